// Stand-in for old Kawa's gnu.mapping.Symbol: only what the app's screens call.
package gnu.mapping;

public class Symbol {
  private final String name;

  protected Symbol(String name) { this.name = name; }

  @Override public String toString() { return name; }
}

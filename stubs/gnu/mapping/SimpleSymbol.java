// Stand-in for old Kawa's gnu.mapping.SimpleSymbol: only what the app's screens call.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) { super(name); }

  /** Returns the one interned symbol with this name (the first one resolved becomes it). */
  public Object readResolve() {
    SimpleSymbol old = TABLE.putIfAbsent(toString(), this);
    return old != null ? old : this;
  }
}

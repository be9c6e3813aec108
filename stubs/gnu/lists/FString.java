// Stand-in for old Kawa's gnu.lists.FString: only what the app's screens call.
package gnu.lists;

/**
 * Immutable in this stub; Kawa's FString is a mutable string.
 */
public class FString implements CharSequence {
  private final String text;

  public FString(String text) { this.text = text; }

  @Override public int length() { return text.length(); }
  @Override public char charAt(int i) { return text.charAt(i); }
  @Override public CharSequence subSequence(int start, int end) { return text.subSequence(start, end); }
  @Override public String toString() { return text; }
}

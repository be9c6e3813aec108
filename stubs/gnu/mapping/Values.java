// Stand-in for old Kawa's gnu.mapping.Values: only what the app's screens call.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  /** The "no result" value; a singleton distinct from null and Boolean.FALSE. */
  public static final Values empty = new Values();

  private Values() {}

  /**
   * Writes nothing here; Kawa writes value into out.
   */
  public static void writeValues(Object value, Consumer out) {}
}

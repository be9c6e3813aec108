// Stand-in for old Kawa's gnu.mapping.WrongType: only what the app's screens call.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException ex, String procName, int argNo, Object argValue) {
    super("Argument #" + argNo + " (" + argValue + ") to '" + procName + "' has wrong type", ex);
  }
}

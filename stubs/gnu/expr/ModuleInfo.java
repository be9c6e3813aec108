// Stand-in for old Kawa's gnu.expr.ModuleInfo: only what the app's screens call.
package gnu.expr;

public class ModuleInfo {
  public static void register(Object instance) {}
}

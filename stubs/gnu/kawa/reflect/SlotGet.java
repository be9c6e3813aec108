// Stand-in for old Kawa's gnu.kawa.reflect.SlotGet: only what the app's screens call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet extends Procedure {
  public static final SlotGet field = new SlotGet();

  /** Reads the public field named by name.toString() of obj. */
  @Override public Object apply2(Object obj, Object name) throws Throwable {
    return obj.getClass().getField(name.toString()).get(obj);
  }
}

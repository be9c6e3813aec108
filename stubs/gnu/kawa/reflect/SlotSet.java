// Stand-in for old Kawa's gnu.kawa.reflect.SlotSet: only what the app's screens call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet extends Procedure {
  public static final SlotSet set$Mnfield$Ex = new SlotSet();

  /** Sets the public field named by name.toString() of obj to value. */
  @Override public Object apply3(Object obj, Object name, Object value) throws Throwable {
    obj.getClass().getField(name.toString()).set(obj, value);
    return Values.empty;
  }
}

// Stand-in for old Kawa's gnu.kawa.functions.GetNamedPart: only what the app's screens call.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  /** (obj:name) gives a thunk that calls obj's public no-arg method of that name. */
  @Override public Object apply2(Object obj, Object name) throws Throwable {
    Method method = obj.getClass().getMethod(name.toString());
    return new Procedure() {
      @Override public Object apply0() throws Throwable {
        try {
          return method.invoke(obj);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    };
  }
}

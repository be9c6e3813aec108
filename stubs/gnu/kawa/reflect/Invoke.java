// Stand-in for old Kawa's gnu.kawa.reflect.Invoke: only what the app's screens call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Only (make type arg) with one argument here; Kawa's make takes any argument count.
 */
public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  /** (make className arg): calls the public one-argument constructor that accepts arg. */
  @Override public Object apply2(Object type, Object arg) throws Throwable {
    Class<?> c = type instanceof Class ? (Class<?>) type
        : Class.forName(type.toString(), true, Invoke.class.getClassLoader());
    for (Constructor<?> k : c.getConstructors()) {
      Class<?>[] ps = k.getParameterTypes();
      if (ps.length == 1 && (arg == null ? !ps[0].isPrimitive() : ps[0].isInstance(arg))) {
        try {
          return k.newInstance(arg);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new RuntimeException("no public constructor of " + c.getName() + " accepts " + arg);
  }
}

// Stand-in for old Kawa's kawa.standard.require: only what the app's screens call.
package kawa.standard;

public class require {
  /** The module instance of className: its static $instance field, else a new instance. */
  public static Object find(String className) {
    try {
      Class<?> c = Class.forName(className, true, require.class.getClassLoader());
      try {
        return c.getField("$instance").get(null);
      } catch (NoSuchFieldException e) {
        return c.getDeclaredConstructor().newInstance();
      }
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("cannot find module " + className, e);
    }
  }
}

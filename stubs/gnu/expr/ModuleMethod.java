// Stand-in for old Kawa's gnu.expr.ModuleMethod: only what the app's screens call.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  public ModuleBody module;
  public int selector;
  /** min | (max << 12); a negative value means no maximum. */
  public int numArgs;
  private final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  /**
   * This stub ignores the key and value, while Kawa's ModuleMethod stores them as properties of
   * the procedure.
   */
  public void setProperty(Object key, Object value) {}

  @Override public Object apply0() throws Throwable { return module.apply0(this); }
  @Override public Object apply1(Object a) throws Throwable { return module.apply1(this, a); }
  @Override public Object apply2(Object a, Object b) throws Throwable { return module.apply2(this, a, b); }
  @Override public Object apply3(Object a, Object b, Object c) throws Throwable { return module.apply3(this, a, b, c); }
  @Override public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
    return module.apply4(this, a, b, c, d);
  }
  @Override public Object applyN(Object[] args) throws Throwable { return module.applyN(this, args); }

  @Override public String toString() { return "#<procedure " + (name != null ? name : selector) + ">"; }
}

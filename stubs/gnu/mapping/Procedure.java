// Stand-in for old Kawa's gnu.mapping.Procedure: only what the app's screens call.
package gnu.mapping;

public abstract class Procedure {
  public Object apply0() throws Throwable { throw wrongArgs(0); }
  public Object apply1(Object a) throws Throwable { throw wrongArgs(1); }
  public Object apply2(Object a, Object b) throws Throwable { throw wrongArgs(2); }
  public Object apply3(Object a, Object b, Object c) throws Throwable { throw wrongArgs(3); }
  public Object apply4(Object a, Object b, Object c, Object d) throws Throwable { throw wrongArgs(4); }

  /** Spreads the array into the applyK of matching arity. */
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0: return apply0();
      case 1: return apply1(args[0]);
      case 2: return apply2(args[0], args[1]);
      case 3: return apply3(args[0], args[1], args[2]);
      case 4: return apply4(args[0], args[1], args[2], args[3]);
      default: throw wrongArgs(args.length);
    }
  }

  /**
   * Arity errors are plain RuntimeExceptions in this stub, where Kawa throws its WrongArguments
   * exception.
   */
  private RuntimeException wrongArgs(int n) {
    return new RuntimeException("wrong number of arguments (" + n + ") to " + this);
  }
}

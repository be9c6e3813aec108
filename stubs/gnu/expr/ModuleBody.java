// Stand-in for old Kawa's gnu.expr.ModuleBody: only what the app's screens call.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  // Defaults are reached only when no frame case handles the call: they throw, never recurse.
  public Object apply0(ModuleMethod m) throws Throwable { throw wrongArgs(m, 0); }
  public Object apply1(ModuleMethod m, Object a1) throws Throwable { throw wrongArgs(m, 1); }
  public Object apply2(ModuleMethod m, Object a1, Object a2) throws Throwable { throw wrongArgs(m, 2); }
  public Object apply3(ModuleMethod m, Object a1, Object a2, Object a3) throws Throwable { throw wrongArgs(m, 3); }
  public Object apply4(ModuleMethod m, Object a1, Object a2, Object a3, Object a4) throws Throwable {
    throw wrongArgs(m, 4);
  }

  /** Checks the count against m.numArgs (min = low 12 bits, max = numArgs >> 12), then calls applyK. */
  public Object applyN(ModuleMethod m, Object[] args) throws Throwable {
    int n = args.length, min = m.numArgs & 0xfff, max = m.numArgs >> 12;
    if (n < min || (max >= 0 && n > max)) throw wrongArgs(m, n);
    switch (n) {
      case 0: return apply0(m);
      case 1: return apply1(m, args[0]);
      case 2: return apply2(m, args[0], args[1]);
      case 3: return apply3(m, args[0], args[1], args[2]);
      case 4: return apply4(m, args[0], args[1], args[2], args[3]);
      default: throw wrongArgs(m, n);
    }
  }

  public int match0(ModuleMethod m, CallContext ctx) { return noMatch(m, 0); }
  public int match1(ModuleMethod m, Object a1, CallContext ctx) { return noMatch(m, 1); }
  public int match2(ModuleMethod m, Object a1, Object a2, CallContext ctx) { return noMatch(m, 2); }
  public int match3(ModuleMethod m, Object a1, Object a2, Object a3, CallContext ctx) { return noMatch(m, 3); }
  public int match4(ModuleMethod m, Object a1, Object a2, Object a3, Object a4, CallContext ctx) {
    return noMatch(m, 4);
  }

  /** Restores the saved consumer, then rethrows th (checked ones wrapped in a RuntimeException). */
  public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
    // With th null, Kawa first runs ctx.runUntilDone(), which this stub skips; Kawa also wraps
    // checked throwables in WrappedException.
    ctx.consumer = saved;
    if (th instanceof RuntimeException) throw (RuntimeException) th;
    if (th instanceof Error) throw (Error) th;
    if (th != null) throw new RuntimeException(th);
  }

  private static int noMatch(ModuleMethod m, int n) {
    int min = m.numArgs & 0xfff, max = m.numArgs >> 12;
    return n < min ? 0xfff10000 | min : max >= 0 && n > max ? 0xfff20000 | max : 0xfff40000;
  }

  private static RuntimeException wrongArgs(ModuleMethod m, int n) {
    return new RuntimeException("wrong number of arguments (" + n + ") to " + m);
  }
}

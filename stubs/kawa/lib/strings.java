// Stand-in for old Kawa's kawa.lib.strings: only what the app's screens call.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class strings {
  /** string-append over any number of arguments (numArgs -4096: 0..no max). */
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new Append(), 1, "string-append", -4096);

  /** string=? of two arguments, by text; returns the Boolean singletons. */
  public static final Procedure string$Eq$Qu = new Procedure() {
    @Override public Object apply2(Object a, Object b) {
      return a.toString().equals(b.toString()) ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  /** string-length of one argument, as an IntNum. */
  public static final Procedure string$Mnlength = new Procedure() {
    @Override public Object apply1(Object s) { return IntNum.make(s.toString().length()); }
  };

  /** Concatenates the toString() of each argument. */
  public static FString stringAppend(Object... args) {
    StringBuilder sb = new StringBuilder();
    for (Object a : args) sb.append(a);
    return new FString(sb.toString());
  }

  private static final class Append extends ModuleBody {
    @Override public Object apply0(ModuleMethod m) { return stringAppend(); }
    @Override public Object apply1(ModuleMethod m, Object a) { return stringAppend(a); }
    @Override public Object apply2(ModuleMethod m, Object a, Object b) { return stringAppend(a, b); }
    @Override public Object apply3(ModuleMethod m, Object a, Object b, Object c) { return stringAppend(a, b, c); }
    @Override public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) {
      return stringAppend(a, b, c, d);
    }
    @Override public Object applyN(ModuleMethod m, Object[] args) { return stringAppend(args); }
  }
}

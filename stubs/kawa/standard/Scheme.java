// Stand-in for old Kawa's kawa.standard.Scheme: only what the app's screens call.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc list): calls proc with the list's elements through applyN. */
  public static final Procedure apply = new Procedure() {
    @Override public Object apply2(Object proc, Object args) throws Throwable {
      List<Object> spread = new ArrayList<>();
      for (Object x : (LList) args) spread.add(x);
      return asProcedure(proc).applyN(spread.toArray());
    }
  };

  /** (proc): calls a thunk; (proc arg): calls a one-argument procedure. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override public Object apply1(Object proc) throws Throwable { return asProcedure(proc).apply0(); }
    @Override public Object apply2(Object proc, Object arg) throws Throwable { return asProcedure(proc).apply1(arg); }
  };

  public static Scheme getInstance() { return instance; }

  private static Procedure asProcedure(Object proc) {
    if (!(proc instanceof Procedure)) throw new RuntimeException("not a procedure: " + proc);
    return (Procedure) proc;
  }
}

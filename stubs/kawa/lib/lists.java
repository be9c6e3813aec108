// Stand-in for old Kawa's kawa.lib.lists: only what the app's screens call.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Cxr(0, true);
  public static final Procedure cdr = new Cxr(1, false);
  public static final Procedure cadr = new Cxr(1, true);
  public static final Procedure caddr = new Cxr(2, true);
  public static final Procedure cadddr = new Cxr(3, true);

  public static Pair cons(Object car, Object cdr) { return new Pair(car, cdr); }

  /** A fresh reversed copy; the argument is left alone. */
  public static LList reverse(LList list) {
    LList result = LList.Empty;
    for (Object x : list) result = new Pair(x, result);
    return result;
  }

  /** Takes cdr `cdrs` times, then the car if `takeCar`. */
  private static final class Cxr extends Procedure {
    private final int cdrs;
    private final boolean takeCar;

    Cxr(int cdrs, boolean takeCar) {
      this.cdrs = cdrs;
      this.takeCar = takeCar;
    }

    @Override public Object apply1(Object x) {
      for (int i = 0; i < cdrs; i++) x = ((Pair) x).cdr;
      return takeCar ? ((Pair) x).car : x;
    }
  }
}

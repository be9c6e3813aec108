// Stand-in for old Kawa's gnu.kawa.functions.IsEqual: only what the app's screens call.
package gnu.kawa.functions;

import gnu.lists.Pair;
import java.util.Objects;

public class IsEqual {
  /** Scheme equal?: strings by text, pairs by structure, others by equals. */
  public static boolean apply(Object a, Object b) {
    if (a instanceof CharSequence && b instanceof CharSequence) return a.toString().equals(b.toString());
    if (a instanceof Pair && b instanceof Pair) {
      Pair p = (Pair) a, q = (Pair) b;
      return apply(p.car, q.car) && apply(p.cdr, q.cdr);
    }
    return Objects.equals(a, b);
  }
}

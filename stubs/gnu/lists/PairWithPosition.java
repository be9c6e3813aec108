// Stand-in for old Kawa's gnu.lists.PairWithPosition: only what the app's screens call.
package gnu.lists;

/** A Pair made by compiled literals; the source file and position are diagnostics only and dropped. */
public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) { super(car, cdr); }

  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr);
  }
}

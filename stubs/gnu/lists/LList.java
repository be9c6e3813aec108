// Stand-in for old Kawa's gnu.lists.LList: only what the app's screens call.
package gnu.lists;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class LList implements Iterable<Object> {
  /** The empty list; every list built here ends in this object. */
  public static final LList Empty = new LList();

  LList() {}

  public static Pair list1(Object a) { return new Pair(a, Empty); }
  public static Pair list2(Object a, Object b) { return new Pair(a, list1(b)); }
  public static Pair list3(Object a, Object b, Object c) { return new Pair(a, list2(b, c)); }
  public static Pair list4(Object a, Object b, Object c, Object d) { return new Pair(a, list3(b, c, d)); }

  /** Destructively appends x after last; returns the new last pair. */
  public static Pair chain1(Pair last, Object x) {
    Pair p = new Pair(x, Empty);
    last.cdr = p;
    return p;
  }

  public static Pair chain4(Pair last, Object a, Object b, Object c, Object d) {
    return chain1(chain1(chain1(chain1(last, a), b), c), d);
  }

  /** A fresh list of v[offset..]. */
  public static LList makeList(Object[] v, int offset) {
    LList list = Empty;
    for (int i = v.length; --i >= offset; ) list = new Pair(v[i], list);
    return list;
  }

  public static LList reverseInPlace(Object list) {
    LList done = Empty;
    while (list instanceof Pair) {
      Pair p = (Pair) list;
      list = p.cdr;
      p.cdr = done;
      done = p;
    }
    return done;
  }

  /** Walks the cars of the pairs; stops at the first non-Pair tail. */
  @Override public Iterator<Object> iterator() {
    return new Iterator<Object>() {
      private Object cur = LList.this;
      public boolean hasNext() { return cur instanceof Pair; }
      public Object next() {
        if (!(cur instanceof Pair)) throw new NoSuchElementException();
        Pair p = (Pair) cur;
        cur = p.cdr;
        return p.car;
      }
    };
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("(");
    Object x = this;
    for (; x instanceof Pair; x = ((Pair) x).cdr) {
      if (sb.length() > 1) sb.append(' ');
      sb.append(((Pair) x).car);
    }
    if (x != Empty) sb.append(" . ").append(x);
    return sb.append(')').toString();
  }
}

// Stand-in for App Inventor's YailList, written for this app: static helpers over Kawa lists headed by *list*.
package com.google.appinventor.components.runtime.util;

import gnu.lists.LList;
import gnu.lists.Pair;
import java.util.ArrayList;
import java.util.List;

/** A YAIL list is the Kawa list (*list* item1 item2 ...), ending in LList.Empty. */
public final class YailList {
  private YailList() {}

  public static Object head() {
    return kawa.lib.misc.string$To$Symbol("*list*");
  }

  /**
   * A plain Pair here; App Inventor's makeList returns a YailList object.
   */
  public static Object makeList(List<?> items) {
    Object list = LList.Empty;
    for (int i = items.size() - 1; i >= 0; i--) list = new Pair(items.get(i), list);
    return new Pair(head(), list);
  }

  public static boolean isList(Object value) {
    return value instanceof Pair && ((Pair) value).getCar() == head();
  }

  /** The items without the head; an empty list for anything that is not a YAIL list. */
  public static List<Object> items(Object yailList) {
    List<Object> out = new ArrayList<>();
    if (!isList(yailList)) return out;
    for (Object x = ((Pair) yailList).getCdr(); x instanceof Pair; x = ((Pair) x).getCdr()) {
      out.add(((Pair) x).getCar());
    }
    return out;
  }

  public static int size(Object yailList) {
    return items(yailList).size();
  }
}

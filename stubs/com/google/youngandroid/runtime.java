// Stand-in for App Inventor's YAIL runtime module, written for this app: coercion, property/method calls, YAIL primitives.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The runtime module the screens call. Values are Kawa values: text (String/FString), numbers (IntNum/DFloNum),
 * Boolean.TRUE/FALSE, YAIL lists (see YailList) and components.
 */
public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance;

  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;

  /**
   * This stub defines only these seventeen procedures, with selectors 1 to 17, while App
   * Inventor's runtime module defines many more YAIL procedures (text, math and most list blocks)
   * that nothing here can reach.
   */
  private static final int EQUAL = 1, NOT_EQUAL = 2, GET_PROPERTY = 3, MAKE_LIST = 4, OPEN_SCREEN = 5,
      GET_START_VALUE = 6, LIST_GET_ITEM = 7, ALIST_LOOKUP = 8, CLOSE_SCREEN = 9;
  private static final int FOR_EACH = 10, FOR_RANGE = 11, LIST_LENGTH = 12, LIST_EMPTY = 13, LIST_ADD = 14,
      LIST_INDEX = 15, OPEN_SCREEN_NAMED = 16, CLOSE_APPLICATION = 17;

  public static final ModuleMethod yail$Mnequal$Qu;
  public static final ModuleMethod yail$Mnnot$Mnequal$Qu;
  public static final ModuleMethod get$Mnproperty;
  public static final ModuleMethod make$Mnyail$Mnlist;
  public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue;
  public static final ModuleMethod get$Mnstart$Mnvalue;
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem;
  public static final ModuleMethod yail$Mnalist$Mnlookup;
  public static final ModuleMethod close$Mnscreen;
  public static final ModuleMethod yail$Mnfor$Mneach;
  public static final ModuleMethod yail$Mnfor$Mnrange;
  public static final ModuleMethod yail$Mnlist$Mnlength;
  public static final ModuleMethod yail$Mnlist$Mnempty$Qu;
  public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
  public static final ModuleMethod yail$Mnlist$Mnindex;
  public static final ModuleMethod open$Mnanother$Mnscreen;
  public static final ModuleMethod close$Mnapplication;

  static {
    $instance = new runtime();
    // numArgs = min | (max << 12); -4096 = any count.
    yail$Mnequal$Qu = new ModuleMethod($instance, EQUAL, "yail-equal?", 8194);
    yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, NOT_EQUAL, "yail-not-equal?", 8194);
    get$Mnproperty = new ModuleMethod($instance, GET_PROPERTY, "get-property", 8194);
    make$Mnyail$Mnlist = new ModuleMethod($instance, MAKE_LIST, "make-yail-list", -4096);
    open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
        new ModuleMethod($instance, OPEN_SCREEN, "open-another-screen-with-start-value", 8194);
    get$Mnstart$Mnvalue = new ModuleMethod($instance, GET_START_VALUE, "get-start-value", 0);
    yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, LIST_GET_ITEM, "yail-list-get-item", 8194);
    yail$Mnalist$Mnlookup = new ModuleMethod($instance, ALIST_LOOKUP, "yail-alist-lookup", 12291);
    close$Mnscreen = new ModuleMethod($instance, CLOSE_SCREEN, "close-screen", 0);
    yail$Mnfor$Mneach = new ModuleMethod($instance, FOR_EACH, "yail-for-each", 8194);
    yail$Mnfor$Mnrange = new ModuleMethod($instance, FOR_RANGE, "yail-for-range", 16388);
    yail$Mnlist$Mnlength = new ModuleMethod($instance, LIST_LENGTH, "yail-list-length", 4097);
    yail$Mnlist$Mnempty$Qu = new ModuleMethod($instance, LIST_EMPTY, "yail-list-empty?", 4097);
    yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, LIST_ADD, "yail-list-add-to-list!", -4095);
    yail$Mnlist$Mnindex = new ModuleMethod($instance, LIST_INDEX, "yail-list-index", 8194);
    open$Mnanother$Mnscreen = new ModuleMethod($instance, OPEN_SCREEN_NAMED, "open-another-screen", 4097);
    close$Mnapplication = new ModuleMethod($instance, CLOSE_APPLICATION, "close-application", 0);
  }

  /** Marks the runtime as running in a built app, not the REPL. */
  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  // ---------------------------------------------------------------- the module's procedures

  @Override public Object apply0(ModuleMethod m) throws Throwable { return call(m, new Object[0]); }
  @Override public Object apply1(ModuleMethod m, Object a) throws Throwable { return call(m, new Object[] {a}); }
  @Override public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable {
    return call(m, new Object[] {a, b});
  }
  @Override public Object apply3(ModuleMethod m, Object a, Object b, Object c) throws Throwable {
    return call(m, new Object[] {a, b, c});
  }
  @Override public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) throws Throwable {
    return call(m, new Object[] {a, b, c, d});
  }
  @Override public Object applyN(ModuleMethod m, Object[] args) throws Throwable { return call(m, args); }

  private Object call(ModuleMethod m, Object[] a) {
    int n = a.length, min = m.numArgs & 0xfff, max = m.numArgs >> 12;
    if (n < min || (max >= 0 && n > max)) {
      throw new RuntimeException("wrong number of arguments (" + n + ") to " + m);
    }
    switch (m.selector) {
      case EQUAL: return yailEqual(a[0], a[1]) ? Boolean.TRUE : Boolean.FALSE;
      case NOT_EQUAL: return yailEqual(a[0], a[1]) ? Boolean.FALSE : Boolean.TRUE;
      case GET_PROPERTY: return sanitizeComponentData(invoke(lookupComponent(a[0]), a[1].toString(), new Object[0]));
      case MAKE_LIST: return YailList.makeList(Arrays.asList(a));
      case OPEN_SCREEN:
        currentForm().switchFormWithStartValue(toText(a[0]), a[1]);
        return null;
      case GET_START_VALUE: return currentForm().getStartValue();
      case LIST_GET_ITEM: return listGetItem(a[0], a[1]);
      case ALIST_LOOKUP: return alistLookup(a[0], a[1], a[2]);
      case CLOSE_SCREEN:
        currentForm().closeForm();
        return null;
      case FOR_EACH: return forEach(a[0], a[1]);
      case FOR_RANGE: return forRange(a[0], a[1], a[2], a[3]);
      case LIST_LENGTH: return makeInt(YailList.size(checkList(a[0], "length of list")));
      case LIST_EMPTY: return YailList.size(checkList(a[0], "is list empty?")) == 0 ? Boolean.TRUE : Boolean.FALSE;
      case LIST_ADD: {
        gnu.lists.Pair last = (gnu.lists.Pair) checkList(a[0], "add items to list");
        while (last.cdr instanceof gnu.lists.Pair) last = (gnu.lists.Pair) last.cdr;
        for (int i = 1; i < n; i++) last = gnu.lists.LList.chain1(last, a[i]);
        return null;
      }
      case LIST_INDEX: {
        List<Object> items = YailList.items(checkList(a[1], "index in list"));
        for (int i = 0; i < items.size(); i++) {
          if (items.get(i) == a[0] || yailEqual(items.get(i), a[0])) return makeInt(i + 1);
        }
        return makeInt(0);
      }
      case OPEN_SCREEN_NAMED:
        currentForm().switchFormWithStartValue(toText(a[0]), "");
        return null;
      case CLOSE_APPLICATION:
        currentForm().closeApplication();
        return null;
      default: throw new RuntimeException("unknown runtime procedure " + m);
    }
  }

  /** Equal when both null; numerically for numbers and numeric text; item by item for lists; else by text. */
  private static boolean yailEqual(Object a, Object b) {
    if (a == null || b == null) return a == b;
    if (YailList.isList(a) || YailList.isList(b)) {
      if (!YailList.isList(a) || !YailList.isList(b)) return false;
      List<Object> x = YailList.items(a), y = YailList.items(b);
      if (x.size() != y.size()) return false;
      for (int i = 0; i < x.size(); i++) {
        if (!yailEqual(x.get(i), y.get(i))) return false;
      }
      return true;
    }
    BigDecimal x = toDecimal(a), y = toDecimal(b);
    if (x != null && y != null) return x.compareTo(y) == 0;
    return a.toString().equals(b.toString());
  }

  private static Object listGetItem(Object list, Object index) {
    if (!YailList.isList(list)) {
      throw new YailRuntimeError("Select list item: " + display(list) + " is not a list", "Invalid action");
    }
    List<Object> items = YailList.items(list);
    Number n = toNumber(index);
    double d = n == null ? Double.NaN : n.doubleValue();
    if (d != Math.rint(d) || d < 1 || d > items.size()) {
      throw new YailRuntimeError("Select list item: Attempt to get item number "
          + (n == null ? display(index) : numberText(n)) + " of a list of length " + items.size(), "Invalid action");
    }
    return items.get((int) d - 1);
  }

  private static Object checkList(Object list, String block) {
    if (!YailList.isList(list)) {
      throw new YailRuntimeError(block + ": " + display(list) + " is not a list", "Invalid action");
    }
    return list;
  }

  /** Calls proc on each item of a YAIL list (the items as they were when the loop started). */
  private static Object forEach(Object proc, Object list) {
    for (Object item : YailList.items(checkList(list, "for each item"))) {
      try {
        ((Procedure) proc).apply1(item);
      } catch (Throwable t) {
        throw runtime.<RuntimeException>sneaky(t);
      }
    }
    return null;
  }

  /** Calls proc on each number from start to end (inclusive) by step. */
  private static Object forRange(Object proc, Object start, Object end, Object step) {
    BigDecimal from = toDecimal(start), to = toDecimal(end), by = toDecimal(step);
    if (from == null || to == null || by == null || by.signum() == 0) {
      throw new YailRuntimeError("For range: the start, end and step must be numbers, the step not 0", "Invalid action");
    }
    for (BigDecimal i = from; by.signum() > 0 ? i.compareTo(to) <= 0 : i.compareTo(to) >= 0; i = i.add(by)) {
      try {
        ((Procedure) proc).apply1(i.stripTrailingZeros().scale() <= 0 ? makeInt(i.longValue())
            : DFloNum.make(i.doubleValue()));
      } catch (Throwable t) {
        throw runtime.<RuntimeException>sneaky(t);
      }
    }
    return null;
  }

  private static Object alistLookup(Object key, Object alist, Object notFound) {
    if (!YailList.isList(alist)) {
      throw new YailRuntimeError("Lookup in pairs: " + display(alist) + " is not a list of pairs", "Invalid list of pairs");
    }
    for (Object pair : YailList.items(alist)) {
      List<Object> kv = YailList.items(pair);
      if (!YailList.isList(pair) || kv.size() < 2) {
        throw new YailRuntimeError("Lookup in pairs: " + display(alist) + " is not a list of pairs",
            "Invalid list of pairs");
      }
      if (yailEqual(kv.get(0), key)) return kv.get(1);
    }
    return notFound;
  }

  // ---------------------------------------------------------------- the static entry points

  /** Coerces value by its YAIL type, then calls the one-argument public method named prop on the component. */
  public static Object setAndCoerceProperty$Ex(Object component, Object prop, Object value, Object type) {
    Object target = lookupComponent(component);
    Object v = coerce(value, type);
    if (v == FAIL) {
      throw new YailRuntimeError("The property " + prop + " of " + component + " cannot be set to "
          + display(value) + ": a " + type + " is needed", "Invalid property value");
    }
    invoke(target, prop.toString(), new Object[] {v});
    return null;
  }

  /** Coerces the arguments by the type list, calls the public method of that name and count; void gives null. */
  public static Object callComponentMethod(Object component, Object method, Object argList, Object typeList) {
    Object target = lookupComponent(component);
    Object[] args = coerceAll(argList, typeList);
    if (args == null) {
      throw new YailRuntimeError("The method " + method + " of " + component + " cannot accept the arguments: "
          + displayArgs(argList), "Invalid arguments");
    }
    return sanitizeComponentData(invoke(target, method.toString(), args));
  }

  /** Coerces the arguments by the type list, then applies proc to them. */
  public static Object callYailPrimitive(Object proc, Object argList, Object typeList, Object codeblocksName) {
    Object[] args = coerceAll(argList, typeList);
    if (args == null) {
      throw new YailRuntimeError("The operation " + codeblocksName + " cannot accept the arguments: "
          + displayArgs(argList), "Invalid arguments");
    }
    try {
      return ((Procedure) proc).applyN(args);
    } catch (Throwable t) {
      throw runtime.<RuntimeException>sneaky(t);
    }
  }

  /** REPL only; a built app never adds components this way. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) {
    // This stub always throws here, whereas App Inventor's runtime, when running in the REPL,
    // creates the component in its container and binds it in the form environment.
    throw new UnsupportedOperationException("addComponentWithinRepl is for the REPL only");
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) {
    currentForm().addToFormEnvironment(toSymbol(name), value);
    return null;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
    currentForm().addToGlobalVarEnvironment(toSymbol(name), value);
    return null;
  }

  /** Reads the current form's global$Mnvar$Mnenvironment; dflt when the name is unbound. */
  public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object dflt) {
    Form form = currentForm();
    Environment env = form == null ? null : form.environment("global$Mnvar$Mnenvironment");
    Symbol sym = toSymbol(name);
    return env != null && env.isBound(sym) ? env.get(sym) : dflt;
  }

  /** A component (or the form) by its name in the current form's environment. */
  public static Object lookupInCurrentFormEnvironment(Object name) {
    return currentForm().lookupInFormEnvironment(toSymbol(name), Boolean.FALSE);
  }

  /** Java values from components to YAIL: boxed integers → IntNum, floats → DFloNum, lists/arrays → YAIL lists. */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Boolean) return ((Boolean) data) ? Boolean.TRUE : Boolean.FALSE;
    if (data instanceof Integer || data instanceof Long || data instanceof Short || data instanceof Byte) {
      return makeInt(((Number) data).longValue());
    }
    if (data instanceof Float || data instanceof Double) return DFloNum.make(((Number) data).doubleValue());
    if (data instanceof Character) return data.toString();
    if (data instanceof Collection) {
      List<Object> items = new ArrayList<>();
      for (Object item : (Collection<?>) data) items.add(sanitizeComponentData(item));
      return YailList.makeList(items);
    }
    if (data != null && data.getClass().isArray()) {
      List<Object> items = new ArrayList<>();
      for (int i = 0; i < Array.getLength(data); i++) items.add(sanitizeComponentData(Array.get(data, i)));
      return YailList.makeList(items);
    }
    return data;
  }

  public static Object setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
    return null;
  }

  public static Object initRuntime() {
    $Stthis$Mnform$St = Form.getActiveForm();
    return null;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /** The text shown for a value: lists as "[a, b]", numbers as in text coercion, null as "". */
  public static Object getDisplayRepresentation(Object value) {
    return display(value);
  }

  // ---------------------------------------------------------------- helpers

  private static final Object FAIL = new Object();
  private static final Pattern INTEGER = Pattern.compile("[-+]?\\d+");
  private static final Pattern DECIMAL = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

  /** *this-form* when set, else the active form. */
  private static Form currentForm() {
    Form form = $Stthis$Mnform$St instanceof Form ? (Form) $Stthis$Mnform$St : Form.getActiveForm();
    if (form == null) throw new YailRuntimeError("There is no current screen", "Runtime Error");
    return form;
  }

  private static Symbol toSymbol(Object name) {
    return name instanceof Symbol ? (Symbol) name : kawa.lib.misc.string$To$Symbol(String.valueOf(name));
  }

  /** A component (or the form) given itself or its name symbol, looked up in the current form's environment. */
  private static Object lookupComponent(Object nameOrComponent) {
    if (nameOrComponent instanceof Component) return nameOrComponent;
    Object found = currentForm().lookupInFormEnvironment(toSymbol(nameOrComponent), null);
    if (found == null || found == Boolean.FALSE) {
      throw new YailRuntimeError("Cannot find the component " + nameOrComponent, "Invalid component");
    }
    return found;
  }

  private static Object[] coerceAll(Object argList, Object typeList) {
    List<Object> out = new ArrayList<>();
    Iterator<?> types = typeList instanceof Iterable ? ((Iterable<?>) typeList).iterator() : null;
    for (Object arg : (Iterable<?>) argList) {
      Object v = coerce(arg, types != null && types.hasNext() ? types.next() : "any");
      if (v == FAIL) return null;
      out.add(v);
    }
    return out.toArray();
  }

  /** YAIL coercion by type name: text, number, boolean, list, component; any other type leaves the value. */
  private static Object coerce(Object value, Object type) {
    switch (String.valueOf(type)) {
      case "text": return toText(value);
      case "number": {
        Number n = toNumber(value);
        return n == null ? FAIL : n;
      }
      case "boolean": return value instanceof Boolean ? value : FAIL;
      case "list":
        if (YailList.isList(value)) return value;
        return value instanceof Collection ? sanitizeComponentData(value) : FAIL;
      case "component":
        if (value instanceof Component) return value;
        if (value instanceof Symbol) {
          Object c = currentForm().lookupInFormEnvironment((Symbol) value, null);
          return c instanceof Component ? c : FAIL;
        }
        return FAIL;
      default: return value;
    }
  }

  private static String toText(Object value) {
    if (value == null) return "";
    if (value instanceof Number) return numberText((Number) value);
    return display(value);
  }

  private static String display(Object value) {
    if (value == null) return "";
    if (value instanceof Number) return numberText((Number) value);
    if (YailList.isList(value)) {
      StringBuilder sb = new StringBuilder("[");
      for (Object item : YailList.items(value)) {
        if (sb.length() > 1) sb.append(", ");
        sb.append(display(item));
      }
      return sb.append(']').toString();
    }
    return value.toString();
  }

  private static String displayArgs(Object argList) {
    StringBuilder sb = new StringBuilder();
    for (Object arg : (Iterable<?>) argList) {
      if (sb.length() > 0) sb.append(", ");
      sb.append('[').append(display(arg)).append(']');
    }
    return sb.toString();
  }

  /** Integers without ".0"; other reals in plain decimal notation. */
  private static String numberText(Number n) {
    if (!(n instanceof DFloNum || n instanceof Double || n instanceof Float)) return Long.toString(n.longValue());
    double d = n.doubleValue();
    if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
    if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
    return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
  }

  /** A Kawa number for numbers and numeric text; null otherwise. */
  private static Number toNumber(Object value) {
    if (value instanceof IntNum || value instanceof DFloNum) return (Number) value;
    if (value instanceof Number) return (Number) sanitizeComponentData(value);
    if (!(value instanceof CharSequence)) return null;
    String s = value.toString().trim();
    if (INTEGER.matcher(s).matches()) {
      try {
        return makeInt(Long.parseLong(s.startsWith("+") ? s.substring(1) : s));
      } catch (NumberFormatException tooBig) {
        return DFloNum.make(Double.parseDouble(s));
      }
    }
    return DECIMAL.matcher(s).matches() ? DFloNum.make(Double.parseDouble(s)) : null;
  }

  private static BigDecimal toDecimal(Object value) {
    Number n = value instanceof Number || value instanceof CharSequence ? toNumber(value) : null;
    if (n == null) return null;
    if (n instanceof IntNum) return BigDecimal.valueOf(n.longValue());
    double d = n.doubleValue();
    return Double.isNaN(d) || Double.isInfinite(d) ? null : BigDecimal.valueOf(d);
  }

  private static IntNum makeInt(long v) {
    return IntNum.make(new int[] {(int) v, (int) (v >> 32)});
  }

  /** Converts a YAIL value to a Java parameter type; FAIL when it cannot. */
  private static Object toJava(Object v, Class<?> t) {
    if (t == Object.class) return v;
    if (t == String.class || t == CharSequence.class) return toText(v);
    if (t == boolean.class || t == Boolean.class) return v instanceof Boolean ? v : FAIL;
    if (t.isPrimitive() || Number.class.isAssignableFrom(t)) {
      Number n = toNumber(v);
      if (n == null) return FAIL;
      if (t == int.class || t == Integer.class) return (int) n.longValue(); // wraps colours above 2^31
      if (t == long.class || t == Long.class) return n.longValue();
      if (t == double.class || t == Double.class) return n.doubleValue();
      if (t == float.class || t == Float.class) return n.floatValue();
      if (t == short.class || t == Short.class) return (short) n.longValue();
      if (t == byte.class || t == Byte.class) return (byte) n.longValue();
      return t.isInstance(n) ? n : FAIL;
    }
    if (t.isInstance(v)) return v;
    if (v instanceof Symbol && Component.class.isAssignableFrom(t)) {
      Object c = currentForm().lookupInFormEnvironment((Symbol) v, null);
      return t.isInstance(c) ? c : FAIL;
    }
    return FAIL;
  }

  /** Calls the public method name(args) whose parameters accept the arguments; null for a void method. */
  private static Object invoke(Object target, String name, Object[] args) {
    boolean named = false;
    for (Method m : target.getClass().getMethods()) {
      if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
      named = true;
      Class<?>[] types = m.getParameterTypes();
      Object[] javaArgs = new Object[args.length];
      boolean ok = true;
      for (int i = 0; i < args.length && ok; i++) {
        javaArgs[i] = toJava(args[i], types[i]);
        ok = javaArgs[i] != FAIL;
      }
      if (!ok) continue;
      try {
        m.setAccessible(true); // methods inherited from package-private classes
      } catch (RuntimeException ignored) {
        // left as it is
      }
      try {
        Object result = m.invoke(target, javaArgs);
        return m.getReturnType() == void.class ? null : result;
      } catch (InvocationTargetException e) {
        throw runtime.<RuntimeException>sneaky(e.getCause());
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }
    String what = target.getClass().getSimpleName() + "." + name;
    throw new YailRuntimeError(named
        ? what + " cannot accept the arguments: " + displayArgs(gnu.lists.LList.makeList(args, 0))
        : what + " with " + args.length + " argument(s) does not exist", "Invalid method");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
    throw (T) t;
  }
}

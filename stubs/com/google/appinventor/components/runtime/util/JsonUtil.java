// Stand-in for App Inventor's JsonUtil, written for this app: YAIL values to JSON text and back.
package com.google.appinventor.components.runtime.util;

import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public final class JsonUtil {
  private JsonUtil() {}

  /** YAIL list → array, text → string, IntNum → integer, other numbers → number, Boolean → boolean, null → null. */
  public static String getJsonRepresentation(Object value) {
    if (value == null) return "null";
    if (value instanceof Boolean) return value.toString();
    if (value instanceof IntNum || value instanceof Long || value instanceof Integer
        || value instanceof Short || value instanceof Byte) {
      return Long.toString(((Number) value).longValue());
    }
    if (value instanceof Number) {
      double d = ((Number) value).doubleValue();
      return Double.isNaN(d) || Double.isInfinite(d) ? JSONObject.quote(Double.toString(d)) : Double.toString(d);
    }
    List<?> items = YailList.isList(value) ? YailList.items(value) : value instanceof List ? (List<?>) value : null;
    if (items != null) {
      StringBuilder sb = new StringBuilder("[");
      for (Object item : items) {
        if (sb.length() > 1) sb.append(',');
        sb.append(getJsonRepresentation(item));
      }
      return sb.append(']').toString();
    }
    return JSONObject.quote(value.toString());
  }

  /**
   * JSON text → YAIL value: array → YAIL list, object → YAIL list of (key value) YAIL lists in text order,
   * integer → IntNum, other number → DFloNum, string → String, true/false → Boolean, null → "".
   * A text that is not JSON is returned as it is.
   */
  public static Object getObjectFromJson(String json) {
    if (json == null) return "";
    try {
      Parser p = new Parser(json);
      p.skipSpace();
      Object value = p.value();
      p.skipSpace();
      // Input that fails to parse is handed back unchanged by the catch below, whereas App
      // Inventor's JsonUtil.getObjectFromJson declares JSONException and lets a parse failure
      // reach its caller.
      if (p.pos != json.length()) return json;
      return value;
    } catch (RuntimeException e) {
      return json;
    }
  }

  /** A small recursive-descent JSON reader that keeps object keys in the order of the text. */
  private static final class Parser {
    final String s;
    int pos;

    Parser(String s) { this.s = s; }

    void skipSpace() {
      while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
    }

    char peek() {
      if (pos >= s.length()) throw new IllegalArgumentException("end of text");
      return s.charAt(pos);
    }

    void expect(char c) {
      if (peek() != c) throw new IllegalArgumentException("expected " + c + " at " + pos);
      pos++;
    }

    Object value() {
      char c = peek();
      if (c == '{') return object();
      if (c == '[') return array();
      if (c == '"') return string();
      if (s.startsWith("true", pos)) { pos += 4; return Boolean.TRUE; }
      if (s.startsWith("false", pos)) { pos += 5; return Boolean.FALSE; }
      if (s.startsWith("null", pos)) { pos += 4; return ""; }
      return number();
    }

    Object object() {
      expect('{');
      List<Object> pairs = new ArrayList<>();
      skipSpace();
      if (peek() == '}') { pos++; return YailList.makeList(pairs); }
      while (true) {
        skipSpace();
        String key = string();
        skipSpace();
        expect(':');
        skipSpace();
        Object v = value();
        List<Object> pair = new ArrayList<>();
        pair.add(key);
        pair.add(v);
        pairs.add(YailList.makeList(pair));
        skipSpace();
        if (peek() == ',') { pos++; continue; }
        expect('}');
        return YailList.makeList(pairs);
      }
    }

    Object array() {
      expect('[');
      List<Object> items = new ArrayList<>();
      skipSpace();
      if (peek() == ']') { pos++; return YailList.makeList(items); }
      while (true) {
        skipSpace();
        items.add(value());
        skipSpace();
        if (peek() == ',') { pos++; continue; }
        expect(']');
        return YailList.makeList(items);
      }
    }

    String string() {
      expect('"');
      StringBuilder sb = new StringBuilder();
      while (true) {
        char c = peek();
        pos++;
        if (c == '"') return sb.toString();
        if (c != '\\') { sb.append(c); continue; }
        char e = peek();
        pos++;
        switch (e) {
          case 'n': sb.append('\n'); break;
          case 't': sb.append('\t'); break;
          case 'r': sb.append('\r'); break;
          case 'b': sb.append('\b'); break;
          case 'f': sb.append('\f'); break;
          case 'u':
            sb.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16));
            pos += 4;
            break;
          default: sb.append(e);
        }
      }
    }

    Object number() {
      int start = pos;
      while (pos < s.length() && "+-0123456789.eE".indexOf(s.charAt(pos)) >= 0) pos++;
      String t = s.substring(start, pos);
      if (t.isEmpty()) throw new IllegalArgumentException("not JSON at " + start);
      if (t.matches("-?\\d+")) {
        try {
          long v = Long.parseLong(t);
          return IntNum.make(new int[] {(int) v, (int) (v >> 32)});
        } catch (NumberFormatException tooBig) {
          // falls through to a double
        }
      }
      return DFloNum.make(Double.parseDouble(t));
    }
  }
}

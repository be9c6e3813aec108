// Stand-in for old Kawa's gnu.kawa.functions.Format: only what the app's screens call.
package gnu.kawa.functions;

public class Format {
  /**
   * args[argOffset] is the format; ~A/~S take the next argument, ~% is a newline, ~~ a tilde.
   * Never throws: a missing argument prints as nothing, unknown directives are copied.
   */
  public static String formatToString(int argOffset, Object... args) {
    if (args == null || argOffset >= args.length) return "";
    String fmt = String.valueOf(args[argOffset]);
    int next = argOffset + 1;
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < fmt.length(); i++) {
      char c = fmt.charAt(i);
      char d = c == '~' && i + 1 < fmt.length() ? Character.toUpperCase(fmt.charAt(i + 1)) : 0;
      // ~S acts like ~A here; Kawa's ~S prints strings quoted.
      if (d == 'A' || d == 'S') {
        if (next < args.length) sb.append(args[next++]);
        i++;
      } else if (d == '%') {
        sb.append('\n');
        i++;
      } else if (d == '~') {
        sb.append('~');
        i++;
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }
}

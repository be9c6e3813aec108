// Stand-in for old Kawa's gnu.expr.Language: only what the app's screens call.
package gnu.expr;

public abstract class Language {
  /**
   * Does nothing in this stub; Kawa makes lang the current language.
   */
  public static void setDefaults(Language lang) {}
}

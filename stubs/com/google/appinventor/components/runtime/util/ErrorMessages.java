// Stand-in for App Inventor's ErrorMessages, written for this app: the few form error numbers it raises.
package com.google.appinventor.components.runtime.util;

public final class ErrorMessages {
  private ErrorMessages() {}

  public static final int ERROR_SCREEN_NOT_FOUND = 902;
  public static final int ERROR_PERMISSION_DENIED = 908;

  /** The text shown for an error number; unknown numbers list their arguments. */
  public static String formatMessage(int errorNumber, Object... args) {
    Object first = args != null && args.length > 0 ? args[0] : "";
    switch (errorNumber) {
      case ERROR_SCREEN_NOT_FOUND:
        return "Screen not found: " + first;
      case ERROR_PERMISSION_DENIED:
        return "Permission denied: " + first;
      default:
        StringBuilder sb = new StringBuilder("Error ").append(errorNumber);
        if (args != null) {
          for (int i = 0; i < args.length; i++) sb.append(i == 0 ? ": " : ", ").append(args[i]);
        }
        return sb.toString();
    }
  }
}

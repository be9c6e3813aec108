// Stand-in for App Inventor's ComponentCategory, written for this app: the one category the extension names.
package com.google.appinventor.components.common;

public enum ComponentCategory {
  EXTENSION
}

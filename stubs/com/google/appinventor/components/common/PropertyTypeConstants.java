// Stand-in for App Inventor's PropertyTypeConstants, written for this app: the one editor type the extension names.
package com.google.appinventor.components.common;

public final class PropertyTypeConstants {
  private PropertyTypeConstants() {}

  public static final String PROPERTY_TYPE_BOOLEAN = "boolean";
}

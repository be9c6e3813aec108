// Stand-in for App Inventor's ComponentConstants, written for this app: the length codes the extension reads.
package com.google.appinventor.components.common;

public final class ComponentConstants {
  private ComponentConstants() {}

  /** Width/Height code for "automatic" (wrap content). */
  public static final int LENGTH_PREFERRED = -1;

  /** Width/Height code for "fill parent". */
  public static final int LENGTH_FILL_PARENT = -2;
}

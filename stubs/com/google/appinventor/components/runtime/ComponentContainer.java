// Stand-in for App Inventor's ComponentContainer: a form or an arrangement that holds views.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
  Activity $context();

  Form $form();

  /** Adds the view of a component created inside this container. */
  void $add(AndroidViewComponent component);
}

// Stand-in for App Inventor's Label, written for this app: a TextView.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextViewComponent {
  public Label(ComponentContainer container) {
    super(container, new TextView(container.$context()));
    textView.setOnClickListener(v -> Click());
    container.$add(this);
  }

  /** Event (Kodular labels take clicks), fired when the label is tapped. */
  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}

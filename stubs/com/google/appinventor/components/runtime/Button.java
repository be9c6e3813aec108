// Stand-in for App Inventor's Button, written for this app: an android.widget.Button.
package com.google.appinventor.components.runtime;

public class Button extends TextViewComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$context()));
    textView.setOnClickListener(v -> Click());
    container.$add(this);
  }

  public boolean Enabled() {
    return textView.isEnabled();
  }

  public void Enabled(boolean enabled) {
    textView.setEnabled(enabled);
  }

  /** Event, fired when the button is tapped. */
  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}

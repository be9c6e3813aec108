// Stand-in for Kodular's Card View, written for this app: a vertical LinearLayout that reports Click when tapped.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class MakeroidCardView extends LinearArrangement {
  public MakeroidCardView(ComponentContainer container) {
    super(container, LinearLayout.VERTICAL);
    layout.setOnClickListener(v -> Click());
    container.$add(this);
  }

  /** Event, fired when the card is tapped. */
  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}

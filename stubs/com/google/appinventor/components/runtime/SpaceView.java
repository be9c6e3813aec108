// Stand-in for Kodular's SpaceView, written for this app: an empty Space that takes Width/Height (automatic: none).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.Space;

public class SpaceView extends AndroidViewComponent {
  private final View view;

  public SpaceView(ComponentContainer container) {
    super(container);
    view = new Space(container.$context());
    view.setVisibility(View.VISIBLE); // Space starts invisible; the component starts visible
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }
}

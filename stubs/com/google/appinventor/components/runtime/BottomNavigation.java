// Stand-in for Kodular's Bottom Navigation, written for this app: a row of item titles (TextViews); tapping one
// reports ItemSelected(id, title), the id counting from 1.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomNavigation extends AndroidViewComponent {
  private final LinearLayout view;

  public BottomNavigation(ComponentContainer container) {
    super(container);
    view = new LinearLayout(container.$context());
    view.setOrientation(LinearLayout.HORIZONTAL);
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  /** The items' titles, separated by commas. */
  public void ElementsFromString(String titles) {
    view.removeAllViews();
    for (String title : titles.split(",")) {
      int id = view.getChildCount() + 1;
      TextView item = new TextView(view.getContext());
      item.setText(title.trim());
      item.setGravity(Gravity.CENTER);
      item.setOnClickListener(v -> ItemSelected(id, item.getText().toString()));
      view.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }
  }

  /** Event, fired when an item is tapped. */
  public void ItemSelected(int id, String title) {
    EventDispatcher.dispatchEvent(this, "ItemSelected", id, title);
  }
}

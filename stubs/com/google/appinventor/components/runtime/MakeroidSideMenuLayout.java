// Stand-in for Kodular's Side Menu Layout, written for this app: a menu button that opens the item titles
// (TextViews); tapping one closes the menu and reports OnMenuItemClick(title).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MakeroidSideMenuLayout extends AndroidViewComponent {
  private final LinearLayout view;
  private final LinearLayout items;

  public MakeroidSideMenuLayout(ComponentContainer container) {
    super(container);
    view = new LinearLayout(container.$context());
    view.setOrientation(LinearLayout.VERTICAL);
    TextView open = new TextView(container.$context());
    open.setText("\u2630");
    items = new LinearLayout(container.$context());
    items.setOrientation(LinearLayout.VERTICAL);
    items.setVisibility(View.GONE);
    open.setOnClickListener(v -> items.setVisibility(items.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    view.addView(open);
    view.addView(items);
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  /** The menu's item titles, separated by commas. */
  public void ElementsFromString(String titles) {
    items.removeAllViews();
    for (String title : titles.split(",")) {
      TextView item = new TextView(view.getContext());
      item.setText(title.trim());
      item.setOnClickListener(v -> {
        items.setVisibility(View.GONE);
        OnMenuItemClick(item.getText().toString());
      });
      items.addView(item);
    }
  }

  /** Event, fired when a menu item is tapped. */
  public void OnMenuItemClick(String title) {
    EventDispatcher.dispatchEvent(this, "OnMenuItemClick", title);
  }
}

// Stand-in for App Inventor's ListView, written for this app: an android.widget.ListView of text items.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.ArrayAdapter;
import com.google.appinventor.components.runtime.util.YailList;
import java.util.ArrayList;
import java.util.List;

public class ListView extends AndroidViewComponent {
  private final android.widget.ListView view;
  private final List<String> items = new ArrayList<>();
  private final ArrayAdapter<String> adapter;
  private String selection = "";
  private int selectionIndex;

  public ListView(ComponentContainer container) {
    super(container);
    view = new android.widget.ListView(container.$context());
    adapter = new ArrayAdapter<>(container.$context(), android.R.layout.simple_list_item_1, items);
    view.setAdapter(adapter);
    view.setOnItemClickListener((parent, item, position, id) -> {
      selectionIndex = position + 1;
      selection = items.get(position);
      AfterPicking();
    });
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public Object Elements() {
    return YailList.makeList(items);
  }

  /** The items of a YAIL list, shown as text; a new list clears the selection. */
  public void Elements(Object elements) {
    items.clear();
    for (Object item : YailList.items(elements)) {
      items.add(String.valueOf(item));
    }
    adapter.notifyDataSetChanged();
    selection = "";
    selectionIndex = 0;
  }

  public String Selection() {
    return selection;
  }

  /** The picked item's position, from 1; 0 when none is picked. */
  public int SelectionIndex() {
    return selectionIndex;
  }

  public void AfterPicking() {
    EventDispatcher.dispatchEvent(this, "AfterPicking");
  }
}

// Stand-in for the Dynamic Card View extension, written for this app: makes cards (text views tagged
// "card:<id>") inside an arrangement at run time and reports a click on one with its id.
package com.dynamiccardview;

import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import java.util.HashMap;
import java.util.Map;

public class DynamicCardView extends AndroidNonvisibleComponent {
  private final Map<Integer, TextView> cards = new HashMap<>();

  public DynamicCardView(ComponentContainer container) {
    super(container.$form());
  }

  /** Adds card id at the end of the arrangement. */
  public void CreateCard(AndroidViewComponent in, int id) {
    TextView card = new TextView(form);
    card.setTag("card:" + id);
    card.setPadding(24, 24, 24, 24);
    card.setBackgroundColor(0xFFEEEEEE);
    card.setOnClickListener(v -> Click(id));
    ((ViewGroup) in.getView()).addView(card);
    cards.put(id, card);
  }

  public void SetTitle(int id, String title) {
    cards.get(id).setText(title);
  }

  public void RemoveCard(int id) {
    TextView card = cards.remove(id);
    if (card != null) {
      ((ViewGroup) card.getParent()).removeView(card);
    }
  }

  /** Event: card id was clicked. */
  public void Click(int id) {
    EventDispatcher.dispatchEvent(this, "Click", id);
  }
}

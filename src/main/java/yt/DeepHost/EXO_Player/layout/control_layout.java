/*
 * Builds the player's control bar, a row of two clickable white text labels aligned to the right
 * and centred vertically, on a half-transparent black background. Each call to layout creates new
 * labels and stores them in the static fields, replacing the old ones, so other code can attach
 * click handlers once the bar exists.
 */
package yt.DeepHost.EXO_Player.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The control bar: ic_menu opens the speed menu, ic_rotate toggles full screen (set by EXO_Player). */
public final class control_layout {
  public static TextView ic_menu;
  public static TextView ic_rotate;

  private control_layout() {}

  public static View layout(Context context) {
    LinearLayout bar = new LinearLayout(context);
    bar.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    // 0x80000000 is ARGB with alpha 0x80, which is black at about half opacity.
    bar.setBackgroundColor(0x80000000);
    ic_menu = control(context, "Speed");
    ic_rotate = control(context, "Full screen");
    bar.addView(ic_menu);
    bar.addView(ic_rotate);
    return bar;
  }

  private static TextView control(Context context, String word) {
    TextView view = new TextView(context);
    // Converts 8 dp to pixels. At density 2.0 this gives 16 px, and the cast drops any fraction.
    int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
    view.setPadding(pad, pad, pad, pad);
    view.setTextColor(Color.WHITE);
    view.setText(word);
    view.setClickable(true);
    return view;
  }
}

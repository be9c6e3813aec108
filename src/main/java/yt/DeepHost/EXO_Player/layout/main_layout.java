/*
 * Builds the player screen as a frame that fills its parent. A PlayerView covers the whole frame
 * and the control bar sits over it at the bottom. Every call makes a new PlayerView and stores it
 * in the static player field.
 */
package yt.DeepHost.EXO_Player.layout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import yt.DeepHost.EXO_Player.exo.PlayerView;

/** The player layout: the video area (player) with the control bar along its bottom. */
public final class main_layout {
  public static PlayerView player;

  private main_layout() {}

  public static View layout(Context context) {
    FrameLayout root = new FrameLayout(context);
    root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    player = new PlayerView(context);
    root.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    // The bar is added after the video, so it is drawn on top of it. WRAP_CONTENT keeps the bar
    // only as tall as its labels.
    root.addView(control_layout.layout(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    return root;
  }
}

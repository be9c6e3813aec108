package yt.DeepHost.EXO_Player.exo;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;

/** The black video area; it holds the player whose picture it would show. */
public class PlayerView extends FrameLayout {
  /**
   * Held only so the layout can reach the player; destroyPlayer sets it back to null.
   */
  private Player player;

  public PlayerView(Context context) {
    super(context);
    // The background stays black; this view draws no picture of its own.
    setBackgroundColor(Color.BLACK);
  }

  public void setPlayer(Player player) {
    this.player = player;
  }

  public Player getPlayer() {
    return player;
  }
}

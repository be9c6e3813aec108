package yt.DeepHost.EXO_Player.unit;

import android.content.Context;
import android.net.Uri;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import yt.DeepHost.EXO_Player.EXO_Player;
import yt.DeepHost.EXO_Player.exo.PlayerView;

/** The one player of the process (made again after destroyPlayer), shown by whichever layout borrows it. */
public class ExoPlayerManager {
  private static ExoPlayerManager shared;
  private final Context context;
  private final SimpleExoPlayer player;
  private final PlayerView playerView;
  /** Buffering fires onVideo_Loading, ready while playing onVideo_Play, ended onVideo_Complete. */
  private final Player.EventListener listener = (playWhenReady, state) -> {
    // Events are dropped while no EXO_Player component is set.
    if (EXO_Player.click_component == null) return;
    if (state == Player.STATE_BUFFERING) {
      EXO_Player.onVideo_Loading();
    } else if (state == Player.STATE_READY && playWhenReady) {
      EXO_Player.onVideo_Play();
    } else if (state == Player.STATE_ENDED) {
      EXO_Player.onVideo_Complete();
    }
  };

  private ExoPlayerManager(Context context) {
    this.context = context;
    player = ExoPlayerFactory.newSimpleInstance(context,
        new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter())));
    playerView = new PlayerView(context);
    playerView.setPlayer(player);
  }

  public static synchronized ExoPlayerManager getSharedInstance(Context context) {
    if (shared == null) {
      // The application context outlives any screen, so the shared player holds no activity. The
      // given context is used only when there is no application context.
      Context app = context.getApplicationContext();
      shared = new ExoPlayerManager(app == null ? context : app);
    }
    return shared;
  }

  public PlayerView getPlayerView() {
    return playerView;
  }

  /**
   * Returns the same view as getPlayerView.
   */
  public PlayerView getSimpleExoPlayerView() {
    return playerView;
  }

  public SimpleExoPlayer getPlayer() {
    return player;
  }

  /** Prepares the source and plays it as soon as it is ready. */
  public void Prepare(MediaSource source) {
    // Set before prepare, so playback starts on reaching ready without another call.
    player.setPlayWhenReady(true);
    player.prepare(source);
  }

  public void playStream(String url) {
    // The nulls leave out the event handler and the load-error listener.
    Prepare(new ExtractorMediaSource(Uri.parse(url), new DefaultDataSourceFactory(context, "EXO_Player"),
        new DefaultExtractorsFactory(), null, null));
  }

  /** Hooks the player's state changes to EXO_Player's events, once however often it is called. */
  public void addListener() {
    // Removing first keeps the listener from being registered twice.
    player.removeListener(listener);
    player.addListener(listener);
  }

  public void Pause() {
    player.setPlayWhenReady(false);
  }

  public void Resume() {
    player.setPlayWhenReady(true);
  }

  /** Releases the player; the next getSharedInstance makes a new one. */
  public void destroyPlayer() {
    // After release this manager can't play again; callers must fetch a new one through
    // getSharedInstance.
    player.release();
    playerView.setPlayer(null);
    // Locks the same class monitor as getSharedInstance, so the two can't interleave.
    synchronized (ExoPlayerManager.class) {
      // Clears the slot only if it still holds this manager, so destroying a stale manager leaves
      // a newer one in place.
      if (shared == this) shared = null;
    }
  }
}

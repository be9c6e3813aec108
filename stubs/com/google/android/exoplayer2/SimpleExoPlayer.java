// Stand-in for ExoPlayer written for this app (old 2.x API): it keeps the player state and decodes nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import com.google.android.exoplayer2.source.MediaSource;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player. prepare() goes to STATE_BUFFERING and, there being nothing to load, to STATE_READY on the main
 * looper's next turn; end() is the stream playing to its end (STATE_ENDED). As in ExoPlayer, listeners hear
 * of each change on the main looper, so a listener added right after prepare() still hears it.
 */
public class SimpleExoPlayer implements ExoPlayer {
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
  private MediaSource source;
  private boolean playWhenReady;
  private int state = STATE_IDLE;
  private PlaybackParameters parameters = new PlaybackParameters(1f, 1f);

  @Override public void prepare(MediaSource source) {
    this.source = source;
    changed(playWhenReady, STATE_BUFFERING);
    main.post(this::ready);
  }

  /** The prepared source has loaded: STATE_READY (playing when play-when-ready is set). */
  public void ready() {
    if (state == STATE_BUFFERING) changed(playWhenReady, STATE_READY);
  }

  /** The stream has played to its end: STATE_ENDED. */
  public void end() {
    if (state == STATE_READY) changed(playWhenReady, STATE_ENDED);
  }

  /** The source last prepared, null before prepare() and after release(). */
  public MediaSource getMediaSource() {
    return source;
  }

  @Override public void setPlayWhenReady(boolean playWhenReady) {
    if (playWhenReady != this.playWhenReady) changed(playWhenReady, state);
  }

  @Override public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  @Override public int getPlaybackState() {
    return state;
  }

  @Override public void setPlaybackParameters(PlaybackParameters parameters) {
    this.parameters = parameters == null ? new PlaybackParameters(1f, 1f) : parameters;
  }

  @Override public PlaybackParameters getPlaybackParameters() {
    return parameters;
  }

  @Override public void addListener(EventListener listener) {
    listeners.add(listener);
  }

  @Override public void removeListener(EventListener listener) {
    listeners.remove(listener);
  }

  @Override public void release() {
    listeners.clear();
    source = null;
    playWhenReady = false;
    state = STATE_IDLE;
  }

  private void changed(boolean playWhenReady, int state) {
    this.playWhenReady = playWhenReady;
    this.state = state;
    main.post(() -> {
      for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
    });
  }
}

// Stand-in for ExoPlayer written for this app (old 2.x API): it keeps the player state and decodes nothing.
package com.google.android.exoplayer2;

/** A player: playback state, play-when-ready, speed, and listeners told of state changes. */
public interface Player {
  int STATE_IDLE = 1;
  int STATE_BUFFERING = 2;
  int STATE_READY = 3;
  int STATE_ENDED = 4;

  interface EventListener {
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);
  }

  void addListener(EventListener listener);

  void removeListener(EventListener listener);

  void setPlayWhenReady(boolean playWhenReady);

  boolean getPlayWhenReady();

  int getPlaybackState();

  void setPlaybackParameters(PlaybackParameters parameters);

  PlaybackParameters getPlaybackParameters();

  void release();
}

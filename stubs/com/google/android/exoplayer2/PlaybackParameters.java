// Stand-in for ExoPlayer written for this app (old 2.x API): it keeps the player state and decodes nothing.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
  public final float speed;
  public final float pitch;

  public PlaybackParameters(float speed, float pitch) {
    this.speed = speed;
    this.pitch = pitch;
  }
}

// Stand-in for ExoPlayer written for this app (old 2.x API): it keeps the player state and decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
  private ExoPlayerFactory() {}

  /**
   * Both arguments are ignored here; ExoPlayer builds the player with them.
   */
  public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
    return new SimpleExoPlayer();
  }
}

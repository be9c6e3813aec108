// Stand-in for ExoPlayer written for this app (old 2.x API): it keeps the player state and decodes nothing.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class AdaptiveTrackSelection implements TrackSelection {
  public static class Factory implements TrackSelection.Factory {
    /**
     * The meter is ignored here; ExoPlayer adapts the selection with it.
     */
    public Factory(BandwidthMeter bandwidthMeter) {}
  }
}

// Stand-in for ExoPlayer written for this app (old 2.x API): it keeps the player state and decodes nothing.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
  /**
   * The factory is ignored here; ExoPlayer selects tracks with it.
   */
  public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {}
}

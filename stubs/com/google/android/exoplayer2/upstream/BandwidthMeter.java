// Stand-in for ExoPlayer written for this app (old 2.x API): it keeps the player state and decodes nothing.
package com.google.android.exoplayer2.upstream;

/**
 * ExoPlayer's BandwidthMeter declares getBitrateEstimate(); this one declares nothing.
 */
public interface BandwidthMeter {}

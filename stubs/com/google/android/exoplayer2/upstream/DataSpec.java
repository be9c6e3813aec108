// Stand-in for ExoPlayer written for this app (old 2.x API): it keeps the player state and decodes nothing.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
  /**
   * ExoPlayer's DataSpec also holds position and length; this one holds only the URI.
   */
  public final Uri uri;

  public DataSpec(Uri uri) {
    this.uri = uri;
  }
}

// Stand-in for ExoPlayer written for this app (old 2.x API): it keeps the player state and decodes nothing.
package com.google.android.exoplayer2.upstream;

/** A source of media bytes (this stand-in's player reads none). */
public interface DataSource {
  interface Factory {
    DataSource createDataSource();
  }
}

// Stand-in for ExoPlayer written for this app (old 2.x API): it keeps the player state and decodes nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Makes the sources a player reads from; this stand-in's player reads none, and the source made reads files. */
public class DefaultDataSourceFactory implements DataSource.Factory {
  public DefaultDataSourceFactory(Context context, String userAgent) {}

  @Override public DataSource createDataSource() {
    // ExoPlayer's factory returns a DefaultDataSource.
    return new FileDataSource();
  }
}

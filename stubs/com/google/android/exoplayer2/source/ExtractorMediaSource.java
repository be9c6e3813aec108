// Stand-in for ExoPlayer written for this app (old 2.x API): it keeps the player state and decodes nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/** A media file or stream at a Uri (read through the factory's sources by a real player). */
public class ExtractorMediaSource implements MediaSource {
  public interface EventListener {}

  private final Uri uri;

  /**
   * Only the uri is kept; ExoPlayer loads it through the factories.
   */
  public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
      Handler eventHandler, EventListener eventListener) {
    this.uri = uri;
  }

  public Uri getUri() {
    return uri;
  }
}

// Stand-in for ExoPlayer written for this app (old 2.x API): it keeps the player state and decodes nothing.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A local file: open() checks that it can be read and gives its length; getUri() is null until then
 * and after close().
 */
public class FileDataSource implements DataSource {
  public static class FileDataSourceException extends IOException {
    public FileDataSourceException(IOException cause) {
      super(cause);
    }
  }

  private Uri uri;

  public long open(DataSpec dataSpec) throws FileDataSourceException {
    // Unlike ExoPlayer's open, this closes the file before returning.
    try (RandomAccessFile file = new RandomAccessFile(dataSpec.uri.getPath(), "r")) {
      uri = dataSpec.uri;
      return file.length();
    } catch (IOException e) {
      throw new FileDataSourceException(e);
    }
  }

  public Uri getUri() {
    return uri;
  }

  public void close() throws FileDataSourceException {
    uri = null;
  }
}

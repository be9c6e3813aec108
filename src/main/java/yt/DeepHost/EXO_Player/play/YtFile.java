package yt.DeepHost.EXO_Player.play;

/** One stream of a video: its itag (18 = 360p mp4, 22 = 720p mp4) and URL. */
public class YtFile {
  private final int itag;
  private final String url;

  /**
   * Extractor builds one only for a format that has a url key.
   */
  public YtFile(int itag, String url) {
    this.itag = itag;
    this.url = url;
  }

  public int getItag() {
    return itag;
  }

  public String getUrl() {
    return url;
  }
}

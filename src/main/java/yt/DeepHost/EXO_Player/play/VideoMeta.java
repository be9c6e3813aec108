package yt.DeepHost.EXO_Player.play;

/** What the watch page tells of a video. */
public class VideoMeta {
  private final String videoId;
  private final String title;

  /**
   * A field the page lacks arrives as empty text, as optString gives it.
   */
  public VideoMeta(String videoId, String title) {
    this.videoId = videoId;
    this.title = title;
  }

  public String getVideoId() {
    return videoId;
  }

  public String getTitle() {
    return title;
  }
}

// Stand-in for Kodular's YouTube player, written for this app: a plain stand-in for the renderer that shows
// which video it holds (tapping it plays the cued video) and lets the code run.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

public class YoutubePlayer extends AndroidViewComponent {
  private final TextView view;
  private String videoId = "";

  public YoutubePlayer(ComponentContainer container) {
    super(container);
    view = new TextView(container.$context());
    view.setText("no video");
    view.setOnClickListener(v -> show("playing"));
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void CueVideo(String videoId) {
    this.videoId = videoId;
    show("cued");
  }

  public void Pause() {
    show("paused");
  }

  private void show(String state) {
    view.setText(videoId.isEmpty() ? "no video" : "video " + videoId + " (" + state + ")");
  }

  /** Event: the player entered (true) or left (false) full screen. */
  public void Fullscreen(boolean isFullscreen) {
    EventDispatcher.dispatchEvent(this, "Fullscreen", isFullscreen);
  }
}

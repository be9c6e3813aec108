// Stand-in for Kodular's AdmobRewardedVideo, written for this app: no ad service, so it never fills an ad.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdmobRewardedVideo extends AndroidNonvisibleComponent {
  /** AdMob's "no fill" error code. */
  public static final int ERROR_NO_FILL = 3;

  private String adUnitId = "";
  private boolean failureReported;

  public AdmobRewardedVideo(ComponentContainer container) {
    super(container.$form());
  }

  public String AdUnitId() {
    return adUnitId;
  }

  public void AdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** Only the first LoadAd of an instance reports AdFailedToLoad (posted); later calls are ignored, so a handler that reloads on failure cannot loop. */
  public void LoadAd() {
    if (failureReported) {
      return;
    }
    failureReported = true;
    Log.i("AdmobRewardedVideo", "LoadAd " + adUnitId + ": no ad service, no ad to show");
    new Handler(Looper.getMainLooper()).post(() -> AdFailedToLoad(ERROR_NO_FILL, "No ad to show: this app has no ad service"));
  }

  /** Does nothing: there is never a loaded ad. */
  public void ShowAd() {}

  /** Event; never fired by this stand-in. */
  public void AdLoaded() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  /** Event: the ad could not be loaded. */
  public void AdFailedToLoad(int errorCode, String message) {
    EventDispatcher.dispatchEvent(this, "AdFailedToLoad", errorCode, message);
  }
}

// Stand-in for Kodular's Device Utilities (DeviceTools), written for this app: the Android id.
package com.google.appinventor.components.runtime;

import android.provider.Settings;

public class DeviceTools extends AndroidNonvisibleComponent {
  public DeviceTools(ComponentContainer container) {
    super(container.$form());
  }

  /** Settings.Secure.ANDROID_ID, or "" when the device gives none. */
  public String GetDeviceId() {
    String id = Settings.Secure.getString(form.getContentResolver(), Settings.Secure.ANDROID_ID);
    return id == null ? "" : id;
  }
}

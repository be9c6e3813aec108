// Stand-in for Kodular's PushNotifications, written for this app: no push service, only a per-install user id.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class PushNotifications extends AndroidNonvisibleComponent {
  private static final String PREFS = "PushNotifications";
  private static final String USER_ID = "userId";

  public PushNotifications(ComponentContainer container) {
    super(container.$form());
  }

  /** One random id per install, made on first use and kept in SharedPreferences. */
  public String GetUserId() {
    SharedPreferences prefs = form.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    String id = prefs.getString(USER_ID, null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      prefs.edit().putString(USER_ID, id).commit();
    }
    return id;
  }
}

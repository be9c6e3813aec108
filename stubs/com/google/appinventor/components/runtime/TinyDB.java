// Stand-in for App Inventor's TinyDB, written for this app: JSON values in SharedPreferences.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.appinventor.components.runtime.util.JsonUtil;

public class TinyDB extends AndroidNonvisibleComponent {
  private String namespace = "TinyDB1";

  public TinyDB(ComponentContainer container) {
    super(container.$form());
  }

  public String Namespace() {
    return namespace;
  }

  public void Namespace(String namespace) {
    this.namespace = namespace;
  }

  private SharedPreferences prefs() {
    return form.getSharedPreferences(namespace, Context.MODE_PRIVATE);
  }

  public void StoreValue(String tag, Object valueToStore) {
    prefs().edit().putString(tag, JsonUtil.getJsonRepresentation(valueToStore)).commit();
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) {
    String stored = prefs().getString(tag, null);
    return stored == null ? valueIfTagNotThere : JsonUtil.getObjectFromJson(stored);
  }

  public void ClearTag(String tag) {
    prefs().edit().remove(tag).commit();
  }
}

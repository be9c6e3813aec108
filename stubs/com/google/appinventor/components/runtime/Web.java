// Stand-in for App Inventor's Web, written for this app: POSTs text with HttpURLConnection and decodes JSON.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import com.google.appinventor.components.runtime.util.JsonUtil;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web extends AndroidNonvisibleComponent {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private String url = "";

  public Web(ComponentContainer container) {
    super(container.$form());
  }

  public String Url() {
    return url;
  }

  public void Url(String url) {
    this.url = url;
  }

  /** POSTs the text (form-encoded, UTF-8) to Url on a background thread; answers with GotText or ErrorOccurred 1101. */
  public void PostText(String text) {
    final String requestUrl = url;
    final byte[] body = text.getBytes(StandardCharsets.UTF_8);
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        try {
          connection.setRequestMethod("POST");
          connection.setDoOutput(true);
          connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
          connection.setFixedLengthStreamingMode(body.length);
          try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
          }
          int code = connection.getResponseCode();
          String type = connection.getContentType() == null ? "" : connection.getContentType();
          String content = read(code >= 400 ? connection.getErrorStream() : connection.getInputStream());
          mainHandler.post(() -> GotText(requestUrl, code, type, content));
        } finally {
          connection.disconnect();
        }
      } catch (IOException e) {
        mainHandler.post(() -> form.dispatchErrorOccurredEvent(this, "PostText", 1101, requestUrl));
      }
    }, "Web-PostText").start();
  }

  private static String read(InputStream in) throws IOException {
    if (in == null) {
      return "";
    }
    try (InputStream stream = in) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = stream.read(buffer)) != -1; ) {
        bytes.write(buffer, 0, n);
      }
      return bytes.toString(StandardCharsets.UTF_8.name());
    }
  }

  /** Event, fired on the UI thread with the server's answer. */
  public void GotText(String url, int responseCode, String responseType, String responseContent) {
    EventDispatcher.dispatchEvent(this, "GotText", url, responseCode, responseType, responseContent);
  }

  /** JSON arrays become YAIL lists, objects YAIL lists of (key value) pairs. */
  public Object JsonTextDecode(String jsonText) {
    return JsonUtil.getObjectFromJson(jsonText);
  }
}

package yt.DeepHost.EXO_Player.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads a video's watch page on a background thread and finds its streams in the player response the page
 * carries (ytInitialPlayerResponse: videoDetails, streamingData.formats of {itag, url, mimeType}).
 * onExtractionComplete gets them on the main thread, keyed by itag, or null files when the page can't be had.
 */
public abstract class Extractor {
  private static final String MARK = "ytInitialPlayerResponse";
  private final Handler main = new Handler(Looper.getMainLooper());
  private SparseArray<YtFile> files;
  private VideoMeta meta;

  public Extractor(Context context) {}

  /** parseDashManifest is not used: the streams come from the page's formats. */
  public void extract(final String link, boolean parseDashManifest, final boolean includeWebM) {
    // The network read runs off the main thread, and the result is posted back to it.
    new Thread(() -> {
      try {
        read(link, includeWebM);
      } catch (Exception e) {
        Log.w("Extractor", "Cannot read " + link, e);
        // meta is not cleared here, so it keeps any value set before the failure or by an earlier
        // extract.
        files = null;
      }
      // Reached on success and on failure alike, so each extract call ends in exactly one
      // callback.
      main.post(() -> onExtractionComplete(files, meta));
    }, "Web-extractor").start();
  }

  private void read(String link, boolean includeWebM) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
    String page;
    try {
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(10000);
      // Any status but 200 becomes an exception, and so null files.
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IllegalStateException("HTTP " + connection.getResponseCode());
      try (InputStream in = connection.getInputStream()) {
        page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    } finally {
      connection.disconnect();
    }
    int mark = page.indexOf(MARK);
    if (mark < 0) throw new IllegalStateException("no player response in the page");
    // JSONTokener reads one value from the first '{' after the mark and ignores the rest of the
    // page. With no '{', substring(-1) throws, which also ends in null files.
    JSONObject response = (JSONObject) new JSONTokener(page.substring(page.indexOf('{', mark))).nextValue();
    JSONObject details = response.optJSONObject("videoDetails");
    // Without videoDetails, meta keeps its earlier value.
    if (details != null) meta = new VideoMeta(details.optString("videoId"), details.optString("title"));
    JSONObject streaming = response.optJSONObject("streamingData");
    JSONArray formats = streaming == null ? null : streaming.optJSONArray("formats");
    SparseArray<YtFile> found = new SparseArray<>();
    // With no streamingData or formats, the result is an empty map, not null.
    for (int i = 0; formats != null && i < formats.length(); i++) {
      JSONObject format = formats.getJSONObject(i);
      // Formats with no url key are skipped. Webm formats are skipped too, unless includeWebM is
      // set.
      if (!format.has("url") || !includeWebM && format.optString("mimeType").contains("webm")) continue;
      // If an itag repeats, the last format's url wins.
      found.put(format.getInt("itag"), new YtFile(format.getInt("itag"), format.getString("url")));
    }
    // Assigned only after the whole map is built.
    files = found;
  }

  protected abstract void onExtractionComplete(SparseArray<YtFile> files, VideoMeta meta);
}

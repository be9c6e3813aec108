/*
 * Stand-in for the school's server (mobApi.php): a small HTTPS server on this machine answering the app's
 * actions from school-data.json.
 *
 * HTTPS on 127.0.0.1:443 (https://myschool.example/mobApi.php and https://api.example/mobApi.php), plain HTTP
 * on 127.0.0.1:80 (http://results.example/app/mobresult.php); the names reach it through
 * -Djdk.net.hosts.file=stubs/hosts. System properties used: school.data (the data file),
 * javax.net.ssl.trustStore / javax.net.ssl.trustStorePassword (school.p12, also the server's key store).
 * Only the students, the payments and the payment account details stay in memory (actions change the students
 * and payments; reset() reloads all three from the file). The other lists are read from the file on each request.
 */
package schoolserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.*;

public final class SchoolServer {
  private static final String STARTED = "schoolserver.started";
  private static final String INSTANCE = "schoolserver.instance";
  private static final String TEXT = "text/plain; charset=utf-8";
  private static final String JSON = "application/json; charset=utf-8";
  private static final String RESULTS_HTML = "<!DOCTYPE html><html><head><title>Results</title></head><body>"
      + "<h1>Mock test results</h1><table border=\"1\"><tr><th>Test</th><th>Marks</th></tr>"
      + "<tr><td>Mock test 1</td><td>42 / 50</td></tr><tr><td>Mock test 2</td><td>45 / 50</td></tr>"
      + "</table></body></html>";

  private SchoolServer() {}

  /** Starts the server once per JVM; later calls (from any class loader's copy of this class) just return. */
  public static synchronized void start() {
    // Claimed atomically in the system properties, which every class loader shares (static fields are not).
    if (System.getProperties().putIfAbsent(STARTED, "true") != null) return;
    HttpsServer https = null;
    HttpServer http = null;
    try {
      Data data = new Data(System.getProperty("school.data", "stubs/schoolserver/school-data.json"));
      // Listens where the hosts file points the school's name (127.0.0.1 in stubs/hosts).
      InetAddress address = InetAddress.getByName("myschool.example");
      https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
      https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
      https.createContext("/mobApi.php", data);
      https.createContext("/watch", ex -> watch(ex, data.file));
      http = HttpServer.create(new InetSocketAddress(address, 80), 0);
      http.createContext("/app/mobresult.php", ex -> send(ex, 200, "text/html; charset=utf-8", RESULTS_HTML));
      for (HttpServer s : new HttpServer[] {https, http}) {
        s.setExecutor(Executors.newCachedThreadPool(r -> {
          Thread t = new Thread(r, "schoolserver");
          t.setDaemon(true);
          return t;
        }));
      }
      // The one live data object, shared by all copies of this class: the handlers above belong to it, and
      // reset() from any class loader finds it here and calls run() through java.lang.Runnable, a type all
      // loaders share (so no reflection and no casting to a loader's own copy of Data).
      System.getProperties().put(INSTANCE, data);
      https.start();
      http.start();
    } catch (BindException e) {
      if (https != null) https.stop(0);
      System.err.println("schoolserver: port 443 or 80 already in use, assuming another copy serves: " + e);
    } catch (Exception e) {
      if (https != null) https.stop(0);
      if (http != null) http.stop(0);
      System.getProperties().remove(STARTED);
      System.getProperties().remove(INSTANCE);
      throw new IllegalStateException("schoolserver: cannot start", e);
    }
  }

  /** Reloads the data from the file, for a fresh state (starts the server if it is not running yet). */
  public static synchronized void reset() {
    Object live = System.getProperties().get(INSTANCE);
    if (live instanceof Runnable) ((Runnable) live).run();
    else start();
  }

  /** The JSON text of one list of the live data ("payments"), as the server keeps it now. */
  @SuppressWarnings("unchecked")
  public static String data(String key) {
    Object live = System.getProperties().get(INSTANCE);
    return live instanceof Function ? ((Function<String, String>) live).apply(key) : null;
  }

  private static SSLContext sslContext() throws Exception {
    char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
      ks.load(in, pass);
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, pass);
    SSLContext ctx = SSLContext.getInstance("TLS");
    ctx.init(kmf.getKeyManagers(), null, null);
    return ctx;
  }

  /**
   * The video site's watch page (https://www.youtube.com/watch?v=ID) for a video of the data file: its player
   * response with the mp4 streams itag 18 (360p) and 22 (720p), their URLs on this server; 404 for other ids.
   */
  static void watch(HttpExchange ex, String file) throws IOException {
    String query = ex.getRequestURI().getRawQuery();
    String id = query == null ? "" : Data.form(query).getOrDefault("v", "");
    String page = null;
    try {
      JSONArray videos = new JSONObject(Files.readString(Paths.get(file))).optJSONArray("videos");
      for (int i = 0; videos != null && i < videos.length(); i++) {
        JSONObject video = videos.getJSONObject(i);
        if (!id.equals(video.optString("videoid")) || !"/watch".equals(ex.getRequestURI().getPath())) continue;
        JSONArray formats = new JSONArray();
        for (String[] f : new String[][] {{"18", "360p"}, {"22", "720p"}}) {
          formats.put(new JSONObject().put("itag", Integer.parseInt(f[0])).put("qualityLabel", f[1])
              .put("mimeType", "video/mp4").put("url", "https://www.youtube.com/videoplayback?id=" + id + "&itag=" + f[0]));
        }
        JSONObject response = new JSONObject()
            .put("videoDetails", new JSONObject().put("videoId", id).put("title", video.optString("title")))
            .put("streamingData", new JSONObject().put("formats", formats));
        page = "<!DOCTYPE html><html><head><title>" + id + "</title></head><body><script>var ytInitialPlayerResponse = "
            + response + ";</script></body></html>";
      }
    } catch (JSONException e) {
      throw new IOException(e);
    }
    if (page == null) send(ex, 404, TEXT, "Video unavailable");
    else send(ex, 200, "text/html; charset=utf-8", page);
  }

  static void send(HttpExchange ex, int code, String type, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** The students (in memory) and the mobApi.php handler; run() reloads them from the file. */
  static final class Data implements Runnable, HttpHandler, Function<String, String> {
    private final String file;
    private final List<Map<String, String>> students = new ArrayList<>();
    private JSONObject payment;
    private JSONArray payments;

    Data(String file) {
      this.file = file;
      run();
    }

    @Override public synchronized void run() {
      try {
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        JSONArray list = new JSONObject(text).getJSONArray("students");
        students.clear();
        for (int i = 0; i < list.length(); i++) {
          JSONObject o = list.getJSONObject(i);
          Map<String, String> s = new LinkedHashMap<>();
          o.keys().forEachRemaining(key -> s.put(key, o.optString(key, "")));
          students.add(s);
        }
        payment = new JSONObject(text).getJSONObject("payment");
        payments = new JSONObject(text).getJSONArray("payments");
      } catch (IOException | JSONException e) {
        throw new IllegalStateException("schoolserver: cannot read " + file, e);
      }
    }

    @Override public String toString() {
      return "schoolserver data from " + file;
    }

    @Override public void handle(HttpExchange ex) throws IOException {
      if (!"POST".equals(ex.getRequestMethod())) {
        send(ex, 405, TEXT, "POST only");
        return;
      }
      Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      String action = p.getOrDefault("action", "");
      String body;
      String type = TEXT;
      synchronized (this) {
        switch (action) {
          case "login" -> body = login(p);
          case "mobreg" -> body = mobreg(p);
          case "registration" -> body = registration(p);
          case "getstudentdetails" -> { body = studentDetails(p); type = JSON; }
          case "getPYPaper" -> { body = rows("papers", p, List.of("subjectid"), "paperid", "papername"); type = JSON; }
          case "getPYPYears" -> { body = rows("paperfiles", p, List.of("paperid"), "year"); type = JSON; }
          case "getPYPList" -> { body = rows("paperfiles", p, List.of("paperid", "year"), "title", "pdf"); type = JSON; }
          case "getebookchapter" -> { body = rows("chapters", p, List.of("subjectid"), "chapterid", "chaptername"); type = JSON; }
          case "getebookexercise" -> { body = rows("exercises", p, List.of("chapterid"), "exerciseid", "exercisename", "pdf"); type = JSON; }
          case "getebookvideo" -> { body = rows("videos", p, List.of("chapterid"), "videoid", "title", "dpp"); type = JSON; }
          case "getnotification" -> { body = rows("notifications", p, List.of("userid"), "title", "message"); type = JSON; }
          case "getmainsubject" -> { body = mainSubjects(p); type = JSON; }
          case "get_paymentacdetails" -> { body = payment.toString(); type = JSON; }
          case "savepayment" -> body = savePayment(p);
          default -> body = null;
        }
      }
      if (body == null) send(ex, 400, TEXT, "Unknown action: " + action);
      else send(ex, 200, type, body);
    }

    /** Splits a form body on & and =; values are URL-decoded where they decode, else kept raw. */
    static Map<String, String> form(String body) {
      Map<String, String> p = new HashMap<>();
      for (String pair : body.split("&")) {
        if (pair.isEmpty()) continue;
        int eq = pair.indexOf('=');
        p.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
      }
      return p;
    }

    static String decode(String s) {
      try {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
      } catch (IllegalArgumentException e) {
        return s;
      }
    }

    private Map<String, String> find(String key, String value) {
      for (Map<String, String> s : students) if (s.getOrDefault(key, "").equals(value)) return s;
      return null;
    }

    private String login(Map<String, String> p) {
      Map<String, String> s = find("userid", p.getOrDefault("userid", ""));
      if (s == null) return "False";
      if ("locked".equals(s.get("status"))) return "FalseA";
      // Only the device that mobreg or registration bound may log in.
      return s.getOrDefault("deviceid", "").equals(p.getOrDefault("deviceid", "")) ? "True" : "FalseM";
    }

    private String mobreg(Map<String, String> p) {
      Map<String, String> s = find("mobile", p.getOrDefault("mobile", ""));
      if (s == null) return "False";
      bind(s, p);
      return s.get("userid");
    }

    private String registration(Map<String, String> p) {
      int max = 0;
      for (Map<String, String> s : students) {
        String id = s.getOrDefault("userid", "");
        if (id.matches("\\d{1,9}")) max = Math.max(max, Integer.parseInt(id));
      }
      Map<String, String> s = new LinkedHashMap<>();
      s.put("userid", String.valueOf(max + 1));
      for (String key : new String[] {"mobile", "sname", "fname", "dob", "ename"}) s.put(key, p.getOrDefault(key, ""));
      s.put("status", "active");
      bind(s, p);
      students.add(s);
      return s.get("userid");
    }

    private String studentDetails(Map<String, String> p) {
      Map<String, String> s = find("userid", p.getOrDefault("userid", ""));
      if (s == null) return "[]";
      Map<String, String> o = new LinkedHashMap<>(); // the keys Screen_Profile reads, in this order
      for (String key : new String[] {"sname", "fname", "dob", "smobile", "ename"}) {
        o.put(key, s.getOrDefault(key.equals("smobile") ? "mobile" : key, ""));
      }
      return new JSONArray().put(new JSONObject(o)).toString();
    }

    /** The data file's `array` rows whose `keys` equal the posted values, cut to `fields`, each once, in file order. */
    private String rows(String array, Map<String, String> p, List<String> keys, String... fields) {
      Set<String> out = new LinkedHashSet<>();
      try {
        JSONArray all = new JSONObject(Files.readString(Paths.get(file))).optJSONArray(array);
        for (int i = 0; all != null && i < all.length(); i++) {
          JSONObject row = all.getJSONObject(i);
          if (!keys.stream().allMatch(k -> row.optString(k).equals(p.getOrDefault(k, "")))) continue;
          JSONObject o = new JSONObject();
          for (String f : fields) o.put(f, row.optString(f));
          out.add(o.toString());
        }
      } catch (IOException | JSONException e) {
        throw new IllegalStateException("schoolserver: cannot read " + file, e);
      }
      return "[" + String.join(",", out) + "]";
    }

    /** The subjects of the student's course (ename): [{subjectid, subjectname}]. */
    private String mainSubjects(Map<String, String> p) {
      Map<String, String> s = find("userid", p.getOrDefault("userid", ""));
      return rows("subjects", Map.of("ename", s == null ? "" : s.get("ename")), List.of("ename"), "subjectid", "subjectname");
    }

    /** Keeps the payment (userid, txnid, amount, status) with the saved ones. */
    private String savePayment(Map<String, String> p) {
      Map<String, String> o = new LinkedHashMap<>();
      for (String key : new String[] {"userid", "txnid", "amount", "status"}) o.put(key, p.getOrDefault(key, ""));
      payments.put(new JSONObject(o));
      return "Payment saved";
    }

    @Override public synchronized String apply(String key) {
      return "payments".equals(key) ? payments.toString() : null;
    }

    /** Binds the student to the posting device (deviceid and playerid, in memory). */
    private static void bind(Map<String, String> s, Map<String, String> p) {
      s.put("deviceid", p.getOrDefault("deviceid", ""));
      s.put("playerid", p.getOrDefault("playerid", ""));
    }
  }
}

// The host's part under Robolectric, for the start and the tests: it launches screens, follows each
// screen that opens or closes, plays a user's actions and tells what the current screen shows.
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import schoolserver.SchoolServer;

public class Host {
  /** The device id this host's device reports (Settings.Secure.ANDROID_ID). */
  public static final String DEVICE_ID = "robo-device-1";

  private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
  /** Outside activities (a URL viewed) and screens that could not be opened, in order. */
  public final List<String> outside = new ArrayList<>();
  private int toastsSeen;
  private int errorsSeen;
  private Dialog dialogSeen;

  public Host() {
    SchoolServer.start();
    SchoolServer.reset();
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, DEVICE_ID);
  }

  /** Starts a screen as the launcher (or another screen opening it) would. */
  public Form launch(Class<? extends Form> screen, Intent intent) {
    intent.setClass(RuntimeEnvironment.getApplication(), screen);
    screens.add(Robolectric.buildActivity(screen, intent).setup());
    settle();
    return current();
  }

  public Form launch(Class<? extends Form> screen) {
    return launch(screen, new Intent());
  }

  /** Closes every screen and launches Screen1 again, as a user restarting the app. */
  public Form restart(Class<? extends Form> launcher) {
    while (!screens.isEmpty()) {
      screens.remove(screens.size() - 1).pause().stop().destroy();
    }
    return launch(launcher);
  }

  /** Puts a value in the app's TinyDB as an earlier run of the app would have left it. */
  public void store(String tag, String json) {
    RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", android.content.Context.MODE_PRIVATE)
        .edit().putString(tag, json).commit();
  }

  public Form current() {
    return screens.isEmpty() ? null : (Form) screens.get(screens.size() - 1).get();
  }

  public void network(boolean connected) {
    ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        android.net.NetworkInfo.State.CONNECTED) : null);
  }

  /** Installs a UPI app: an activity of that package that handles upi://pay VIEW intents. */
  public void upiApp(String packageName) {
    ComponentName activity = new ComponentName(packageName, packageName + ".Pay");
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addDataScheme("upi");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(activity);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(activity, filter);
  }

  /** Runs the main looper and waits for web requests until the app is quiet, then follows screens. */
  public void settle() {
    long end = System.currentTimeMillis() + 15000;
    boolean busy = true;
    while (busy && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      busy = follow() | webBusy();
      if (busy) {
        sleep();
      }
    }
  }

  private static boolean webBusy() {
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      if (thread.isAlive() && thread.getName().startsWith("Web-")) {
        return true;
      }
    }
    return false;
  }

  private static void sleep() {
    try {
      Thread.sleep(20);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** Opens the screens the app started and closes the ones it finished; true when anything changed. */
  private boolean follow() {
    boolean changed = false;
    Intent next;
    while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
      changed = true;
      if (next.getComponent() == null) {
        outside.add(next.getAction() + " " + next.getDataString());
        continue;
      }
      try {
        Class<? extends Activity> screen =
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        if (!screens.isEmpty()) {
          screens.get(screens.size() - 1).pause();
        }
        screens.add(Robolectric.buildActivity(screen, next).setup());
      } catch (ClassNotFoundException e) {
        outside.add("missing screen " + next.getComponent().getClassName());
      }
    }
    while (!screens.isEmpty() && screens.get(screens.size() - 1).get().isFinishing()) {
      changed = true;
      screens.remove(screens.size() - 1).pause().stop().destroy();
      if (!screens.isEmpty()) {
        screens.get(screens.size() - 1).resume();
      }
    }
    return changed;
  }

  /** The component held in the current screen's field of that name. */
  public Component component(String name) {
    try {
      return (Component) current().getClass().getField(name).get(current());
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("no component " + name + " on " + screenName(), e);
    }
  }

  public void type(String name, String text) {
    ((TextView) ((AndroidViewComponent) component(name)).getView()).setText(text);
  }

  /** Clicks a component as a user would: a view's click, or the component's Click event. */
  public void click(String name) {
    Component component = component(name);
    View view = component instanceof AndroidViewComponent ? ((AndroidViewComponent) component).getView() : null;
    if (view == null || !view.performClick()) {
      EventDispatcher.dispatchEvent(component, "Click");
    }
    settle();
  }

  /** Picks item n (from 1) of a list view component. */
  public void pick(String name, int item) {
    ListView list = find(((AndroidViewComponent) component(name)).getView(), ListView.class);
    list.performItemClick(list.getAdapter().getView(item - 1, null, list), item - 1, item - 1);
    settle();
  }

  public void back() {
    current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    settle();
  }

  /** The title-bar back button (the action bar's home item). */
  public void up() {
    MenuItem home = new RoboMenuItem(android.R.id.home);
    current().onOptionsItemSelected(home);
    settle();
  }

  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = find(group.getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  public String screenName() {
    return current() == null ? "(app closed)" : current().getClass().getSimpleName();
  }

  /** What the current screen shows: its visible components, new toasts and dialogs, outside activities. */
  public List<String> shows() {
    List<String> lines = new ArrayList<>();
    Form form = current();
    if (form != null) {
      for (Field field : form.getClass().getDeclaredFields()) {
        if (AndroidViewComponent.class.isAssignableFrom(field.getType())) {
          try {
            AndroidViewComponent component = (AndroidViewComponent) field.get(form);
            String text = component == null ? null : describe(component.getView());
            if (text != null && visible(component.getView())) {
              lines.add(field.getName() + ": " + text);
            }
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
      }
    }
    if (ShadowToast.shownToastCount() > toastsSeen) {
      toastsSeen = ShadowToast.shownToastCount();
      lines.add("toast: " + ShadowToast.getTextOfLatestToast());
    }
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog != dialogSeen && dialog.isShowing()) {
      dialogSeen = dialog;
      lines.add("dialog: " + (dialog instanceof AlertDialog
          ? shadowOf((AlertDialog) dialog).getTitle() + " / " + shadowOf((AlertDialog) dialog).getMessage()
          : dialog.getClass().getSimpleName()));
    }
    List<ShadowLog.LogItem> errors = ShadowLog.getLogsForTag("Form");
    for (ShadowLog.LogItem error : errors.subList(Math.min(errorsSeen, errors.size()), errors.size())) {
      lines.add("error: " + error.msg);
    }
    errorsSeen = errors.size();
    for (String started : outside) {
      lines.add("outside: " + started);
    }
    outside.clear();
    return lines;
  }

  private static boolean visible(View view) {
    for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      if (v.getVisibility() != View.VISIBLE) {
        return false;
      }
    }
    return true;
  }

  private static String describe(View view) {
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      return text.getText().length() == 0 && text.getHint() != null ? "(" + text.getHint() + ")" : text.getText().toString();
    } else if (view instanceof WebView) {
      return "page " + shadowOf((WebView) view).getLastLoadedUrl();
    } else if (view instanceof ImageView) {
      return "picture";
    }
    ListView list = find(view, ListView.class);
    if (list != null && list.getAdapter() != null) {
      List<String> items = new ArrayList<>();
      for (int i = 0; i < list.getAdapter().getCount(); i++) {
        items.add(String.valueOf(list.getAdapter().getItem(i)));
      }
      return "list " + items;
    }
    return null;
  }
}

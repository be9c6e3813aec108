// The host's part under Robolectric, for the start and the tests: it launches screens, follows each
// screen that opens or closes, plays a user's actions and tells what the current screen shows.
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.BottomNavigation;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.MakeroidSideMenuLayout;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import schoolserver.SchoolServer;
import yt.DeepHost.EXO_Player.exo.PlayerView;

/**
 * Keeps a stack of open screens, the last being the current one, and drives them only from the
 * test's thread and the main looper.
 */
public class Host {
  /** The device id this host's device reports (Settings.Secure.ANDROID_ID). */
  public static final String DEVICE_ID = "robo-device-1";

  /**
   * Each controller is fully set up when added. Screens close from the top, in the reverse of the
   * order they opened.
   */
  private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
  /** Outside activities (a URL viewed) and screens that could not be opened, in order. */
  public final List<String> outside = new ArrayList<>();
  /**
   * Toasts, log lines and the dialog already reported by shows(), so each call reports only what
   * is new.
   */
  private int toastsSeen;
  private int logsSeen;
  private Dialog dialogSeen;

  public Host() {
    SchoolServer.start();
    SchoolServer.reset();
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, DEVICE_ID);
  }

  /** Starts a screen as the launcher (or another screen opening it) would. */
  public Form launch(Class<? extends Form> screen, Intent intent) {
    // The intent must name the screen before building, as an explicit launch does.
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
      // Closes from the top down; an empty stack leaves current() null until the relaunch.
      screens.remove(screens.size() - 1).pause().stop().destroy();
    }
    return launch(launcher);
  }

  /** Puts a value in the app's TinyDB as an earlier run of the app would have left it. */
  public void store(String tag, String json) {
    // commit() writes at once, so a screen launched right after reads the value.
    RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", android.content.Context.MODE_PRIVATE)
        .edit().putString(tag, json).commit();
  }

  public Form current() {
    return screens.isEmpty() ? null : (Form) screens.get(screens.size() - 1).get();
  }

  public void network(boolean connected) {
    ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    // A null active network is how the device reports no connection.
    shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        android.net.NetworkInfo.State.CONNECTED) : null);
  }

  /** Installs a UPI app: an activity of that package that handles upi://pay VIEW intents. */
  public void upiApp(String packageName) {
    ComponentName activity = new ComponentName(packageName, packageName + ".Pay");
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addDataScheme("upi");
    // The filter can be added only to an activity the package manager already knows, so this goes
    // first.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(activity);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(activity, filter);
  }

  /**
   * Runs the main looper and follows screens on each round, until a round sees no web request running and no
   * screen change, or 15 seconds pass.
   */
  public void settle() {
    // Cap of 15 s, so a web thread that never ends cannot hang a test; settle() then returns
    // without failing.
    long end = System.currentTimeMillis() + 15000;
    boolean busy = true;
    while (busy && System.currentTimeMillis() < end) {
      // Read before idling, so what a web thread posts just before it ends is still run.
      boolean web = webBusy();
      shadowOf(Looper.getMainLooper()).idle();
      // A non-short-circuit or, so follow() runs on every round even while a web thread is busy.
      busy = follow() | web;
      if (busy) {
        // 20 ms gives web threads time to finish before the next round.
        sleep();
      }
    }
  }

  private static boolean webBusy() {
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      // Only threads whose names start with "Web-" count as web requests.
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
    // Drains every intent started since the last round, in order.
    while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
      changed = true;
      // An intent with no component (a URL to view) opens no screen here; it is only recorded.
      if (next.getComponent() == null) {
        outside.add(next.getAction() + " " + next.getDataString());
        continue;
      }
      try {
        Class<? extends Activity> screen =
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        if (!screens.isEmpty()) {
          // The screen below is paused but not stopped, and stays on the stack.
          screens.get(screens.size() - 1).pause();
        }
        screens.add(Robolectric.buildActivity(screen, next).setup());
      } catch (ClassNotFoundException e) {
        // A class that cannot be found is recorded rather than thrown, so the test reads it from
        // shows().
        outside.add("missing screen " + next.getComponent().getClassName());
      }
    }
    // Closes finishing screens from the top until the top one is not finishing, resuming each one
    // uncovered.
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
      // getField sees public fields only, inherited ones too. A field holding something other than
      // a Component throws ClassCastException, which is not wrapped.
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
    // performClick() is false when the view has no click listener; the Click event is then sent
    // directly. shown() throws when the view has no size.
    if (view == null || !shown(view, name).performClick()) {
      EventDispatcher.dispatchEvent(component, "Click");
    }
    settle();
  }

  /** Picks item n (from 1) of a list view component. */
  public void pick(String name, int item) {
    ListView list = find(shown(((AndroidViewComponent) component(name)).getView(), name), ListView.class);
    // Item is counted from 1, position and id from 0: pick(name, 1) clicks position 0 with id 0.
    list.performItemClick(list.getAdapter().getView(item - 1, null, list), item - 1, item - 1);
    settle();
  }

  /** A dialog's list items; null for a dialog with no list (a message or progress dialog). */
  private static CharSequence[] items(AlertDialog dialog) {
    try {
      // Under Robolectric, asking a dialog with no list for its items throws NullPointerException;
      // that is read as having no list.
      return shadowOf(dialog).getItems();
    } catch (NullPointerException noList) {
      return null;
    }
  }

  /** Taps what shows this text: an item of the open dialog's list, else a view of the current screen. */
  public void tap(String text) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Only a showing AlertDialog's items are searched. Any other dialog, or no match, falls
    // through to the screen.
    CharSequence[] items = dialog instanceof AlertDialog && dialog.isShowing() ? items((AlertDialog) dialog) : null;
    for (int i = 0; items != null && i < items.length; i++) {
      if (text.equals(items[i].toString())) {
        shadowOf((AlertDialog) dialog).clickOnItem(i);
        settle();
        return;
      }
    }
    // Throws IllegalArgumentException when nothing visible on the screen shows the text.
    tap(List.of(current().getWindow().getDecorView()), text);
    settle();
  }

  /**
   * Calls a block of a component of the current screen by name, as a screen's blocks do. A word naming a
   * component of the screen passes that component; "" passes empty text. Returns the block's result.
   */
  public Object call(String name, String block, String... words) {
    // Only a block (a function the component offers to screens), not an event: a user cannot fire events.
    boolean isBlock = false;
    for (java.lang.reflect.Method method : component(name).getClass().getMethods()) {
      // Any method of that name with @SimpleFunction qualifies, whatever its parameters.
      isBlock |= method.getName().equals(block) && method.isAnnotationPresent(SimpleFunction.class);
    }
    if (!isBlock) {
      throw new IllegalArgumentException(block + " is no block of " + name);
    }
    Object[] args = new Object[words.length];
    for (int i = 0; i < words.length; i++) {
      // The word "" (two quote marks) becomes empty text. A word naming a component field then
      // replaces this value; any other word stays as text.
      args[i] = words[i].equals("\"\"") ? "" : words[i];
      try {
        args[i] = component(words[i]);
      } catch (RuntimeException notAComponent) {
        // a text or number
      }
    }
    runtime.setThisForm();
    // Arguments go as a Scheme list, with no extra list.
    Object result = runtime.callComponentMethod(component(name), block, LList.makeList(args, 0), LList.Empty);
    settle();
    return result;
  }

  /** The app goes to the background: the current screen pauses. */
  public void pause() {
    // Throws IndexOutOfBoundsException when no screen is open.
    screens.get(screens.size() - 1).pause();
    settle();
  }

  /** The system recreates the current screen, as when it brings back an app it had stopped in the background. */
  public void recreate() {
    screens.get(screens.size() - 1).recreate();
    settle();
  }

  /** The app comes back: the current screen resumes. */
  public void resume() {
    screens.get(screens.size() - 1).resume();
    settle();
  }

  /** Clicks the card with this id that a card extension made on the current screen (a view tagged "card:<id>"). */
  public void card(int id) {
    shown(current().findViewById(android.R.id.content).findViewWithTag("card:" + id), "card " + id).performClick();
    settle();
  }

  public void back() {
    // Both key events are sent, because an activity handles back when the key comes up after going
    // down.
    current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    settle();
  }

  /** The title-bar back button (the action bar's home item). */
  public void up() {
    // android.R.id.home is the id the action bar gives its up button.
    MenuItem home = new RoboMenuItem(android.R.id.home);
    current().onOptionsItemSelected(home);
    settle();
  }

  /** Plays a page's part in the current screen's web view: it reports progress, and at 100 it has loaded. */
  public void page(int progress) {
    WebView view = find(current().getWindow().getDecorView(), WebView.class);
    // Progress is reported before the page finishes, as a loading page does.
    view.getWebChromeClient().onProgressChanged(view, progress);
    if (progress == 100) {
      view.getWebViewClient().onPageFinished(view, view.getUrl());
    }
    settle();
  }

  /** Opens the screen's side menu and taps its item with that title. */
  public void menu(String title) {
    // First tap opens the menu through its button text; the second taps the item in the opened
    // menu.
    tap(viewsOf(MakeroidSideMenuLayout.class), "\u2630");
    tap(viewsOf(MakeroidSideMenuLayout.class), title);
    settle();
  }

  /** Taps the bottom navigation's item with that title. */
  public void nav(String title) {
    tap(viewsOf(BottomNavigation.class), title);
    settle();
  }

  /** Taps the card that shows that text. */
  public void card(String text) {
    for (View card : viewsOf(MakeroidCardView.class)) {
      if (findText(card, text) != null) {
        shown(card, "the card " + text).performClick();
        settle();
        return;
      }
    }
    throw new IllegalArgumentException("no card shows " + text + " on " + screenName());
  }

  private List<View> viewsOf(Class<? extends AndroidViewComponent> type) {
    List<View> views = new ArrayList<>();
    // Only fields declared on the screen class itself, not inherited ones, are scanned.
    for (Field field : current().getClass().getDeclaredFields()) {
      if (type.isAssignableFrom(field.getType())) {
        views.add(((AndroidViewComponent) component(field.getName())).getView());
      }
    }
    return views;
  }

  /** Clicks the visible text inside one of the views, or its nearest clickable holder there. */
  private void tap(List<View> roots, String text) {
    for (View root : roots) {
      View view = findText(root, text);
      if (view != null) {
        // Climbs to the nearest clickable holder but never above root, so a root that is not
        // clickable gets the click.
        while (!view.isClickable() && view != root) {
          view = (View) view.getParent();
        }
        shown(view, text).performClick();
        return;
      }
    }
    throw new IllegalArgumentException("nothing shows " + text + " on " + screenName());
  }

  /** The view, when the laid-out screen gives it and what holds it a size (below a scroll's visible part counts). */
  private View shown(View view, String name) {
    // Runs one frame first, so layout has given views their sizes.
    shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    // Every holder up to the top must have a size. A view scrolled out of sight still has one, so
    // it counts as shown.
    for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      if (v.getWidth() <= 0 || v.getHeight() <= 0) {
        throw new IllegalStateException(name + " is not shown on " + screenName() + ": laid out " + v.getWidth()
            + "x" + v.getHeight() + (v == view ? "" : " in a " + v.getClass().getSimpleName()));
      }
    }
    return view;
  }

  private static View findText(View view, String text) {
    // A view that is not VISIBLE hides its whole subtree from the search.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    // Whole-text match only; the first in depth-first order wins.
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
      return view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Depth-first; the view itself is checked before its children.
   */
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
      // getDeclaredFields gives no set order, so the order of these lines is not fixed.
      for (Field field : form.getClass().getDeclaredFields()) {
        if (AndroidViewComponent.class.isAssignableFrom(field.getType())) {
          try {
            AndroidViewComponent component = (AndroidViewComponent) field.get(form);
            String text = component == null ? null : describe(component.getView());
            // Components with nothing to describe, or hidden by themselves or a holder, are left
            // out.
            if (text != null && visible(component.getView())) {
              lines.add(field.getName() + ": " + text);
            }
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
      }
    }
    // Only the latest toast is reported: two new toasts since the last call give one line, with
    // the second one's text.
    if (ShadowToast.shownToastCount() > toastsSeen) {
      toastsSeen = ShadowToast.shownToastCount();
      lines.add("toast: " + ShadowToast.getTextOfLatestToast());
    }
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Dialogs are compared by identity, so each one is reported once, when first seen showing.
    if (dialog != null && dialog != dialogSeen && dialog.isShowing()) {
      dialogSeen = dialog;
      // ProgressDialog is an AlertDialog, so it is excluded explicitly and shown by its class
      // name.
      lines.add("dialog: " + (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)
          ? shadowOf((AlertDialog) dialog).getTitle() + " / " + (items((AlertDialog) dialog) != null
          ? String.join(", ", items((AlertDialog) dialog)) : shadowOf((AlertDialog) dialog).getMessage())
          : dialog.getClass().getSimpleName()));
    } else if (dialogSeen != null && !dialogSeen.isShowing() && (dialog == null || !dialog.isShowing())) {
      lines.add("dialog gone: " + dialogSeen.getClass().getSimpleName());
      dialogSeen = null;
    }
    List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
    // min() keeps subList in range if the log was cleared after the last call.
    for (ShadowLog.LogItem log : logs.subList(Math.min(logsSeen, logs.size()), logs.size())) {
      // Only the Form tag (reported as errors) and the AdmobRewardedVideo tag (as ads) are
      // reported.
      if (log.tag.equals("Form") || log.tag.equals("AdmobRewardedVideo")) {
        lines.add((log.tag.equals("Form") ? "error: " : "ad: ") + log.msg);
      }
    }
    logsSeen = logs.size();
    for (String started : outside) {
      lines.add("outside: " + started);
    }
    // Cleared so each outside activity is reported once.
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

  /** The player's state, what it plays and at which speed, e.g. "playing <url> at 1.0x". */
  private static String video(SimpleExoPlayer player) {
    if (player.getMediaSource() == null) {
      return "stopped";
    }
    // Indexed by playback state 1 to 4, so slot 0 is never used. State 3 with play-when-ready off
    // gives "paused".
    String[] states = {"", "stopped", "loading", player.getPlayWhenReady() ? "playing" : "paused", "ended"};
    // Any source other than ExtractorMediaSource throws ClassCastException here.
    return states[player.getPlaybackState()] + " " + ((ExtractorMediaSource) player.getMediaSource()).getUri()
        + " at " + player.getPlaybackParameters().speed + "x";
  }

  private static String describe(View view) {
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      // Empty text with a hint shows as the hint in brackets, e.g. "(Name)".
      return text.getText().length() == 0 && text.getHint() != null ? "(" + text.getHint() + ")" : text.getText().toString();
    } else if (view instanceof WebView) {
      return "page " + shadowOf((WebView) view).getLastLoadedUrl();
    } else if (view instanceof ImageView) {
      return "picture";
    }
    // The player is looked for anywhere in the subtree, but only after the text, web and image
    // checks.
    PlayerView video = find(view, PlayerView.class);
    if (video != null && video.getPlayer() instanceof SimpleExoPlayer) {
      return "video " + video((SimpleExoPlayer) video.getPlayer());
    }
    List<String> cards = new ArrayList<>();
    for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
      View child = ((android.view.ViewGroup) view).getChildAt(i);
      // Only direct children count. String.valueOf turns a null tag into "null", so a view with no
      // tag is skipped.
      if (String.valueOf(child.getTag()).startsWith("card:") && child instanceof TextView) {
        cards.add(((TextView) child).getText().toString());
      }
    }
    if (!cards.isEmpty()) {
      return "cards " + cards;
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

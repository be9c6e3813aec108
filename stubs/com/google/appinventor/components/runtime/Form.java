// Stand-in for App Inventor's Form, written for this app: the Activity under every screen, with its events and properties.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;
import com.google.appinventor.components.runtime.util.ErrorMessages;
import com.google.appinventor.components.runtime.util.JsonUtil;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A screen. Subclasses (the compiled screens) fill in $define, dispatchEvent and dispatchGenericEvent and keep
 * their environments in the public fields form$Mnenvironment and global$Mnvar$Mnenvironment.
 */
@SuppressWarnings("deprecation")
public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static final String LOG_TAG = "Form";

  /** Intent extra holding the JSON text of the start value. */
  public static final String START_VALUE_EXTRA = "APP_INVENTOR_START";

  private static Form activeForm;
  private static boolean closingApplication;

  private ScrollView scrollView;
  private LinearLayout root;
  private boolean resumedOnce;

  private String appId = "";
  private String appName = "";
  private String backgroundImage = "";
  private String icon = "";
  private String packageName = "";
  private String receiveSharedText = "";
  private String versionName = "";
  private int versionCode = 1;
  private int primaryColor;
  private int primaryColorDark;
  private int navigationBarColor;
  private boolean showNavBar = true;
  private boolean showOptionsMenu;
  private boolean splashEnabled;

  public Form() {}

  /** The form most recently created or resumed. */
  public static Form getActiveForm() {
    return activeForm;
  }

  // ---------------------------------------------------------------- life cycle

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    closingApplication = false;
    scrollView = new ScrollView(this);
    scrollView.setFillViewport(true);
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    scrollView.addView(root, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    setContentView(scrollView);
    try {
      $define();
    } catch (Throwable e) {
      Log.e(LOG_TAG, "Error while defining " + getClass().getSimpleName(), e);
      reportException(e);
    }
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (closingApplication) {
      finish();
      return;
    }
    activeForm = this;
    if (resumedOnce) {
      EventDispatcher.dispatchEvent(this, "OnAppResume");
    }
    resumedOnce = true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    EventDispatcher.dispatchEvent(this, "OnAppPause");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventDispatcher.removeDispatchDelegate(this);
    if (activeForm == this) activeForm = null;
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      finish();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      EventDispatcher.dispatchEvent(this, "TitlebarBackButtonClicked");
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /** Shows an exception through the screen's processException (an alert), or a plain alert without one. */
  private void reportException(Throwable e) {
    try {
      Method m = getClass().getMethod("processException", Object.class);
      m.invoke(this, e);
    } catch (Throwable failed) {
      Log.e(LOG_TAG, "processException failed", failed);
      RuntimeErrorAlert.alert(this, String.valueOf(e.getMessage()), "Runtime Error", "End Application");
    }
  }

  // ---------------------------------------------------------------- Component / container

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    root.addView(component.getView());
  }

  // ---------------------------------------------------------------- what the screens override

  /** Builds the screen's components; the screens override it. */
  public void $define() {}

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
      Object[] args) {}

  /** The value bound to name in the form environment, or dflt. The screens override it. */
  public Object lookupInFormEnvironment(Symbol name, Object dflt) {
    Environment env = environment("form$Mnenvironment");
    return env != null && env.isBound(name) ? env.get(name) : dflt;
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    Environment env = environment("form$Mnenvironment");
    if (env != null) env.put(name, value);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    Environment env = environment("global$Mnvar$Mnenvironment");
    if (env != null) env.put(name, value);
  }

  /** Reads one of the screen's public Environment fields; null when there is none. */
  public Environment environment(String fieldName) {
    try {
      Object value = getClass().getField(fieldName).get(this);
      return value instanceof Environment ? (Environment) value : null;
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  // ---------------------------------------------------------------- runtime services

  /** Calls the component's public no-arg Initialize() when it has one. */
  public void callInitialize(Object component) {
    if (component == null) return;
    Method m;
    try {
      m = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    try {
      m.invoke(component);
    } catch (InvocationTargetException e) {
      throw Form.<RuntimeException>sneaky(e.getCause());
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      dispatchErrorOccurredEvent(component, functionName, ErrorMessages.ERROR_PERMISSION_DENIED, permissionName);
    }
  }

  /** Fires ErrorOccurred(component, functionName, errorNumber, message); a Toast shows it when unhandled. */
  public void dispatchErrorOccurredEvent(final Component component, final String functionName,
      final int errorNumber, final Object... messageArgs) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      runOnUiThread(() -> dispatchErrorOccurredEvent(component, functionName, errorNumber, messageArgs));
      return;
    }
    String message = ErrorMessages.formatMessage(errorNumber, messageArgs);
    Log.w(LOG_TAG, functionName + ": " + message);
    if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message)) {
      Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
  }

  /** Opens the screen class <this package>.<screenName>, passing startValue as JSON in APP_INVENTOR_START. */
  public void switchFormWithStartValue(String screenName, Object startValue) {
    String name = getClass().getName();
    String className = name.substring(0, name.lastIndexOf('.') + 1) + screenName;
    Class<?> target;
    try {
      target = Class.forName(className);
    } catch (ClassNotFoundException | LinkageError e) {
      target = null;
    }
    if (target == null || !Activity.class.isAssignableFrom(target)) {
      dispatchErrorOccurredEvent(this, "open another screen", ErrorMessages.ERROR_SCREEN_NOT_FOUND, screenName);
      return;
    }
    Intent intent = new Intent(this, target);
    intent.putExtra(START_VALUE_EXTRA, JsonUtil.getJsonRepresentation(startValue));
    // The screen is started without asking for a result, so no OtherScreenClosed event ever comes
    // back here; App Inventor's Form starts it for a result and fires that event when it closes.
    startActivity(intent);
  }

  /** The decoded start value, or "" when the screen got none. */
  public Object getStartValue() {
    Intent intent = getIntent();
    String json = intent == null ? null : intent.getStringExtra(START_VALUE_EXTRA);
    return json == null ? "" : JsonUtil.getObjectFromJson(json);
  }

  public void closeForm() {
    finish();
  }

  /** Closes the app: every screen of the task; a screen left below closes as soon as it comes back. */
  public void closeApplication() {
    closingApplication = true;
    finishAffinity();
  }

  public void HideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    View view = getCurrentFocus();
    if (view == null) view = scrollView;
    if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  // ---------------------------------------------------------------- designer properties

  public void AppId(String appId) {
    this.appId = appId;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  /** An asset file shown behind the screen; "" removes it. */
  public void BackgroundImage(String path) {
    // Only app asset files load here, while App Inventor's Form also takes file and web paths.
    backgroundImage = path == null ? "" : path;
    if (backgroundImage.isEmpty()) {
      scrollView.setBackground(null);
      return;
    }
    try (InputStream in = getAssets().open(backgroundImage)) {
      scrollView.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in)));
    } catch (Exception e) {
      Log.w(LOG_TAG, "Cannot load background image " + backgroundImage, e);
    }
  }

  public void Icon(String icon) {
    this.icon = icon;
  }

  public void NavigationBarColor(int color) {
    navigationBarColor = color;
    getWindow().setNavigationBarColor(color);
  }

  public void PackageName(String packageName) {
    this.packageName = packageName;
  }

  public void PrimaryColor(int color) {
    primaryColor = color;
    ActionBar bar = getActionBar();
    if (bar != null) bar.setBackgroundDrawable(new ColorDrawable(color));
  }

  public void PrimaryColorDark(int color) {
    primaryColorDark = color;
    getWindow().setStatusBarColor(color);
  }

  public void ReceiveSharedText(String mode) {
    receiveSharedText = mode;
  }

  public void ShowNavBar(boolean show) {
    showNavBar = show;
  }

  public void ShowOptionsMenu(boolean show) {
    // Only stored here: no options menu is built, while App Inventor's Form shows its menu when
    // this is true.
    showOptionsMenu = show;
  }

  public void ShowStatusBar(boolean show) {
    if (show) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  public void SplashEnabled(boolean enabled) {
    splashEnabled = enabled;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar == null) return;
    if (visible) {
      bar.show();
    } else {
      bar.hide();
    }
  }

  public void ShowTitlebarBackButton(boolean show) {
    ActionBar bar = getActionBar();
    if (bar != null) bar.setDisplayHomeAsUpEnabled(show);
  }

  public void VersionCode(int versionCode) {
    this.versionCode = versionCode;
  }

  public void VersionName(String versionName) {
    this.versionName = versionName;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
    throw (T) t;
  }
}

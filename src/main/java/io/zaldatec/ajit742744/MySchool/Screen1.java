/*
 * Starts the app's first screen and decides where the user goes next. run() builds the form and
 * global-variable environments. It then either applies screen properties, handlers and components
 * at once through the runtime (REPL mode) or queues them in the four list fields, and $define
 * later consumes those lists in a fixed order: events, components, global variables, deferred
 * promises, init thunks, Initialize. The Initialize handler checks Network1 and the user id stored
 * in Tiny_DB1. With an id, it posts a login request through Web1; without one, it opens
 * Screen_Login. Web1$GotText reads the reply and opens Screen_Main, Screen_LockA or Screen_LockM,
 * always passing a two-item list of device id and push user id. dispatchEvent,
 * dispatchGenericEvent and lookupHandler route component events to handlers stored in
 * form$Mnenvironment under names like Web1$GotText.
 */
package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.DeviceTools;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.PushNotifications;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

// First screen of the app: checks the connection and the stored user id,
// then logs in through the web API and opens the matching screen.
public class Screen1 extends Form implements Runnable {

  // The current instance of this screen.
  public static Screen1 Screen1;

  /**
   * Thunk procedures built anew by every constructor call and kept in static fields.
   * nullValueThunkProc supplies the value of *the-null-value*, screenPropertiesThunkProc is
   * wrapped in a Promise that $define forces, and the two notifier thunks set Notifier1's colour
   * in REPL and non-REPL mode.
   */
  static ModuleMethod nullValueThunkProc = null;
  static ModuleMethod screenPropertiesThunkProc = null;
  static ModuleMethod replNotifierColorThunkProc = null;
  static ModuleMethod notifierColorThunkProc = null;

  /**
   * Interned symbols used as Scheme procedure names, component names, property names, event names
   * and type names; the handler symbols must spell exactly the full event names that lookupHandler
   * builds.
   */
  static final SimpleSymbol ANY_TYPE;
  static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYMBOL;
  static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
  static final SimpleSymbol SEND_ERROR_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
  static final SimpleSymbol GET_SIMPLE_NAME_SYMBOL;
  /**
   * Fully qualified component class names. Each component has one copy for addComponentWithinRepl
   * and one that addToComponents queues; $define passes the queued one to Invoke.make.
   */
  static final FString NOTIFIER_TYPE;
  static final IntNum NOTIFIER_BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final FString NOTIFIER_TYPE_REPL;
  static final FString PUSH_NOTIFICATIONS_TYPE;
  static final FString PUSH_NOTIFICATIONS_TYPE_REPL;
  static final FString TINY_DB_TYPE;
  static final FString TINY_DB_TYPE_REPL;
  static final SimpleSymbol GOT_TEXT;
  static final SimpleSymbol WEB1_GOT_TEXT;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Lists of argument type symbols (text or any) handed to callYailPrimitive and
   * callComponentMethod so each argument is coerced; each list has as many entries as the call has
   * arguments.
   */
  static final PairWithPosition OPEN_LOCK_M_ARG_TYPES;
  static final PairWithPosition LOCK_M_LIST_ARG_TYPES;
  static final PairWithPosition LOCK_M_CHECK_ARG_TYPES;
  static final PairWithPosition OPEN_LOCK_A_ARG_TYPES;
  static final PairWithPosition LOCK_A_LIST_ARG_TYPES;
  static final PairWithPosition LOCK_A_CHECK_ARG_TYPES;
  static final PairWithPosition OPEN_MAIN_ARG_TYPES;
  static final PairWithPosition MAIN_LIST_ARG_TYPES;
  static final PairWithPosition MAIN_CHECK_ARG_TYPES;
  static final SimpleSymbol RESPONSE_CONTENT_VAR;
  static final PairWithPosition RESPONSE_CODE_EQUAL_ARG_TYPES;
  /**
   * Compared with the responseCode of Web1$GotText; any other code makes that handler do nothing.
   */
  static final IntNum RESPONSE_CODE_OK;
  static final SimpleSymbol RESPONSE_CODE_VAR;
  static final FString WEB_TYPE;
  static final FString WEB_TYPE_REPL;
  static final FString NETWORK_TYPE;
  static final FString NETWORK_TYPE_REPL;
  static final FString DEVICE_TOOLS_TYPE;
  static final FString DEVICE_TOOLS_TYPE_REPL;
  static final SimpleSymbol ERROR_OCCURRED;
  static final SimpleSymbol SCREEN1_ERROR_OCCURRED;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol SCREEN1_INITIALIZE;
  static final PairWithPosition SHOW_ALERT_ARG_TYPES;
  static final SimpleSymbol SHOW_ALERT;
  static final SimpleSymbol NOTIFIER1;
  static final PairWithPosition OPEN_LOGIN_ARG_TYPES;
  static final PairWithPosition LOGIN_LIST_ARG_TYPES;
  static final PairWithPosition POST_TEXT_ARG_TYPES;
  static final PairWithPosition JOIN_ARG_TYPES;
  static final SimpleSymbol GET_USER_ID;
  static final SimpleSymbol PUSH_NOTIFICATIONS1;
  static final SimpleSymbol GET_DEVICE_ID;
  static final SimpleSymbol DEVICE_UTILITIES1;
  static final PairWithPosition USER_ID_ARG_TYPES;
  static final SimpleSymbol POST_TEXT;
  static final SimpleSymbol URL_PROPERTY;
  static final SimpleSymbol WEB1;
  static final PairWithPosition NOT_EQUAL_ARG_TYPES;
  static final PairWithPosition USER_ID_CHECK_ARG_TYPES;
  static final SimpleSymbol GET_VALUE;
  static final SimpleSymbol TINY_DB1;
  static final SimpleSymbol IS_CONNECTED;
  static final SimpleSymbol NETWORK1;
  static final SimpleSymbol VERSION_NAME;
  static final IntNum VERSION_CODE_VALUE;
  static final SimpleSymbol VERSION_CODE;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SPLASH_ENABLED;
  static final SimpleSymbol SHOW_STATUS_BAR;
  static final SimpleSymbol SHOW_OPTIONS_MENU;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SHOW_NAV_BAR;
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final SimpleSymbol PRIMARY_COLOR_DARK;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol PRIMARY_COLOR;
  static final SimpleSymbol PACKAGE_NAME;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum NAVIGATION_BAR_COLOR_VALUE;
  static final SimpleSymbol NAVIGATION_BAR_COLOR;
  static final SimpleSymbol ICON;
  static final SimpleSymbol BACKGROUND_IMAGE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol APP_ID;
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1;

  /**
   * Set to FALSE in run() and not read anywhere in this class.
   */
  public Boolean $Stdebug$Mnform$St;

  /**
   * Filled by $define through SlotSet using each component's symbol name, so every field name must
   * match its symbol exactly (Web1 for WEB1 and so on); run() sets them to null first.
   */
  public DeviceTools Device_Utilities1;
  public Network Network1;
  public Notifier Notifier1;
  public PushNotifications Push_Notifications1;
  public TinyDB Tiny_DB1;
  public Web Web1;

  // These lists are filled while the screen is defined and consumed by $define.
  public LList components$Mnto$Mncreate;
  /**
   * Each entry is a (component . event) pair; $define walks it without reversing, so events are
   * registered newest first.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises consed at the front; $define reverses the list so they are forced in the order they
   * were added.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  // Environment of the form: components and event handlers are put here.
  public Environment form$Mnenvironment;

  // This is the symbol name for the form, needed to add the form itself to the form environment
  public Symbol form$Mnname$Mnsymbol;

  // Environment holding the global variables of the form.
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Entries are (name thunk) lists; $define applies each thunk and binds the result in
   * global$Mnvar$Mnenvironment.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Scheme procedure wrappers for this form's methods. The three handler wrappers are bound in the
   * form environment under their full event names, where lookupHandler finds them.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$ErrorOccurred;
  public final ModuleMethod Web1$GotText;

  static {
    // Any throwable raised while building the constants escapes unchecked through rethrow.
    try {
      // Only used as the source file recorded in the PairWithPosition type lists below.
      String yailPath = "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sample_user/MySchool/Screen1.yail";
      // readResolve returns the shared symbol for this name, so symbols built here match those
      // built by the runtime when environments are searched.
      ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
      // Built from two int words, low word first; the zero high word keeps the number
      // non-negative, so the low word is read as unsigned. PRIMARY_COLOR_VALUE uses the same words
      // and the same value.
      NOTIFIER_BACKGROUND_COLOR_VALUE = IntNum.make(new int[] { -32343533, 0 });
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
      PUSH_NOTIFICATIONS_TYPE = new FString("com.google.appinventor.components.runtime.PushNotifications");
      PUSH_NOTIFICATIONS_TYPE_REPL = new FString("com.google.appinventor.components.runtime.PushNotifications");
      TINY_DB_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
      TINY_DB_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
      GOT_TEXT = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
      WEB1_GOT_TEXT = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Two-entry list (text any) matching the two arguments of open another screen with start
      // value: the screen name and the start value list.
      OPEN_LOCK_M_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailPath, 198057), yailPath, 198051);
      LOCK_M_LIST_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailPath, 198028), yailPath, 198023);
      LOCK_M_CHECK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailPath, 197753), yailPath, 197747);
      OPEN_LOCK_A_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailPath, 197596), yailPath, 197590);
      LOCK_A_LIST_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailPath, 197567), yailPath, 197562);
      LOCK_A_CHECK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailPath, 197292), yailPath, 197286);
      OPEN_MAIN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailPath, 197135), yailPath, 197129);
      MAIN_LIST_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailPath, 197106), yailPath, 197101);
      MAIN_CHECK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailPath, 196832), yailPath, 196826);
      RESPONSE_CONTENT_VAR = (SimpleSymbol) new SimpleSymbol("$responseContent").readResolve();
      // Both sides are typed any, so yail-equal? compares the response code and 200 by value
      // rather than as text.
      RESPONSE_CODE_EQUAL_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailPath, 196711), yailPath, 196706);
      RESPONSE_CODE_OK = IntNum.make(200);
      RESPONSE_CODE_VAR = (SimpleSymbol) new SimpleSymbol("$responseCode").readResolve();
      WEB_TYPE = new FString("com.google.appinventor.components.runtime.Web");
      WEB_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Web");
      NETWORK_TYPE = new FString("com.google.appinventor.components.runtime.Network");
      NETWORK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Network");
      DEVICE_TOOLS_TYPE = new FString("com.google.appinventor.components.runtime.DeviceTools");
      DEVICE_TOOLS_TYPE_REPL = new FString("com.google.appinventor.components.runtime.DeviceTools");
      ERROR_OCCURRED = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
      SCREEN1_ERROR_OCCURRED = (SimpleSymbol) new SimpleSymbol("Screen1$ErrorOccurred").readResolve();
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      // ShowAlert takes one text argument, the alert message.
      SHOW_ALERT_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, yailPath, 119990);
      SHOW_ALERT = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      OPEN_LOGIN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailPath, 119852), yailPath, 119846);
      LOGIN_LIST_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailPath, 119823), yailPath, 119818);
      POST_TEXT_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, yailPath, 119554);
      // Eight text entries, one for each piece joined in Screen1$Initialize: "action=", "login",
      // "&userid=", the user id, "&deviceid=", the device id, "&playerid=" and the push user id.
      JOIN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty, yailPath, 119537),
          yailPath, 119532),
          yailPath, 119527),
          yailPath, 119522),
          yailPath, 119517),
          yailPath, 119512),
          yailPath, 119507),
          yailPath, 119501);
      GET_USER_ID = (SimpleSymbol) new SimpleSymbol("GetUserId").readResolve();
      PUSH_NOTIFICATIONS1 = (SimpleSymbol) new SimpleSymbol("Push_Notifications1").readResolve();
      GET_DEVICE_ID = (SimpleSymbol) new SimpleSymbol("GetDeviceId").readResolve();
      DEVICE_UTILITIES1 = (SimpleSymbol) new SimpleSymbol("Device_Utilities1").readResolve();
      // Types for the TinyDB GetValue call that reads the user id: a text tag and a default of any
      // type.
      USER_ID_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailPath, 119372), yailPath, 119366);
      POST_TEXT = (SimpleSymbol) new SimpleSymbol("PostText").readResolve();
      URL_PROPERTY = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      WEB1 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      NOT_EQUAL_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailPath, 119038), yailPath, 119033);
      USER_ID_CHECK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty, yailPath, 119022), yailPath, 119016);
      GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      TINY_DB1 = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
      IS_CONNECTED = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
      NETWORK1 = (SimpleSymbol) new SimpleSymbol("Network1").readResolve();
      VERSION_NAME = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      // Set as VersionCode next to VersionName "1.3" in both screen property paths.
      VERSION_CODE_VALUE = IntNum.make(3);
      VERSION_CODE = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SPLASH_ENABLED = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SHOW_NAV_BAR = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] { -32346609, 0 });
      PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      PRIMARY_COLOR_VALUE = IntNum.make(new int[] { -32343533, 0 });
      PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      PACKAGE_NAME = (SimpleSymbol) new SimpleSymbol("PackageName").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      NAVIGATION_BAR_COLOR_VALUE = IntNum.make(new int[] { -32346609, 0 });
      NAVIGATION_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("NavigationBarColor").readResolve();
      ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      // Name of the global variable that $define binds to the result of nullValueThunk and that
      // Screen1$ErrorOccurred reads.
      NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared) {
      // Rethrown unchecked, so a failure here aborts loading the class.
      throw rethrow(undeclared);
    }
  }

  // Constructor
  public Screen1() {
    // Registers this instance as a Kawa module before any ModuleMethod is built.
    ModuleInfo.register(this);
    // The frame gets a reference back to this screen through $main, and each ModuleMethod below
    // pairs the frame with its own index and the name it reports.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME_SYMBOL, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_SYMBOL, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_SYMBOL, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_SYMBOL, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_SYMBOL, 4097);
    // Named by a plain string rather than a symbol constant.
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_SYMBOL, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT_SYMBOL, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER_SYMBOL, 8194);
    // This procedure has no name; the source-location property is the only label attached to it.
    ModuleMethod nullValueProc = new ModuleMethod(frame, 17, null, 0);
    nullValueProc.setProperty("source-location", "/tmp/runtime5761697471639663013.scm:615");
    nullValueThunkProc = nullValueProc;
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    screenPropertiesThunkProc = new ModuleMethod(frame, 19, null, 0);
    // The three handlers: each is stored in the form environment under the same symbol it is named
    // with here.
    this.Screen1$Initialize = new ModuleMethod(frame, 20, SCREEN1_INITIALIZE, 0);
    this.Screen1$ErrorOccurred = new ModuleMethod(frame, 21, SCREEN1_ERROR_OCCURRED, 16388);
    this.Web1$GotText = new ModuleMethod(frame, 22, WEB1_GOT_TEXT, 16388);
    // Kept static so run() can pass them as the init thunk of Notifier1 in either mode.
    replNotifierColorThunkProc = new ModuleMethod(frame, 23, null, 0);
    notifierColorThunkProc = new ModuleMethod(frame, 24, null, 0);
  }

  // Initialize closure
  public final void run(CallContext $ctx) {
    // In REPL mode the results of property sets and component additions are written here; when
    // called through run(), this is a VoidConsumer, so they are dropped.
    Consumer $result = $ctx.consumer;
    // Runs the runtime module body before its fields, such as the REPL flag and current form, are
    // read.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Set form environment
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
    FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(SCREEN1), "-global-vars" });
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set back to this instance by $define only after run() returns.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = SCREEN1;
    // The queues start empty, so each run() builds them from scratch.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();

    // Any value other than Boolean.FALSE means REPL mode; there the properties are applied at
    // once, and only the last result is written to $result.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_ID, "YOUR_APP_ID", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Online My School", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_IMAGE, "flash.png", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "logo.png", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, NAVIGATION_BAR_COLOR, NAVIGATION_BAR_COLOR_VALUE, NUMBER_TYPE);

      runtime.setAndCoerceProperty$Ex(SCREEN1, PACKAGE_NAME, "com.examplesoft.onlinemyschool", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_NAV_BAR, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SPLASH_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Online My School", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);

      runtime.setAndCoerceProperty$Ex(SCREEN1, VERSION_CODE, VERSION_CODE_VALUE, NUMBER_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, VERSION_NAME, "1.3", TEXT_TYPE), $result);

    } else { // Outside the REPL the screen properties are set after the form is created.
      // Outside the REPL the properties wait in a Promise that $define forces after components and
      // global variables exist but before the init thunks run.
      addToFormDoAfterCreation(new Promise(screenPropertiesThunkProc));
    }

    // In REPL mode the handler goes into the runtime's current form environment; otherwise it goes
    // into this form's own environment.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, this.Screen1$Initialize);
    } else {
      addToFormEnvironment(SCREEN1_INITIALIZE, this.Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      // REPL mode registers the event with the dispatcher at once for the runtime's current form;
      // otherwise the pair is queued and $define registers it with this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else { addToEvents(SCREEN1, INITIALIZE); }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      runtime.addToCurrentFormEnvironment(SCREEN1_ERROR_OCCURRED, this.Screen1$ErrorOccurred);
    } else {
      addToFormEnvironment(SCREEN1_ERROR_OCCURRED, this.Screen1$ErrorOccurred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "ErrorOccurred");
    } else { addToEvents(SCREEN1, ERROR_OCCURRED); }

    // Cleared here; outside the REPL, $define sets it once the DeviceTools instance is created.
    this.Device_Utilities1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      // Boolean.FALSE as the init thunk means $define skips the init step for this component.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, DEVICE_TOOLS_TYPE_REPL, DEVICE_UTILITIES1, Boolean.FALSE), $result);
    } else { addToComponents(SCREEN1, DEVICE_TOOLS_TYPE, DEVICE_UTILITIES1, Boolean.FALSE); }

    this.Network1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, NETWORK_TYPE_REPL, NETWORK1, Boolean.FALSE), $result);
    } else { addToComponents(SCREEN1, NETWORK_TYPE, NETWORK1, Boolean.FALSE); }

    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, WEB_TYPE_REPL, WEB1, Boolean.FALSE), $result);
    } else { addToComponents(SCREEN1, WEB_TYPE, WEB1, Boolean.FALSE); }

    // GotText is the only component event this screen handles; Screen1$Initialize relies on it to
    // act on the login reply.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      runtime.addToCurrentFormEnvironment(WEB1_GOT_TEXT, this.Web1$GotText);
    } else {
      addToFormEnvironment(WEB1_GOT_TEXT, this.Web1$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1", "GotText");
    } else { addToEvents(WEB1, GOT_TEXT); }

    this.Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TINY_DB_TYPE_REPL, TINY_DB1, Boolean.FALSE), $result);
    } else { addToComponents(SCREEN1, TINY_DB_TYPE, TINY_DB1, Boolean.FALSE); }

    this.Push_Notifications1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, PUSH_NOTIFICATIONS_TYPE_REPL, PUSH_NOTIFICATIONS1, Boolean.FALSE), $result);
    } else { addToComponents(SCREEN1, PUSH_NOTIFICATIONS_TYPE, PUSH_NOTIFICATIONS1, Boolean.FALSE); }

    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) { // In REPL mode
      // Notifier1 is the only component with an init thunk, which sets its BackgroundColor.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, NOTIFIER_TYPE_REPL, NOTIFIER1, replNotifierColorThunkProc), $result);
    } else { addToComponents(SCREEN1, NOTIFIER_TYPE, NOTIFIER1, notifierColorThunkProc); }

    // Called at the end of run() in both modes, after everything above has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * Must set the same properties with the same values as the REPL branch of run(); it returns the
   * result of the last call, VersionName.
   */
  static Object screenPropertiesThunk() {
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_ID, "YOUR_APP_ID", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Online My School", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_IMAGE, "flash.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "logo.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, NAVIGATION_BAR_COLOR, NAVIGATION_BAR_COLOR_VALUE, NUMBER_TYPE);

    runtime.setAndCoerceProperty$Ex(SCREEN1, PACKAGE_NAME, "com.examplesoft.onlinemyschool", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_NAV_BAR, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SPLASH_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Online My School", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);

    runtime.setAndCoerceProperty$Ex(SCREEN1, VERSION_CODE, VERSION_CODE_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN1, VERSION_NAME, "1.3", TEXT_TYPE);
  }

  // Used for initialize block
  public Object Screen1$Initialize() throws Throwable {
    // Makes this screen the runtime's current form before any component call.
    runtime.setThisForm();
    Object result;
    // If IsConnected gives Boolean.FALSE, only the "No internet" alert is shown; the stored id is
    // not read and no screen is opened.
    if (runtime.callComponentMethod(NETWORK1, IS_CONNECTED, LList.Empty, LList.Empty) != Boolean.FALSE) {
      // GetValue returns "" when the tag "appuserid" was never stored, so any non-empty stored id
      // leads to login; for example, a missing tag sends the user to Screen_Login.
      if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
          LList.list2(runtime.callComponentMethod(TINY_DB1, GET_VALUE, LList.list2("appuserid", ""), USER_ID_CHECK_ARG_TYPES), ""),
          NOT_EQUAL_ARG_TYPES, "=") != Boolean.FALSE) {
        // A user id is stored: log in through the web API.
        runtime.setAndCoerceProperty$Ex(WEB1, URL_PROPERTY, "https://myschool.example/mobApi.php", TEXT_TYPE);
        // joinArgs holds the head of the list. chain4 and chain1 append at the tail and return the
        // new last pair, which is why the calls are nested. The result has eight items, which
        // JOIN_ARG_TYPES types one by one.
        Pair joinArgs = LList.list1("action=");
        LList.chain1(LList.chain1(LList.chain1(LList.chain4(joinArgs, "login", "&userid=",
            runtime.callComponentMethod(TINY_DB1, GET_VALUE, LList.list2("appuserid", ""), USER_ID_ARG_TYPES), "&deviceid="),
            runtime.get$Mnproperty.apply2(DEVICE_UTILITIES1, GET_DEVICE_ID)), "&playerid="),
            runtime.get$Mnproperty.apply2(PUSH_NOTIFICATIONS1, GET_USER_ID));
        // The pieces are joined into one string such as
        // "action=login&userid=42&deviceid=d1&playerid=p1" and posted; the reply comes back
        // through Web1$GotText, which picks the next screen.
        result = runtime.callComponentMethod(WEB1, POST_TEXT,
            LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, joinArgs, JOIN_ARG_TYPES, "join")), POST_TEXT_ARG_TYPES);
      } else {
        // With no stored id, Screen_Login opens with a start value list of two items: the device
        // id, then the push notification user id.
        result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
            LList.list2("Screen_Login",
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                    LList.list2(runtime.get$Mnproperty.apply2(DEVICE_UTILITIES1, GET_DEVICE_ID),
                        runtime.get$Mnproperty.apply2(PUSH_NOTIFICATIONS1, GET_USER_ID)), LOGIN_LIST_ARG_TYPES, "make a list")),
            OPEN_LOGIN_ARG_TYPES, "open another screen with start value");
      }
    } else {
      // The alert's result becomes the handler's return value.
      result = runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1("No internet"), SHOW_ALERT_ARG_TYPES);
    }
    return result;
  }

  public Object Screen1$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) {
    // Each argument is sanitized before the handler body runs, as in Web1$GotText.
    component = runtime.sanitizeComponentData(component);
    functionName = runtime.sanitizeComponentData(functionName);
    errorNumber = runtime.sanitizeComponentData(errorNumber);
    message = runtime.sanitizeComponentData(message);
    runtime.setThisForm();
    // Returns the global *the-null-value*, or the runtime's own null value when that global is not
    // bound.
    return runtime.lookupGlobalVarInCurrentFormEnvironment(NULL_VALUE, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
    // Each argument is sanitized before it is compared.
    url = runtime.sanitizeComponentData(url);
    responseCode = runtime.sanitizeComponentData(responseCode);
    responseType = runtime.sanitizeComponentData(responseType);
    responseContent = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    // A responseCode of type Package is treated as an unbound variable and raises a runtime error
    // naming $responseCode.
    if (responseCode instanceof Package) {
      responseCode = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
          runtime.getDisplayRepresentation(RESPONSE_CODE_VAR), " is not bound in the current context" }), "Unbound Variable");
    }
    Object result;
    // Only an exact 200 leads on. For example, 404 or 500 goes to the final else and the handler
    // returns Values.empty with no screen change.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(responseCode, RESPONSE_CODE_OK),
        RESPONSE_CODE_EQUAL_ARG_TYPES, "=") != Boolean.FALSE) {
      Object content = responseContent;
      if (responseContent instanceof Package) {
        content = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
            runtime.getDisplayRepresentation(RESPONSE_CONTENT_VAR), " is not bound in the current context" }), "Unbound Variable");
      }
      // The reply is compared as case-sensitive text, checked in the order "True", "FalseA",
      // "FalseM"; "True" opens Screen_Main with the same device id and push user id list that is
      // used elsewhere.
      if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(content, "True"), MAIN_CHECK_ARG_TYPES, "text=") != Boolean.FALSE) {
        result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
            LList.list2("Screen_Main",
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                    LList.list2(runtime.get$Mnproperty.apply2(DEVICE_UTILITIES1, GET_DEVICE_ID),
                        runtime.get$Mnproperty.apply2(PUSH_NOTIFICATIONS1, GET_USER_ID)), MAIN_LIST_ARG_TYPES, "make a list")),
            OPEN_MAIN_ARG_TYPES, "open another screen with start value");
      } else {
        // content is re-read from responseContent before each comparison, with the same unbound
        // check.
        content = responseContent;
        if (responseContent instanceof Package) {
          content = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
              runtime.getDisplayRepresentation(RESPONSE_CONTENT_VAR), " is not bound in the current context" }), "Unbound Variable");
        }
        // "FalseA" opens Screen_LockA with the device id and push user id list.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(content, "FalseA"), LOCK_A_CHECK_ARG_TYPES, "text=") != Boolean.FALSE) {
          result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
              LList.list2("Screen_LockA",
                  runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                      LList.list2(runtime.get$Mnproperty.apply2(DEVICE_UTILITIES1, GET_DEVICE_ID),
                          runtime.get$Mnproperty.apply2(PUSH_NOTIFICATIONS1, GET_USER_ID)), LOCK_A_LIST_ARG_TYPES, "make a list")),
              OPEN_LOCK_A_ARG_TYPES, "open another screen with start value");
        } else {
          if (responseContent instanceof Package) {
            responseContent = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                runtime.getDisplayRepresentation(RESPONSE_CONTENT_VAR), " is not bound in the current context" }), "Unbound Variable");
          }
          // "FalseM" opens Screen_LockM. Any other text, for example "False" or "true", matches
          // none of the three and leaves this screen open without a message.
          if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(responseContent, "FalseM"), LOCK_M_CHECK_ARG_TYPES, "text=") != Boolean.FALSE) {
            result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
                LList.list2("Screen_LockM",
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                        LList.list2(runtime.get$Mnproperty.apply2(DEVICE_UTILITIES1, GET_DEVICE_ID),
                            runtime.get$Mnproperty.apply2(PUSH_NOTIFICATIONS1, GET_USER_ID)), LOCK_M_LIST_ARG_TYPES, "make a list")),
                OPEN_LOCK_M_ARG_TYPES, "open another screen with start value");
          } else {
            result = Values.empty;
          }
        }
      }
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * Used as Notifier1's init thunk when the component is added in REPL mode.
   */
  static Object replNotifierColorThunk() {
    return runtime.setAndCoerceProperty$Ex(NOTIFIER1, BACKGROUND_COLOR, NOTIFIER_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
  }

  /**
   * Used as Notifier1's queued init thunk; $define applies it after the deferred screen properties
   * are set.
   */
  static Object notifierColorThunk() {
    return runtime.setAndCoerceProperty$Ex(NOTIFIER1, BACKGROUND_COLOR, NOTIFIER_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
  }

  public String getSimpleName(Object component) {
    // Gives the class name without its package, for example "Web" for Web1; dispatchGenericEvent
    // builds its key from it.
    return component.getClass().getSimpleName();
  }

  // Form logging is turned off; messages are dropped.
  public void androidLogForm(Object msg) {
  }

  /** <p>Adds that supplied (Scheme/Kawa) symbol and its associated Scheme/Kawa
   *    object to the form's namespace.</p> **/
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    // Binds the name in form$Mnenvironment, where lookupInFormEnvironment,
    // isBoundInFormEnvironment and lookupHandler read it.
    form$Mnenvironment.put(name, value);
  }

  /** <p>Looks up the supplied Scheme/Kawa symbol in the
   *    form's environment. Returns the associated object if the
   *    symbol is found, otherwise it returns the specified
   *    default object.</p>
   **/
  public Object lookupInFormEnvironment(Symbol name, Object default_) {
    // Returns default_ both when the environment has not been created yet and when the name is
    // unbound.
    return (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : default_;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // Boolean.FALSE is the "not found" value that dispatchGenericEvent tests for.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  // Determines if name is bound a symbol in this form
  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike lookupInFormEnvironment, this does not check for null, so it must only be called
    // after run() has created form$Mnenvironment.
    return form$Mnenvironment.isBound(name);
  }

  // Add a value to the global variable environment
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value));
    // Bindings made here are separate from form$Mnenvironment.
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Stores (component . event) so that $define can read the car and the cdr.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
    // The four positions (container type name thunk) match the car, cadr, caddr and cadddr reads
    // in $define.
    components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val_thunk) {
    // (var thunk) matches the car and cadr reads in $define.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val_thunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Consed at the front; $define reverses the list before forcing.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as a null string.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // Calls getMessage on the exception through Kawa's named-part lookup; a null message is
      // passed as null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      // The dialog is titled with the YAIL error type when there is one, otherwise "Runtime
      // Error", and offers "End Application".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Look up component in form environment
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      Object componentObject = lookupInFormEnvironment(componentSymbol);
      // The name is bound but to another object, for example a component of an earlier form
      // instance, so the event is refused.
      if (componentObject != component)  // different component object,
        return false;                    // no good
    } else {
      // If we never heard of this component, unregister and ignore the call.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // Gives Boolean.FALSE when nothing is bound under the full event name.
    Object handler = lookupHandler(componentName, eventName);
    try {
      // The event arguments become a Scheme list starting at index 0; for GotText that means url,
      // response code, response type and content, in that order.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
    } catch (PermissionException e) {
      e.printStackTrace();
      // A PermissionNeeded event raised by the form itself goes to the error alert; any other
      // permission failure is turned into a PermissionDenied event for that component.
      if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
        processException(e);
      } else {
        PermissionDenied(component, eventName, e.getPermissionNeeded());
      }
      return false;
    } catch (Throwable e) {
      androidLogForm(e.getMessage());
      e.printStackTrace();
      processException(e);
      return false;
    }
    // True only when the handler was found for the same component object and returned without
    // throwing.
    return true;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Generic events are keyed using "any$<simpleComponentTypeName>$<Eventname>
    SimpleSymbol key =
      misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(component), "$", eventName }));
    Object handler = lookupInFormEnvironment(key);
    // Boolean.FALSE from the lookup means no generic handler is defined, and the event is ignored.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then the notAlreadyHandled flag as a Scheme boolean,
        // then the event arguments.
        Scheme.apply.apply2(handler,
           lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
    }
  }

  /**
   * Handlers are stored under symbols such as Web1$GotText, which is the name this lookup must
   * produce for a Web1 GotText event.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() builds environments and symbols.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failing run() is reported but does not stop $define, which goes on with whatever was
        // queued.
        this.run();
      } catch (Exception ex) {
        this.androidLogForm(ex.getMessage());
        this.processException(ex);
      }

      // Set only after run(), which clears it.
      Screen1 = this;
      // Binding the form under Screen1 must come before component creation, because each
      // component's container is looked up by that name.
      this.addToFormEnvironment(SCREEN1, this);
      // Make all events visible
      for (Object item : this.events$Mnto$Mnregister) {
        Object componentName = lists.car.apply1(item);
        Object eventName = lists.cdr.apply1(item);
        EventDispatcher.registerEventForDelegation(this,
           componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // We start off setting up our component objects and storing them in the env
        LList componentsToCreate = lists.reverse(this.components$Mnto$Mncreate);
        // Queued after run(), so *the-null-value* always exists before the global variables are
        // defined.
        this.addToGlobalVars(NULL_VALUE, nullValueThunkProc);
        for (Object comp : componentsToCreate) {
          Object component_name = lists.caddr.apply1(comp);
          Object component_type = lists.cadr.apply1(comp);

          Object component_container = lookupInFormEnvironment((Symbol) lists.car.apply1(comp));
          // Each component is constructed with its container, here always the form itself, as the
          // constructor argument.
          Object component_object = Invoke.make.apply2(component_type, component_container);
          SlotSet.set$Mnfield$Ex.apply3(this, component_name, component_object);
          // Binding the same object checked by dispatchEvent's identity test lets its events
          // through.
          this.addToFormEnvironment((Symbol) component_name, component_object);
        }

        // Next, we define all of our global vars so they are usable in all the code used
        // to initialize the components
        LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

        for (Object var : globalVars) {
          Object variableName = lists.car.apply1(var);
          Object value = lists.cadr.apply1(var);
          // Each thunk is applied once; for *the-null-value*, nullValueThunk gives null.
          this.addToGlobalVarEnvironment((Symbol) variableName, Scheme.applyToArgs.apply1(value));
        }

        // Next, run the actions queued to happen after the form was created.
        for (Object proc : lists.reverse(this.form$Mndo$Mnafter$Mncreation)) {
          // Forces the screen-properties Promise, so properties are applied after components and
          // globals exist.
          misc.force(proc);
        }

        // Next, we run the init thunks of the components
        for (Object comp : componentsToCreate) {
          Object init_thunk = lists.cadddr.apply1(comp);
          // Boolean.FALSE marks components without an init thunk; here only Notifier1 has one.
          if (init_thunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init_thunk); // Initialize instances
          }
        }

        // Finally, call Initialize on every component
        for (Object comp : componentsToCreate) {
          Object component_name = lists.caddr.apply1(comp);
          // Each component is read back from its field and initialized in declaration order.
          callInitialize(SlotGet.field.apply2(this, component_name));
        }
      } catch (YailRuntimeError e) {
        // Only YailRuntimeError is reported through the alert here; other throwables reach the
        // outer catch and are rethrown.
        this.processException(e);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Each argument must be a Symbol, or the cast fails.
   */
  public static SimpleSymbol symbolAppend(Object[] args) {
    try {
      LList list = LList.Empty;
      for (Object symbol : LList.makeList(args, 0)) {
        // Names are collected in reverse and then reversed in place, so for the symbols a and b
        // the result is the symbol ab.
        list = Pair.make(misc.symbol$To$String((Symbol) symbol), list);
      }
      // The joined string is interned as a symbol.
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list)));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static Object nullValueThunk() {
    // Gives the value bound to *the-null-value*.
    return null;
  }

  @Override
  public void run() {
    // The caller's consumer is swapped for a VoidConsumer, so values written by run($ctx) are
    // discarded.
    CallContext $ctx = CallContext.getInstance();
    Consumer consumer = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run($ctx);
      error = null;
    } catch (Throwable e) {
      error = e;
    }
    // The saved consumer and any caught error are passed to ModuleBody.runCleanup.
    ModuleBody.runCleanup($ctx, error, consumer);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets checked exceptions pass without being declared. The RuntimeException
    // return type lets callers write throw rethrow(e) so the compiler sees the branch end.
    throw (T) thrown;
  }
}

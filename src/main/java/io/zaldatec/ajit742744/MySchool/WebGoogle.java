package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.AdmobRewardedVideo;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.WebViewer;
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

/**
 * The Form class for the screen named WebGoogle.
 */
public class WebGoogle extends Form implements Runnable {
  /**
   * Statically referenced ModuleMethod for the thunk returning the null value.
   */
  static ModuleMethod nullValueProcedure;
  /**
   * Statically referenced ModuleMethod for the thunk setting the form properties.
   */
  static ModuleMethod formInitProcedure;
  /**
   * Statically referenced ModuleMethod for the thunk setting the Web_Viewer1 properties (REPL).
   */
  static ModuleMethod replWebViewerInitProcedure;
  /**
   * Statically referenced ModuleMethod for the thunk setting the Web_Viewer1 properties.
   */
  static ModuleMethod webViewerInitProcedure;
  /**
   * Statically referenced ModuleMethod for the thunk setting the AdMob_Rewarded_Video1 ad unit id (REPL).
   */
  static ModuleMethod replAdUnitIdProcedure;
  /**
   * Statically referenced ModuleMethod for the thunk setting the AdMob_Rewarded_Video1 ad unit id.
   */
  static ModuleMethod adUnitIdProcedure;
  /**
   * Statically linked symbol (static final): 'lookup-handler'.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  /**
   * Statically linked symbol (static final): 'dispatchGenericEvent'.
   */
  static final SimpleSymbol dispatchGenericEventSymbol;
  /**
   * Statically linked symbol (static final): 'dispatchEvent'.
   */
  static final SimpleSymbol dispatchEventSymbol;
  /**
   * Statically linked symbol (static final): 'send-error'.
   */
  static final SimpleSymbol sendErrorSymbol;
  /**
   * Statically linked symbol (static final): 'add-to-form-do-after-creation'.
   */
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  /**
   * Statically linked symbol (static final): 'add-to-global-vars'.
   */
  static final SimpleSymbol addToGlobalVarsSymbol;
  /**
   * Statically linked symbol (static final): 'add-to-components'.
   */
  static final SimpleSymbol addToComponentsSymbol;
  /**
   * Statically linked symbol (static final): 'add-to-events'.
   */
  static final SimpleSymbol addToEventsSymbol;
  /**
   * Statically linked symbol (static final): 'add-to-global-var-environment'.
   */
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  /**
   * Statically linked symbol (static final): 'is-bound-in-form-environment'.
   */
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  /**
   * Statically linked symbol (static final): 'lookup-in-form-environment'.
   */
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  /**
   * Statically linked symbol (static final): 'add-to-form-environment'.
   */
  static final SimpleSymbol addToFormEnvironmentSymbol;
  /**
   * Statically linked symbol (static final): 'android-log-form'.
   */
  static final SimpleSymbol androidLogFormSymbol;
  /**
   * Statically linked symbol (static final): 'get-simple-name'.
   */
  static final SimpleSymbol getSimpleNameSymbol;
  /**
   * Statically linked symbol (static final): 'AdLoaded'.
   */
  static final SimpleSymbol adLoadedSymbol;
  /**
   * Statically linked symbol (static final): 'AdMob_Rewarded_Video1$AdLoaded'.
   */
  static final SimpleSymbol adMobRewardedVideo1AdLoadedSymbol;
  /**
   * Statically linked symbol (static final): 'ShowAd'.
   */
  static final SimpleSymbol showAdSymbol;
  /**
   * Statically linked symbol (static final): 'AdFailedToLoad'.
   */
  static final SimpleSymbol adFailedToLoadSymbol;
  /**
   * Statically linked symbol (static final): 'AdMob_Rewarded_Video1$AdFailedToLoad'.
   */
  static final SimpleSymbol adMobRewardedVideo1AdFailedToLoadSymbol;
  /**
   * Statically linked string (static final): 'com.google.appinventor.components.runtime.AdmobRewardedVideo'.
   */
  static final FString admobRewardedVideoClassName;
  /**
   * Statically linked symbol (static final): 'AdUnitId'.
   */
  static final SimpleSymbol adUnitIdSymbol;
  /**
   * Statically linked string (static final): 'com.google.appinventor.components.runtime.AdmobRewardedVideo'.
   */
  static final FString replAdmobRewardedVideoClassName;
  /**
   * Statically linked string (static final): 'com.google.appinventor.components.runtime.Notifier'.
   */
  static final FString notifierClassName;
  /**
   * Statically linked string (static final): 'com.google.appinventor.components.runtime.Notifier'.
   */
  static final FString replNotifierClassName;
  /**
   * Statically linked string (static final): 'com.google.appinventor.components.runtime.Network'.
   */
  static final FString networkClassName;
  /**
   * Statically linked string (static final): 'com.google.appinventor.components.runtime.Network'.
   */
  static final FString replNetworkClassName;
  /**
   * Statically linked symbol (static final): 'PageLoaded'.
   */
  static final SimpleSymbol pageLoadedSymbol;
  /**
   * Statically linked symbol (static final): 'Web_Viewer1$PageLoaded'.
   */
  static final SimpleSymbol webViewer1PageLoadedSymbol;
  /**
   * Statically linked symbol (static final): 'LoadAd'.
   */
  static final SimpleSymbol loadAdSymbol;
  /**
   * Statically linked symbol (static final): 'AdMob_Rewarded_Video1'.
   */
  static final SimpleSymbol adMobRewardedVideo1Symbol;
  /**
   * Statically linked symbol (static final): 'DismissProgressDialog'.
   */
  static final SimpleSymbol dismissProgressDialogSymbol;
  /**
   * Statically linked symbol (static final): 'ProgressChanged'.
   */
  static final SimpleSymbol progressChangedSymbol;
  /**
   * Statically linked symbol (static final): 'Web_Viewer1$ProgressChanged'.
   */
  static final SimpleSymbol webViewer1ProgressChangedSymbol;
  /**
   * Statically linked symbol (static final): 'text'.
   */
  static final SimpleSymbol textSymbol;
  /**
   * Statically linked pair cell (static final): (text text)
   */
  static final PairWithPosition progressDialogArgs;
  /**
   * Statically linked symbol (static final): 'ShowProgressDialog'.
   */
  static final SimpleSymbol showProgressDialogSymbol;
  /**
   * Statically linked symbol (static final): 'Notifier1'.
   */
  static final SimpleSymbol notifier1Symbol;
  /**
   * Statically linked string (static final): 'com.google.appinventor.components.runtime.WebViewer'.
   */
  static final FString webViewerClassName;
  /**
   * Statically linked symbol (static final): 'ZoomEnabled'.
   */
  static final SimpleSymbol zoomEnabledSymbol;
  /**
   * Statically linked symbol (static final): 'Width'.
   */
  static final SimpleSymbol widthSymbol;
  /**
   * Statically linked quantity (static final): -2
   */
  static final IntNum fillParentValue;
  /**
   * Statically linked symbol (static final): 'Height'.
   */
  static final SimpleSymbol heightSymbol;
  /**
   * Statically linked string (static final): 'com.google.appinventor.components.runtime.WebViewer'.
   */
  static final FString replWebViewerClassName;
  /**
   * Statically linked symbol (static final): 'Initialize'.
   */
  static final SimpleSymbol initializeSymbol;
  /**
   * Statically linked symbol (static final): 'WebGoogle$Initialize'.
   */
  static final SimpleSymbol webGoogleInitializeSymbol;
  /**
   * Statically linked symbol (static final): 'HomeUrl'.
   */
  static final SimpleSymbol homeUrlSymbol;
  /**
   * Statically linked symbol (static final): 'Web_Viewer1'.
   */
  static final SimpleSymbol webViewer1Symbol;
  /**
   * Statically linked symbol (static final): 'IsConnected'.
   */
  static final SimpleSymbol isConnectedSymbol;
  /**
   * Statically linked symbol (static final): 'Network1'.
   */
  static final SimpleSymbol network1Symbol;
  /**
   * Statically linked symbol (static final): 'BackPressed'.
   */
  static final SimpleSymbol backPressedSymbol;
  /**
   * Statically linked symbol (static final): 'WebGoogle$BackPressed'.
   */
  static final SimpleSymbol webGoogleBackPressedSymbol;
  /**
   * Statically linked symbol (static final): 'HideKeyboard'.
   */
  static final SimpleSymbol hideKeyboardSymbol;
  /**
   * Statically linked symbol (static final): 'TitleVisible'.
   */
  static final SimpleSymbol titleVisibleSymbol;
  /**
   * Statically linked symbol (static final): 'Title'.
   */
  static final SimpleSymbol titleSymbol;
  /**
   * Statically linked symbol (static final): 'boolean'.
   */
  static final SimpleSymbol booleanSymbol;
  /**
   * Statically linked symbol (static final): 'SplashEnabled'.
   */
  static final SimpleSymbol splashEnabledSymbol;
  /**
   * Statically linked symbol (static final): 'ReceiveSharedText'.
   */
  static final SimpleSymbol receiveSharedTextSymbol;
  /**
   * Statically linked quantity (static final): 4262620687
   */
  static final IntNum primaryColorDarkValue;
  /**
   * Statically linked symbol (static final): 'PrimaryColorDark'.
   */
  static final SimpleSymbol primaryColorDarkSymbol;
  /**
   * Statically linked symbol (static final): 'number'.
   */
  static final SimpleSymbol numberSymbol;
  /**
   * Statically linked quantity (static final): 4262623763
   */
  static final IntNum primaryColorValue;
  /**
   * Statically linked symbol (static final): 'PrimaryColor'.
   */
  static final SimpleSymbol primaryColorSymbol;
  /**
   * Statically linked symbol (static final): 'AppName'.
   */
  static final SimpleSymbol appNameSymbol;
  /**
   * Statically linked symbol (static final): 'AppId'.
   */
  static final SimpleSymbol appIdSymbol;
  /**
   * Statically linked symbol (static final): '*the-null-value*'.
   */
  static final SimpleSymbol nullValueSymbol;
  /**
   * Statically linked symbol (static final): 'getMessage'.
   */
  static final SimpleSymbol getMessageSymbol;
  /**
   * Statically linked symbol (static final): 'WebGoogle'.
   */
  static final SimpleSymbol webGoogleSymbol;

  /**
   * Debug flag for the form; run sets it to Boolean.FALSE each time the body runs.
   */
  public Boolean $Stdebug$Mnform$St;

  /**
   * Procedure objects that let Scheme code call the Java methods below; each is made in the
   * constructor with $frame, a distinct index and an arity code, and is never reassigned
   * afterwards.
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

  /**
   * Procedure wrapper for $define itself, built with arity code 0 and index 18.
   */
  public final ModuleMethod $define;

  /**
   * Handler procedures are bound in the form environment under 'Component$Event' symbols by run,
   * which is where lookupHandler finds them when an event arrives.
   */
  public final ModuleMethod WebGoogle$BackPressed;

  public final ModuleMethod WebGoogle$Initialize;

  public final ModuleMethod Web_Viewer1$ProgressChanged;

  public final ModuleMethod Web_Viewer1$PageLoaded;

  /**
   * Filled in $define by SlotSet using the component's symbol name, so this field name must match
   * the symbol 'AdMob_Rewarded_Video1' exactly; it stays null in between and is cleared again by
   * run.
   */
  public AdmobRewardedVideo AdMob_Rewarded_Video1;

  public final ModuleMethod AdMob_Rewarded_Video1$AdFailedToLoad;

  public final ModuleMethod AdMob_Rewarded_Video1$AdLoaded;

  /**
   * Set by name in $define like the other component fields; the handlers reach Notifier1 through
   * its symbol rather than this field.
   */
  public Notifier Notifier1;

  /**
   * Holds the Network1 component, whose IsConnected result decides in Initialize whether the
   * screen stays open.
   */
  public Network Network1;

  /**
   * Holds the web viewer; its init thunk makes it fill its parent both ways and turns zoom off
   * before Initialize runs.
   */
  public WebViewer Web_Viewer1;

  /**
   * Static pointer to the live screen; run clears it and $define sets it to this once the body has
   * run.
   */
  public static WebGoogle WebGoogle;

  /**
   * Symbol naming this form, set to 'WebGoogle by run; the same symbol is the container name of
   * every component declared here.
   */
  public Symbol form$Mnname$Mnsymbol;

  /**
   * Pending event registrations as (component . event) pairs, newest first; $define walks it as it
   * stands.
   */
  public LList events$Mnto$Mnregister;

  /**
   * Pending components as four-element lists (container type name init-thunk), newest first;
   * $define reverses it once before use.
   */
  public LList components$Mnto$Mncreate;

  /**
   * Pending global variables as (var thunk) lists; $define reverses them and binds each thunk's
   * result.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Thunks or promises to force after components and globals exist; outside the REPL it holds the
   * form-property promise.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Maps symbols to the form itself, each component object and each handler procedure; all
   * dispatch lookups read it.
   */
  public Environment form$Mnenvironment;

  /**
   * Separate environment holding global variable values, filled only from the global variable
   * queue in $define.
   */
  public Environment global$Mnvar$Mnenvironment;

  /**
   * Body of the screen. Every declaration below branches on runtime.$Stthis$Mnis$Mnthe$Mnrepl$St:
   * when it is anything but FALSE the step is applied straight to the current REPL form, otherwise
   * it is recorded in this form's queues or environment for $define to finish.
   */
  public final void run(CallContext $ctx) {
    // REPL-path results are written here; run() points the context at VoidConsumer first, so those
    // values are dropped.
    final Consumer $result = $ctx.consumer;
    // Runs the runtime module's body so its static state, including the REPL flag read below, is
    // set before use.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The environment is named after the form symbol, giving 'WebGoogle', and the global one below
    // appends '-global-vars', giving 'WebGoogle-global-vars'.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(WebGoogle.webGoogleSymbol));
    global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(webGoogleSymbol), "-global-vars" }).toString());
    // Cleared here so a rerun of the body does not leave a stale pointer before $define assigns
    // this again.
    WebGoogle = null;
    form$Mnname$Mnsymbol = webGoogleSymbol;
    // All four queues start empty and are prepended to with cons, so they hold declarations newest
    // first. $define reverses the component, global variable and after-creation queues, but
    // registers events in queued order.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL the eight form properties are set right away; only the last set's result is
    // written to the consumer.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(webGoogleSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
      runtime.setAndCoerceProperty$Ex(webGoogleSymbol, appNameSymbol, "MySchool", textSymbol);
      runtime.setAndCoerceProperty$Ex(webGoogleSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(webGoogleSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(webGoogleSymbol, receiveSharedTextSymbol, "none", textSymbol);
      runtime.setAndCoerceProperty$Ex(webGoogleSymbol, splashEnabledSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(webGoogleSymbol, titleSymbol, "WebGoogle", textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(webGoogleSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), $result);
    }
    else {
      // Outside the REPL the same properties wait in a Promise of formInitProcedure, which $define
      // forces only after components are created and globals bound.
      addToFormDoAfterCreation(new Promise(formInitProcedure));
    }
    // Each handler is bound under its 'Component$Event' symbol, the key lookupHandler builds, and
    // its event is then registered (REPL) or queued (otherwise); a handler must be bound before
    // its event can fire.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(webGoogleBackPressedSymbol, WebGoogle$BackPressed);
    }
    else {
      addToFormEnvironment(webGoogleBackPressedSymbol, WebGoogle$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "WebGoogle", "BackPressed");
    }
    else {
      addToEvents(webGoogleSymbol, backPressedSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(webGoogleInitializeSymbol, WebGoogle$Initialize);
    }
    else {
      addToFormEnvironment(webGoogleInitializeSymbol, WebGoogle$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "WebGoogle", "Initialize");
    }
    else {
      addToEvents(webGoogleSymbol, initializeSymbol);
    }
    // The field is nulled before declaration; outside the REPL $define fills it by reflection, in
    // the REPL the runtime creates the component at once.
    Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The viewer is the only component here with a property-setting thunk besides the ad
      // component; the REPL and queued paths use separate but matching thunks and class-name
      // strings.
      Values.writeValues(runtime.addComponentWithinRepl(webGoogleSymbol, replWebViewerClassName, webViewer1Symbol, replWebViewerInitProcedure), $result);
    }
    else {
      addToComponents(webGoogleSymbol, webViewerClassName, webViewer1Symbol, webViewerInitProcedure);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(webViewer1ProgressChangedSymbol, Web_Viewer1$ProgressChanged);
    }
    else {
      addToFormEnvironment(webViewer1ProgressChangedSymbol, Web_Viewer1$ProgressChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "Web_Viewer1", "ProgressChanged");
    }
    else {
      addToEvents(webViewer1Symbol, progressChangedSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(webViewer1PageLoadedSymbol, Web_Viewer1$PageLoaded);
    }
    else {
      addToFormEnvironment(webViewer1PageLoadedSymbol, Web_Viewer1$PageLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "Web_Viewer1", "PageLoaded");
    }
    else {
      addToEvents(webViewer1Symbol, pageLoadedSymbol);
    }
    Network1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in the init-thunk slot means no properties to set; $define skips FALSE
      // thunks when running inits.
      Values.writeValues(runtime.addComponentWithinRepl(webGoogleSymbol, replNetworkClassName, network1Symbol, Boolean.FALSE), $result);
    }
    else {
      addToComponents(webGoogleSymbol, networkClassName, network1Symbol, Boolean.FALSE);
    }
    // Notifier1 is declared with no init thunk, so it keeps its default properties until a handler
    // calls it.
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(webGoogleSymbol, replNotifierClassName, notifier1Symbol, Boolean.FALSE), $result);
    }
    else {
      addToComponents(webGoogleSymbol, notifierClassName, notifier1Symbol, Boolean.FALSE);
    }
    // Declared last, so outside the REPL it is created, initialised and has Initialize called
    // after the other three components.
    AdMob_Rewarded_Video1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The ad component's init thunk only sets its AdUnitId, as text.
      Values.writeValues(runtime.addComponentWithinRepl(webGoogleSymbol, replAdmobRewardedVideoClassName, adMobRewardedVideo1Symbol, replAdUnitIdProcedure), $result);
    }
    else {
      addToComponents(webGoogleSymbol, admobRewardedVideoClassName, adMobRewardedVideo1Symbol, adUnitIdProcedure);
    }
    // Both ad handlers are bound and registered after the component is declared, in the same
    // pattern as the viewer's handlers.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adMobRewardedVideo1AdFailedToLoadSymbol, AdMob_Rewarded_Video1$AdFailedToLoad);
    }
    else {
      addToFormEnvironment(adMobRewardedVideo1AdFailedToLoadSymbol, AdMob_Rewarded_Video1$AdFailedToLoad);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "AdMob_Rewarded_Video1", "AdFailedToLoad");
    }
    else {
      addToEvents(adMobRewardedVideo1Symbol, adFailedToLoadSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adMobRewardedVideo1AdLoadedSymbol, AdMob_Rewarded_Video1$AdLoaded);
    }
    else {
      addToFormEnvironment(adMobRewardedVideo1AdLoadedSymbol, AdMob_Rewarded_Video1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) (runtime.$Stthis$Mnform$St)), "AdMob_Rewarded_Video1", "AdLoaded");
    }
    else {
      addToEvents(adMobRewardedVideo1Symbol, adLoadedSymbol);
    }
    runtime.initRuntime();
  }

  /**
   * REPL init thunk for AdMob_Rewarded_Video1: sets AdUnitId as text and returns the result of
   * that property set.
   */
  static Object replAdUnitIdThunk() {
    return runtime.setAndCoerceProperty$Ex(adMobRewardedVideo1Symbol, adUnitIdSymbol, "YOUR_ADMOB_REWARDED_AD_UNIT_ID", textSymbol);
  }

  /**
   * Same as replAdUnitIdThunk, but used on the compiled path through addToComponents.
   */
  static Object adUnitIdThunk() {
    return runtime.setAndCoerceProperty$Ex(adMobRewardedVideo1Symbol, adUnitIdSymbol, "YOUR_ADMOB_REWARDED_AD_UNIT_ID", textSymbol);
  }

  /**
   * Sets the eight form properties in the same order and with the same values as run's REPL
   * branch; the two copies must be kept in step or the REPL and the installed screen will differ.
   */
  static Object initializeFormProperties() {
    runtime.setAndCoerceProperty$Ex(webGoogleSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
    runtime.setAndCoerceProperty$Ex(webGoogleSymbol, appNameSymbol, "MySchool", textSymbol);
    runtime.setAndCoerceProperty$Ex(webGoogleSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webGoogleSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webGoogleSymbol, receiveSharedTextSymbol, "none", textSymbol);
    runtime.setAndCoerceProperty$Ex(webGoogleSymbol, splashEnabledSymbol, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(webGoogleSymbol, titleSymbol, "WebGoogle", textSymbol);
    return runtime.setAndCoerceProperty$Ex(webGoogleSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Hides the keyboard before closing the screen; both calls go through the runtime by symbol, so
   * they act on whatever is bound as WebGoogle.
   */
  public Object WebGoogle$BackPressed() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(webGoogleSymbol, hideKeyboardSymbol, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Connectivity gate: any IsConnected result other than FALSE sets Web_Viewer1.HomeUrl as text;
   * FALSE closes the screen instead. Example: offline, IsConnected gives FALSE, so close-screen
   * runs and the viewer never gets a URL.
   */
  public Object WebGoogle$Initialize() throws Throwable {
    runtime.setThisForm();
    return ((runtime.callComponentMethod(network1Symbol, isConnectedSymbol, LList.Empty, LList.Empty)) != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "http://results.example/app/mobresult.php", textSymbol) : runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen"));
  }

  /**
   * Sets height and width to fill parent and turns zoom off; used as the viewer's init thunk in
   * the REPL.
   */
  static Object replWebViewerInitThunk() {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParentValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParentValue, numberSymbol);
    // ZoomEnabled is set last, so its result is what the thunk returns.
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Same as replWebViewerInitThunk, used on the compiled path.
   */
  static Object webViewerInitThunk() {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParentValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParentValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Runs on every progress report from the viewer; each call asks Notifier1 to ShowProgressDialog
   * with 'Please wait...' and an empty second string, both typed as text by progressDialogArgs.
   */
  public Object Web_Viewer1$ProgressChanged(final Object progress) {
    runtime.sanitizeComponentData(progress);
    runtime.setThisForm();
    return runtime.callComponentMethod(notifier1Symbol, showProgressDialogSymbol, LList.list2("Please wait...", ""), progressDialogArgs);
  }

  public Object Web_Viewer1$PageLoaded() {
    runtime.setThisForm();
    // The dialog is dismissed before an ad is requested; the ad is then shown by the AdLoaded
    // handler, not here.
    runtime.callComponentMethod(notifier1Symbol, dismissProgressDialogSymbol, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(adMobRewardedVideo1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Each failure asks for another ad at once, whatever errorCode and errorMessage hold; the
   * arguments are only sanitized.
   */
  public Object AdMob_Rewarded_Video1$AdFailedToLoad(final Object errorCode,
      final Object errorMessage) {
    runtime.sanitizeComponentData(errorCode);
    runtime.sanitizeComponentData(errorMessage);
    runtime.setThisForm();
    return runtime.callComponentMethod(adMobRewardedVideo1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Completes the chain PageLoaded, LoadAd, AdLoaded, ShowAd by showing the ad as soon as it
   * loads.
   */
  public Object AdMob_Rewarded_Video1$AdLoaded() {
    runtime.setThisForm();
    return runtime.callComponentMethod(adMobRewardedVideo1Symbol, showAdSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Supplies the class part of generic handler names; for a WebViewer component this gives
   * 'WebViewer', so dispatchGenericEvent looks for 'any$WebViewer$<event>'.
   */
  public String getSimpleName(final Object component) {
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(final Object message) {
  }

  /**
   * Environment.put replaces an existing binding, so adding the same symbol twice keeps only the
   * newer value.
   */
  public void addToFormEnvironment(final Symbol symbol, final Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, value));
    form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns defaultValue when the environment is null or the symbol is unbound, otherwise the
   * bound value, which may itself be FALSE.
   */
  public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
    final boolean hasEnvironment = form$Mnenvironment != null;
    return (hasEnvironment
    ? form$Mnenvironment.isBound(symbol)
    : hasEnvironment)
    ?  form$Mnenvironment.get(symbol)
    :  defaultValue;
  }

  /**
   * With FALSE as default, callers cannot tell an unbound symbol from one bound to FALSE;
   * dispatchGenericEvent relies on FALSE meaning no handler.
   */
  public Object lookupInFormEnvironment(final Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    return form$Mnenvironment.isBound(symbol);
  }

  /**
   * Binds a global variable value; rebinding the same symbol replaces the earlier value.
   */
  public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Prepends one pair; for example ('Web_Viewer1, 'PageLoaded) becomes (Web_Viewer1 . PageLoaded)
   * at the head of the queue.
   */
  public void addToEvents(final Object component$Mnname, final Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Prepends one entry; $define reads its parts with car, cadr, caddr and cadddr as container,
   * type, name and init thunk.
   */
  public void addToComponents(final Object container$Mnname, final Object component$Mntype,
      final Object component$Mnname, final Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * The thunk is not run here; $define applies it later and binds the result under var.
   */
  public void addToGlobalVars(final Object var, final Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends the thunk; $define reverses the queue, so thunks are forced in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Reports an error through RetValManager using the error's string form.
   */
  public void sendError(final Object error) {
    RetValManager.sendError(error.toString());
  }

  /**
   * Calls getMessage on ex by named-part lookup rather than a cast, then shows an alert; errorType
   * stays 'Runtime Error' unless ex is a YailRuntimeError, which supplies its own, and a null
   * message is passed on as null.
   */
  public void processException(final Object ex) {
    try {
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      String errorType = "Runtime Error";
      if (ex instanceof YailRuntimeError) {
        final YailRuntimeError error = (YailRuntimeError) ex;
        errorType = error.getErrorType();
      }
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    } catch (Throwable undeclared) {
      // Any throwable raised while building the alert escapes unchecked through rethrow.
      throw rethrow(undeclared);
    }
  }

  /**
   * Handles an event only when componentName is bound in the form environment to this very
   * component object, compared by identity; a name bound to another object returns false, and an
   * unbound name unregisters the event so this form stops receiving it. Returns true only when the
   * handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(final Component component, final String componentName,
      final String eventName, final Object[] args) {
    final SimpleSymbol targetSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(targetSymbol)) {
      if (lookupInFormEnvironment(targetSymbol) == component) {
        // Builds the 'Component$Event' symbol and fetches its handler; for Web_Viewer1 and
        // PageLoaded that is the procedure bound by run under 'Web_Viewer1$PageLoaded'.
        final Object handler = lookupHandler(componentName, eventName);
        try {
            // Event arguments become a Scheme list from index 0 and are spread into the handler;
            // ProgressChanged's single argument arrives as progress.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (PermissionException permissionException) {
          permissionException.printStackTrace();
          boolean isForm = this == component;
          if (isForm) {
            if (IsEqual.apply(eventName, "PermissionNeeded")) {
              processException(permissionException);
            } else
              PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
            } else {
              PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
            }
          return false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          return false;
        }
      } else {
        return false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
  }

  /**
   * Looks for a catch-all handler named 'any$', the component's class simple name, '$' and the
   * event, e.g. 'any$Notifier$AfterChoosing'; when none is bound the lookup gives FALSE and the
   * event is ignored.
   */
  @Override
  public void dispatchGenericEvent(final Component component, final String eventName,
      final boolean notAlreadyHandled, final Object[] args) {
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(component), "$", eventName }));
    final Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
    	  // The handler receives the component, notAlreadyHandled as a Boolean, then the event's
    	  // own arguments.
    	  Scheme.apply.apply2(handler, lists.cons(component, lists.cons((notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE), LList.makeList(args, 0))));  
      } catch (PermissionException permissionException) {
        permissionException.printStackTrace();
        boolean isForm = this == component;
        // Same routing as dispatchEvent in one condition: processException only for the form's own
        // PermissionNeeded, PermissionDenied otherwise.
        if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
          processException(permissionException);
        } else {
          PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
        }    
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * The symbol built here must match the one used when run bound the handler, such as
   * 'Web_Viewer1$PageLoaded'; on a mismatch the lookup yields FALSE.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  /**
   * Finishes the screen in a fixed order: run the body, bind the form, register events, create
   * components, bind globals, force after-creation thunks, run init thunks, then call Initialize.
   * Components need the form bound as their container, and property thunks need components to
   * exist.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default Kawa language before the body runs.
      Language.setDefaults(Scheme.getInstance());
      // A failing body is reported but does not stop the rest of $define, so later steps work with
      // whatever the body queued.
      try { 
      	run();  
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // The form is bound under 'WebGoogle' before components are made because each component's
      // container is looked up by that symbol.
      WebGoogle = this;
      addToFormEnvironment(WebGoogle.webGoogleSymbol, this);
      // Queued events are registered with the dispatcher, newest first, as the queue is not
      // reversed.
      for(Object entry = events$Mnto$Mnregister; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
        final Object event$Mninfo = ((Pair) entry).getCar();
        EventDispatcher.registerEventForDelegation(this, lists.car.apply1(event$Mninfo).toString(), lists.cdr.apply1(event$Mninfo).toString());
      }
      try {
        // Reversed once so creation, init thunks and Initialize all run in declaration order:
        // Web_Viewer1, Network1, Notifier1, AdMob_Rewarded_Video1.
        final LList components = lists.reverse(components$Mnto$Mncreate);
        // Queued just before the globals are read so '*the-null-value*' is bound with them; after
        // the later reversal it comes after any variables the body declared.
        addToGlobalVars(nullValueSymbol, nullValueProcedure);
        
        for(Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          final Object component$Mninfo = ((Pair) entry).getCar();
          final Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          final Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          final Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          // Builds the component from its class name with its container as constructor argument; a
          // container missing from the form environment would be passed as FALSE.
          final Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the object in the public field of the same name, so field names must match
          // component symbols exactly.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        final LList globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
        for(Object entry = globalVars; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          final Object var$Mnval = ((Pair) entry).getCar();
          final Object var = lists.car.apply1(var$Mnval);
          final Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          // Each value thunk is applied now, after every component exists, and its result is bound
          // in the global variable environment.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }

        // Forced after components and globals exist; here this sets the form properties queued by
        // run.
        for(Object entry = lists.reverse(form$Mndo$Mnafter$Mncreation); entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          final Object thunk = ((Pair) entry).getCar();
          misc.force(thunk);
        }

        for(Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          final Object component$Mninfo = ((Pair) entry).getCar();
          final Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);

          // FALSE marks a component with no properties to set, as for Network1 and Notifier1.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }

        // Initialize is called only after every component has had its init thunk run, reading each
        // object back through its field.
        for(Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          final Object component$Mninfo = ((Pair) entry).getCar();
          final Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError runtimeError) {
        processException(runtimeError);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Joins symbol names into one symbol: ('Web_Viewer1 '$ 'PageLoaded) gives
   * 'Web_Viewer1$PageLoaded. Names are collected in reverse, then reversed in place before
   * appending; a non-symbol argument fails the cast.
   */
  public static SimpleSymbol symbolAppend(final Object... symbols) {
    try {
      LList names = LList.Empty;
      for (Object rest = LList.makeList(symbols, 0); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        names = Pair.make(misc.symbol$To$String((Symbol) ((Pair) rest).getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static Object nullValueThunk() {
    return null;
  }

  /**
   * Registers the module and builds every procedure wrapper. Kawa arity codes pack maximum args
   * shifted left 12 bits with the minimum: 4097 is one argument, 8194 two, 16388 four, 0 none, and
   * 8193 one or two, matching the two lookupInFormEnvironment overloads.
   */
  public WebGoogle() {
    ModuleInfo.register(this);
    final WebGoogle$frame $frame = new WebGoogle$frame();
    $frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod($frame, 1, getSimpleNameSymbol, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod($frame, 2, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 3, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 6, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($frame, 8, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($frame, 9, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 10, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod($frame, 12, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod($frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($frame, 14, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod($frame, 15, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod($frame, 16, lookupHandlerSymbol, 8194);
    // Static procedures are reassigned on every construction, so they point at the frame of the
    // newest instance.
    nullValueProcedure = new ModuleMethod($frame, 17, null, 0);
    nullValueProcedure.setProperty("source-location", "/tmp/runtime5761697471639663013.scm:615");
    this.$define = new ModuleMethod($frame, 18, "$define", 0);
    formInitProcedure = new ModuleMethod($frame, 19, null, 0);
    this.WebGoogle$BackPressed = new ModuleMethod($frame, 20, webGoogleBackPressedSymbol, 0);
    this.WebGoogle$Initialize = new ModuleMethod($frame, 21, webGoogleInitializeSymbol, 0);
    replWebViewerInitProcedure = new ModuleMethod($frame, 22, null, 0);
    webViewerInitProcedure = new ModuleMethod($frame, 23, null, 0);
    this.Web_Viewer1$ProgressChanged = new ModuleMethod($frame, 24, webViewer1ProgressChangedSymbol, 4097);
    this.Web_Viewer1$PageLoaded = new ModuleMethod($frame, 25, webViewer1PageLoadedSymbol, 0);
    replAdUnitIdProcedure = new ModuleMethod($frame, 26, null, 0);
    adUnitIdProcedure = new ModuleMethod($frame, 27, null, 0);
    this.AdMob_Rewarded_Video1$AdFailedToLoad = new ModuleMethod($frame, 28, adMobRewardedVideo1AdFailedToLoadSymbol, 8194);
    this.AdMob_Rewarded_Video1$AdLoaded = new ModuleMethod($frame, 29, adMobRewardedVideo1AdLoadedSymbol, 0);
  }

  /**
   * Runs the form body with its output discarded, then cleans up the call context.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // The body's output goes to VoidConsumer so values it writes are discarded; the original
    // consumer and any throwable are passed to runCleanup afterwards.
    instance.consumer = VoidConsumer.instance;
    Throwable e;
    try {
      run(instance);
      e = null;
    } catch (Throwable e1) {
      e = e1;
    }
    ModuleBody.runCleanup(instance, e, consumer);
  }

  /**
   * Generic cast lets a checked Throwable leave a method without a throws clause; the
   * RuntimeException return type lets callers write 'throw rethrow(e)' so the compiler sees the
   * branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
	  	throw (T)t;
  }

  static {
	// Static procedures start null and are set by the constructor.
	nullValueProcedure = null;
    formInitProcedure = null;
    replWebViewerInitProcedure = null;
    webViewerInitProcedure = null;
    replAdUnitIdProcedure = null;
    adUnitIdProcedure = null;
    try {
      // readResolve returns the interned symbol for the name, so every use of the same name shares
      // one SimpleSymbol and identity comparisons between symbols hold.
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      adLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      adMobRewardedVideo1AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMob_Rewarded_Video1$AdLoaded").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      showAdSymbol = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      adFailedToLoadSymbol = (SimpleSymbol) new SimpleSymbol("AdFailedToLoad").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      adMobRewardedVideo1AdFailedToLoadSymbol = (SimpleSymbol) new SimpleSymbol("AdMob_Rewarded_Video1$AdFailedToLoad").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    admobRewardedVideoClassName = new FString("com.google.appinventor.components.runtime.AdmobRewardedVideo");
    try {
      adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    replAdmobRewardedVideoClassName = new FString("com.google.appinventor.components.runtime.AdmobRewardedVideo");
    notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
    replNotifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
    networkClassName = new FString("com.google.appinventor.components.runtime.Network");
    replNetworkClassName = new FString("com.google.appinventor.components.runtime.Network");
    try {
      pageLoadedSymbol = (SimpleSymbol) new SimpleSymbol("PageLoaded").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      webViewer1PageLoadedSymbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1$PageLoaded").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      adMobRewardedVideo1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Rewarded_Video1").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      dismissProgressDialogSymbol = (SimpleSymbol) new SimpleSymbol("DismissProgressDialog").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      progressChangedSymbol = (SimpleSymbol) new SimpleSymbol("ProgressChanged").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      webViewer1ProgressChangedSymbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1$ProgressChanged").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    // Argument type list (text text) for ShowProgressDialog's two string arguments; the positions
    // attached only record a source location.
    progressDialogArgs = PairWithPosition.make(WebGoogle.textSymbol, PairWithPosition.make(WebGoogle.textSymbol, LList.Empty, "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/exampleuser/MySchool/WebGoogle.yail", 147564), "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/exampleuser/MySchool/WebGoogle.yail", 147558);
    try {
      showProgressDialogSymbol = (SimpleSymbol) new SimpleSymbol("ShowProgressDialog").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      notifier1Symbol = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
    try {
      zoomEnabledSymbol = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    // Fill parent, used for both Height and Width of Web_Viewer1.
    fillParentValue = IntNum.make(-2);
    try {
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    replWebViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
    try {
      initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      webGoogleInitializeSymbol = (SimpleSymbol) new SimpleSymbol("WebGoogle$Initialize").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      isConnectedSymbol = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      network1Symbol = (SimpleSymbol) new SimpleSymbol("Network1").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      webGoogleBackPressedSymbol = (SimpleSymbol) new SimpleSymbol("WebGoogle$BackPressed").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      hideKeyboardSymbol = (SimpleSymbol) new SimpleSymbol("HideKeyboard").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      splashEnabledSymbol = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      receiveSharedTextSymbol = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    // Passed as a number to PrimaryColorDark on both the REPL and queued property paths.
    primaryColorDarkValue = IntNum.make(new int[] { -32346609, 0 });
    try {
      primaryColorDarkSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    // Passed as a number to PrimaryColor on both the REPL and queued property paths.
    primaryColorValue = IntNum.make(new int[] { -32343533, 0 });
    try {
      primaryColorSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      appIdSymbol = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      // Symbol under which the null-value thunk is queued as a global variable in $define.
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
    try {
      // Interned last; run and $define use it as the form's name and as the container symbol for
      // every component.
      webGoogleSymbol = (SimpleSymbol) new SimpleSymbol("WebGoogle").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
}

/*
 * Builds and runs an App Inventor screen that plays one lecture video and offers two buttons: one
 * opens the video's YouTube watch page, the other opens a second URL taken from the screen's start
 * value or shows an alert when that entry is empty. The constructor wraps every body in a
 * ModuleMethod. run(CallContext) then either applies each global, procedure, event handler and
 * component to the live REPL form at once or queues it in a list, and $define drains those lists
 * in a fixed order: register events, create components, evaluate globals, apply form properties,
 * apply component properties, then call each component's Initialize. Handlers reach the player,
 * buttons and ActivityStarter1 by symbol through the runtime, not through the Java fields.
 * Initialize stores item 1 of the start value in g$videoid before calling p$playvideo, and the
 * full-screen events hide or restore the buttons through p$showbuttons.
 */
package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.VerticalArrangement;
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
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

import yt.DeepHost.EXO_Player.EXO_Player;

/**
 * The lecture player: start value [videoid, dpp]. EXO_Player1 plays the video's 360p stream in
 * Vertical_Arrangement1; the buttons open the video on YouTube and the DPP solution.
 */
public class Screen_videoMain extends Form implements Runnable {
  /**
   * Null while run() queues the screen's parts; $define sets it to this instance only after run()
   * returns, so code reading it during the body sees null.
   */
  public static Screen_videoMain Screen_videoMain;

  // -------------------- Thunks for the global, procedures, form properties and components --------------------
  static ModuleMethod nullValueThunk = null;
  /**
   * Zero-argument thunks that the queues and the REPL runtime apply later. Being static, they are
   * replaced by every new instance's constructor with methods bound to that instance's frame.
   */
  static ModuleMethod videoIdThunk = null;
  /**
   * In REPL mode the ReplBody is bound as the global's value at once; otherwise the Thunk is
   * queued and $define binds whatever applying it returns.
   */
  static ModuleMethod playVideoReplBody = null;
  static ModuleMethod playVideoBody = null;
  static ModuleMethod playVideoThunk = null;
  static ModuleMethod openUrlReplBody = null;
  static ModuleMethod openUrlBody = null;
  static ModuleMethod openUrlThunk = null;
  static ModuleMethod showButtonsReplBody = null;
  static ModuleMethod showButtonsBody = null;
  static ModuleMethod showButtonsThunk = null;
  static ModuleMethod formInitThunk = null;
  /**
   * Each component has two thunks: the plain one goes to addComponentWithinRepl, and the Component
   * one is queued by addToComponents and applied by $define after all components and globals
   * exist.
   */
  static ModuleMethod arrangementThunk = null;
  static ModuleMethod arrangementComponentThunk = null;
  static ModuleMethod space1Thunk = null;
  static ModuleMethod space1ComponentThunk = null;
  static ModuleMethod buttonsRowThunk = null;
  static ModuleMethod buttonsRowComponentThunk = null;
  static ModuleMethod youtubeButtonThunk = null;
  static ModuleMethod youtubeButtonComponentThunk = null;
  static ModuleMethod space2Thunk = null;
  static ModuleMethod space2ComponentThunk = null;
  static ModuleMethod dppButtonThunk = null;
  static ModuleMethod dppButtonComponentThunk = null;
  static ModuleMethod playerThunk = null;
  static ModuleMethod playerComponentThunk = null;

  // -------------------- Literal constants --------------------
  static final SimpleSymbol formSym;
  /**
   * Looked up as a named part of an exception in processException to read its message.
   */
  static final SimpleSymbol getMessageSym;
  /**
   * Global queued by $define after the others; ErrorOccurred returns its value.
   */
  static final SimpleSymbol nullValueSym;
  /**
   * The runtime looks globals and procedures up by these exact symbols at call time, so a handler
   * always sees the current binding.
   */
  static final SimpleSymbol videoIdSym;
  static final SimpleSymbol playVideoSym;
  static final SimpleSymbol openUrlSym;
  static final SimpleSymbol showButtonsSym;
  /**
   * Type tags passed alongside values so that setAndCoerceProperty$Ex and callComponentMethod
   * coerce each argument, e.g. text for a URL and boolean for Visible.
   */
  static final SimpleSymbol textSym;
  static final SimpleSymbol numberSym;
  static final SimpleSymbol booleanSym;
  static final SimpleSymbol componentSym;
  static final SimpleSymbol listSym;
  static final SimpleSymbol appIdSym;
  static final SimpleSymbol appNameSym;
  static final SimpleSymbol primaryColorSym;
  static final SimpleSymbol primaryColorDarkSym;
  static final SimpleSymbol titleSym;
  /**
   * Each event has a plain name, which is queued with its component for delegation, and a
   * Component$Event handler name, which is the name the handler procedure is bound under;
   * lookupHandler must rebuild that same handler name.
   */
  static final SimpleSymbol initializeSym;
  static final SimpleSymbol initializeHandlerSym;
  static final SimpleSymbol errorOccurredSym;
  static final SimpleSymbol errorOccurredHandlerSym;
  static final SimpleSymbol backPressedSym;
  static final SimpleSymbol backPressedHandlerSym;
  static final SimpleSymbol onAppResumeSym;
  static final SimpleSymbol onAppResumeHandlerSym;
  static final SimpleSymbol onAppPauseSym;
  static final SimpleSymbol onAppPauseHandlerSym;
  /**
   * Component names double as the Java field names that $define fills through SlotSet, so renaming
   * only one side breaks creation.
   */
  static final SimpleSymbol arrangementSym;
  static final SimpleSymbol space1Sym;
  static final SimpleSymbol buttonsRowSym;
  static final SimpleSymbol youtubeButtonSym;
  static final SimpleSymbol space2Sym;
  static final SimpleSymbol dppButtonSym;
  static final SimpleSymbol playerSym;
  static final SimpleSymbol activityStarterSym;
  static final SimpleSymbol notifierSym;
  /**
   * Shared by both buttons; the component symbol queued with it tells the two Click events apart.
   */
  static final SimpleSymbol clickSym;
  static final SimpleSymbol youtubeClickSym;
  static final SimpleSymbol dppClickSym;
  static final SimpleSymbol onFullScreenSym;
  static final SimpleSymbol onFullScreenHandlerSym;
  static final SimpleSymbol onExitFullScreenSym;
  static final SimpleSymbol onExitFullScreenHandlerSym;
  static final SimpleSymbol widthSym;
  static final SimpleSymbol heightSym;
  static final SimpleSymbol backgroundColorSym;
  static final SimpleSymbol alignHorizontalSym;
  static final SimpleSymbol textPropSym;
  static final SimpleSymbol fontBoldSym;
  static final SimpleSymbol visibleSym;
  static final SimpleSymbol appInventorSym;
  static final SimpleSymbol youtubePlayerSym;
  static final SimpleSymbol mp4360pSym;
  static final SimpleSymbol actionSym;
  static final SimpleSymbol dataUriSym;
  static final SimpleSymbol startActivitySym;
  static final SimpleSymbol showAlertSym;
  static final SimpleSymbol stopSym;
  static final SimpleSymbol pauseSym;
  static final SimpleSymbol resumeSym;
  /**
   * Index of the video id in the start value list.
   */
  static final IntNum one;
  /**
   * Index of the DPP URL in the start value list.
   */
  static final IntNum two;
  /**
   * AlignHorizontal value for the button row.
   */
  static final IntNum three;
  /**
   * Width value for the arrangement, Space1 and the button row.
   */
  static final IntNum fillParent;
  /**
   * Height of Vertical_Arrangement1, the area the player is given.
   */
  static final IntNum playerHeight;
  /**
   * Used as Space1's height and as Space2's width, so one value sets both the vertical gap under
   * the player and the horizontal gap between the buttons.
   */
  static final IntNum spaceLength;
  /**
   * Built from two 32-bit words with a zero second word, so the IntNum is non-negative; used as
   * Vertical_Arrangement1's background.
   */
  static final IntNum black;
  /**
   * PrimaryColor of the form and background of both buttons, built the same way as black.
   */
  static final IntNum themeColor;
  /**
   * PrimaryColorDark of the form.
   */
  static final IntNum themeColorDark;
  /**
   * Fully qualified class names handed to Invoke.make in $define; each must name a class whose
   * constructor takes the container object.
   */
  static final FString verticalArrangementType;
  static final FString spaceViewType;
  static final FString horizontalArrangementType;
  static final FString buttonType;
  static final FString exoPlayerType;
  static final FString activityStarterType;
  static final FString notifierType;

  // -------------------- Form state and components --------------------
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start null in run() and are filled by name in $define.
   */
  public ActivityStarter ActivityStarter1;
  public Button Btn_dppSolution;
  public Button Btn_wyoutube;
  public EXO_Player EXO_Player1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public Notifier Notifier1;
  public SpaceView Space1;
  public SpaceView Space2;
  public VerticalArrangement Vertical_Arrangement1;
  /**
   * Queue of (container type name initThunk) lists, newest first, filled by addToComponents and
   * reversed by $define.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs (component . event), newest first, registered for delegation by $define.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises forced oldest first by $define after the globals are bound.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Holds bindings for the form itself, each component and each event handler; dispatchEvent and
   * lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the values of the queued globals once $define evaluates their thunks; its name is the
   * form symbol with -global-vars appended, e.g. Screen_videoMain-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of (var thunk) lists, newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  // -------------------- Internal apply method constants --------------------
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
  public final ModuleMethod Screen_videoMain$ErrorOccurred;
  public final ModuleMethod Screen_videoMain$BackPressed;
  public final ModuleMethod Screen_videoMain$Initialize;
  public final ModuleMethod Screen_videoMain$OnAppResume;
  public final ModuleMethod Screen_videoMain$OnAppPause;
  public final ModuleMethod Btn_wyoutube$Click;
  public final ModuleMethod Btn_dppSolution$Click;
  public final ModuleMethod EXO_Player1$onExitFullScreen;
  public final ModuleMethod EXO_Player1$onFullScreen;

  static {
    // readResolve returns Kawa's interned symbol for each name, so these constants are the same
    // objects as any other symbol created from the same string.
    try {
      formSym = (SimpleSymbol) new SimpleSymbol("Screen_videoMain").readResolve();
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      videoIdSym = (SimpleSymbol) new SimpleSymbol("g$videoid").readResolve();
      playVideoSym = (SimpleSymbol) new SimpleSymbol("p$playvideo").readResolve();
      openUrlSym = (SimpleSymbol) new SimpleSymbol("p$openurl").readResolve();
      showButtonsSym = (SimpleSymbol) new SimpleSymbol("p$showbuttons").readResolve();
      textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      componentSym = (SimpleSymbol) new SimpleSymbol("component").readResolve();
      listSym = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      appIdSym = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      primaryColorSym = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      primaryColorDarkSym = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeHandlerSym = (SimpleSymbol) new SimpleSymbol("Screen_videoMain$Initialize").readResolve();
      errorOccurredSym = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
      errorOccurredHandlerSym = (SimpleSymbol) new SimpleSymbol("Screen_videoMain$ErrorOccurred").readResolve();
      backPressedSym = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedHandlerSym = (SimpleSymbol) new SimpleSymbol("Screen_videoMain$BackPressed").readResolve();
      onAppResumeSym = (SimpleSymbol) new SimpleSymbol("OnAppResume").readResolve();
      onAppResumeHandlerSym = (SimpleSymbol) new SimpleSymbol("Screen_videoMain$OnAppResume").readResolve();
      onAppPauseSym = (SimpleSymbol) new SimpleSymbol("OnAppPause").readResolve();
      onAppPauseHandlerSym = (SimpleSymbol) new SimpleSymbol("Screen_videoMain$OnAppPause").readResolve();
      arrangementSym = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      space1Sym = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
      buttonsRowSym = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      youtubeButtonSym = (SimpleSymbol) new SimpleSymbol("Btn_wyoutube").readResolve();
      space2Sym = (SimpleSymbol) new SimpleSymbol("Space2").readResolve();
      dppButtonSym = (SimpleSymbol) new SimpleSymbol("Btn_dppSolution").readResolve();
      playerSym = (SimpleSymbol) new SimpleSymbol("EXO_Player1").readResolve();
      activityStarterSym = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
      notifierSym = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      youtubeClickSym = (SimpleSymbol) new SimpleSymbol("Btn_wyoutube$Click").readResolve();
      dppClickSym = (SimpleSymbol) new SimpleSymbol("Btn_dppSolution$Click").readResolve();
      onFullScreenSym = (SimpleSymbol) new SimpleSymbol("onFullScreen").readResolve();
      onFullScreenHandlerSym = (SimpleSymbol) new SimpleSymbol("EXO_Player1$onFullScreen").readResolve();
      onExitFullScreenSym = (SimpleSymbol) new SimpleSymbol("onExitFullScreen").readResolve();
      onExitFullScreenHandlerSym = (SimpleSymbol) new SimpleSymbol("EXO_Player1$onExitFullScreen").readResolve();
      widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      fontBoldSym = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      visibleSym = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      appInventorSym = (SimpleSymbol) new SimpleSymbol("AppInventor").readResolve();
      youtubePlayerSym = (SimpleSymbol) new SimpleSymbol("YouTube_Player").readResolve();
      mp4360pSym = (SimpleSymbol) new SimpleSymbol("Mp4_360p").readResolve();
      actionSym = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      dataUriSym = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      startActivitySym = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      showAlertSym = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      stopSym = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
      pauseSym = (SimpleSymbol) new SimpleSymbol("Pause").readResolve();
      resumeSym = (SimpleSymbol) new SimpleSymbol("Resume").readResolve();
      one = IntNum.make(1);
      two = IntNum.make(2);
      three = IntNum.make(3);
      fillParent = IntNum.make(-2);
      playerHeight = IntNum.make(250);
      spaceLength = IntNum.make(10);
      black = IntNum.make(new int[] { -16777216, 0 });
      themeColor = IntNum.make(new int[] { -32343533, 0 });
      themeColorDark = IntNum.make(new int[] { -32346609, 0 });
      verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      spaceViewType = new FString("com.google.appinventor.components.runtime.SpaceView");
      horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      buttonType = new FString("com.google.appinventor.components.runtime.Button");
      exoPlayerType = new FString("yt.DeepHost.EXO_Player.EXO_Player");
      activityStarterType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
    } catch (Throwable undeclared) {
      // Any failure while building the constants escapes the static initializer unchecked through
      // rethrow.
      throw rethrow(undeclared);
    }
  }

  // -------------------- Constructor and form body --------------------
  public Screen_videoMain() {
    // The frame gets a back reference to this instance so that the methods it wraps can reach this
    // screen's handlers and helpers.
    ModuleInfo.register(this);
    Screen_videoMain$frame frame = new Screen_videoMain$frame();
    frame.$main = this;
    // The integer after the frame is the selector that Kawa hands back to the frame when this
    // method is applied.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, new SimpleSymbol("get-simple-name"), 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, new SimpleSymbol("android-log-form"), 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, new SimpleSymbol("add-to-form-environment"), 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, new SimpleSymbol("lookup-in-form-environment"), 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6,
        new SimpleSymbol("is-bound-in-form-environment"), 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7,
        new SimpleSymbol("add-to-global-var-environment"), 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, new SimpleSymbol("add-to-events"), 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, new SimpleSymbol("add-to-components"), 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, new SimpleSymbol("add-to-global-vars"), 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11,
        new SimpleSymbol("add-to-form-do-after-creation"), 4097);
    send$Mnerror = new ModuleMethod(frame, 12, new SimpleSymbol("send-error"), 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, new SimpleSymbol("dispatchEvent"), 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, new SimpleSymbol("dispatchGenericEvent"), 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, new SimpleSymbol("lookup-handler"), 8194);
    // These static thunks are reassigned on every construction, so they point at the most recently
    // constructed instance's frame.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    $define = new ModuleMethod(frame, 18, "$define", 0);
    videoIdThunk = new ModuleMethod(frame, 19, null, 0);
    playVideoReplBody = new ModuleMethod(frame, 20, playVideoSym, 0);
    playVideoBody = new ModuleMethod(frame, 21, playVideoSym, 0);
    playVideoThunk = new ModuleMethod(frame, 22, null, 0);
    openUrlReplBody = new ModuleMethod(frame, 23, openUrlSym, 4097);
    openUrlBody = new ModuleMethod(frame, 24, openUrlSym, 4097);
    openUrlThunk = new ModuleMethod(frame, 25, null, 0);
    showButtonsReplBody = new ModuleMethod(frame, 26, showButtonsSym, 4097);
    showButtonsBody = new ModuleMethod(frame, 27, showButtonsSym, 4097);
    showButtonsThunk = new ModuleMethod(frame, 28, null, 0);
    formInitThunk = new ModuleMethod(frame, 29, null, 0);
    Screen_videoMain$ErrorOccurred = new ModuleMethod(frame, 30, errorOccurredHandlerSym, 16388);
    Screen_videoMain$BackPressed = new ModuleMethod(frame, 31, backPressedHandlerSym, 0);
    Screen_videoMain$Initialize = new ModuleMethod(frame, 32, initializeHandlerSym, 0);
    Screen_videoMain$OnAppResume = new ModuleMethod(frame, 33, onAppResumeHandlerSym, 0);
    Screen_videoMain$OnAppPause = new ModuleMethod(frame, 34, onAppPauseHandlerSym, 0);
    arrangementThunk = new ModuleMethod(frame, 35, null, 0);
    arrangementComponentThunk = new ModuleMethod(frame, 36, null, 0);
    space1Thunk = new ModuleMethod(frame, 37, null, 0);
    space1ComponentThunk = new ModuleMethod(frame, 38, null, 0);
    buttonsRowThunk = new ModuleMethod(frame, 39, null, 0);
    buttonsRowComponentThunk = new ModuleMethod(frame, 40, null, 0);
    youtubeButtonThunk = new ModuleMethod(frame, 41, null, 0);
    youtubeButtonComponentThunk = new ModuleMethod(frame, 42, null, 0);
    Btn_wyoutube$Click = new ModuleMethod(frame, 43, youtubeClickSym, 0);
    space2Thunk = new ModuleMethod(frame, 44, null, 0);
    space2ComponentThunk = new ModuleMethod(frame, 45, null, 0);
    dppButtonThunk = new ModuleMethod(frame, 46, null, 0);
    dppButtonComponentThunk = new ModuleMethod(frame, 47, null, 0);
    Btn_dppSolution$Click = new ModuleMethod(frame, 48, dppClickSym, 0);
    playerThunk = new ModuleMethod(frame, 49, null, 0);
    playerComponentThunk = new ModuleMethod(frame, 50, null, 0);
    EXO_Player1$onExitFullScreen = new ModuleMethod(frame, 51, onExitFullScreenHandlerSym, 0);
    EXO_Player1$onFullScreen = new ModuleMethod(frame, 52, onFullScreenHandlerSym, 0);
  }

  /**
   * Runs the screen's body: it sets up empty environments and queues, then for each global,
   * procedure, form property block, handler and component either acts on the live REPL form or
   * queues the item for $define. The REPL flag is tested afresh before every step.
   */
  public final void run(CallContext context) throws Throwable {
    // When entered through run(), this is VoidConsumer, so values written in REPL mode are
    // discarded.
    Consumer consumer = context.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol, e.g. Screen_videoMain.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSym));
    FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(formSym), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
        : globalEnvironmentName.toString());
    // Cleared so that the static holds no instance until $define finishes running this body.
    Screen_videoMain = null;
    this.form$Mnname$Mnsymbol = formSym;
    // All four queues restart empty, so running the body again does not keep entries from an
    // earlier run.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL the empty id is bound immediately; otherwise its thunk waits in the queue until
    // components exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(videoIdSym, ""), consumer);
    } else {
      addToGlobalVars(videoIdSym, videoIdThunk);
    }
    // A procedure global is bound to its body directly in the REPL, or is queued as a thunk that
    // $define applies to get the procedure.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(playVideoSym, playVideoReplBody), consumer);
    } else {
      addToGlobalVars(playVideoSym, playVideoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(openUrlSym, openUrlReplBody), consumer);
    } else {
      addToGlobalVars(openUrlSym, openUrlThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(showButtonsSym, showButtonsReplBody), consumer);
    } else {
      addToGlobalVars(showButtonsSym, showButtonsThunk);
    }
    // Form properties run now in the REPL; otherwise a Promise delays them until $define forces
    // it, after every component is created and every global is bound.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(lambda13(), consumer);
    } else {
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    // For each handler the procedure is bound under its handler symbol first, and only then is the
    // event registered or queued, so a delivered event finds its handler already bound.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(errorOccurredHandlerSym, this.Screen_videoMain$ErrorOccurred);
    } else {
      addToFormEnvironment(errorOccurredHandlerSym, this.Screen_videoMain$ErrorOccurred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_videoMain", "ErrorOccurred");
    } else {
      addToEvents(formSym, errorOccurredSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedHandlerSym, this.Screen_videoMain$BackPressed);
    } else {
      addToFormEnvironment(backPressedHandlerSym, this.Screen_videoMain$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_videoMain", "BackPressed");
    } else {
      addToEvents(formSym, backPressedSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(initializeHandlerSym, this.Screen_videoMain$Initialize);
    } else {
      addToFormEnvironment(initializeHandlerSym, this.Screen_videoMain$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_videoMain", "Initialize");
    } else {
      addToEvents(formSym, initializeSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(onAppResumeHandlerSym, this.Screen_videoMain$OnAppResume);
    } else {
      addToFormEnvironment(onAppResumeHandlerSym, this.Screen_videoMain$OnAppResume);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_videoMain", "OnAppResume");
    } else {
      addToEvents(formSym, onAppResumeSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(onAppPauseHandlerSym, this.Screen_videoMain$OnAppPause);
    } else {
      addToFormEnvironment(onAppPauseHandlerSym, this.Screen_videoMain$OnAppPause);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_videoMain", "OnAppPause");
    } else {
      addToEvents(formSym, onAppPauseSym);
    }
    // Components are queued container first. The arrangement, Space1 and the button row sit in the
    // form, while the buttons and Space2 sit in the row. The row must be queued before its
    // children because $define looks up each container while creating components in this order.
    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, verticalArrangementType,
          arrangementSym, arrangementThunk), consumer);
    } else {
      addToComponents(formSym, verticalArrangementType, arrangementSym, arrangementComponentThunk);
    }
    this.Space1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, spaceViewType, space1Sym, space1Thunk), consumer);
    } else {
      addToComponents(formSym, spaceViewType, space1Sym, space1ComponentThunk);
    }
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, horizontalArrangementType,
          buttonsRowSym, buttonsRowThunk), consumer);
    } else {
      addToComponents(formSym, horizontalArrangementType, buttonsRowSym, buttonsRowComponentThunk);
    }
    // Btn_wyoutube's Click handler is bound and registered right after the button itself is
    // queued.
    this.Btn_wyoutube = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(buttonsRowSym, buttonType,
          youtubeButtonSym, youtubeButtonThunk), consumer);
    } else {
      addToComponents(buttonsRowSym, buttonType, youtubeButtonSym, youtubeButtonComponentThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(youtubeClickSym, this.Btn_wyoutube$Click);
    } else {
      addToFormEnvironment(youtubeClickSym, this.Btn_wyoutube$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Btn_wyoutube", "Click");
    } else {
      addToEvents(youtubeButtonSym, clickSym);
    }
    this.Space2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(buttonsRowSym, spaceViewType,
          space2Sym, space2Thunk), consumer);
    } else {
      addToComponents(buttonsRowSym, spaceViewType, space2Sym, space2ComponentThunk);
    }
    this.Btn_dppSolution = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(buttonsRowSym, buttonType,
          dppButtonSym, dppButtonThunk), consumer);
    } else {
      addToComponents(buttonsRowSym, buttonType, dppButtonSym, dppButtonComponentThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(dppClickSym, this.Btn_dppSolution$Click);
    } else {
      addToFormEnvironment(dppClickSym, this.Btn_dppSolution$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Btn_dppSolution", "Click");
    } else {
      addToEvents(dppButtonSym, clickSym);
    }
    // The player is queued after the button row, so it is created later, and its two full-screen
    // handlers follow.
    this.EXO_Player1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, exoPlayerType, playerSym, playerThunk), consumer);
    } else {
      addToComponents(formSym, exoPlayerType, playerSym, playerComponentThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(onExitFullScreenHandlerSym, this.EXO_Player1$onExitFullScreen);
    } else {
      addToFormEnvironment(onExitFullScreenHandlerSym, this.EXO_Player1$onExitFullScreen);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "EXO_Player1", "onExitFullScreen");
    } else {
      addToEvents(playerSym, onExitFullScreenSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(onFullScreenHandlerSym, this.EXO_Player1$onFullScreen);
    } else {
      addToFormEnvironment(onFullScreenHandlerSym, this.EXO_Player1$onFullScreen);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "EXO_Player1", "onFullScreen");
    } else {
      addToEvents(playerSym, onFullScreenSym);
    }
    // Boolean.FALSE marks a component with no designer properties.
    this.ActivityStarter1 = null;
    // $define skips the property step for these two components but still calls Initialize on them.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, activityStarterType,
          activityStarterSym, Boolean.FALSE), consumer);
    } else {
      addToComponents(formSym, activityStarterType, activityStarterSym, Boolean.FALSE);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, notifierType, notifierSym, Boolean.FALSE), consumer);
    } else {
      addToComponents(formSym, notifierType, notifierSym, Boolean.FALSE);
    }
    // Called only after every queue entry or REPL action above has been made.
    runtime.initRuntime();
  }

  static Object lambda2() {
    return null;
  }

  // Initial value of the video id global
  static String lambda3() {
    return "";
  }

  /** p$playvideo: the video's 360p stream, played by EXO_Player1 in Vertical_Arrangement1. */
  static Object lambda4() throws Throwable {
    // Arguments, in order: the arrangement named as a component, the player's own Mp4_360p
    // property value, and the current g$videoid, falling back to runtime.$Stthe$Mnnull$Mnvalue$St
    // if unbound. The id is read at call time, so before Initialize stores one it is the empty
    // string.
    return runtime.callComponentMethod(playerSym, youtubePlayerSym,
        LList.list3(arrangementSym, runtime.get$Mnproperty.apply2(playerSym, mp4360pSym),
        runtime.lookupGlobalVarInCurrentFormEnvironment(videoIdSym, runtime.$Stthe$Mnnull$Mnvalue$St)),
        LList.list3(componentSym, numberSym, textSym));
  }

  /**
   * Returns playVideoBody itself without applying it, so whatever binds this result gets a
   * callable procedure.
   */
  static Procedure lambda5() {
    return playVideoBody;
  }

  /**
   * Repeats lambda4's call step for step; a change to the playback call has to be made in both.
   */
  static Object lambda6() throws Throwable {
    return runtime.callComponentMethod(playerSym, youtubePlayerSym,
        LList.list3(arrangementSym, runtime.get$Mnproperty.apply2(playerSym, mp4360pSym),
        runtime.lookupGlobalVarInCurrentFormEnvironment(videoIdSym, runtime.$Stthe$Mnnull$Mnvalue$St)),
        LList.list3(componentSym, numberSym, textSym));
  }

  /** p$openurl(url): shows the URL through ActivityStarter1 (action VIEW). */
  static Object lambda7(Object url) {
    runtime.setAndCoerceProperty$Ex(activityStarterSym, actionSym, "android.intent.action.VIEW", textSym);
    runtime.setAndCoerceProperty$Ex(activityStarterSym, dataUriSym, url, textSym);
    return runtime.callComponentMethod(activityStarterSym, startActivitySym, LList.Empty, LList.Empty);
  }

  /**
   * Returns openUrlBody without applying it.
   */
  static Procedure lambda8() {
    return openUrlBody;
  }

  /**
   * Same three steps as lambda7; keep the two in step.
   */
  static Object lambda9(Object url) {
    runtime.setAndCoerceProperty$Ex(activityStarterSym, actionSym, "android.intent.action.VIEW", textSym);
    runtime.setAndCoerceProperty$Ex(activityStarterSym, dataUriSym, url, textSym);
    return runtime.callComponentMethod(activityStarterSym, startActivitySym, LList.Empty, LList.Empty);
  }

  /** p$showbuttons(visible): shows or hides the two buttons. */
  static Object lambda10(Object visible) {
    // The YouTube button is set first and the DPP button's result is returned; Visible is coerced
    // as boolean.
    runtime.setAndCoerceProperty$Ex(youtubeButtonSym, visibleSym, visible, booleanSym);
    return runtime.setAndCoerceProperty$Ex(dppButtonSym, visibleSym, visible, booleanSym);
  }

  /**
   * Returns showButtonsBody without applying it.
   */
  static Procedure lambda11() {
    return showButtonsBody;
  }

  /**
   * Same two settings as lambda10; keep the two in step.
   */
  static Object lambda12(Object visible) {
    runtime.setAndCoerceProperty$Ex(youtubeButtonSym, visibleSym, visible, booleanSym);
    return runtime.setAndCoerceProperty$Ex(dppButtonSym, visibleSym, visible, booleanSym);
  }

  // Form properties applied after creation
  static Object lambda13() {
    // Applied once per load through the form Promise, or immediately in the REPL; the two colour
    // properties use the theme constants that the buttons also use.
    runtime.setAndCoerceProperty$Ex(formSym, appIdSym, "YOUR_APP_ID", textSym);
    runtime.setAndCoerceProperty$Ex(formSym, appNameSym, "MySchool", textSym);
    runtime.setAndCoerceProperty$Ex(formSym, primaryColorSym, themeColor, numberSym);
    runtime.setAndCoerceProperty$Ex(formSym, primaryColorDarkSym, themeColorDark, numberSym);
    return runtime.setAndCoerceProperty$Ex(formSym, titleSym, "Lecture", textSym);
  }

  /** Each argument is sanitized; errors on this screen are absorbed. */
  public Object Screen_videoMain$ErrorOccurred(Object component, Object functionName, Object errorNumber,
      Object message) {
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(functionName);
    runtime.sanitizeComponentData(errorNumber);
    runtime.sanitizeComponentData(message);
    // Every handler calls setThisForm first so that the current-form lookups that follow resolve
    // against this screen.
    runtime.setThisForm();
    // If *the-null-value* is not yet bound, the lookup falls back to
    // runtime.$Stthe$Mnnull$Mnvalue$St.
    return runtime.lookupGlobalVarInCurrentFormEnvironment(nullValueSym, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /** The player stops before the screen closes. */
  public Object Screen_videoMain$BackPressed() throws Throwable {
    runtime.setThisForm();
    // Stop is called before close screen, and the handler returns the close-screen primitive's
    // result.
    runtime.callComponentMethod(playerSym, stopSym, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /** Item 1 of the start value is the video id; item 2 (the DPP URL) is read when its button is clicked. */
  public Object Screen_videoMain$Initialize() throws Throwable {
    runtime.setThisForm();
    // get start value, then select list item with index one; e.g. a start value of ["abc123", ""]
    // binds g$videoid to abc123. The global is rebound before p$playvideo reads it, so the two
    // statements must keep this order.
    runtime.addGlobalVarToCurrentFormEnvironment(videoIdSym,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
        "get start value"), one), LList.list2(listSym, numberSym), "select list item"));
    // p$playvideo is fetched from the globals at this moment and applied with no arguments, so any
    // rebinding made earlier takes effect here.
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(playVideoSym, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object Screen_videoMain$OnAppResume() {
    // Counterpart of OnAppPause: Resume is called on the player when this event fires.
    runtime.setThisForm();
    return runtime.callComponentMethod(playerSym, resumeSym, LList.Empty, LList.Empty);
  }

  public Object Screen_videoMain$OnAppPause() {
    // Pause is called on the player; OnAppResume undoes it.
    runtime.setThisForm();
    return runtime.callComponentMethod(playerSym, pauseSym, LList.Empty, LList.Empty);
  }

  // Vertical_Arrangement1: the player's place, black until the video shows
  static Object lambda14() {
    // Black background, a height of 250 and full width, set in that order.
    runtime.setAndCoerceProperty$Ex(arrangementSym, backgroundColorSym, black, numberSym);
    runtime.setAndCoerceProperty$Ex(arrangementSym, heightSym, playerHeight, numberSym);
    return runtime.setAndCoerceProperty$Ex(arrangementSym, widthSym, fillParent, numberSym);
  }

  /**
   * Same three settings as lambda14; both must change together.
   */
  static Object lambda15() {
    runtime.setAndCoerceProperty$Ex(arrangementSym, backgroundColorSym, black, numberSym);
    runtime.setAndCoerceProperty$Ex(arrangementSym, heightSym, playerHeight, numberSym);
    return runtime.setAndCoerceProperty$Ex(arrangementSym, widthSym, fillParent, numberSym);
  }

  /**
   * Space1 separates the player area from the button row: 10 high and full width.
   */
  static Object lambda16() {
    runtime.setAndCoerceProperty$Ex(space1Sym, heightSym, spaceLength, numberSym);
    return runtime.setAndCoerceProperty$Ex(space1Sym, widthSym, fillParent, numberSym);
  }

  /**
   * Same settings as lambda16; keep them in step.
   */
  static Object lambda17() {
    runtime.setAndCoerceProperty$Ex(space1Sym, heightSym, spaceLength, numberSym);
    return runtime.setAndCoerceProperty$Ex(space1Sym, widthSym, fillParent, numberSym);
  }

  /**
   * The row takes full width, and AlignHorizontal three places the buttons within that width.
   */
  static Object lambda18() {
    runtime.setAndCoerceProperty$Ex(buttonsRowSym, alignHorizontalSym, three, numberSym);
    return runtime.setAndCoerceProperty$Ex(buttonsRowSym, widthSym, fillParent, numberSym);
  }

  /**
   * Same settings as lambda18; keep them in step.
   */
  static Object lambda19() {
    runtime.setAndCoerceProperty$Ex(buttonsRowSym, alignHorizontalSym, three, numberSym);
    return runtime.setAndCoerceProperty$Ex(buttonsRowSym, widthSym, fillParent, numberSym);
  }

  /**
   * Both buttons share the theme background and bold text; only the caption differs from the DPP
   * button's.
   */
  static Object lambda20() {
    runtime.setAndCoerceProperty$Ex(youtubeButtonSym, backgroundColorSym, themeColor, numberSym);
    runtime.setAndCoerceProperty$Ex(youtubeButtonSym, fontBoldSym, Boolean.TRUE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(youtubeButtonSym, textPropSym, "Watch on YouTube", textSym);
  }

  /**
   * Same settings as lambda20; keep them in step.
   */
  static Object lambda21() {
    runtime.setAndCoerceProperty$Ex(youtubeButtonSym, backgroundColorSym, themeColor, numberSym);
    runtime.setAndCoerceProperty$Ex(youtubeButtonSym, fontBoldSym, Boolean.TRUE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(youtubeButtonSym, textPropSym, "Watch on YouTube", textSym);
  }

  /** Opens the video's watch page. */
  public Object Btn_wyoutube$Click() throws Throwable {
    runtime.setThisForm();
    return ((Procedure) runtime.lookupGlobalVarInCurrentFormEnvironment(openUrlSym, runtime.$Stthe$Mnnull$Mnvalue$St))
        .apply1(runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list2("https://www.youtube.com/watch?v=",
        runtime.lookupGlobalVarInCurrentFormEnvironment(videoIdSym, runtime.$Stthe$Mnnull$Mnvalue$St)),
        LList.list2(textSym, textSym), "join"));
  }

  /**
   * Space2 sits between the two buttons in the row and is 10 wide.
   */
  static Object lambda22() {
    return runtime.setAndCoerceProperty$Ex(space2Sym, widthSym, spaceLength, numberSym);
  }

  /**
   * Same setting as lambda22.
   */
  static Object lambda23() {
    return runtime.setAndCoerceProperty$Ex(space2Sym, widthSym, spaceLength, numberSym);
  }

  /**
   * Same theme and bold style as the YouTube button, with the caption DPP Solution.
   */
  static Object lambda24() {
    runtime.setAndCoerceProperty$Ex(dppButtonSym, backgroundColorSym, themeColor, numberSym);
    runtime.setAndCoerceProperty$Ex(dppButtonSym, fontBoldSym, Boolean.TRUE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(dppButtonSym, textPropSym, "DPP Solution", textSym);
  }

  /**
   * Same settings as lambda24; keep them in step.
   */
  static Object lambda25() {
    runtime.setAndCoerceProperty$Ex(dppButtonSym, backgroundColorSym, themeColor, numberSym);
    runtime.setAndCoerceProperty$Ex(dppButtonSym, fontBoldSym, Boolean.TRUE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(dppButtonSym, textPropSym, "DPP Solution", textSym);
  }

  /** Opens item 2 of the start value, the DPP URL; an empty one has no solution yet. */
  public Object Btn_dppSolution$Click() throws Throwable {
    runtime.setThisForm();
    // The start value is read afresh on each click, and its item two is compared with the empty
    // string through text=; only a non-FALSE result takes the alert branch. E.g. ["abc123", ""]
    // shows the alert, while a non-empty item two goes on to p$openurl.
    if (runtime.callYailPrimitive(strings.string$Eq$Qu,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
        "get start value"), two), LList.list2(listSym, numberSym), "select list item"), ""),
        LList.list2(textSym, textSym), "text=") != Boolean.FALSE) {
      // Returns right after the alert, so p$openurl is not called for an empty entry.
      return runtime.callComponentMethod(notifierSym, showAlertSym, LList.list1("No solution yet"),
          LList.list1(textSym));
    }
    // Item two is read a second time rather than reused from the test; both reads take item two of
    // the start value.
    return ((Procedure) runtime.lookupGlobalVarInCurrentFormEnvironment(openUrlSym, runtime.$Stthe$Mnnull$Mnvalue$St))
        .apply1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
        "get start value"), two), LList.list2(listSym, numberSym), "select list item"));
  }

  /**
   * Sets the player's AppInventor property to TRUE; $define runs this before calling the player's
   * Initialize.
   */
  static Object lambda26() {
    return runtime.setAndCoerceProperty$Ex(playerSym, appInventorSym, Boolean.TRUE, booleanSym);
  }

  /**
   * Same setting as lambda26.
   */
  static Object lambda27() {
    return runtime.setAndCoerceProperty$Ex(playerSym, appInventorSym, Boolean.TRUE, booleanSym);
  }

  /**
   * Leaving full screen shows both buttons again by calling p$showbuttons with TRUE.
   */
  public Object EXO_Player1$onExitFullScreen() throws Throwable {
    runtime.setThisForm();
    return ((Procedure) runtime.lookupGlobalVarInCurrentFormEnvironment(showButtonsSym,
        runtime.$Stthe$Mnnull$Mnvalue$St)).apply1(Boolean.TRUE);
  }

  /**
   * Entering full screen hides both buttons; onExitFullScreen reverses this.
   */
  public Object EXO_Player1$onFullScreen() throws Throwable {
    runtime.setThisForm();
    return ((Procedure) runtime.lookupGlobalVarInCurrentFormEnvironment(showButtonsSym,
        runtime.$Stthe$Mnnull$Mnvalue$St)).apply1(Boolean.FALSE);
  }

  // -------------------- Form helpers --------------------
  public String getSimpleName(Object object) {
    // Used by dispatchGenericEvent to build handler names; a null object raises
    // NullPointerException here.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {}

  /**
   * Binds the name to the object in the form environment; $define uses this to bind the form
   * itself and each created component.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    // The log text uses Kawa Format's ~A directives, each filled from the matching array slot.
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.form$Mnenvironment;
    logArgs[3] = object;
    androidLogForm(Format.formatToString(0, logArgs));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue both when the environment is null and when the name is unbound there, so
   * callers cannot tell those two cases apart.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment)
        ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Boolean.FALSE is the not-found marker; dispatchGenericEvent compares against it to decide
   * whether a handler exists.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, this reads form$Mnenvironment without a null check, so it
   * needs run() to have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Stores an evaluated global in the separate global environment, not in the form environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.global$Mnvar$Mnenvironment;
    logArgs[3] = object;
    androidLogForm(Format.formatToString(0, logArgs));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends, so the list is newest first; e.g. after Initialize and then OnAppResume it reads
   * ((Screen_videoMain . OnAppResume) (Screen_videoMain . Initialize)).
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-item list; $define reverses the queue so that components are created in the
   * order run() queued them.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (var thunk) list; the thunk is applied only in $define.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or Promise; $define forces the entries oldest first.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null rather than as the text null.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the exception's message through Kawa's named-part access, which calls its getMessage,
   * and shows it in a runtime error alert with the button text End Application.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      String errorType;
      // A YailRuntimeError carries its own error type; every other exception is labelled Runtime
      // Error.
      if (ex instanceof YailRuntimeError) {
        errorType = ((YailRuntimeError) ex).getErrorType();
      } else {
        errorType = "Runtime Error";
      }
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Delivers a registered event to its handler and reports whether it was handled. The component
   * must be bound under the registered name and must be the very object bound there. If the name
   * is not bound at all, delegation is unregistered. A handler exception makes the result false: a
   * PermissionException on the form's own PermissionNeeded event goes to processException, any
   * other goes to PermissionDenied, and every other Throwable is shown through processException.
   */
  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity comparison: a different object under the same name is ignored, and the method
      // returns false.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The args array becomes a Kawa list and the handler is applied to its elements, so
          // ErrorOccurred's handler takes its four parameters from a four-element array and a
          // Click handler takes none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          boolean isForm = this == component;
          // When the component is not the form, this yields false without comparing names, so only
          // the form's PermissionNeeded event takes the processException path.
          if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
            processException(exception);
          } else {
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // No binding for this name means no handler can be found, so delegation for this component
      // and event is dropped.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Looks for a handler named any$, then the component's simple class name, then $ and the event,
   * e.g. any$Button$Click for a Button's Click. It applies that handler to the component, the
   * notAlreadyHandled flag as a Boolean, and the event arguments. Nothing happens when no such
   * handler is bound, and exceptions are handled as in dispatchEvent.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] handlerNameParts = new Object[4];
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(component);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // FALSE means lookupInFormEnvironment found nothing and returned its default.
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
            lists.cons(component,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        boolean isForm = this == component;
        if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
          processException(exception);
        } else {
          PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * Turns both names into strings, asks EventDispatcher for the full event name and looks that
   * symbol up. The handlers in run() are bound under names such as Btn_wyoutube$Click, so the two
   * spellings must agree. An unbound name returns Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  /**
   * Loads the screen: runs the body to fill the queues, then drains them in a fixed order. Events
   * are registered; components are created and bound both to their fields and in the environment;
   * globals are evaluated; form properties are forced; component property thunks run; finally each
   * component's Initialize is called. Property setting needs the created components, and
   * Initialize comes only after all properties are set.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() evaluates the body.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from the body is shown, and loading continues with whatever was queued
        // before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Published only after run() returns, so the static stays null while the body runs.
      Screen_videoMain = this;
      // Binding the form symbol lets the components queued with the form as their container find
      // it in the creation loop below.
      addToFormEnvironment(formSym, this);
      // Walks the queue newest first without reversing it, so events register in the reverse of
      // run()'s order.
      for (Object entry = this.events$Mnto$Mnregister; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
        Object eventInfo = ((Pair) entry).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by all three component loops, so creation, property setting and
        // Initialize all follow run()'s order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after run() has queued the other globals, so after the reverse below it is bound
        // last: g$videoid, p$playvideo, p$openurl, p$showbuttons, then *the-null-value*.
        addToGlobalVars(nullValueSym, nullValueThunk);
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs the component from its class name with the container object as the
          // constructor argument, e.g. a Button inside Horizontal_Arrangement1; the container must
          // already be bound, which the container-first queue order provides.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Sets the Java field that has the component's name, so field names and component names
          // must match.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        for (Object entry = lists.reverse(this.global$Mnvars$Mnto$Mncreate); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          Object varVal = ((Pair) entry).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each thunk is applied now and its result stored, so each value is computed once, after
          // every component exists.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object entry = lists.reverse(this.form$Mndo$Mnafter$Mncreation); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          // force runs each Promise's thunk, which applies the form properties.
          misc.force(((Pair) entry).getCar());
        }
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // FALSE marks a component with no property thunk; here that is ActivityStarter1 and
          // Notifier1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the component back from its field and calls its Initialize after all property
          // thunks have run.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        // A YailRuntimeError from any of these steps is shown and skips the remaining steps; other
        // errors escape unchecked through rethrow.
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Runnable entry: runs the body with VoidConsumer as the context's consumer and catches any
   * Throwable, so runCleanup always receives the outcome together with the original consumer.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable caught) {
      error = caught;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * Throws the given Throwable unchanged without declaring it: the cast to T is erased, so a
   * checked exception passes through. It never returns; the RuntimeException return type only lets
   * callers write throw rethrow(x).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

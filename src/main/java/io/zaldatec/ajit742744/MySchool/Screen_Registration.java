/*
 * Builds the registration screen and runs its event handlers on the App Inventor runtime. The
 * constructor creates a ModuleMethod for each procedure, all dispatched through a
 * Screen_Registration$frame by selector. $define calls run. In REPL mode run applies globals,
 * properties, components and events straight to the current form; otherwise it queues them, and
 * $define replays those queues to create components, set globals, force property promises and
 * initialize each component. Clicking Btn_Register posts the entered data through Web1, and a 200
 * reply in Web1$GotText is stored in Tiny_DB1 before Screen_Main opens.
 */
package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;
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

/**
 * Opened by Screen_Login for a mobile the school does not know, with start value [deviceid, playerid, mobile]:
 * the student registers and the answer is the new user id.
 */
public class Screen_Registration extends Form implements Runnable {
  /**
   * Static handle on the screen: run sets it to null and $define sets it to this once run returns,
   * so it is non-null only after setup has got that far.
   */
  public static Screen_Registration Screen_Registration;

  /**
   * Thunks for selectors 17, 19 to 22 and 25 to 34, reassigned by each constructor call; run and
   * $define read them to queue or replay global values, after-creation properties and component
   * setup.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod deviceIdThunk = null;
  static ModuleMethod playerIdThunk = null;
  static ModuleMethod mobileThunk = null;
  static ModuleMethod formInitThunk = null;
  static ModuleMethod snameThunk = null;
  static ModuleMethod snameComponentThunk = null;
  static ModuleMethod fnameThunk = null;
  static ModuleMethod fnameComponentThunk = null;
  static ModuleMethod dobThunk = null;
  static ModuleMethod dobComponentThunk = null;
  static ModuleMethod courseThunk = null;
  static ModuleMethod courseComponentThunk = null;
  static ModuleMethod buttonThunk = null;
  static ModuleMethod buttonComponentThunk = null;

  /**
   * Names and constants used by setup and the handlers. The PairWithPosition lists give the
   * argument types passed to callYailPrimitive or callComponentMethod, one type per argument;
   * Lit42, for example, has sixteen text entries for the sixteen pieces joined in
   * Btn_Register$Click.
   */
  static final SimpleSymbol Lit72;
  static final SimpleSymbol Lit71;
  static final SimpleSymbol Lit70;
  static final SimpleSymbol Lit69;
  static final SimpleSymbol Lit68;
  static final SimpleSymbol Lit67;
  static final SimpleSymbol Lit66;
  static final SimpleSymbol Lit65;
  static final SimpleSymbol Lit64;
  static final SimpleSymbol Lit63;
  static final SimpleSymbol Lit62;
  static final SimpleSymbol Lit61;
  static final SimpleSymbol Lit60;
  static final SimpleSymbol Lit59;
  static final FString Lit58;
  static final FString Lit57;
  static final FString Lit56;
  static final FString Lit55;
  static final PairWithPosition Lit54;
  static final PairWithPosition Lit53;
  static final PairWithPosition Lit52;
  static final SimpleSymbol Lit51;
  static final SimpleSymbol Lit50;
  static final PairWithPosition Lit49;
  static final IntNum Lit48;
  static final SimpleSymbol Lit47;
  static final SimpleSymbol Lit46;
  static final SimpleSymbol Lit45;
  static final SimpleSymbol Lit44;
  static final SimpleSymbol Lit43;
  static final PairWithPosition Lit42;
  static final PairWithPosition Lit41;
  static final SimpleSymbol Lit40;
  static final SimpleSymbol Lit39;
  static final SimpleSymbol Lit38;
  static final PairWithPosition Lit37;
  static final PairWithPosition Lit36;
  static final SimpleSymbol Lit35;
  static final SimpleSymbol Lit34;
  static final SimpleSymbol Lit33;
  static final SimpleSymbol Lit32;
  static final SimpleSymbol Lit31;
  static final SimpleSymbol Lit30;
  static final SimpleSymbol Lit29;
  static final FString Lit28;
  static final SimpleSymbol Lit27;
  static final FString Lit26;
  static final SimpleSymbol Lit25;
  static final SimpleSymbol Lit24;
  static final SimpleSymbol Lit23;
  static final SimpleSymbol Lit22;
  static final SimpleSymbol Lit21;
  static final IntNum Lit20;
  static final SimpleSymbol Lit19;
  static final PairWithPosition Lit18;
  static final SimpleSymbol Lit17;
  static final SimpleSymbol Lit16;
  static final IntNum Lit15;
  static final IntNum Lit14;
  static final IntNum Lit13;
  static final SimpleSymbol Lit12;
  static final SimpleSymbol Lit11;
  static final SimpleSymbol Lit10;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit8;
  static final SimpleSymbol Lit7;
  static final SimpleSymbol Lit6;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit4;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;
  /**
   * Source name recorded in every PairWithPosition built in the static block.
   */
  static final String YAIL = "/tmp/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Registration.yail";

  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are filled by name in $define through set-field!, using the symbols queued in
   * run, so each field name must stay equal to its component's symbol, such as Btn_Register for
   * Lit27.
   */
  public Button Btn_Register;
  public Network Network1;
  public Notifier Notifier1;
  public TextBox Text_Box_course;
  public TextBox Text_Box_dob;
  public TextBox Text_Box_fname;
  public TextBox Text_Box_sname;
  public TinyDB Tiny_DB1;
  public Web Web1;
  /**
   * Setup queues: each add method conses onto the front, so $define reverses them to replay
   * entries in the order run queued them; in REPL mode run queues nothing here.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Handlers, components and the form itself are bound here by name; lookupHandler and
   * dispatchEvent read it, so run must have created it before any event arrives.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Each is set in the constructor with the selector that Screen_Registration$frame switches on to
   * reach the method of the same name.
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
  public final ModuleMethod Screen_Registration$Initialize;
  public final ModuleMethod Screen_Registration$ErrorOccurred;
  public final ModuleMethod Btn_Register$Click;
  public final ModuleMethod Web1$GotText;

  static {
    // A failure while building any constant is rethrown unchanged through rethrow, since a static
    // block cannot declare checked exceptions.
    try {
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen_Registration").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("g$deviceid").readResolve();
      Lit4 = (SimpleSymbol) new SimpleSymbol("g$playerid").readResolve();
      Lit5 = (SimpleSymbol) new SimpleSymbol("g$mobile").readResolve();
      Lit6 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit7 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit9 = (SimpleSymbol) new SimpleSymbol("Screen_Registration$Initialize").readResolve();
      Lit10 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("Screen_Registration$ErrorOccurred").readResolve();
      Lit12 = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
      Lit13 = IntNum.make(1);
      Lit14 = IntNum.make(2);
      Lit15 = IntNum.make(3);
      Lit16 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      Lit17 = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      Lit18 = PairWithPosition.make(Lit17, PairWithPosition.make(Lit16, LList.Empty, YAIL, 1069), YAIL, 1063);
      Lit19 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit20 = IntNum.make(-2);
      Lit21 = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      Lit22 = (SimpleSymbol) new SimpleSymbol("Text_Box_sname").readResolve();
      Lit23 = (SimpleSymbol) new SimpleSymbol("Text_Box_fname").readResolve();
      Lit24 = (SimpleSymbol) new SimpleSymbol("Text_Box_dob").readResolve();
      Lit25 = (SimpleSymbol) new SimpleSymbol("Text_Box_course").readResolve();
      Lit26 = new FString("com.google.appinventor.components.runtime.TextBox");
      Lit27 = (SimpleSymbol) new SimpleSymbol("Btn_Register").readResolve();
      Lit28 = new FString("com.google.appinventor.components.runtime.Button");
      Lit29 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit30 = (SimpleSymbol) new SimpleSymbol("Btn_Register$Click").readResolve();
      Lit31 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit32 = (SimpleSymbol) new SimpleSymbol("Network1").readResolve();
      Lit33 = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
      Lit34 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      Lit35 = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      Lit36 = PairWithPosition.make(Lit7, LList.Empty, YAIL, 2311);
      Lit37 = PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, LList.Empty, YAIL, 2118), YAIL, 2112);
      Lit38 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      Lit39 = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      Lit40 = (SimpleSymbol) new SimpleSymbol("PostText").readResolve();
      Lit41 = PairWithPosition.make(Lit7, LList.Empty, YAIL, 2290);
      Lit42 = PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, PairWithPosition.make(Lit7, LList.Empty, YAIL, 2280), YAIL, 2275), YAIL, 2270), YAIL, 2265), YAIL, 2260), YAIL, 2255), YAIL, 2250), YAIL, 2245), YAIL, 2240), YAIL, 2235), YAIL, 2230), YAIL, 2225), YAIL, 2220), YAIL, 2215), YAIL, 2210), YAIL, 2205);
      Lit43 = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
      Lit44 = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
      Lit45 = (SimpleSymbol) new SimpleSymbol("$responseCode").readResolve();
      Lit46 = (SimpleSymbol) new SimpleSymbol("$responseContent").readResolve();
      Lit47 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit48 = IntNum.make(200);
      Lit49 = PairWithPosition.make(Lit47, PairWithPosition.make(Lit47, LList.Empty, YAIL, 2590), YAIL, 2585);
      Lit50 = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
      Lit51 = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      Lit52 = PairWithPosition.make(Lit7, PairWithPosition.make(Lit47, LList.Empty, YAIL, 2720), YAIL, 2714);
      Lit53 = PairWithPosition.make(Lit47, PairWithPosition.make(Lit47, LList.Empty, YAIL, 2790), YAIL, 2785);
      Lit54 = PairWithPosition.make(Lit7, PairWithPosition.make(Lit47, LList.Empty, YAIL, 2812), YAIL, 2806);
      Lit55 = new FString("com.google.appinventor.components.runtime.Web");
      Lit56 = new FString("com.google.appinventor.components.runtime.Network");
      Lit57 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit58 = new FString("com.google.appinventor.components.runtime.Notifier");
      Lit59 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Lit60 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit61 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit62 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit63 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit64 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit65 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit66 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit67 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit68 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit69 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit70 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit71 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Lit72 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public Screen_Registration() {
    ModuleInfo.register(this);
    // The frame gets $main before any of these ModuleMethods can be applied; each selector number
    // passed below must match a case in the frame's applyN and matchN methods, or the call reaches
    // the wrong method or ModuleBody's default.
    Screen_Registration$frame frame = new Screen_Registration$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit59, 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, Lit60, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit61, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit62, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Lit63, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Lit64, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, Lit65, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Lit66, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Lit67, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Lit68, 4097);
    send$Mnerror = new ModuleMethod(frame, 12, Lit69, 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, Lit70, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, Lit71, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, Lit72, 8194);
    // Selector 17 runs lambda2, which returns null; it supplies the value of the *the-null-value*
    // global that $define adds.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime5761697471639663013.scm:615");
    nullValueThunk = nullValueMethod;
    $define = new ModuleMethod(frame, 18, "$define", 0);
    deviceIdThunk = new ModuleMethod(frame, 19, null, 0);
    playerIdThunk = new ModuleMethod(frame, 20, null, 0);
    mobileThunk = new ModuleMethod(frame, 21, null, 0);
    formInitThunk = new ModuleMethod(frame, 22, null, 0);
    Screen_Registration$Initialize = new ModuleMethod(frame, 23, Lit9, 0);
    Screen_Registration$ErrorOccurred = new ModuleMethod(frame, 24, Lit11, 16388);
    snameThunk = new ModuleMethod(frame, 25, null, 0);
    snameComponentThunk = new ModuleMethod(frame, 26, null, 0);
    fnameThunk = new ModuleMethod(frame, 27, null, 0);
    fnameComponentThunk = new ModuleMethod(frame, 28, null, 0);
    dobThunk = new ModuleMethod(frame, 29, null, 0);
    dobComponentThunk = new ModuleMethod(frame, 30, null, 0);
    courseThunk = new ModuleMethod(frame, 31, null, 0);
    courseComponentThunk = new ModuleMethod(frame, 32, null, 0);
    buttonThunk = new ModuleMethod(frame, 33, null, 0);
    buttonComponentThunk = new ModuleMethod(frame, 34, null, 0);
    Btn_Register$Click = new ModuleMethod(frame, 35, Lit30, 0);
    Web1$GotText = new ModuleMethod(frame, 36, Lit43, 16388);
  }

  /**
   * Fills the setup queues, or in REPL mode applies each item at once and writes the result to the
   * context's consumer; when called from run(), that consumer is VoidConsumer, so those values are
   * discarded.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer consumer = context.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after Lit0 and the global one adds a suffix, giving
    // Screen_Registration and Screen_Registration-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    FString globalEnvironmentName = strings.stringAppend(new Object[] {misc.symbol$To$String(Lit0), "-global-vars"});
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
        : globalEnvironmentName.toString());
    // The state is reset so that a repeated run starts from empty queues and a cleared static
    // handle.
    Screen_Registration = null;
    this.form$Mnname$Mnsymbol = Lit0;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Each setup step has two paths: when runtime flags a REPL session the step acts on the
    // current form now, otherwise it is queued for $define. The three globals start as empty
    // strings either way, through lambda3 to lambda5 in the queued path.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, ""), consumer);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit4, ""), consumer);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit5, ""), consumer);
    } else {
      addToGlobalVars(Lit3, deviceIdThunk);
      addToGlobalVars(Lit4, playerIdThunk);
      addToGlobalVars(Lit5, mobileThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "MySchool", Lit7);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "Registration", Lit7), consumer);
    } else {
      // formInitThunk runs lambda6, which sets the same AppName and Title; it is wrapped in a
      // Promise that $define forces after components and globals exist.
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit9, this.Screen_Registration$Initialize);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_Registration", "Initialize");
      runtime.addToCurrentFormEnvironment(Lit11, this.Screen_Registration$ErrorOccurred);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_Registration", "ErrorOccurred");
    } else {
      // Each handler is bound under its full name, such as Screen_Registration$Initialize, and its
      // component and event pair is queued so that $define registers it for delegation.
      addToFormEnvironment(Lit9, this.Screen_Registration$Initialize);
      addToEvents(Lit0, Lit10);
      addToFormEnvironment(Lit11, this.Screen_Registration$ErrorOccurred);
      addToEvents(Lit0, Lit12);
    }
    // Each row holds the box's symbol, the thunk used in REPL mode and the thunk queued otherwise;
    // both thunks set Width and the same Hint, so the box ends up alike in either mode.
    Object[][] textBoxes = {{Lit22, snameThunk, snameComponentThunk}, {Lit23, fnameThunk, fnameComponentThunk},
        {Lit24, dobThunk, dobComponentThunk}, {Lit25, courseThunk, courseComponentThunk}};
    for (Object[] textBox : textBoxes) {
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit26, textBox[0], textBox[1]), consumer);
      } else {
        addToComponents(Lit0, Lit26, textBox[0], textBox[2]);
      }
    }
    // The field is cleared before the button is created again; in the queued path $define refills
    // it through set-field!.
    this.Btn_Register = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit28, Lit27, buttonThunk), consumer);
      runtime.addToCurrentFormEnvironment(Lit30, this.Btn_Register$Click);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Btn_Register", "Click");
    } else {
      addToComponents(Lit0, Lit28, Lit27, buttonComponentThunk);
      addToFormEnvironment(Lit30, this.Btn_Register$Click);
      addToEvents(Lit27, Lit31);
    }
    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Web1 gets Boolean.FALSE as its init thunk, which $define skips, so no properties are set
      // on it here; its Url is set only when Btn_Register is clicked.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit55, Lit38, Boolean.FALSE), consumer);
      runtime.addToCurrentFormEnvironment(Lit43, this.Web1$GotText);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Web1", "GotText");
    } else {
      addToComponents(Lit0, Lit55, Lit38, Boolean.FALSE);
      addToFormEnvironment(Lit43, this.Web1$GotText);
      addToEvents(Lit38, Lit44);
    }
    // Network1, Tiny_DB1 and Notifier1 have no init thunk and no handlers; they are only created.
    Object[][] nonvisible = {{Lit56, Lit32}, {Lit57, Lit50}, {Lit58, Lit34}};
    for (Object[] component : nonvisible) {
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        Values.writeValues(runtime.addComponentWithinRepl(Lit0, component[0], component[1], Boolean.FALSE), consumer);
      } else {
        addToComponents(Lit0, component[0], component[1], Boolean.FALSE);
      }
    }
    runtime.initRuntime();
  }

  static Object lambda2() {
    return null;
  }

  // Initial values of the device id, player id and mobile globals
  static String lambda3() {
    return "";
  }

  static String lambda4() {
    return "";
  }

  static String lambda5() {
    return "";
  }

  // Form properties applied after creation
  static Object lambda6() {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "MySchool", Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "Registration", Lit7);
  }

  /** The start value [deviceid, playerid, mobile] fills the three globals. */
  public Object Screen_Registration$Initialize() throws Throwable {
    runtime.setThisForm();
    // items holds 1, 2 and 3, so globals[i] takes item i+1 of the start value: for a start value
    // [d, p, m], g$deviceid becomes d, g$playerid p and g$mobile m.
    Object[] globals = {Lit3, Lit4, Lit5};
    Object[] items = {Lit13, Lit14, Lit15};
    Object result = null;
    for (int i = 0; i < globals.length; i++) {
      // The start value is fetched again on each pass, and the method returns whatever the last
      // add returned.
      result = runtime.addGlobalVarToCurrentFormEnvironment(globals[i],
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
          "get start value"), items[i]), Lit18, "select list item"));
    }
    return result;
  }

  public Object Screen_Registration$ErrorOccurred(Object component, Object functionName, Object errorNumber,
      Object message) {
    // The four arguments are sanitized and then discarded: the handler only reads the
    // *the-null-value* global, so an error event causes no visible action here.
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(functionName);
    runtime.sanitizeComponentData(errorNumber);
    runtime.sanitizeComponentData(message);
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  static Object lambda7() {
    // Width receives the IntNum in Lit20, coerced as a number, and Hint the box's prompt; lambda8
    // repeats the same two settings for the queued path, as each later pair of lambdas does for
    // its box.
    runtime.setAndCoerceProperty$Ex(Lit22, Lit19, Lit20, Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit21, "Name", Lit7);
  }

  static Object lambda8() {
    runtime.setAndCoerceProperty$Ex(Lit22, Lit19, Lit20, Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit21, "Name", Lit7);
  }

  static Object lambda9() {
    runtime.setAndCoerceProperty$Ex(Lit23, Lit19, Lit20, Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit21, "Father's Name", Lit7);
  }

  static Object lambda10() {
    runtime.setAndCoerceProperty$Ex(Lit23, Lit19, Lit20, Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit21, "Father's Name", Lit7);
  }

  static Object lambda11() {
    runtime.setAndCoerceProperty$Ex(Lit24, Lit19, Lit20, Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit24, Lit21, "Date of birth", Lit7);
  }

  static Object lambda12() {
    runtime.setAndCoerceProperty$Ex(Lit24, Lit19, Lit20, Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit24, Lit21, "Date of birth", Lit7);
  }

  static Object lambda13() {
    runtime.setAndCoerceProperty$Ex(Lit25, Lit19, Lit20, Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit21, "Course", Lit7);
  }

  static Object lambda14() {
    runtime.setAndCoerceProperty$Ex(Lit25, Lit19, Lit20, Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit21, "Course", Lit7);
  }

  static Object lambda15() {
    // The button gets Text instead of Hint, set to Register.
    runtime.setAndCoerceProperty$Ex(Lit27, Lit19, Lit20, Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit27, Lit29, "Register", Lit7);
  }

  static Object lambda16() {
    runtime.setAndCoerceProperty$Ex(Lit27, Lit19, Lit20, Lit16);
    return runtime.setAndCoerceProperty$Ex(Lit27, Lit29, "Register", Lit7);
  }

  /** Checks the connection, then that a name was entered, and only then posts the registration. */
  public Object Btn_Register$Click() throws Throwable {
    runtime.setThisForm();
    // IsConnected is compared by identity with Boolean.FALSE; with no connection the user sees the
    // No internet alert and nothing is posted.
    if (runtime.callComponentMethod(Lit32, Lit33, LList.Empty, LList.Empty) == Boolean.FALSE) {
      return runtime.callComponentMethod(Lit34, Lit35, LList.list1("No internet"), Lit36);
    }
    // string=? against the empty string tests only the sname box; a non-false result shows the
    // alert and returns before the Url is set.
    if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.get$Mnproperty.apply2(Lit22, Lit29), ""),
        Lit37, "text=") != Boolean.FALSE) {
      return runtime.callComponentMethod(Lit34, Lit35, LList.list1("Please enter your name"), Lit36);
    }
    runtime.setAndCoerceProperty$Ex(Lit38, Lit39, "https://myschool.example/mobApi.php", Lit7);
    // joinArgs is the head pair. Each chain1 or chain4 call appends after the pair it is given and
    // returns the new last pair, so the nested calls extend one list whose head stays joinArgs.
    // Text_Box_course's Text goes under the key ename.
    Pair joinArgs = LList.list1("action=");
    // The body is the 16 pieces "action=registration&mobile=...&playerid=...", appended in place to joinArgs.
    LList.chain1(LList.chain1(LList.chain1(LList.chain4(LList.chain4(LList.chain4(joinArgs, "registration",
        "&mobile=", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St),
        "&sname="), runtime.get$Mnproperty.apply2(Lit22, Lit29), "&fname=", runtime.get$Mnproperty.apply2(Lit23, Lit29),
        "&dob="), runtime.get$Mnproperty.apply2(Lit24, Lit29), "&ename=", runtime.get$Mnproperty.apply2(Lit25, Lit29),
        "&deviceid="), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)),
        "&playerid="), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St));
    // string-append joins the sixteen pieces: with mobile 98, sname A, fname B, dob 1.1, course
    // CS, deviceid d and playerid p the body is
    // action=registration&mobile=98&sname=A&fname=B&dob=1.1&ename=CS&deviceid=d&playerid=p. The
    // reply arrives later through Web1$GotText.
    return runtime.callComponentMethod(Lit38, Lit40,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, joinArgs, Lit42, "join")), Lit41);
  }

  /** The answer is the new user id: it is stored as appuserid, then Screen_Main gets [deviceid, playerid]. */
  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
      throws Throwable {
    runtime.sanitizeComponentData(url);
    // Only the sanitized code and content are used; url and response type are sanitized and
    // ignored.
    Object code = runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    Object content = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    // yail-equal? compares the code with 200; any other code returns Values.empty with no message,
    // so the user stays on this screen.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(code, Lit48), Lit49, "=") == Boolean.FALSE) {
      return Values.empty;
    }
    // The whole response body is stored as the appuserid value, without parsing.
    runtime.callComponentMethod(Lit50, Lit51, LList.list2("appuserid", content), Lit52);
    // The list is built from the globals that Initialize filled, so deviceid and playerid pass on
    // as received; the mobile is not forwarded.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("Screen_Main", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit53,
        "make a list")), Lit54, "open another screen with start value");
  }

  public String getSimpleName(Object object) {
    // getClass on a null argument throws NullPointerException; dispatchGenericEvent uses the
    // result, such as Button, to build handler names.
    return object.getClass().getSimpleName();
  }

  /**
   * The body is empty, so the messages callers format and pass here produce no output.
   */
  public void androidLogForm(Object message) {}

  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name,
        this.form$Mnenvironment, object}));
    // put replaces any earlier binding of the same name, so the last value added wins.
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    // Returns defaultValue while the environment is still null, before run, or when the name is
    // unbound; otherwise it returns the bound value, even if that value is itself Boolean.FALSE.
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment)
        ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike the lookup, this assumes that run has already created form$Mnenvironment.
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name,
        this.global$Mnvar$Mnenvironment, object}));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Queues a (component . event) pair; the list stays newest first until $define walks it.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Entries are (container type name init-thunk); $define reads them with car, cadr, caddr and
    // cadddr, so the order of the four values must stay as it is.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Entries are (name thunk); $define calls the thunk and binds its result in the global-var
    // environment.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Entries are Promises that $define forces in the order they were added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null; otherwise its toString text is sent.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // getMessage is fetched as a named part of ex and applied with no arguments, so any object
      // with that method works here.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      // A YailRuntimeError supplies its own error type; other throwables are labelled Runtime
      // Error, and the alert offers End Application.
      String errorType = ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error";
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    // Three outcomes: a name no longer bound in the form environment is unregistered and the event
    // dropped; a name bound to an object other than the sender is dropped but stays registered;
    // otherwise the handler runs and true is returned.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    if (lookupInFormEnvironment(componentSymbol) != component) {
      return false;
    }
    Object handler = lookupHandler(registeredComponentName, eventName);
    try {
      // LList.makeList(args, 0) turns the whole array into the handler's argument list.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    } catch (PermissionException exception) {
      exception.printStackTrace();
      boolean isForm = this == component;
      // Same as isForm && eventName equals PermissionNeeded: only the form's own PermissionNeeded
      // event goes to processException, and any other permission failure goes to PermissionDenied
      // with the permission the exception names.
      if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
        processException(exception);
      } else {
        PermissionDenied(component, eventName, exception.getPermissionNeeded());
      }
      return false;
    } catch (Throwable exception) {
      // Any other failure is logged, shown through processException and reported as unhandled with
      // false.
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
      return false;
    }
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // The handler name is any$, the sender's simple class name, $ and the event: a Button's Click
    // looks up any$Button$Click.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] {"any$",
        getSimpleName(component), "$", eventName}));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // The one-argument lookup gives Boolean.FALSE when nothing is bound, so with no generic
    // handler nothing is called.
    if (handler != Boolean.FALSE) {
      try {
        // The generic handler receives the component, then the notAlreadyHandled flag as a
        // Boolean, then the event's own arguments; failures are handled as in dispatchEvent, but
        // nothing is returned.
        Scheme.apply.apply2(handler, lists.cons(component,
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

  public Object lookupHandler(Object componentName, Object eventName) {
    // Null names are passed on as null; the result is the binding of the full event name, or
    // Boolean.FALSE when none is bound, and run binds handlers under full names such as
    // Btn_Register$Click.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception that escapes run is logged and shown, and setup then continues with
        // whatever was queued.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form is bound under its own name Lit0 before any component is built, because every
      // queued component names Lit0 as its container and is created with the object found there.
      Screen_Registration = this;
      addToFormEnvironment(Lit0, this);
      // Each queued (component . event) pair is registered for delegation, so those events reach
      // dispatchEvent.
      for (Object entry = this.events$Mnto$Mnregister; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
        Object eventInfo = ((Pair) entry).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // components is reversed once and reused by the three loops below, so creation, init
        // thunks and callInitialize all follow the order in which run queued the components.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // This global is consed last: the queued (g$mobile g$playerid g$deviceid) becomes
        // (*the-null-value* g$mobile g$playerid g$deviceid), and the reverse below creates it
        // after the other three; in REPL mode it is the only entry.
        addToGlobalVars(Lit2, nullValueThunk);
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make instantiates the class named by the type string, passing the container to
          // its constructor; the object then goes into the field of the same name and is bound in
          // the form environment.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        for (Object entry = lists.reverse(this.global$Mnvars$Mnto$Mncreate); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          Object varVal = ((Pair) entry).getCar();
          // Each value thunk is called here, so a global's first value is computed once during
          // setup.
          addToGlobalVarEnvironment((Symbol) lists.car.apply1(varVal), Scheme.applyToArgs.apply1(lists.cadr.apply1(varVal)));
        }
        for (Object entry = lists.reverse(this.form$Mndo$Mnafter$Mncreation); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          // Forcing runs the queued form-property thunks after components and globals exist.
          misc.force(((Pair) entry).getCar());
        }
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          // Boolean.FALSE marks a component with nothing to set, such as Web1 and the three
          // non-visible components.
          Object initThunk = lists.cadddr.apply1(((Pair) entry).getCar());
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          // callInitialize runs last, on the object read back from each component's field.
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) entry).getCar())));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // Boolean.FALSE is the default, which is why callers test the result against Boolean.FALSE.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // The caller's consumer is saved and replaced with VoidConsumer, so the values that the REPL
    // branches of run(context) write are discarded.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable caught) {
      // Any throwable is caught and handed to ModuleBody.runCleanup together with the saved
      // consumer.
      error = caught;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * Same unchecked rethrow as in the frame: the throwable leaves unchanged, and the return type
   * lets callers write throw rethrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

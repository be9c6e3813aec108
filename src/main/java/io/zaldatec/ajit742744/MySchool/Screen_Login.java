/*
 * Builds the login screen: it asks for a mobile number, checks network access, and posts the
 * number with a device id and a player id to a web endpoint. On an HTTP 200 reply it either stores
 * the returned user id and opens Screen_Main, or opens Screen_Registration. $define drives setup
 * by calling run(), whose run(CallContext) queues globals, components, form properties and event
 * names into lists; $define then replays those lists in a fixed order to create components, set
 * globals, apply properties and initialize each component. Components and handlers are kept by
 * symbol in the form environment, and globals in a second environment. Events arrive through
 * dispatchEvent, which finds the handler by its component$event name and sends failures to
 * processException.
 */
package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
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
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen is both the Form that owns the components and the Runnable whose run() records what
 * must be created, so the two halves share the instance fields below.
 */
public class Screen_Login extends Form implements Runnable {
  /**
   * Static handle to the running screen: run(CallContext) clears it to null and $define sets it to
   * this, so it is null for anything reached while run(CallContext) executes.
   */
  public static Screen_Login Screen_Login;

  // -------------------- Thunks for global variables, form properties and components --------------------
  static ModuleMethod nullValueThunk = null;
  /**
   * Value thunk for g$deviceid: run(CallContext) pairs it with that symbol in addToGlobalVars, and
   * $define applies it to get the global's starting value.
   */
  static ModuleMethod deviceIdThunk = null;
  /**
   * Value thunk for g$playerid, queued and applied the same way as deviceIdThunk.
   */
  static ModuleMethod playerIdThunk = null;
  /**
   * Wrapped in a Promise and queued by addToFormDoAfterCreation, so $define forces it once, after
   * every global exists and before any component property is set.
   */
  static ModuleMethod formInitThunk = null;
  /**
   * Each component has two thunks: the plain one goes to runtime.addComponentWithinRepl in the
   * REPL branch, the Component one to addToComponents, where $define's property loop applies it.
   */
  static ModuleMethod image1Thunk = null;
  static ModuleMethod image1ComponentThunk = null;
  static ModuleMethod space1Thunk = null;
  static ModuleMethod space1ComponentThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod label1ComponentThunk = null;
  static ModuleMethod textBoxThunk = null;
  static ModuleMethod textBoxComponentThunk = null;
  static ModuleMethod verticalArrangementThunk = null;
  static ModuleMethod verticalArrangementComponentThunk = null;
  static ModuleMethod buttonThunk = null;
  static ModuleMethod buttonComponentThunk = null;
  /**
   * The Notifier pair follows the same rule; Web1, Network1 and Tiny_DB1 have no thunk and pass
   * Boolean.FALSE instead.
   */
  static ModuleMethod notifierThunk = null;
  static ModuleMethod notifierComponentThunk = null;

  // -------------------- Literal constants --------------------
  static final SimpleSymbol Lit122;
  static final SimpleSymbol Lit121;
  static final SimpleSymbol Lit120;
  static final SimpleSymbol Lit119;
  static final SimpleSymbol Lit118;
  static final SimpleSymbol Lit117;
  static final SimpleSymbol Lit116;
  static final SimpleSymbol Lit115;
  static final SimpleSymbol Lit114;
  static final SimpleSymbol Lit113;
  static final SimpleSymbol Lit112;
  static final SimpleSymbol Lit111;
  static final SimpleSymbol Lit110;
  static final SimpleSymbol Lit109;
  static final SimpleSymbol Lit108;
  static final SimpleSymbol Lit107;
  /**
   * Lit106 and Lit104, like the other FString pairs, hold the same class name: one is passed in
   * the REPL branch and the other in the queued branch, and Invoke.make in $define builds the
   * component from the queued one.
   */
  static final FString Lit106;
  static final IntNum Lit105;
  static final FString Lit104;
  static final FString Lit103;
  static final FString Lit102;
  static final FString Lit101;
  static final FString Lit100;
  static final SimpleSymbol Lit99;
  static final SimpleSymbol Lit98;
  static final SimpleSymbol Lit6;
  /**
   * The PairWithPosition constants are lists of coercion type names (text, any, number, list) that
   * callYailPrimitive and callComponentMethod take beside the arguments; each list must have one
   * entry per argument.
   */
  static final PairWithPosition Lit97;
  static final PairWithPosition Lit96;
  static final PairWithPosition Lit95;
  static final PairWithPosition Lit94;
  static final PairWithPosition Lit93;
  static final SimpleSymbol Lit92;
  static final SimpleSymbol Lit91;
  static final PairWithPosition Lit90;
  static final SimpleSymbol Lit89;
  static final PairWithPosition Lit88;
  static final IntNum Lit87;
  static final SimpleSymbol Lit86;
  static final FString Lit85;
  static final FString Lit84;
  static final SimpleSymbol Lit83;
  static final SimpleSymbol Lit82;
  static final PairWithPosition Lit81;
  static final PairWithPosition Lit80;
  static final SimpleSymbol Lit79;
  static final SimpleSymbol Lit78;
  static final PairWithPosition Lit77;
  static final PairWithPosition Lit76;
  static final SimpleSymbol Lit75;
  static final SimpleSymbol Lit74;
  static final SimpleSymbol Lit73;
  static final PairWithPosition Lit72;
  static final IntNum Lit71;
  static final PairWithPosition Lit70;
  static final SimpleSymbol Lit69;
  static final SimpleSymbol Lit68;
  static final FString Lit67;
  static final DFloNum Lit66;
  static final IntNum Lit65;
  static final SimpleSymbol Lit64;
  static final FString Lit63;
  static final FString Lit62;
  static final IntNum Lit61;
  static final SimpleSymbol Lit60;
  static final SimpleSymbol Lit59;
  static final IntNum Lit58;
  static final SimpleSymbol Lit57;
  static final SimpleSymbol Lit56;
  static final FString Lit55;
  static final FString Lit54;
  static final IntNum Lit53;
  static final SimpleSymbol Lit52;
  static final SimpleSymbol Lit51;
  static final DFloNum Lit50;
  static final SimpleSymbol Lit49;
  static final FString Lit48;
  static final FString Lit47;
  static final SimpleSymbol Lit46;
  static final SimpleSymbol Lit45;
  static final DFloNum Lit44;
  static final SimpleSymbol Lit43;
  static final SimpleSymbol Lit42;
  static final SimpleSymbol Lit41;
  static final FString Lit40;
  static final FString Lit39;
  static final IntNum Lit38;
  static final SimpleSymbol Lit37;
  static final SimpleSymbol Lit36;
  static final FString Lit35;
  static final FString Lit34;
  static final SimpleSymbol Lit33;
  static final SimpleSymbol Lit32;
  static final IntNum Lit31;
  static final SimpleSymbol Lit30;
  static final SimpleSymbol Lit29;
  static final FString Lit28;
  static final SimpleSymbol Lit27;
  static final SimpleSymbol Lit26;
  static final SimpleSymbol Lit25;
  static final SimpleSymbol Lit24;
  static final SimpleSymbol Lit10;
  static final PairWithPosition Lit23;
  static final IntNum Lit22;
  static final PairWithPosition Lit21;
  static final IntNum Lit20;
  static final SimpleSymbol Lit19;
  static final SimpleSymbol Lit18;
  static final SimpleSymbol Lit17;
  static final SimpleSymbol Lit16;
  static final SimpleSymbol Lit15;
  static final SimpleSymbol Lit14;
  static final SimpleSymbol Lit13;
  static final IntNum Lit12;
  static final SimpleSymbol Lit11;
  static final IntNum Lit9;
  static final SimpleSymbol Lit8;
  static final SimpleSymbol Lit7;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit4;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;

  // -------------------- Form state and components --------------------
  public Boolean $Stdebug$Mnform$St;
  /**
   * These component fields are filled by SlotSet in $define using the component's symbol as the
   * field name, so each field name must match its symbol exactly (for example Lit64 and
   * Btn_MobileNo).
   */
  public Button Btn_MobileNo;
  public Image Image1;
  public Label Label1;
  public Network Network1;
  public Notifier Notifier1;
  public SpaceView Space1;
  public TextBox Text_Box_MobileNo;
  public TinyDB Tiny_DB1;
  public VerticalArrangement Vertical_Arrangement1;
  public Web Web1;
  /**
   * Creation queues: run(CallContext) prepends to these four lists, and $define reverses the
   * component, global and after-creation lists before walking them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to components, to event handlers and to the form itself; both dispatchEvent and
   * the container lookup in $define read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds only global variables, named from the form name plus "-global-vars", so it stays apart
   * from the component and handler entries.
   */
  public Environment global$Mnvar$Mnenvironment;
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
  public final ModuleMethod Screen_Login$Initialize;
  public final ModuleMethod Screen_Login$ErrorOccurred;
  public final ModuleMethod Btn_MobileNo$Click;
  public final ModuleMethod Web1$GotText;

  static {
    // Builds every literal once per class load; any failure is rethrown unchecked, so the class
    // cannot load with a null literal.
    try {
      Lit122 = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      Lit121 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit120 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit119 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Lit118 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit117 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit116 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit115 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit114 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit113 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit112 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit111 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit110 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit109 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit108 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit107 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Lit106 = new FString("com.google.appinventor.components.runtime.Notifier");
      // Lit105, Lit65 and Lit9 are built from the same int array and are used as colour-type
      // numbers for Notifier1, Btn_MobileNo and the form.
      Lit105 = IntNum.make(new int[] { -32343533, 0 });
      Lit104 = new FString("com.google.appinventor.components.runtime.Notifier");
      Lit103 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit102 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit101 = new FString("com.google.appinventor.components.runtime.Network");
      Lit100 = new FString("com.google.appinventor.components.runtime.Network");
      Lit99 = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
      Lit98 = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
      Lit6 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Coercion types for GotText's outgoing calls: Lit97 and Lit95 (text, any) go with open
      // another screen, Lit96 gives three any entries for the three-item registration list, and
      // Lit94 two for the two-item main list.
      Lit97 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit121, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          459687),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          459681);
      Lit96 = PairWithPosition.make(Lit121,
          PairWithPosition.make(Lit121,
          PairWithPosition.make(Lit121, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          459658),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          459654),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          459649);
      Lit95 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit121, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          459353),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          459347);
      Lit94 = PairWithPosition.make(Lit121,
          PairWithPosition.make(Lit121, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          459324),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          459319);
      Lit93 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit121, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          459121),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          459115);
      Lit92 = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      Lit91 = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
      Lit90 = PairWithPosition.make(Lit121,
          PairWithPosition.make(Lit121, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          458983),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          458978);
      Lit89 = (SimpleSymbol) new SimpleSymbol("$responseContent").readResolve();
      Lit88 = PairWithPosition.make(Lit121,
          PairWithPosition.make(Lit121, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          458855),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          458850);
      Lit87 = IntNum.make(200);
      Lit86 = (SimpleSymbol) new SimpleSymbol("$responseCode").readResolve();
      Lit85 = new FString("com.google.appinventor.components.runtime.Web");
      Lit84 = new FString("com.google.appinventor.components.runtime.Web");
      Lit83 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit82 = (SimpleSymbol) new SimpleSymbol("Btn_MobileNo$Click").readResolve();
      Lit81 = PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430971);
      Lit80 = PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430870);
      Lit79 = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      Lit78 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      Lit77 = PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430766);
      // Eight text entries, one for each part that Btn_MobileNo$Click joins into the POST body;
      // adding a part to the join needs one more entry here.
      Lit76 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430749),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430744),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430739),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430734),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430729),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430724),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430719),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430713);
      Lit75 = (SimpleSymbol) new SimpleSymbol("PostText").readResolve();
      Lit74 = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      Lit73 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      Lit72 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430349),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430343);
      Lit71 = IntNum.make(10);
      Lit70 = PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          430321);
      Lit69 = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
      Lit68 = (SimpleSymbol) new SimpleSymbol("Network1").readResolve();
      Lit67 = new FString("com.google.appinventor.components.runtime.Button");
      Lit66 = DFloNum.make(18);
      Lit65 = IntNum.make(new int[] { -32343533, 0 });
      Lit64 = (SimpleSymbol) new SimpleSymbol("Btn_MobileNo").readResolve();
      Lit63 = new FString("com.google.appinventor.components.runtime.Button");
      Lit62 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      Lit61 = IntNum.make(16777215);
      Lit60 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Lit59 = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      Lit58 = IntNum.make(3);
      Lit57 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      Lit56 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      Lit55 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      Lit54 = new FString("com.google.appinventor.components.runtime.TextBox");
      Lit53 = IntNum.make(5);
      Lit52 = (SimpleSymbol) new SimpleSymbol("InputType").readResolve();
      Lit51 = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      Lit50 = DFloNum.make(18);
      Lit49 = (SimpleSymbol) new SimpleSymbol("Text_Box_MobileNo").readResolve();
      Lit48 = new FString("com.google.appinventor.components.runtime.TextBox");
      Lit47 = new FString("com.google.appinventor.components.runtime.Label");
      Lit46 = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      Lit45 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit44 = DFloNum.make(16);
      Lit43 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Lit42 = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      Lit41 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      Lit40 = new FString("com.google.appinventor.components.runtime.Label");
      Lit39 = new FString("com.google.appinventor.components.runtime.SpaceView");
      Lit38 = IntNum.make(20);
      Lit37 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit36 = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
      Lit35 = new FString("com.google.appinventor.components.runtime.SpaceView");
      Lit34 = new FString("com.google.appinventor.components.runtime.Image");
      Lit33 = (SimpleSymbol) new SimpleSymbol("ScalePictureToFit").readResolve();
      Lit32 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      Lit31 = IntNum.make(-2);
      Lit30 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit29 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      Lit28 = new FString("com.google.appinventor.components.runtime.Image");
      Lit27 = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
      Lit26 = (SimpleSymbol) new SimpleSymbol("Screen_Login$ErrorOccurred").readResolve();
      Lit25 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit24 = (SimpleSymbol) new SimpleSymbol("Screen_Login$Initialize").readResolve();
      Lit10 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Lit21 and Lit23 give the (list number) argument types for "select list item", used with
      // indices Lit20 (1) and Lit22 (2) in Screen_Login$Initialize.
      Lit23 = PairWithPosition.make(Lit122,
          PairWithPosition.make(Lit10, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          102779),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          102773);
      Lit22 = IntNum.make(2);
      Lit21 = PairWithPosition.make(Lit122,
          PairWithPosition.make(Lit10, LList.Empty,
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          102578),
          "/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Login.yail",
          102572);
      Lit20 = IntNum.make(1);
      Lit19 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      Lit18 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit17 = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
      Lit16 = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      Lit15 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit14 = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      Lit13 = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      Lit12 = IntNum.make(new int[] { -32346609, 0 });
      Lit11 = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      Lit9 = IntNum.make(new int[] { -32343533, 0 });
      Lit8 = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      Lit7 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit5 = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      Lit4 = (SimpleSymbol) new SimpleSymbol("g$playerid").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("g$deviceid").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen_Login").readResolve();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // -------------------- Constructor and form body --------------------
  public Screen_Login() {
    // Registers this instance as a Kawa module before any ModuleMethod is built on it.
    ModuleInfo.register(this);
    // The frame dispatches the ModuleMethod calls and reaches back to the screen through $main, so
    // $main must be set before any wrapper is called.
    Screen_Login$frame frame = new Screen_Login$frame();
    frame.$main = this;
    // Each wrapper pairs the frame with a distinct selector number, which picks the body the frame
    // runs; the trailing integer is the arity code Kawa checks before it calls.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit107, 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, Lit108, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit109, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit110, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Lit111, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Lit112, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, Lit113, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Lit114, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Lit115, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Lit116, 4097);
    send$Mnerror = new ModuleMethod(frame, 12, Lit117, 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, Lit118, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, Lit119, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, Lit120, 8194);
    // The selector-17 thunk is stored in the static nullValueThunk, which $define later queues as
    // the value of *the-null-value*.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime5761697471639663013.scm:615");
    nullValueThunk = nullValueMethod;
    $define = new ModuleMethod(frame, 18, "$define", 0);
    deviceIdThunk = new ModuleMethod(frame, 19, null, 0);
    playerIdThunk = new ModuleMethod(frame, 20, null, 0);
    formInitThunk = new ModuleMethod(frame, 21, null, 0);
    // The handler wrappers are named by their component$event symbols, the same symbols
    // run(CallContext) binds them under.
    Screen_Login$Initialize = new ModuleMethod(frame, 22, Lit24, 0);
    Screen_Login$ErrorOccurred = new ModuleMethod(frame, 23, Lit26, 16388);
    image1Thunk = new ModuleMethod(frame, 24, null, 0);
    image1ComponentThunk = new ModuleMethod(frame, 25, null, 0);
    space1Thunk = new ModuleMethod(frame, 26, null, 0);
    space1ComponentThunk = new ModuleMethod(frame, 27, null, 0);
    label1Thunk = new ModuleMethod(frame, 28, null, 0);
    label1ComponentThunk = new ModuleMethod(frame, 29, null, 0);
    textBoxThunk = new ModuleMethod(frame, 30, null, 0);
    textBoxComponentThunk = new ModuleMethod(frame, 31, null, 0);
    verticalArrangementThunk = new ModuleMethod(frame, 32, null, 0);
    verticalArrangementComponentThunk = new ModuleMethod(frame, 33, null, 0);
    buttonThunk = new ModuleMethod(frame, 34, null, 0);
    buttonComponentThunk = new ModuleMethod(frame, 35, null, 0);
    Btn_MobileNo$Click = new ModuleMethod(frame, 36, Lit82, 0);
    Web1$GotText = new ModuleMethod(frame, 37, Lit98, 16388);
    notifierThunk = new ModuleMethod(frame, 38, null, 0);
    notifierComponentThunk = new ModuleMethod(frame, 39, null, 0);
  }

  /**
   * Joins the names of any number of symbols into one symbol, for example symbols foo and bar give
   * the symbol foobar; any argument that is not a Symbol fails the cast and is rethrown unchecked.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) {
    try {
      LList names = LList.Empty;
      Object rest = LList.makeList(argsArray, 0);
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        // Prepending gives the names in reverse order, so the reverseInPlace below restores
        // argument order before the append.
        names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
      }
      // string-append is applied to the whole list at once, so the number of names does not
      // matter.
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Records the whole screen description. In the REPL each step is applied to the live form at
   * once; otherwise each step is only queued for $define. The order of the steps is the order
   * components and globals end up created.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer consumer = context.consumer;
    // Makes sure the shared runtime module has run before the form environments are made.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The environment is named after the form symbol's text, Screen_Login.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    Object[] nameParts = new Object[2];
    nameParts[0] = misc.symbol$To$String(Lit0);
    nameParts[1] = "-global-vars";
    // Gives the global environment the name Screen_Login-global-vars.
    FString globalEnvironmentName = strings.stringAppend(nameParts);
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
        : globalEnvironmentName.toString());
    // Cleared here and set again in $define only after this method returns.
    Screen_Login = null;
    this.form$Mnname$Mnsymbol = Lit0;
    // Each run starts with empty queues, so a second run does not register components or events
    // twice.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // A REPL flag other than Boolean.FALSE means this code runs inside the live companion, where
    // globals, properties and handlers are applied to the current form now rather than queued.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, ""), consumer);
    } else {
      // Queued with a thunk rather than a value, so the value is computed only when $define walks
      // the global list.
      addToGlobalVars(Lit3, deviceIdThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit4, ""), consumer);
    } else {
      addToGlobalVars(Lit4, playerIdThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "YOUR_APP_ID", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "MySchool", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Lit9, Lit10);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit11, Lit12, Lit10);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit13, "none", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit14, Boolean.FALSE, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit16, Boolean.FALSE, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit17, Boolean.FALSE, Lit15);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit18, "Login", Lit6);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit19, Boolean.FALSE, Lit15), consumer);
    } else {
      // The same ten form properties as the REPL branch, deferred in a Promise so that $define
      // sets them after creation.
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit24, this.Screen_Login$Initialize);
    } else {
      // Binds the handler under Screen_Login$Initialize, the name that lookupHandler builds when
      // the Initialize event arrives.
      addToFormEnvironment(Lit24, this.Screen_Login$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_Login", "Initialize");
    } else {
      // Queues the (Screen_Login . Initialize) pair; $define registers it with EventDispatcher
      // once the form is set up.
      addToEvents(Lit0, Lit25);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit26, this.Screen_Login$ErrorOccurred);
    } else {
      addToFormEnvironment(Lit26, this.Screen_Login$ErrorOccurred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_Login", "ErrorOccurred");
    } else {
      addToEvents(Lit0, Lit27);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit28, Lit29, image1Thunk), consumer);
    } else {
      // Queued as container, class name, component name, property thunk; Lit0 makes the form
      // itself the container.
      addToComponents(Lit0, Lit34, Lit29, image1ComponentThunk);
    }
    this.Space1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit35, Lit36, space1Thunk), consumer);
    } else {
      addToComponents(Lit0, Lit39, Lit36, space1ComponentThunk);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit40, Lit41, label1Thunk), consumer);
    } else {
      addToComponents(Lit0, Lit47, Lit41, label1ComponentThunk);
    }
    this.Text_Box_MobileNo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit48, Lit49, textBoxThunk), consumer);
    } else {
      addToComponents(Lit0, Lit54, Lit49, textBoxComponentThunk);
    }
    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit55, Lit56, verticalArrangementThunk), consumer);
    } else {
      addToComponents(Lit0, Lit62, Lit56, verticalArrangementComponentThunk);
    }
    this.Btn_MobileNo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit56, Lit63, Lit64, buttonThunk), consumer);
    } else {
      // Its container is Vertical_Arrangement1 (Lit56), queued just before it, so the arrangement
      // already exists when $define builds the button.
      addToComponents(Lit56, Lit67, Lit64, buttonComponentThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit82, this.Btn_MobileNo$Click);
    } else {
      addToFormEnvironment(Lit82, this.Btn_MobileNo$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Btn_MobileNo", "Click");
    } else {
      addToEvents(Lit64, Lit83);
    }
    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit84, Lit73, Boolean.FALSE), consumer);
    } else {
      // Boolean.FALSE in the thunk slot tells $define's property loop to skip this component;
      // Network1 and Tiny_DB1 are queued the same way.
      addToComponents(Lit0, Lit85, Lit73, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit98, this.Web1$GotText);
    } else {
      addToFormEnvironment(Lit98, this.Web1$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Web1", "GotText");
    } else {
      addToEvents(Lit73, Lit99);
    }
    this.Network1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit100, Lit68, Boolean.FALSE), consumer);
    } else {
      addToComponents(Lit0, Lit101, Lit68, Boolean.FALSE);
    }
    this.Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit102, Lit91, Boolean.FALSE), consumer);
    } else {
      addToComponents(Lit0, Lit103, Lit91, Boolean.FALSE);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit104, Lit78, notifierThunk), consumer);
    } else {
      // The last component queued, so it is created and initialized last.
      addToComponents(Lit0, Lit106, Lit78, notifierComponentThunk);
    }
    // Runs after every queue entry is in place.
    runtime.initRuntime();
  }

  // Initial value of the device id global
  static String lambda3() {
    // Gives the same empty string that the REPL branch of run(CallContext) gives g$deviceid
    // directly.
    return "";
  }

  // Initial value of the player id global
  static String lambda4() {
    // Matches the empty string the REPL branch gives g$playerid.
    return "";
  }

  // Form properties applied after creation
  static Object lambda5() {
    // Sets the same ten form properties, in the same order, as the REPL branch of
    // run(CallContext); each call names the form by Lit0 and gives the coercion type as Lit6
    // (text), Lit10 (number) or Lit15 (boolean).
    runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "YOUR_APP_ID", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "MySchool", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Lit9, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit11, Lit12, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit13, "none", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit14, Boolean.FALSE, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit16, Boolean.FALSE, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit17, Boolean.FALSE, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit18, "Login", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit19, Boolean.FALSE, Lit15);
  }

  /**
   * Reads the start value handed to this screen as a list: item 1 becomes g$deviceid and item 2
   * becomes g$playerid, replacing the empty strings set at creation; the Click and GotText
   * handlers read these two globals later.
   */
  public Object Screen_Login$Initialize() throws Throwable {
    runtime.setThisForm();
    // setThisForm above makes this form current, so the global is written to this screen's
    // environment.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit3,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
        "get start value"), Lit20), Lit21, "select list item"));
    // The result of this second assignment is the handler's return value.
    return runtime.addGlobalVarToCurrentFormEnvironment(Lit4,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
        "get start value"), Lit22), Lit23, "select list item"));
  }

  /**
   * Each argument is passed through sanitizeComponentData and the result is dropped; the handler
   * then returns the *the-null-value* global, so an error event makes no change on this screen.
   */
  public Object Screen_Login$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) {
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(functionName);
    runtime.sanitizeComponentData(errorNumber);
    runtime.sanitizeComponentData(message);
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /**
   * Image1 gets width Lit31, picture login.PNG and ScalePictureToFit true; lambda7 sets the same
   * three values.
   */
  static Object lambda6() {
    runtime.setAndCoerceProperty$Ex(Lit29, Lit30, Lit31, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit32, "login.PNG", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit29, Lit33, Boolean.TRUE, Lit15);
  }

  static Object lambda7() {
    runtime.setAndCoerceProperty$Ex(Lit29, Lit30, Lit31, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit32, "login.PNG", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit29, Lit33, Boolean.TRUE, Lit15);
  }

  /**
   * Space1 gets height 20 and width Lit31, as in lambda9.
   */
  static Object lambda8() {
    runtime.setAndCoerceProperty$Ex(Lit36, Lit37, Lit38, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit36, Lit30, Lit31, Lit10);
  }

  static Object lambda9() {
    runtime.setAndCoerceProperty$Ex(Lit36, Lit37, Lit38, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit36, Lit30, Lit31, Lit10);
  }

  /**
   * Label1 gets bold text, font size 16, width Lit31, text "Mobile No." and text alignment Lit20;
   * lambda11 repeats these.
   */
  static Object lambda10() {
    runtime.setAndCoerceProperty$Ex(Lit41, Lit42, Boolean.TRUE, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit41, Lit43, Lit44, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit41, Lit30, Lit31, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit41, Lit45, "Mobile No.", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit41, Lit46, Lit20, Lit10);
  }

  static Object lambda11() {
    runtime.setAndCoerceProperty$Ex(Lit41, Lit42, Boolean.TRUE, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit41, Lit43, Lit44, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit41, Lit30, Lit31, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit41, Lit45, "Mobile No.", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit41, Lit46, Lit20, Lit10);
  }

  /**
   * Text_Box_MobileNo gets font size 18, width Lit31, hint "Mobile No.", input type Lit53 and
   * alignment Lit20; lambda13 repeats these.
   */
  static Object lambda12() {
    runtime.setAndCoerceProperty$Ex(Lit49, Lit43, Lit50, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit30, Lit31, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit51, "Mobile No.", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit52, Lit53, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit49, Lit46, Lit20, Lit10);
  }

  static Object lambda13() {
    runtime.setAndCoerceProperty$Ex(Lit49, Lit43, Lit50, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit30, Lit31, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit51, "Mobile No.", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit52, Lit53, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit49, Lit46, Lit20, Lit10);
  }

  /**
   * Vertical_Arrangement1 gets horizontal alignment Lit58, vertical alignment Lit22, background
   * Lit61 and width Lit31, as in lambda15.
   */
  static Object lambda14() {
    runtime.setAndCoerceProperty$Ex(Lit56, Lit57, Lit58, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit56, Lit59, Lit22, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit56, Lit60, Lit61, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit56, Lit30, Lit31, Lit10);
  }

  static Object lambda15() {
    runtime.setAndCoerceProperty$Ex(Lit56, Lit57, Lit58, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit56, Lit59, Lit22, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit56, Lit60, Lit61, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit56, Lit30, Lit31, Lit10);
  }

  /**
   * Btn_MobileNo gets background Lit65, bold text, font size 18 and the caption "Go"; lambda17
   * repeats these.
   */
  static Object lambda16() {
    runtime.setAndCoerceProperty$Ex(Lit64, Lit60, Lit65, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit64, Lit42, Boolean.TRUE, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit64, Lit43, Lit66, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit64, Lit45, "Go", Lit6);
  }

  static Object lambda17() {
    runtime.setAndCoerceProperty$Ex(Lit64, Lit60, Lit65, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit64, Lit42, Boolean.TRUE, Lit15);
    runtime.setAndCoerceProperty$Ex(Lit64, Lit43, Lit66, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit64, Lit45, "Go", Lit6);
  }

  /**
   * Handles a press of the Go button by checking connectivity, then the number's length, then
   * posting. A failed check shows an alert through Notifier1 and sends nothing. The result is
   * whatever the final component call returns.
   */
  public Object Btn_MobileNo$Click() throws Throwable {
    runtime.setThisForm();
    Object result;
    // Network1.IsConnected is called with no arguments; any result other than Boolean.FALSE counts
    // as connected.
    if (runtime.callComponentMethod(Lit68, Lit69, LList.Empty, LList.Empty) != Boolean.FALSE) {
      // Accept only a mobile number of exactly 10 characters
      if (runtime.callYailPrimitive(strings.string$Eq$Qu,
          LList.list2(runtime.callYailPrimitive(strings.string$Mnlength,
          LList.list1(runtime.get$Mnproperty.apply2(Lit49, Lit45)), Lit70, "length"), Lit71), Lit72, "text=")
          != Boolean.FALSE) {
        // Web1's Url is set on every press, before PostText uses it.
        runtime.setAndCoerceProperty$Ex(Lit73, Lit74, "https://api.example/mobApi.php", Lit6);
        // joinArgs is the head of the part list; the chain calls below append to it in place and
        // return the new tail, so joinArgs ends up holding all eight parts.
        Pair joinArgs = LList.list1("action=");
        // Example: text 0123456789, g$deviceid d1 and g$playerid p1 join into
        // action=mobreg&mobile=0123456789&deviceid=d1&playerid=p1. The values are appended as they
        // are, with no encoding.
        LList.chain1(LList.chain1(LList.chain1(LList.chain4(joinArgs, "mobreg", "&mobile=",
            runtime.get$Mnproperty.apply2(Lit49, Lit45), "&deviceid="),
            runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)),
            "&playerid="),
            runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St));
        // The joined text is sent as the request body; the reply comes back later through
        // Web1$GotText, not as this call's result.
        result = runtime.callComponentMethod(Lit73, Lit75,
            LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, joinArgs, Lit76, "join")), Lit77);
      } else {
        // Any length other than 10, for example a five-character entry, lands here; the check
        // counts characters, so ten non-digits also pass.
        result = runtime.callComponentMethod(Lit78, Lit79, LList.list1("Wrong Mobile No."), Lit80);
      }
    } else {
      // Shown when Network1 reports no connection, before the number is checked.
      result = runtime.callComponentMethod(Lit78, Lit79, LList.list1("No internet"), Lit81);
    }
    return result;
  }

  /**
   * Handles Web1's reply to the login post. Only response code 200 is acted on: a body of "False"
   * sends the user to Screen_Registration, and any other body is stored as appuserid before
   * Screen_Main opens. Other codes return Values.empty.
   */
  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
      throws Throwable {
    runtime.sanitizeComponentData(url);
    // Only the sanitized code and body are used below; the url and response type are sanitized and
    // then dropped.
    Object code = runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    Object content = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    // When the code is an instance of Package, a runtime error naming $responseCode is signalled
    // and its result stands in for the code.
    if (code instanceof Package) {
      Object[] errorParts = new Object[3];
      errorParts[0] = "The variable ";
      errorParts[1] = runtime.getDisplayRepresentation(Lit86);
      errorParts[2] = " is not bound in the current context";
      code = runtime.signalRuntimeError(strings.stringAppend(errorParts), "Unbound Variable");
    }
    Object result;
    // 200 is the HTTP success status; the comparison uses the YAIL = primitive with Lit88 giving
    // both operands the type any.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(code, Lit87), Lit88, "=") != Boolean.FALSE) {
      Object comparedContent;
      if (content instanceof Package) {
        Object[] errorParts = new Object[3];
        errorParts[0] = "The variable ";
        errorParts[1] = runtime.getDisplayRepresentation(Lit89);
        errorParts[2] = " is not bound in the current context";
        comparedContent = runtime.signalRuntimeError(strings.stringAppend(errorParts), "Unbound Variable");
      } else {
        comparedContent = content;
      }
      // A known number returns the user id; "False" means the user must register
      if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(comparedContent, "False"), Lit90, "=") != Boolean.FALSE) {
        // Repeats the Package check on the body before it is stored, so the stored value gets the
        // same treatment as the compared value.
        if (content instanceof Package) {
          Object[] errorParts = new Object[3];
          errorParts[0] = "The variable ";
          errorParts[1] = runtime.getDisplayRepresentation(Lit89);
          errorParts[2] = " is not bound in the current context";
          content = runtime.signalRuntimeError(strings.stringAppend(errorParts), "Unbound Variable");
        }
        // Saves the reply body under the key appuserid in Tiny_DB1.
        runtime.callComponentMethod(Lit91, Lit92, LList.list2("appuserid", content), Lit93);
        // Screen_Main gets the two-item list [g$deviceid, g$playerid], the order in which
        // Screen_Login$Initialize reads them.
        result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
            LList.list2("Screen_Main",
            runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St),
            runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit94,
            "make a list")), Lit95, "open another screen with start value");
      } else {
        // Screen_Registration gets three items: both globals and then the typed mobile number,
        // read again from Text_Box_MobileNo at reply time.
        result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
            LList.list2("Screen_Registration",
            runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
            LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St),
            runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St),
            runtime.get$Mnproperty.apply2(Lit49, Lit45)), Lit96, "make a list")), Lit97,
            "open another screen with start value");
      }
    } else {
      // Values.empty means no value, so a reply other than 200 leaves the screen as it is, with no
      // alert.
      result = Values.empty;
    }
    return result;
  }

  /**
   * Sets only Notifier1's background colour to Lit105; lambda19 sets the same value.
   */
  static Object lambda18() {
    return runtime.setAndCoerceProperty$Ex(Lit78, Lit60, Lit105, Lit10);
  }

  static Object lambda19() {
    return runtime.setAndCoerceProperty$Ex(Lit78, Lit60, Lit105, Lit10);
  }

  /**
   * Gives the runtime class name without its package, for example Button for a Button; a null
   * object throws NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  /**
   * Accepts the log message and does nothing with it, so every androidLogForm call on this form,
   * including those in error paths, has no output.
   */
  public void androidLogForm(Object message) {}

  /**
   * Builds the log message before storing; a later put with the same symbol replaces the earlier
   * value.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.form$Mnenvironment;
    logArgs[3] = object;
    androidLogForm(Format.formatToString(0, logArgs));
    // Throws NullPointerException if run(CallContext) has not yet created the environment.
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when the environment is still null or the symbol is unbound, for example
   * Boolean.FALSE from the one-argument form.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    // When hasEnvironment is false the ternary yields false itself, so isBound is never called on
    // a null environment.
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment)
        ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment there is no null guard, so this needs run(CallContext) to have
   * made the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same as addToFormEnvironment but writes to the global-variable environment, so globals and
   * components never share an entry.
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
   * Stores each registration as a (component . event) pair, newest first; $define walks the list
   * without reversing it.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is the four-item list (container, type, name, thunk) that $define reads with car,
   * cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is (variable, value thunk); prepended, so $define reverses the list to create
   * globals in the order they were added.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepended like the other queues; $define reverses the list and forces each entry in the order
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as a null string rather than failing on toString.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime-error alert for any exception: the message comes from its getMessage, and the
   * title from the error type of a YailRuntimeError or the fixed text "Runtime Error" for anything
   * else.
   */
  public void processException(Object ex) {
    try {
      // getMessage is found by name and called through Kawa, so any object with that method works
      // here, not only Throwable.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      String errorType;
      if (ex instanceof YailRuntimeError) {
        errorType = ((YailRuntimeError) ex).getErrorType();
      } else {
        errorType = "Runtime Error";
      }
      // End Application is the button text passed to the alert.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Delivers one event to its handler and reports true only when the handler ran without throwing.
   * An unknown component name is unregistered so EventDispatcher stops sending it; a bound name
   * with a different object leaves the event unhandled.
   */
  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    // Turns the registered name into the symbol it was bound under in $define, for example
    // Btn_MobileNo.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    // An unbound name means the component was never created on this form, so its registration is
    // dropped below.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Reference equality: an event from a different object registered under the same name is
      // ignored.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // For Btn_MobileNo and Click this finds the wrapper bound as Btn_MobileNo$Click in
        // run(CallContext); an unbound name gives Boolean.FALSE.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Scheme list and are spread over the handler's parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          boolean isForm = this == component;
          // Only a PermissionNeeded event from the form itself goes to the error alert; any other
          // permission failure goes to PermissionDenied with the permission the exception names.
          if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
            processException(exception);
          } else {
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
          }
          // A handler that threw counts as unhandled whatever path took the error.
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
      // Runs when the name has no binding, so later events for it are not delivered here again.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Runs a catch-all handler for a component type. The handler gets the component, the
   * notAlreadyHandled flag as a Boolean, then the event arguments. Errors are handled as in
   * dispatchEvent, but nothing is returned.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Builds the handler name from parts, for example any$Button$Click for a Button's Click event.
    Object[] handlerNameParts = new Object[4];
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(component);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // lookupInFormEnvironment returns Boolean.FALSE for an unbound name, so a component type with
    // no catch-all handler is skipped silently.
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
   * Null names are passed on as null rather than converted; the result is Boolean.FALSE when no
   * handler is bound under the full event name.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  /**
   * Sets the screen up in a fixed order: record the description with run(), publish the instance,
   * register events, then create components, set globals, force the form properties, apply
   * component properties and call each component's initialize. Each step relies on the one before,
   * for example property thunks need their components to exist.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() evaluates any Scheme operations.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception here is reported but setup goes on with whatever the queues hold so far.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The static instance is published only after run() and before any component exists, so code
      // reached during run() sees it as null, as set in run(CallContext).
      Screen_Login = this;
      // Binds the form under Screen_Login, so components queued with Lit0 as container find the
      // form, and dispatchEvent can match the form's own events.
      addToFormEnvironment(Lit0, this);
      // Each queued (component . event) pair is registered with EventDispatcher, newest first,
      // before any component exists.
      for (Object entry = this.events$Mnto$Mnregister; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
        Object eventInfo = ((Pair) entry).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversing restores the order of queueing, so Vertical_Arrangement1 is built before
        // Btn_MobileNo, which is placed inside it.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // The null-value global is added after every run()-time global, so after the reverse of the
        // global list below it is created last.
        addToGlobalVars(Lit2, nullValueThunk);
        // Create every component inside its container
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container is found by name in the form environment, so it must have been added
          // there earlier in this loop, or be the form itself, bound by addToFormEnvironment(Lit0,
          // this) above; an unbound name yields Boolean.FALSE as the parent.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make calls the component class's constructor with the container as its
          // argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the field of the same name, for example Btn_MobileNo; the
          // later initialize loop reads it back from there.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          // Binding each new component here lets later entries name it as their container.
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // Globals are set after every component exists and before any property is set; g$deviceid
        // and g$playerid come first and *the-null-value* last.
        for (Object entry = lists.reverse(this.global$Mnvars$Mnto$Mncreate); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          Object varVal = ((Pair) entry).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // The thunk is called with no arguments and its result becomes the global's starting
          // value.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Forces the queued form-property promise, so Title, AppName and the other form settings
        // apply before the component properties.
        for (Object entry = lists.reverse(this.form$Mndo$Mnafter$Mncreation); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          misc.force(((Pair) entry).getCar());
        }
        // Apply the designer properties of each component
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a component with no property thunk, as with Web1, Network1 and
          // Tiny_DB1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // A separate pass, so every component already has its properties before any initialize
        // runs.
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Fetches the component from the field SlotSet filled in the first loop.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        // Only YailRuntimeError is caught here; any other throwable from creation goes out through
        // the outer catch.
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns null.
   */
  static Object lambda2() {
    return null;
  }

  /**
   * Uses Boolean.FALSE as the miss value, which is what dispatchGenericEvent checks for.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Entry point that $define calls: it runs run(CallContext) with output discarded, then lets
   * ModuleBody.runCleanup restore the old consumer and handle any error thrown.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // VoidConsumer drops whatever values writeValues sends while the screen is described.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable caught) {
      error = caught;
    }
    // The saved consumer is restored here, and a caught error is passed in for cleanup.
    ModuleBody.runCleanup(context, error, consumer);
  }

  // Rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast only bypasses the compiler's check, so the original throwable propagates
    // unchanged; the RuntimeException return type lets callers write throw rethrow(x) though the
    // method never returns.
    throw (T) thrown;
  }
}

/*
 * Builds and runs the app's home screen as an App Inventor form. run either applies each global,
 * procedure, form property, component and event binding at once (under the REPL) or queues it.
 * $define then creates the queued components inside their containers, evaluates the globals,
 * forces the deferred form properties, applies designer properties and initializes each component.
 * On Initialize the screen reads two ids from its start value and, when the network is up, posts
 * three requests whose GotText handlers fill in the student name, the notification list and count,
 * and the subject cards. The globals g$subjects and g$selected are shared by the card-click
 * handler, the card-drawing loop and the procedure that passes the chosen subject to other
 * screens, while dispatchEvent and dispatchGenericEvent find handlers by name in the form
 * environment.
 */
package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.BottomNavigation;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.MakeroidSideMenuLayout;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SpaceView;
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
 * The home screen: the student's name, the notification bell, the subject cards, the four study buttons, the side
 * menu and the bottom navigation. Laid out as Kawa compiles a Kodular screen; its frame is Screen_Main$frame.
 */
public class Screen_Main extends Form implements Runnable {
  /**
   * run sets this to null and $define assigns the instance right after run returns, so it is null
   * during the whole queuing phase. $define assigns it even when run failed with an Exception that
   * $define caught and reported.
   */
  public static Screen_Main Screen_Main;

  // The ModuleMethods of the static lambdas, by lambda number (the frame routes each selector to one).
  static ModuleMethod lambda$Fn2, lambda$Fn3, lambda$Fn4, lambda$Fn5, lambda$Fn6, lambda$Fn7, lambda$Fn8, lambda$Fn9;
  /**
   * These fields are static but are assigned in the constructor, so each new Screen_Main replaces
   * them with ModuleMethods bound to its own frame.
   */
  static ModuleMethod lambda$Fn10, lambda$Fn11, lambda$Fn12, lambda$Fn13, lambda$Fn14, lambda$Fn15, lambda$Fn16,
      lambda$Fn17;
  static ModuleMethod lambda$Fn18, lambda$Fn19, lambda$Fn20, lambda$Fn21, lambda$Fn22, lambda$Fn23, lambda$Fn24,
      lambda$Fn25;
  static ModuleMethod lambda$Fn26, lambda$Fn27, lambda$Fn28, lambda$Fn29, lambda$Fn30, lambda$Fn31, lambda$Fn32,
      lambda$Fn33;
  static ModuleMethod lambda$Fn34, lambda$Fn35, lambda$Fn36, lambda$Fn37, lambda$Fn38, lambda$Fn39, lambda$Fn40,
      lambda$Fn41;
  static ModuleMethod lambda$Fn42, lambda$Fn43, lambda$Fn44, lambda$Fn45, lambda$Fn46, lambda$Fn47, lambda$Fn48,
      lambda$Fn49;
  static ModuleMethod lambda$Fn50, lambda$Fn51, lambda$Fn52, lambda$Fn53, lambda$Fn54, lambda$Fn55, lambda$Fn56,
      lambda$Fn57;
  static ModuleMethod lambda$Fn58, lambda$Fn59, lambda$Fn60, lambda$Fn61, lambda$Fn62, lambda$Fn63, lambda$Fn64,
      lambda$Fn65;
  static ModuleMethod lambda$Fn66, lambda$Fn67, lambda$Fn68, lambda$Fn69, lambda$Fn70, lambda$Fn71, lambda$Fn72,
      lambda$Fn73;
  static ModuleMethod lambda$Fn74, lambda$Fn75, lambda$Fn76, lambda$Fn77, lambda$Fn78, lambda$Fn79, lambda$Fn80,
      lambda$Fn81;
  static ModuleMethod lambda$Fn82, lambda$Fn83, lambda$Fn84, lambda$Fn85, lambda$Fn86, lambda$Fn87, lambda$Fn88,
      lambda$Fn89;
  static ModuleMethod lambda$Fn90, lambda$Fn91, lambda$Fn92, lambda$Fn93, lambda$Fn94, lambda$Fn95, lambda$Fn96,
      lambda$Fn97;
  static ModuleMethod lambda$Fn98, lambda$Fn99, lambda$Fn100, lambda$Fn101, lambda$Fn102, lambda$Fn103;

  // -------------------- Literal constants --------------------
  static final SimpleSymbol SCREEN_MAIN, GET_MESSAGE, NULL_VALUE, TEXT, NUMBER, BOOLEAN;
  /**
   * misc.string$To$Symbol interns symbols by name. A symbol built here and one built later from
   * the same string, as dispatchEvent does from the component name, are therefore the same key in
   * the environments.
   */
  static final SimpleSymbol ANY, LIST, G_DEVICEID, G_PLAYERID, G_NOTIFICATIONS, G_NOTIFICATIONTEXT;
  static final SimpleSymbol G_SUBJECTS, G_SELECTED, P_GETSTUDENTDETAILS, P_GETNOTIFICATION, P_GETMAINSUBJECT,
      P_SELECTEDSUBJECT;
  static final SimpleSymbol P_SHOWSUBJECTS, P_NOTIFICATIONTEXT, C_VERTICAL_ARRANGEMENT_HEADER, C_LABEL_WELCOME,
      C_LABEL_NAME, C_SPACE_TOP;
  static final SimpleSymbol C_LABEL_STUDY, C_HORIZONTAL_ARRANGEMENT_ROW1, C_BTN_EBOOK, C_SPACE_ROWS1, C_LABEL_TESTS,
      C_HORIZONTAL_ARRANGEMENT_ROW2;
  static final SimpleSymbol C_BTN_PREVIOUSYP, C_BTN_MOCKTEST, C_SPACE_ROWS2, C_HORIZONTAL_ARRANGEMENT_ROW3,
      C_BTN_SKYSCHOARSHIPTEST, C_SPACE_SUBJECTS;
  static final SimpleSymbol C_LABEL_SUBJECTS, C_HORIZONTAL_ARRANGEMENT_SUBJECTS, C_CARD_SUBJECT1, C_LABEL_SUBJECT1,
      C_CARD_SUBJECT2, C_LABEL_SUBJECT2;
  static final SimpleSymbol C_CARD_SUBJECT3, C_LABEL_SUBJECT3, C_HORIZONTAL_ARRANGEMENT_NOTIFICATION,
      C_IMAGE_NOTIFICATION, C_LABEL_NOTIFICATIONCOUNT, C_SPACE_BELL;
  static final SimpleSymbol C_LABEL_NOTICES, C_SPACE_BOTTOM, C_LABEL_HELP, C_SPACE_NAV, C_BOTTOM_NAVIGATION1,
      C_SIDE_MENU_LAYOUT1;
  static final SimpleSymbol C_WEB_GETNOTIFICATION, C_WEB_GETSTUDENTDETAILS, C_WEB_GETMAINSUBJECT, C_TINY_DB1,
      C_NETWORK1, C_NOTIFIER1;
  static final SimpleSymbol PR_WIDTH, PR_BACKGROUNDCOLOR, PR_TEXT, PR_TEXTCOLOR, PR_FONTBOLD, PR_FONTSIZE;
  static final SimpleSymbol PR_HEIGHT, PR_VISIBLE, PR_TEXTALIGNMENT, PR_ALIGNVERTICAL, PR_CLICKABLE, PR_PICTURE;
  static final SimpleSymbol PR_ELEMENTSFROMSTRING, PR_NAMESPACE, PR_URL, M_POSTTEXT, M_GETVALUE, M_STOREVALUE;
  static final SimpleSymbol M_CLEARTAG, M_JSONTEXTDECODE, M_ISCONNECTED, M_SHOWALERT, M_SHOWMESSAGEDIALOG, E_INITIALIZE;
  static final SimpleSymbol E_BACKPRESSED, E_ERROROCCURRED, E_CLICK, E_ITEMSELECTED, E_ONMENUITEMCLICK, E_GOTTEXT;
  static final SimpleSymbol H_BTN_EBOOK_CLICK, H_BTN_PREVIOUSYP_CLICK, H_BTN_MOCKTEST_CLICK,
      H_BTN_SKYSCHOARSHIPTEST_CLICK, H_IMAGE_NOTIFICATION_CLICK, H_BOTTOM_NAVIGATION1_ITEMSELECTED;
  static final SimpleSymbol H_SIDE_MENU_LAYOUT1_ONMENUITEMCLICK, H_WEB_GETNOTIFICATION_GOTTEXT,
      H_WEB_GETSTUDENTDETAILS_GOTTEXT, H_WEB_GETMAINSUBJECT_GOTTEXT, H_SCREEN_MAIN_INITIALIZE,
      H_SCREEN_MAIN_BACKPRESSED;
  static final SimpleSymbol H_SCREEN_MAIN_ERROROCCURRED, H_ANY_MAKEROIDCARDVIEW_CLICK, PR_APPID, PR_APPNAME,
      PR_PRIMARYCOLOR, PR_PRIMARYCOLORDARK;
  static final SimpleSymbol PR_RECEIVESHAREDTEXT, PR_SHOWOPTIONSMENU, PR_SHOWSTATUSBAR, PR_SPLASHENABLED, PR_TITLE,
      PR_TITLEVISIBLE;
  /**
   * $define hands these full class names to Invoke.make, which loads the class and calls its
   * constructor with the container. Each name must therefore be a class on the classpath with a
   * constructor that accepts the container object.
   */
  static final FString TYPE_BOTTOMNAVIGATION, TYPE_BUTTON, TYPE_HORIZONTALARRANGEMENT, TYPE_IMAGE, TYPE_LABEL,
      TYPE_MAKEROIDCARDVIEW, TYPE_MAKEROIDSIDEMENULAYOUT, TYPE_NETWORK, TYPE_NOTIFIER, TYPE_SPACEVIEW, TYPE_TINYDB,
      TYPE_VERTICALARRANGEMENT, TYPE_WEB;
  /**
   * IntNum is Kawa's integer type, and the runtime coerces it for NUMBER properties. ONE serves as
   * loop start, first list index and TextAlignment value. TWO serves as AlignVertical value and as
   * the second list index in Initialize.
   */
  static final IntNum ONE, TWO, CODE_OK, FILL, HALF, THIRD, GAP, BELL, SIZE_16, SIZE_20, WHITE, PRIMARY_COLOR,
      PRIMARY_COLOR_DARK, SELECTED_COLOR;
  /**
   * Each list gives the coercion type of each argument of one primitive or method call, so its
   * length must match the number of arguments. For example, T_TEXT_TEXT_TEXT_TEXT goes with a
   * four-part join and T_LIST_NUMBER goes with select list item (list, index).
   */
  static final LList T_ANY_ANY_ANY, T_TEXT_ANY, T_TEXT_TEXT_TEXT_TEXT, T_TEXT;
  static final LList T_LIST_NUMBER, T_ANY_LIST_ANY, T_ANY_ANY, T_LIST;
  static final LList T_TEXT_TEXT_TEXT_TEXT_TEXT, T_ANY_LIST, T_TEXT_TEXT_TEXT;

  // -------------------- Form state and components --------------------
  public Boolean $Stdebug$Mnform$St;
  /**
   * Every component field starts null and is set by $define through SlotSet, using the component
   * symbol whose name equals the field name. Renaming a field without renaming its symbol leaves
   * the field unset.
   */
  public VerticalArrangement Vertical_Arrangement_header;
  public Label Label_welcome;
  public Label Label_name;
  public SpaceView Space_top;
  public Label Label_study;
  public HorizontalArrangement Horizontal_Arrangement_row1;
  public Button Btn_Ebook;
  public SpaceView Space_rows1;
  public Label Label_tests;
  public HorizontalArrangement Horizontal_Arrangement_row2;
  public Button Btn_PreviousYP;
  public Button Btn_MockTest;
  public SpaceView Space_rows2;
  public HorizontalArrangement Horizontal_Arrangement_row3;
  public Button Btn_Skyschoarshiptest;
  public SpaceView Space_subjects;
  public Label Label_subjects;
  public HorizontalArrangement Horizontal_Arrangement_subjects;
  public MakeroidCardView Card_subject1;
  public Label Label_subject1;
  public MakeroidCardView Card_subject2;
  public Label Label_subject2;
  public MakeroidCardView Card_subject3;
  public Label Label_subject3;
  public HorizontalArrangement Horizontal_Arrangement_notification;
  public Image Image_notification;
  public Label Label_notificationcount;
  public SpaceView Space_bell;
  public Label Label_notices;
  public SpaceView Space_bottom;
  public Label Label_help;
  public SpaceView Space_nav;
  public BottomNavigation Bottom_Navigation1;
  public MakeroidSideMenuLayout Side_Menu_Layout1;
  public Web Web_getnotification;
  public Web Web_getstudentdetails;
  public Web Web_getmainsubject;
  public TinyDB Tiny_DB1;
  public Network Network1;
  public Notifier Notifier1;
  /**
   * Holds one list (container type name initThunk) per component, newest first because
   * addToComponents conses onto the front. $define reverses it once and walks the result three
   * times.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Holds one pair (componentName . eventName) per handled event. $define registers each with
   * EventDispatcher so the dispatcher calls dispatchEvent for it.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Holds promises that $define forces after the globals are bound. In this file the only entry is
   * the form-property promise made from lambda$Fn31.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, its components and its event handlers. run creates it, so
   * isBoundInFormEnvironment and the dispatch methods need run to have happened first.
   */
  public Environment form$Mnenvironment;
  /**
   * Set to SCREEN_MAIN by run.
   */
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Named Screen_Main-global-vars by run. $define stores each evaluated global and procedure value
   * here through addToGlobalVarEnvironment.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Holds one (symbol thunk) list per global, newest first. For a procedure the thunk returns the
   * procedure itself rather than calling it.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  // -------------------- Internal apply method constants --------------------
  public final ModuleMethod get$Mnsimple$Mnname;
  /**
   * These fields expose the form's helper and handler methods as Kawa procedures. The constructor
   * fills each one with the selector number that the frame switches on.
   */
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
  /**
   * Bound in the form environment under any$MakeroidCardView$Click, which is the name
   * dispatchGenericEvent builds for a Click raised by any MakeroidCardView.
   */
  public final ModuleMethod any$MakeroidCardView$Click;
  public final ModuleMethod Screen_Main$Initialize;
  public final ModuleMethod Screen_Main$BackPressed;
  public final ModuleMethod Screen_Main$ErrorOccurred;
  public final ModuleMethod Btn_Ebook$Click;
  public final ModuleMethod Btn_PreviousYP$Click;
  public final ModuleMethod Btn_MockTest$Click;
  public final ModuleMethod Btn_Skyschoarshiptest$Click;
  public final ModuleMethod Image_notification$Click;
  public final ModuleMethod Bottom_Navigation1$ItemSelected;
  public final ModuleMethod Side_Menu_Layout1$OnMenuItemClick;
  public final ModuleMethod Web_getnotification$GotText;
  public final ModuleMethod Web_getstudentdetails$GotText;
  public final ModuleMethod Web_getmainsubject$GotText;

  static {
    // Each literal is built once here. rethrow passes any failure on unchanged, checked or not,
    // because a static initializer may not declare checked exceptions.
    try {
      // Serves as the form's own component name, so it is the container of top-level components.
      // run also uses it as the base of both environment names.
      SCREEN_MAIN = misc.string$To$Symbol("Screen_Main");
      GET_MESSAGE = misc.string$To$Symbol("getMessage");
      // Names the global that $define binds to null through lambda$Fn2. Screen_Main$ErrorOccurred
      // returns its value.
      NULL_VALUE = misc.string$To$Symbol("*the-null-value*");
      TEXT = misc.string$To$Symbol("text");
      NUMBER = misc.string$To$Symbol("number");
      BOOLEAN = misc.string$To$Symbol("boolean");
      ANY = misc.string$To$Symbol("any");
      LIST = misc.string$To$Symbol("list");
      // Global variables carry a g$ prefix and procedures a p$ prefix. Both are looked up as
      // global variables, so a rename must match every lookup call below.
      G_DEVICEID = misc.string$To$Symbol("g$deviceid");
      G_PLAYERID = misc.string$To$Symbol("g$playerid");
      G_NOTIFICATIONS = misc.string$To$Symbol("g$notifications");
      G_NOTIFICATIONTEXT = misc.string$To$Symbol("g$notificationtext");
      G_SUBJECTS = misc.string$To$Symbol("g$subjects");
      G_SELECTED = misc.string$To$Symbol("g$selected");
      P_GETSTUDENTDETAILS = misc.string$To$Symbol("p$getstudentdetails");
      P_GETNOTIFICATION = misc.string$To$Symbol("p$getnotification");
      P_GETMAINSUBJECT = misc.string$To$Symbol("p$getmainsubject");
      P_SELECTEDSUBJECT = misc.string$To$Symbol("p$selectedsubject");
      P_SHOWSUBJECTS = misc.string$To$Symbol("p$showsubjects");
      P_NOTIFICATIONTEXT = misc.string$To$Symbol("p$notificationtext");
      // Each component symbol must equal its Java field name, because $define sets the field
      // through SlotSet with this name and binds the same symbol in the form environment.
      C_VERTICAL_ARRANGEMENT_HEADER = misc.string$To$Symbol("Vertical_Arrangement_header");
      C_LABEL_WELCOME = misc.string$To$Symbol("Label_welcome");
      C_LABEL_NAME = misc.string$To$Symbol("Label_name");
      C_SPACE_TOP = misc.string$To$Symbol("Space_top");
      C_LABEL_STUDY = misc.string$To$Symbol("Label_study");
      C_HORIZONTAL_ARRANGEMENT_ROW1 = misc.string$To$Symbol("Horizontal_Arrangement_row1");
      C_BTN_EBOOK = misc.string$To$Symbol("Btn_Ebook");
      C_SPACE_ROWS1 = misc.string$To$Symbol("Space_rows1");
      C_LABEL_TESTS = misc.string$To$Symbol("Label_tests");
      C_HORIZONTAL_ARRANGEMENT_ROW2 = misc.string$To$Symbol("Horizontal_Arrangement_row2");
      C_BTN_PREVIOUSYP = misc.string$To$Symbol("Btn_PreviousYP");
      C_BTN_MOCKTEST = misc.string$To$Symbol("Btn_MockTest");
      C_SPACE_ROWS2 = misc.string$To$Symbol("Space_rows2");
      C_HORIZONTAL_ARRANGEMENT_ROW3 = misc.string$To$Symbol("Horizontal_Arrangement_row3");
      C_BTN_SKYSCHOARSHIPTEST = misc.string$To$Symbol("Btn_Skyschoarshiptest");
      C_SPACE_SUBJECTS = misc.string$To$Symbol("Space_subjects");
      C_LABEL_SUBJECTS = misc.string$To$Symbol("Label_subjects");
      C_HORIZONTAL_ARRANGEMENT_SUBJECTS = misc.string$To$Symbol("Horizontal_Arrangement_subjects");
      C_CARD_SUBJECT1 = misc.string$To$Symbol("Card_subject1");
      C_LABEL_SUBJECT1 = misc.string$To$Symbol("Label_subject1");
      C_CARD_SUBJECT2 = misc.string$To$Symbol("Card_subject2");
      C_LABEL_SUBJECT2 = misc.string$To$Symbol("Label_subject2");
      C_CARD_SUBJECT3 = misc.string$To$Symbol("Card_subject3");
      C_LABEL_SUBJECT3 = misc.string$To$Symbol("Label_subject3");
      C_HORIZONTAL_ARRANGEMENT_NOTIFICATION = misc.string$To$Symbol("Horizontal_Arrangement_notification");
      C_IMAGE_NOTIFICATION = misc.string$To$Symbol("Image_notification");
      C_LABEL_NOTIFICATIONCOUNT = misc.string$To$Symbol("Label_notificationcount");
      C_SPACE_BELL = misc.string$To$Symbol("Space_bell");
      C_LABEL_NOTICES = misc.string$To$Symbol("Label_notices");
      C_SPACE_BOTTOM = misc.string$To$Symbol("Space_bottom");
      C_LABEL_HELP = misc.string$To$Symbol("Label_help");
      C_SPACE_NAV = misc.string$To$Symbol("Space_nav");
      C_BOTTOM_NAVIGATION1 = misc.string$To$Symbol("Bottom_Navigation1");
      C_SIDE_MENU_LAYOUT1 = misc.string$To$Symbol("Side_Menu_Layout1");
      C_WEB_GETNOTIFICATION = misc.string$To$Symbol("Web_getnotification");
      C_WEB_GETSTUDENTDETAILS = misc.string$To$Symbol("Web_getstudentdetails");
      C_WEB_GETMAINSUBJECT = misc.string$To$Symbol("Web_getmainsubject");
      C_TINY_DB1 = misc.string$To$Symbol("Tiny_DB1");
      C_NETWORK1 = misc.string$To$Symbol("Network1");
      C_NOTIFIER1 = misc.string$To$Symbol("Notifier1");
      // These name component properties. setAndCoerceProperty$Ex coerces the value to the type
      // symbol passed with it (TEXT, NUMBER or BOOLEAN) before setting it.
      PR_WIDTH = misc.string$To$Symbol("Width");
      PR_BACKGROUNDCOLOR = misc.string$To$Symbol("BackgroundColor");
      PR_TEXT = misc.string$To$Symbol("Text");
      PR_TEXTCOLOR = misc.string$To$Symbol("TextColor");
      PR_FONTBOLD = misc.string$To$Symbol("FontBold");
      PR_FONTSIZE = misc.string$To$Symbol("FontSize");
      PR_HEIGHT = misc.string$To$Symbol("Height");
      PR_VISIBLE = misc.string$To$Symbol("Visible");
      PR_TEXTALIGNMENT = misc.string$To$Symbol("TextAlignment");
      PR_ALIGNVERTICAL = misc.string$To$Symbol("AlignVertical");
      PR_CLICKABLE = misc.string$To$Symbol("Clickable");
      PR_PICTURE = misc.string$To$Symbol("Picture");
      PR_ELEMENTSFROMSTRING = misc.string$To$Symbol("ElementsFromString");
      PR_NAMESPACE = misc.string$To$Symbol("Namespace");
      PR_URL = misc.string$To$Symbol("Url");
      // These name component methods called through runtime.callComponentMethod, with the argument
      // list and a matching type list.
      M_POSTTEXT = misc.string$To$Symbol("PostText");
      M_GETVALUE = misc.string$To$Symbol("GetValue");
      M_STOREVALUE = misc.string$To$Symbol("StoreValue");
      M_CLEARTAG = misc.string$To$Symbol("ClearTag");
      M_JSONTEXTDECODE = misc.string$To$Symbol("JsonTextDecode");
      M_ISCONNECTED = misc.string$To$Symbol("IsConnected");
      M_SHOWALERT = misc.string$To$Symbol("ShowAlert");
      M_SHOWMESSAGEDIALOG = misc.string$To$Symbol("ShowMessageDialog");
      E_INITIALIZE = misc.string$To$Symbol("Initialize");
      E_BACKPRESSED = misc.string$To$Symbol("BackPressed");
      E_ERROROCCURRED = misc.string$To$Symbol("ErrorOccurred");
      E_CLICK = misc.string$To$Symbol("Click");
      E_ITEMSELECTED = misc.string$To$Symbol("ItemSelected");
      E_ONMENUITEMCLICK = misc.string$To$Symbol("OnMenuItemClick");
      E_GOTTEXT = misc.string$To$Symbol("GotText");
      // Handler symbols follow the shape component$Event, the same name lookupHandler builds
      // through EventDispatcher.makeFullEventName. A handler is found only when its symbol matches
      // that name exactly.
      H_BTN_EBOOK_CLICK = misc.string$To$Symbol("Btn_Ebook$Click");
      H_BTN_PREVIOUSYP_CLICK = misc.string$To$Symbol("Btn_PreviousYP$Click");
      H_BTN_MOCKTEST_CLICK = misc.string$To$Symbol("Btn_MockTest$Click");
      H_BTN_SKYSCHOARSHIPTEST_CLICK = misc.string$To$Symbol("Btn_Skyschoarshiptest$Click");
      H_IMAGE_NOTIFICATION_CLICK = misc.string$To$Symbol("Image_notification$Click");
      H_BOTTOM_NAVIGATION1_ITEMSELECTED = misc.string$To$Symbol("Bottom_Navigation1$ItemSelected");
      H_SIDE_MENU_LAYOUT1_ONMENUITEMCLICK = misc.string$To$Symbol("Side_Menu_Layout1$OnMenuItemClick");
      H_WEB_GETNOTIFICATION_GOTTEXT = misc.string$To$Symbol("Web_getnotification$GotText");
      H_WEB_GETSTUDENTDETAILS_GOTTEXT = misc.string$To$Symbol("Web_getstudentdetails$GotText");
      H_WEB_GETMAINSUBJECT_GOTTEXT = misc.string$To$Symbol("Web_getmainsubject$GotText");
      H_SCREEN_MAIN_INITIALIZE = misc.string$To$Symbol("Screen_Main$Initialize");
      H_SCREEN_MAIN_BACKPRESSED = misc.string$To$Symbol("Screen_Main$BackPressed");
      H_SCREEN_MAIN_ERROROCCURRED = misc.string$To$Symbol("Screen_Main$ErrorOccurred");
      H_ANY_MAKEROIDCARDVIEW_CLICK = misc.string$To$Symbol("any$MakeroidCardView$Click");
      PR_APPID = misc.string$To$Symbol("AppId");
      PR_APPNAME = misc.string$To$Symbol("AppName");
      PR_PRIMARYCOLOR = misc.string$To$Symbol("PrimaryColor");
      PR_PRIMARYCOLORDARK = misc.string$To$Symbol("PrimaryColorDark");
      PR_RECEIVESHAREDTEXT = misc.string$To$Symbol("ReceiveSharedText");
      PR_SHOWOPTIONSMENU = misc.string$To$Symbol("ShowOptionsMenu");
      PR_SHOWSTATUSBAR = misc.string$To$Symbol("ShowStatusBar");
      PR_SPLASHENABLED = misc.string$To$Symbol("SplashEnabled");
      PR_TITLE = misc.string$To$Symbol("Title");
      PR_TITLEVISIBLE = misc.string$To$Symbol("TitleVisible");
      TYPE_BOTTOMNAVIGATION = new FString("com.google.appinventor.components.runtime.BottomNavigation");
      TYPE_BUTTON = new FString("com.google.appinventor.components.runtime.Button");
      TYPE_HORIZONTALARRANGEMENT = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TYPE_IMAGE = new FString("com.google.appinventor.components.runtime.Image");
      TYPE_LABEL = new FString("com.google.appinventor.components.runtime.Label");
      TYPE_MAKEROIDCARDVIEW = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      TYPE_MAKEROIDSIDEMENULAYOUT = new FString("com.google.appinventor.components.runtime.MakeroidSideMenuLayout");
      TYPE_NETWORK = new FString("com.google.appinventor.components.runtime.Network");
      TYPE_NOTIFIER = new FString("com.google.appinventor.components.runtime.Notifier");
      TYPE_SPACEVIEW = new FString("com.google.appinventor.components.runtime.SpaceView");
      TYPE_TINYDB = new FString("com.google.appinventor.components.runtime.TinyDB");
      TYPE_VERTICALARRANGEMENT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      TYPE_WEB = new FString("com.google.appinventor.components.runtime.Web");
      ONE = IntNum.make(1);
      TWO = IntNum.make(2);
      // This is the HTTP success status. Each GotText handler acts only when the response code
      // equals it, and any other code leaves the screen unchanged.
      CODE_OK = IntNum.make(200);
      FILL = IntNum.make(-2);
      HALF = IntNum.make(-1050);
      THIRD = IntNum.make(-1033);
      GAP = IntNum.make(10);
      BELL = IntNum.make(40);
      SIZE_16 = IntNum.make(16);
      SIZE_20 = IntNum.make(20);
      // The two-word arrays build values that do not fit a signed int. The first word is the low
      // 32-bit pattern and the zero second word keeps the value positive, so { -1, 0 } gives
      // 4294967295 rather than -1.
      WHITE = IntNum.make(new int[] { -1, 0 });
      PRIMARY_COLOR = IntNum.make(new int[] { -32343533, 0 });
      PRIMARY_COLOR_DARK = IntNum.make(new int[] { -32346609, 0 });
      SELECTED_COLOR = IntNum.make(new int[] { -7617718, 0 });
      T_ANY_ANY_ANY = LList.list3(ANY, ANY, ANY);
      T_TEXT_ANY = LList.list2(TEXT, ANY);
      T_TEXT_TEXT_TEXT_TEXT = LList.list4(TEXT, TEXT, TEXT, TEXT);
      T_TEXT = LList.list1(TEXT);
      T_LIST_NUMBER = LList.list2(LIST, NUMBER);
      T_ANY_LIST_ANY = LList.list3(ANY, LIST, ANY);
      T_ANY_ANY = LList.list2(ANY, ANY);
      T_LIST = LList.list1(LIST);
      T_TEXT_TEXT_TEXT_TEXT_TEXT = LList.makeList(new Object[] {TEXT, TEXT, TEXT, TEXT, TEXT}, 0);
      T_ANY_LIST = LList.list2(ANY, LIST);
      T_TEXT_TEXT_TEXT = LList.list3(TEXT, TEXT, TEXT);
    } catch (Throwable undeclared) {
      // rethrow is typed so a checked Throwable can leave the static block. Writing throw in front
      // lets the compiler see that this branch ends.
      throw rethrow(undeclared);
    }
  }

  // -------------------- Constructor and form body --------------------
  public Screen_Main() {
    // Registers this instance with Kawa's module table before the frame and methods are built.
    ModuleInfo.register(this);
    // The frame is the single dispatcher behind every ModuleMethod below. When one is applied, the
    // frame receives its selector number and calls the matching method or lambda here.
    Screen_Main$frame frame = new Screen_Main$frame();
    // $main lets the frame reach this instance, which the instance handlers such as
    // Btn_Ebook$Click need as their target.
    frame.$main = this;
    // The last argument packs the accepted argument count: the maximum shifted left 12 bits, plus
    // the minimum in the low bits. So 4097 means exactly one argument, 8194 exactly two, 16388
    // exactly four, 8193 one or two, and 0 none.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, misc.string$To$Symbol("get-simple-name"), 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, misc.string$To$Symbol("android-log-form"), 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, misc.string$To$Symbol("add-to-form-environment"), 8194);
    // 8193 allows one or two arguments, matching the two overloads of lookupInFormEnvironment.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, misc.string$To$Symbol("lookup-in-form-environment"),
        8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6,
        misc.string$To$Symbol("is-bound-in-form-environment"), 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7,
        misc.string$To$Symbol("add-to-global-var-environment"), 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, misc.string$To$Symbol("add-to-events"), 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, misc.string$To$Symbol("add-to-components"), 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, misc.string$To$Symbol("add-to-global-vars"), 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11,
        misc.string$To$Symbol("add-to-form-do-after-creation"), 4097);
    send$Mnerror = new ModuleMethod(frame, 12, misc.string$To$Symbol("send-error"), 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, misc.string$To$Symbol("dispatchEvent"), 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, misc.string$To$Symbol("dispatchGenericEvent"), 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, misc.string$To$Symbol("lookup-handler"), 8194);
    // Selector 17 is the thunk that $define uses for the *the-null-value* global.
    lambda$Fn2 = new ModuleMethod(frame, 17, null, 0);
    $define = new ModuleMethod(frame, 18, "$define", 0);
    lambda$Fn3 = new ModuleMethod(frame, 19, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 20, null, 0);
    lambda$Fn5 = new ModuleMethod(frame, 21, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 22, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 23, null, 0);
    lambda$Fn8 = new ModuleMethod(frame, 24, null, 0);
    lambda$Fn9 = new ModuleMethod(frame, 25, null, 0);
    // Selector numbers follow this statement order, not the lambda numbers. lambda$Fn11 gets 26
    // and lambda$Fn10 gets 27, and the frame must keep that same pairing.
    lambda$Fn11 = new ModuleMethod(frame, 26, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 27, null, 0);
    lambda$Fn12 = new ModuleMethod(frame, 28, null, 0);
    lambda$Fn14 = new ModuleMethod(frame, 29, null, 0);
    lambda$Fn13 = new ModuleMethod(frame, 30, null, 0);
    lambda$Fn15 = new ModuleMethod(frame, 31, null, 0);
    lambda$Fn17 = new ModuleMethod(frame, 32, null, 0);
    lambda$Fn16 = new ModuleMethod(frame, 33, null, 0);
    lambda$Fn18 = new ModuleMethod(frame, 34, null, 0);
    lambda$Fn20 = new ModuleMethod(frame, 35, null, 0);
    lambda$Fn19 = new ModuleMethod(frame, 36, null, 0);
    // The loop bodies lambda$Fn22, lambda$Fn25, lambda$Fn27 and lambda$Fn30 take one argument, the
    // counter that yail-for-range passes in.
    lambda$Fn22 = new ModuleMethod(frame, 37, null, 4097);
    lambda$Fn21 = new ModuleMethod(frame, 38, null, 0);
    lambda$Fn25 = new ModuleMethod(frame, 39, null, 4097);
    lambda$Fn24 = new ModuleMethod(frame, 40, null, 0);
    lambda$Fn23 = new ModuleMethod(frame, 41, null, 0);
    lambda$Fn27 = new ModuleMethod(frame, 42, null, 4097);
    lambda$Fn26 = new ModuleMethod(frame, 43, null, 0);
    lambda$Fn30 = new ModuleMethod(frame, 44, null, 4097);
    lambda$Fn29 = new ModuleMethod(frame, 45, null, 0);
    lambda$Fn28 = new ModuleMethod(frame, 46, null, 0);
    // Takes two arguments: the clicked card and the notAlreadyHandled flag that
    // dispatchGenericEvent puts before the event's own arguments.
    any$MakeroidCardView$Click = new ModuleMethod(frame, 47, H_ANY_MAKEROIDCARDVIEW_CLICK, 8194);
    lambda$Fn31 = new ModuleMethod(frame, 48, null, 0);
    Screen_Main$Initialize = new ModuleMethod(frame, 49, H_SCREEN_MAIN_INITIALIZE, 0);
    Screen_Main$BackPressed = new ModuleMethod(frame, 50, H_SCREEN_MAIN_BACKPRESSED, 0);
    // Takes four arguments: component, function name, error number and message, in that order.
    Screen_Main$ErrorOccurred = new ModuleMethod(frame, 51, H_SCREEN_MAIN_ERROROCCURRED, 16388);
    lambda$Fn32 = new ModuleMethod(frame, 52, null, 0);
    lambda$Fn33 = new ModuleMethod(frame, 53, null, 0);
    lambda$Fn34 = new ModuleMethod(frame, 54, null, 0);
    lambda$Fn35 = new ModuleMethod(frame, 55, null, 0);
    lambda$Fn36 = new ModuleMethod(frame, 56, null, 0);
    lambda$Fn37 = new ModuleMethod(frame, 57, null, 0);
    lambda$Fn38 = new ModuleMethod(frame, 58, null, 0);
    lambda$Fn39 = new ModuleMethod(frame, 59, null, 0);
    lambda$Fn40 = new ModuleMethod(frame, 60, null, 0);
    lambda$Fn41 = new ModuleMethod(frame, 61, null, 0);
    lambda$Fn42 = new ModuleMethod(frame, 62, null, 0);
    lambda$Fn43 = new ModuleMethod(frame, 63, null, 0);
    lambda$Fn44 = new ModuleMethod(frame, 64, null, 0);
    lambda$Fn45 = new ModuleMethod(frame, 65, null, 0);
    Btn_Ebook$Click = new ModuleMethod(frame, 66, H_BTN_EBOOK_CLICK, 0);
    lambda$Fn46 = new ModuleMethod(frame, 67, null, 0);
    lambda$Fn47 = new ModuleMethod(frame, 68, null, 0);
    lambda$Fn48 = new ModuleMethod(frame, 69, null, 0);
    lambda$Fn49 = new ModuleMethod(frame, 70, null, 0);
    lambda$Fn50 = new ModuleMethod(frame, 71, null, 0);
    lambda$Fn51 = new ModuleMethod(frame, 72, null, 0);
    lambda$Fn52 = new ModuleMethod(frame, 73, null, 0);
    lambda$Fn53 = new ModuleMethod(frame, 74, null, 0);
    Btn_PreviousYP$Click = new ModuleMethod(frame, 75, H_BTN_PREVIOUSYP_CLICK, 0);
    lambda$Fn54 = new ModuleMethod(frame, 76, null, 0);
    lambda$Fn55 = new ModuleMethod(frame, 77, null, 0);
    Btn_MockTest$Click = new ModuleMethod(frame, 78, H_BTN_MOCKTEST_CLICK, 0);
    lambda$Fn56 = new ModuleMethod(frame, 79, null, 0);
    lambda$Fn57 = new ModuleMethod(frame, 80, null, 0);
    lambda$Fn58 = new ModuleMethod(frame, 81, null, 0);
    lambda$Fn59 = new ModuleMethod(frame, 82, null, 0);
    lambda$Fn60 = new ModuleMethod(frame, 83, null, 0);
    lambda$Fn61 = new ModuleMethod(frame, 84, null, 0);
    Btn_Skyschoarshiptest$Click = new ModuleMethod(frame, 85, H_BTN_SKYSCHOARSHIPTEST_CLICK, 0);
    lambda$Fn62 = new ModuleMethod(frame, 86, null, 0);
    lambda$Fn63 = new ModuleMethod(frame, 87, null, 0);
    lambda$Fn64 = new ModuleMethod(frame, 88, null, 0);
    lambda$Fn65 = new ModuleMethod(frame, 89, null, 0);
    lambda$Fn66 = new ModuleMethod(frame, 90, null, 0);
    lambda$Fn67 = new ModuleMethod(frame, 91, null, 0);
    lambda$Fn68 = new ModuleMethod(frame, 92, null, 0);
    lambda$Fn69 = new ModuleMethod(frame, 93, null, 0);
    lambda$Fn70 = new ModuleMethod(frame, 94, null, 0);
    lambda$Fn71 = new ModuleMethod(frame, 95, null, 0);
    lambda$Fn72 = new ModuleMethod(frame, 96, null, 0);
    lambda$Fn73 = new ModuleMethod(frame, 97, null, 0);
    lambda$Fn74 = new ModuleMethod(frame, 98, null, 0);
    lambda$Fn75 = new ModuleMethod(frame, 99, null, 0);
    lambda$Fn76 = new ModuleMethod(frame, 100, null, 0);
    lambda$Fn77 = new ModuleMethod(frame, 101, null, 0);
    lambda$Fn78 = new ModuleMethod(frame, 102, null, 0);
    lambda$Fn79 = new ModuleMethod(frame, 103, null, 0);
    lambda$Fn80 = new ModuleMethod(frame, 104, null, 0);
    lambda$Fn81 = new ModuleMethod(frame, 105, null, 0);
    lambda$Fn82 = new ModuleMethod(frame, 106, null, 0);
    lambda$Fn83 = new ModuleMethod(frame, 107, null, 0);
    Image_notification$Click = new ModuleMethod(frame, 108, H_IMAGE_NOTIFICATION_CLICK, 0);
    lambda$Fn84 = new ModuleMethod(frame, 109, null, 0);
    lambda$Fn85 = new ModuleMethod(frame, 110, null, 0);
    lambda$Fn86 = new ModuleMethod(frame, 111, null, 0);
    lambda$Fn87 = new ModuleMethod(frame, 112, null, 0);
    lambda$Fn88 = new ModuleMethod(frame, 113, null, 0);
    lambda$Fn89 = new ModuleMethod(frame, 114, null, 0);
    lambda$Fn90 = new ModuleMethod(frame, 115, null, 0);
    lambda$Fn91 = new ModuleMethod(frame, 116, null, 0);
    lambda$Fn92 = new ModuleMethod(frame, 117, null, 0);
    lambda$Fn93 = new ModuleMethod(frame, 118, null, 0);
    lambda$Fn94 = new ModuleMethod(frame, 119, null, 0);
    lambda$Fn95 = new ModuleMethod(frame, 120, null, 0);
    lambda$Fn96 = new ModuleMethod(frame, 121, null, 0);
    lambda$Fn97 = new ModuleMethod(frame, 122, null, 0);
    // Takes two arguments, the item id and title. The handler decides by the title alone.
    Bottom_Navigation1$ItemSelected = new ModuleMethod(frame, 123, H_BOTTOM_NAVIGATION1_ITEMSELECTED, 8194);
    lambda$Fn98 = new ModuleMethod(frame, 124, null, 0);
    lambda$Fn99 = new ModuleMethod(frame, 125, null, 0);
    Side_Menu_Layout1$OnMenuItemClick = new ModuleMethod(frame, 126, H_SIDE_MENU_LAYOUT1_ONMENUITEMCLICK, 4097);
    // Each GotText handler takes the url, response code, response type and response content, in
    // that order.
    Web_getnotification$GotText = new ModuleMethod(frame, 127, H_WEB_GETNOTIFICATION_GOTTEXT, 16388);
    Web_getstudentdetails$GotText = new ModuleMethod(frame, 128, H_WEB_GETSTUDENTDETAILS_GOTTEXT, 16388);
    Web_getmainsubject$GotText = new ModuleMethod(frame, 129, H_WEB_GETMAINSUBJECT_GOTTEXT, 16388);
    lambda$Fn100 = new ModuleMethod(frame, 130, null, 0);
    lambda$Fn101 = new ModuleMethod(frame, 131, null, 0);
    lambda$Fn102 = new ModuleMethod(frame, 132, null, 0);
    lambda$Fn103 = new ModuleMethod(frame, 133, null, 0);
  }

  /**
   * Declares everything the screen needs, in one of two modes chosen by
   * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. Under the REPL each declaration takes effect at once;
   * otherwise it is only queued and $define acts on it later. Queued entries keep the order of the
   * statements here, which $define relies on to create containers before their contents.
   */
  public final void run(CallContext context) throws Throwable {
    // The REPL branches write their results to this consumer. When entered through run() it is the
    // VoidConsumer set there, so those values are discarded.
    Consumer consumer = context.consumer;
    // Runs the runtime module body so its static fields, such as the REPL flag, hold values before
    // they are read.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The two environments are named Screen_Main and Screen_Main-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN_MAIN));
    FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(SCREEN_MAIN), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
        : globalEnvironmentName.toString());
    Screen_Main = null;
    this.form$Mnname$Mnsymbol = SCREEN_MAIN;
    // All four queues restart empty on each run, so entries from an earlier run are not carried
    // over.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Under the REPL the value is bound now. Otherwise the thunk lambda$Fn3 is queued, and $define
    // binds its result only after all components exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_DEVICEID, ""), consumer);
    } else {
      addToGlobalVars(G_DEVICEID, lambda$Fn3);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_PLAYERID, ""), consumer);
    } else {
      addToGlobalVars(G_PLAYERID, lambda$Fn4);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_NOTIFICATIONS,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), consumer);
    } else {
      addToGlobalVars(G_NOTIFICATIONS, lambda$Fn5);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_NOTIFICATIONTEXT, ""), consumer);
    } else {
      addToGlobalVars(G_NOTIFICATIONTEXT, lambda$Fn6);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_SUBJECTS,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), consumer);
    } else {
      addToGlobalVars(G_SUBJECTS, lambda$Fn7);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_SELECTED, ONE), consumer);
    } else {
      addToGlobalVars(G_SELECTED, lambda$Fn8);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // For a procedure, the REPL binds the ModuleMethod lambda$Fn9 itself. The build path queues
      // lambda$Fn10, which returns lambda$Fn11, so either way the global ends up holding a
      // callable with the same body.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_GETSTUDENTDETAILS, lambda$Fn9), consumer);
    } else {
      addToGlobalVars(P_GETSTUDENTDETAILS, lambda$Fn10);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_GETNOTIFICATION, lambda$Fn12), consumer);
    } else {
      addToGlobalVars(P_GETNOTIFICATION, lambda$Fn13);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_GETMAINSUBJECT, lambda$Fn15), consumer);
    } else {
      addToGlobalVars(P_GETMAINSUBJECT, lambda$Fn16);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_SELECTEDSUBJECT, lambda$Fn18), consumer);
    } else {
      addToGlobalVars(P_SELECTEDSUBJECT, lambda$Fn19);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_SHOWSUBJECTS, lambda$Fn21), consumer);
    } else {
      // p$showsubjects uses lambda$Fn21 under the REPL but lambda$Fn23 when built. lambda$Fn23
      // returns lambda$Fn24, whose loop body lambda$Fn25 matches lambda$Fn22.
      addToGlobalVars(P_SHOWSUBJECTS, lambda$Fn23);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_NOTIFICATIONTEXT, lambda$Fn26), consumer);
    } else {
      addToGlobalVars(P_NOTIFICATIONTEXT, lambda$Fn28);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // No event registration follows this binding. Generic events go to dispatchGenericEvent,
      // which finds this handler by its name alone.
      runtime.addToCurrentFormEnvironment(H_ANY_MAKEROIDCARDVIEW_CLICK, this.any$MakeroidCardView$Click);
    } else {
      addToFormEnvironment(H_ANY_MAKEROIDCARDVIEW_CLICK, this.any$MakeroidCardView$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Under the REPL the form properties are set now. The build path defers them in a promise.
      runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_APPID, "YOUR_APP_ID", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_APPNAME, "MySchool", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_PRIMARYCOLOR, PRIMARY_COLOR, NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_PRIMARYCOLORDARK, PRIMARY_COLOR_DARK, NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_RECEIVESHAREDTEXT, "none", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_SHOWOPTIONSMENU, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_SHOWSTATUSBAR, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_SPLASHENABLED, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_TITLE, "Home", TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_TITLEVISIBLE, Boolean.FALSE, BOOLEAN),
          consumer);
    } else {
      // The promise wraps lambda$Fn31. $define forces it after the globals are bound and before
      // any component's designer properties are applied.
      addToFormDoAfterCreation(new Promise(lambda$Fn31));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each handler is first bound under its component$Event symbol and its event is then
      // registered, now under the REPL or queued for $define. dispatchEvent needs both to reach
      // the handler.
      runtime.addToCurrentFormEnvironment(H_SCREEN_MAIN_INITIALIZE, this.Screen_Main$Initialize);
    } else {
      addToFormEnvironment(H_SCREEN_MAIN_INITIALIZE, this.Screen_Main$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_Main", "Initialize");
    } else {
      addToEvents(SCREEN_MAIN, E_INITIALIZE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_SCREEN_MAIN_BACKPRESSED, this.Screen_Main$BackPressed);
    } else {
      addToFormEnvironment(H_SCREEN_MAIN_BACKPRESSED, this.Screen_Main$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_Main", "BackPressed");
    } else {
      addToEvents(SCREEN_MAIN, E_BACKPRESSED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_SCREEN_MAIN_ERROROCCURRED, this.Screen_Main$ErrorOccurred);
    } else {
      addToFormEnvironment(H_SCREEN_MAIN_ERROROCCURRED, this.Screen_Main$ErrorOccurred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_Main", "ErrorOccurred");
    } else {
      addToEvents(SCREEN_MAIN, E_ERROROCCURRED);
    }
    // The field is cleared before the component is queued. It stays null until $define creates the
    // component and sets the field by name.
    this.Vertical_Arrangement_header = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_VERTICALARRANGEMENT,
          C_VERTICAL_ARRANGEMENT_HEADER, lambda$Fn32), consumer);
    } else {
      // A container named SCREEN_MAIN resolves to the form itself, because $define binds the form
      // under that symbol before creating any component.
      addToComponents(SCREEN_MAIN, TYPE_VERTICALARRANGEMENT, C_VERTICAL_ARRANGEMENT_HEADER, lambda$Fn33);
    }
    this.Label_welcome = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The container is Vertical_Arrangement_header, which is queued above. The order matters
      // because $define looks containers up in the form environment as it creates each component.
      Values.writeValues(runtime.addComponentWithinRepl(C_VERTICAL_ARRANGEMENT_HEADER, TYPE_LABEL, C_LABEL_WELCOME,
          lambda$Fn34), consumer);
    } else {
      addToComponents(C_VERTICAL_ARRANGEMENT_HEADER, TYPE_LABEL, C_LABEL_WELCOME, lambda$Fn35);
    }
    this.Label_name = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_VERTICAL_ARRANGEMENT_HEADER, TYPE_LABEL, C_LABEL_NAME,
          lambda$Fn36), consumer);
    } else {
      addToComponents(C_VERTICAL_ARRANGEMENT_HEADER, TYPE_LABEL, C_LABEL_NAME, lambda$Fn37);
    }
    this.Space_top = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_SPACEVIEW, C_SPACE_TOP, lambda$Fn38),
          consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_SPACEVIEW, C_SPACE_TOP, lambda$Fn39);
    }
    this.Label_study = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_LABEL, C_LABEL_STUDY, lambda$Fn40), consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_LABEL, C_LABEL_STUDY, lambda$Fn41);
    }
    this.Horizontal_Arrangement_row1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_HORIZONTALARRANGEMENT,
          C_HORIZONTAL_ARRANGEMENT_ROW1, lambda$Fn42), consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_HORIZONTALARRANGEMENT, C_HORIZONTAL_ARRANGEMENT_ROW1, lambda$Fn43);
    }
    this.Btn_Ebook = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_HORIZONTAL_ARRANGEMENT_ROW1, TYPE_BUTTON, C_BTN_EBOOK,
          lambda$Fn44), consumer);
    } else {
      addToComponents(C_HORIZONTAL_ARRANGEMENT_ROW1, TYPE_BUTTON, C_BTN_EBOOK, lambda$Fn45);
    }
    // The click binding comes right after the button is queued. Both tables are keyed by name, so
    // dispatch works whatever order the component and its binding are created in.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_BTN_EBOOK_CLICK, this.Btn_Ebook$Click);
    } else {
      addToFormEnvironment(H_BTN_EBOOK_CLICK, this.Btn_Ebook$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Btn_Ebook", "Click");
    } else {
      addToEvents(C_BTN_EBOOK, E_CLICK);
    }
    this.Space_rows1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_SPACEVIEW, C_SPACE_ROWS1, lambda$Fn46),
          consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_SPACEVIEW, C_SPACE_ROWS1, lambda$Fn47);
    }
    this.Label_tests = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_LABEL, C_LABEL_TESTS, lambda$Fn48), consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_LABEL, C_LABEL_TESTS, lambda$Fn49);
    }
    this.Horizontal_Arrangement_row2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_HORIZONTALARRANGEMENT,
          C_HORIZONTAL_ARRANGEMENT_ROW2, lambda$Fn50), consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_HORIZONTALARRANGEMENT, C_HORIZONTAL_ARRANGEMENT_ROW2, lambda$Fn51);
    }
    this.Btn_PreviousYP = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_HORIZONTAL_ARRANGEMENT_ROW2, TYPE_BUTTON, C_BTN_PREVIOUSYP,
          lambda$Fn52), consumer);
    } else {
      addToComponents(C_HORIZONTAL_ARRANGEMENT_ROW2, TYPE_BUTTON, C_BTN_PREVIOUSYP, lambda$Fn53);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_BTN_PREVIOUSYP_CLICK, this.Btn_PreviousYP$Click);
    } else {
      addToFormEnvironment(H_BTN_PREVIOUSYP_CLICK, this.Btn_PreviousYP$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Btn_PreviousYP", "Click");
    } else {
      addToEvents(C_BTN_PREVIOUSYP, E_CLICK);
    }
    this.Btn_MockTest = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_HORIZONTAL_ARRANGEMENT_ROW2, TYPE_BUTTON, C_BTN_MOCKTEST,
          lambda$Fn54), consumer);
    } else {
      addToComponents(C_HORIZONTAL_ARRANGEMENT_ROW2, TYPE_BUTTON, C_BTN_MOCKTEST, lambda$Fn55);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_BTN_MOCKTEST_CLICK, this.Btn_MockTest$Click);
    } else {
      addToFormEnvironment(H_BTN_MOCKTEST_CLICK, this.Btn_MockTest$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Btn_MockTest", "Click");
    } else {
      addToEvents(C_BTN_MOCKTEST, E_CLICK);
    }
    this.Space_rows2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_SPACEVIEW, C_SPACE_ROWS2, lambda$Fn56),
          consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_SPACEVIEW, C_SPACE_ROWS2, lambda$Fn57);
    }
    this.Horizontal_Arrangement_row3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_HORIZONTALARRANGEMENT,
          C_HORIZONTAL_ARRANGEMENT_ROW3, lambda$Fn58), consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_HORIZONTALARRANGEMENT, C_HORIZONTAL_ARRANGEMENT_ROW3, lambda$Fn59);
    }
    this.Btn_Skyschoarshiptest = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_HORIZONTAL_ARRANGEMENT_ROW3, TYPE_BUTTON,
          C_BTN_SKYSCHOARSHIPTEST, lambda$Fn60), consumer);
    } else {
      addToComponents(C_HORIZONTAL_ARRANGEMENT_ROW3, TYPE_BUTTON, C_BTN_SKYSCHOARSHIPTEST, lambda$Fn61);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_BTN_SKYSCHOARSHIPTEST_CLICK, this.Btn_Skyschoarshiptest$Click);
    } else {
      addToFormEnvironment(H_BTN_SKYSCHOARSHIPTEST_CLICK, this.Btn_Skyschoarshiptest$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Btn_Skyschoarshiptest", "Click");
    } else {
      addToEvents(C_BTN_SKYSCHOARSHIPTEST, E_CLICK);
    }
    this.Space_subjects = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_SPACEVIEW, C_SPACE_SUBJECTS, lambda$Fn62),
          consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_SPACEVIEW, C_SPACE_SUBJECTS, lambda$Fn63);
    }
    this.Label_subjects = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_LABEL, C_LABEL_SUBJECTS, lambda$Fn64),
          consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_LABEL, C_LABEL_SUBJECTS, lambda$Fn65);
    }
    this.Horizontal_Arrangement_subjects = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_HORIZONTALARRANGEMENT,
          C_HORIZONTAL_ARRANGEMENT_SUBJECTS, lambda$Fn66), consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_HORIZONTALARRANGEMENT, C_HORIZONTAL_ARRANGEMENT_SUBJECTS, lambda$Fn67);
    }
    // The three cards sit side by side in Horizontal_Arrangement_subjects, and each card holds one
    // label. Their designer properties start them hidden until p$showsubjects shows them.
    this.Card_subject1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_HORIZONTAL_ARRANGEMENT_SUBJECTS, TYPE_MAKEROIDCARDVIEW,
          C_CARD_SUBJECT1, lambda$Fn68), consumer);
    } else {
      addToComponents(C_HORIZONTAL_ARRANGEMENT_SUBJECTS, TYPE_MAKEROIDCARDVIEW, C_CARD_SUBJECT1, lambda$Fn69);
    }
    this.Label_subject1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_CARD_SUBJECT1, TYPE_LABEL, C_LABEL_SUBJECT1, lambda$Fn70),
          consumer);
    } else {
      addToComponents(C_CARD_SUBJECT1, TYPE_LABEL, C_LABEL_SUBJECT1, lambda$Fn71);
    }
    this.Card_subject2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_HORIZONTAL_ARRANGEMENT_SUBJECTS, TYPE_MAKEROIDCARDVIEW,
          C_CARD_SUBJECT2, lambda$Fn72), consumer);
    } else {
      addToComponents(C_HORIZONTAL_ARRANGEMENT_SUBJECTS, TYPE_MAKEROIDCARDVIEW, C_CARD_SUBJECT2, lambda$Fn73);
    }
    this.Label_subject2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_CARD_SUBJECT2, TYPE_LABEL, C_LABEL_SUBJECT2, lambda$Fn74),
          consumer);
    } else {
      addToComponents(C_CARD_SUBJECT2, TYPE_LABEL, C_LABEL_SUBJECT2, lambda$Fn75);
    }
    this.Card_subject3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_HORIZONTAL_ARRANGEMENT_SUBJECTS, TYPE_MAKEROIDCARDVIEW,
          C_CARD_SUBJECT3, lambda$Fn76), consumer);
    } else {
      addToComponents(C_HORIZONTAL_ARRANGEMENT_SUBJECTS, TYPE_MAKEROIDCARDVIEW, C_CARD_SUBJECT3, lambda$Fn77);
    }
    this.Label_subject3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_CARD_SUBJECT3, TYPE_LABEL, C_LABEL_SUBJECT3, lambda$Fn78),
          consumer);
    } else {
      addToComponents(C_CARD_SUBJECT3, TYPE_LABEL, C_LABEL_SUBJECT3, lambda$Fn79);
    }
    this.Horizontal_Arrangement_notification = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_HORIZONTALARRANGEMENT,
          C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, lambda$Fn80), consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_HORIZONTALARRANGEMENT, C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, lambda$Fn81);
    }
    this.Image_notification = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, TYPE_IMAGE,
          C_IMAGE_NOTIFICATION, lambda$Fn82), consumer);
    } else {
      addToComponents(C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, TYPE_IMAGE, C_IMAGE_NOTIFICATION, lambda$Fn83);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_IMAGE_NOTIFICATION_CLICK, this.Image_notification$Click);
    } else {
      addToFormEnvironment(H_IMAGE_NOTIFICATION_CLICK, this.Image_notification$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Image_notification", "Click");
    } else {
      addToEvents(C_IMAGE_NOTIFICATION, E_CLICK);
    }
    this.Label_notificationcount = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, TYPE_LABEL,
          C_LABEL_NOTIFICATIONCOUNT, lambda$Fn84), consumer);
    } else {
      addToComponents(C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, TYPE_LABEL, C_LABEL_NOTIFICATIONCOUNT, lambda$Fn85);
    }
    this.Space_bell = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, TYPE_SPACEVIEW,
          C_SPACE_BELL, lambda$Fn86), consumer);
    } else {
      addToComponents(C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, TYPE_SPACEVIEW, C_SPACE_BELL, lambda$Fn87);
    }
    this.Label_notices = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, TYPE_LABEL,
          C_LABEL_NOTICES, lambda$Fn88), consumer);
    } else {
      addToComponents(C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, TYPE_LABEL, C_LABEL_NOTICES, lambda$Fn89);
    }
    this.Space_bottom = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_SPACEVIEW, C_SPACE_BOTTOM, lambda$Fn90),
          consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_SPACEVIEW, C_SPACE_BOTTOM, lambda$Fn91);
    }
    this.Label_help = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_LABEL, C_LABEL_HELP, lambda$Fn92), consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_LABEL, C_LABEL_HELP, lambda$Fn93);
    }
    this.Space_nav = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_SPACEVIEW, C_SPACE_NAV, lambda$Fn94),
          consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_SPACEVIEW, C_SPACE_NAV, lambda$Fn95);
    }
    this.Bottom_Navigation1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_BOTTOMNAVIGATION, C_BOTTOM_NAVIGATION1,
          lambda$Fn96), consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_BOTTOMNAVIGATION, C_BOTTOM_NAVIGATION1, lambda$Fn97);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_BOTTOM_NAVIGATION1_ITEMSELECTED, this.Bottom_Navigation1$ItemSelected);
    } else {
      addToFormEnvironment(H_BOTTOM_NAVIGATION1_ITEMSELECTED, this.Bottom_Navigation1$ItemSelected);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Bottom_Navigation1", "ItemSelected");
    } else {
      addToEvents(C_BOTTOM_NAVIGATION1, E_ITEMSELECTED);
    }
    this.Side_Menu_Layout1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_MAKEROIDSIDEMENULAYOUT, C_SIDE_MENU_LAYOUT1,
          lambda$Fn98), consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_MAKEROIDSIDEMENULAYOUT, C_SIDE_MENU_LAYOUT1, lambda$Fn99);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_SIDE_MENU_LAYOUT1_ONMENUITEMCLICK, this.Side_Menu_Layout1$OnMenuItemClick);
    } else {
      addToFormEnvironment(H_SIDE_MENU_LAYOUT1_ONMENUITEMCLICK, this.Side_Menu_Layout1$OnMenuItemClick);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Side_Menu_Layout1", "OnMenuItemClick");
    } else {
      addToEvents(C_SIDE_MENU_LAYOUT1, E_ONMENUITEMCLICK);
    }
    this.Web_getnotification = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE stands in the init-thunk slot when a component has no designer properties.
      // $define skips FALSE when applying thunks, but still creates and initializes the component.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_WEB, C_WEB_GETNOTIFICATION, Boolean.FALSE),
          consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_WEB, C_WEB_GETNOTIFICATION, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_WEB_GETNOTIFICATION_GOTTEXT, this.Web_getnotification$GotText);
    } else {
      addToFormEnvironment(H_WEB_GETNOTIFICATION_GOTTEXT, this.Web_getnotification$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Web_getnotification", "GotText");
    } else {
      addToEvents(C_WEB_GETNOTIFICATION, E_GOTTEXT);
    }
    this.Web_getstudentdetails = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_WEB, C_WEB_GETSTUDENTDETAILS, Boolean.FALSE),
          consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_WEB, C_WEB_GETSTUDENTDETAILS, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_WEB_GETSTUDENTDETAILS_GOTTEXT, this.Web_getstudentdetails$GotText);
    } else {
      addToFormEnvironment(H_WEB_GETSTUDENTDETAILS_GOTTEXT, this.Web_getstudentdetails$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Web_getstudentdetails", "GotText");
    } else {
      addToEvents(C_WEB_GETSTUDENTDETAILS, E_GOTTEXT);
    }
    this.Web_getmainsubject = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_WEB, C_WEB_GETMAINSUBJECT, Boolean.FALSE),
          consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_WEB, C_WEB_GETMAINSUBJECT, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_WEB_GETMAINSUBJECT_GOTTEXT, this.Web_getmainsubject$GotText);
    } else {
      addToFormEnvironment(H_WEB_GETMAINSUBJECT_GOTTEXT, this.Web_getmainsubject$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Web_getmainsubject", "GotText");
    } else {
      addToEvents(C_WEB_GETMAINSUBJECT, E_GOTTEXT);
    }
    this.Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // TinyDB1 is the only component here whose designer property is a storage namespace. The
      // tags appuserid and studentprofile are read and written within it.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_TINYDB, C_TINY_DB1, lambda$Fn100), consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_TINYDB, C_TINY_DB1, lambda$Fn101);
    }
    this.Network1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_NETWORK, C_NETWORK1, Boolean.FALSE),
          consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_NETWORK, C_NETWORK1, Boolean.FALSE);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_MAIN, TYPE_NOTIFIER, C_NOTIFIER1, lambda$Fn102),
          consumer);
    } else {
      addToComponents(SCREEN_MAIN, TYPE_NOTIFIER, C_NOTIFIER1, lambda$Fn103);
    }
    // Runs last, after every declaration of this screen has been applied or queued.
    runtime.initRuntime();
  }

  // Initial values of the globals g$deviceid, g$playerid, g$notifications, g$notificationtext, g$subjects,
  // g$selected (the selected subject's number).
  static Object lambda3() throws Throwable {
    // Start values that $define binds when it applies these thunks. The device and player ids and
    // the notification text start as empty text until Initialize or p$notificationtext assigns
    // them.
    return "";
  }

  static Object lambda4() throws Throwable {
    return "";
  }

  static Object lambda5() throws Throwable {
    // Returns an empty list built through the make-a-list primitive, with no items and no argument
    // types. g$notifications and g$subjects each start from their own call.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  static Object lambda6() throws Throwable {
    return "";
  }

  static Object lambda7() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  static Object lambda8() throws Throwable {
    // g$selected starts at 1, the first card. Web_getmainsubject$GotText sets it back to 1
    // whenever a new subject list arrives.
    return ONE;
  }

  // Procedures, each a REPL body, a build thunk and a build body: p$getstudentdetails, p$getnotification,
  // p$getmainsubject post their action; p$selectedsubject gives [subjectid, subjectname] of the selected subject.
  static Object lambda9() throws Throwable {
    // Sets the Web component's Url before each post, because all three requests share one
    // endpoint. The body is "action=getstudentdetails&userid=" plus the stored appuserid: with
    // appuserid 42 it is action=getstudentdetails&userid=42, and with no stored tag GetValue
    // returns the default "" and userid is left empty.
    runtime.setAndCoerceProperty$Ex(C_WEB_GETSTUDENTDETAILS, PR_URL, "https://myschool.example/mobApi.php", TEXT);
    // The reply arrives later through Web_getstudentdetails$GotText. The value returned here is
    // only PostText's own result.
    return runtime.callComponentMethod(C_WEB_GETSTUDENTDETAILS, M_POSTTEXT,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("action=", "getstudentdetails",
        "&userid=", runtime.callComponentMethod(C_TINY_DB1, M_GETVALUE, LList.list2("appuserid", ""), T_TEXT_ANY)),
        T_TEXT_TEXT_TEXT_TEXT, "join")), T_TEXT);
  }

  static Object lambda10() {
    // Build-mode thunk that returns the procedure rather than its result, so the global
    // p$getstudentdetails holds a callable that Initialize applies.
    return lambda$Fn11;
  }

  static Object lambda11() throws Throwable {
    // Same body as lambda9. The REPL binds that one and the build path binds this one.
    runtime.setAndCoerceProperty$Ex(C_WEB_GETSTUDENTDETAILS, PR_URL, "https://myschool.example/mobApi.php", TEXT);
    return runtime.callComponentMethod(C_WEB_GETSTUDENTDETAILS, M_POSTTEXT,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("action=", "getstudentdetails",
        "&userid=", runtime.callComponentMethod(C_TINY_DB1, M_GETVALUE, LList.list2("appuserid", ""), T_TEXT_ANY)),
        T_TEXT_TEXT_TEXT_TEXT, "join")), T_TEXT);
  }

  static Object lambda12() throws Throwable {
    // Same pattern as the student-details post, with action=getnotification. The reply is handled
    // by Web_getnotification$GotText.
    runtime.setAndCoerceProperty$Ex(C_WEB_GETNOTIFICATION, PR_URL, "https://myschool.example/mobApi.php", TEXT);
    return runtime.callComponentMethod(C_WEB_GETNOTIFICATION, M_POSTTEXT,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("action=", "getnotification",
        "&userid=", runtime.callComponentMethod(C_TINY_DB1, M_GETVALUE, LList.list2("appuserid", ""), T_TEXT_ANY)),
        T_TEXT_TEXT_TEXT_TEXT, "join")), T_TEXT);
  }

  static Object lambda13() {
    // Returns lambda$Fn14 so that the global p$getnotification holds the procedure.
    return lambda$Fn14;
  }

  static Object lambda14() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_WEB_GETNOTIFICATION, PR_URL, "https://myschool.example/mobApi.php", TEXT);
    return runtime.callComponentMethod(C_WEB_GETNOTIFICATION, M_POSTTEXT,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("action=", "getnotification",
        "&userid=", runtime.callComponentMethod(C_TINY_DB1, M_GETVALUE, LList.list2("appuserid", ""), T_TEXT_ANY)),
        T_TEXT_TEXT_TEXT_TEXT, "join")), T_TEXT);
  }

  static Object lambda15() throws Throwable {
    // Same pattern, with action=getmainsubject. The reply is handled by
    // Web_getmainsubject$GotText.
    runtime.setAndCoerceProperty$Ex(C_WEB_GETMAINSUBJECT, PR_URL, "https://myschool.example/mobApi.php", TEXT);
    return runtime.callComponentMethod(C_WEB_GETMAINSUBJECT, M_POSTTEXT,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("action=", "getmainsubject",
        "&userid=", runtime.callComponentMethod(C_TINY_DB1, M_GETVALUE, LList.list2("appuserid", ""), T_TEXT_ANY)),
        T_TEXT_TEXT_TEXT_TEXT, "join")), T_TEXT);
  }

  static Object lambda16() {
    // Returns lambda$Fn17 so that the global p$getmainsubject holds the procedure.
    return lambda$Fn17;
  }

  static Object lambda17() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_WEB_GETMAINSUBJECT, PR_URL, "https://myschool.example/mobApi.php", TEXT);
    return runtime.callComponentMethod(C_WEB_GETMAINSUBJECT, M_POSTTEXT,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("action=", "getmainsubject",
        "&userid=", runtime.callComponentMethod(C_TINY_DB1, M_GETVALUE, LList.list2("appuserid", ""), T_TEXT_ANY)),
        T_TEXT_TEXT_TEXT_TEXT, "join")), T_TEXT);
  }

  static Object lambda18() throws Throwable {
    // Returns a two-item list [subjectid, subjectname] taken from entry g$selected of g$subjects,
    // and a missing key yields "not found" in its place. With two subjects and g$selected 2, it
    // reads the second entry. g$subjects must hold at least g$selected entries or select list item
    // raises a runtime error, and it is empty until the subject reply arrives.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("subjectid",
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_SELECTED, runtime.$Stthe$Mnnull$Mnvalue$St)), T_LIST_NUMBER,
        "select list item"), "not found"), T_ANY_LIST_ANY, "lookup in pairs"),
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("subjectname",
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_SELECTED, runtime.$Stthe$Mnnull$Mnvalue$St)), T_LIST_NUMBER,
        "select list item"), "not found"), T_ANY_LIST_ANY, "lookup in pairs")), T_ANY_ANY, "make a list");
  }

  static Object lambda19() {
    // Returns lambda$Fn20 so that the global p$selectedsubject holds the procedure.
    return lambda$Fn20;
  }

  static Object lambda20() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("subjectid",
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_SELECTED, runtime.$Stthe$Mnnull$Mnvalue$St)), T_LIST_NUMBER,
        "select list item"), "not found"), T_ANY_LIST_ANY, "lookup in pairs"),
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("subjectname",
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_SELECTED, runtime.$Stthe$Mnnull$Mnvalue$St)), T_LIST_NUMBER,
        "select list item"), "not found"), T_ANY_LIST_ANY, "lookup in pairs")), T_ANY_ANY, "make a list");
  }

  // p$showsubjects: for each subject, its card shown with the name, coloured when it is the selected one.
  static Object lambda21() throws Throwable {
    // Calls lambda$Fn22 for each number from 1 to the length of g$subjects, in steps of 1. With an
    // empty list the range 1..0 runs no iterations and all cards keep their current state.
    return runtime.yail$Mnfor$Mnrange.apply4(lambda$Fn22, ONE, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTS, runtime.$Stthe$Mnnull$Mnvalue$St)),
        T_LIST, "length of list"), ONE);
  }

  static Object lambda22(Object number) throws Throwable {
    // Picks the card at position number from the list of the three cards. g$subjects must
    // therefore hold at most three entries, since item 4 of a three-item list is out of range.
    runtime.setAndCoerceProperty$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list3(runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT1),
        runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT2),
        runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT3)), T_ANY_ANY_ANY, "make a list"), number), T_LIST_NUMBER,
        "select list item"), PR_VISIBLE, Boolean.TRUE, BOOLEAN);
    // Colours the card SELECTED_COLOR when its number equals g$selected and WHITE otherwise. With
    // three subjects and g$selected 2, cards 1 and 3 are white and card 2 uses the selected
    // colour.
    runtime.setAndCoerceProperty$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list3(runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT1),
        runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT2),
        runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT3)), T_ANY_ANY_ANY, "make a list"), number), T_LIST_NUMBER,
        "select list item"), PR_BACKGROUNDCOLOR, runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(number,
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_SELECTED, runtime.$Stthe$Mnnull$Mnvalue$St)), T_ANY_ANY,
        "=") != Boolean.FALSE ? SELECTED_COLOR : WHITE, NUMBER);
    // Puts the subject's subjectname into the label inside the same card, or "not found" when the
    // entry has no such key.
    return runtime.setAndCoerceProperty$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list3(runtime.lookupInCurrentFormEnvironment(C_LABEL_SUBJECT1),
        runtime.lookupInCurrentFormEnvironment(C_LABEL_SUBJECT2),
        runtime.lookupInCurrentFormEnvironment(C_LABEL_SUBJECT3)), T_ANY_ANY_ANY, "make a list"), number),
        T_LIST_NUMBER, "select list item"), PR_TEXT, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup,
        LList.list3("subjectname", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTS, runtime.$Stthe$Mnnull$Mnvalue$St),
        number), T_LIST_NUMBER, "select list item"), "not found"), T_ANY_LIST_ANY, "lookup in pairs"), TEXT);
  }

  static Object lambda23() {
    // Returns lambda$Fn24 so that the global p$showsubjects holds the loop procedure.
    return lambda$Fn24;
  }

  static Object lambda24() throws Throwable {
    // Same loop as lambda21, driving lambda$Fn25.
    return runtime.yail$Mnfor$Mnrange.apply4(lambda$Fn25, ONE, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTS, runtime.$Stthe$Mnnull$Mnvalue$St)),
        T_LIST, "length of list"), ONE);
  }

  static Object lambda25(Object number) throws Throwable {
    runtime.setAndCoerceProperty$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list3(runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT1),
        runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT2),
        runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT3)), T_ANY_ANY_ANY, "make a list"), number), T_LIST_NUMBER,
        "select list item"), PR_VISIBLE, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list3(runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT1),
        runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT2),
        runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT3)), T_ANY_ANY_ANY, "make a list"), number), T_LIST_NUMBER,
        "select list item"), PR_BACKGROUNDCOLOR, runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(number,
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_SELECTED, runtime.$Stthe$Mnnull$Mnvalue$St)), T_ANY_ANY,
        "=") != Boolean.FALSE ? SELECTED_COLOR : WHITE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list3(runtime.lookupInCurrentFormEnvironment(C_LABEL_SUBJECT1),
        runtime.lookupInCurrentFormEnvironment(C_LABEL_SUBJECT2),
        runtime.lookupInCurrentFormEnvironment(C_LABEL_SUBJECT3)), T_ANY_ANY_ANY, "make a list"), number),
        T_LIST_NUMBER, "select list item"), PR_TEXT, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup,
        LList.list3("subjectname", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTS, runtime.$Stthe$Mnnull$Mnvalue$St),
        number), T_LIST_NUMBER, "select list item"), "not found"), T_ANY_LIST_ANY, "lookup in pairs"), TEXT);
  }

  // p$notificationtext: g$notificationtext gets one "title: message" line per notification.
  static Object lambda26() throws Throwable {
    // Resets the text first, so each call rebuilds it from g$notifications instead of appending to
    // the previous result.
    runtime.addGlobalVarToCurrentFormEnvironment(G_NOTIFICATIONTEXT, "");
    // Runs lambda$Fn27 for indexes 1 to the length of g$notifications. With no notifications the
    // text stays "", which Image_notification$Click treats as "nothing to show".
    return runtime.yail$Mnfor$Mnrange.apply4(lambda$Fn27, ONE, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NOTIFICATIONS, runtime.$Stthe$Mnnull$Mnvalue$St)),
        T_LIST, "length of list"), ONE);
  }

  static Object lambda27(Object number) throws Throwable {
    // Appends a separator, the entry's title, ": " and its message. The separator is "" for index
    // 1 and a newline after that, so two entries (Exam, Monday) and (Fees, Due) give "Exam:
    // Monday\nFees: Due".
    return runtime.addGlobalVarToCurrentFormEnvironment(G_NOTIFICATIONTEXT,
        runtime.callYailPrimitive(strings.string$Mnappend,
        LList.makeList(new Object[] {runtime.lookupGlobalVarInCurrentFormEnvironment(G_NOTIFICATIONTEXT,
        runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(number, ONE),
        T_ANY_ANY, "=") != Boolean.FALSE ? "" : "\n", runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup,
        LList.list3("title", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NOTIFICATIONS, runtime.$Stthe$Mnnull$Mnvalue$St),
        number), T_LIST_NUMBER, "select list item"), "not found"), T_ANY_LIST_ANY, "lookup in pairs"), ": ",
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("message",
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NOTIFICATIONS, runtime.$Stthe$Mnnull$Mnvalue$St),
        number), T_LIST_NUMBER, "select list item"), "not found"), T_ANY_LIST_ANY, "lookup in pairs")}, 0),
        T_TEXT_TEXT_TEXT_TEXT_TEXT, "join"));
  }

  static Object lambda28() {
    // Returns lambda$Fn29 so that the global p$notificationtext holds the procedure.
    return lambda$Fn29;
  }

  static Object lambda29() throws Throwable {
    // Same as lambda26: clears the text, then loops through lambda$Fn30.
    runtime.addGlobalVarToCurrentFormEnvironment(G_NOTIFICATIONTEXT, "");
    return runtime.yail$Mnfor$Mnrange.apply4(lambda$Fn30, ONE, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NOTIFICATIONS, runtime.$Stthe$Mnnull$Mnvalue$St)),
        T_LIST, "length of list"), ONE);
  }

  static Object lambda30(Object number) throws Throwable {
    // Same join as lambda27: the newline separator comes before every entry except the first.
    return runtime.addGlobalVarToCurrentFormEnvironment(G_NOTIFICATIONTEXT,
        runtime.callYailPrimitive(strings.string$Mnappend,
        LList.makeList(new Object[] {runtime.lookupGlobalVarInCurrentFormEnvironment(G_NOTIFICATIONTEXT,
        runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(number, ONE),
        T_ANY_ANY, "=") != Boolean.FALSE ? "" : "\n", runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup,
        LList.list3("title", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NOTIFICATIONS, runtime.$Stthe$Mnnull$Mnvalue$St),
        number), T_LIST_NUMBER, "select list item"), "not found"), T_ANY_LIST_ANY, "lookup in pairs"), ": ",
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("message",
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NOTIFICATIONS, runtime.$Stthe$Mnnull$Mnvalue$St),
        number), T_LIST_NUMBER, "select list item"), "not found"), T_ANY_LIST_ANY, "lookup in pairs")}, 0),
        T_TEXT_TEXT_TEXT_TEXT_TEXT, "join"));
  }

  // Form properties applied after creation
  static Object lambda31() throws Throwable {
    // Applied when $define forces the promise, which happens after the globals are bound and
    // before any component's designer properties.
    runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_APPID, "YOUR_APP_ID", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_APPNAME, "MySchool", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_PRIMARYCOLOR, PRIMARY_COLOR, NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_PRIMARYCOLORDARK, PRIMARY_COLOR_DARK, NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_RECEIVESHAREDTEXT, "none", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_SHOWOPTIONSMENU, Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_SHOWSTATUSBAR, Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_SPLASHENABLED, Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_TITLE, "Home", TEXT);
    return runtime.setAndCoerceProperty$Ex(SCREEN_MAIN, PR_TITLEVISIBLE, Boolean.FALSE, BOOLEAN);
  }

  // Designer properties, one pair (REPL copy, build copy) per component that has any.
  static Object lambda32() throws Throwable {
    // Each component with designer properties has two identical thunks. The even-numbered one is
    // passed under the REPL and the odd-numbered one is queued for $define.
    runtime.setAndCoerceProperty$Ex(C_VERTICAL_ARRANGEMENT_HEADER, PR_WIDTH, FILL, NUMBER);
    return runtime.setAndCoerceProperty$Ex(C_VERTICAL_ARRANGEMENT_HEADER, PR_BACKGROUNDCOLOR, PRIMARY_COLOR, NUMBER);
  }

  static Object lambda33() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_VERTICAL_ARRANGEMENT_HEADER, PR_WIDTH, FILL, NUMBER);
    return runtime.setAndCoerceProperty$Ex(C_VERTICAL_ARRANGEMENT_HEADER, PR_BACKGROUNDCOLOR, PRIMARY_COLOR, NUMBER);
  }

  static Object lambda34() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_WELCOME, PR_TEXT, "Welcome", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_WELCOME, PR_TEXTCOLOR, WHITE, NUMBER);
  }

  static Object lambda35() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_WELCOME, PR_TEXT, "Welcome", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_WELCOME, PR_TEXTCOLOR, WHITE, NUMBER);
  }

  static Object lambda36() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_NAME, PR_FONTBOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(C_LABEL_NAME, PR_FONTSIZE, SIZE_20, NUMBER);
    // The name label starts empty. Web_getstudentdetails$GotText fills it with the student's name.
    runtime.setAndCoerceProperty$Ex(C_LABEL_NAME, PR_TEXT, "", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_NAME, PR_TEXTCOLOR, WHITE, NUMBER);
  }

  static Object lambda37() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_NAME, PR_FONTBOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(C_LABEL_NAME, PR_FONTSIZE, SIZE_20, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_LABEL_NAME, PR_TEXT, "", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_NAME, PR_TEXTCOLOR, WHITE, NUMBER);
  }

  static Object lambda38() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_TOP, PR_HEIGHT, GAP, NUMBER);
  }

  static Object lambda39() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_TOP, PR_HEIGHT, GAP, NUMBER);
  }

  static Object lambda40() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_STUDY, PR_FONTBOLD, Boolean.TRUE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_STUDY, PR_TEXT, "Study material", TEXT);
  }

  static Object lambda41() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_STUDY, PR_FONTBOLD, Boolean.TRUE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_STUDY, PR_TEXT, "Study material", TEXT);
  }

  static Object lambda42() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_HORIZONTAL_ARRANGEMENT_ROW1, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda43() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_HORIZONTAL_ARRANGEMENT_ROW1, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda44() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_BTN_EBOOK, PR_TEXT, "E-book", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_BTN_EBOOK, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda45() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_BTN_EBOOK, PR_TEXT, "E-book", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_BTN_EBOOK, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda46() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_ROWS1, PR_HEIGHT, GAP, NUMBER);
  }

  static Object lambda47() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_ROWS1, PR_HEIGHT, GAP, NUMBER);
  }

  static Object lambda48() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_TESTS, PR_FONTBOLD, Boolean.TRUE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_TESTS, PR_TEXT, "Papers and tests", TEXT);
  }

  static Object lambda49() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_TESTS, PR_FONTBOLD, Boolean.TRUE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_TESTS, PR_TEXT, "Papers and tests", TEXT);
  }

  static Object lambda50() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_HORIZONTAL_ARRANGEMENT_ROW2, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda51() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_HORIZONTAL_ARRANGEMENT_ROW2, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda52() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_BTN_PREVIOUSYP, PR_TEXT, "Previous Year Papers", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_BTN_PREVIOUSYP, PR_WIDTH, HALF, NUMBER);
  }

  static Object lambda53() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_BTN_PREVIOUSYP, PR_TEXT, "Previous Year Papers", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_BTN_PREVIOUSYP, PR_WIDTH, HALF, NUMBER);
  }

  static Object lambda54() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_BTN_MOCKTEST, PR_TEXT, "Mock Test", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_BTN_MOCKTEST, PR_WIDTH, HALF, NUMBER);
  }

  static Object lambda55() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_BTN_MOCKTEST, PR_TEXT, "Mock Test", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_BTN_MOCKTEST, PR_WIDTH, HALF, NUMBER);
  }

  static Object lambda56() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_ROWS2, PR_HEIGHT, GAP, NUMBER);
  }

  static Object lambda57() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_ROWS2, PR_HEIGHT, GAP, NUMBER);
  }

  static Object lambda58() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_HORIZONTAL_ARRANGEMENT_ROW3, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda59() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_HORIZONTAL_ARRANGEMENT_ROW3, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda60() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_BTN_SKYSCHOARSHIPTEST, PR_TEXT, "Scholarship Test", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_BTN_SKYSCHOARSHIPTEST, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda61() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_BTN_SKYSCHOARSHIPTEST, PR_TEXT, "Scholarship Test", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_BTN_SKYSCHOARSHIPTEST, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda62() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_SUBJECTS, PR_HEIGHT, GAP, NUMBER);
  }

  static Object lambda63() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_SUBJECTS, PR_HEIGHT, GAP, NUMBER);
  }

  static Object lambda64() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECTS, PR_FONTBOLD, Boolean.TRUE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECTS, PR_TEXT, "Subjects", TEXT);
  }

  static Object lambda65() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECTS, PR_FONTBOLD, Boolean.TRUE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECTS, PR_TEXT, "Subjects", TEXT);
  }

  static Object lambda66() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_HORIZONTAL_ARRANGEMENT_SUBJECTS, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda67() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_HORIZONTAL_ARRANGEMENT_SUBJECTS, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda68() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT1, PR_BACKGROUNDCOLOR, WHITE, NUMBER);
    // Each subject card starts hidden. Only p$showsubjects makes a card visible, and only for
    // positions that g$subjects has entries for.
    runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT1, PR_VISIBLE, Boolean.FALSE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT1, PR_WIDTH, THIRD, NUMBER);
  }

  static Object lambda69() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT1, PR_BACKGROUNDCOLOR, WHITE, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT1, PR_VISIBLE, Boolean.FALSE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT1, PR_WIDTH, THIRD, NUMBER);
  }

  static Object lambda70() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT1, PR_FONTSIZE, SIZE_16, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT1, PR_TEXT, "", TEXT);
    // TextAlignment receives ONE, the same value on all three subject labels.
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT1, PR_TEXTALIGNMENT, ONE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT1, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda71() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT1, PR_FONTSIZE, SIZE_16, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT1, PR_TEXT, "", TEXT);
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT1, PR_TEXTALIGNMENT, ONE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT1, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda72() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT2, PR_BACKGROUNDCOLOR, WHITE, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT2, PR_VISIBLE, Boolean.FALSE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT2, PR_WIDTH, THIRD, NUMBER);
  }

  static Object lambda73() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT2, PR_BACKGROUNDCOLOR, WHITE, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT2, PR_VISIBLE, Boolean.FALSE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT2, PR_WIDTH, THIRD, NUMBER);
  }

  static Object lambda74() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT2, PR_FONTSIZE, SIZE_16, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT2, PR_TEXT, "", TEXT);
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT2, PR_TEXTALIGNMENT, ONE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT2, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda75() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT2, PR_FONTSIZE, SIZE_16, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT2, PR_TEXT, "", TEXT);
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT2, PR_TEXTALIGNMENT, ONE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT2, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda76() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT3, PR_BACKGROUNDCOLOR, WHITE, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT3, PR_VISIBLE, Boolean.FALSE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT3, PR_WIDTH, THIRD, NUMBER);
  }

  static Object lambda77() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT3, PR_BACKGROUNDCOLOR, WHITE, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT3, PR_VISIBLE, Boolean.FALSE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_CARD_SUBJECT3, PR_WIDTH, THIRD, NUMBER);
  }

  static Object lambda78() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT3, PR_FONTSIZE, SIZE_16, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT3, PR_TEXT, "", TEXT);
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT3, PR_TEXTALIGNMENT, ONE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT3, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda79() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT3, PR_FONTSIZE, SIZE_16, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT3, PR_TEXT, "", TEXT);
    runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT3, PR_TEXTALIGNMENT, ONE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_SUBJECT3, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda80() throws Throwable {
    // AlignVertical receives TWO.
    runtime.setAndCoerceProperty$Ex(C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, PR_ALIGNVERTICAL, TWO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda81() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, PR_ALIGNVERTICAL, TWO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(C_HORIZONTAL_ARRANGEMENT_NOTIFICATION, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda82() throws Throwable {
    // Clickable is set so the image raises the Click event handled by Image_notification$Click.
    runtime.setAndCoerceProperty$Ex(C_IMAGE_NOTIFICATION, PR_CLICKABLE, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(C_IMAGE_NOTIFICATION, PR_HEIGHT, BELL, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_IMAGE_NOTIFICATION, PR_WIDTH, BELL, NUMBER);
    return runtime.setAndCoerceProperty$Ex(C_IMAGE_NOTIFICATION, PR_PICTURE, "bell.png", TEXT);
  }

  static Object lambda83() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_IMAGE_NOTIFICATION, PR_CLICKABLE, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(C_IMAGE_NOTIFICATION, PR_HEIGHT, BELL, NUMBER);
    runtime.setAndCoerceProperty$Ex(C_IMAGE_NOTIFICATION, PR_WIDTH, BELL, NUMBER);
    return runtime.setAndCoerceProperty$Ex(C_IMAGE_NOTIFICATION, PR_PICTURE, "bell.png", TEXT);
  }

  static Object lambda84() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_NOTIFICATIONCOUNT, PR_FONTBOLD, Boolean.TRUE, BOOLEAN);
    // The count label shows "0" until a successful notification reply replaces it with the list
    // length.
    return runtime.setAndCoerceProperty$Ex(C_LABEL_NOTIFICATIONCOUNT, PR_TEXT, "0", TEXT);
  }

  static Object lambda85() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_LABEL_NOTIFICATIONCOUNT, PR_FONTBOLD, Boolean.TRUE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_LABEL_NOTIFICATIONCOUNT, PR_TEXT, "0", TEXT);
  }

  static Object lambda86() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_BELL, PR_WIDTH, GAP, NUMBER);
  }

  static Object lambda87() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_BELL, PR_WIDTH, GAP, NUMBER);
  }

  static Object lambda88() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_LABEL_NOTICES, PR_TEXT, "Notifications", TEXT);
  }

  static Object lambda89() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_LABEL_NOTICES, PR_TEXT, "Notifications", TEXT);
  }

  static Object lambda90() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_BOTTOM, PR_HEIGHT, GAP, NUMBER);
  }

  static Object lambda91() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_BOTTOM, PR_HEIGHT, GAP, NUMBER);
  }

  static Object lambda92() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_LABEL_HELP, PR_TEXT, "Tap a subject card to choose the subject", TEXT);
  }

  static Object lambda93() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_LABEL_HELP, PR_TEXT, "Tap a subject card to choose the subject", TEXT);
  }

  static Object lambda94() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_NAV, PR_HEIGHT, GAP, NUMBER);
  }

  static Object lambda95() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SPACE_NAV, PR_HEIGHT, GAP, NUMBER);
  }

  static Object lambda96() throws Throwable {
    // The item texts come from a comma-separated string. Bottom_Navigation1$ItemSelected compares
    // the selected title against these same words, so a renamed item needs a matching change
    // there.
    runtime.setAndCoerceProperty$Ex(C_BOTTOM_NAVIGATION1, PR_ELEMENTSFROMSTRING, "Home,E-book,Papers,Profile", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_BOTTOM_NAVIGATION1, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda97() throws Throwable {
    runtime.setAndCoerceProperty$Ex(C_BOTTOM_NAVIGATION1, PR_ELEMENTSFROMSTRING, "Home,E-book,Papers,Profile", TEXT);
    return runtime.setAndCoerceProperty$Ex(C_BOTTOM_NAVIGATION1, PR_WIDTH, FILL, NUMBER);
  }

  static Object lambda98() throws Throwable {
    // Side_Menu_Layout1$OnMenuItemClick compares against each of these five titles, so the
    // spelling must match exactly.
    return runtime.setAndCoerceProperty$Ex(C_SIDE_MENU_LAYOUT1, PR_ELEMENTSFROMSTRING,
        "Profile,Crash Course,Payment,Result,Logout", TEXT);
  }

  static Object lambda99() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_SIDE_MENU_LAYOUT1, PR_ELEMENTSFROMSTRING,
        "Profile,Crash Course,Payment,Result,Logout", TEXT);
  }

  static Object lambda100() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_TINY_DB1, PR_NAMESPACE, "TinyDB1", TEXT);
  }

  static Object lambda101() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_TINY_DB1, PR_NAMESPACE, "TinyDB1", TEXT);
  }

  static Object lambda102() throws Throwable {
    // The notifier uses PRIMARY_COLOR as its background, the same colour as the header
    // arrangement.
    return runtime.setAndCoerceProperty$Ex(C_NOTIFIER1, PR_BACKGROUNDCOLOR, PRIMARY_COLOR, NUMBER);
  }

  static Object lambda103() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(C_NOTIFIER1, PR_BACKGROUNDCOLOR, PRIMARY_COLOR, NUMBER);
  }

  /**
   * Reached through dispatchGenericEvent for a Click on any MakeroidCardView. It records which
   * card was tapped and redraws the cards.
   */
  public Object any$MakeroidCardView$Click(Object component, Object notAlreadyHandled) throws Throwable {
    component = runtime.sanitizeComponentData(component);
    notAlreadyHandled = runtime.sanitizeComponentData(notAlreadyHandled);
    // setThisForm makes this form current before any global or component lookup inside the
    // handler.
    runtime.setThisForm();
    // Sets g$selected to the 1-based position of the clicked component in the list [Card_subject1,
    // Card_subject2, Card_subject3]. Tapping Card_subject3 gives 3.
    runtime.addGlobalVarToCurrentFormEnvironment(G_SELECTED, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex,
        LList.list2(component, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list3(runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT1),
        runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT2),
        runtime.lookupInCurrentFormEnvironment(C_CARD_SUBJECT3)), T_ANY_ANY_ANY, "make a list")), T_ANY_LIST,
        "index in list"));
    // Redraws the cards so that only the newly selected one carries SELECTED_COLOR.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOWSUBJECTS,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Runs when the form initializes. It reads the ids handed over by the calling screen and starts
   * the three requests.
   */
  public Object Screen_Main$Initialize() throws Throwable {
    runtime.setThisForm();
    // Takes item 1 of the start value as the device id and item 2 as the player id. The start
    // value must be a list with at least two items, or select list item raises a runtime error.
    runtime.addGlobalVarToCurrentFormEnvironment(G_DEVICEID, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"),
        ONE), T_LIST_NUMBER, "select list item"));
    runtime.addGlobalVarToCurrentFormEnvironment(G_PLAYERID, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"),
        TWO), T_LIST_NUMBER, "select list item"));
    // The three posts run only when Network1 reports a connection. Their replies arrive
    // separately, in no fixed order, through the GotText handlers.
    if (runtime.callComponentMethod(C_NETWORK1, M_ISCONNECTED, LList.Empty, LList.Empty) != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_GETSTUDENTDETAILS,
          runtime.$Stthe$Mnnull$Mnvalue$St));
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_GETNOTIFICATION,
          runtime.$Stthe$Mnnull$Mnvalue$St));
      return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_GETMAINSUBJECT,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    }
    // When offline, only an alert is shown. The name, notifications and subject cards keep their
    // designer defaults.
    return runtime.callComponentMethod(C_NOTIFIER1, M_SHOWALERT, LList.list1("No internet"), T_TEXT);
  }

  public Object Screen_Main$BackPressed() throws Throwable {
    runtime.setThisForm();
    // Back on this screen closes the whole application rather than returning to a previous screen.
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Sanitizes its four arguments and returns the value of the *the-null-value* global, which
   * $define binds to null.
   */
  public Object Screen_Main$ErrorOccurred(Object component, Object functionName, Object errorNumber,
      Object message) throws Throwable {
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(functionName);
    runtime.sanitizeComponentData(errorNumber);
    runtime.sanitizeComponentData(message);
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(NULL_VALUE, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /**
   * Opens Screen_ebookchapter with [subjectid, subjectname] as its start value. p$selectedsubject
   * needs g$subjects to contain entry g$selected at the moment of the click.
   */
  public Object Btn_Ebook$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("Screen_ebookchapter",
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SELECTEDSUBJECT,
        runtime.$Stthe$Mnnull$Mnvalue$St))), T_TEXT_ANY, "open another screen with start value");
  }

  /**
   * Opens Screen_PYPaper with the same selected-subject start value as the e-book button.
   */
  public Object Btn_PreviousYP$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("Screen_PYPaper",
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SELECTEDSUBJECT,
        runtime.$Stthe$Mnnull$Mnvalue$St))), T_TEXT_ANY, "open another screen with start value");
  }

  /**
   * Opens the screen named WebGoogle without a start value.
   */
  public Object Btn_MockTest$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("WebGoogle"), T_TEXT,
        "open another screen");
  }

  /**
   * Opens Screen_Payment without a start value.
   */
  public Object Btn_Skyschoarshiptest$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen_Payment"), T_TEXT,
        "open another screen");
  }

  /**
   * Rebuilds the notification text from g$notifications on every tap, so it always reflects the
   * most recent successful reply.
   */
  public Object Image_notification$Click() throws Throwable {
    runtime.setThisForm();
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_NOTIFICATIONTEXT,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    // Empty text means there were no notifications, or no successful reply yet. In that case a
    // short alert replaces the dialog.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NOTIFICATIONTEXT,
        runtime.$Stthe$Mnnull$Mnvalue$St), ""), T_ANY_ANY, "=") != Boolean.FALSE) {
      return runtime.callComponentMethod(C_NOTIFIER1, M_SHOWALERT, LList.list1("No notification"), T_TEXT);
    }
    // Shows the joined text with the title Notifications and a single OK button.
    return runtime.callComponentMethod(C_NOTIFIER1, M_SHOWMESSAGEDIALOG,
        LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NOTIFICATIONTEXT,
        runtime.$Stthe$Mnnull$Mnvalue$St), "Notifications", "OK"), T_TEXT_TEXT_TEXT);
  }

  /**
   * Picks a screen by the item title. Home matches none of the three tests and falls through to
   * Values.empty, so selecting it stays on this screen.
   */
  public Object Bottom_Navigation1$ItemSelected(Object id, Object title) throws Throwable {
    id = runtime.sanitizeComponentData(id);
    title = runtime.sanitizeComponentData(title);
    runtime.setThisForm();
    // E-book and Papers both need p$selectedsubject, so they share that handler's requirement that
    // a subject list has been loaded.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(title, "E-book"), T_ANY_ANY,
        "=") != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
          LList.list2("Screen_ebookchapter",
          Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SELECTEDSUBJECT,
          runtime.$Stthe$Mnnull$Mnvalue$St))), T_TEXT_ANY, "open another screen with start value");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(title, "Papers"), T_ANY_ANY,
        "=") != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
          LList.list2("Screen_PYPaper",
          Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SELECTEDSUBJECT,
          runtime.$Stthe$Mnnull$Mnvalue$St))), T_TEXT_ANY, "open another screen with start value");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(title, "Profile"), T_ANY_ANY,
        "=") != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen_Profile"), T_TEXT,
          "open another screen");
    }
    return Values.empty;
  }

  /**
   * Picks a screen by the menu item title. A title matching none of the five cases returns
   * Values.empty.
   */
  public Object Side_Menu_Layout1$OnMenuItemClick(Object title) throws Throwable {
    title = runtime.sanitizeComponentData(title);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(title, "Profile"), T_ANY_ANY,
        "=") != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen_Profile"), T_TEXT,
          "open another screen");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(title, "Crash Course"), T_ANY_ANY,
        "=") != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen_CrashCourse"), T_TEXT,
          "open another screen");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(title, "Payment"), T_ANY_ANY,
        "=") != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen_Payment"), T_TEXT,
          "open another screen");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(title, "Result"), T_ANY_ANY,
        "=") != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("WebGoogle"), T_TEXT,
          "open another screen");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(title, "Logout"), T_ANY_ANY,
        "=") != Boolean.FALSE) {
      // Clears the stored appuserid before leaving, so a later student-details post from this
      // screen would send an empty userid.
      runtime.callComponentMethod(C_TINY_DB1, M_CLEARTAG, LList.list1("appuserid"), T_TEXT);
      // Opens Screen_Login with [g$deviceid, g$playerid] as its start value, the same two items
      // that Initialize read from this screen's own start value.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
          LList.list2("Screen_Login", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_DEVICEID, runtime.$Stthe$Mnnull$Mnvalue$St),
          runtime.lookupGlobalVarInCurrentFormEnvironment(G_PLAYERID, runtime.$Stthe$Mnnull$Mnvalue$St)), T_ANY_ANY,
          "make a list")), T_TEXT_ANY, "open another screen with start value");
    }
    return Values.empty;
  }

  /**
   * Handles the notification reply. The response content is expected to decode to a list of
   * entries, each with title and message keys.
   */
  public Object Web_getnotification$GotText(Object url, Object responseCode, Object responseType,
      Object responseContent) throws Throwable {
    url = runtime.sanitizeComponentData(url);
    Object code = runtime.sanitizeComponentData(responseCode);
    responseType = runtime.sanitizeComponentData(responseType);
    Object content = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    // yail-equal compares the sanitized code with 200, so a numeric 200 passes.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(code, CODE_OK), T_ANY_ANY,
        "=") != Boolean.FALSE) {
      // Replaces g$notifications with the decoded reply. p$notificationtext reads it later, when
      // the bell is tapped.
      runtime.addGlobalVarToCurrentFormEnvironment(G_NOTIFICATIONS, runtime.callComponentMethod(C_WEB_GETNOTIFICATION,
          M_JSONTEXTDECODE, LList.list1(content), T_TEXT));
      // Shows the number of notifications as text. A reply decoding to three entries makes the
      // label read 3.
      runtime.setAndCoerceProperty$Ex(C_LABEL_NOTIFICATIONCOUNT, PR_TEXT,
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
          LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_NOTIFICATIONS,
          runtime.$Stthe$Mnnull$Mnvalue$St)), T_LIST, "length of list"), TEXT);
    }
    // Returns Values.empty on every path. A non-200 reply leaves g$notifications and the count
    // unchanged.
    return Values.empty;
  }

  public Object Web_getstudentdetails$GotText(Object url, Object responseCode, Object responseType,
      Object responseContent) throws Throwable {
    url = runtime.sanitizeComponentData(url);
    Object code = runtime.sanitizeComponentData(responseCode);
    responseType = runtime.sanitizeComponentData(responseType);
    Object content = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(code, CODE_OK), T_ANY_ANY,
        "=") != Boolean.FALSE) {
      // Stores the decoded reply under the tag studentprofile in TinyDB1.
      runtime.callComponentMethod(C_TINY_DB1, M_STOREVALUE, LList.list2("studentprofile",
          runtime.callComponentMethod(C_WEB_GETSTUDENTDETAILS, M_JSONTEXTDECODE, LList.list1(content), T_TEXT)),
          T_TEXT_ANY);
      // Decodes the content a second time and shows the sname key of its first item. The reply
      // must therefore decode to a non-empty list whose first entry holds the name.
      runtime.setAndCoerceProperty$Ex(C_LABEL_NAME, PR_TEXT, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup,
          LList.list3("sname", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.callComponentMethod(C_WEB_GETSTUDENTDETAILS, M_JSONTEXTDECODE, LList.list1(content),
          T_TEXT), ONE), T_LIST_NUMBER, "select list item"), "not found"), T_ANY_LIST_ANY, "lookup in pairs"), TEXT);
    }
    return Values.empty;
  }

  public Object Web_getmainsubject$GotText(Object url, Object responseCode, Object responseType,
      Object responseContent) throws Throwable {
    url = runtime.sanitizeComponentData(url);
    Object code = runtime.sanitizeComponentData(responseCode);
    responseType = runtime.sanitizeComponentData(responseType);
    Object content = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(code, CODE_OK), T_ANY_ANY,
        "=") != Boolean.FALSE) {
      // Replaces g$subjects with the decoded reply, a list of entries with subjectid and
      // subjectname keys.
      runtime.addGlobalVarToCurrentFormEnvironment(G_SUBJECTS, runtime.callComponentMethod(C_WEB_GETMAINSUBJECT,
          M_JSONTEXTDECODE, LList.list1(content), T_TEXT));
      // Resets the selection to the first subject before drawing, so the first card is highlighted
      // and p$selectedsubject reads a position that exists whenever the list is non-empty.
      runtime.addGlobalVarToCurrentFormEnvironment(G_SELECTED, ONE);
      // Draws up to three cards from the new list.
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOWSUBJECTS,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    }
    return Values.empty;
  }

  public String getSimpleName(Object object) {
    // Returns the class's simple name, so a MakeroidCardView instance gives MakeroidCardView.
    // dispatchGenericEvent builds handler names from this value.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {}

  /**
   * Binds a symbol in the form environment. The log line is formatted first and then passed to
   * androidLogForm.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.form$Mnenvironment;
    logArgs[3] = object;
    androidLogForm(Format.formatToString(0, logArgs));
    // put replaces an earlier binding of the same symbol. Binding a handler or component twice
    // keeps only the last value.
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when the environment does not exist yet or the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    // The inner ternary equals hasEnvironment && isBound(name), so isBound is never called on a
    // null environment.
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment)
        ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this reads the environment without a null check, so it must
   * not be called before run has created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Stores a global's evaluated value. $define calls it once per queued global, in declaration
   * order.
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

  public void addToEvents(Object componentName, Object eventName) {
    // Conses onto the front, so the newest entry comes first. This does not matter for
    // registration.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Conses onto the front. $define reverses the list so that components are created in
    // declaration order.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Conses onto the front. $define reverses the list, so globals are bound in declaration order
    // with *the-null-value* last.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Conses onto the front. $define reverses the list before forcing the promises.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as a null string, and any other object as its toString text.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reports a caught exception to the user through RuntimeErrorAlert.
   */
  public void processException(Object ex) {
    try {
      // Calls getMessage on the exception through Kawa's named-part lookup, so it works for any
      // Throwable passed in.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      String errorType;
      // A YailRuntimeError carries its own error type, and every other exception is labelled
      // Runtime Error.
      if (ex instanceof YailRuntimeError) {
        errorType = ((YailRuntimeError) ex).getErrorType();
      } else {
        errorType = "Runtime Error";
      }
      // Shows the alert on this form, with End Application as its button text.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Called by EventDispatcher for each registered event. It returns true only when a handler ran
   * without throwing.
   */
  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    // Interning means this symbol is the same key that was used when the component was bound.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    // An event for a name no longer bound in the form environment is unregistered. Later events
    // for it then stop reaching this form.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // The bound object must be the very component that raised the event. Another object bound
      // under the same name makes the method return false without running anything.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments are turned into a Scheme list and applied, so the handler's
          // argument count must match the event's argument count.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          boolean isForm = this == component;
          // The ternary equals isForm && the event name being PermissionNeeded. Only that case
          // goes to processException; every other permission failure is reported through
          // PermissionDenied for the component and event.
          if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
            processException(exception);
          } else {
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
          }
          // A handler that failed counts as not handled, whichever kind of exception it threw.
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
      // This is the only branch that unregisters the event.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Handles events from components that have no specific handler, looking up a handler named by
   * the component's class instead of its instance name.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] handlerNameParts = new Object[4];
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(component);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    // Builds any$ + class simple name + $ + event name. A Click on a MakeroidCardView gives
    // any$MakeroidCardView$Click, which run binds to any$MakeroidCardView$Click.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // The one-argument lookup returns Boolean.FALSE for an unbound name, so components without a
    // generic handler are ignored.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then notAlreadyHandled as a Boolean, then the
        // event's own arguments. For a card Click that is (card, flag), the two arguments that
        // handler takes.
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
   * Builds the component$Event handler name through EventDispatcher.makeFullEventName and looks it
   * up. Btn_Ebook and Click give Btn_Ebook$Click, and an unbound name yields Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the form. It runs the declarations, then creates and initializes the queued components.
   */
  @Override
  public void $define() {
    try {
      // Sets Scheme as the default language before run executes any Scheme procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is reported and creation continues with whatever was queued before
        // the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen_Main = this;
      // The form is bound under its own name before any component is created, so top-level
      // components find it as their container.
      addToFormEnvironment(SCREEN_MAIN, this);
      // Registers every queued event with the dispatcher before the components exist. Registration
      // is keyed by name only.
      for (Object entry = this.events$Mnto$Mnregister; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
        Object eventInfo = ((Pair) entry).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // The lists were built by consing onto the front, so reversing restores declaration order;
        // a container must be created before the components it holds.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued after run, so after reversal *the-null-value* is the last global bound.
        addToGlobalVars(NULL_VALUE, lambda$Fn2);
        // Create every component inside its container
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          // Each entry is (container type name initThunk): car is the container, cadr the type,
          // caddr the name and cadddr the init thunk.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container is found by name in the form environment, so it must have been added
          // there earlier in this loop, or be the form itself.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs the component from its class name, passing the container object as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Sets the Java field whose name equals the component symbol. A symbol without a
          // matching field fails here.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          // Binds the new component under its name. Later entries that name it as their container
          // find it, and dispatchEvent can match it.
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // Globals are bound only after all components exist, and each thunk is applied exactly
        // once.
        for (Object entry = lists.reverse(this.global$Mnvars$Mnto$Mncreate); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          Object varVal = ((Pair) entry).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // For a procedure global, the thunk's result is the procedure itself, so the bound value
          // is callable.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object entry = lists.reverse(this.form$Mndo$Mnafter$Mncreation); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          // Forces each deferred promise, which here applies the form properties.
          misc.force(((Pair) entry).getCar());
        }
        // Apply the designer properties of each component
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          // The fourth element is the designer-property thunk, or Boolean.FALSE when the component
          // has none.
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // A third pass calls each component's initializer only after every component's properties
        // have been applied.
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the component back from its field by name and calls callInitialize on it.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        // Only a YailRuntimeError from the creation passes is reported here. Any other Throwable
        // reaches the outer catch and is rethrown.
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static Object lambda2() {
    // Thunk for the *the-null-value* global, which therefore holds null once $define binds it.
    return null;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // Uses Boolean.FALSE as the default, which dispatchGenericEvent and lookupHandler use to mean
    // "no binding".
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Entry point that runs the declarations with output suppressed and then lets Kawa finish the
   * run.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Swaps in a VoidConsumer so that values written by the REPL branches of run(CallContext) are
    // discarded.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable caught) {
      error = caught;
    }
    // Hands the saved consumer and any caught error to ModuleBody.runCleanup, which finishes the
    // run and passes the error on.
    ModuleBody.runCleanup(context, error, consumer);
  }

  // Rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casting to the type parameter T, which callers leave to be inferred as an unchecked type,
    // lets a checked Throwable pass without a throws clause. The method never returns normally, so
    // callers write throw in front of the call.
    throw (T) thrown;
  }
}

/*
 * Shows one subject's e-book. On Initialize the start value's subject id and name are kept, the
 * name becomes the title, and the chapters are requested. Picking a chapter clears the previous
 * video cards and requests that chapter's exercises and videos; the two responses fill the
 * exercise list and build one card per video, and the first video is cued in the player. Picking
 * an exercise opens its pdf URL, and clicking a card opens Screen_videoMain with that video's id
 * and dpp. The handlers share state through form globals: g$chapterids runs parallel to
 * g$chapternames, g$exercisenames to g$exercisepdfs, and there are also g$videos and g$cardcount.
 * Setup happens in a fixed order: run() queues the globals, handlers, events and components, then
 * $define creates the components, evaluates the globals, applies the properties and initializes
 * each component, and after that dispatchEvent routes each event to the handler bound under
 * component$Event.
 */
package io.zaldatec.ajit742744.MySchool;

import com.dynamiccardview.DynamicCardView;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.YoutubePlayer;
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

/**
 * The e-book screen of one subject (start value [subjectid, subjectname]): its chapters, then the picked
 * chapter's exercises (pdf links) and videos (one card each, the first cued in the player).
 */
public class Screen_ebookchapter extends Form implements Runnable {
  /**
   * The running form instance. run() clears it to null, and $define sets it again once run() has
   * finished.
   */
  public static Screen_ebookchapter Screen_ebookchapter;

  // -------------------- Thunks and procedures (named after the lambdas they run) --------------------
  static ModuleMethod lambda$Fn2 = null;
  /**
   * These are static, yet every constructor reassigns them to ModuleMethods on its own frame, so
   * they refer to the most recently constructed screen. Where a thunk returns another one (Fn6
   * returns Fn7, Fn13 returns Fn14), the pair serves build mode, in which a global's value comes
   * from calling the thunk once.
   */
  static ModuleMethod lambda$Fn3;
  static ModuleMethod lambda$Fn4;
  static ModuleMethod lambda$Fn5;
  static ModuleMethod lambda$Fn7;
  static ModuleMethod lambda$Fn6;
  static ModuleMethod lambda$Fn8;
  static ModuleMethod lambda$Fn9;
  static ModuleMethod lambda$Fn10;
  static ModuleMethod lambda$Fn11;
  static ModuleMethod lambda$Fn12;
  static ModuleMethod lambda$Fn14;
  static ModuleMethod lambda$Fn13;
  static ModuleMethod lambda$Fn15;
  static ModuleMethod lambda$Fn16;
  static ModuleMethod lambda$Fn18;
  static ModuleMethod lambda$Fn17;
  static ModuleMethod lambda$Fn19;
  static ModuleMethod lambda$Fn21;
  static ModuleMethod lambda$Fn22;
  static ModuleMethod lambda$Fn20;
  static ModuleMethod lambda$Fn25;
  static ModuleMethod lambda$Fn26;
  static ModuleMethod lambda$Fn24;
  static ModuleMethod lambda$Fn23;
  static ModuleMethod lambda$Fn28;
  static ModuleMethod lambda$Fn27;
  static ModuleMethod lambda$Fn31;
  static ModuleMethod lambda$Fn30;
  static ModuleMethod lambda$Fn29;
  static ModuleMethod lambda$Fn32;
  static ModuleMethod lambda$Fn33;
  static ModuleMethod lambda$Fn34;
  static ModuleMethod lambda$Fn35;
  static ModuleMethod lambda$Fn36;
  static ModuleMethod lambda$Fn37;
  static ModuleMethod lambda$Fn38;
  static ModuleMethod lambda$Fn39;
  static ModuleMethod lambda$Fn40;
  /**
   * The per-item bodies of the two "for each item" loops, one in Web_getebookchapter$GotText and
   * one in Web_getebookexercise$GotText. Each takes one decoded JSON item.
   */
  static ModuleMethod lambda$Fn41proc;
  static ModuleMethod lambda$Fn42proc;
  static ModuleMethod lambda$Fn43;
  static ModuleMethod lambda$Fn44;

  // -------------------- Literal constants --------------------
  static SimpleSymbol sym(String name) {
    // readResolve returns the interned symbol for the name, so calls with equal names give one
    // shared symbol instead of separate objects.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  /**
   * The form's own name. It is the container named for every component, the key under which
   * $define binds the form, and the target of form property sets.
   */
  static final SimpleSymbol SCREEN = sym("Screen_ebookchapter");
  static final SimpleSymbol GET_MESSAGE = sym("getMessage");
  static final SimpleSymbol NULL_VALUE = sym("*the-null-value*");
  /**
   * Handler names in the form component$Event. They must equal the symbol that lookupHandler
   * builds from the registered component and event names, or dispatchEvent finds no handler.
   */
  static final SimpleSymbol H_SCREEN_ERROROCCURRED = sym("Screen_ebookchapter$ErrorOccurred");
  static final SimpleSymbol H_SCREEN_INITIALIZE = sym("Screen_ebookchapter$Initialize");
  static final SimpleSymbol H_SCREEN_TITLEBARBACKBUTTONCLICKED = sym("Screen_ebookchapter$TitlebarBackButtonClicked");
  static final SimpleSymbol H_SCREEN_BACKPRESSED = sym("Screen_ebookchapter$BackPressed");
  static final SimpleSymbol H_SCREEN_ONAPPPAUSE = sym("Screen_ebookchapter$OnAppPause");
  static final SimpleSymbol H_SCREEN_ONAPPRESUME = sym("Screen_ebookchapter$OnAppResume");
  static final SimpleSymbol H_YOUTUBE_PLAYER1_FULLSCREEN = sym("Youtube_Player1$Fullscreen");
  static final SimpleSymbol H_LV_EBOOKCHAPTER_AFTERPICKING = sym("LV_EbookChapter$AfterPicking");
  static final SimpleSymbol H_LV_EBOOKEXERCISE_AFTERPICKING = sym("LV_EbookExercise$AfterPicking");
  static final SimpleSymbol H_WEB_GETEBOOKCHAPTER_GOTTEXT = sym("Web_getebookchapter$GotText");
  static final SimpleSymbol H_WEB_GETEBOOKEXERCISE_GOTTEXT = sym("Web_getebookexercise$GotText");
  static final SimpleSymbol H_WEB_GETEBOOKVIDEO_GOTTEXT = sym("Web_getebookvideo$GotText");
  static final SimpleSymbol H_DYNAMIC_CARD_VIEW1_CLICK = sym("Dynamic_Card_View1$Click");
  /**
   * Names of globals (g$ prefix) and of procedures kept as globals (p$ prefix). Each is bound once
   * in run() and read through the runtime's current-form lookups.
   */
  static final SimpleSymbol G_SUBJECTID = sym("g$subjectid");
  static final SimpleSymbol G_SUBJECTNAME = sym("g$subjectname");
  static final SimpleSymbol P_GETCHAPTERS = sym("p$getchapters");
  static final SimpleSymbol G_CHAPTERIDS = sym("g$chapterids");
  static final SimpleSymbol G_CHAPTERNAMES = sym("g$chapternames");
  static final SimpleSymbol G_EXERCISENAMES = sym("g$exercisenames");
  static final SimpleSymbol G_EXERCISEPDFS = sym("g$exercisepdfs");
  static final SimpleSymbol P_GETEXERCISES = sym("p$getexercises");
  static final SimpleSymbol G_VIDEOS = sym("g$videos");
  static final SimpleSymbol P_OPENPDF = sym("p$openpdf");
  static final SimpleSymbol G_CARDCOUNT = sym("g$cardcount");
  static final SimpleSymbol P_MAKECARDS = sym("p$makecards");
  static final SimpleSymbol P_REMOVECARDS = sym("p$removecards");
  /**
   * Event names (E_) and component names (C_). The C_ names must match the component fields below,
   * because $define stores each created component into the field of that name.
   */
  static final SimpleSymbol E_ERROROCCURRED = sym("ErrorOccurred");
  static final SimpleSymbol E_INITIALIZE = sym("Initialize");
  static final SimpleSymbol E_TITLEBARBACKBUTTONCLICKED = sym("TitlebarBackButtonClicked");
  static final SimpleSymbol E_BACKPRESSED = sym("BackPressed");
  static final SimpleSymbol E_ONAPPPAUSE = sym("OnAppPause");
  static final SimpleSymbol E_ONAPPRESUME = sym("OnAppResume");
  static final SimpleSymbol C_YOUTUBE_PLAYER1 = sym("Youtube_Player1");
  static final SimpleSymbol E_FULLSCREEN = sym("Fullscreen");
  static final SimpleSymbol C_LV_EBOOKCHAPTER = sym("LV_EbookChapter");
  static final SimpleSymbol E_AFTERPICKING = sym("AfterPicking");
  static final SimpleSymbol C_LV_EBOOKEXERCISE = sym("LV_EbookExercise");
  static final SimpleSymbol C_VERTICAL_ARRANGEMENT1 = sym("Vertical_Arrangement1");
  static final SimpleSymbol C_WEB_GETEBOOKCHAPTER = sym("Web_getebookchapter");
  static final SimpleSymbol E_GOTTEXT = sym("GotText");
  static final SimpleSymbol C_WEB_GETEBOOKEXERCISE = sym("Web_getebookexercise");
  static final SimpleSymbol C_WEB_GETEBOOKVIDEO = sym("Web_getebookvideo");
  static final SimpleSymbol C_NETWORK1 = sym("Network1");
  static final SimpleSymbol C_ACTIVITYSTARTER1 = sym("ActivityStarter1");
  static final SimpleSymbol C_DYNAMIC_CARD_VIEW1 = sym("Dynamic_Card_View1");
  static final SimpleSymbol E_CLICK = sym("Click");
  static final SimpleSymbol C_NOTIFIER1 = sym("Notifier1");
  /**
   * Class names given to Invoke.make in $define. Each class is constructed with its container as
   * the only argument.
   */
  static final FString T_YOUTUBEPLAYER = new FString("com.google.appinventor.components.runtime.YoutubePlayer");
  static final FString T_LISTVIEW = new FString("com.google.appinventor.components.runtime.ListView");
  static final FString T_VERTICALARRANGEMENT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
  static final FString T_WEB = new FString("com.google.appinventor.components.runtime.Web");
  static final FString T_NETWORK = new FString("com.google.appinventor.components.runtime.Network");
  static final FString T_ACTIVITYSTARTER = new FString("com.google.appinventor.components.runtime.ActivityStarter");
  static final FString T_DYNAMICCARDVIEW = new FString("com.dynamiccardview.DynamicCardView");
  static final FString T_NOTIFIER = new FString("com.google.appinventor.components.runtime.Notifier");
  static final SimpleSymbol TEXT = sym("text");
  static final SimpleSymbol NUMBER = sym("number");
  static final SimpleSymbol BOOLEAN = sym("boolean");
  static final SimpleSymbol LIST = sym("list");
  static final SimpleSymbol ANY = sym("any");
  static final SimpleSymbol COMPONENT = sym("component");
  /**
   * Argument type lists for callYailPrimitive and callComponentMethod, one entry per argument and
   * in order. For example, TEXT4 coerces the four pieces of a join to text.
   */
  static final Pair TEXT1 = LList.list1(TEXT);
  static final Pair TEXT4 = LList.list4(TEXT, TEXT, TEXT, TEXT);
  static final Pair LIST1 = LList.list1(LIST);
  static final Pair ANY2 = LList.list2(ANY, ANY);
  /**
   * LIST_NUMBER covers "select list item", a list plus a 1-based index. LIST_ANY covers "add items
   * to list", a list plus one item.
   */
  static final Pair LIST_NUMBER = LList.list2(LIST, NUMBER);
  static final Pair LIST_ANY = LList.list2(LIST, ANY);
  /**
   * TEXT_LIST_ANY covers "lookup in pairs": a key, the list of pairs, and the value returned when
   * the key is missing.
   */
  static final Pair TEXT_LIST_ANY = LList.list3(TEXT, LIST, ANY);
  static final Pair ANY_LIST = LList.list2(ANY, LIST);
  /**
   * The "for range" types: the body procedure, then start, end and step. The end is inclusive, so
   * 1 to 3 by 1 runs for 1, 2 and 3.
   */
  static final Pair FOR_RANGE_TYPES = LList.list4(ANY, NUMBER, NUMBER, NUMBER);
  static final Pair COMPONENT_NUMBER = LList.list2(COMPONENT, NUMBER);
  static final Pair NUMBER_TEXT = LList.list2(NUMBER, TEXT);
  static final Pair NUMBER1 = LList.list1(NUMBER);
  static final IntNum ZERO = IntNum.make(0);
  static final IntNum ONE = IntNum.make(1);
  static final IntNum TWO = IntNum.make(2);
  static final IntNum CODE_OK = IntNum.make(200);
  /**
   * Used as the Width value, where -2 means fill parent. It is applied to the player, both lists
   * and the arrangement.
   */
  static final IntNum FILL_PARENT = IntNum.make(-2);
  static final IntNum PRIMARY_COLOR = IntNum.make(new int[] { -32343533, 0 });
  static final IntNum PRIMARY_COLOR_DARK = IntNum.make(new int[] { -32346609, 0 });
  /**
   * Every request posts to this one endpoint. The action field in the posted body picks
   * getebookchapter, getebookexercise or getebookvideo.
   */
  static final String API_URL = "https://myschool.example/mobApi.php";
  /**
   * Property and method names, passed to setAndCoerceProperty$Ex and callComponentMethod together
   * with a component symbol.
   */
  static final SimpleSymbol APP_ID = sym("AppId");
  static final SimpleSymbol APP_NAME = sym("AppName");
  static final SimpleSymbol PRIMARY_COLOR_PROP = sym("PrimaryColor");
  static final SimpleSymbol PRIMARY_COLOR_DARK_PROP = sym("PrimaryColorDark");
  static final SimpleSymbol RECEIVE_SHARED_TEXT = sym("ReceiveSharedText");
  static final SimpleSymbol SHOW_OPTIONS_MENU = sym("ShowOptionsMenu");
  static final SimpleSymbol SPLASH_ENABLED = sym("SplashEnabled");
  static final SimpleSymbol TITLE = sym("Title");
  static final SimpleSymbol SHOW_TITLEBAR_BACK_BUTTON = sym("ShowTitlebarBackButton");
  static final SimpleSymbol WIDTH = sym("Width");
  static final SimpleSymbol BACKGROUND_COLOR = sym("BackgroundColor");
  static final SimpleSymbol VISIBLE = sym("Visible");
  static final SimpleSymbol ELEMENTS = sym("Elements");
  static final SimpleSymbol SELECTION_INDEX = sym("SelectionIndex");
  static final SimpleSymbol URL = sym("Url");
  static final SimpleSymbol POST_TEXT = sym("PostText");
  static final SimpleSymbol JSON_TEXT_DECODE = sym("JsonTextDecode");
  static final SimpleSymbol IS_CONNECTED = sym("IsConnected");
  static final SimpleSymbol SHOW_ALERT = sym("ShowAlert");
  static final SimpleSymbol ACTION = sym("Action");
  static final SimpleSymbol DATA_URI = sym("DataUri");
  static final SimpleSymbol START_ACTIVITY = sym("StartActivity");
  static final SimpleSymbol CUE_VIDEO = sym("CueVideo");
  static final SimpleSymbol PAUSE = sym("Pause");
  static final SimpleSymbol CREATE_CARD = sym("CreateCard");
  static final SimpleSymbol SET_TITLE = sym("SetTitle");
  static final SimpleSymbol REMOVE_CARD = sym("RemoveCard");

  // -------------------- Form state and components --------------------
  public Boolean $Stdebug$Mnform$St;
  /**
   * Each component field is null until $define constructs the component and sets the field whose
   * name equals the component's symbol.
   */
  public YoutubePlayer Youtube_Player1;
  public ListView LV_EbookChapter;
  public ListView LV_EbookExercise;
  public VerticalArrangement Vertical_Arrangement1;
  public Web Web_getebookchapter;
  public Web Web_getebookexercise;
  public Web Web_getebookvideo;
  public Network Network1;
  public ActivityStarter ActivityStarter1;
  public DynamicCardView Dynamic_Card_View1;
  public Notifier Notifier1;
  /**
   * Queues that run() fills in build mode. Each is built by consing onto the front, so it is
   * newest-first until $define reverses it (the event list is never reversed).
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * The form environment maps component names and handler names to objects. It is created in run()
   * and named after SCREEN.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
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
  public final ModuleMethod Screen_ebookchapter$ErrorOccurred;
  public final ModuleMethod Screen_ebookchapter$Initialize;
  public final ModuleMethod Screen_ebookchapter$TitlebarBackButtonClicked;
  public final ModuleMethod Screen_ebookchapter$BackPressed;
  public final ModuleMethod Screen_ebookchapter$OnAppPause;
  public final ModuleMethod Screen_ebookchapter$OnAppResume;
  public final ModuleMethod Youtube_Player1$Fullscreen;
  public final ModuleMethod LV_EbookChapter$AfterPicking;
  public final ModuleMethod LV_EbookExercise$AfterPicking;
  public final ModuleMethod Web_getebookchapter$GotText;
  public final ModuleMethod Web_getebookexercise$GotText;
  public final ModuleMethod Web_getebookvideo$GotText;
  public final ModuleMethod Dynamic_Card_View1$Click;

  public Screen_ebookchapter() {
    // Registers this module with Kawa before any of its procedures are created.
    ModuleInfo.register(this);
    Screen_ebookchapter$frame frame = new Screen_ebookchapter$frame();
    frame.$main = this;
    // The last argument packs the arity as min + max*4096. So 4097 is exactly one argument, 8194
    // is exactly two, 8193 is one or two, 16388 is exactly four, and 0 is none.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, sym("get-simple-name"), 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, sym("android-log-form"), 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, sym("add-to-form-environment"), 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, sym("lookup-in-form-environment"), 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, sym("is-bound-in-form-environment"), 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, sym("add-to-global-var-environment"), 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, sym("add-to-events"), 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, sym("add-to-components"), 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, sym("add-to-global-vars"), 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, sym("add-to-form-do-after-creation"), 4097);
    send$Mnerror = new ModuleMethod(frame, 12, sym("send-error"), 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, sym("dispatchEvent"), 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, sym("dispatchGenericEvent"), 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, sym("lookup-handler"), 8194);
    // The thunk whose result, null, becomes the value of *the-null-value* in $define.
    lambda$Fn2 = new ModuleMethod(frame, 17, null, 0);
    $define = new ModuleMethod(frame, 18, "$define", 0);
    lambda$Fn3 = new ModuleMethod(frame, 19, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 20, null, 0);
    lambda$Fn5 = new ModuleMethod(frame, 21, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 22, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 23, null, 0);
    lambda$Fn8 = new ModuleMethod(frame, 24, null, 0);
    lambda$Fn9 = new ModuleMethod(frame, 25, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 26, null, 0);
    lambda$Fn11 = new ModuleMethod(frame, 27, null, 0);
    lambda$Fn12 = new ModuleMethod(frame, 28, null, 4097);
    lambda$Fn14 = new ModuleMethod(frame, 29, null, 4097);
    lambda$Fn13 = new ModuleMethod(frame, 30, null, 0);
    lambda$Fn15 = new ModuleMethod(frame, 31, null, 0);
    lambda$Fn16 = new ModuleMethod(frame, 32, null, 4097);
    lambda$Fn18 = new ModuleMethod(frame, 33, null, 4097);
    lambda$Fn17 = new ModuleMethod(frame, 34, null, 0);
    lambda$Fn19 = new ModuleMethod(frame, 35, null, 0);
    lambda$Fn21 = new ModuleMethod(frame, 36, null, 4097);
    lambda$Fn22 = new ModuleMethod(frame, 37, null, 4097);
    lambda$Fn20 = new ModuleMethod(frame, 38, null, 0);
    lambda$Fn25 = new ModuleMethod(frame, 39, null, 4097);
    lambda$Fn26 = new ModuleMethod(frame, 40, null, 4097);
    lambda$Fn24 = new ModuleMethod(frame, 41, null, 0);
    lambda$Fn23 = new ModuleMethod(frame, 42, null, 0);
    lambda$Fn28 = new ModuleMethod(frame, 43, null, 4097);
    lambda$Fn27 = new ModuleMethod(frame, 44, null, 0);
    lambda$Fn31 = new ModuleMethod(frame, 45, null, 4097);
    lambda$Fn30 = new ModuleMethod(frame, 46, null, 0);
    lambda$Fn29 = new ModuleMethod(frame, 47, null, 0);
    lambda$Fn32 = new ModuleMethod(frame, 48, null, 0);
    // Four arguments: the component, the function name, the error number and the message.
    Screen_ebookchapter$ErrorOccurred = new ModuleMethod(frame, 49, H_SCREEN_ERROROCCURRED, 16388);
    Screen_ebookchapter$Initialize = new ModuleMethod(frame, 50, H_SCREEN_INITIALIZE, 0);
    Screen_ebookchapter$TitlebarBackButtonClicked = new ModuleMethod(frame, 51, H_SCREEN_TITLEBARBACKBUTTONCLICKED, 0);
    Screen_ebookchapter$BackPressed = new ModuleMethod(frame, 52, H_SCREEN_BACKPRESSED, 0);
    Screen_ebookchapter$OnAppPause = new ModuleMethod(frame, 53, H_SCREEN_ONAPPPAUSE, 0);
    Screen_ebookchapter$OnAppResume = new ModuleMethod(frame, 54, H_SCREEN_ONAPPRESUME, 0);
    lambda$Fn33 = new ModuleMethod(frame, 55, null, 0);
    lambda$Fn34 = new ModuleMethod(frame, 56, null, 0);
    Youtube_Player1$Fullscreen = new ModuleMethod(frame, 57, H_YOUTUBE_PLAYER1_FULLSCREEN, 4097);
    lambda$Fn35 = new ModuleMethod(frame, 58, null, 0);
    lambda$Fn36 = new ModuleMethod(frame, 59, null, 0);
    LV_EbookChapter$AfterPicking = new ModuleMethod(frame, 60, H_LV_EBOOKCHAPTER_AFTERPICKING, 0);
    lambda$Fn37 = new ModuleMethod(frame, 61, null, 0);
    lambda$Fn38 = new ModuleMethod(frame, 62, null, 0);
    LV_EbookExercise$AfterPicking = new ModuleMethod(frame, 63, H_LV_EBOOKEXERCISE_AFTERPICKING, 0);
    lambda$Fn39 = new ModuleMethod(frame, 64, null, 0);
    lambda$Fn40 = new ModuleMethod(frame, 65, null, 0);
    lambda$Fn41proc = new ModuleMethod(frame, 66, null, 4097);
    Web_getebookchapter$GotText = new ModuleMethod(frame, 67, H_WEB_GETEBOOKCHAPTER_GOTTEXT, 16388);
    lambda$Fn42proc = new ModuleMethod(frame, 68, null, 4097);
    Web_getebookexercise$GotText = new ModuleMethod(frame, 69, H_WEB_GETEBOOKEXERCISE_GOTTEXT, 16388);
    Web_getebookvideo$GotText = new ModuleMethod(frame, 70, H_WEB_GETEBOOKVIDEO_GOTTEXT, 16388);
    Dynamic_Card_View1$Click = new ModuleMethod(frame, 71, H_DYNAMIC_CARD_VIEW1_CLICK, 4097);
    lambda$Fn43 = new ModuleMethod(frame, 72, null, 0);
    lambda$Fn44 = new ModuleMethod(frame, 73, null, 0);
  }

  /**
   * Declares everything the screen needs. In the REPL each item takes effect at once in the
   * current form; otherwise it is queued for $define. Every if/else below makes that same choice.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer consumer = context.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Two environments are used: the form's, named after the screen, and one for globals, named
    // "Screen_ebookchapter-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN));
    FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(SCREEN), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
        : globalEnvironmentName.toString());
    // Reset so that nothing reached during run() sees an earlier instance. $define sets it again
    // afterwards.
    Screen_ebookchapter = null;
    this.form$Mnname$Mnsymbol = SCREEN;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL the global is bound straight away, with its value given directly, and the result
    // is written to the consumer.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_SUBJECTID, ""), consumer);
    } else {
      // In build mode only the thunk is queued. $define calls it once and binds the result, so
      // lambda3 runs then and supplies "".
      addToGlobalVars(G_SUBJECTID, lambda$Fn3);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_SUBJECTNAME, ""), consumer);
    } else {
      addToGlobalVars(G_SUBJECTNAME, lambda$Fn4);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL binds the procedure itself. Build mode queues lambda$Fn6, a thunk that returns
      // lambda$Fn7, because $define calls every queued value. Queuing the procedure directly would
      // bind the result of running it instead.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_GETCHAPTERS, lambda$Fn5), consumer);
    } else {
      addToGlobalVars(P_GETCHAPTERS, lambda$Fn6);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each list global gets its own fresh empty list from make-yail-list rather than a shared
      // one.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_CHAPTERIDS,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), consumer);
    } else {
      addToGlobalVars(G_CHAPTERIDS, lambda$Fn8);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_CHAPTERNAMES,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), consumer);
    } else {
      addToGlobalVars(G_CHAPTERNAMES, lambda$Fn9);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_EXERCISENAMES,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), consumer);
    } else {
      addToGlobalVars(G_EXERCISENAMES, lambda$Fn10);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_EXERCISEPDFS,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), consumer);
    } else {
      addToGlobalVars(G_EXERCISEPDFS, lambda$Fn11);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_GETEXERCISES, lambda$Fn12), consumer);
    } else {
      addToGlobalVars(P_GETEXERCISES, lambda$Fn13);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_VIDEOS,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), consumer);
    } else {
      addToGlobalVars(G_VIDEOS, lambda$Fn15);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_OPENPDF, lambda$Fn16), consumer);
    } else {
      addToGlobalVars(P_OPENPDF, lambda$Fn17);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The card counter starts at 0, so the first p$removecards call removes nothing.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_CARDCOUNT, ZERO), consumer);
    } else {
      addToGlobalVars(G_CARDCOUNT, lambda$Fn19);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_MAKECARDS, lambda$Fn20), consumer);
    } else {
      addToGlobalVars(P_MAKECARDS, lambda$Fn23);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_REMOVECARDS, lambda$Fn27), consumer);
    } else {
      addToGlobalVars(P_REMOVECARDS, lambda$Fn29);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The form properties are set immediately in the REPL. In build mode the same lambda32 runs
      // later, when $define forces the promise.
      Values.writeValues(lambda32(), consumer);
    } else {
      // Outside the REPL, form properties are applied only after the components exist.
      addToFormDoAfterCreation(new Promise(lambda$Fn32));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each screen event needs two steps: bind the handler under its component$Event name, and
      // register the event for delegation. dispatchEvent uses both.
      runtime.addToCurrentFormEnvironment(H_SCREEN_ERROROCCURRED, this.Screen_ebookchapter$ErrorOccurred);
    } else {
      addToFormEnvironment(H_SCREEN_ERROROCCURRED, this.Screen_ebookchapter$ErrorOccurred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered against the runtime's current form rather than this
      // instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_ebookchapter", "ErrorOccurred");
    } else {
      addToEvents(SCREEN, E_ERROROCCURRED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_SCREEN_INITIALIZE, this.Screen_ebookchapter$Initialize);
    } else {
      addToFormEnvironment(H_SCREEN_INITIALIZE, this.Screen_ebookchapter$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_ebookchapter", "Initialize");
    } else {
      addToEvents(SCREEN, E_INITIALIZE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_SCREEN_TITLEBARBACKBUTTONCLICKED, this.Screen_ebookchapter$TitlebarBackButtonClicked);
    } else {
      addToFormEnvironment(H_SCREEN_TITLEBARBACKBUTTONCLICKED, this.Screen_ebookchapter$TitlebarBackButtonClicked);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_ebookchapter", "TitlebarBackButtonClicked");
    } else {
      addToEvents(SCREEN, E_TITLEBARBACKBUTTONCLICKED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_SCREEN_BACKPRESSED, this.Screen_ebookchapter$BackPressed);
    } else {
      addToFormEnvironment(H_SCREEN_BACKPRESSED, this.Screen_ebookchapter$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_ebookchapter", "BackPressed");
    } else {
      addToEvents(SCREEN, E_BACKPRESSED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_SCREEN_ONAPPPAUSE, this.Screen_ebookchapter$OnAppPause);
    } else {
      addToFormEnvironment(H_SCREEN_ONAPPPAUSE, this.Screen_ebookchapter$OnAppPause);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_ebookchapter", "OnAppPause");
    } else {
      addToEvents(SCREEN, E_ONAPPPAUSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_SCREEN_ONAPPRESUME, this.Screen_ebookchapter$OnAppResume);
    } else {
      addToFormEnvironment(H_SCREEN_ONAPPRESUME, this.Screen_ebookchapter$OnAppResume);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Screen_ebookchapter", "OnAppResume");
    } else {
      addToEvents(SCREEN, E_ONAPPRESUME);
    }
    // Each component follows the same pattern: its field is cleared, it is queued with the SCREEN
    // container and its type, and it gets a property thunk (lambda33 in the REPL, lambda34 in
    // build mode, both setting Width).
    this.Youtube_Player1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN, T_YOUTUBEPLAYER, C_YOUTUBE_PLAYER1, lambda$Fn33), consumer);
    } else {
      addToComponents(SCREEN, T_YOUTUBEPLAYER, C_YOUTUBE_PLAYER1, lambda$Fn34);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_YOUTUBE_PLAYER1_FULLSCREEN, this.Youtube_Player1$Fullscreen);
    } else {
      addToFormEnvironment(H_YOUTUBE_PLAYER1_FULLSCREEN, this.Youtube_Player1$Fullscreen);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Youtube_Player1", "Fullscreen");
    } else {
      addToEvents(C_YOUTUBE_PLAYER1, E_FULLSCREEN);
    }
    this.LV_EbookChapter = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN, T_LISTVIEW, C_LV_EBOOKCHAPTER, lambda$Fn35), consumer);
    } else {
      addToComponents(SCREEN, T_LISTVIEW, C_LV_EBOOKCHAPTER, lambda$Fn36);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_LV_EBOOKCHAPTER_AFTERPICKING, this.LV_EbookChapter$AfterPicking);
    } else {
      addToFormEnvironment(H_LV_EBOOKCHAPTER_AFTERPICKING, this.LV_EbookChapter$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "LV_EbookChapter", "AfterPicking");
    } else {
      addToEvents(C_LV_EBOOKCHAPTER, E_AFTERPICKING);
    }
    this.LV_EbookExercise = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN, T_LISTVIEW, C_LV_EBOOKEXERCISE, lambda$Fn37), consumer);
    } else {
      addToComponents(SCREEN, T_LISTVIEW, C_LV_EBOOKEXERCISE, lambda$Fn38);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_LV_EBOOKEXERCISE_AFTERPICKING, this.LV_EbookExercise$AfterPicking);
    } else {
      addToFormEnvironment(H_LV_EBOOKEXERCISE_AFTERPICKING, this.LV_EbookExercise$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "LV_EbookExercise", "AfterPicking");
    } else {
      addToEvents(C_LV_EBOOKEXERCISE, E_AFTERPICKING);
    }
    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN, T_VERTICALARRANGEMENT, C_VERTICAL_ARRANGEMENT1, lambda$Fn39), consumer);
    } else {
      addToComponents(SCREEN, T_VERTICALARRANGEMENT, C_VERTICAL_ARRANGEMENT1, lambda$Fn40);
    }
    this.Web_getebookchapter = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE in place of a property thunk means there are no designer properties, and $define
      // skips the property step for this component. The same holds for the other Web, Network,
      // ActivityStarter and card view components.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN, T_WEB, C_WEB_GETEBOOKCHAPTER, Boolean.FALSE), consumer);
    } else {
      addToComponents(SCREEN, T_WEB, C_WEB_GETEBOOKCHAPTER, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_WEB_GETEBOOKCHAPTER_GOTTEXT, this.Web_getebookchapter$GotText);
    } else {
      addToFormEnvironment(H_WEB_GETEBOOKCHAPTER_GOTTEXT, this.Web_getebookchapter$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Web_getebookchapter", "GotText");
    } else {
      addToEvents(C_WEB_GETEBOOKCHAPTER, E_GOTTEXT);
    }
    this.Web_getebookexercise = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN, T_WEB, C_WEB_GETEBOOKEXERCISE, Boolean.FALSE), consumer);
    } else {
      addToComponents(SCREEN, T_WEB, C_WEB_GETEBOOKEXERCISE, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_WEB_GETEBOOKEXERCISE_GOTTEXT, this.Web_getebookexercise$GotText);
    } else {
      addToFormEnvironment(H_WEB_GETEBOOKEXERCISE_GOTTEXT, this.Web_getebookexercise$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Web_getebookexercise", "GotText");
    } else {
      addToEvents(C_WEB_GETEBOOKEXERCISE, E_GOTTEXT);
    }
    this.Web_getebookvideo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN, T_WEB, C_WEB_GETEBOOKVIDEO, Boolean.FALSE), consumer);
    } else {
      addToComponents(SCREEN, T_WEB, C_WEB_GETEBOOKVIDEO, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_WEB_GETEBOOKVIDEO_GOTTEXT, this.Web_getebookvideo$GotText);
    } else {
      addToFormEnvironment(H_WEB_GETEBOOKVIDEO_GOTTEXT, this.Web_getebookvideo$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Web_getebookvideo", "GotText");
    } else {
      addToEvents(C_WEB_GETEBOOKVIDEO, E_GOTTEXT);
    }
    this.Network1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN, T_NETWORK, C_NETWORK1, Boolean.FALSE), consumer);
    } else {
      addToComponents(SCREEN, T_NETWORK, C_NETWORK1, Boolean.FALSE);
    }
    this.ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN, T_ACTIVITYSTARTER, C_ACTIVITYSTARTER1, Boolean.FALSE), consumer);
    } else {
      addToComponents(SCREEN, T_ACTIVITYSTARTER, C_ACTIVITYSTARTER1, Boolean.FALSE);
    }
    this.Dynamic_Card_View1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN, T_DYNAMICCARDVIEW, C_DYNAMIC_CARD_VIEW1, Boolean.FALSE), consumer);
    } else {
      addToComponents(SCREEN, T_DYNAMICCARDVIEW, C_DYNAMIC_CARD_VIEW1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(H_DYNAMIC_CARD_VIEW1_CLICK, this.Dynamic_Card_View1$Click);
    } else {
      addToFormEnvironment(H_DYNAMIC_CARD_VIEW1_CLICK, this.Dynamic_Card_View1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Dynamic_Card_View1", "Click");
    } else {
      addToEvents(C_DYNAMIC_CARD_VIEW1, E_CLICK);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN, T_NOTIFIER, C_NOTIFIER1, lambda$Fn43), consumer);
    } else {
      addToComponents(SCREEN, T_NOTIFIER, C_NOTIFIER1, lambda$Fn44);
    }
    // Called after every declaration has been queued or applied.
    runtime.initRuntime();
  }

  // -------------------- Globals and procedures, in workspace order --------------------
  static String lambda3() {
    // Initial subject id and name. Both are "" until Initialize replaces them from the start
    // value.
    return "";
  }

  static String lambda4() {
    return "";
  }

  /** p$getchapters: posts getebookchapter&subjectid, or says "No internet". REPL copy of lambda7. */
  static Object lambda5() {
    // Connectivity is checked first. When offline, only the alert is shown and no request is sent.
    if (runtime.callComponentMethod(C_NETWORK1, IS_CONNECTED, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(C_WEB_GETEBOOKCHAPTER, URL, API_URL, TEXT);
      // The URL is set before each post. With subject id "7" the posted body is
      // "action=getebookchapter&subjectid=7", and the reply arrives in
      // Web_getebookchapter$GotText.
      return runtime.callComponentMethod(C_WEB_GETEBOOKCHAPTER, POST_TEXT,
          LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("action=", "getebookchapter",
          "&subjectid=", runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTID, runtime.$Stthe$Mnnull$Mnvalue$St)),
          TEXT4, "join")), TEXT1);
    }
    return runtime.callComponentMethod(C_NOTIFIER1, SHOW_ALERT, LList.list1("No internet"), TEXT1);
  }

  /**
   * Build-mode thunk for p$getchapters. It returns the procedure so that $define binds the
   * procedure itself.
   */
  static Procedure lambda6() {
    return lambda$Fn7;
  }

  static Object lambda7() {
    if (runtime.callComponentMethod(C_NETWORK1, IS_CONNECTED, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(C_WEB_GETEBOOKCHAPTER, URL, API_URL, TEXT);
      return runtime.callComponentMethod(C_WEB_GETEBOOKCHAPTER, POST_TEXT,
          LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("action=", "getebookchapter",
          "&subjectid=", runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTID, runtime.$Stthe$Mnnull$Mnvalue$St)),
          TEXT4, "join")), TEXT1);
    }
    return runtime.callComponentMethod(C_NOTIFIER1, SHOW_ALERT, LList.list1("No internet"), TEXT1);
  }

  /**
   * Each of these thunks builds a new empty list when $define calls it, giving one list per
   * global.
   */
  static Object lambda8() {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  static Object lambda9() {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  static Object lambda10() {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  static Object lambda11() {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  /** p$getexercises(chapterid): posts getebookexercise and getebookvideo for the chapter. REPL copy of lambda14. */
  static Object lambda12(Object chapterid) {
    // Two posts go out on separate Web components. Each component has its own GotText handler, so
    // the exercise reply and the video reply are processed independently.
    if (runtime.callComponentMethod(C_NETWORK1, IS_CONNECTED, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(C_WEB_GETEBOOKEXERCISE, URL, API_URL, TEXT);
      // With chapterid "12" the two bodies are "action=getebookexercise&chapterid=12" and
      // "action=getebookvideo&chapterid=12".
      runtime.callComponentMethod(C_WEB_GETEBOOKEXERCISE, POST_TEXT, LList.list1(runtime.callYailPrimitive(
          strings.string$Mnappend, LList.list4("action=", "getebookexercise", "&chapterid=", chapterid), TEXT4, "join")),
          TEXT1);
      runtime.setAndCoerceProperty$Ex(C_WEB_GETEBOOKVIDEO, URL, API_URL, TEXT);
      return runtime.callComponentMethod(C_WEB_GETEBOOKVIDEO, POST_TEXT, LList.list1(runtime.callYailPrimitive(
          strings.string$Mnappend, LList.list4("action=", "getebookvideo", "&chapterid=", chapterid), TEXT4, "join")),
          TEXT1);
    }
    return runtime.callComponentMethod(C_NOTIFIER1, SHOW_ALERT, LList.list1("No internet"), TEXT1);
  }

  /**
   * Build-mode thunk for p$getexercises. It returns the one-argument procedure lambda$Fn14.
   */
  static Procedure lambda13() {
    return lambda$Fn14;
  }

  static Object lambda14(Object chapterid) {
    if (runtime.callComponentMethod(C_NETWORK1, IS_CONNECTED, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(C_WEB_GETEBOOKEXERCISE, URL, API_URL, TEXT);
      runtime.callComponentMethod(C_WEB_GETEBOOKEXERCISE, POST_TEXT, LList.list1(runtime.callYailPrimitive(
          strings.string$Mnappend, LList.list4("action=", "getebookexercise", "&chapterid=", chapterid), TEXT4, "join")),
          TEXT1);
      runtime.setAndCoerceProperty$Ex(C_WEB_GETEBOOKVIDEO, URL, API_URL, TEXT);
      return runtime.callComponentMethod(C_WEB_GETEBOOKVIDEO, POST_TEXT, LList.list1(runtime.callYailPrimitive(
          strings.string$Mnappend, LList.list4("action=", "getebookvideo", "&chapterid=", chapterid), TEXT4, "join")),
          TEXT1);
    }
    return runtime.callComponentMethod(C_NOTIFIER1, SHOW_ALERT, LList.list1("No internet"), TEXT1);
  }

  static Object lambda15() {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  /** p$openpdf(url): views the URL through the activity starter. REPL copy of lambda18. */
  static Object lambda16(Object url) {
    // The view action with the URL as data URI asks Android for an activity that can show the URL.
    // The action must be set before StartActivity.
    runtime.setAndCoerceProperty$Ex(C_ACTIVITYSTARTER1, ACTION, "android.intent.action.VIEW", TEXT);
    runtime.setAndCoerceProperty$Ex(C_ACTIVITYSTARTER1, DATA_URI, url, TEXT);
    return runtime.callComponentMethod(C_ACTIVITYSTARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
  }

  /**
   * Build-mode thunk for p$openpdf. It returns lambda$Fn18.
   */
  static Procedure lambda17() {
    return lambda$Fn18;
  }

  static Object lambda18(Object url) {
    runtime.setAndCoerceProperty$Ex(C_ACTIVITYSTARTER1, ACTION, "android.intent.action.VIEW", TEXT);
    runtime.setAndCoerceProperty$Ex(C_ACTIVITYSTARTER1, DATA_URI, url, TEXT);
    return runtime.callComponentMethod(C_ACTIVITYSTARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
  }

  /**
   * Initial value of g$cardcount.
   */
  static IntNum lambda19() {
    return ZERO;
  }

  /**
   * p$makecards: for each number from 1 to the length of g$videos, makes card number in
   * Vertical_Arrangement1, then gives each card its video's title; g$cardcount keeps how many were made.
   * REPL copy of lambda24.
   */
  static Object lambda20() {
    // The first pass creates cards 1 to n, where n is the length of g$videos. With an empty list
    // the range 1..0 runs no iterations.
    runtime.callYailPrimitive(runtime.yail$Mnfor$Mnrange, LList.list4(lambda$Fn21, ONE,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEOS, runtime.$Stthe$Mnnull$Mnvalue$St)), LIST1,
        "length of list"), ONE), FOR_RANGE_TYPES, "for range");
    // The second pass titles the cards that now exist. Card number k gets the title of item k of
    // g$videos, so a card's id equals its video's position.
    runtime.callYailPrimitive(runtime.yail$Mnfor$Mnrange, LList.list4(lambda$Fn22, ONE,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEOS, runtime.$Stthe$Mnnull$Mnvalue$St)), LIST1,
        "length of list"), ONE), FOR_RANGE_TYPES, "for range");
    // Records how many cards exist, for p$removecards. With 3 videos: cards 1, 2 and 3 are made
    // and titled, and g$cardcount becomes 3.
    return runtime.addGlobalVarToCurrentFormEnvironment(G_CARDCOUNT, runtime.callYailPrimitive(
        runtime.yail$Mnlist$Mnlength, LList.list1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEOS, runtime.$Stthe$Mnnull$Mnvalue$St)), LIST1,
        "length of list"));
  }

  static Object lambda21(Object number) {
    // Creates card number k inside Vertical_Arrangement1. The number becomes the card id that
    // Dynamic_Card_View1$Click receives.
    return runtime.callComponentMethod(C_DYNAMIC_CARD_VIEW1, CREATE_CARD, LList.list2(C_VERTICAL_ARRANGEMENT1, number),
        COMPONENT_NUMBER);
  }

  static Object lambda22(Object number) {
    // A video item without a "title" pair gets the title "not found".
    return runtime.callComponentMethod(C_DYNAMIC_CARD_VIEW1, SET_TITLE, LList.list2(number,
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("title", runtime.callYailPrimitive(
        runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEOS, runtime.$Stthe$Mnnull$Mnvalue$St), number),
        LIST_NUMBER, "select list item"), "not found"), TEXT_LIST_ANY, "lookup in pairs")), NUMBER_TEXT);
  }

  /**
   * Build-mode thunk for p$makecards. It returns lambda$Fn24, which has the same body as lambda20.
   */
  static Procedure lambda23() {
    return lambda$Fn24;
  }

  static Object lambda24() {
    runtime.callYailPrimitive(runtime.yail$Mnfor$Mnrange, LList.list4(lambda$Fn25, ONE,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEOS, runtime.$Stthe$Mnnull$Mnvalue$St)), LIST1,
        "length of list"), ONE), FOR_RANGE_TYPES, "for range");
    runtime.callYailPrimitive(runtime.yail$Mnfor$Mnrange, LList.list4(lambda$Fn26, ONE,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEOS, runtime.$Stthe$Mnnull$Mnvalue$St)), LIST1,
        "length of list"), ONE), FOR_RANGE_TYPES, "for range");
    return runtime.addGlobalVarToCurrentFormEnvironment(G_CARDCOUNT, runtime.callYailPrimitive(
        runtime.yail$Mnlist$Mnlength, LList.list1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEOS, runtime.$Stthe$Mnnull$Mnvalue$St)), LIST1,
        "length of list"));
  }

  static Object lambda25(Object number) {
    return runtime.callComponentMethod(C_DYNAMIC_CARD_VIEW1, CREATE_CARD, LList.list2(C_VERTICAL_ARRANGEMENT1, number),
        COMPONENT_NUMBER);
  }

  static Object lambda26(Object number) {
    return runtime.callComponentMethod(C_DYNAMIC_CARD_VIEW1, SET_TITLE, LList.list2(number,
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("title", runtime.callYailPrimitive(
        runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEOS, runtime.$Stthe$Mnnull$Mnvalue$St), number),
        LIST_NUMBER, "select list item"), "not found"), TEXT_LIST_ANY, "lookup in pairs")), NUMBER_TEXT);
  }

  /** p$removecards: removes cards 1 to g$cardcount (the previous chapter's). REPL copy of lambda30. */
  static Object lambda27() {
    // Removes card ids 1 to g$cardcount, the ids p$makecards assigned. When the count is 0 the
    // loop does nothing, so calling this twice in a row is harmless.
    runtime.callYailPrimitive(runtime.yail$Mnfor$Mnrange, LList.list4(lambda$Fn28, ONE,
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARDCOUNT, runtime.$Stthe$Mnnull$Mnvalue$St), ONE),
        FOR_RANGE_TYPES, "for range");
    // The counter is reset so a later call does not try to remove the same ids again.
    return runtime.addGlobalVarToCurrentFormEnvironment(G_CARDCOUNT, ZERO);
  }

  static Object lambda28(Object number) {
    return runtime.callComponentMethod(C_DYNAMIC_CARD_VIEW1, REMOVE_CARD, LList.list1(number), NUMBER1);
  }

  /**
   * Build-mode thunk for p$removecards. It returns lambda$Fn30.
   */
  static Procedure lambda29() {
    return lambda$Fn30;
  }

  static Object lambda30() {
    runtime.callYailPrimitive(runtime.yail$Mnfor$Mnrange, LList.list4(lambda$Fn31, ONE,
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_CARDCOUNT, runtime.$Stthe$Mnnull$Mnvalue$St), ONE),
        FOR_RANGE_TYPES, "for range");
    return runtime.addGlobalVarToCurrentFormEnvironment(G_CARDCOUNT, ZERO);
  }

  static Object lambda31(Object number) {
    return runtime.callComponentMethod(C_DYNAMIC_CARD_VIEW1, REMOVE_CARD, LList.list1(number), NUMBER1);
  }

  // Form properties applied after creation
  static Object lambda32() {
    // Form properties. Title "E-book" stays until Initialize overwrites it with the subject name.
    runtime.setAndCoerceProperty$Ex(SCREEN, APP_ID, "YOUR_APP_ID", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN, APP_NAME, "MySchool", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN, PRIMARY_COLOR_PROP, PRIMARY_COLOR, NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN, PRIMARY_COLOR_DARK_PROP, PRIMARY_COLOR_DARK, NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN, RECEIVE_SHARED_TEXT, "none", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN, SPLASH_ENABLED, Boolean.FALSE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SCREEN, TITLE, "E-book", TEXT);
  }

  // -------------------- Screen events --------------------
  /** Errors are absorbed: the arguments are sanitized and the null value returned. */
  public Object Screen_ebookchapter$ErrorOccurred(Object component, Object functionName, Object errorNumber,
      Object message) {
    // The sanitized values are not kept, and the handler shows nothing.
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(functionName);
    runtime.sanitizeComponentData(errorNumber);
    runtime.sanitizeComponentData(message);
    runtime.setThisForm();
    // Returns the value bound to *the-null-value*, which is null in build mode.
    return runtime.lookupGlobalVarInCurrentFormEnvironment(NULL_VALUE, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /** Keeps the start value's subject id and name, shows the name as the title and asks for the chapters. */
  public Object Screen_ebookchapter$Initialize() throws Throwable {
    runtime.setThisForm();
    // Turns on the titlebar back button, whose clicks reach
    // Screen_ebookchapter$TitlebarBackButtonClicked.
    runtime.setAndCoerceProperty$Ex(SCREEN, SHOW_TITLEBAR_BACK_BUTTON, Boolean.TRUE, BOOLEAN);
    // The start value must be a list of at least two items: item 1 is the subject id and item 2
    // the subject name. For example, ["7", "Maths"] gives id "7", name "Maths", and the title
    // "Maths".
    runtime.addGlobalVarToCurrentFormEnvironment(G_SUBJECTID, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"),
        ONE), LIST_NUMBER, "select list item"));
    runtime.addGlobalVarToCurrentFormEnvironment(G_SUBJECTNAME, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"),
        TWO), LIST_NUMBER, "select list item"));
    runtime.setAndCoerceProperty$Ex(SCREEN, TITLE,
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTNAME, runtime.$Stthe$Mnnull$Mnvalue$St), TEXT);
    // applyToArgs with only the procedure calls p$getchapters with no arguments. Its reply arrives
    // later in Web_getebookchapter$GotText.
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(P_GETCHAPTERS, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object Screen_ebookchapter$TitlebarBackButtonClicked() throws Throwable {
    runtime.setThisForm();
    // The titlebar back button and the device back button both just close this screen.
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  public Object Screen_ebookchapter$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  public Object Screen_ebookchapter$OnAppPause() throws Throwable {
    runtime.setThisForm();
    // Pausing the player when the app goes to the background. Nothing is resumed on return.
    return runtime.callComponentMethod(C_YOUTUBE_PLAYER1, PAUSE, LList.Empty, LList.Empty);
  }

  public Object Screen_ebookchapter$OnAppResume() throws Throwable {
    runtime.setThisForm();
    return Values.empty;
  }

  // -------------------- Components: property pairs (REPL copy, build copy) and events --------------------
  static Object lambda33() {
    return runtime.setAndCoerceProperty$Ex(C_YOUTUBE_PLAYER1, WIDTH, FILL_PARENT, NUMBER);
  }

  static Object lambda34() {
    return runtime.setAndCoerceProperty$Ex(C_YOUTUBE_PLAYER1, WIDTH, FILL_PARENT, NUMBER);
  }

  /** The lists are hidden while the player is full screen and shown again after. */
  public Object Youtube_Player1$Fullscreen(Object isFullscreen) throws Throwable {
    // The argument is replaced with its sanitized form before it is tested.
    isFullscreen = runtime.sanitizeComponentData(isFullscreen);
    runtime.setThisForm();
    // Anything other than FALSE counts as full screen and hides both lists. FALSE shows them
    // again.
    if (isFullscreen != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(C_LV_EBOOKCHAPTER, VISIBLE, Boolean.FALSE, BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(C_LV_EBOOKEXERCISE, VISIBLE, Boolean.FALSE, BOOLEAN);
    }
    runtime.setAndCoerceProperty$Ex(C_LV_EBOOKCHAPTER, VISIBLE, Boolean.TRUE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(C_LV_EBOOKEXERCISE, VISIBLE, Boolean.TRUE, BOOLEAN);
  }

  static Object lambda35() {
    return runtime.setAndCoerceProperty$Ex(C_LV_EBOOKCHAPTER, WIDTH, FILL_PARENT, NUMBER);
  }

  static Object lambda36() {
    return runtime.setAndCoerceProperty$Ex(C_LV_EBOOKCHAPTER, WIDTH, FILL_PARENT, NUMBER);
  }

  /** The previous chapter's cards go; the picked chapter's exercises and videos are asked for. */
  public Object LV_EbookChapter$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // The old cards are removed first, while g$cardcount still counts them. If the new video reply
    // ran p$makecards before this, the counter would already describe the new cards.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_REMOVECARDS,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    // SelectionIndex is 1-based and g$chapterids is parallel to the list's elements. Picking the
    // second row therefore passes item 2 of g$chapterids to p$getexercises.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_GETEXERCISES,
        runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_CHAPTERIDS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.get$Mnproperty.apply2(C_LV_EBOOKCHAPTER, SELECTION_INDEX)), LIST_NUMBER, "select list item"));
  }

  static Object lambda37() {
    return runtime.setAndCoerceProperty$Ex(C_LV_EBOOKEXERCISE, WIDTH, FILL_PARENT, NUMBER);
  }

  static Object lambda38() {
    return runtime.setAndCoerceProperty$Ex(C_LV_EBOOKEXERCISE, WIDTH, FILL_PARENT, NUMBER);
  }

  /** Opens the picked exercise's pdf URL. */
  public Object LV_EbookExercise$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // The row's 1-based index picks the pdf URL at the same position in g$exercisepdfs, which is
    // parallel to the exercise names shown.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_OPENPDF,
        runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_EXERCISEPDFS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.get$Mnproperty.apply2(C_LV_EBOOKEXERCISE, SELECTION_INDEX)), LIST_NUMBER, "select list item"));
  }

  static Object lambda39() {
    return runtime.setAndCoerceProperty$Ex(C_VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
  }

  static Object lambda40() {
    return runtime.setAndCoerceProperty$Ex(C_VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
  }

  /** For each chapter {chapterid, chaptername}: its id and name are added to g$chapterids and g$chapternames. */
  static Object lambda41proc(Object item) {
    // A chapter missing a key contributes "not found" in that place. Both lists still grow by one,
    // so they stay aligned.
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_CHAPTERIDS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("chapterid", item, "not found"),
        TEXT_LIST_ANY, "lookup in pairs")), LIST_ANY, "add items to list");
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_CHAPTERNAMES, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("chaptername", item, "not found"),
        TEXT_LIST_ANY, "lookup in pairs")), LIST_ANY, "add items to list");
  }

  /** On 200 the decoded chapters fill LV_EbookChapter with their names. */
  public Object Web_getebookchapter$GotText(Object url, Object responseCode, Object responseType,
      Object responseContent) throws Throwable {
    runtime.sanitizeComponentData(url);
    Object code = runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    Object content = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    // Any code other than 200 returns at once, leaving the globals and the list as they were.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(code, CODE_OK), ANY2, "=") == Boolean.FALSE) {
      return Values.empty;
    }
    // The lists are emptied first, so a repeated reply replaces the chapters instead of appending
    // to them.
    runtime.addGlobalVarToCurrentFormEnvironment(G_CHAPTERIDS,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
    runtime.addGlobalVarToCurrentFormEnvironment(G_CHAPTERNAMES,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
    // JsonTextDecode turns the reply's array of objects into a list of pair lists, and each one
    // goes to lambda41proc. Example: [{"chapterid":"3","chaptername":"Intro"}] gives ids ["3"] and
    // names ["Intro"].
    runtime.callYailPrimitive(runtime.yail$Mnfor$Mneach, LList.list2(lambda$Fn41proc, runtime.callComponentMethod(
        C_WEB_GETEBOOKCHAPTER, JSON_TEXT_DECODE, LList.list1(content), TEXT1)), ANY_LIST, "for each item");
    // Only the names are shown. The ids remain in g$chapterids, in the same positions, for
    // LV_EbookChapter$AfterPicking.
    return runtime.setAndCoerceProperty$Ex(C_LV_EBOOKCHAPTER, ELEMENTS,
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_CHAPTERNAMES, runtime.$Stthe$Mnnull$Mnvalue$St), LIST);
  }

  /** For each exercise {exerciseid, exercisename, pdf}: its name and pdf URL are added to the two globals. */
  static Object lambda42proc(Object item) {
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_EXERCISENAMES, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("exercisename", item, "not found"),
        TEXT_LIST_ANY, "lookup in pairs")), LIST_ANY, "add items to list");
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_EXERCISEPDFS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("pdf", item, "not found"),
        TEXT_LIST_ANY, "lookup in pairs")), LIST_ANY, "add items to list");
  }

  /** On 200 the decoded exercises fill LV_EbookExercise with their names. */
  public Object Web_getebookexercise$GotText(Object url, Object responseCode, Object responseType,
      Object responseContent) throws Throwable {
    runtime.sanitizeComponentData(url);
    Object code = runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    Object content = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    // Any non-200 reply is ignored, so the previous chapter's exercises stay listed.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(code, CODE_OK), ANY2, "=") == Boolean.FALSE) {
      return Values.empty;
    }
    // Both lists are cleared before refilling, which keeps names and pdf URLs aligned by position.
    runtime.addGlobalVarToCurrentFormEnvironment(G_EXERCISENAMES,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
    runtime.addGlobalVarToCurrentFormEnvironment(G_EXERCISEPDFS,
        runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
    runtime.callYailPrimitive(runtime.yail$Mnfor$Mneach, LList.list2(lambda$Fn42proc, runtime.callComponentMethod(
        C_WEB_GETEBOOKEXERCISE, JSON_TEXT_DECODE, LList.list1(content), TEXT1)), ANY_LIST, "for each item");
    // The shown names line up with g$exercisepdfs, which LV_EbookExercise$AfterPicking indexes.
    return runtime.setAndCoerceProperty$Ex(C_LV_EBOOKEXERCISE, ELEMENTS,
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_EXERCISENAMES, runtime.$Stthe$Mnnull$Mnvalue$St), LIST);
  }

  /** On 200 the decoded videos are kept in g$videos, get one card each, and the first is cued in the player. */
  public Object Web_getebookvideo$GotText(Object url, Object responseCode, Object responseType,
      Object responseContent) throws Throwable {
    runtime.sanitizeComponentData(url);
    Object code = runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    Object content = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(code, CODE_OK), ANY2, "=") == Boolean.FALSE) {
      return Values.empty;
    }
    // g$videos is replaced by the decoded list. Each item is the list of pairs of one video
    // object.
    runtime.addGlobalVarToCurrentFormEnvironment(G_VIDEOS, runtime.callComponentMethod(C_WEB_GETEBOOKVIDEO,
        JSON_TEXT_DECODE, LList.list1(content), TEXT1));
    // Cards are built before the emptiness check, so an empty reply still sets g$cardcount to 0.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_MAKECARDS,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    // An empty list (a chapter without videos) leaves the player as it is.
    if (runtime.callYailPrimitive(runtime.yail$Mnlist$Mnempty$Qu, LList.list1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEOS, runtime.$Stthe$Mnnull$Mnvalue$St)), LIST1,
        "is list empty?") != Boolean.FALSE) {
      return Values.empty;
    }
    // Cues the "videoid" of item 1 without starting it. If that pair is missing, "not found" is
    // what gets passed.
    return runtime.callComponentMethod(C_YOUTUBE_PLAYER1, CUE_VIDEO, LList.list1(runtime.callYailPrimitive(
        runtime.yail$Mnalist$Mnlookup, LList.list3("videoid", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEOS, runtime.$Stthe$Mnnull$Mnvalue$St), ONE),
        LIST_NUMBER, "select list item"), "not found"), TEXT_LIST_ANY, "lookup in pairs")), TEXT1);
  }

  /** The card id is the video's position in g$videos: Screen_videoMain opens with [videoid, dpp] of that video. */
  public Object Dynamic_Card_View1$Click(Object id) throws Throwable {
    id = runtime.sanitizeComponentData(id);
    runtime.setThisForm();
    // A click on card 2 opens Screen_videoMain with start value [videoid, dpp] taken from item 2
    // of g$videos. A missing key sends "not found" in its place.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2(
        "Screen_videoMain", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2(
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("videoid",
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEOS, runtime.$Stthe$Mnnull$Mnvalue$St), id),
        LIST_NUMBER, "select list item"), "not found"), TEXT_LIST_ANY, "lookup in pairs"),
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("dpp",
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_VIDEOS, runtime.$Stthe$Mnnull$Mnvalue$St), id),
        LIST_NUMBER, "select list item"), "not found"), TEXT_LIST_ANY, "lookup in pairs")), ANY2, "make a list")),
        LList.list2(TEXT, ANY), "open another screen with start value");
  }

  static Object lambda43() {
    // Sets the notifier's background to the value also used as PrimaryColor.
    return runtime.setAndCoerceProperty$Ex(C_NOTIFIER1, BACKGROUND_COLOR, PRIMARY_COLOR, NUMBER);
  }

  static Object lambda44() {
    return runtime.setAndCoerceProperty$Ex(C_NOTIFIER1, BACKGROUND_COLOR, PRIMARY_COLOR, NUMBER);
  }

  // -------------------- Form helpers --------------------
  public String getSimpleName(Object object) {
    // Supplies the class name, for example ListView, that dispatchGenericEvent puts into its any$
    // handler name.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {}

  /**
   * The message is formatted and handed to androidLogForm, and then the name is bound in the form
   * environment, where lookupHandler and dispatchEvent read it.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.form$Mnenvironment;
    logArgs[3] = object;
    androidLogForm(Format.formatToString(0, logArgs));
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Returns defaultValue when the environment has not been created yet or the name is unbound.
    // Otherwise it returns the bound value.
    boolean hasEnvironment = this.form$Mnenvironment != null;
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment)
        ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike lookupInFormEnvironment, this one needs form$Mnenvironment to be non-null.
    return this.form$Mnenvironment.isBound(name);
  }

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
    // Each entry is a (component . event) pair, consed onto the front. $define walks this list
    // without reversing it, so events are registered newest-first.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Each entry is the 4-item list (container, type, name, init thunk) that $define reads back
    // with car, cadr, caddr and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Each entry is (name thunk). $define reverses the list and calls each thunk once, in
    // declaration order.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Holds promises. $define forces them, in declaration order, after the globals are bound.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // Passes the error's text to RetValManager, or null when there is no error.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // Reads the exception's getMessage through Kawa's named-part lookup and calls it.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      String errorType;
      if (ex instanceof YailRuntimeError) {
        errorType = ((YailRuntimeError) ex).getErrorType();
      } else {
        errorType = "Runtime Error";
      }
      // Shows the runtime alert with the error type as its title and "End Application" as its
      // button. A failure while alerting is rethrown unchecked.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    // Returns true only when a handler ran without throwing.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    // If the component name was never bound here, the pair is unregistered, so the EventDispatcher
    // stops sending it to this form.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // The bound object must be this exact component. Otherwise the event is left unhandled.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // Builds the handler symbol from the two names, for example LV_EbookChapter$AfterPicking,
        // and looks it up in the form environment.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event's arguments become a Scheme list, and the handler is applied to it. A
          // four-argument handler such as Web_getebookchapter$GotText therefore needs exactly
          // four.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          boolean isForm = this == component;
          // Only a PermissionNeeded event raised by the form itself goes to the error alert. A
          // permission failure in any other handler is reported through PermissionDenied with the
          // missing permission.
          if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
            processException(exception);
          } else {
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          // Any other failure in a handler is printed and shown through processException, and the
          // event counts as not handled.
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // The handler name is "any$" + class simple name + "$" + event, for example
    // "any$ListView$AfterPicking".
    Object[] handlerNameParts = new Object[4];
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(component);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // The one-argument lookup returns FALSE when the name is unbound, so when no such handler is
    // bound, nothing runs.
    if (handler != Boolean.FALSE) {
      try {
        // A generic handler receives the component, then whether the event was not already
        // handled, then the event's own arguments.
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

  public Object lookupHandler(Object componentName, Object eventName) {
    // Both names are turned into strings (null stays null) and combined by EventDispatcher into
    // the full event name. The lookup returns FALSE when nothing is bound under it.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() executes the Scheme-level calls.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run() is shown through processException, but the rest of the setup still
        // goes ahead.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The static instance is published only after run() and before any component exists, so code
      // reached during run() sees it as null.
      Screen_ebookchapter = this;
      // Binds the form under SCREEN, so a component whose container is SCREEN gets the form as its
      // parent when looked up below.
      addToFormEnvironment(SCREEN, this);
      // Registers every queued (component . event) pair with the EventDispatcher, so that those
      // events reach dispatchEvent.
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
        // a container must be created before the components that look it up as their parent.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // The null-value global is added after every run()-time global, so after the reverse it is
        // created last.
        addToGlobalVars(NULL_VALUE, lambda$Fn2);
        // Create every component inside its container
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container is found by name in the form environment, so it must have been added
          // there earlier in this loop, or be the form itself; an unbound name
          // yields Boolean.FALSE as the parent.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Builds the component through the constructor of its type that takes the container.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the component in the field named like the component, for example
          // LV_EbookChapter. A symbol without a matching field would fail here.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          // Binding it lets dispatchEvent match the component, and lets later components name it
          // as their container.
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // Globals are bound after the components exist but before any property thunk or Initialize
        // runs. That way Initialize finds p$getchapters already bound as a procedure.
        for (Object entry = lists.reverse(this.global$Mnvars$Mnto$Mncreate); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          Object varVal = ((Pair) entry).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // The thunk is called once, and its result is bound in the global-variable environment.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object entry = lists.reverse(this.form$Mndo$Mnafter$Mncreation); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          // Forcing the promise runs lambda32, which applies the form's properties.
          misc.force(((Pair) entry).getCar());
        }
        // Apply the designer properties of each component
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Components queued with FALSE have no property thunk and are skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Each component is initialized only after all components and properties exist, in
          // declaration order, using the field set above.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        // Only YailRuntimeError is shown here. Any other throwable escapes to the outer catch and
        // is rethrown unchecked.
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static Object lambda2() {
    // The value of the *the-null-value* global, read by Screen_ebookchapter$ErrorOccurred.
    return null;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // FALSE is the default that dispatchGenericEvent tests for when no handler is bound.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Output is sent to VoidConsumer while run(context) executes, so any values it writes are
    // dropped. The original consumer is handed to runCleanup.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable caught) {
      error = caught;
    }
    // runCleanup receives the throwable from run(context), or null if it finished normally.
    ModuleBody.runCleanup(context, error, consumer);
  }

  // Rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked, so the throwable is thrown as-is without being declared. The
    // RuntimeException return type lets callers write throw rethrow(x) to end a branch.
    throw (T) thrown;
  }
}


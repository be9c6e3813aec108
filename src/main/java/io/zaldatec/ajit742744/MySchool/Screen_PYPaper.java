/*
 * Runs a screen that leads from a subject's previous-year papers to a chosen paper's years, then
 * to that year's files, and opens the chosen file's pdf in an outside viewer. Initialize reads the
 * subject id from the start value and calls getPYPaper. Each request procedure checks the network,
 * sets the Web URL and posts an action body. Each matching GotText handler, on status 200, decodes
 * the JSON, rebuilds parallel global lists and fills one ListView, whose AfterPicking handler
 * starts the next request. The chosen paper id is kept in g$paperid between the year request and
 * the file request. In the REPL, run adds each global, handler and component at once; otherwise it
 * queues them, and $define creates components, evaluates globals, forces promises, applies
 * component properties and registers events.
 */
package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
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
 * Previous year papers (start value [subjectid, subjectname]): the subject's papers, a paper's years, a year's
 * papers, and the picked one's pdf opened outside.
 */
public class Screen_PYPaper extends Form implements Runnable {
  /**
   * The live form instance. The form body sets it to null, and $define stores this once the body
   * has run.
   */
  public static Screen_PYPaper Screen_PYPaper;

  // -------------------- Thunks and procedures (by selector) --------------------
  static ModuleMethod nullValueThunk, subjectIdThunk, paperIdThunk, getPYPaperRepl, getPYPaperBody,
      getPYPaperThunk, paperIdsThunk, paperNamesThunk, yearsThunk, titlesThunk, getPYPYearsRepl, getPYPYearsBody,
      getPYPYearsThunk, pdfsThunk, getPYPListRepl, getPYPListBody, getPYPListThunk, formInitThunk, lvPaperThunk,
      lvPaperComponentThunk, starterThunk, starterComponentThunk, paperItemProc, yearItemProc, fileItemProc,
      lvYearsThunk, lvYearsComponentThunk, lvListThunk, lvListComponentThunk;

  // -------------------- Literal constants --------------------
  static final SimpleSymbol Lit0 = sym("Screen_PYPaper"), Lit1 = sym("getMessage"), Lit2 = sym("*the-null-value*");
  /**
   * Type tags for setAndCoerceProperty$Ex and, inside lists, for callYailPrimitive. They tell the
   * runtime how to coerce each value.
   */
  static final SimpleSymbol TEXT = sym("text"), NUMBER = sym("number"), BOOLEAN = sym("boolean"), LIST = sym("list"),
      ANY = sym("any");
  /**
   * Names of the form's globals, with g$ for variables and p$ for procedures. Every read and write
   * goes through one of these symbols.
   */
  static final SimpleSymbol G_SUBJECTID = sym("g$subjectid"), G_PAPERID = sym("g$paperid"),
      G_PAPERIDS = sym("g$paperidList"), G_PAPERNAMES = sym("g$papernameList"), G_YEARS = sym("g$yearList"),
      G_TITLES = sym("g$titleList"), G_PDFS = sym("g$pdfList"), P_GETPYPAPER = sym("p$getPYPaper"),
      P_GETPYPYEARS = sym("p$getPYPYears"), P_GETPYPLIST = sym("p$getPYPList");
  /**
   * Component names. They must equal the field names below, because $define stores each created
   * component in the field of that name through SlotSet. dispatchEvent also compares each event's
   * component against the object bound under the name.
   */
  static final SimpleSymbol LV_PAPER = sym("LV_PYPaper"), LV_YEARS = sym("LV_PYPYears"), LV_LIST = sym("LV_PYPList"),
      WEB_PAPER = sym("Web_getPYPaper"), WEB_YEARS = sym("Web_getPYPYears"), WEB_LIST = sym("Web_getPYPList"),
      STARTER = sym("Activity_Starter1"), NETWORK1 = sym("Network1"), NOTIFIER1 = sym("Notifier1");
  static final SimpleSymbol INITIALIZE = sym("Initialize"), ERROR_OCCURRED = sym("ErrorOccurred"),
      BACK_PRESSED = sym("BackPressed"), TITLEBAR_BACK = sym("TitlebarBackButtonClicked"),
      AFTER_PICKING = sym("AfterPicking"), GOT_TEXT = sym("GotText");
  /**
   * Keys under which handlers are bound in the form environment. lookupHandler builds its key
   * through EventDispatcher.makeFullEventName, so these keys must keep the component$event form
   * that the key takes.
   */
  static final SimpleSymbol H_INITIALIZE = sym("Screen_PYPaper$Initialize"),
      H_ERROR_OCCURRED = sym("Screen_PYPaper$ErrorOccurred"), H_BACK_PRESSED = sym("Screen_PYPaper$BackPressed"),
      H_TITLEBAR_BACK = sym("Screen_PYPaper$TitlebarBackButtonClicked"), H_PAPER_PICKED = sym("LV_PYPaper$AfterPicking"),
      H_YEAR_PICKED = sym("LV_PYPYears$AfterPicking"), H_LIST_PICKED = sym("LV_PYPList$AfterPicking"),
      H_PAPER_GOT = sym("Web_getPYPaper$GotText"), H_YEARS_GOT = sym("Web_getPYPYears$GotText"),
      H_LIST_GOT = sym("Web_getPYPList$GotText");
  static final SimpleSymbol URL = sym("Url"), POST_TEXT = sym("PostText"), JSON_TEXT_DECODE = sym("JsonTextDecode"),
      IS_CONNECTED = sym("IsConnected"), SHOW_ALERT = sym("ShowAlert"), ELEMENTS = sym("Elements"),
      SELECTION = sym("Selection"), SELECTION_INDEX = sym("SelectionIndex"), ACTION = sym("Action"),
      DATA_URI = sym("DataUri"), START_ACTIVITY = sym("StartActivity"), WIDTH = sym("Width"),
      SHOW_TITLEBAR_BACK = sym("ShowTitlebarBackButton"), RESPONSE_CODE = sym("$responseCode"),
      RESPONSE_CONTENT = sym("$responseContent");
  /**
   * Class names that $define passes to Invoke.make, together with the form as container, to build
   * each component.
   */
  static final FString LIST_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.ListView"),
      STARTER_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter"),
      WEB_TYPE = new FString("com.google.appinventor.components.runtime.Web"),
      NETWORK_TYPE = new FString("com.google.appinventor.components.runtime.Network"),
      NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
  /**
   * ONE is the 1-based list index of the subject id in the start value. CODE_200 is the only
   * status the GotText handlers accept. FILL_PARENT is the Width given to each of the three list
   * views. The two colors are applied as form properties in lambda19.
   */
  static final IntNum ONE = IntNum.make(1), CODE_200 = IntNum.make(200), FILL_PARENT = IntNum.make(-2),
      PRIMARY_COLOR = IntNum.make(new int[] { -32343533, 0 }), PRIMARY_COLOR_DARK = IntNum.make(new int[] { -32346609, 0 });
  /**
   * Argument type lists for callYailPrimitive, one tag per argument. JOIN6_TYPES has six entries
   * because the getPYPList body is joined from six parts.
   */
  static final LList TEXT_TYPES = LList.list1(TEXT), EQUAL_TYPES = LList.list2(ANY, ANY),
      SELECT_TYPES = LList.list2(LIST, NUMBER), LOOKUP_TYPES = LList.list3(ANY, LIST, ANY),
      ADD_TYPES = LList.list2(LIST, ANY), JOIN4_TYPES = LList.list4(TEXT, TEXT, TEXT, TEXT),
      JOIN6_TYPES = LList.makeList(new Object[] { TEXT, TEXT, TEXT, TEXT, TEXT, TEXT }, 0);
  /**
   * Endpoint shared by all three POST requests. The action field in each body selects the
   * operation.
   */
  static final String API = "https://myschool.example/mobApi.php";

  /**
   * readResolve replaces the new symbol with the interned one of the same name, so symbols made
   * here match those the runtime looks up.
   */
  static SimpleSymbol sym(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  // -------------------- Form state and components --------------------
  public Boolean $Stdebug$Mnform$St;
  public ListView LV_PYPaper;
  public ActivityStarter Activity_Starter1;
  public Web Web_getPYPaper;
  public Web Web_getPYPYears;
  public Web Web_getPYPList;
  public ListView LV_PYPYears;
  public ListView LV_PYPList;
  public Network Network1;
  public Notifier Notifier1;
  /**
   * Queue of (container type name init-thunk) entries, newest first. $define reverses it to create
   * components in declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs. The build branch of handler fills it, and $define
   * registers each pair for delegation.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Thunks or promises that $define forces after the globals exist. Here it holds only the
   * form-property promise queued by run.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds the form itself, its components and its event handlers by symbol. Lookups by name
   * resolve against this environment.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Environment for evaluated globals in a build. run names it Screen_PYPaper-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of (name value-thunk) pairs, newest first, that $define reverses and evaluates.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  // -------------------- Internal apply method constants --------------------
  public final ModuleMethod get$Mnsimple$Mnname, android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment,
      lookup$Mnin$Mnform$Mnenvironment, is$Mnbound$Mnin$Mnform$Mnenvironment, add$Mnto$Mnglobal$Mnvar$Mnenvironment,
      add$Mnto$Mnevents, add$Mnto$Mncomponents, add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation,
      send$Mnerror, process$Mnexception, dispatchEvent, dispatchGenericEvent, lookup$Mnhandler, $define;
  /**
   * Handler procedures that run binds under the H_ keys.
   */
  public final ModuleMethod Screen_PYPaper$ErrorOccurred, Screen_PYPaper$Initialize, Screen_PYPaper$BackPressed,
      Screen_PYPaper$TitlebarBackButtonClicked, LV_PYPaper$AfterPicking, Web_getPYPaper$GotText,
      Web_getPYPYears$GotText, Web_getPYPList$GotText, LV_PYPYears$AfterPicking, LV_PYPList$AfterPicking;

  // -------------------- Constructor and form body --------------------
  public Screen_PYPaper() {
    // Registers this instance with Kawa's module registry before its procedures are built.
    ModuleInfo.register(this);
    Screen_PYPaper$frame frame = new Screen_PYPaper$frame();
    frame.$main = this;
    // Each ModuleMethod carries a selector number and an arity code. The code packs the minimum
    // plus the maximum times 4096: 4097 means exactly one argument, 8193 one or two, 8194 exactly
    // two, 16388 exactly four, and 0 none.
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
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    $define = new ModuleMethod(frame, 18, "$define", 0);
    subjectIdThunk = new ModuleMethod(frame, 19, null, 0);
    paperIdThunk = new ModuleMethod(frame, 20, null, 0);
    // The REPL and build copies share the p$ name but have different selectors. run picks which
    // copy the global receives.
    getPYPaperRepl = new ModuleMethod(frame, 21, P_GETPYPAPER, 0);
    getPYPaperBody = new ModuleMethod(frame, 22, P_GETPYPAPER, 0);
    getPYPaperThunk = new ModuleMethod(frame, 23, null, 0);
    paperIdsThunk = new ModuleMethod(frame, 24, null, 0);
    paperNamesThunk = new ModuleMethod(frame, 25, null, 0);
    yearsThunk = new ModuleMethod(frame, 26, null, 0);
    titlesThunk = new ModuleMethod(frame, 27, null, 0);
    getPYPYearsRepl = new ModuleMethod(frame, 28, P_GETPYPYEARS, 4097);
    getPYPYearsBody = new ModuleMethod(frame, 29, P_GETPYPYEARS, 4097);
    getPYPYearsThunk = new ModuleMethod(frame, 30, null, 0);
    pdfsThunk = new ModuleMethod(frame, 31, null, 0);
    getPYPListRepl = new ModuleMethod(frame, 32, P_GETPYPLIST, 4097);
    getPYPListBody = new ModuleMethod(frame, 33, P_GETPYPLIST, 4097);
    getPYPListThunk = new ModuleMethod(frame, 34, null, 0);
    formInitThunk = new ModuleMethod(frame, 35, null, 0);
    // Handlers take their event's arity: four arguments for ErrorOccurred and each GotText, none
    // for the other handlers.
    Screen_PYPaper$ErrorOccurred = new ModuleMethod(frame, 36, H_ERROR_OCCURRED, 16388);
    Screen_PYPaper$Initialize = new ModuleMethod(frame, 37, H_INITIALIZE, 0);
    Screen_PYPaper$BackPressed = new ModuleMethod(frame, 38, H_BACK_PRESSED, 0);
    Screen_PYPaper$TitlebarBackButtonClicked = new ModuleMethod(frame, 39, H_TITLEBAR_BACK, 0);
    lvPaperThunk = new ModuleMethod(frame, 40, null, 0);
    lvPaperComponentThunk = new ModuleMethod(frame, 41, null, 0);
    LV_PYPaper$AfterPicking = new ModuleMethod(frame, 42, H_PAPER_PICKED, 0);
    starterThunk = new ModuleMethod(frame, 43, null, 0);
    starterComponentThunk = new ModuleMethod(frame, 44, null, 0);
    paperItemProc = new ModuleMethod(frame, 45, sym("proc"), 4097);
    Web_getPYPaper$GotText = new ModuleMethod(frame, 46, H_PAPER_GOT, 16388);
    yearItemProc = new ModuleMethod(frame, 47, sym("proc"), 4097);
    Web_getPYPYears$GotText = new ModuleMethod(frame, 48, H_YEARS_GOT, 16388);
    fileItemProc = new ModuleMethod(frame, 49, sym("proc"), 4097);
    Web_getPYPList$GotText = new ModuleMethod(frame, 50, H_LIST_GOT, 16388);
    lvYearsThunk = new ModuleMethod(frame, 51, null, 0);
    lvYearsComponentThunk = new ModuleMethod(frame, 52, null, 0);
    LV_PYPYears$AfterPicking = new ModuleMethod(frame, 53, H_YEAR_PICKED, 0);
    lvListThunk = new ModuleMethod(frame, 54, null, 0);
    lvListComponentThunk = new ModuleMethod(frame, 55, null, 0);
    LV_PYPList$AfterPicking = new ModuleMethod(frame, 56, H_LIST_PICKED, 0);
  }

  /**
   * Form body. It resets the queues and environments, then either adds each global, handler and
   * component to the live form in the REPL, or queues it for $define. The queueing order becomes
   * the creation order.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer consumer = context.consumer;
    // Runs the Yail runtime module's body so that runtime globals such as the REPL flag are set
    // before they are read.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol. The global one gets the -global-vars
    // suffix appended by stringAppend.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    FString globalEnvironmentName = strings.stringAppend(new Object[] { misc.symbol$To$String(Lit0), "-global-vars" });
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
        : globalEnvironmentName.toString());
    // Stays null until $define has run the body and stores the instance.
    Screen_PYPaper = null;
    this.form$Mnname$Mnsymbol = Lit0;
    // The queues start empty, and the add-to helpers cons onto them, so each queue holds the
    // newest entry first.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // The REPL flag counts as set for any value other than FALSE. In that case the global is bound
    // in the current form at once and the result is written to the consumer.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_SUBJECTID, ""), consumer);
    } else {
      // In a build, only the name and its value thunk are queued. $define applies the thunk later
      // to get the start value.
      addToGlobalVars(G_SUBJECTID, subjectIdThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_PAPERID, ""), consumer);
    } else {
      addToGlobalVars(G_PAPERID, paperIdThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the global holds the REPL procedure object itself. In a build the thunk yields
      // the build procedure once $define evaluates the globals.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_GETPYPAPER, getPYPaperRepl), consumer);
    } else {
      addToGlobalVars(P_GETPYPAPER, getPYPaperThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The list globals start as empty YAIL lists so that the item procedures can add to them
      // before any reply arrives.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_PAPERIDS, emptyList()), consumer);
    } else {
      addToGlobalVars(G_PAPERIDS, paperIdsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_PAPERNAMES, emptyList()), consumer);
    } else {
      addToGlobalVars(G_PAPERNAMES, paperNamesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_YEARS, emptyList()), consumer);
    } else {
      addToGlobalVars(G_YEARS, yearsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_TITLES, emptyList()), consumer);
    } else {
      addToGlobalVars(G_TITLES, titlesThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_GETPYPYEARS, getPYPYearsRepl), consumer);
    } else {
      addToGlobalVars(P_GETPYPYEARS, getPYPYearsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_PDFS, emptyList()), consumer);
    } else {
      addToGlobalVars(G_PDFS, pdfsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_GETPYPLIST, getPYPListRepl), consumer);
    } else {
      addToGlobalVars(P_GETPYPLIST, getPYPListThunk);
    }
    // Form properties are applied at once in the REPL. In a build they are wrapped in a promise
    // that $define forces after the globals exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(lambda19(), consumer);
    } else {
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    // Screen handlers are bound under their keys with the form symbol as the component name.
    handler(H_ERROR_OCCURRED, this.Screen_PYPaper$ErrorOccurred, Lit0, ERROR_OCCURRED);
    handler(H_INITIALIZE, this.Screen_PYPaper$Initialize, Lit0, INITIALIZE);
    handler(H_BACK_PRESSED, this.Screen_PYPaper$BackPressed, Lit0, BACK_PRESSED);
    handler(H_TITLEBAR_BACK, this.Screen_PYPaper$TitlebarBackButtonClicked, Lit0, TITLEBAR_BACK);
    // Each component field is cleared before its component is queued. $define, or the REPL call,
    // fills it.
    this.LV_PYPaper = null;
    component(consumer, LIST_VIEW_TYPE, LV_PAPER, lvPaperThunk, lvPaperComponentThunk);
    handler(H_PAPER_PICKED, this.LV_PYPaper$AfterPicking, LV_PAPER, AFTER_PICKING);
    this.Activity_Starter1 = null;
    component(consumer, STARTER_TYPE, STARTER, starterThunk, starterComponentThunk);
    this.Web_getPYPaper = null;
    // Web, Network and Notifier have no designer properties, so FALSE is passed for both thunks.
    // $define skips the init step for any entry whose thunk is FALSE.
    component(consumer, WEB_TYPE, WEB_PAPER, Boolean.FALSE, Boolean.FALSE);
    handler(H_PAPER_GOT, this.Web_getPYPaper$GotText, WEB_PAPER, GOT_TEXT);
    this.Web_getPYPYears = null;
    component(consumer, WEB_TYPE, WEB_YEARS, Boolean.FALSE, Boolean.FALSE);
    handler(H_YEARS_GOT, this.Web_getPYPYears$GotText, WEB_YEARS, GOT_TEXT);
    this.Web_getPYPList = null;
    component(consumer, WEB_TYPE, WEB_LIST, Boolean.FALSE, Boolean.FALSE);
    handler(H_LIST_GOT, this.Web_getPYPList$GotText, WEB_LIST, GOT_TEXT);
    this.LV_PYPYears = null;
    component(consumer, LIST_VIEW_TYPE, LV_YEARS, lvYearsThunk, lvYearsComponentThunk);
    handler(H_YEAR_PICKED, this.LV_PYPYears$AfterPicking, LV_YEARS, AFTER_PICKING);
    this.LV_PYPList = null;
    component(consumer, LIST_VIEW_TYPE, LV_LIST, lvListThunk, lvListComponentThunk);
    handler(H_LIST_PICKED, this.LV_PYPList$AfterPicking, LV_LIST, AFTER_PICKING);
    this.Network1 = null;
    component(consumer, NETWORK_TYPE, NETWORK1, Boolean.FALSE, Boolean.FALSE);
    this.Notifier1 = null;
    component(consumer, NOTIFIER_TYPE, NOTIFIER1, Boolean.FALSE, Boolean.FALSE);
    // Runtime initialisation comes last, after every global, handler and component has been added
    // or queued.
    runtime.initRuntime();
  }

  /** A component of the form: created at once in the REPL (REPL thunk), else queued with its build thunk. */
  private void component(Consumer consumer, FString type, SimpleSymbol name, Object replThunk, Object thunk) {
    // Same REPL test as in run. The REPL branch gets replThunk, the build branch gets thunk, and
    // the two may differ.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, type, name, replThunk), consumer);
    } else {
      addToComponents(Lit0, type, name, thunk);
    }
  }

  /** An event handler bound under its key and its event registered for delegation. */
  private void handler(SimpleSymbol key, ModuleMethod method, SimpleSymbol componentName, SimpleSymbol eventName) {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(key, method);
      // In the REPL the form already exists, so the event is registered with the current form
      // right away. The build branch leaves registration to $define's loop over
      // events$Mnto$Mnregister.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          componentName.toString(), eventName.toString());
    } else {
      addToFormEnvironment(key, method);
      addToEvents(componentName, eventName);
    }
  }

  /**
   * Returns a new empty YAIL list from the runtime's make-a-list primitive. It serves as each list
   * global's start value and resets the lists before a reply is read.
   */
  static Object emptyList() {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  // Initial values of the globals subjectid and paperid
  static String lambda3() {
    return "";
  }

  static String lambda4() {
    return "";
  }

  /** Procedure getPYPaper (REPL copy; lambda7 is the build copy): posts getPYPaper&subjectid. */
  static Object lambda5() {
    // IsConnected decides between posting and the No internet alert. With no connection, no
    // request is sent, so this call produces no GotText.
    if (runtime.callComponentMethod(NETWORK1, IS_CONNECTED, LList.Empty, LList.Empty) != Boolean.FALSE) {
      // The URL is set on every call before posting. Each of the three Web components is pointed
      // at the same endpoint.
      runtime.setAndCoerceProperty$Ex(WEB_PAPER, URL, API, TEXT);
      // The body is joined from four parts. A subject id of 7 gives action=getPYPaper&subjectid=7.
      // With the id still at its start value of "", the body ends in subjectid=.
      return runtime.callComponentMethod(WEB_PAPER, POST_TEXT, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list4("action=", "getPYPaper", "&subjectid=",
          runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTID, runtime.$Stthe$Mnnull$Mnvalue$St)),
          JOIN4_TYPES, "join")), TEXT_TYPES);
    }
    return runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1("No internet"), TEXT_TYPES);
  }

  static Object lambda6() {
    return getPYPaperBody;
  }

  static Object lambda7() {
    // Same steps as lambda5, so the REPL and build copies behave alike only while both are changed
    // together.
    if (runtime.callComponentMethod(NETWORK1, IS_CONNECTED, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(WEB_PAPER, URL, API, TEXT);
      return runtime.callComponentMethod(WEB_PAPER, POST_TEXT, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list4("action=", "getPYPaper", "&subjectid=",
          runtime.lookupGlobalVarInCurrentFormEnvironment(G_SUBJECTID, runtime.$Stthe$Mnnull$Mnvalue$St)),
          JOIN4_TYPES, "join")), TEXT_TYPES);
    }
    return runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1("No internet"), TEXT_TYPES);
  }

  // Initial values of the lists paperid, papername, year and title: empty lists
  static Object lambda8() {
    return emptyList();
  }

  static Object lambda9() {
    return emptyList();
  }

  static Object lambda10() {
    return emptyList();
  }

  static Object lambda11() {
    return emptyList();
  }

  /** Procedure getPYPYears(paperid) (REPL copy; lambda14 is the build copy): keeps the paper, posts getPYPYears. */
  static Object lambda12(Object paperid) {
    // The paper id is stored before the network check, so it is kept even when only the alert is
    // shown. getPYPList later reads it back to name the paper.
    runtime.addGlobalVarToCurrentFormEnvironment(G_PAPERID, paperid);
    if (runtime.callComponentMethod(NETWORK1, IS_CONNECTED, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(WEB_YEARS, URL, API, TEXT);
      // A paper id of 3 gives the body action=getPYPYears&paperid=3.
      return runtime.callComponentMethod(WEB_YEARS, POST_TEXT, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list4("action=", "getPYPYears", "&paperid=", paperid), JOIN4_TYPES, "join")), TEXT_TYPES);
    }
    return runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1("No internet"), TEXT_TYPES);
  }

  static Object lambda13() {
    return getPYPYearsBody;
  }

  static Object lambda14(Object paperid) {
    // The paper id is stored first here as well, for the same reason as in lambda12.
    runtime.addGlobalVarToCurrentFormEnvironment(G_PAPERID, paperid);
    if (runtime.callComponentMethod(NETWORK1, IS_CONNECTED, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(WEB_YEARS, URL, API, TEXT);
      return runtime.callComponentMethod(WEB_YEARS, POST_TEXT, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list4("action=", "getPYPYears", "&paperid=", paperid), JOIN4_TYPES, "join")), TEXT_TYPES);
    }
    return runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1("No internet"), TEXT_TYPES);
  }

  // Initial value of the pdf list
  static Object lambda15() {
    return emptyList();
  }

  /** Procedure getPYPList(year) (REPL copy; lambda18 is the build copy): posts getPYPList&paperid&year. */
  static Object lambda16(Object year) {
    if (runtime.callComponentMethod(NETWORK1, IS_CONNECTED, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(WEB_LIST, URL, API, TEXT);
      // joinArgs starts as a one-element list. chain4 appends four parts and returns the last
      // pair, and chain1 appends the year to that pair, so joinArgs ends with six parts, matching
      // JOIN6_TYPES.
      Pair joinArgs = LList.list1("action=");
      LList.chain1(LList.chain4(joinArgs, "getPYPList", "&paperid=",
          runtime.lookupGlobalVarInCurrentFormEnvironment(G_PAPERID, runtime.$Stthe$Mnnull$Mnvalue$St), "&year="), year);
      return runtime.callComponentMethod(WEB_LIST, POST_TEXT,
          LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, joinArgs, JOIN6_TYPES, "join")), TEXT_TYPES);
    }
    return runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1("No internet"), TEXT_TYPES);
  }

  static Object lambda17() {
    return getPYPListBody;
  }

  static Object lambda18(Object year) {
    if (runtime.callComponentMethod(NETWORK1, IS_CONNECTED, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(WEB_LIST, URL, API, TEXT);
      Pair joinArgs = LList.list1("action=");
      // The same six-part join as lambda16, with the paper id again taken from the stored global.
      LList.chain1(LList.chain4(joinArgs, "getPYPList", "&paperid=",
          runtime.lookupGlobalVarInCurrentFormEnvironment(G_PAPERID, runtime.$Stthe$Mnnull$Mnvalue$St), "&year="), year);
      return runtime.callComponentMethod(WEB_LIST, POST_TEXT,
          LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, joinArgs, JOIN6_TYPES, "join")), TEXT_TYPES);
    }
    return runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1("No internet"), TEXT_TYPES);
  }

  // Form properties applied after creation
  static Object lambda19() {
    // Runs at once in the REPL. In a build it runs when $define forces the queued promise, after
    // the globals exist and before any component's designer properties.
    runtime.setAndCoerceProperty$Ex(Lit0, sym("AppId"), "YOUR_APP_ID", TEXT);
    runtime.setAndCoerceProperty$Ex(Lit0, sym("AppName"), "MySchool", TEXT);
    runtime.setAndCoerceProperty$Ex(Lit0, sym("PrimaryColor"), PRIMARY_COLOR, NUMBER);
    runtime.setAndCoerceProperty$Ex(Lit0, sym("PrimaryColorDark"), PRIMARY_COLOR_DARK, NUMBER);
    runtime.setAndCoerceProperty$Ex(Lit0, sym("ReceiveSharedText"), "none", TEXT);
    runtime.setAndCoerceProperty$Ex(Lit0, sym("ShowOptionsMenu"), Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(Lit0, sym("ShowStatusBar"), Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(Lit0, sym("SplashEnabled"), Boolean.FALSE, BOOLEAN);
    // Title is set last, and its setter's result is the procedure's result.
    return runtime.setAndCoerceProperty$Ex(Lit0, sym("Title"), "Previous Year Papers", TEXT);
  }

  public Object Screen_PYPaper$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) {
    // Each argument is sanitized, but the results are not kept. The handler then only switches to
    // this form and yields the global null value, so it shows nothing.
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(functionName);
    runtime.sanitizeComponentData(errorNumber);
    runtime.sanitizeComponentData(message);
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /** Title-bar back button on; item 1 of the start value is the subject; its papers are asked for. */
  public Object Screen_PYPaper$Initialize() throws Throwable {
    // Makes this the current form, so the property set and global lookups below apply to this
    // screen.
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit0, SHOW_TITLEBAR_BACK, Boolean.TRUE, BOOLEAN);
    // Item 1 of the start value is taken as the subject id. A start value of [7, Physics] sets
    // g$subjectid to 7.
    runtime.addGlobalVarToCurrentFormEnvironment(G_SUBJECTID,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
        "get start value"), ONE), SELECT_TYPES, "select list item"));
    // getPYPaper is looked up by name and applied with no arguments, so whichever copy is bound to
    // p$getPYPaper runs.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_GETPYPAPER,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object Screen_PYPaper$BackPressed() throws Throwable {
    runtime.setThisForm();
    // The hardware back button and the title-bar back button both close the screen and return to
    // the one that opened it.
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  public Object Screen_PYPaper$TitlebarBackButtonClicked() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  // LV_PYPaper's designer properties (REPL copy, build copy)
  static Object lambda20() {
    return runtime.setAndCoerceProperty$Ex(LV_PAPER, WIDTH, FILL_PARENT, NUMBER);
  }

  static Object lambda21() {
    return runtime.setAndCoerceProperty$Ex(LV_PAPER, WIDTH, FILL_PARENT, NUMBER);
  }

  /** The picked paper's years are asked for. */
  public Object LV_PYPaper$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // SelectionIndex is 1-based and indexes g$paperidList. lambda24proc fills that list in the
    // same order as the names shown in LV_PYPaper, so picking the second name passes the second
    // id.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_GETPYPYEARS,
        runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_PAPERIDS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.get$Mnproperty.apply2(LV_PAPER, SELECTION_INDEX)), SELECT_TYPES, "select list item"));
  }

  // Activity_Starter1's designer properties (REPL copy, build copy)
  static Object lambda22() {
    // The VIEW action, together with the DataUri set in LV_PYPList$AfterPicking, makes
    // StartActivity ask Android for an app that can show the pdf URL.
    return runtime.setAndCoerceProperty$Ex(STARTER, ACTION, "android.intent.action.VIEW", TEXT);
  }

  static Object lambda23() {
    return runtime.setAndCoerceProperty$Ex(STARTER, ACTION, "android.intent.action.VIEW", TEXT);
  }

  /** For each paper {paperid, papername}: its id and its name are added to the lists. */
  static Object lambda24proc(Object item) {
    // Each item adds one entry to each list, either the value found or the text not found. The two
    // lists therefore stay the same length and stay aligned by index.
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_PAPERIDS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("paperid", item, "not found"),
        LOOKUP_TYPES, "lookup in pairs")), ADD_TYPES, "add items to list");
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_PAPERNAMES, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("papername", item, "not found"),
        LOOKUP_TYPES, "lookup in pairs")), ADD_TYPES, "add items to list");
  }

  /** On 200: the decoded papers fill the id and name lists anew; the names are shown in LV_PYPaper. */
  public Object Web_getPYPaper$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
      throws Throwable {
    runtime.sanitizeComponentData(url);
    // Only the code and the content are kept after sanitizing; the handler does not use the URL or
    // the type.
    responseCode = runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    responseContent = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    // Any status other than 200 returns at once and leaves the lists and the list view as they
    // were.
    if (!ok(responseCode)) {
      return Values.empty;
    }
    // Both lists are replaced with empty ones before the loop, so a second reply replaces the
    // earlier papers instead of adding to them.
    runtime.addGlobalVarToCurrentFormEnvironment(G_PAPERIDS, emptyList());
    runtime.addGlobalVarToCurrentFormEnvironment(G_PAPERNAMES, emptyList());
    // The reply must decode to a list whose items each hold paperid and papername keys.
    // yail-for-each applies paperItemProc to each item in order.
    runtime.yail$Mnfor$Mneach.apply2(paperItemProc, decode(WEB_PAPER, responseContent));
    // The list view shows the names. The ids stay in g$paperidList for LV_PYPaper$AfterPicking to
    // read.
    return runtime.setAndCoerceProperty$Ex(LV_PAPER, ELEMENTS,
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_PAPERNAMES, runtime.$Stthe$Mnnull$Mnvalue$St), LIST);
  }

  /** For each {year}: the year is added to the list. */
  static Object lambda25proc(Object item) {
    // The reply's items each need a year key. An item without one shows up in the list view as not
    // found.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_YEARS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("year", item, "not found"),
        LOOKUP_TYPES, "lookup in pairs")), ADD_TYPES, "add items to list");
  }

  /** On 200: the decoded years fill the year list anew, shown in LV_PYPYears. */
  public Object Web_getPYPYears$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
      throws Throwable {
    runtime.sanitizeComponentData(url);
    responseCode = runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    responseContent = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    if (!ok(responseCode)) {
      return Values.empty;
    }
    // The year list is reset so that a new paper's years replace those of the paper picked before.
    runtime.addGlobalVarToCurrentFormEnvironment(G_YEARS, emptyList());
    runtime.yail$Mnfor$Mneach.apply2(yearItemProc, decode(WEB_YEARS, responseContent));
    // The years themselves are shown, and LV_PYPYears$AfterPicking later sends the shown text as
    // the year.
    return runtime.setAndCoerceProperty$Ex(LV_YEARS, ELEMENTS,
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_YEARS, runtime.$Stthe$Mnnull$Mnvalue$St), LIST);
  }

  /** For each paper file {title, pdf}: its title and its pdf URL are added to the lists. */
  static Object lambda26proc(Object item) {
    // The title and pdf lists grow together, one entry per item, so a title's index in LV_PYPList
    // is also its pdf's index.
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_TITLES, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("title", item, "not found"),
        LOOKUP_TYPES, "lookup in pairs")), ADD_TYPES, "add items to list");
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_PDFS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("pdf", item, "not found"),
        LOOKUP_TYPES, "lookup in pairs")), ADD_TYPES, "add items to list");
  }

  /** On 200: the decoded files fill the title and pdf lists anew; the titles are shown in LV_PYPList. */
  public Object Web_getPYPList$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
      throws Throwable {
    runtime.sanitizeComponentData(url);
    responseCode = runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    responseContent = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    if (!ok(responseCode)) {
      return Values.empty;
    }
    // Both lists are reset together, which keeps them the same length after the loop.
    runtime.addGlobalVarToCurrentFormEnvironment(G_TITLES, emptyList());
    runtime.addGlobalVarToCurrentFormEnvironment(G_PDFS, emptyList());
    runtime.yail$Mnfor$Mneach.apply2(fileItemProc, decode(WEB_LIST, responseContent));
    return runtime.setAndCoerceProperty$Ex(LV_LIST, ELEMENTS,
        runtime.lookupGlobalVarInCurrentFormEnvironment(G_TITLES, runtime.$Stthe$Mnnull$Mnvalue$St), LIST);
  }

  /** responseCode = 200 (an unbound variable raises the runtime's error). */
  static boolean ok(Object responseCode) {
    if (responseCode instanceof Package) {
      responseCode = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
          runtime.getDisplayRepresentation(RESPONSE_CODE), " is not bound in the current context" }), "Unbound Variable");
    }
    // yail-equal? returns a Boolean. Any result other than FALSE counts as success, so a code
    // equal to 200 passes, while 404 or 500 returns false.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(responseCode, CODE_200), EQUAL_TYPES, "=")
        != Boolean.FALSE;
  }

  /** web.JsonTextDecode(responseContent). */
  static Object decode(SimpleSymbol web, Object responseContent) {
    if (responseContent instanceof Package) {
      responseContent = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
          runtime.getDisplayRepresentation(RESPONSE_CONTENT), " is not bound in the current context" }),
          "Unbound Variable");
    }
    // The Web component named by web decodes the content, and each GotText passes its own
    // component.
    return runtime.callComponentMethod(web, JSON_TEXT_DECODE, LList.list1(responseContent), TEXT_TYPES);
  }

  // LV_PYPYears's designer properties (REPL copy, build copy)
  static Object lambda27() {
    return runtime.setAndCoerceProperty$Ex(LV_YEARS, WIDTH, FILL_PARENT, NUMBER);
  }

  static Object lambda28() {
    return runtime.setAndCoerceProperty$Ex(LV_YEARS, WIDTH, FILL_PARENT, NUMBER);
  }

  /** The picked year's papers are asked for. */
  public Object LV_PYPYears$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // Selection is the text of the picked row, here the year itself. LV_PYPaper instead maps its
    // index to an id.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(P_GETPYPLIST,
        runtime.$Stthe$Mnnull$Mnvalue$St), runtime.get$Mnproperty.apply2(LV_YEARS, SELECTION));
  }

  // LV_PYPList's designer properties (REPL copy, build copy)
  static Object lambda29() {
    return runtime.setAndCoerceProperty$Ex(LV_LIST, WIDTH, FILL_PARENT, NUMBER);
  }

  static Object lambda30() {
    return runtime.setAndCoerceProperty$Ex(LV_LIST, WIDTH, FILL_PARENT, NUMBER);
  }

  /** The picked paper's pdf URL is opened (action VIEW). */
  public Object LV_PYPList$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // SelectionIndex indexes g$pdfList, which lambda26proc fills alongside the shown titles, so
    // picking the third title loads the third pdf URL into DataUri.
    runtime.setAndCoerceProperty$Ex(STARTER, DATA_URI, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_PDFS, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.get$Mnproperty.apply2(LV_LIST, SELECTION_INDEX)), SELECT_TYPES, "select list item"), TEXT);
    // StartActivity uses the Action and DataUri set on the starter. DataUri must be set first, as
    // the line above does.
    return runtime.callComponentMethod(STARTER, START_ACTIVITY, LList.Empty, LList.Empty);
  }


  // -------------------- Form helpers --------------------
  public String getSimpleName(Object object) {
    // dispatchGenericEvent builds handler names from this result, so a ListView component gives
    // ListView.
    return object.getClass().getSimpleName();
  }

  /**
   * Logging hook. Its body is empty here, so messages passed to it have no effect.
   */
  public void androidLogForm(Object message) {}

  public void addToFormEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.form$Mnenvironment;
    logArgs[3] = object;
    androidLogForm(Format.formatToString(0, logArgs));
    // Binding the name again replaces the earlier value, and lookups by that name then return the
    // new object.
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    // False when no environment exists yet, so lookups made before run return defaultValue instead
    // of failing.
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment)
        ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Requires form$Mnenvironment to be set, which run does before any binding is made.
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.global$Mnvar$Mnenvironment;
    logArgs[3] = object;
    androidLogForm(Format.formatToString(0, logArgs));
    // In a build, evaluated globals go here. The REPL branch of run binds them through the runtime
    // instead.
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends, so the list holds the newest event first. $define registers the events in that
    // order.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // The entry layout (container type name thunk) is read back in $define through car, cadr,
    // caddr and cadddr, so the order of these four must not change.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Each entry is (name thunk). $define reads the name with car and the thunk with cadr.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Entries are forced in the order they were added once $define reverses the list.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // Passes the error's text, or null for a null error, to RetValManager.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // Gets the exception's getMessage method by name and applies it, so any Throwable yields its
      // message.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      String errorType;
      // A YailRuntimeError supplies its own error type. Any other exception is reported as Runtime
      // Error.
      if (ex instanceof YailRuntimeError) {
        errorType = ((YailRuntimeError) ex).getErrorType();
      } else {
        errorType = "Runtime Error";
      }
      // Shows the runtime's error alert on this form, with End Application as the button text.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    } catch (Throwable undeclared) {
      // Errors raised while reporting are rethrown unchanged through rethrow.
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    // The event carries the name it was registered under, which is turned into the symbol bound in
    // the form environment.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    // A name no longer bound in this form has its delegation removed, so later events under that
    // name no longer reach this form.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity check: the handler runs only when the firing component is the same object bound
      // under the name.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // The handler is found under the component$event key. Applying it with the event's
        // arguments as a list matches the arities set in the constructor.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          boolean isForm = this == component;
          // A PermissionNeeded failure on the form itself is reported as an error. Any other
          // permission failure goes to PermissionDenied with the missing permission, and the event
          // counts as not handled.
          if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
            processException(exception);
          } else {
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          // Other failures are shown through processException, and the event counts as not
          // handled.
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
    // Builds the generic handler name any$<class>$<event>, for example any$ListView$AfterPicking.
    Object[] handlerNameParts = new Object[4];
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(component);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // Unbound names give FALSE, so a component type with no generic handler is skipped quietly.
    if (handler != Boolean.FALSE) {
      try {
        // The generic handler receives the component, the notAlreadyHandled flag as a Boolean, and
        // then the event's own arguments.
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
    // Looks up the handler under the full event name that EventDispatcher builds from the
    // component and event names. Null names are passed on as null.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before the body runs, since the body uses Scheme apply
      // and list operations.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Runs the form body to fill the queues. Exceptions are reported, and creation goes on
        // with whatever was queued.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen_PYPaper = this;
      // The form is bound under its own symbol so that components whose container is
      // Screen_PYPaper resolve to this form.
      addToFormEnvironment(Lit0, this);
      // Registers each queued (component . event) pair with EventDispatcher, so dispatchEvent
      // receives those events.
      for (Object entry = this.events$Mnto$Mnregister; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
        Object eventInfo = ((Pair) entry).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by the three component loops below, so creation, property setup
        // and Initialize all follow declaration order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued after the other globals, so after reversal the null-value global is evaluated
        // last.
        addToGlobalVars(Lit2, nullValueThunk);
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container symbol is looked up in the form environment. Here it is always the form
          // bound just above.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The new component is stored both in the field of the same name and in the form
          // environment. Both the runtime and dispatchEvent rely on these names.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        for (Object entry = lists.reverse(this.global$Mnvars$Mnto$Mncreate); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          Object varVal = ((Pair) entry).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each value thunk is applied once. For p$ names the result is the procedure object, and
          // for list names it is a new empty list.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object entry = lists.reverse(this.form$Mndo$Mnafter$Mncreation); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          // Forcing the promises here applies the form properties once the globals exist.
          misc.force(((Pair) entry).getCar());
        }
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Entries queued with FALSE have no designer properties. The others run their property
          // thunk, such as setting a list view's Width.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Initialize runs on each component last, after every component exists and has its
          // properties.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        // YailRuntimeError during creation is shown by processException. Other throwables go to
        // the outer rethrow.
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static Object lambda2() {
    return null;
  }

  /**
   * Unbound names give FALSE, which dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Swaps in a consumer that discards output, so values the body writes go nowhere.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable caught) {
      error = caught;
    }
    // Hands the saved consumer and any caught error to Kawa's runCleanup once the body has
    // finished.
    ModuleBody.runCleanup(context, error, consumer);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

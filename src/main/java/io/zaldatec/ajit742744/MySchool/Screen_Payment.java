/*
 * Builds a payment screen on the App Inventor runtime, declaring its globals, procedures,
 * components and event handlers through run(): in REPL mode each declaration takes effect at once,
 * otherwise it is queued and $define replays the queues to create the screen. On start the stored
 * user id is read and a details request is posted to the server. The JSON reply fills the amount,
 * UPI id and payee globals, the labels and the terms page, and then a QR picture of a UPI pay link
 * is made. From there the user either pays through a UPI app, whose success posts a save request
 * whose reply closes the screen, or saves the QR card as an image that OCR then reads back. The
 * four g$ globals are the state shared by these steps, and each step reads them when it runs.
 */
package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentToImage;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.OCR;
import com.google.appinventor.components.runtime.QRCode;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.UPIPayment;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Web;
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
 * The payment screen: the school's UPI id, QR code and bank account for the test fee, and payment through a UPI
 * app. Screen_Payment$frame routes selectors 1-230 here; lambdaN are the names and arities it calls.
 */
public class Screen_Payment extends Form implements Runnable {
  /**
   * Holds the live screen. run() sets it to null and $define sets it to this once run() returns,
   * so code running inside run() sees null.
   */
  public static Screen_Payment Screen_Payment;

  /** The ModuleMethod of each static lambdaN, by N: procedures, global and property thunks. */
  static final ModuleMethod[] thunk = new ModuleMethod[191];
  /** Selector runs of the component property pairs (first selector, pairs): lambda17/18 onwards, in order. */
  static final int[][] PAIR_RUNS = {
      {38, 10}, {59, 9}, {78, 2}, {83, 3}, {90, 7}, {105, 7}, {120, 24}, {169, 4}, {179, 19}, {219, 1}, {227, 1}};

  // -------------------- Literal constants --------------------
  static final SimpleSymbol Screen_Payment$ = sym("Screen_Payment");
  /**
   * Names the global that $define queues with thunk[2] (lambda2, which returns null).
   * Screen_Payment$ErrorOccurred returns its value.
   */
  static final SimpleSymbol nullValue$ = sym("*the-null-value*");
  /**
   * The named part that processException applies to an exception to fetch its message.
   */
  static final SimpleSymbol getMessage$ = sym("getMessage");
  /**
   * Each of the four g$ globals starts as "". Initialize fills userid.
   * Web_get_paymentacdetails$GotText fills amount, upiid and payeename. The pay, QR and save code
   * looks them up when it runs, not when it is declared.
   */
  static final SimpleSymbol g$amount = sym("g$amount");
  static final SimpleSymbol g$upiid = sym("g$upiid");
  static final SimpleSymbol g$payeename = sym("g$payeename");
  static final SimpleSymbol g$userid = sym("g$userid");
  /**
   * Procedures are stored as global values. Callers look up the name and apply whatever is bound,
   * so in a built app the value is what the build thunk (lambda4, lambda7 or lambda13) returns.
   */
  static final SimpleSymbol p$getpaymentdetails = sym("p$getpaymentdetails");
  static final SimpleSymbol p$pay = sym("p$pay");
  static final SimpleSymbol p$makeqrcode = sym("p$makeqrcode");
  /**
   * Type tags that the runtime uses to coerce each argument or property value before it reaches a
   * component.
   */
  static final SimpleSymbol textType = sym("text");
  static final SimpleSymbol numberType = sym("number");
  static final SimpleSymbol booleanType = sym("boolean");
  static final SimpleSymbol anyType = sym("any");
  static final SimpleSymbol componentType = sym("component");
  /**
   * Component names. Each must equal a field name of this class, because $define stores each new
   * component into the field of that name by reflection.
   */
  static final SimpleSymbol VA_top$ = sym("VA_top");
  static final SimpleSymbol Label_title$ = sym("Label_title");
  static final SimpleSymbol HA_amount$ = sym("HA_amount");
  static final SimpleSymbol Label_amounttext$ = sym("Label_amounttext");
  static final SimpleSymbol lbl_amount$ = sym("lbl_amount");
  static final SimpleSymbol HA_payee$ = sym("HA_payee");
  static final SimpleSymbol Label_payeetext$ = sym("Label_payeetext");
  static final SimpleSymbol lbl_payeename$ = sym("lbl_payeename");
  static final SimpleSymbol Space_top$ = sym("Space_top");
  static final SimpleSymbol btn_buynow$ = sym("btn_buynow");
  static final SimpleSymbol VA_options$ = sym("VA_options");
  static final SimpleSymbol Label_options$ = sym("Label_options");
  static final SimpleSymbol Label_howto1$ = sym("Label_howto1");
  static final SimpleSymbol Label_howto2$ = sym("Label_howto2");
  static final SimpleSymbol Label_howto3$ = sym("Label_howto3");
  static final SimpleSymbol Space_options$ = sym("Space_options");
  static final SimpleSymbol HA_tabs$ = sym("HA_tabs");
  static final SimpleSymbol Space_tabs$ = sym("Space_tabs");
  static final SimpleSymbol lbl_btn_qrcode$ = sym("lbl_btn_qrcode");
  static final SimpleSymbol Label_tabgap$ = sym("Label_tabgap");
  static final SimpleSymbol lbl_btn_account$ = sym("lbl_btn_account");
  static final SimpleSymbol VA_qrsection$ = sym("VA_qrsection");
  static final SimpleSymbol HA_bhim$ = sym("HA_bhim");
  static final SimpleSymbol BHIM_UPI$ = sym("BHIM_UPI");
  static final SimpleSymbol Space_bhim$ = sym("Space_bhim");
  static final SimpleSymbol VA_bhimtext$ = sym("VA_bhimtext");
  static final SimpleSymbol Label_bhimname$ = sym("Label_bhimname");
  static final SimpleSymbol Label_bhimnote$ = sym("Label_bhimnote");
  static final SimpleSymbol Space_bhimrow$ = sym("Space_bhimrow");
  static final SimpleSymbol HA_paytm$ = sym("HA_paytm");
  static final SimpleSymbol PAYTM_UPI$ = sym("PAYTM_UPI");
  static final SimpleSymbol Space_paytm$ = sym("Space_paytm");
  static final SimpleSymbol VA_paytmtext$ = sym("VA_paytmtext");
  static final SimpleSymbol Label_paytmname$ = sym("Label_paytmname");
  static final SimpleSymbol Label_paytmnote$ = sym("Label_paytmnote");
  static final SimpleSymbol Space_paytmrow$ = sym("Space_paytmrow");
  static final SimpleSymbol HA_gpay$ = sym("HA_gpay");
  static final SimpleSymbol GOOGLE_PAY$ = sym("GOOGLE_PAY");
  static final SimpleSymbol Space_gpay$ = sym("Space_gpay");
  static final SimpleSymbol VA_gpaytext$ = sym("VA_gpaytext");
  static final SimpleSymbol Label_gpayname$ = sym("Label_gpayname");
  static final SimpleSymbol Label_gpaynote$ = sym("Label_gpaynote");
  static final SimpleSymbol Space_gpayrow$ = sym("Space_gpayrow");
  static final SimpleSymbol Label_scan$ = sym("Label_scan");
  static final SimpleSymbol VA_qrcard$ = sym("VA_qrcard");
  static final SimpleSymbol Label_cardtitle$ = sym("Label_cardtitle");
  static final SimpleSymbol lbl_cardpayee$ = sym("lbl_cardpayee");
  static final SimpleSymbol Image_qrcode$ = sym("Image_qrcode");
  static final SimpleSymbol HA_cardupi$ = sym("HA_cardupi");
  static final SimpleSymbol Label_cardupitext$ = sym("Label_cardupitext");
  static final SimpleSymbol lbl_upiid$ = sym("lbl_upiid");
  static final SimpleSymbol HA_cardamount$ = sym("HA_cardamount");
  static final SimpleSymbol Label_cardamounttext$ = sym("Label_cardamounttext");
  static final SimpleSymbol lbl_cardamount$ = sym("lbl_cardamount");
  static final SimpleSymbol HA_qrlink$ = sym("HA_qrlink");
  static final SimpleSymbol Label_qrlinktext$ = sym("Label_qrlinktext");
  static final SimpleSymbol lbl_qrcode$ = sym("lbl_qrcode");
  static final SimpleSymbol Label_cardnote$ = sym("Label_cardnote");
  static final SimpleSymbol Space_card$ = sym("Space_card");
  static final SimpleSymbol Label_paybyqrnote$ = sym("Label_paybyqrnote");
  static final SimpleSymbol HA_paybyqr$ = sym("HA_paybyqr");
  static final SimpleSymbol Button_paybyQRcode$ = sym("Button_paybyQRcode");
  static final SimpleSymbol Space_terms$ = sym("Space_terms");
  static final SimpleSymbol Label_terms$ = sym("Label_terms");
  static final SimpleSymbol Label_termsnote$ = sym("Label_termsnote");
  static final SimpleSymbol Web_Viewer1$ = sym("Web_Viewer1");
  static final SimpleSymbol VA_accountsection$ = sym("VA_accountsection");
  static final SimpleSymbol Label_accounttitle$ = sym("Label_accounttitle");
  static final SimpleSymbol HA_accountname$ = sym("HA_accountname");
  static final SimpleSymbol Label_accountnametext$ = sym("Label_accountnametext");
  static final SimpleSymbol lbl_accountname$ = sym("lbl_accountname");
  static final SimpleSymbol HA_accountno$ = sym("HA_accountno");
  static final SimpleSymbol Label_accountnotext$ = sym("Label_accountnotext");
  static final SimpleSymbol lbl_accountno$ = sym("lbl_accountno");
  static final SimpleSymbol HA_ifsc$ = sym("HA_ifsc");
  static final SimpleSymbol Label_ifsctext$ = sym("Label_ifsctext");
  static final SimpleSymbol lbl_ifsc$ = sym("lbl_ifsc");
  static final SimpleSymbol HA_bank$ = sym("HA_bank");
  static final SimpleSymbol Label_banktext$ = sym("Label_banktext");
  static final SimpleSymbol lbl_bank$ = sym("lbl_bank");
  static final SimpleSymbol HA_accountamount$ = sym("HA_accountamount");
  static final SimpleSymbol Label_accountamounttext$ = sym("Label_accountamounttext");
  static final SimpleSymbol lbl_accountamount$ = sym("lbl_accountamount");
  static final SimpleSymbol Label_accountnote$ = sym("Label_accountnote");
  static final SimpleSymbol Space_bottom$ = sym("Space_bottom");
  static final SimpleSymbol Web_Savepayment$ = sym("Web_Savepayment");
  static final SimpleSymbol Web_get_paymentacdetails$ = sym("Web_get_paymentacdetails");
  static final SimpleSymbol UPI_Payment1$ = sym("UPI_Payment1");
  static final SimpleSymbol QR_Code1$ = sym("QR_Code1");
  static final SimpleSymbol OCR1$ = sym("OCR1");
  static final SimpleSymbol ComponentToImage1$ = sym("ComponentToImage1");
  static final SimpleSymbol Notifier1$ = sym("Notifier1");
  static final SimpleSymbol Tiny_DB1$ = sym("Tiny_DB1");
  static final SimpleSymbol Network1$ = sym("Network1");
  /**
   * Property and method names. The runtime resolves them on the target component by name, so a
   * misspelling fails only when the call runs.
   */
  static final SimpleSymbol AlignHorizontal$ = sym("AlignHorizontal");
  static final SimpleSymbol AlignVertical$ = sym("AlignVertical");
  static final SimpleSymbol BackgroundColor$ = sym("BackgroundColor");
  static final SimpleSymbol Clickable$ = sym("Clickable");
  static final SimpleSymbol FontBold$ = sym("FontBold");
  static final SimpleSymbol FontSize$ = sym("FontSize");
  static final SimpleSymbol Height$ = sym("Height");
  static final SimpleSymbol Language$ = sym("Language");
  static final SimpleSymbol Picture$ = sym("Picture");
  static final SimpleSymbol Text$ = sym("Text");
  static final SimpleSymbol TransactionNote$ = sym("TransactionNote");
  static final SimpleSymbol Visible$ = sym("Visible");
  static final SimpleSymbol Width$ = sym("Width");
  static final SimpleSymbol Title$ = sym("Title");
  static final SimpleSymbol AppName$ = sym("AppName");
  static final SimpleSymbol ShowTitlebarBackButton$ = sym("ShowTitlebarBackButton");
  static final SimpleSymbol HomeUrl$ = sym("HomeUrl");
  static final SimpleSymbol Url$ = sym("Url");
  static final SimpleSymbol PostText$ = sym("PostText");
  static final SimpleSymbol JsonTextDecode$ = sym("JsonTextDecode");
  static final SimpleSymbol ShowAlert$ = sym("ShowAlert");
  static final SimpleSymbol ShowMessageDialog$ = sym("ShowMessageDialog");
  static final SimpleSymbol ShowProgressDialog$ = sym("ShowProgressDialog");
  static final SimpleSymbol DismissProgressDialog$ = sym("DismissProgressDialog");
  static final SimpleSymbol IsConnected$ = sym("IsConnected");
  static final SimpleSymbol GetValue$ = sym("GetValue");
  static final SimpleSymbol Pay$ = sym("Pay");
  static final SimpleSymbol Generate$ = sym("Generate");
  static final SimpleSymbol SaveImage$ = sym("SaveImage");
  static final SimpleSymbol ReadText$ = sym("ReadText");
  /**
   * Package prefix of the component classes. The full names below are what $define hands to
   * Invoke.make to build each component.
   */
  static final String RUNTIME = "com.google.appinventor.components.runtime.";
  static final FString BUTTON_TYPE = new FString(RUNTIME + "Button");
  static final FString COMPONENTTOIMAGE_TYPE = new FString(RUNTIME + "ComponentToImage");
  static final FString HORIZONTALARRANGEMENT_TYPE = new FString(RUNTIME + "HorizontalArrangement");
  static final FString IMAGE_TYPE = new FString(RUNTIME + "Image");
  static final FString LABEL_TYPE = new FString(RUNTIME + "Label");
  static final FString NETWORK_TYPE = new FString(RUNTIME + "Network");
  static final FString NOTIFIER_TYPE = new FString(RUNTIME + "Notifier");
  static final FString OCR_TYPE = new FString(RUNTIME + "OCR");
  static final FString QRCODE_TYPE = new FString(RUNTIME + "QRCode");
  static final FString SPACEVIEW_TYPE = new FString(RUNTIME + "SpaceView");
  static final FString TINYDB_TYPE = new FString(RUNTIME + "TinyDB");
  static final FString UPIPAYMENT_TYPE = new FString(RUNTIME + "UPIPayment");
  static final FString VERTICALARRANGEMENT_TYPE = new FString(RUNTIME + "VerticalArrangement");
  static final FString WEB_TYPE = new FString(RUNTIME + "Web");
  static final FString WEBVIEWER_TYPE = new FString(RUNTIME + "WebViewer");
  /**
   * Numeric property values. The REPL copy and the build copy of a property pair share the same
   * constant.
   */
  static final IntNum FILL = IntNum.make(-2);
  static final IntNum TWO = IntNum.make(2);
  static final IntNum THREE = IntNum.make(3);
  static final IntNum FIVE = IntNum.make(5);
  static final IntNum TEN = IntNum.make(10);
  static final IntNum TWENTY = IntNum.make(20);
  /**
   * Used both as the QR image width and as the web viewer height.
   */
  static final IntNum QR_SIZE = IntNum.make(200);
  /**
   * The HTTP status that both GotText handlers compare the response code against with yail-equal.
   * Any other code makes them return without showing anything.
   */
  static final IntNum CODE_OK = IntNum.make(200);
  /**
   * Built from an int array rather than a small int. It is used only as the QR card's background.
   */
  static final IntNum WHITE = IntNum.make(new int[] { -1, 0 });
  /**
   * A double, unlike the integer constants here. It serves as lbl_qrcode's FontSize.
   */
  static final DFloNum TWELVE = DFloNum.make(12);
  /**
   * Both server posts go to this endpoint. They differ only in the action field of the
   * form-encoded body.
   */
  static final String MOB_API = "https://myschool.example/mobApi.php";
  /**
   * Argument type lists, each sized to the call it goes with. For example, TEXT4 pairs with the
   * four Pay arguments and TEXT2 with the two ShowProgressDialog arguments.
   */
  static final LList TEXT1 = LList.list1(textType);
  static final LList TEXT2 = LList.list2(textType, textType);
  static final LList TEXT3 = LList.list3(textType, textType, textType);
  static final LList TEXT4 = LList.list4(textType, textType, textType, textType);
  /**
   * Types for TinyDB GetValue: a text tag followed by a default of any type.
   */
  static final LList TEXT_ANY = LList.list2(textType, anyType);
  /**
   * ANY2 types the two sides of an = comparison. ANY3 types the key, the pairs list and the
   * default of a pairs lookup.
   */
  static final LList ANY2 = LList.list2(anyType, anyType);
  static final LList ANY3 = LList.list3(anyType, anyType, anyType);
  /**
   * SaveImage takes the component to capture and a file name.
   */
  static final LList COMPONENT_TEXT = LList.list2(componentType, textType);
  /** Types for a join: text for every piece. */
  static final LList JOIN = LList.makeList(java.util.Collections.nCopies(10, textType).toArray(), 0);

  /**
   * readResolve returns the interned symbol for the name, so each name used here maps to one
   * shared symbol object.
   */
  private static SimpleSymbol sym(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  // -------------------- Form state and components --------------------
  public Boolean $Stdebug$Mnform$St;
  /**
   * These fields stay null until $define builds each component and writes it here by name with
   * SlotSet. Each field type must match the class named by that component's type string.
   */
  public Button btn_buynow, Button_paybyQRcode;
  public ComponentToImage ComponentToImage1;
  public HorizontalArrangement HA_amount, HA_payee, HA_tabs, HA_bhim, HA_paytm, HA_gpay, HA_cardupi, HA_cardamount,
      HA_qrlink, HA_paybyqr, HA_accountname, HA_accountno, HA_ifsc, HA_bank, HA_accountamount;
  public Image BHIM_UPI, PAYTM_UPI, GOOGLE_PAY, Image_qrcode;
  public Label Label_title, Label_amounttext, lbl_amount, Label_payeetext, lbl_payeename, Label_options, Label_howto1,
      Label_howto2, Label_howto3, lbl_btn_qrcode, Label_tabgap, lbl_btn_account, Label_bhimname, Label_bhimnote,
      Label_paytmname, Label_paytmnote, Label_gpayname, Label_gpaynote, Label_scan, Label_cardtitle, lbl_cardpayee,
      Label_cardupitext, lbl_upiid, Label_cardamounttext, lbl_cardamount, Label_qrlinktext, lbl_qrcode,
      Label_cardnote, Label_paybyqrnote, Label_terms, Label_termsnote, Label_accounttitle, Label_accountnametext,
      lbl_accountname, Label_accountnotext, lbl_accountno, Label_ifsctext, lbl_ifsc, Label_banktext, lbl_bank,
      Label_accountamounttext, lbl_accountamount, Label_accountnote;
  public Network Network1;
  public Notifier Notifier1;
  public OCR OCR1;
  public QRCode QR_Code1;
  public SpaceView Space_top, Space_options, Space_tabs, Space_bhim, Space_bhimrow, Space_paytm, Space_paytmrow,
      Space_gpay, Space_gpayrow, Space_card, Space_terms, Space_bottom;
  public TinyDB Tiny_DB1;
  public UPIPayment UPI_Payment1;
  public VerticalArrangement VA_top, VA_options, VA_qrsection, VA_bhimtext, VA_paytmtext, VA_gpaytext, VA_qrcard,
      VA_accountsection;
  public Web Web_Savepayment, Web_get_paymentacdetails;
  public WebViewer Web_Viewer1;
  /**
   * The four queue lists are filled only in build mode, each by consing onto the front. $define
   * reverses the component, global and after-creation lists before use, but reads the events list
   * as it stands.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps names to components, event handlers and the form itself. dispatchEvent and lookupHandler
   * resolve names through it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the global values that $define computes from the queued build thunks.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;

  // -------------------- Internal apply method constants --------------------
  public final ModuleMethod get$Mnsimple$Mnname, android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment,
      lookup$Mnin$Mnform$Mnenvironment, is$Mnbound$Mnin$Mnform$Mnenvironment, add$Mnto$Mnglobal$Mnvar$Mnenvironment,
      add$Mnto$Mnevents, add$Mnto$Mncomponents, add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation,
      send$Mnerror, process$Mnexception, dispatchEvent, dispatchGenericEvent, lookup$Mnhandler, $define;
  /**
   * Handlers for the form's own events. event() binds each one under its full event name.
   */
  public final ModuleMethod Screen_Payment$PermissionDenied, Screen_Payment$Initialize,
      Screen_Payment$TitlebarBackButtonClicked, Screen_Payment$BackPressed, Screen_Payment$ErrorOccurred;
  /**
   * Handlers for component events. Their selectors fill the gaps between the property-pair runs in
   * PAIR_RUNS.
   */
  public final ModuleMethod btn_buynow$Click, lbl_btn_qrcode$Click, lbl_btn_account$Click, BHIM_UPI$Click,
      PAYTM_UPI$Click, GOOGLE_PAY$Click, Button_paybyQRcode$Click, Web_Viewer1$PageLoaded,
      Web_Viewer1$ProgressChanged, Web_Savepayment$GotText, Web_get_paymentacdetails$GotText,
      UPI_Payment1$No_Internet, UPI_Payment1$No_UPI_Apps, UPI_Payment1$Payment_Cancelled,
      UPI_Payment1$Transaction_Failed, UPI_Payment1$Transaction_Successful, QR_Code1$GotResponse, OCR1$GotResponse,
      ComponentToImage1$Created;

  // -------------------- Constructor and form body --------------------
  public Screen_Payment() {
    // Registers this object as the running module instance before any ModuleMethod is built.
    ModuleInfo.register(this);
    // One frame serves every ModuleMethod created below. It reaches this instance's methods
    // through $main, which must be set before any method is applied.
    Screen_Payment$frame frame = new Screen_Payment$frame();
    frame.$main = this;
    // The last argument packs the maximum argument count above bit 12 and the minimum count below
    // it, so 4097 (1 << 12 | 1) means exactly one argument.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, sym("get-simple-name"), 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, sym("android-log-form"), 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, sym("add-to-form-environment"), 8194);
    // 8193 is 2 << 12 | 1, allowing one or two arguments, which matches the two
    // lookupInFormEnvironment overloads.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, sym("lookup-in-form-environment"), 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, sym("is-bound-in-form-environment"), 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, sym("add-to-global-var-environment"), 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, sym("add-to-events"), 8194);
    // 16388 is 4 << 12 | 4, exactly four arguments: container, type, name and init thunk.
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, sym("add-to-components"), 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, sym("add-to-global-vars"), 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, sym("add-to-form-do-after-creation"), 4097);
    send$Mnerror = new ModuleMethod(frame, 12, sym("send-error"), 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, sym("dispatchEvent"), 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, sym("dispatchGenericEvent"), 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, sym("lookup-handler"), 8194);
    // thunk[2] produces the value of the null-value global. $define queues it after every global
    // declared in run().
    thunk[2] = new ModuleMethod(frame, 17, null, 0);
    $define = new ModuleMethod(frame, 18, "$define", 0);
    // Procedures (REPL body, build body, build thunk) and global thunks, in the frame's order.
    thunk[3] = new ModuleMethod(frame, 19, null, 0);
    // The array index is the lambda number, not the selector. Selector 20 goes to thunk[5] and
    // selector 21 to thunk[4].
    thunk[5] = new ModuleMethod(frame, 20, null, 0);
    thunk[4] = new ModuleMethod(frame, 21, null, 0);
    // 4097: each pay procedure takes one argument, the package name of the UPI app to use.
    thunk[6] = new ModuleMethod(frame, 22, null, 4097);
    thunk[8] = new ModuleMethod(frame, 23, null, 4097);
    thunk[7] = new ModuleMethod(frame, 24, null, 0);
    thunk[9] = new ModuleMethod(frame, 25, null, 0);
    thunk[10] = new ModuleMethod(frame, 26, null, 0);
    thunk[11] = new ModuleMethod(frame, 27, null, 0);
    thunk[12] = new ModuleMethod(frame, 28, null, 0);
    thunk[14] = new ModuleMethod(frame, 29, null, 0);
    thunk[13] = new ModuleMethod(frame, 30, null, 0);
    thunk[15] = new ModuleMethod(frame, 31, null, 0);
    thunk[16] = new ModuleMethod(frame, 32, null, 0);
    // 12291 is 3 << 12 | 3: the component, the function name and the permission name.
    Screen_Payment$PermissionDenied = new ModuleMethod(frame, 33, sym("Screen_Payment$PermissionDenied"), 12291);
    Screen_Payment$Initialize = new ModuleMethod(frame, 34, sym("Screen_Payment$Initialize"), 0);
    Screen_Payment$TitlebarBackButtonClicked =
        new ModuleMethod(frame, 35, sym("Screen_Payment$TitlebarBackButtonClicked"), 0);
    Screen_Payment$BackPressed = new ModuleMethod(frame, 36, sym("Screen_Payment$BackPressed"), 0);
    // Four arguments: component, function name, error number and message.
    Screen_Payment$ErrorOccurred = new ModuleMethod(frame, 37, sym("Screen_Payment$ErrorOccurred"), 16388);
    // The 87 property pairs (REPL copy, build copy) sit between the component events.
    int lambda = 17;
    for (int[] run : PAIR_RUNS) {
      // A run of n pairs covers 2n consecutive selectors, one for each copy. Adding a pair means
      // shifting every later selector and growing the thunk array.
      for (int selector = run[0]; selector < run[0] + 2 * run[1]; selector++) {
        thunk[lambda++] = new ModuleMethod(frame, selector, null, 0);
      }
    }
    // 58 is the first selector after the first run, whose last selector is 38 + 2 * 10 - 1 = 57.
    btn_buynow$Click = new ModuleMethod(frame, 58, sym("btn_buynow$Click"), 0);
    lbl_btn_qrcode$Click = new ModuleMethod(frame, 77, sym("lbl_btn_qrcode$Click"), 0);
    lbl_btn_account$Click = new ModuleMethod(frame, 82, sym("lbl_btn_account$Click"), 0);
    BHIM_UPI$Click = new ModuleMethod(frame, 89, sym("BHIM_UPI$Click"), 0);
    PAYTM_UPI$Click = new ModuleMethod(frame, 104, sym("PAYTM_UPI$Click"), 0);
    GOOGLE_PAY$Click = new ModuleMethod(frame, 119, sym("GOOGLE_PAY$Click"), 0);
    Button_paybyQRcode$Click = new ModuleMethod(frame, 168, sym("Button_paybyQRcode$Click"), 0);
    Web_Viewer1$PageLoaded = new ModuleMethod(frame, 177, sym("Web_Viewer1$PageLoaded"), 0);
    Web_Viewer1$ProgressChanged = new ModuleMethod(frame, 178, sym("Web_Viewer1$ProgressChanged"), 4097);
    // Four arguments: url, response code, response type and response content.
    Web_Savepayment$GotText = new ModuleMethod(frame, 217, sym("Web_Savepayment$GotText"), 16388);
    Web_get_paymentacdetails$GotText = new ModuleMethod(frame, 218, sym("Web_get_paymentacdetails$GotText"), 16388);
    UPI_Payment1$No_Internet = new ModuleMethod(frame, 221, sym("UPI_Payment1$No_Internet"), 0);
    UPI_Payment1$No_UPI_Apps = new ModuleMethod(frame, 222, sym("UPI_Payment1$No_UPI_Apps"), 0);
    UPI_Payment1$Payment_Cancelled = new ModuleMethod(frame, 223, sym("UPI_Payment1$Payment_Cancelled"), 0);
    UPI_Payment1$Transaction_Failed = new ModuleMethod(frame, 224, sym("UPI_Payment1$Transaction_Failed"), 0);
    UPI_Payment1$Transaction_Successful =
        new ModuleMethod(frame, 225, sym("UPI_Payment1$Transaction_Successful"), 16388);
    // Two arguments: a success flag and a result string, for both QR_Code1 and OCR1.
    QR_Code1$GotResponse = new ModuleMethod(frame, 226, sym("QR_Code1$GotResponse"), 8194);
    OCR1$GotResponse = new ModuleMethod(frame, 229, sym("OCR1$GotResponse"), 8194);
    // One argument: the path of the saved image.
    ComponentToImage1$Created = new ModuleMethod(frame, 230, sym("ComponentToImage1$Created"), 4097);
  }

  /**
   * Each declaration below goes through global(), component() or event(). These helpers either
   * apply it now and write its result to consumer (REPL mode) or append it to a queue for $define.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer consumer = context.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Form bindings live in an environment named after the form symbol. Globals live in a separate
    // environment whose name adds the -global-vars suffix.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Screen_Payment$));
    FString globalEnvironmentName = strings.stringAppend(misc.symbol$To$String(Screen_Payment$), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
        : globalEnvironmentName.toString());
    Screen_Payment = null;
    this.form$Mnname$Mnsymbol = Screen_Payment$;
    // The queues are reset on every run, so entries from an earlier run are not replayed.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Workspace order: procedure, procedure, three globals, procedure, global.
    global(consumer, p$getpaymentdetails, thunk[3], thunk[4]);
    global(consumer, p$pay, thunk[6], thunk[7]);
    // In both modes the plain globals start as "". In a built app lambda9, lambda10, lambda11 and
    // lambda15 return that same value.
    global(consumer, g$amount, "", thunk[9]);
    global(consumer, g$upiid, "", thunk[10]);
    global(consumer, g$payeename, "", thunk[11]);
    global(consumer, p$makeqrcode, thunk[12], thunk[13]);
    global(consumer, g$userid, "", thunk[15]);
    // Form properties run now in the REPL. In a built app they are wrapped in a Promise, which
    // $define forces only after every global has its value.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(lambda16(), consumer);
    } else {
      addToFormDoAfterCreation(new Promise(thunk[16]));
    }
    // Form events are declared first. Each component's events follow right after that component,
    // so in REPL mode a handler is bound only once its component exists.
    event(consumer, "Screen_Payment", "PermissionDenied", this.Screen_Payment$PermissionDenied);
    event(consumer, "Screen_Payment", "Initialize", this.Screen_Payment$Initialize);
    event(consumer, "Screen_Payment", "TitlebarBackButtonClicked", this.Screen_Payment$TitlebarBackButtonClicked);
    event(consumer, "Screen_Payment", "BackPressed", this.Screen_Payment$BackPressed);
    event(consumer, "Screen_Payment", "ErrorOccurred", this.Screen_Payment$ErrorOccurred);
    // Parents are declared before their children. The number names the REPL property lambda: 17
    // means lambda17 in the REPL and lambda18 in a built app.
    component(consumer, Screen_Payment$, VERTICALARRANGEMENT_TYPE, VA_top$, 17);
    component(consumer, VA_top$, LABEL_TYPE, Label_title$, 19);
    component(consumer, VA_top$, HORIZONTALARRANGEMENT_TYPE, HA_amount$, 21);
    component(consumer, HA_amount$, LABEL_TYPE, Label_amounttext$, 23);
    component(consumer, HA_amount$, LABEL_TYPE, lbl_amount$, 25);
    component(consumer, VA_top$, HORIZONTALARRANGEMENT_TYPE, HA_payee$, 27);
    component(consumer, HA_payee$, LABEL_TYPE, Label_payeetext$, 29);
    component(consumer, HA_payee$, LABEL_TYPE, lbl_payeename$, 31);
    component(consumer, VA_top$, SPACEVIEW_TYPE, Space_top$, 33);
    component(consumer, VA_top$, BUTTON_TYPE, btn_buynow$, 35);
    event(consumer, "btn_buynow", "Click", this.btn_buynow$Click);
    component(consumer, Screen_Payment$, VERTICALARRANGEMENT_TYPE, VA_options$, 37);
    component(consumer, VA_options$, LABEL_TYPE, Label_options$, 39);
    component(consumer, VA_options$, LABEL_TYPE, Label_howto1$, 41);
    component(consumer, VA_options$, LABEL_TYPE, Label_howto2$, 43);
    component(consumer, VA_options$, LABEL_TYPE, Label_howto3$, 45);
    component(consumer, VA_options$, SPACEVIEW_TYPE, Space_options$, 47);
    component(consumer, VA_options$, HORIZONTALARRANGEMENT_TYPE, HA_tabs$, 49);
    component(consumer, HA_tabs$, SPACEVIEW_TYPE, Space_tabs$, 51);
    component(consumer, HA_tabs$, LABEL_TYPE, lbl_btn_qrcode$, 53);
    event(consumer, "lbl_btn_qrcode", "Click", this.lbl_btn_qrcode$Click);
    component(consumer, HA_tabs$, LABEL_TYPE, Label_tabgap$, 55);
    component(consumer, HA_tabs$, LABEL_TYPE, lbl_btn_account$, 57);
    event(consumer, "lbl_btn_account", "Click", this.lbl_btn_account$Click);
    component(consumer, VA_options$, VERTICALARRANGEMENT_TYPE, VA_qrsection$, 59);
    component(consumer, VA_qrsection$, HORIZONTALARRANGEMENT_TYPE, HA_bhim$, 61);
    component(consumer, HA_bhim$, IMAGE_TYPE, BHIM_UPI$, 63);
    event(consumer, "BHIM_UPI", "Click", this.BHIM_UPI$Click);
    component(consumer, HA_bhim$, SPACEVIEW_TYPE, Space_bhim$, 65);
    component(consumer, HA_bhim$, VERTICALARRANGEMENT_TYPE, VA_bhimtext$, 67);
    component(consumer, VA_bhimtext$, LABEL_TYPE, Label_bhimname$, 69);
    component(consumer, VA_bhimtext$, LABEL_TYPE, Label_bhimnote$, 71);
    component(consumer, VA_qrsection$, SPACEVIEW_TYPE, Space_bhimrow$, 73);
    component(consumer, VA_qrsection$, HORIZONTALARRANGEMENT_TYPE, HA_paytm$, 75);
    component(consumer, HA_paytm$, IMAGE_TYPE, PAYTM_UPI$, 77);
    event(consumer, "PAYTM_UPI", "Click", this.PAYTM_UPI$Click);
    component(consumer, HA_paytm$, SPACEVIEW_TYPE, Space_paytm$, 79);
    component(consumer, HA_paytm$, VERTICALARRANGEMENT_TYPE, VA_paytmtext$, 81);
    component(consumer, VA_paytmtext$, LABEL_TYPE, Label_paytmname$, 83);
    component(consumer, VA_paytmtext$, LABEL_TYPE, Label_paytmnote$, 85);
    component(consumer, VA_qrsection$, SPACEVIEW_TYPE, Space_paytmrow$, 87);
    component(consumer, VA_qrsection$, HORIZONTALARRANGEMENT_TYPE, HA_gpay$, 89);
    component(consumer, HA_gpay$, IMAGE_TYPE, GOOGLE_PAY$, 91);
    event(consumer, "GOOGLE_PAY", "Click", this.GOOGLE_PAY$Click);
    component(consumer, HA_gpay$, SPACEVIEW_TYPE, Space_gpay$, 93);
    component(consumer, HA_gpay$, VERTICALARRANGEMENT_TYPE, VA_gpaytext$, 95);
    component(consumer, VA_gpaytext$, LABEL_TYPE, Label_gpayname$, 97);
    component(consumer, VA_gpaytext$, LABEL_TYPE, Label_gpaynote$, 99);
    component(consumer, VA_qrsection$, SPACEVIEW_TYPE, Space_gpayrow$, 101);
    component(consumer, VA_qrsection$, LABEL_TYPE, Label_scan$, 103);
    component(consumer, VA_qrsection$, VERTICALARRANGEMENT_TYPE, VA_qrcard$, 105);
    component(consumer, VA_qrcard$, LABEL_TYPE, Label_cardtitle$, 107);
    component(consumer, VA_qrcard$, LABEL_TYPE, lbl_cardpayee$, 109);
    component(consumer, VA_qrcard$, IMAGE_TYPE, Image_qrcode$, 111);
    component(consumer, VA_qrcard$, HORIZONTALARRANGEMENT_TYPE, HA_cardupi$, 113);
    component(consumer, HA_cardupi$, LABEL_TYPE, Label_cardupitext$, 115);
    component(consumer, HA_cardupi$, LABEL_TYPE, lbl_upiid$, 117);
    component(consumer, VA_qrcard$, HORIZONTALARRANGEMENT_TYPE, HA_cardamount$, 119);
    component(consumer, HA_cardamount$, LABEL_TYPE, Label_cardamounttext$, 121);
    component(consumer, HA_cardamount$, LABEL_TYPE, lbl_cardamount$, 123);
    component(consumer, VA_qrcard$, HORIZONTALARRANGEMENT_TYPE, HA_qrlink$, 125);
    component(consumer, HA_qrlink$, LABEL_TYPE, Label_qrlinktext$, 127);
    component(consumer, HA_qrlink$, LABEL_TYPE, lbl_qrcode$, 129);
    component(consumer, VA_qrcard$, LABEL_TYPE, Label_cardnote$, 131);
    component(consumer, VA_qrsection$, SPACEVIEW_TYPE, Space_card$, 133);
    component(consumer, VA_qrsection$, LABEL_TYPE, Label_paybyqrnote$, 135);
    component(consumer, VA_qrsection$, HORIZONTALARRANGEMENT_TYPE, HA_paybyqr$, 137);
    component(consumer, HA_paybyqr$, BUTTON_TYPE, Button_paybyQRcode$, 139);
    event(consumer, "Button_paybyQRcode", "Click", this.Button_paybyQRcode$Click);
    component(consumer, VA_qrsection$, SPACEVIEW_TYPE, Space_terms$, 141);
    component(consumer, VA_qrsection$, LABEL_TYPE, Label_terms$, 143);
    component(consumer, VA_qrsection$, LABEL_TYPE, Label_termsnote$, 145);
    component(consumer, VA_qrsection$, WEBVIEWER_TYPE, Web_Viewer1$, 147);
    event(consumer, "Web_Viewer1", "PageLoaded", this.Web_Viewer1$PageLoaded);
    event(consumer, "Web_Viewer1", "ProgressChanged", this.Web_Viewer1$ProgressChanged);
    component(consumer, VA_options$, VERTICALARRANGEMENT_TYPE, VA_accountsection$, 149);
    component(consumer, VA_accountsection$, LABEL_TYPE, Label_accounttitle$, 151);
    component(consumer, VA_accountsection$, HORIZONTALARRANGEMENT_TYPE, HA_accountname$, 153);
    component(consumer, HA_accountname$, LABEL_TYPE, Label_accountnametext$, 155);
    component(consumer, HA_accountname$, LABEL_TYPE, lbl_accountname$, 157);
    component(consumer, VA_accountsection$, HORIZONTALARRANGEMENT_TYPE, HA_accountno$, 159);
    component(consumer, HA_accountno$, LABEL_TYPE, Label_accountnotext$, 161);
    component(consumer, HA_accountno$, LABEL_TYPE, lbl_accountno$, 163);
    component(consumer, VA_accountsection$, HORIZONTALARRANGEMENT_TYPE, HA_ifsc$, 165);
    component(consumer, HA_ifsc$, LABEL_TYPE, Label_ifsctext$, 167);
    component(consumer, HA_ifsc$, LABEL_TYPE, lbl_ifsc$, 169);
    component(consumer, VA_accountsection$, HORIZONTALARRANGEMENT_TYPE, HA_bank$, 171);
    component(consumer, HA_bank$, LABEL_TYPE, Label_banktext$, 173);
    component(consumer, HA_bank$, LABEL_TYPE, lbl_bank$, 175);
    component(consumer, VA_accountsection$, HORIZONTALARRANGEMENT_TYPE, HA_accountamount$, 177);
    component(consumer, HA_accountamount$, LABEL_TYPE, Label_accountamounttext$, 179);
    component(consumer, HA_accountamount$, LABEL_TYPE, lbl_accountamount$, 181);
    component(consumer, VA_accountsection$, LABEL_TYPE, Label_accountnote$, 183);
    component(consumer, Screen_Payment$, SPACEVIEW_TYPE, Space_bottom$, 185);
    // Components with no designer properties pass 0, so no property thunk runs for them.
    component(consumer, Screen_Payment$, WEB_TYPE, Web_Savepayment$, 0);
    event(consumer, "Web_Savepayment", "GotText", this.Web_Savepayment$GotText);
    component(consumer, Screen_Payment$, WEB_TYPE, Web_get_paymentacdetails$, 0);
    event(consumer, "Web_get_paymentacdetails", "GotText", this.Web_get_paymentacdetails$GotText);
    // 187 selects the TransactionNote pair, lambda187/lambda188, which the Pay calls then carry.
    component(consumer, Screen_Payment$, UPIPAYMENT_TYPE, UPI_Payment1$, 187);
    event(consumer, "UPI_Payment1", "No_Internet", this.UPI_Payment1$No_Internet);
    event(consumer, "UPI_Payment1", "No_UPI_Apps", this.UPI_Payment1$No_UPI_Apps);
    event(consumer, "UPI_Payment1", "Payment_Cancelled", this.UPI_Payment1$Payment_Cancelled);
    event(consumer, "UPI_Payment1", "Transaction_Failed", this.UPI_Payment1$Transaction_Failed);
    event(consumer, "UPI_Payment1", "Transaction_Successful", this.UPI_Payment1$Transaction_Successful);
    component(consumer, Screen_Payment$, QRCODE_TYPE, QR_Code1$, 0);
    event(consumer, "QR_Code1", "GotResponse", this.QR_Code1$GotResponse);
    // 189 selects the OCR language pair, lambda189/lambda190, which is in effect before ReadText
    // is called.
    component(consumer, Screen_Payment$, OCR_TYPE, OCR1$, 189);
    event(consumer, "OCR1", "GotResponse", this.OCR1$GotResponse);
    component(consumer, Screen_Payment$, COMPONENTTOIMAGE_TYPE, ComponentToImage1$, 0);
    event(consumer, "ComponentToImage1", "Created", this.ComponentToImage1$Created);
    component(consumer, Screen_Payment$, NOTIFIER_TYPE, Notifier1$, 0);
    component(consumer, Screen_Payment$, TINYDB_TYPE, Tiny_DB1$, 0);
    component(consumer, Screen_Payment$, NETWORK_TYPE, Network1$, 0);
    runtime.initRuntime();
  }

  /** Declares a global or procedure: bound at once in the REPL, else queued with its build thunk. */
  private void global(Consumer consumer, SimpleSymbol name, Object replValue, ModuleMethod buildThunk) {
    // The REPL flag is compared by identity with Boolean.FALSE, so any other value counts as REPL
    // mode.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(name, replValue), consumer);
    } else {
      // Worked through for p$getpaymentdetails: the REPL binds lambda3 itself, while a built app
      // queues thunk[4]. When $define evaluates lambda4, it returns thunk[5] (lambda5), and that
      // becomes the global's value.
      addToGlobalVars(name, buildThunk);
    }
  }

  /** Declares a component in its container; lambda is its REPL property thunk (the build copy follows), 0 for none. */
  private void component(Consumer consumer, SimpleSymbol container, FString type, SimpleSymbol name, int lambda) {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE stands for no property thunk. $define skips such entries in its property
      // pass.
      Values.writeValues(runtime.addComponentWithinRepl(container, type, name,
          lambda == 0 ? Boolean.FALSE : thunk[lambda]), consumer);
    } else {
      // The build copy is the next slot, so for lbl_amount (25) the queued thunk is thunk[26],
      // which is lambda26.
      addToComponents(container, type, name, lambda == 0 ? Boolean.FALSE : thunk[lambda + 1]);
    }
  }

  /** Binds the handler componentName$eventName and registers the event for delegation. */
  private void event(Consumer consumer, String componentName, String eventName, ModuleMethod handler) {
    // Built with EventDispatcher.makeFullEventName, as lookupHandler does from the same two
    // strings. This is how dispatchEvent later finds the handler bound here.
    SimpleSymbol handlerName = misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName, eventName));
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the handler is bound and registered at once. In a built app $define registers
      // the queued pairs after run() returns.
      runtime.addToCurrentFormEnvironment(handlerName, handler);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          componentName, eventName);
    } else {
      addToFormEnvironment(handlerName, handler);
      // Names are queued as symbols. $define turns them back into strings with toString before
      // registering.
      addToEvents(sym(componentName), sym(eventName));
    }
  }

  /**
   * Value of the null-value global in a built app.
   */
  static Object lambda2() {
    return null;
  }

  // -------------------- Procedures and globals --------------------

  /** Asks the server for the payee's UPI and bank account details, or says there is no internet. */
  static Object lambda3() throws Throwable {
    // Connectivity is checked first. Without it no request is made and only the alert appears.
    if (runtime.callComponentMethod(Network1$, IsConnected$, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Web_get_paymentacdetails$, Url$, MOB_API, textType);
      // With user id 42 the posted body is "action=get_paymentacdetails&userid=42". The reply
      // arrives later in Web_get_paymentacdetails$GotText, not as this call's result.
      return runtime.callComponentMethod(Web_get_paymentacdetails$, PostText$, LList.list1(runtime.callYailPrimitive(
          strings.string$Mnappend, LList.list4("action=", "get_paymentacdetails", "&userid=",
          runtime.lookupGlobalVarInCurrentFormEnvironment(g$userid, runtime.$Stthe$Mnnull$Mnvalue$St)), JOIN, "join")),
          TEXT1);
    }
    return runtime.callComponentMethod(Notifier1$, ShowAlert$, LList.list1("No internet"), TEXT1);
  }

  /**
   * Build thunk for p$getpaymentdetails. Evaluated once in $define, it returns the procedure
   * lambda5, which then becomes the global's value.
   */
  static Object lambda4() {
    return thunk[5];
  }

  /**
   * Build copy of lambda3, bound as p$getpaymentdetails in a built app. The two bodies must be
   * kept the same.
   */
  static Object lambda5() throws Throwable {
    if (runtime.callComponentMethod(Network1$, IsConnected$, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Web_get_paymentacdetails$, Url$, MOB_API, textType);
      return runtime.callComponentMethod(Web_get_paymentacdetails$, PostText$, LList.list1(runtime.callYailPrimitive(
          strings.string$Mnappend, LList.list4("action=", "get_paymentacdetails", "&userid=",
          runtime.lookupGlobalVarInCurrentFormEnvironment(g$userid, runtime.$Stthe$Mnnull$Mnvalue$St)), JOIN, "join")),
          TEXT1);
    }
    return runtime.callComponentMethod(Notifier1$, ShowAlert$, LList.list1("No internet"), TEXT1);
  }

  /** Pays the amount to the UPI id through the UPI app of that package. */
  static Object lambda6(Object app) {
    // The three globals are read at call time, so a pay before the details reply arrives passes
    // their initial "" values.
    return runtime.callComponentMethod(UPI_Payment1$, Pay$, LList.list4(app,
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$upiid, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$payeename, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$amount, runtime.$Stthe$Mnnull$Mnvalue$St)), TEXT4);
  }

  /**
   * Build thunk for p$pay. It returns the one-argument procedure lambda8.
   */
  static Object lambda7() {
    return thunk[8];
  }

  /**
   * Build copy of lambda6, applied with a package name by the three image Click handlers in a
   * built app.
   */
  static Object lambda8(Object app) {
    return runtime.callComponentMethod(UPI_Payment1$, Pay$, LList.list4(app,
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$upiid, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$payeename, runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$amount, runtime.$Stthe$Mnnull$Mnvalue$St)), TEXT4);
  }

  /**
   * Initial value of g$amount in a built app. lambda10 and lambda11 do the same for g$upiid and
   * g$payeename.
   */
  static String lambda9() {
    return "";
  }

  static String lambda10() {
    return "";
  }

  static String lambda11() {
    return "";
  }

  /** Makes the QR picture of the UPI link upi://pay?pa=<upiid>&pn=<payeename>&am=<amount>. */
  static Object lambda12() {
    return runtime.callComponentMethod(QR_Code1$, Generate$, LList.list1(runtime.callYailPrimitive(
        strings.string$Mnappend, LList.makeList(new Object[] {"upi://pay?pa=",
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$upiid, runtime.$Stthe$Mnnull$Mnvalue$St), "&pn=",
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$payeename, runtime.$Stthe$Mnnull$Mnvalue$St), "&am=",
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$amount, runtime.$Stthe$Mnnull$Mnvalue$St)}, 0), JOIN,
        "join")), TEXT1);
  }

  /**
   * Build thunk for p$makeqrcode. It returns the procedure lambda14.
   */
  static Object lambda13() {
    return thunk[14];
  }

  /**
   * Build copy of lambda12, bound as p$makeqrcode in a built app. The two link formats must stay
   * the same.
   */
  static Object lambda14() {
    return runtime.callComponentMethod(QR_Code1$, Generate$, LList.list1(runtime.callYailPrimitive(
        strings.string$Mnappend, LList.makeList(new Object[] {"upi://pay?pa=",
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$upiid, runtime.$Stthe$Mnnull$Mnvalue$St), "&pn=",
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$payeename, runtime.$Stthe$Mnnull$Mnvalue$St), "&am=",
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$amount, runtime.$Stthe$Mnnull$Mnvalue$St)}, 0), JOIN,
        "join")), TEXT1);
  }

  /**
   * Initial value of g$userid in a built app. Initialize replaces it with the stored id.
   */
  static String lambda15() {
    return "";
  }

  // Form properties applied after creation
  static Object lambda16() {
    // Runs at once in the REPL. In a built app it is forced from the after-creation queue, after
    // globals are computed and before component properties are applied.
    runtime.setAndCoerceProperty$Ex(Screen_Payment$, AppName$, "MySchool", textType);
    return runtime.setAndCoerceProperty$Ex(Screen_Payment$, Title$, "Payment", textType);
  }

  // -------------------- Screen events --------------------

  public Object Screen_Payment$PermissionDenied(Object component, Object functionName, Object permissionName) {
    // The component and function name are sanitized but dropped. Only the permission name reaches
    // the alert.
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(functionName);
    Object permission = runtime.sanitizeComponentData(permissionName);
    runtime.setThisForm();
    // For permission name P the alert reads "Permission needed: P".
    return runtime.callComponentMethod(Notifier1$, ShowAlert$, LList.list1(runtime.callYailPrimitive(
        strings.string$Mnappend, LList.list2("Permission needed: ", permission), JOIN, "join")), TEXT1);
  }

  /** Shows the title-bar back button, reads the stored user id, then asks for the payment details. */
  public Object Screen_Payment$Initialize() throws Throwable {
    // Runtime lookups that follow resolve against this screen once setThisForm has run.
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Screen_Payment$, ShowTitlebarBackButton$, Boolean.TRUE, booleanType);
    // Uses the TinyDB key appuserid with "" as the default. The id must be read before the call
    // below, because lambda3/lambda5 put g$userid into the request body.
    runtime.addGlobalVarToCurrentFormEnvironment(g$userid,
        runtime.callComponentMethod(Tiny_DB1$, GetValue$, LList.list2("appuserid", ""), TEXT_ANY));
    // Looks up whatever is bound to p$getpaymentdetails and calls it with no arguments. Its result
    // is the PostText or ShowAlert result.
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(p$getpaymentdetails, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object Screen_Payment$TitlebarBackButtonClicked() throws Throwable {
    runtime.setThisForm();
    // The title-bar back button and the back key both close the screen the same way.
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  public Object Screen_Payment$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /** Each argument is sanitized, but errors on this screen are absorbed. */
  public Object Screen_Payment$ErrorOccurred(Object component, Object functionName, Object errorNumber,
      Object message) {
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(functionName);
    runtime.sanitizeComponentData(errorNumber);
    runtime.sanitizeComponentData(message);
    runtime.setThisForm();
    // Returns the value of the null-value global, so an error on this screen produces no dialog.
    return runtime.lookupGlobalVarInCurrentFormEnvironment(nullValue$, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  // -------------------- Component property pairs (REPL copy, build copy) --------------------

  static Object lambda17() { return runtime.setAndCoerceProperty$Ex(VA_top$, AlignHorizontal$, THREE, numberType); }

  /**
   * Build copy of lambda17. Each pair below sets the same properties twice, first for the REPL and
   * then for a built app, so both halves must be edited together.
   */
  static Object lambda18() { return runtime.setAndCoerceProperty$Ex(VA_top$, AlignHorizontal$, THREE, numberType); }

  static Object lambda19() {
    return runtime.setAndCoerceProperty$Ex(Label_title$, Text$, "Sky Scholarship Test", textType);
  }

  static Object lambda20() {
    return runtime.setAndCoerceProperty$Ex(Label_title$, Text$, "Sky Scholarship Test", textType);
  }

  static Object lambda21() { return runtime.setAndCoerceProperty$Ex(HA_amount$, AlignVertical$, TWO, numberType); }

  static Object lambda22() { return runtime.setAndCoerceProperty$Ex(HA_amount$, AlignVertical$, TWO, numberType); }

  static Object lambda23() {
    return runtime.setAndCoerceProperty$Ex(Label_amounttext$, Text$, "Amount (₹): ", textType);
  }

  static Object lambda24() {
    return runtime.setAndCoerceProperty$Ex(Label_amounttext$, Text$, "Amount (₹): ", textType);
  }

  /**
   * Only the style is set here. The amount text comes from Web_get_paymentacdetails$GotText.
   */
  static Object lambda25() {
    return runtime.setAndCoerceProperty$Ex(lbl_amount$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda26() {
    return runtime.setAndCoerceProperty$Ex(lbl_amount$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda27() { return runtime.setAndCoerceProperty$Ex(HA_payee$, AlignVertical$, TWO, numberType); }

  static Object lambda28() { return runtime.setAndCoerceProperty$Ex(HA_payee$, AlignVertical$, TWO, numberType); }

  static Object lambda29() { return runtime.setAndCoerceProperty$Ex(Label_payeetext$, Text$, "Pay to: ", textType); }

  static Object lambda30() { return runtime.setAndCoerceProperty$Ex(Label_payeetext$, Text$, "Pay to: ", textType); }

  /**
   * The payee name itself is filled in from the details reply.
   */
  static Object lambda31() {
    return runtime.setAndCoerceProperty$Ex(lbl_payeename$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda32() {
    return runtime.setAndCoerceProperty$Ex(lbl_payeename$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda33() { return runtime.setAndCoerceProperty$Ex(Space_top$, Height$, TEN, numberType); }

  static Object lambda34() { return runtime.setAndCoerceProperty$Ex(Space_top$, Height$, TEN, numberType); }

  static Object lambda35() { return runtime.setAndCoerceProperty$Ex(btn_buynow$, Text$, "Buy now", textType); }

  static Object lambda36() { return runtime.setAndCoerceProperty$Ex(btn_buynow$, Text$, "Buy now", textType); }

  /**
   * The options section starts hidden. btn_buynow$Click makes it visible.
   */
  static Object lambda37() {
    return runtime.setAndCoerceProperty$Ex(VA_options$, Visible$, Boolean.FALSE, booleanType);
  }

  static Object lambda38() {
    return runtime.setAndCoerceProperty$Ex(VA_options$, Visible$, Boolean.FALSE, booleanType);
  }

  static Object lambda39() {
    return runtime.setAndCoerceProperty$Ex(Label_options$, Text$, "Choose how to pay", textType);
  }

  static Object lambda40() {
    return runtime.setAndCoerceProperty$Ex(Label_options$, Text$, "Choose how to pay", textType);
  }

  static Object lambda41() {
    return runtime.setAndCoerceProperty$Ex(Label_howto1$, Text$, "Pay with a UPI app.", textType);
  }

  static Object lambda42() {
    return runtime.setAndCoerceProperty$Ex(Label_howto1$, Text$, "Pay with a UPI app.", textType);
  }

  static Object lambda43() {
    return runtime.setAndCoerceProperty$Ex(Label_howto2$, Text$,
        "Or save the QR code and scan it in your UPI app.", textType);
  }

  static Object lambda44() {
    return runtime.setAndCoerceProperty$Ex(Label_howto2$, Text$,
        "Or save the QR code and scan it in your UPI app.", textType);
  }

  static Object lambda45() {
    return runtime.setAndCoerceProperty$Ex(Label_howto3$, Text$,
        "Or transfer the amount to the bank account.", textType);
  }

  static Object lambda46() {
    return runtime.setAndCoerceProperty$Ex(Label_howto3$, Text$,
        "Or transfer the amount to the bank account.", textType);
  }

  static Object lambda47() { return runtime.setAndCoerceProperty$Ex(Space_options$, Height$, TEN, numberType); }

  static Object lambda48() { return runtime.setAndCoerceProperty$Ex(Space_options$, Height$, TEN, numberType); }

  /**
   * Width uses the FILL constant, as do the QR section and the three app text columns.
   */
  static Object lambda49() { return runtime.setAndCoerceProperty$Ex(HA_tabs$, Width$, FILL, numberType); }

  static Object lambda50() { return runtime.setAndCoerceProperty$Ex(HA_tabs$, Width$, FILL, numberType); }

  static Object lambda51() { return runtime.setAndCoerceProperty$Ex(Space_tabs$, Width$, TEN, numberType); }

  static Object lambda52() { return runtime.setAndCoerceProperty$Ex(Space_tabs$, Width$, TEN, numberType); }

  /**
   * A label used as a tab. Its Click handler shows the QR section and hides the account section.
   */
  static Object lambda53() { return runtime.setAndCoerceProperty$Ex(lbl_btn_qrcode$, Text$, "QR code", textType); }

  static Object lambda54() { return runtime.setAndCoerceProperty$Ex(lbl_btn_qrcode$, Text$, "QR code", textType); }

  static Object lambda55() { return runtime.setAndCoerceProperty$Ex(Label_tabgap$, Text$, "  |  ", textType); }

  static Object lambda56() { return runtime.setAndCoerceProperty$Ex(Label_tabgap$, Text$, "  |  ", textType); }

  static Object lambda57() {
    return runtime.setAndCoerceProperty$Ex(lbl_btn_account$, Text$, "Bank account", textType);
  }

  static Object lambda58() {
    return runtime.setAndCoerceProperty$Ex(lbl_btn_account$, Text$, "Bank account", textType);
  }

  static Object lambda59() { return runtime.setAndCoerceProperty$Ex(VA_qrsection$, Width$, FILL, numberType); }

  static Object lambda60() { return runtime.setAndCoerceProperty$Ex(VA_qrsection$, Width$, FILL, numberType); }

  static Object lambda61() { return runtime.setAndCoerceProperty$Ex(HA_bhim$, AlignVertical$, TWO, numberType); }

  static Object lambda62() { return runtime.setAndCoerceProperty$Ex(HA_bhim$, AlignVertical$, TWO, numberType); }

  /**
   * Clickable lets the image raise the Click event that BHIM_UPI$Click handles. Without it, this
   * payment option would not respond.
   */
  static Object lambda63() {
    runtime.setAndCoerceProperty$Ex(BHIM_UPI$, Picture$, "bhim.png", textType);
    return runtime.setAndCoerceProperty$Ex(BHIM_UPI$, Clickable$, Boolean.TRUE, booleanType);
  }

  static Object lambda64() {
    runtime.setAndCoerceProperty$Ex(BHIM_UPI$, Picture$, "bhim.png", textType);
    return runtime.setAndCoerceProperty$Ex(BHIM_UPI$, Clickable$, Boolean.TRUE, booleanType);
  }

  static Object lambda65() { return runtime.setAndCoerceProperty$Ex(Space_bhim$, Width$, TEN, numberType); }

  static Object lambda66() { return runtime.setAndCoerceProperty$Ex(Space_bhim$, Width$, TEN, numberType); }

  static Object lambda67() { return runtime.setAndCoerceProperty$Ex(VA_bhimtext$, Width$, FILL, numberType); }

  static Object lambda68() { return runtime.setAndCoerceProperty$Ex(VA_bhimtext$, Width$, FILL, numberType); }

  static Object lambda69() { return runtime.setAndCoerceProperty$Ex(Label_bhimname$, Text$, "BHIM", textType); }

  static Object lambda70() { return runtime.setAndCoerceProperty$Ex(Label_bhimname$, Text$, "BHIM", textType); }

  static Object lambda71() {
    return runtime.setAndCoerceProperty$Ex(Label_bhimnote$, Text$, "Pay with the BHIM app", textType);
  }

  static Object lambda72() {
    return runtime.setAndCoerceProperty$Ex(Label_bhimnote$, Text$, "Pay with the BHIM app", textType);
  }

  static Object lambda73() { return runtime.setAndCoerceProperty$Ex(Space_bhimrow$, Height$, FIVE, numberType); }

  static Object lambda74() { return runtime.setAndCoerceProperty$Ex(Space_bhimrow$, Height$, FIVE, numberType); }

  static Object lambda75() { return runtime.setAndCoerceProperty$Ex(HA_paytm$, AlignVertical$, TWO, numberType); }

  static Object lambda76() { return runtime.setAndCoerceProperty$Ex(HA_paytm$, AlignVertical$, TWO, numberType); }

  /**
   * Clickable is needed here for PAYTM_UPI$Click, as with the first app image.
   */
  static Object lambda77() {
    runtime.setAndCoerceProperty$Ex(PAYTM_UPI$, Picture$, "paytm.png", textType);
    return runtime.setAndCoerceProperty$Ex(PAYTM_UPI$, Clickable$, Boolean.TRUE, booleanType);
  }

  static Object lambda78() {
    runtime.setAndCoerceProperty$Ex(PAYTM_UPI$, Picture$, "paytm.png", textType);
    return runtime.setAndCoerceProperty$Ex(PAYTM_UPI$, Clickable$, Boolean.TRUE, booleanType);
  }

  static Object lambda79() { return runtime.setAndCoerceProperty$Ex(Space_paytm$, Width$, TEN, numberType); }

  static Object lambda80() { return runtime.setAndCoerceProperty$Ex(Space_paytm$, Width$, TEN, numberType); }

  static Object lambda81() { return runtime.setAndCoerceProperty$Ex(VA_paytmtext$, Width$, FILL, numberType); }

  static Object lambda82() { return runtime.setAndCoerceProperty$Ex(VA_paytmtext$, Width$, FILL, numberType); }

  static Object lambda83() { return runtime.setAndCoerceProperty$Ex(Label_paytmname$, Text$, "Paytm", textType); }

  static Object lambda84() { return runtime.setAndCoerceProperty$Ex(Label_paytmname$, Text$, "Paytm", textType); }

  static Object lambda85() {
    return runtime.setAndCoerceProperty$Ex(Label_paytmnote$, Text$, "Pay with the Paytm app", textType);
  }

  static Object lambda86() {
    return runtime.setAndCoerceProperty$Ex(Label_paytmnote$, Text$, "Pay with the Paytm app", textType);
  }

  static Object lambda87() { return runtime.setAndCoerceProperty$Ex(Space_paytmrow$, Height$, FIVE, numberType); }

  static Object lambda88() { return runtime.setAndCoerceProperty$Ex(Space_paytmrow$, Height$, FIVE, numberType); }

  static Object lambda89() { return runtime.setAndCoerceProperty$Ex(HA_gpay$, AlignVertical$, TWO, numberType); }

  static Object lambda90() { return runtime.setAndCoerceProperty$Ex(HA_gpay$, AlignVertical$, TWO, numberType); }

  /**
   * Clickable is needed here for GOOGLE_PAY$Click.
   */
  static Object lambda91() {
    runtime.setAndCoerceProperty$Ex(GOOGLE_PAY$, Picture$, "gpay.png", textType);
    return runtime.setAndCoerceProperty$Ex(GOOGLE_PAY$, Clickable$, Boolean.TRUE, booleanType);
  }

  static Object lambda92() {
    runtime.setAndCoerceProperty$Ex(GOOGLE_PAY$, Picture$, "gpay.png", textType);
    return runtime.setAndCoerceProperty$Ex(GOOGLE_PAY$, Clickable$, Boolean.TRUE, booleanType);
  }

  static Object lambda93() { return runtime.setAndCoerceProperty$Ex(Space_gpay$, Width$, TEN, numberType); }

  static Object lambda94() { return runtime.setAndCoerceProperty$Ex(Space_gpay$, Width$, TEN, numberType); }

  static Object lambda95() { return runtime.setAndCoerceProperty$Ex(VA_gpaytext$, Width$, FILL, numberType); }

  static Object lambda96() { return runtime.setAndCoerceProperty$Ex(VA_gpaytext$, Width$, FILL, numberType); }

  static Object lambda97() { return runtime.setAndCoerceProperty$Ex(Label_gpayname$, Text$, "Google Pay", textType); }

  static Object lambda98() { return runtime.setAndCoerceProperty$Ex(Label_gpayname$, Text$, "Google Pay", textType); }

  static Object lambda99() {
    return runtime.setAndCoerceProperty$Ex(Label_gpaynote$, Text$, "Pay with the Google Pay app", textType);
  }

  static Object lambda100() {
    return runtime.setAndCoerceProperty$Ex(Label_gpaynote$, Text$, "Pay with the Google Pay app", textType);
  }

  static Object lambda101() { return runtime.setAndCoerceProperty$Ex(Space_gpayrow$, Height$, TEN, numberType); }

  static Object lambda102() { return runtime.setAndCoerceProperty$Ex(Space_gpayrow$, Height$, TEN, numberType); }

  static Object lambda103() {
    return runtime.setAndCoerceProperty$Ex(Label_scan$, Text$, "Or pay by QR code", textType);
  }

  static Object lambda104() {
    return runtime.setAndCoerceProperty$Ex(Label_scan$, Text$, "Or pay by QR code", textType);
  }

  /**
   * The card is what Button_paybyQRcode$Click captures with SaveImage, so this background ends up
   * in the saved picture.
   */
  static Object lambda105() { return runtime.setAndCoerceProperty$Ex(VA_qrcard$, BackgroundColor$, WHITE, numberType); }

  static Object lambda106() { return runtime.setAndCoerceProperty$Ex(VA_qrcard$, BackgroundColor$, WHITE, numberType); }

  static Object lambda107() {
    return runtime.setAndCoerceProperty$Ex(Label_cardtitle$, Text$, "Scan and pay with any UPI app", textType);
  }

  static Object lambda108() {
    return runtime.setAndCoerceProperty$Ex(Label_cardtitle$, Text$, "Scan and pay with any UPI app", textType);
  }

  static Object lambda109() {
    return runtime.setAndCoerceProperty$Ex(lbl_cardpayee$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda110() {
    return runtime.setAndCoerceProperty$Ex(lbl_cardpayee$, FontBold$, Boolean.TRUE, booleanType);
  }

  /**
   * The QR image is shown QR_SIZE wide. Its picture is set only once QR_Code1 reports success.
   */
  static Object lambda111() { return runtime.setAndCoerceProperty$Ex(Image_qrcode$, Width$, QR_SIZE, numberType); }

  static Object lambda112() { return runtime.setAndCoerceProperty$Ex(Image_qrcode$, Width$, QR_SIZE, numberType); }

  static Object lambda113() { return runtime.setAndCoerceProperty$Ex(HA_cardupi$, AlignVertical$, TWO, numberType); }

  static Object lambda114() { return runtime.setAndCoerceProperty$Ex(HA_cardupi$, AlignVertical$, TWO, numberType); }

  static Object lambda115() { return runtime.setAndCoerceProperty$Ex(Label_cardupitext$, Text$, "UPI ID: ", textType); }

  static Object lambda116() { return runtime.setAndCoerceProperty$Ex(Label_cardupitext$, Text$, "UPI ID: ", textType); }

  /**
   * The UPI id text comes from g$upiid, which is set from the details reply.
   */
  static Object lambda117() {
    return runtime.setAndCoerceProperty$Ex(lbl_upiid$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda118() {
    return runtime.setAndCoerceProperty$Ex(lbl_upiid$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda119() { return runtime.setAndCoerceProperty$Ex(HA_cardamount$, AlignVertical$, TWO, numberType); }

  static Object lambda120() { return runtime.setAndCoerceProperty$Ex(HA_cardamount$, AlignVertical$, TWO, numberType); }

  static Object lambda121() {
    return runtime.setAndCoerceProperty$Ex(Label_cardamounttext$, Text$, "Amount (₹): ", textType);
  }

  static Object lambda122() {
    return runtime.setAndCoerceProperty$Ex(Label_cardamounttext$, Text$, "Amount (₹): ", textType);
  }

  static Object lambda123() {
    return runtime.setAndCoerceProperty$Ex(lbl_cardamount$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda124() {
    return runtime.setAndCoerceProperty$Ex(lbl_cardamount$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda125() { return runtime.setAndCoerceProperty$Ex(HA_qrlink$, AlignVertical$, TWO, numberType); }

  static Object lambda126() { return runtime.setAndCoerceProperty$Ex(HA_qrlink$, AlignVertical$, TWO, numberType); }

  static Object lambda127() { return runtime.setAndCoerceProperty$Ex(Label_qrlinktext$, Text$, "QR code: ", textType); }

  static Object lambda128() { return runtime.setAndCoerceProperty$Ex(Label_qrlinktext$, Text$, "QR code: ", textType); }

  /**
   * The text of lbl_qrcode comes from the reply's qrcode key.
   */
  static Object lambda129() { return runtime.setAndCoerceProperty$Ex(lbl_qrcode$, FontSize$, TWELVE, numberType); }

  static Object lambda130() { return runtime.setAndCoerceProperty$Ex(lbl_qrcode$, FontSize$, TWELVE, numberType); }

  static Object lambda131() {
    return runtime.setAndCoerceProperty$Ex(Label_cardnote$, Text$, "Your UPI app fills in the amount.", textType);
  }

  static Object lambda132() {
    return runtime.setAndCoerceProperty$Ex(Label_cardnote$, Text$, "Your UPI app fills in the amount.", textType);
  }

  static Object lambda133() { return runtime.setAndCoerceProperty$Ex(Space_card$, Height$, TEN, numberType); }

  static Object lambda134() { return runtime.setAndCoerceProperty$Ex(Space_card$, Height$, TEN, numberType); }

  static Object lambda135() {
    return runtime.setAndCoerceProperty$Ex(Label_paybyqrnote$, Text$,
        "Save it, then scan it from your gallery.", textType);
  }

  static Object lambda136() {
    return runtime.setAndCoerceProperty$Ex(Label_paybyqrnote$, Text$,
        "Save it, then scan it from your gallery.", textType);
  }

  /**
   * Aligns the lone Pay by QR code button in its row.
   */
  static Object lambda137() {
    return runtime.setAndCoerceProperty$Ex(HA_paybyqr$, AlignHorizontal$, THREE, numberType);
  }

  static Object lambda138() {
    return runtime.setAndCoerceProperty$Ex(HA_paybyqr$, AlignHorizontal$, THREE, numberType);
  }

  static Object lambda139() {
    return runtime.setAndCoerceProperty$Ex(Button_paybyQRcode$, Text$, "Pay by QR code", textType);
  }

  static Object lambda140() {
    return runtime.setAndCoerceProperty$Ex(Button_paybyQRcode$, Text$, "Pay by QR code", textType);
  }

  static Object lambda141() { return runtime.setAndCoerceProperty$Ex(Space_terms$, Height$, TEN, numberType); }

  static Object lambda142() { return runtime.setAndCoerceProperty$Ex(Space_terms$, Height$, TEN, numberType); }

  static Object lambda143() {
    return runtime.setAndCoerceProperty$Ex(Label_terms$, Text$, "Terms and conditions", textType);
  }

  static Object lambda144() {
    return runtime.setAndCoerceProperty$Ex(Label_terms$, Text$, "Terms and conditions", textType);
  }

  static Object lambda145() {
    return runtime.setAndCoerceProperty$Ex(Label_termsnote$, Text$, "By paying you accept these terms.", textType);
  }

  static Object lambda146() {
    return runtime.setAndCoerceProperty$Ex(Label_termsnote$, Text$, "By paying you accept these terms.", textType);
  }

  /**
   * The viewer's height is the same QR_SIZE constant. Its page comes from the reply's terms key,
   * set as HomeUrl.
   */
  static Object lambda147() { return runtime.setAndCoerceProperty$Ex(Web_Viewer1$, Height$, QR_SIZE, numberType); }

  static Object lambda148() { return runtime.setAndCoerceProperty$Ex(Web_Viewer1$, Height$, QR_SIZE, numberType); }

  /**
   * The account section starts hidden. lbl_btn_account$Click swaps it in for the QR section.
   */
  static Object lambda149() {
    return runtime.setAndCoerceProperty$Ex(VA_accountsection$, Visible$, Boolean.FALSE, booleanType);
  }

  static Object lambda150() {
    return runtime.setAndCoerceProperty$Ex(VA_accountsection$, Visible$, Boolean.FALSE, booleanType);
  }

  static Object lambda151() {
    return runtime.setAndCoerceProperty$Ex(Label_accounttitle$, Text$,
        "Transfer the amount to this bank account", textType);
  }

  static Object lambda152() {
    return runtime.setAndCoerceProperty$Ex(Label_accounttitle$, Text$,
        "Transfer the amount to this bank account", textType);
  }

  static Object lambda153() {
    return runtime.setAndCoerceProperty$Ex(HA_accountname$, AlignVertical$, TWO, numberType);
  }

  static Object lambda154() {
    return runtime.setAndCoerceProperty$Ex(HA_accountname$, AlignVertical$, TWO, numberType);
  }

  static Object lambda155() {
    return runtime.setAndCoerceProperty$Ex(Label_accountnametext$, Text$, "Account name: ", textType);
  }

  static Object lambda156() {
    return runtime.setAndCoerceProperty$Ex(Label_accountnametext$, Text$, "Account name: ", textType);
  }

  /**
   * The account labels get their text from the accountname, accountno, ifsc and bank keys of the
   * reply.
   */
  static Object lambda157() {
    return runtime.setAndCoerceProperty$Ex(lbl_accountname$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda158() {
    return runtime.setAndCoerceProperty$Ex(lbl_accountname$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda159() { return runtime.setAndCoerceProperty$Ex(HA_accountno$, AlignVertical$, TWO, numberType); }

  static Object lambda160() { return runtime.setAndCoerceProperty$Ex(HA_accountno$, AlignVertical$, TWO, numberType); }

  static Object lambda161() {
    return runtime.setAndCoerceProperty$Ex(Label_accountnotext$, Text$, "Account no.: ", textType);
  }

  static Object lambda162() {
    return runtime.setAndCoerceProperty$Ex(Label_accountnotext$, Text$, "Account no.: ", textType);
  }

  static Object lambda163() {
    return runtime.setAndCoerceProperty$Ex(lbl_accountno$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda164() {
    return runtime.setAndCoerceProperty$Ex(lbl_accountno$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda165() { return runtime.setAndCoerceProperty$Ex(HA_ifsc$, AlignVertical$, TWO, numberType); }

  static Object lambda166() { return runtime.setAndCoerceProperty$Ex(HA_ifsc$, AlignVertical$, TWO, numberType); }

  static Object lambda167() { return runtime.setAndCoerceProperty$Ex(Label_ifsctext$, Text$, "IFSC: ", textType); }

  static Object lambda168() { return runtime.setAndCoerceProperty$Ex(Label_ifsctext$, Text$, "IFSC: ", textType); }

  static Object lambda169() { return runtime.setAndCoerceProperty$Ex(lbl_ifsc$, FontBold$, Boolean.TRUE, booleanType); }

  static Object lambda170() { return runtime.setAndCoerceProperty$Ex(lbl_ifsc$, FontBold$, Boolean.TRUE, booleanType); }

  static Object lambda171() { return runtime.setAndCoerceProperty$Ex(HA_bank$, AlignVertical$, TWO, numberType); }

  static Object lambda172() { return runtime.setAndCoerceProperty$Ex(HA_bank$, AlignVertical$, TWO, numberType); }

  static Object lambda173() { return runtime.setAndCoerceProperty$Ex(Label_banktext$, Text$, "Bank: ", textType); }

  static Object lambda174() { return runtime.setAndCoerceProperty$Ex(Label_banktext$, Text$, "Bank: ", textType); }

  static Object lambda175() { return runtime.setAndCoerceProperty$Ex(lbl_bank$, FontBold$, Boolean.TRUE, booleanType); }

  static Object lambda176() { return runtime.setAndCoerceProperty$Ex(lbl_bank$, FontBold$, Boolean.TRUE, booleanType); }

  static Object lambda177() {
    return runtime.setAndCoerceProperty$Ex(HA_accountamount$, AlignVertical$, TWO, numberType);
  }

  static Object lambda178() {
    return runtime.setAndCoerceProperty$Ex(HA_accountamount$, AlignVertical$, TWO, numberType);
  }

  static Object lambda179() {
    return runtime.setAndCoerceProperty$Ex(Label_accountamounttext$, Text$, "Amount (₹): ", textType);
  }

  static Object lambda180() {
    return runtime.setAndCoerceProperty$Ex(Label_accountamounttext$, Text$, "Amount (₹): ", textType);
  }

  static Object lambda181() {
    return runtime.setAndCoerceProperty$Ex(lbl_accountamount$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda182() {
    return runtime.setAndCoerceProperty$Ex(lbl_accountamount$, FontBold$, Boolean.TRUE, booleanType);
  }

  static Object lambda183() {
    return runtime.setAndCoerceProperty$Ex(Label_accountnote$, Text$,
        "Keep the bank's receipt of the transfer.", textType);
  }

  static Object lambda184() {
    return runtime.setAndCoerceProperty$Ex(Label_accountnote$, Text$,
        "Keep the bank's receipt of the transfer.", textType);
  }

  static Object lambda185() { return runtime.setAndCoerceProperty$Ex(Space_bottom$, Height$, TWENTY, numberType); }

  static Object lambda186() { return runtime.setAndCoerceProperty$Ex(Space_bottom$, Height$, TWENTY, numberType); }

  /**
   * The note travels with each Pay call made by lambda6/lambda8.
   */
  static Object lambda187() {
    return runtime.setAndCoerceProperty$Ex(UPI_Payment1$, TransactionNote$, "MySchool test fee", textType);
  }

  static Object lambda188() {
    return runtime.setAndCoerceProperty$Ex(UPI_Payment1$, TransactionNote$, "MySchool test fee", textType);
  }

  /**
   * The language used by the ReadText call in ComponentToImage1$Created.
   */
  static Object lambda189() { return runtime.setAndCoerceProperty$Ex(OCR1$, Language$, "eng", textType); }

  static Object lambda190() { return runtime.setAndCoerceProperty$Ex(OCR1$, Language$, "eng", textType); }

  // -------------------- Component events --------------------

  public Object btn_buynow$Click() {
    // Only reveals the options. The details were already requested in Initialize, so their labels
    // may still be empty if the reply has not arrived.
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(VA_options$, Visible$, Boolean.TRUE, booleanType);
  }

  public Object lbl_btn_qrcode$Click() {
    runtime.setThisForm();
    // The two tab handlers each set both sections, so after any tab click exactly one of QR and
    // account is visible.
    runtime.setAndCoerceProperty$Ex(VA_qrsection$, Visible$, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(VA_accountsection$, Visible$, Boolean.FALSE, booleanType);
  }

  public Object lbl_btn_account$Click() {
    runtime.setThisForm();
    // Mirror of lbl_btn_qrcode$Click: hides the QR section and shows the account section.
    runtime.setAndCoerceProperty$Ex(VA_qrsection$, Visible$, Boolean.FALSE, booleanType);
    return runtime.setAndCoerceProperty$Ex(VA_accountsection$, Visible$, Boolean.TRUE, booleanType);
  }

  public Object BHIM_UPI$Click() throws Throwable {
    runtime.setThisForm();
    // Applies the p$pay procedure to the package name of one UPI app. The other two image handlers
    // differ only in that string.
    return Scheme.applyToArgs.apply2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(p$pay, runtime.$Stthe$Mnnull$Mnvalue$St), "in.org.npci.upiapp");
  }

  public Object PAYTM_UPI$Click() throws Throwable {
    runtime.setThisForm();
    // Same path as BHIM_UPI$Click with another package name.
    return Scheme.applyToArgs.apply2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(p$pay, runtime.$Stthe$Mnnull$Mnvalue$St), "net.one97.paytm");
  }

  public Object GOOGLE_PAY$Click() throws Throwable {
    runtime.setThisForm();
    // Same path again, with a third package name.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(p$pay,
        runtime.$Stthe$Mnnull$Mnvalue$St), "com.google.android.apps.nbu.paisa.user");
  }

  /** Saves the QR card as a picture, to pay from a UPI app's gallery scan. */
  public Object Button_paybyQRcode$Click() {
    runtime.setThisForm();
    // Captures the VA_qrcard card, with its title, QR image, UPI id and amount, into the given
    // file. The saved path arrives in ComponentToImage1$Created.
    return runtime.callComponentMethod(ComponentToImage1$, SaveImage$, LList.list2(VA_qrcard$, "MySchool_QR.png"),
        COMPONENT_TEXT);
  }

  public Object Web_Viewer1$PageLoaded() {
    runtime.setThisForm();
    // Closes the progress dialog that ProgressChanged opened.
    return runtime.callComponentMethod(Notifier1$, DismissProgressDialog$, LList.Empty, LList.Empty);
  }

  public Object Web_Viewer1$ProgressChanged(Object progress) {
    runtime.sanitizeComponentData(progress);
    runtime.setThisForm();
    // Called on each progress change, so the dialog is requested again on every step until
    // PageLoaded dismisses it.
    return runtime.callComponentMethod(Notifier1$, ShowProgressDialog$, LList.list2("Please wait...", ""), TEXT2);
  }

  /** Shows the server's answer to the saved payment and closes the screen. */
  public Object Web_Savepayment$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
      throws Throwable {
    runtime.sanitizeComponentData(url);
    Object code = runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    Object content = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    // For a non-200 code nothing is shown and the screen stays open.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(code, CODE_OK), ANY2, "=") != Boolean.FALSE) {
      // The server's reply text is shown as it is, then the screen closes.
      runtime.callComponentMethod(Notifier1$, ShowAlert$, LList.list1(content), TEXT1);
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }
    return Values.empty;
  }

  /**
   * The answer is one object: amount, upiid, payeename, accountname, accountno, ifsc, bank, qrcode and the terms
   * page. The labels show them, the web viewer the terms; then the QR picture of the UPI link is made.
   */
  public Object Web_get_paymentacdetails$GotText(Object url, Object responseCode, Object responseType,
      Object responseContent) throws Throwable {
    runtime.sanitizeComponentData(url);
    Object code = runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    Object content = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    // A non-200 reply leaves the globals and labels as they were and makes no QR code.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(code, CODE_OK), ANY2, "=") == Boolean.FALSE) {
      return Values.empty;
    }
    // The decoded JSON object is used as a list of key/value pairs. Each lookup below falls back
    // to "" when its key is missing.
    Object details =
        runtime.callComponentMethod(Web_get_paymentacdetails$, JsonTextDecode$, LList.list1(content), TEXT1);
    // The globals are set before the labels and before p$makeqrcode, which reads them. Called any
    // earlier, the link would hold the initial "" values.
    runtime.addGlobalVarToCurrentFormEnvironment(g$amount, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup,
        LList.list3("amount", details, ""), ANY3, "lookup in pairs"));
    runtime.addGlobalVarToCurrentFormEnvironment(g$upiid, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup,
        LList.list3("upiid", details, ""), ANY3, "lookup in pairs"));
    runtime.addGlobalVarToCurrentFormEnvironment(g$payeename, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup,
        LList.list3("payeename", details, ""), ANY3, "lookup in pairs"));
    // One amount value feeds all three amount labels: the header, the QR card and the account
    // section.
    Object amount = runtime.lookupGlobalVarInCurrentFormEnvironment(g$amount, runtime.$Stthe$Mnnull$Mnvalue$St);
    runtime.setAndCoerceProperty$Ex(lbl_amount$, Text$, amount, textType);
    runtime.setAndCoerceProperty$Ex(lbl_cardamount$, Text$, amount, textType);
    runtime.setAndCoerceProperty$Ex(lbl_accountamount$, Text$, amount, textType);
    Object payee = runtime.lookupGlobalVarInCurrentFormEnvironment(g$payeename, runtime.$Stthe$Mnnull$Mnvalue$St);
    runtime.setAndCoerceProperty$Ex(lbl_payeename$, Text$, payee, textType);
    runtime.setAndCoerceProperty$Ex(lbl_cardpayee$, Text$, payee, textType);
    runtime.setAndCoerceProperty$Ex(lbl_upiid$, Text$,
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$upiid, runtime.$Stthe$Mnnull$Mnvalue$St), textType);
    // Each row pairs a label with its reply key. For example {lbl_ifsc$, "ifsc"} shows the reply's
    // ifsc value, or "" if it is absent.
    Object[][] shown = {{lbl_accountname$, "accountname"}, {lbl_accountno$, "accountno"}, {lbl_ifsc$, "ifsc"},
        {lbl_bank$, "bank"}, {lbl_qrcode$, "qrcode"}};
    for (Object[] label : shown) {
      runtime.setAndCoerceProperty$Ex(label[0], Text$, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup,
          LList.list3(label[1], details, ""), ANY3, "lookup in pairs"), textType);
    }
    // The reply's terms value becomes the web viewer's HomeUrl.
    runtime.setAndCoerceProperty$Ex(Web_Viewer1$, HomeUrl$, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup,
        LList.list3("terms", details, ""), ANY3, "lookup in pairs"), textType);
    // Makes the QR picture last, from the globals set above.
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(p$makeqrcode, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object UPI_Payment1$No_Internet() {
    runtime.setThisForm();
    // This and the next three UPI handlers each report one outcome with a plain alert and change
    // no state.
    return runtime.callComponentMethod(Notifier1$, ShowAlert$, LList.list1("No internet"), TEXT1);
  }

  public Object UPI_Payment1$No_UPI_Apps() {
    runtime.setThisForm();
    return runtime.callComponentMethod(Notifier1$, ShowAlert$, LList.list1("No UPI app found"), TEXT1);
  }

  public Object UPI_Payment1$Payment_Cancelled() {
    runtime.setThisForm();
    return runtime.callComponentMethod(Notifier1$, ShowAlert$, LList.list1("Payment cancelled"), TEXT1);
  }

  public Object UPI_Payment1$Transaction_Failed() {
    runtime.setThisForm();
    return runtime.callComponentMethod(Notifier1$, ShowAlert$, LList.list1("Transaction failed"), TEXT1);
  }

  /** Saves the payment on the server: savepayment with the user id, transaction id, amount and status. */
  public Object UPI_Payment1$Transaction_Successful(Object txnId, Object responseCode, Object approvalRefNo,
      Object status) {
    // Only the transaction id and status are sent on. The response code and approval reference are
    // sanitized and dropped.
    Object txn = runtime.sanitizeComponentData(txnId);
    runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(approvalRefNo);
    Object txnStatus = runtime.sanitizeComponentData(status);
    runtime.setThisForm();
    // The URL is set before posting on this second Web component, which only the save uses.
    runtime.setAndCoerceProperty$Ex(Web_Savepayment$, Url$, MOB_API, textType);
    // The body has ten pieces, as many as the JOIN type list holds. With user 42, txn T1, amount
    // 100 and status S it reads "action=savepayment&userid=42&txnid=T1&amount=100&status=S".
    return runtime.callComponentMethod(Web_Savepayment$, PostText$, LList.list1(runtime.callYailPrimitive(
        strings.string$Mnappend, LList.makeList(new Object[] {"action=", "savepayment", "&userid=",
        runtime.lookupGlobalVarInCurrentFormEnvironment(g$userid, runtime.$Stthe$Mnnull$Mnvalue$St), "&txnid=", txn,
        "&amount=", runtime.lookupGlobalVarInCurrentFormEnvironment(g$amount, runtime.$Stthe$Mnnull$Mnvalue$St),
        "&status=", txnStatus}, 0), JOIN, "join")), TEXT1);
  }

  /** Shows the QR picture (its file path) in the QR section. */
  public Object QR_Code1$GotResponse(Object ok, Object path) {
    Object made = runtime.sanitizeComponentData(ok);
    Object picture = runtime.sanitizeComponentData(path);
    runtime.setThisForm();
    // When the flag is Boolean.FALSE the image is left as it was and nothing is reported.
    return made != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(Image_qrcode$, Picture$, picture, textType)
        : Values.empty;
  }

  /** Shows the text read from the saved picture, or why it could not be read. */
  public Object OCR1$GotResponse(Object ok, Object text) {
    Object read = runtime.sanitizeComponentData(ok);
    Object response = runtime.sanitizeComponentData(text);
    runtime.setThisForm();
    // On failure the reason is prefixed with "Could not read the QR code: ". The dialog title is
    // "QR code" and its button reads "OK".
    return runtime.callComponentMethod(Notifier1$, ShowMessageDialog$, LList.list3(read != Boolean.FALSE ? response
        : runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Could not read the QR code: ", response),
        JOIN, "join"), "QR code", "OK"), TEXT3);
  }

  /** Tells where the QR picture was saved and hands it to OCR1 to read the UPI id back. */
  public Object ComponentToImage1$Created(Object path) {
    Object saved = runtime.sanitizeComponentData(path);
    runtime.setThisForm();
    // Reports the saved path first, then hands the same path to OCR1.
    runtime.callComponentMethod(Notifier1$, ShowAlert$, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list2("QR code saved: ", saved), JOIN, "join")), TEXT1);
    // The read result arrives in OCR1$GotResponse.
    return runtime.callComponentMethod(OCR1$, ReadText$, LList.list1(saved), TEXT1);
  }

  public String getSimpleName(Object object) {
    // dispatchGenericEvent uses this to build handler names. A Label component yields "Label".
    return object.getClass().getSimpleName();
  }

  /**
   * Has an empty body here, so the log lines built by its callers go nowhere.
   */
  public void androidLogForm(Object message) {}

  public void addToFormEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    // ~A marks where Format inserts each of the next three arguments.
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.form$Mnenvironment;
    logArgs[3] = object;
    androidLogForm(Format.formatToString(0, logArgs));
    // put binds the name or rebinds it, so adding a name twice keeps the last value.
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    // Gives the default when the environment is null or the name is unbound, and otherwise the
    // bound value.
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment)
        ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike lookupInFormEnvironment, this does not check for a null environment, so it must not
    // be called before run() has made one.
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
    // Each entry is a pair (component name . event name). $define reads them with car and cdr.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Each entry lists container, type, name and init thunk, read in $define with car, cadr, caddr
    // and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Each entry lists the global's name and the thunk that computes its value.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // The queued thunks are Promises, which $define forces in declaration order.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null rather than as a string.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // Gets the exception's getMessage part and applies it with no arguments to obtain the
      // message.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessage$));
      String errorType;
      if (ex instanceof YailRuntimeError) {
        errorType = ((YailRuntimeError) ex).getErrorType();
      } else {
        errorType = "Runtime Error";
      }
      // The alert uses the runtime error type when one is known and offers an "End Application"
      // button.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    } catch (Throwable undeclared) {
      // Checked exceptions leave this method unwrapped.
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    // The runtime passes the name as a string, so it is turned into the symbol under which $define
    // bound the component.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(componentSymbol)) {
      // The bound object must be this very component. An event from a component whose name now
      // holds another object is not handled.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The handler receives the event arguments as a list, one per parameter.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          boolean isForm = this == component;
          // True only when the form itself threw during its own PermissionNeeded event. Any other
          // permission failure goes to PermissionDenied, which ends in
          // Screen_Payment$PermissionDenied's alert.
          if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
            processException(exception);
          } else {
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          // Other failures are shown through the runtime error alert, and the event counts as not
          // handled.
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // The name has no binding on this form, so the event is unregistered for this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] handlerNameParts = new Object[4];
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(component);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    // For a Label and the event Click the symbol is any$Label$Click.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // The one-argument lookup returns Boolean.FALSE for an unbound name, so no generic handler
    // means nothing is called.
    if (handler != Boolean.FALSE) {
      try {
        // A generic handler receives the component, then whether the event went unhandled, then
        // the event's own arguments.
        Scheme.apply.apply2(handler,
            lists.cons(component,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        boolean isForm = this == component;
        // The same rule as in dispatchEvent: only the form's own PermissionNeeded failure goes to
        // processException.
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
    // Builds the full event name from the two strings, as event() does, and returns Boolean.FALSE
    // when no handler is bound.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Kawa's defaults must name Scheme before run() evaluates any declaration.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        // A failure in run() is reported, and $define then carries on with whatever was queued
        // before it.
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The static instance is published only after run() and before any component exists, so code
      // reached during run() sees it as null.
      Screen_Payment = this;
      // The form is bound under its own name, so top-level components, whose container is
      // Screen_Payment$, find it.
      addToFormEnvironment(Screen_Payment$, this);
      // Registers each queued pair with the dispatcher so this form receives those events.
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
        // The null-value global is added after every run()-time global, so after the reverse it is created last.
        addToGlobalVars(nullValue$, thunk[2]);
        // Create every component inside its container
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          // The same list shapes as in addToComponents: caddr is the name and cadr the type
          // string.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container is found by name in the form environment, so it must have been added
          // there earlier in this loop, or be the form itself, bound above; an unbound name
          // yields Boolean.FALSE as the parent.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Builds an instance of the class named by the type string, with the container as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Writes the new component into the field of the same name. This fails if no field
          // matches.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          // Binds the component right away, so children later in the list can use it as their
          // container.
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        for (Object entry = lists.reverse(this.global$Mnvars$Mnto$Mncreate); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          Object varVal = ((Pair) entry).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Computes each global's value by applying its thunk. For procedure globals the value is
          // the procedure that the thunk returns.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object entry = lists.reverse(this.form$Mndo$Mnafter$Mncreation); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          // Forces each after-creation Promise. Here that is lambda16, which sets the form's app
          // name and title.
          misc.force(((Pair) entry).getCar());
        }
        // Apply the designer properties of each component
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Entries queued with 0 hold Boolean.FALSE and are skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Initializes each component in declaration order, and only after every component has
          // had its properties applied.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        // Only YailRuntimeError is caught here. Any other throwable reaches the outer catch and is
        // rethrown unchanged.
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns Boolean.FALSE for a missing name, which is the value dispatchGenericEvent checks for.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Output is discarded while run(context) executes. runCleanup then handles any error together
    // with the saved consumer.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable caught) {
      error = caught;
    }
    // Called on both success and failure. A throwable caught above is passed in here rather than
    // thrown out of run().
    ModuleBody.runCleanup(context, error, consumer);
  }

  // Rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so the original throwable is rethrown as is. The method
    // never returns normally, which lets callers write throw rethrow(x).
    throw (T) thrown;
  }
}

/*
 * Builds one App Inventor screen that shows a read-only student profile. The layout is a row
 * holding two spacers around a vertical scroll column, and the column holds an image, a coloured
 * label and five caption/text-box pairs; a TinyDB store sits on the screen. run(CallContext)
 * either applies properties and registers components and handlers at once in REPL mode, or queues
 * them in four list fields. $define then replays those queues in a fixed order: components, global
 * variables, deferred screen properties, per-component property thunks, then Initialize calls. The
 * screen's Initialize handler copies five values looked up from one TinyDB entry into the text
 * boxes, and both back actions close the screen.
 */
package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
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
import gnu.mapping.Procedure;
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
import kawa.standard.require;

/**
 * Form subclass that is also Runnable. $define calls run() itself before it reads the registration
 * lists, so those lists only hold anything after that call has returned.
 */
public class Screen_Profile extends Form implements Runnable {
	/**
	 * Static handle to the live screen instance. run resets it to null, and $define sets it to
	 * this only after the module body has finished.
	 */
	public static Screen_Profile Screen_Profile;
	public Boolean $Stdebug$Mnform$St;
	/**
	 * Component fields are null after run. $define assigns each one by reflection, using the text
	 * of the component's symbol, so each field name must match its symbol exactly (for example
	 * Text_Box_sname) or the set fails.
	 */
	public TinyDB Tiny_DB1;
	public SpaceView Space2;
	public TextBox Text_Box_course;
	public Label Label2_copy_copy_copy_copy;
	public TextBox Text_Box_smobile;
	public Label Label2_copy_copy_copy;
	public TextBox Text_Box_dob;
	public Label Label2_copy_copy;
	public TextBox Text_Box_fname;
	public Label Label2_copy;
	public TextBox Text_Box_sname;
	public Label Label2;
	public Label Label1;
	public Image Image1;
	public SpaceView Space1;
	public VerticalScrollArrangement Vertical_Scroll_Arrangement1;
	public HorizontalArrangement Horizontal_Arrangement1;
	/**
	 * Symbol naming this screen; run assigns screenProfileSym to it.
	 */
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * Maps symbols to components, to event handlers and to the form itself. Both the container
	 * lookup in $define and the identity check in dispatchEvent read from it.
	 */
	public Environment form$Mnenvironment;
	/**
	 * Holds global variables, kept apart from the form environment; its name is the screen name
	 * plus "-global-vars", giving "Screen_Profile-global-vars".
	 */
	public Environment global$Mnvar$Mnenvironment;
	/**
	 * Pairs of (component name . event name), consed on the front so the newest entry comes first;
	 * $define registers them in that order, and the order does not affect the result.
	 */
	public LList events$Mnto$Mnregister;
	/**
	 * Four-element lists (container symbol, type string, component symbol, property thunk or
	 * FALSE), newest first. $define reverses the list so parents are created before the children
	 * that look them up.
	 */
	public LList components$Mnto$Mncreate;
	/**
	 * (name thunk) lists; $define reverses them and binds each thunk's result in the
	 * global-variable environment.
	 */
	public LList global$Mnvars$Mnto$Mncreate;
	/**
	 * Thunks or Promises that $define forces once every component exists; in non-REPL mode this
	 * holds the deferred screen-property Promise.
	 */
	public LList form$Mndo$Mnafter$Mncreation;
	/**
	 * Wrappers built in the constructor so that Scheme code can call the form's Java methods by
	 * procedure name. Each wrapper carries a selector number and an arity code.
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
	/**
	 * run binds these four handler wrappers in the form environment under the Screen_Profile$...
	 * symbols, and lookupHandler later finds them there by those names.
	 */
	public final ModuleMethod Screen_Profile$ErrorOccurred;
	public final ModuleMethod Screen_Profile$BackPressed;
	public final ModuleMethod Screen_Profile$TitlebarBackButtonClicked;
	public final ModuleMethod Screen_Profile$Initialize;

	/**
	 * Zero-argument thunks assigned in the constructor. nullValueThunk supplies the global null
	 * value, and screenPropsThunk is wrapped in a Promise for deferred screen properties. Each
	 * component has a Repl variant, passed to addComponentWithinRepl, and a plain variant, stored
	 * in the component list.
	 */
	static ModuleMethod nullValueThunk = null;
	static ModuleMethod screenPropsThunk = null;
	static ModuleMethod horizontalArrangement1ReplThunk = null;
	static ModuleMethod horizontalArrangement1Thunk = null;
	static ModuleMethod space1ReplThunk = null;
	static ModuleMethod space1Thunk = null;
	static ModuleMethod verticalScrollArrangement1ReplThunk = null;
	static ModuleMethod verticalScrollArrangement1Thunk = null;
	static ModuleMethod image1ReplThunk = null;
	static ModuleMethod image1Thunk = null;
	static ModuleMethod label1ReplThunk = null;
	static ModuleMethod label1Thunk = null;
	static ModuleMethod label2ReplThunk = null;
	static ModuleMethod label2Thunk = null;
	static ModuleMethod textBoxSnameReplThunk = null;
	static ModuleMethod textBoxSnameThunk = null;
	static ModuleMethod label2CopyReplThunk = null;
	static ModuleMethod label2CopyThunk = null;
	static ModuleMethod textBoxFnameReplThunk = null;
	static ModuleMethod textBoxFnameThunk = null;
	static ModuleMethod label2CopyCopyReplThunk = null;
	static ModuleMethod label2CopyCopyThunk = null;
	static ModuleMethod textBoxDobReplThunk = null;
	static ModuleMethod textBoxDobThunk = null;
	static ModuleMethod label2CopyCopyCopyReplThunk = null;
	static ModuleMethod label2CopyCopyCopyThunk = null;
	static ModuleMethod textBoxSmobileReplThunk = null;
	static ModuleMethod textBoxSmobileThunk = null;
	static ModuleMethod label2CopyCopyCopyCopyReplThunk = null;
	static ModuleMethod label2CopyCopyCopyCopyThunk = null;
	static ModuleMethod textBoxCourseReplThunk = null;
	static ModuleMethod textBoxCourseThunk = null;
	static ModuleMethod space2ReplThunk = null;
	static ModuleMethod space2Thunk = null;

	/**
	 * Constants built once in the static initialiser. Sym fields name components, properties or
	 * procedures; Type fields hold fully qualified class names for Invoke.make; PairWithPosition
	 * fields are argument-type lists for YAIL primitive calls.
	 */
	static final SimpleSymbol listTypeSym;
	static final SimpleSymbol anyTypeSym;
	static final SimpleSymbol lookupHandlerSym;
	static final SimpleSymbol dispatchGenericEventSym;
	static final SimpleSymbol dispatchEventSym;
	static final SimpleSymbol sendErrorSym;
	static final SimpleSymbol addToFormDoAfterCreationSym;
	static final SimpleSymbol addToGlobalVarsSym;
	static final SimpleSymbol addToComponentsSym;
	static final SimpleSymbol addToEventsSym;
	static final SimpleSymbol addToGlobalVarEnvironmentSym;
	static final SimpleSymbol isBoundInFormEnvironmentSym;
	static final SimpleSymbol lookupInFormEnvironmentSym;
	static final SimpleSymbol addToFormEnvironmentSym;
	static final SimpleSymbol androidLogFormSym;
	static final SimpleSymbol getSimpleNameSym;
	static final FString tinyDbType;
	static final FString tinyDbReplType;
	static final FString space2Type;
	static final SimpleSymbol space2Sym;
	static final FString space2ReplType;
	static final FString textBoxCourseType;
	static final DFloNum textBoxCourseFontSize;
	static final FString textBoxCourseReplType;
	static final FString label2CopyCopyCopyCopyType;
	static final DFloNum label2CopyCopyCopyCopyFontSize;
	static final SimpleSymbol label2CopyCopyCopyCopySym;
	static final FString label2CopyCopyCopyCopyReplType;
	static final FString textBoxSmobileType;
	static final DFloNum textBoxSmobileFontSize;
	static final FString textBoxSmobileReplType;
	static final FString label2CopyCopyCopyType;
	static final DFloNum label2CopyCopyCopyFontSize;
	static final SimpleSymbol label2CopyCopyCopySym;
	static final FString label2CopyCopyCopyReplType;
	static final FString textBoxDobType;
	static final DFloNum textBoxDobFontSize;
	static final FString textBoxDobReplType;
	static final FString label2CopyCopyType;
	static final DFloNum label2CopyCopyFontSize;
	static final SimpleSymbol label2CopyCopySym;
	static final FString label2CopyCopyReplType;
	static final FString textBoxFnameType;
	static final DFloNum textBoxFnameFontSize;
	static final FString textBoxFnameReplType;
	static final FString label2CopyType;
	static final DFloNum label2CopyFontSize;
	static final SimpleSymbol label2CopySym;
	static final FString label2CopyReplType;
	static final FString textBoxSnameType;
	static final SimpleSymbol readOnlySym;
	static final DFloNum textBoxSnameFontSize;
	static final SimpleSymbol fontBoldSym;
	static final FString textBoxSnameReplType;
	static final FString label2Type;
	static final DFloNum label2FontSize;
	static final SimpleSymbol fontSizeSym;
	static final SimpleSymbol label2Sym;
	static final FString label2ReplType;
	static final FString label1Type;
	static final IntNum label1BackgroundColor;
	static final SimpleSymbol backgroundColorSym;
	static final SimpleSymbol label1Sym;
	static final FString label1ReplType;
	static final FString imageType;
	static final SimpleSymbol scalePictureToFitSym;
	static final SimpleSymbol pictureSym;
	static final IntNum image1Height;
	static final SimpleSymbol clickableSym;
	static final SimpleSymbol image1Sym;
	static final FString imageReplType;
	static final FString verticalScrollArrangementType;
	static final SimpleSymbol verticalScrollArrangement1Sym;
	static final FString verticalScrollArrangementReplType;
	static final FString space1Type;
	static final IntNum intFive;
	static final SimpleSymbol space1Sym;
	static final FString space1ReplType;
	static final FString horizontalArrangementType;
	static final SimpleSymbol widthSym;
	static final IntNum fillParent;
	static final SimpleSymbol heightSym;
	static final IntNum intThree;
	static final SimpleSymbol alignHorizontalSym;
	static final SimpleSymbol horizontalArrangement1Sym;
	static final FString horizontalArrangementReplType;
	static final SimpleSymbol initializeSym;
	static final SimpleSymbol initializeHandlerSym;
	static final PairWithPosition courseLookupArgTypes;
	static final SimpleSymbol numberTypeSym;
	static final PairWithPosition courseSelectItemArgTypes;
	static final SimpleSymbol textTypeSym;
	static final PairWithPosition courseGetValueArgTypes;
	static final SimpleSymbol textBoxCourseSym;
	static final PairWithPosition smobileLookupArgTypes;
	static final PairWithPosition smobileSelectItemArgTypes;
	static final PairWithPosition smobileGetValueArgTypes;
	static final SimpleSymbol textBoxSmobileSym;
	static final PairWithPosition dobLookupArgTypes;
	static final PairWithPosition dobSelectItemArgTypes;
	static final PairWithPosition dobGetValueArgTypes;
	static final SimpleSymbol textBoxDobSym;
	static final PairWithPosition fnameLookupArgTypes;
	static final PairWithPosition fnameSelectItemArgTypes;
	static final PairWithPosition fnameGetValueArgTypes;
	static final SimpleSymbol textBoxFnameSym;
	static final PairWithPosition snameLookupArgTypes;
	static final PairWithPosition snameSelectItemArgTypes;
	static final IntNum intOne;
	static final PairWithPosition snameGetValueArgTypes;
	static final SimpleSymbol getValueSym;
	static final SimpleSymbol tinyDb1Sym;
	static final SimpleSymbol textSym;
	static final SimpleSymbol textBoxSnameSym;
	static final SimpleSymbol showTitlebarBackButtonSym;
	static final SimpleSymbol titlebarBackButtonClickedSym;
	static final SimpleSymbol titlebarBackButtonClickedHandlerSym;
	static final SimpleSymbol backPressedSym;
	static final SimpleSymbol backPressedHandlerSym;
	static final SimpleSymbol errorOccurredSym;
	static final SimpleSymbol errorOccurredHandlerSym;
	static final SimpleSymbol titleSym;
	static final SimpleSymbol splashEnabledSym;
	static final SimpleSymbol showStatusBarSym;
	static final SimpleSymbol booleanTypeSym;
	static final SimpleSymbol showOptionsMenuSym;
	static final SimpleSymbol receiveSharedTextSym;
	static final IntNum primaryColorDarkValue;
	static final SimpleSymbol primaryColorDarkSym;
	static final IntNum primaryColorValue;
	static final SimpleSymbol primaryColorSym;
	static final SimpleSymbol appNameSym;
	static final SimpleSymbol appIdSym;
	static final SimpleSymbol theNullValueSym;
	static final SimpleSymbol getMessageSym;
	static final SimpleSymbol screenProfileSym;

	static {
		// Any failure here is rethrown unchecked through rethrow, so loading the class fails
		// instead of leaving the static fields null.
		try {
			// readResolve returns the interned symbol for the name, so every symbol with the same
			// text is one object; the environment lookups and symbol comparisons rely on this.
			listTypeSym = (SimpleSymbol) new SimpleSymbol("list").readResolve();
			anyTypeSym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
			lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
			dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
			dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
			sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
			addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
			addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
			addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
			addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
			addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
			isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
			lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
			addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
			androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
			getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
			// The two TinyDB type strings are equal. One goes to the REPL call and the other into
			// the queued component list, and the same split holds for every component's
			// Type/ReplType pair.
			tinyDbType = new FString("com.google.appinventor.components.runtime.TinyDB");
			tinyDbReplType = new FString("com.google.appinventor.components.runtime.TinyDB");
			space2Type = new FString("com.google.appinventor.components.runtime.SpaceView");
			space2Sym = (SimpleSymbol) new SimpleSymbol("Space2").readResolve();
			space2ReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
			textBoxCourseType = new FString("com.google.appinventor.components.runtime.TextBox");
			// All ten caption labels and text boxes use font size 16, each through its own DFloNum
			// field, so changing one field changes only that component.
			textBoxCourseFontSize = DFloNum.make(16);
			textBoxCourseReplType = new FString("com.google.appinventor.components.runtime.TextBox");
			label2CopyCopyCopyCopyType = new FString("com.google.appinventor.components.runtime.Label");
			label2CopyCopyCopyCopyFontSize = DFloNum.make(16);
			label2CopyCopyCopyCopySym = (SimpleSymbol) new SimpleSymbol("Label2_copy_copy_copy_copy").readResolve();
			label2CopyCopyCopyCopyReplType = new FString("com.google.appinventor.components.runtime.Label");
			textBoxSmobileType = new FString("com.google.appinventor.components.runtime.TextBox");
			textBoxSmobileFontSize = DFloNum.make(16);
			textBoxSmobileReplType = new FString("com.google.appinventor.components.runtime.TextBox");
			label2CopyCopyCopyType = new FString("com.google.appinventor.components.runtime.Label");
			label2CopyCopyCopyFontSize = DFloNum.make(16);
			label2CopyCopyCopySym = (SimpleSymbol) new SimpleSymbol("Label2_copy_copy_copy").readResolve();
			label2CopyCopyCopyReplType = new FString("com.google.appinventor.components.runtime.Label");
			textBoxDobType = new FString("com.google.appinventor.components.runtime.TextBox");
			textBoxDobFontSize = DFloNum.make(16);
			textBoxDobReplType = new FString("com.google.appinventor.components.runtime.TextBox");
			label2CopyCopyType = new FString("com.google.appinventor.components.runtime.Label");
			label2CopyCopyFontSize = DFloNum.make(16);
			label2CopyCopySym = (SimpleSymbol) new SimpleSymbol("Label2_copy_copy").readResolve();
			label2CopyCopyReplType = new FString("com.google.appinventor.components.runtime.Label");
			textBoxFnameType = new FString("com.google.appinventor.components.runtime.TextBox");
			textBoxFnameFontSize = DFloNum.make(16);
			textBoxFnameReplType = new FString("com.google.appinventor.components.runtime.TextBox");
			label2CopyType = new FString("com.google.appinventor.components.runtime.Label");
			label2CopyFontSize = DFloNum.make(16);
			label2CopySym = (SimpleSymbol) new SimpleSymbol("Label2_copy").readResolve();
			label2CopyReplType = new FString("com.google.appinventor.components.runtime.Label");
			textBoxSnameType = new FString("com.google.appinventor.components.runtime.TextBox");
			readOnlySym = (SimpleSymbol) new SimpleSymbol("ReadOnly").readResolve();
			textBoxSnameFontSize = DFloNum.make(16);
			fontBoldSym = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
			textBoxSnameReplType = new FString("com.google.appinventor.components.runtime.TextBox");
			label2Type = new FString("com.google.appinventor.components.runtime.Label");
			label2FontSize = DFloNum.make(16);
			fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
			label2Sym = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
			label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
			label1Type = new FString("com.google.appinventor.components.runtime.Label");
			// Two-word IntNum so the ARGB color stays a positive number
			label1BackgroundColor = IntNum.make(new int[] { -32346609, 0 });
			backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
			label1Sym = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
			label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
			imageType = new FString("com.google.appinventor.components.runtime.Image");
			scalePictureToFitSym = (SimpleSymbol) new SimpleSymbol("ScalePictureToFit").readResolve();
			pictureSym = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
			// Fixed Height for Image1; its Width uses fillParent instead.
			image1Height = IntNum.make(200);
			clickableSym = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
			image1Sym = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
			imageReplType = new FString("com.google.appinventor.components.runtime.Image");
			verticalScrollArrangementType = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
			verticalScrollArrangement1Sym = (SimpleSymbol) new SimpleSymbol("Vertical_Scroll_Arrangement1").readResolve();
			verticalScrollArrangementReplType = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
			space1Type = new FString("com.google.appinventor.components.runtime.SpaceView");
			// Width of both spacers, Space1 and Space2.
			intFive = IntNum.make(5);
			space1Sym = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
			space1ReplType = new FString("com.google.appinventor.components.runtime.SpaceView");
			horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
			// Shared value for every Width or Height that is set to fillParent: the row, the
			// scroll column, the spacers' heights, the image width, and the label and text-box
			// widths.
			fillParent = IntNum.make(-2);
			heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
			// AlignHorizontal value, applied only to Horizontal_Arrangement1.
			intThree = IntNum.make(3);
			alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
			horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
			horizontalArrangementReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
			// Its text must equal the full event name that lookupHandler builds for the screen's
			// Initialize event, or dispatch finds no handler.
			initializeHandlerSym = (SimpleSymbol) new SimpleSymbol("Screen_Profile$Initialize").readResolve();
			// Argument types for "lookup in pairs" on the course field, (any list any): the key,
			// the pair list and the not-found value. The sname, fname, dob and smobile lists below
			// have the same shape.
			courseLookupArgTypes = PairWithPosition.make(anyTypeSym,
					PairWithPosition.make(listTypeSym,
					PairWithPosition.make(anyTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116571),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116566),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116561);
			numberTypeSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			// (list number) types for "select list item": the list and then the index.
			courseSelectItemArgTypes = PairWithPosition.make(listTypeSym,
					PairWithPosition.make(numberTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116519),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116513);
			textTypeSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			// (text any) types for TinyDB GetValue: the tag and the default value.
			courseGetValueArgTypes = PairWithPosition.make(textTypeSym,
					PairWithPosition.make(anyTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116503),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116497);
			textBoxCourseSym = (SimpleSymbol) new SimpleSymbol("Text_Box_course").readResolve();
			smobileLookupArgTypes = PairWithPosition.make(anyTypeSym,
					PairWithPosition.make(listTypeSym,
					PairWithPosition.make(anyTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116204),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116199),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116194);
			smobileSelectItemArgTypes = PairWithPosition.make(listTypeSym,
					PairWithPosition.make(numberTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116152),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116146);
			smobileGetValueArgTypes = PairWithPosition.make(textTypeSym,
					PairWithPosition.make(anyTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116136),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					116130);
			textBoxSmobileSym = (SimpleSymbol) new SimpleSymbol("Text_Box_smobile").readResolve();
			dobLookupArgTypes = PairWithPosition.make(anyTypeSym,
					PairWithPosition.make(listTypeSym,
					PairWithPosition.make(anyTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115834),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115829),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115824);
			dobSelectItemArgTypes = PairWithPosition.make(listTypeSym,
					PairWithPosition.make(numberTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115782),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115776);
			dobGetValueArgTypes = PairWithPosition.make(textTypeSym,
					PairWithPosition.make(anyTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115766),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115760);
			textBoxDobSym = (SimpleSymbol) new SimpleSymbol("Text_Box_dob").readResolve();
			fnameLookupArgTypes = PairWithPosition.make(anyTypeSym,
					PairWithPosition.make(listTypeSym,
					PairWithPosition.make(anyTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115472),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115467),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115462);
			fnameSelectItemArgTypes = PairWithPosition.make(listTypeSym,
					PairWithPosition.make(numberTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115420),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115414);
			fnameGetValueArgTypes = PairWithPosition.make(textTypeSym,
					PairWithPosition.make(anyTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115404),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115398);
			textBoxFnameSym = (SimpleSymbol) new SimpleSymbol("Text_Box_fname").readResolve();
			snameLookupArgTypes = PairWithPosition.make(anyTypeSym,
					PairWithPosition.make(listTypeSym,
					PairWithPosition.make(anyTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115106),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115101),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115096);
			snameSelectItemArgTypes = PairWithPosition.make(listTypeSym,
					PairWithPosition.make(numberTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115054),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115048);
			// Serves both as Label1's Height and as the list index 1 that Initialize selects.
			intOne = IntNum.make(1);
			snameGetValueArgTypes = PairWithPosition.make(textTypeSym,
					PairWithPosition.make(anyTypeSym, LList.Empty,
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115038),
					"/tmp/1610605824487_0.10736080750729038-0/youngandroidproject/../src/io/zaldatec/sampleuser/MySchool/Screen_Profile.yail",
					115032);
			// Method symbol passed to callComponentMethod to call GetValue on Tiny_DB1.
			getValueSym = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
			tinyDb1Sym = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
			textSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
			textBoxSnameSym = (SimpleSymbol) new SimpleSymbol("Text_Box_sname").readResolve();
			showTitlebarBackButtonSym = (SimpleSymbol) new SimpleSymbol("ShowTitlebarBackButton").readResolve();
			titlebarBackButtonClickedSym = (SimpleSymbol) new SimpleSymbol("TitlebarBackButtonClicked").readResolve();
			titlebarBackButtonClickedHandlerSym = (SimpleSymbol) new SimpleSymbol("Screen_Profile$TitlebarBackButtonClicked").readResolve();
			backPressedSym = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
			backPressedHandlerSym = (SimpleSymbol) new SimpleSymbol("Screen_Profile$BackPressed").readResolve();
			errorOccurredSym = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
			errorOccurredHandlerSym = (SimpleSymbol) new SimpleSymbol("Screen_Profile$ErrorOccurred").readResolve();
			titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			splashEnabledSym = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
			showStatusBarSym = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
			booleanTypeSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			showOptionsMenuSym = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
			receiveSharedTextSym = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
			// The primary colours use the same two-word IntNum form as label1BackgroundColor, and
			// PrimaryColorDark has the same value as Label1's background.
			primaryColorDarkValue = IntNum.make(new int[] { -32346609, 0 });
			primaryColorDarkSym = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
			primaryColorValue = IntNum.make(new int[] { -32343533, 0 });
			primaryColorSym = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
			appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			appIdSym = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
			// Name of the global that $define binds from nullValueThunk and that the ErrorOccurred
			// handler returns.
			theNullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			// Method name that processException fetches as a named part on the exception object.
			getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			screenProfileSym = (SimpleSymbol) new SimpleSymbol("Screen_Profile").readResolve();
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Module body. In REPL mode each step acts at once on the live form; otherwise it only adds
	 * entries to the list fields for $define to replay. Called through run(), where the consumer
	 * discards written values.
	 */
	public final void run(CallContext ctx) {
		// Destination for the values written by Values.writeValues in the REPL branches.
		Consumer result = ctx.consumer;
		((Runnable) require.find("com.google.youngandroid.runtime")).run();

		$Stdebug$Mnform$St = Boolean.FALSE;
		// The form environment is named from screenProfileSym, giving "Screen_Profile".
		form$Mnenvironment = Environment.make(misc.symbol$To$String(screenProfileSym));
		// Concatenates the screen name with "-global-vars"; the null check only guards the
		// toString call.
		FString globalEnvName = strings.stringAppend(new Object[] { misc.symbol$To$String(screenProfileSym), "-global-vars" });
		global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
		// Cleared here; $define sets it to this after this body returns.
		Screen_Profile = null;
		form$Mnname$Mnsymbol = screenProfileSym;
		// Every run starts from empty queues, so no entries survive from an earlier run.
		events$Mnto$Mnregister = LList.Empty;
		components$Mnto$Mncreate = LList.Empty;
		global$Mnvars$Mnto$Mncreate = LList.Empty;
		form$Mndo$Mnafter$Mncreation = LList.Empty;
		((Runnable) require.find("com.google.youngandroid.runtime")).run();

		// Any value other than Boolean.FALSE counts as REPL mode; each later step repeats the same
		// test.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			// The REPL branch applies each screen property now, and the type symbol guides how the
			// value is coerced; the else branch defers the same nine settings through
			// setScreenProps.
			runtime.setAndCoerceProperty$Ex(screenProfileSym, appIdSym, "YOUR_APP_ID", textTypeSym);

			runtime.setAndCoerceProperty$Ex(screenProfileSym, appNameSym, "MySchool", textTypeSym);

			runtime.setAndCoerceProperty$Ex(screenProfileSym, primaryColorSym, primaryColorValue, numberTypeSym);

			runtime.setAndCoerceProperty$Ex(screenProfileSym, primaryColorDarkSym, primaryColorDarkValue, numberTypeSym);

			runtime.setAndCoerceProperty$Ex(screenProfileSym, receiveSharedTextSym, "none", textTypeSym);

			runtime.setAndCoerceProperty$Ex(screenProfileSym, showOptionsMenuSym, Boolean.FALSE, booleanTypeSym);

			runtime.setAndCoerceProperty$Ex(screenProfileSym, showStatusBarSym, Boolean.FALSE, booleanTypeSym);

			runtime.setAndCoerceProperty$Ex(screenProfileSym, splashEnabledSym, Boolean.FALSE, booleanTypeSym);

			// Only the Title call's result is written to the consumer.
			Values.writeValues(runtime.setAndCoerceProperty$Ex(screenProfileSym, titleSym, "Profile", textTypeSym), result);

		} else
			addToFormDoAfterCreation(new Promise(screenPropsThunk));

		// Each handler is bound in an environment first and its event registered second. In
		// non-REPL mode the binding happens now, but registration waits for $define's loop over
		// events$Mnto$Mnregister.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			// In REPL mode the binding goes into the runtime's current form environment rather
			// than into this instance's field.
			runtime.addToCurrentFormEnvironment(errorOccurredHandlerSym, Screen_Profile$ErrorOccurred);

		} else

			addToFormEnvironment(errorOccurredHandlerSym, Screen_Profile$ErrorOccurred);

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			// REPL registration uses the runtime's current form as the object that receives
			// delegated events.
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen_Profile", "ErrorOccurred");

		} else

			addToEvents(screenProfileSym, errorOccurredSym);

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			runtime.addToCurrentFormEnvironment(backPressedHandlerSym, Screen_Profile$BackPressed);

		} else
			addToFormEnvironment(backPressedHandlerSym, Screen_Profile$BackPressed);

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen_Profile", "BackPressed");

		} else
			addToEvents(screenProfileSym, backPressedSym);

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			runtime.addToCurrentFormEnvironment(titlebarBackButtonClickedHandlerSym, Screen_Profile$TitlebarBackButtonClicked);

		} else

			addToFormEnvironment(titlebarBackButtonClickedHandlerSym, Screen_Profile$TitlebarBackButtonClicked);

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen_Profile", "TitlebarBackButtonClicked");

		} else
			addToEvents(screenProfileSym, titlebarBackButtonClickedSym);


		// Binds the Initialize handler, which fills the text boxes from TinyDB.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			runtime.addToCurrentFormEnvironment(initializeHandlerSym, Screen_Profile$Initialize);

		} else

			addToFormEnvironment(initializeHandlerSym, Screen_Profile$Initialize);

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen_Profile", "Initialize");

		} else

			addToEvents(screenProfileSym, initializeSym);

		// Each component field is nulled and the component is queued with its container symbol.
		// After reversal, queue order is creation order, so every container must be queued before
		// its children.
		Horizontal_Arrangement1 = null;

		// Horizontal_Arrangement1 sits directly on the screen. $define binds the screen symbol to
		// this form before creating any component, so this container lookup succeeds.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			Values.writeValues(runtime.addComponentWithinRepl(screenProfileSym, horizontalArrangementReplType, horizontalArrangement1Sym, horizontalArrangement1ReplThunk), result);

		} else

			addToComponents(screenProfileSym, horizontalArrangementType, horizontalArrangement1Sym, horizontalArrangement1Thunk);

		Space1 = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			// Space1 is the row's first child.
			Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, space1ReplType, space1Sym, space1ReplThunk), result);

		} else

			addToComponents(horizontalArrangement1Sym, space1Type, space1Sym, space1Thunk);

		Vertical_Scroll_Arrangement1 = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			// The scroll column is the row's second child and becomes the container for every
			// component queued until Space2.
			Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, verticalScrollArrangementReplType, verticalScrollArrangement1Sym, verticalScrollArrangement1ReplThunk), result);

		} else

			addToComponents(horizontalArrangement1Sym, verticalScrollArrangementType, verticalScrollArrangement1Sym, verticalScrollArrangement1Thunk);

		Image1 = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			// The column's children are queued in display order: Image1, Label1, then alternating
			// caption labels and text boxes.
			Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym, imageReplType, image1Sym, image1ReplThunk), result);

		} else

			addToComponents(verticalScrollArrangement1Sym, imageType, image1Sym, image1Thunk);

		Label1 = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym, label1ReplType, label1Sym, label1ReplThunk), result);

		} else

			addToComponents(verticalScrollArrangement1Sym, label1Type, label1Sym, label1Thunk);

		Label2 = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym, label2ReplType, label2Sym, label2ReplThunk), result);

		} else

			addToComponents(verticalScrollArrangement1Sym, label2Type, label2Sym, label2Thunk);

		Text_Box_sname = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			// Text_Box_sname follows its "Name" caption; each later text box likewise follows the
			// label whose setter supplies its caption.
			Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym, textBoxSnameReplType, textBoxSnameSym, textBoxSnameReplThunk), result);

		} else

			addToComponents(verticalScrollArrangement1Sym, textBoxSnameType, textBoxSnameSym, textBoxSnameThunk);

		Label2_copy = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym, label2CopyReplType, label2CopySym, label2CopyReplThunk), result);

		} else

			addToComponents(verticalScrollArrangement1Sym, label2CopyType, label2CopySym, label2CopyThunk);

		Text_Box_fname = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym, textBoxFnameReplType, textBoxFnameSym, textBoxFnameReplThunk), result);

		} else

			addToComponents(verticalScrollArrangement1Sym, textBoxFnameType, textBoxFnameSym, textBoxFnameThunk);

		Label2_copy_copy = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym, label2CopyCopyReplType, label2CopyCopySym, label2CopyCopyReplThunk), result);

		} else
			addToComponents(verticalScrollArrangement1Sym, label2CopyCopyType, label2CopyCopySym, label2CopyCopyThunk);

		Text_Box_dob = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym, textBoxDobReplType, textBoxDobSym, textBoxDobReplThunk), result);

		} else

			addToComponents(verticalScrollArrangement1Sym, textBoxDobType, textBoxDobSym, textBoxDobThunk);

		Label2_copy_copy_copy = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym, label2CopyCopyCopyReplType, label2CopyCopyCopySym, label2CopyCopyCopyReplThunk), result);

		} else

			addToComponents(verticalScrollArrangement1Sym, label2CopyCopyCopyType, label2CopyCopyCopySym, label2CopyCopyCopyThunk);

		Text_Box_smobile = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym, textBoxSmobileReplType, textBoxSmobileSym, textBoxSmobileReplThunk), result);

		} else

			addToComponents(verticalScrollArrangement1Sym, textBoxSmobileType, textBoxSmobileSym, textBoxSmobileThunk);

		Label2_copy_copy_copy_copy = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym, label2CopyCopyCopyCopyReplType, label2CopyCopyCopyCopySym, label2CopyCopyCopyCopyReplThunk), result);

		} else

			addToComponents(verticalScrollArrangement1Sym, label2CopyCopyCopyCopyType, label2CopyCopyCopyCopySym, label2CopyCopyCopyCopyThunk);

		Text_Box_course = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Sym, textBoxCourseReplType, textBoxCourseSym, textBoxCourseReplThunk), result);

		} else addToComponents(verticalScrollArrangement1Sym, textBoxCourseType, textBoxCourseSym, textBoxCourseThunk);

		Space2 = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {

			// Space2 goes back into the row after the scroll column, so it is the row's last
			// child.
			Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, space2ReplType, space2Sym, space2ReplThunk), result);

		} else
			addToComponents(horizontalArrangement1Sym, space2Type, space2Sym, space2Thunk);
		Tiny_DB1 = null;

		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// Tiny_DB1 is queued with FALSE instead of a thunk, so $define skips its property
			// step; it still gets a field, an environment binding and an Initialize call.
			Values.writeValues(runtime.addComponentWithinRepl(screenProfileSym, tinyDbReplType, tinyDb1Sym, Boolean.FALSE), result);
		} else

			addToComponents(screenProfileSym, tinyDbType, tinyDb1Sym, Boolean.FALSE);

		// Runs after every registration step above, in both modes.
		runtime.initRuntime();

	}

	/**
	 * Deferred copy of the REPL screen-property block. screenPropsThunk reaches it through a
	 * Promise that $define forces after the components exist; it returns the Title call's result.
	 */
	static Object setScreenProps() {
		runtime.setAndCoerceProperty$Ex(screenProfileSym, appIdSym, "YOUR_APP_ID", textTypeSym);
		runtime.setAndCoerceProperty$Ex(screenProfileSym, appNameSym, "MySchool", textTypeSym);
		runtime.setAndCoerceProperty$Ex(screenProfileSym, primaryColorSym, primaryColorValue, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(screenProfileSym, primaryColorDarkSym, primaryColorDarkValue, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(screenProfileSym, receiveSharedTextSym, "none", textTypeSym);
		runtime.setAndCoerceProperty$Ex(screenProfileSym, showOptionsMenuSym, Boolean.FALSE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(screenProfileSym, showStatusBarSym, Boolean.FALSE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(screenProfileSym, splashEnabledSym, Boolean.FALSE, booleanTypeSym);
		return runtime.setAndCoerceProperty$Ex(screenProfileSym, titleSym, "Profile", textTypeSym);

	}

	/**
	 * The four event arguments are each passed through sanitizeComponentData, then overwritten in
	 * place; none of them is used afterwards.
	 */
	public Object Screen_Profile$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message)
	{
		component = runtime.sanitizeComponentData(component);
		functionName = runtime.sanitizeComponentData(functionName);
		errorNumber = runtime.sanitizeComponentData(errorNumber);
		message = runtime.sanitizeComponentData(message);

		// Makes this screen the runtime's current form before the global lookup below.
		runtime.setThisForm();

		// The handler only yields the global null value, so component errors reported through
		// ErrorOccurred are absorbed without the default Toast.
		return runtime.lookupGlobalVarInCurrentFormEnvironment(theNullValueSym, runtime.$Stthe$Mnnull$Mnvalue$St);
	}

	/**
	 * Closes the screen through the close-screen primitive with no arguments;
	 * TitlebarBackButtonClicked has the same body.
	 */
	public Object Screen_Profile$BackPressed() throws Throwable
	{

		runtime.setThisForm();
		return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
	}

	/**
	 * Same close-screen call as BackPressed, reached from the title-bar back button that
	 * Initialize turns on.
	 */
	public Object Screen_Profile$TitlebarBackButtonClicked() throws Throwable {

		runtime.setThisForm();
		return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
	}

	/**
	 * Turns on the title-bar back button first, then fills each read-only text box from the same
	 * TinyDB tag.
	 */
	public Object Screen_Profile$Initialize() throws Throwable {

		runtime.setThisForm();

		runtime.setAndCoerceProperty$Ex(screenProfileSym, showTitlebarBackButtonSym, Boolean.TRUE, booleanTypeSym);

		// Read from the inside out: GetValue("studentprofile", "") fetches the stored value,
		// select list item takes element 1, and lookup in pairs finds "sname" in it, yielding "not
		// found" when the key is missing. Example: stored list [[["sname","A"],["fname","B"]]]
		// gives Text_Box_sname "A", while a missing "dob" key gives "not found".
		runtime.setAndCoerceProperty$Ex(textBoxSnameSym, textSym, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("sname", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("studentprofile", ""), snameGetValueArgTypes), intOne), snameSelectItemArgTypes, "select list item"), "not found"), snameLookupArgTypes, "lookup in pairs"), textTypeSym);

		// Same chain for the key "fname". Each field calls GetValue on its own, so every
		// Initialize reads the tag five times.
		runtime.setAndCoerceProperty$Ex(textBoxFnameSym, textSym, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("fname", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("studentprofile", ""), fnameGetValueArgTypes), intOne), fnameSelectItemArgTypes, "select list item"), "not found"), fnameLookupArgTypes, "lookup in pairs"), textTypeSym);
		// Same chain for the key "dob".
		runtime.setAndCoerceProperty$Ex(textBoxDobSym, textSym, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("dob", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("studentprofile", ""), dobGetValueArgTypes), intOne), dobSelectItemArgTypes, "select list item"), "not found"), dobLookupArgTypes, "lookup in pairs"), textTypeSym);


		// Same chain for the key "smobile".
		runtime.setAndCoerceProperty$Ex(textBoxSmobileSym, textSym, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("smobile", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("studentprofile", ""), smobileGetValueArgTypes), intOne), smobileSelectItemArgTypes, "select list item"), "not found"), smobileLookupArgTypes, "lookup in pairs"), textTypeSym);



		// Text_Box_course is filled from the key "ename". The handler's return value is this last
		// setter's result.
		return runtime.setAndCoerceProperty$Ex(textBoxCourseSym, textSym, runtime.callYailPrimitive(runtime.yail$Mnalist$Mnlookup, LList.list3("ename", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("studentprofile", ""), courseGetValueArgTypes), intOne), courseSelectItemArgTypes, "select list item"), "not found"), courseLookupArgTypes, "lookup in pairs"), textTypeSym);


	}

	/**
	 * Each component's Repl and plain setters have identical bodies, so editing one without the
	 * other makes the REPL and the built app differ. The row gets AlignHorizontal intThree and
	 * fillParent in both directions.
	 */
	static Object setHorizontalArrangement1ReplProps() {
		runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalSym, intThree, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightSym, fillParent, numberTypeSym);

		return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, fillParent, numberTypeSym);

	}

	static Object setHorizontalArrangement1Props() {

		runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalSym, intThree, numberTypeSym);

		runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightSym, fillParent, numberTypeSym);

		return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, fillParent, numberTypeSym);
	}

	/**
	 * Spacer with fillParent height and a fixed width of intFive (5); setSpace2ReplProps repeats
	 * these values.
	 */
	static Object setSpace1ReplProps() {

		runtime.setAndCoerceProperty$Ex(space1Sym, heightSym, fillParent, numberTypeSym);

		return runtime.setAndCoerceProperty$Ex(space1Sym, widthSym, intFive, numberTypeSym);

	}

	static Object setSpace1Props() {

		runtime.setAndCoerceProperty$Ex(space1Sym, heightSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(space1Sym, widthSym, intFive, numberTypeSym);

	}

	/**
	 * The scroll column takes fillParent for both Height and Width.
	 */
	static Object setVerticalScrollArrangement1ReplProps() {
		runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, heightSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, widthSym, fillParent, numberTypeSym);
	}

	static Object setVerticalScrollArrangement1Props() {
		runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, heightSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, widthSym, fillParent, numberTypeSym);
	}

	/**
	 * Image1 is clickable, 200 high, full width, shows the asset "noimage.PNG" and scales it to
	 * fit.
	 */
	static Object setImage1ReplProps() {
		runtime.setAndCoerceProperty$Ex(image1Sym, clickableSym, Boolean.TRUE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(image1Sym, heightSym, image1Height, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(image1Sym, widthSym, fillParent, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "noimage.PNG", textTypeSym);
		return runtime.setAndCoerceProperty$Ex(image1Sym, scalePictureToFitSym, Boolean.TRUE, booleanTypeSym);
	}

	static Object setImage1Props() {
		runtime.setAndCoerceProperty$Ex(image1Sym, clickableSym, Boolean.TRUE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(image1Sym, heightSym, image1Height, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(image1Sym, widthSym, fillParent, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "noimage.PNG", textTypeSym);
		return runtime.setAndCoerceProperty$Ex(image1Sym, scalePictureToFitSym, Boolean.TRUE, booleanTypeSym);
	}

	/**
	 * Label1 gets a background colour, Height intOne and full width; no Text is set.
	 */
	static Object setLabel1ReplProps() {
		runtime.setAndCoerceProperty$Ex(label1Sym, backgroundColorSym, label1BackgroundColor, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(label1Sym, heightSym, intOne, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(label1Sym, widthSym, fillParent, numberTypeSym);
	}

	static Object setLabel1Props() {
		runtime.setAndCoerceProperty$Ex(label1Sym, backgroundColorSym, label1BackgroundColor, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(label1Sym, heightSym, intOne, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(label1Sym, widthSym, fillParent, numberTypeSym);
	}

	/**
	 * "Name" caption at size 16 across the full width. The other caption setters differ only in
	 * their text.
	 */
	static Object setLabel2ReplProps() {
		runtime.setAndCoerceProperty$Ex(label2Sym, fontSizeSym, label2FontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(label2Sym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(label2Sym, textSym, "Name", textTypeSym);
	}

	static Object setLabel2Props() {
		runtime.setAndCoerceProperty$Ex(label2Sym, fontSizeSym, label2FontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(label2Sym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(label2Sym, textSym, "Name", textTypeSym);
	}

	/**
	 * Text boxes are bold, size 16, full width and ReadOnly, so the user cannot edit the values
	 * that Initialize loads.
	 */
	static Object setTextBoxSnameReplProps() {
		runtime.setAndCoerceProperty$Ex(textBoxSnameSym, fontBoldSym, Boolean.TRUE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxSnameSym, fontSizeSym, textBoxSnameFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxSnameSym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(textBoxSnameSym, readOnlySym, Boolean.TRUE, booleanTypeSym);
	}

	static Object setTextBoxSnameProps() {
		runtime.setAndCoerceProperty$Ex(textBoxSnameSym, fontBoldSym, Boolean.TRUE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxSnameSym, fontSizeSym, textBoxSnameFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxSnameSym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(textBoxSnameSym, readOnlySym, Boolean.TRUE, booleanTypeSym);
	}

	/**
	 * "Father's Name" caption, placed before Text_Box_fname.
	 */
	static Object setLabel2CopyReplProps() {
		runtime.setAndCoerceProperty$Ex(label2CopySym, fontSizeSym, label2CopyFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(label2CopySym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(label2CopySym, textSym, "Father's Name", textTypeSym);
	}


	static Object setLabel2CopyProps() {
		runtime.setAndCoerceProperty$Ex(label2CopySym, fontSizeSym, label2CopyFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(label2CopySym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(label2CopySym, textSym, "Father's Name", textTypeSym);
	}

	static Object setTextBoxFnameReplProps() {
		runtime.setAndCoerceProperty$Ex(textBoxFnameSym, fontBoldSym, Boolean.TRUE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxFnameSym, fontSizeSym, textBoxFnameFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxFnameSym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(textBoxFnameSym, readOnlySym, Boolean.TRUE, booleanTypeSym);
	}

	static Object setTextBoxFnameProps() {
		runtime.setAndCoerceProperty$Ex(textBoxFnameSym, fontBoldSym, Boolean.TRUE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxFnameSym, fontSizeSym, textBoxFnameFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxFnameSym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(textBoxFnameSym, readOnlySym, Boolean.TRUE, booleanTypeSym);
	}

	/**
	 * "Date of birth" caption, placed before Text_Box_dob.
	 */
	static Object setLabel2CopyCopyReplProps() {
		runtime.setAndCoerceProperty$Ex(label2CopyCopySym, fontSizeSym, label2CopyCopyFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(label2CopyCopySym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(label2CopyCopySym, textSym, "Date of birth", textTypeSym);
	}

	static Object setLabel2CopyCopyProps() {
		runtime.setAndCoerceProperty$Ex(label2CopyCopySym, fontSizeSym, label2CopyCopyFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(label2CopyCopySym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(label2CopyCopySym, textSym, "Date of birth", textTypeSym);
	}

	static Object setTextBoxDobReplProps() {
		runtime.setAndCoerceProperty$Ex(textBoxDobSym, fontBoldSym, Boolean.TRUE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxDobSym, fontSizeSym, textBoxDobFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxDobSym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(textBoxDobSym, readOnlySym, Boolean.TRUE, booleanTypeSym);
	}

	static Object setTextBoxDobProps() {
		runtime.setAndCoerceProperty$Ex(textBoxDobSym, fontBoldSym, Boolean.TRUE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxDobSym, fontSizeSym, textBoxDobFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxDobSym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(textBoxDobSym, readOnlySym, Boolean.TRUE, booleanTypeSym);
	}

	/**
	 * "Mobile" caption, placed before Text_Box_smobile.
	 */
	static Object setLabel2CopyCopyCopyReplProps() {
		runtime.setAndCoerceProperty$Ex(label2CopyCopyCopySym, fontSizeSym, label2CopyCopyCopyFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(label2CopyCopyCopySym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(label2CopyCopyCopySym, textSym, "Mobile", textTypeSym);
	}

	static Object setLabel2CopyCopyCopyProps() {
		runtime.setAndCoerceProperty$Ex(label2CopyCopyCopySym, fontSizeSym, label2CopyCopyCopyFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(label2CopyCopyCopySym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(label2CopyCopyCopySym, textSym, "Mobile", textTypeSym);
	}

	static Object setTextBoxSmobileReplProps() {
		runtime.setAndCoerceProperty$Ex(textBoxSmobileSym, fontBoldSym, Boolean.TRUE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxSmobileSym, fontSizeSym, textBoxSmobileFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxSmobileSym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(textBoxSmobileSym, readOnlySym, Boolean.TRUE, booleanTypeSym);
	}

	static Object setTextBoxSmobileProps() {
		runtime.setAndCoerceProperty$Ex(textBoxSmobileSym, fontBoldSym, Boolean.TRUE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxSmobileSym, fontSizeSym, textBoxSmobileFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxSmobileSym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(textBoxSmobileSym, readOnlySym, Boolean.TRUE, booleanTypeSym);
	}

	/**
	 * "Course" caption, placed before Text_Box_course.
	 */
	static Object setLabel2CopyCopyCopyCopyReplProps() {
		runtime.setAndCoerceProperty$Ex(label2CopyCopyCopyCopySym, fontSizeSym, label2CopyCopyCopyCopyFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(label2CopyCopyCopyCopySym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(label2CopyCopyCopyCopySym, textSym, "Course", textTypeSym);
	}

	static Object setLabel2CopyCopyCopyCopyProps() {
		runtime.setAndCoerceProperty$Ex(label2CopyCopyCopyCopySym, fontSizeSym, label2CopyCopyCopyCopyFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(label2CopyCopyCopyCopySym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(label2CopyCopyCopyCopySym, textSym, "Course", textTypeSym);
	}

	static Object setTextBoxCourseReplProps() {
		runtime.setAndCoerceProperty$Ex(textBoxCourseSym, fontBoldSym, Boolean.TRUE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxCourseSym, fontSizeSym, textBoxCourseFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxCourseSym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(textBoxCourseSym, readOnlySym, Boolean.TRUE, booleanTypeSym);
	}

	static Object setTextBoxCourseProps() {
		runtime.setAndCoerceProperty$Ex(textBoxCourseSym, fontBoldSym, Boolean.TRUE, booleanTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxCourseSym, fontSizeSym, textBoxCourseFontSize, numberTypeSym);
		runtime.setAndCoerceProperty$Ex(textBoxCourseSym, widthSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(textBoxCourseSym, readOnlySym, Boolean.TRUE, booleanTypeSym);
	}

	/**
	 * Space2 uses the same height and width values as Space1.
	 */
	static Object setSpace2ReplProps() {
		runtime.setAndCoerceProperty$Ex(space2Sym, heightSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(space2Sym, widthSym, intFive, numberTypeSym);
	}

	static Object setSpace2Props() {
		runtime.setAndCoerceProperty$Ex(space2Sym, heightSym, fillParent, numberTypeSym);
		return runtime.setAndCoerceProperty$Ex(space2Sym, widthSym, intFive, numberTypeSym);
	}



	/**
	 * Returns the runtime class's simple name, for example "TextBox" for a TextBox component;
	 * dispatchGenericEvent builds handler names from it.
	 */
	public String getSimpleName(Object component)
	{ return component.getClass().getSimpleName();
	}

	public void androidLogForm(final Object message)
	{}


	/**
	 * Formats a log message and passes it to androidLogForm, then binds the value; binding a
	 * symbol that is already bound replaces its value.
	 */
	public void addToFormEnvironment(final Symbol name, final Object value) {
		Object[] logArgs = { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value };
		androidLogForm(Format.formatToString(0, logArgs));
		form$Mnenvironment.put(name, value);
	}

	/**
	 * Returns notFound when the environment is null or the symbol is unbound. A caller can only
	 * tell a missing binding apart if notFound is never a real bound value.
	 */
	public Object lookupInFormEnvironment(Symbol name, Object notFound) {
		Object hasEnvironment = form$Mnenvironment == null ? Boolean.FALSE : Boolean.TRUE;
		if ((hasEnvironment == Boolean.FALSE ? Boolean.FALSE : form$Mnenvironment.isBound(name) ? Boolean.TRUE : Boolean.FALSE) != Boolean.FALSE)
		{
			return form$Mnenvironment.get(name);
		}
		else
		{

			return notFound;

		}
	}

	/**
	 * Uses Boolean.FALSE as notFound, which is the value dispatchGenericEvent tests against.
	 */
	public Object lookupInFormEnvironment(Symbol name) {
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	/**
	 * dispatchEvent calls this before its lookup; a false result there unregisters the event.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) { return form$Mnenvironment.isBound(name); }

	/**
	 * Same log-then-put steps as addToFormEnvironment, but for the global-variable environment;
	 * $define fills it from global$Mnvars$Mnto$Mncreate.
	 */
	public void addToGlobalVarEnvironment(final Symbol name, final Object value) {
		Object[] logArgs = { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value };
		androidLogForm(Format.formatToString(0, logArgs));
		global$Mnvar$Mnenvironment.put(name, value);
	}

	/**
	 * Prepends a (component . event) pair. Queuing ErrorOccurred, BackPressed,
	 * TitlebarBackButtonClicked and then Initialize leaves Initialize first.
	 */
	public void addToEvents(final Object componentName, final Object eventName) {
		events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);

	}

	/**
	 * Prepends (container type name thunk). After Horizontal_Arrangement1 and then Space1 are
	 * queued, Space1 comes first until $define reverses the list.
	 */
	public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
		components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), components$Mnto$Mncreate);

	}

	/**
	 * Prepends a (name thunk) list; $define reverses the list before it evaluates the thunks.
	 */
	public void addToGlobalVars(final Object var, final Object val_thunk)
	{
		global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val_thunk), global$Mnvars$Mnto$Mncreate);
	}

	/**
	 * Prepends a thunk or Promise; $define reverses the list and forces the entries in queue
	 * order.
	 */
	public void addToFormDoAfterCreation(Object thunk) {

		form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);

	}

	/**
	 * Passes the error's text to RetValManager; a null error is passed on as null.
	 */
	public void sendError(final Object error) { RetValManager.sendError((error == null ? null : error.toString())); }

	/**
	 * Shows a runtime-error alert with the exception's message. The title is the
	 * YailRuntimeError's error type, or "Runtime Error" for other exceptions, and the button reads
	 * "End Application".
	 */
	public void processException(final Object ex)
	{
		try {
			// getMessage is reached reflectively through getNamedPart and applyToArgs, so any
			// object with that method works here.
			Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
			RuntimeErrorAlert.alert(this, (message == null ? null : message.toString()), (ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error"), "End Application");
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Routes one event from a named component to its handler. Returns true only when the handler
	 * ran without throwing; failures are reported rather than propagated.
	 */
	@Override
	public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args)
	{
		boolean result = false;

		// The registered name is turned into a symbol so it can be looked up in the form
		// environment.
		Symbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
		if (isBoundInFormEnvironment(componentSymbol)) {
			// Identity check: if another object is bound under that name, no handler runs and the
			// result stays false, but the event stays registered.
			if ((lookupInFormEnvironment(componentSymbol) == componentObject ? Boolean.TRUE : Boolean.FALSE) != Boolean.FALSE)
			{
				// Handler symbols are full event names: "Screen_Profile" with "Initialize" must
				// yield the Screen_Profile$Initialize symbol that run bound.
				Object handler = lookupHandler(registeredComponentName, eventName);
				try
				{
					// The args array becomes a Scheme list starting at index 0, spread as the
					// handler's arguments.
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
					result = true;
				}
				catch (PermissionException e)
				{ e.printStackTrace();
					// A PermissionNeeded event raised by the form itself goes to the error alert;
					// every other permission failure goes to PermissionDenied along with the
					// permission that was needed.
					if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded"))
					{
						processException(e);
					}
					else
					{
						PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
					}
				}
				catch (Throwable e)
				{ androidLogForm(e.getMessage());
					// Any other throwable is logged, printed and then shown through
					// processException, and result stays false.
					e.printStackTrace();
					processException(e);
				}
			}
		} else {
			// An unbound name means no component of that name exists on this form, so delegation
			// is removed and the event is not routed here again.
			EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
			result = false;
		}
		return result;
	}

	/**
	 * Handles events through class-wide handlers keyed by component class rather than by instance.
	 * No result is returned, and an absent handler is simply skipped.
	 */
	@Override
	public void dispatchGenericEvent(final Component componentObject, final String eventName, final boolean notAlreadyHandled, final Object[] args)
	{
		// For a TextBox raising GotFocus the symbol is any$TextBox$GotFocus. None of the
		// registrations in run bind a name of this form.
		Symbol componentSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
		Object handler = lookupInFormEnvironment(componentSymbol);
		if (!(handler == Boolean.FALSE))
		{
			try
			{
				// Handler arguments are the component, notAlreadyHandled boxed as a Boolean, then
				// the event's own arguments.
				Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
			}
			catch (PermissionException e)
			{ e.printStackTrace();
				if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded"))
				{
					processException(e);
				}
				else
				{
					PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
				}
			}
			catch (Throwable e)
			{ androidLogForm(e.getMessage());
				e.printStackTrace();
				processException(e);
			}
		}
	}

	/**
	 * Null names become null strings before makeFullEventName joins them into the handler symbol.
	 */
	public Object lookupHandler(Object componentName, Object eventName)
	{return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null ? null : componentName.toString()), (eventName == null ? null : eventName.toString()))));
	}

	/**
	 * Builds the screen from the queues that run fills, in a fixed order: event registration,
	 * component creation, global variables, deferred forms, property thunks and Initialize calls.
	 */
	@Override
	public void $define() {
		try {
			// Scheme language defaults are set before the module body runs.
			Language.setDefaults(Scheme.getInstance());
			// Exceptions from the module body are logged and alerted; setup then carries on with
			// whatever was queued before the failure.
			try
			{ run();
			}
			catch (Exception e)
			{ androidLogForm(e.getMessage());
				processException(e);
			}
			Screen_Profile = this;
			// Binding this form under the screen symbol lets components whose container is the
			// screen find it in the creation loop.
			addToFormEnvironment(screenProfileSym, this);

			// Registers delegation for each queued (component . event) pair.
			for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr())
			{
				Object eventInfo = ((Pair) events).getCar();
				Object componentName = lists.car.apply1(eventInfo);
				Object eventName = lists.cdr.apply1(eventInfo);
				EventDispatcher.registerEventForDelegation(this, (componentName == null ? null : componentName.toString()), (eventName == null ? null : eventName.toString()));
			}
			try
			{

				// Reversed once into creation order; the component-creation, property and
				// Initialize loops all reuse it.
				LList component_list = lists.reverse(components$Mnto$Mncreate);
				Object component;
				Object component_name, component_object, component_init;

				// The null-value global is queued here, so it is defined even though run queues no
				// globals.
				addToGlobalVars(theNullValueSym, nullValueThunk);

				for (Object rest = component_list; rest != LList.Empty; rest = ((Pair) rest).getCdr())
				{ component = ((Pair) rest).getCar();
					component_name = lists.caddr.apply1(component);
					Object component_type = lists.cadr.apply1(component);

					// The container must already be bound, which holds because containers are
					// queued before their children. Otherwise the lookup returns FALSE.
					Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(component));
					// Instantiates the class named by the type string, passing the container as
					// the constructor argument.
					component_object = Invoke.make.apply2(component_type, container);
					// Writes the new component into the field with the same name as its symbol.
					SlotSet.set$Mnfield$Ex.apply3(this, component_name, component_object);
					// This binding is what dispatchEvent's identity check compares event sources
					// against.
					addToFormEnvironment(((Symbol) (component_name)), component_object);
				}

				// Evaluates each global's thunk in queue order and binds the result.
				for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr())
				{ component = ((Pair) rest).getCar();
					Object name = lists.car.apply1(component);
					Object val_thunk = lists.cadr.apply1(component);
					addToGlobalVarEnvironment(((Symbol) (name)), Scheme.applyToArgs.apply1(val_thunk));
				}

				// Forcing these before the component property thunks means that in non-REPL mode
				// the screen properties are set first.
				for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr())
				{ misc.force(((Pair) rest).getCar());
				}
				for (Object rest = component_list; rest != LList.Empty; rest = ((Pair) rest).getCdr())
				{ component = ((Pair) rest).getCar();
					component_init = lists.cadddr.apply1(component);
					// A FALSE entry (Tiny_DB1's) has no property thunk to run.
					if (component_init != Boolean.FALSE)
						Scheme.applyToArgs.apply1(component_init);
				}
				// Initialize is called on each component only after every property has been set.
				// Only YailRuntimeError from these loops is alerted; other throwables reach the
				// outer catch and are rethrown.
				for (Object rest = component_list; rest != LList.Empty; rest = ((Pair) rest).getCdr())
				{ component = ((Pair) rest).getCar();
					component_name = lists.caddr.apply1(component);
					callInitialize(SlotGet.field.apply2(this, component_name));
				}
			} catch (YailRuntimeError exception) { processException(exception); }
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Joins the names of several symbols into one symbol; for example, symbols a and bc give abc.
	 * Each element must be a Symbol, or the cast fails and the error is rethrown.
	 */
	public static SimpleSymbol symbolAppend(Object[] symbols) {
		try {
			LList symbolList = LList.makeList(symbols, 0);
			Procedure apply = Scheme.apply;
			ModuleMethod stringAppend = strings.string$Mnappend;
			LList names = LList.Empty;
			Object rest = symbolList;
			while (rest != LList.Empty) {
				Pair pair = (Pair) rest;
				rest = pair.getCdr();
				// Consing builds the names in reverse order; reverseInPlace below restores the
				// input order before string-append is applied.
				names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
			}
			return misc.string$To$Symbol((CharSequence) apply.apply2(stringAppend, LList.reverseInPlace(names)));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static Object returnNull() {
		return null;
	}

	/**
	 * Entry point for the module body. It discards written values and lets ModuleBody.runCleanup
	 * deal with any failure.
	 */
	@Override
	public void run() {

		CallContext ctx = CallContext.getInstance();
		Consumer savedConsumer = ctx.consumer;
		// VoidConsumer discards the values that the REPL branches write through
		// Values.writeValues.
		ctx.consumer = VoidConsumer.instance;
		Throwable failure;
		try
		{

			run(ctx);
			failure = null;
		}
		catch (Throwable e)
		{
			failure = e;
		}
		// Receives the failure (null on success) together with the saved consumer.
		ModuleBody.runCleanup(ctx, failure, savedConsumer);
	}

	/**
	 * The unchecked cast lets any Throwable, checked or not, leave methods that don't declare it.
	 * It never returns normally; the return type only lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{ throw (T) t;
	}

	/**
	 * Registers the module and builds every ModuleMethod. $define later uses the thunk fields set
	 * here.
	 */
	public Screen_Profile() {
		ModuleInfo.register(this);
		// All wrappers share this frame, whose $main field points back to this form; each wrapper
		// has its own selector number.
		Screen_Profile$frame frame = new Screen_Profile$frame();
		frame.$main = this;
		// The last argument packs the arity as min plus max times 4096: 4097 is exactly one
		// argument, 8194 exactly two, 16388 exactly four and 0 none.
		get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
		android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSym, 4097);
		add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSym, 8194);
		// This allows 1 or 2 arguments, matching the two lookupInFormEnvironment overloads.
		lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSym, 8193);
		is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSym, 4097);
		add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSym, 8194);
		add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSym, 8194);
		add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSym, 16388);
		add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSym, 8194);
		add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSym, 4097);
		send$Mnerror = new ModuleMethod(frame, 12, sendErrorSym, 4097);
		// Named with a plain string rather than one of the interned symbols.
		process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
		dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSym, 16388);
		dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSym, 16388);
		lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSym, 8194);
		// The unnamed zero-argument thunk that supplies the global null value; its source-location
		// property gives a runtime script location.
		ModuleMethod nullThunk = new ModuleMethod(frame, 17, null, 0);
		nullThunk.setProperty("source-location", "/tmp/runtime5761697471639663013.scm:615");
		nullValueThunk = nullThunk;
		$define = new ModuleMethod(frame, 18, "$define", 0);
		// Zero-argument thunk that is wrapped in the Promise run queues for the deferred screen
		// properties.
		screenPropsThunk = new ModuleMethod(frame, 19, null, 0);
		// Takes exactly four arguments, matching the ErrorOccurred handler's component,
		// functionName, errorNumber and message parameters.
		Screen_Profile$ErrorOccurred = new ModuleMethod(frame, 20, errorOccurredHandlerSym, 16388);
		// Zero-argument handlers, matching the parameterless BackPressed,
		// TitlebarBackButtonClicked and Initialize methods.
		Screen_Profile$BackPressed = new ModuleMethod(frame, 21, backPressedHandlerSym, 0);
		Screen_Profile$TitlebarBackButtonClicked = new ModuleMethod(frame, 22, titlebarBackButtonClickedHandlerSym, 0);
		Screen_Profile$Initialize = new ModuleMethod(frame, 23, initializeHandlerSym, 0);
		// Component thunks get consecutive selectors from 24 to 55, with each Repl variant on the
		// even number and its plain variant on the following odd number.
		horizontalArrangement1ReplThunk = new ModuleMethod(frame, 24, null, 0);
		horizontalArrangement1Thunk = new ModuleMethod(frame, 25, null, 0);
		space1ReplThunk = new ModuleMethod(frame, 26, null, 0);
		space1Thunk = new ModuleMethod(frame, 27, null, 0);
		verticalScrollArrangement1ReplThunk = new ModuleMethod(frame, 28, null, 0);
		verticalScrollArrangement1Thunk = new ModuleMethod(frame, 29, null, 0);
		image1ReplThunk = new ModuleMethod(frame, 30, null, 0);
		image1Thunk = new ModuleMethod(frame, 31, null, 0);
		label1ReplThunk = new ModuleMethod(frame, 32, null, 0);
		label1Thunk = new ModuleMethod(frame, 33, null, 0);
		label2ReplThunk = new ModuleMethod(frame, 34, null, 0);
		label2Thunk = new ModuleMethod(frame, 35, null, 0);
		textBoxSnameReplThunk = new ModuleMethod(frame, 36, null, 0);
		textBoxSnameThunk = new ModuleMethod(frame, 37, null, 0);
		label2CopyReplThunk = new ModuleMethod(frame, 38, null, 0);
		label2CopyThunk = new ModuleMethod(frame, 39, null, 0);
		textBoxFnameReplThunk = new ModuleMethod(frame, 40, null, 0);
		textBoxFnameThunk = new ModuleMethod(frame, 41, null, 0);
		label2CopyCopyReplThunk = new ModuleMethod(frame, 42, null, 0);
		label2CopyCopyThunk = new ModuleMethod(frame, 43, null, 0);
		textBoxDobReplThunk = new ModuleMethod(frame, 44, null, 0);
		textBoxDobThunk = new ModuleMethod(frame, 45, null, 0);
		label2CopyCopyCopyReplThunk = new ModuleMethod(frame, 46, null, 0);
		label2CopyCopyCopyThunk = new ModuleMethod(frame, 47, null, 0);
		textBoxSmobileReplThunk = new ModuleMethod(frame, 48, null, 0);
		textBoxSmobileThunk = new ModuleMethod(frame, 49, null, 0);
		label2CopyCopyCopyCopyReplThunk = new ModuleMethod(frame, 50, null, 0);
		label2CopyCopyCopyCopyThunk = new ModuleMethod(frame, 51, null, 0);
		textBoxCourseReplThunk = new ModuleMethod(frame, 52, null, 0);
		textBoxCourseThunk = new ModuleMethod(frame, 53, null, 0);
		space2ReplThunk = new ModuleMethod(frame, 54, null, 0);
		space2Thunk = new ModuleMethod(frame, 55, null, 0);
	}
}

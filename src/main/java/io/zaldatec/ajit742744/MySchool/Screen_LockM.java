/*
 * Builds one screen, on the App Inventor runtime in Kawa Scheme, whose only queued component is a
 * bold label holding a fixed message. run(CallContext) creates named Environments for components
 * and global variables and four lists that queue events, components, global variables and
 * after-creation promises; outside the REPL it queues work instead of applying it at once. $define
 * calls run, binds the form under its own name, then drains the queues: it registers events,
 * builds components, binds globals, forces promises, runs component init thunks and calls
 * callInitialize. dispatchEvent and dispatchGenericEvent find handlers by symbol in the form
 * environment and turn handler failures into error alerts. Screen_LockM$frame forwards the
 * ModuleMethod fields here by selector.
 */
package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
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

/** Opened by Screen1 when the server answers "FalseM": this account is bound to another mobile. */
public class Screen_LockM extends Form implements Runnable {
  /**
   * Cleared to null by run and set to this instance by $define only after run has finished.
   */
  public static Screen_LockM Screen_LockM;

  /**
   * Zero-argument thunks that go through frame selectors 17, 19, 20 and 21; being static, each
   * constructor call replaces them with ones bound to the newest instance's frame.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formInitThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod label1ComponentThunk = null;

  /**
   * Symbols and constants built once by the static initializer; environment bindings are keyed by
   * these symbols.
   */
  static final SimpleSymbol Lit33;
  static final SimpleSymbol Lit32;
  static final SimpleSymbol Lit31;
  static final SimpleSymbol Lit30;
  static final SimpleSymbol Lit29;
  static final SimpleSymbol Lit28;
  static final SimpleSymbol Lit27;
  static final SimpleSymbol Lit26;
  static final SimpleSymbol Lit25;
  static final SimpleSymbol Lit24;
  static final SimpleSymbol Lit23;
  static final SimpleSymbol Lit22;
  static final SimpleSymbol Lit21;
  static final SimpleSymbol Lit20;
  static final SimpleSymbol Lit19;
  static final SimpleSymbol Lit18;
  /**
   * Lit16 and Lit17 hold the same class name: Lit16 is passed on the REPL path and Lit17 on the
   * queued path.
   */
  static final FString Lit17;
  static final FString Lit16;
  static final IntNum Lit15;
  static final SimpleSymbol Lit14;
  static final IntNum Lit13;
  static final SimpleSymbol Lit12;
  static final SimpleSymbol Lit11;
  static final DFloNum Lit10;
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

  public Boolean $Stdebug$Mnform$St;
  public Label Label1;
  /**
   * Entries are lists of (container, class name, field name, init thunk), consed at the front so
   * the newest comes first; $define reverses them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  /**
   * Holds promises that $define forces, oldest first, once the components exist.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * The selector each of these receives in the constructor must match a case in
   * Screen_LockM$frame's applyN and matchN switches.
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

  static {
    try {
      Lit33 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit32 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Lit31 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit30 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit29 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit28 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit27 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit26 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit25 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit24 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit23 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit22 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit21 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit20 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Lit19 = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      Lit18 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit17 = new FString("com.google.appinventor.components.runtime.Label");
      Lit16 = new FString("com.google.appinventor.components.runtime.Label");
      Lit15 = IntNum.make(-2);
      Lit14 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit13 = IntNum.make(1);
      Lit12 = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Lit10 = DFloNum.make(18);
      Lit9 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit7 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit6 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      Lit5 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Lit4 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen_LockM").readResolve();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public Screen_LockM() {
    // The frame is created and linked to this instance before any ModuleMethod refers to it.
    ModuleInfo.register(this);
    Screen_LockM$frame frame = new Screen_LockM$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit20, 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, Lit21, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit22, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit23, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Lit24, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Lit25, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, Lit26, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Lit27, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Lit28, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Lit29, 4097);
    send$Mnerror = new ModuleMethod(frame, 12, Lit30, 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, Lit31, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, Lit32, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, Lit33, 8194);
    // Selector 17 yields null; $define registers it as the value thunk for the *the-null-value*
    // global.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime5761697471639663013.scm:615");
    nullValueThunk = nullValueMethod;
    $define = new ModuleMethod(frame, 18, "$define", 0);
    formInitThunk = new ModuleMethod(frame, 19, null, 0);
    label1Thunk = new ModuleMethod(frame, 20, null, 0);
    label1ComponentThunk = new ModuleMethod(frame, 21, null, 0);
  }

  public final void run(CallContext context) throws Throwable {
    // REPL-mode results are written to this consumer through Values.writeValues.
    Consumer consumer = context.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    // The global environment is named after the form plus "-global-vars", so the two Environments
    // get different names.
    FString globalEnvironmentName = strings.stringAppend(new Object[] {misc.symbol$To$String(Lit0), "-global-vars"});
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
        : globalEnvironmentName.toString());
    Screen_LockM = null;
    this.form$Mnname$Mnsymbol = Lit0;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE means REPL mode, where form properties are set now.
    // Otherwise a Promise over formInitThunk (lambda3) is queued, and $define forces it after the
    // components are built.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit3, "YOUR_APP_ID", Lit5);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit4, "MySchool", Lit5);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "Account in use", Lit5), consumer);
    } else {
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    // Stays null until $define builds the label and stores it through SlotSet.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit16, Lit9, label1Thunk), consumer);
    } else {
      // Queues the label with the form as container, the field name Label1 and
      // label1ComponentThunk (lambda5) as its init thunk.
      addToComponents(Lit0, Lit17, Lit9, label1ComponentThunk);
    }
    runtime.initRuntime();
  }

  /**
   * Value thunk for *the-null-value*: the global is bound to null.
   */
  static Object lambda2() {
    return null;
  }

  // Form properties applied after creation
  static Object lambda3() {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit3, "YOUR_APP_ID", Lit5);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit4, "MySchool", Lit5);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "Account in use", Lit5);
  }

  /**
   * lambda4 (REPL path, via label1Thunk) and lambda5 (queued path) set the same label properties;
   * each call passes a type symbol that tells the runtime how to coerce the value.
   */
  static Object lambda4() {
    runtime.setAndCoerceProperty$Ex(Lit9, Lit11, Lit10, Lit6);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit12, Boolean.TRUE, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit14, Lit15, Lit6);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit18, "This account is in use on another mobile.", Lit5);
    return runtime.setAndCoerceProperty$Ex(Lit9, Lit19, Lit13, Lit6);
  }

  static Object lambda5() {
    runtime.setAndCoerceProperty$Ex(Lit9, Lit11, Lit10, Lit6);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit12, Boolean.TRUE, Lit7);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit14, Lit15, Lit6);
    runtime.setAndCoerceProperty$Ex(Lit9, Lit18, "This account is in use on another mobile.", Lit5);
    return runtime.setAndCoerceProperty$Ex(Lit9, Lit19, Lit13, Lit6);
  }

  public String getSimpleName(Object object) {
    // Throws NullPointerException for a null object; dispatchGenericEvent uses the result to build
    // handler names.
    return object.getClass().getSimpleName();
  }

  /**
   * Has no body, so log messages are dropped, though callers still format them first.
   */
  public void androidLogForm(Object message) {}

  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name,
        this.form$Mnenvironment, object}));
    // put replaces any earlier binding for the same symbol.
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean hasEnvironment = this.form$Mnenvironment != null;
    // Returns the default when the environment is still null (before run) or the name is unbound,
    // so a lookup at that stage gives the default instead of failing.
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment)
        ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike lookupInFormEnvironment there is no null check, so this requires run to have created
    // the environment.
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name,
        this.global$Mnvar$Mnenvironment, object}));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Stores the pair (componentName . eventName) at the front; $define walks the list without
    // reversing, so events register newest first.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Newest first; $define reverses this list before building, so components are created in the
    // order they were added.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Each entry is (name, value thunk); $define reverses the list and calls each thunk to get the
    // value.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null rather than as a string.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // Calls the exception's getMessage through a named-part lookup, giving the message object or
      // null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      // A YailRuntimeError supplies its own error type; every other exception is labelled "Runtime
      // Error".
      String errorType = ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error";
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    // The event is handled only if the name is bound in the form environment to this same
    // component object.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    // An unbound name unregisters the pair with EventDispatcher, so later events for it stop
    // arriving here.
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // A different object bound under the name makes the event be ignored, but it stays registered.
    if (lookupInFormEnvironment(componentSymbol) != component) {
      return false;
    }
    Object handler = lookupHandler(registeredComponentName, eventName);
    try {
      // The args array becomes a Scheme list from index 0 and is applied to the handler; true
      // means the handler finished without throwing.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    } catch (PermissionException exception) {
      exception.printStackTrace();
      boolean isForm = this == component;
      // Only the form's own PermissionNeeded event sends the permission failure to the error
      // alert; anything else raises PermissionDenied with the permission that was needed.
      if (isForm ? IsEqual.apply(eventName, "PermissionNeeded") : isForm) {
        processException(exception);
      } else {
        PermissionDenied(component, eventName, exception.getPermissionNeeded());
      }
      return false;
    } catch (Throwable exception) {
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
      return false;
    }
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Builds a name such as "any$Label$Click" for a Label's Click event, from the component's
    // simple class name and the event name.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] {"any$",
        getSimpleName(component), "$", eventName}));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // With no binding the lookup returns Boolean.FALSE, and the event is silently skipped.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then the not-already-handled flag as a Scheme
        // boolean, then the event arguments.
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
    // Names the handler by EventDispatcher's full event name; a null component or event name is
    // passed on as null.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  /**
   * Finishes building the form after run: every queue filled there is drained here, in order.
   */
  @Override
  public void $define() {
    try {
      // Scheme is set as the default language before run, which uses Kawa procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from setup is logged and shown, but construction goes on with whatever run
        // managed to queue.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen_LockM = this;
      // Binding the form under its own name lets component entries whose container is the form
      // resolve to this instance in the build loop below.
      addToFormEnvironment(Lit0, this);
      // Each entry's car is the component name and its cdr the event name; both are turned into
      // strings for registration.
      for (Object entry = this.events$Mnto$Mnregister; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
        Object eventInfo = ((Pair) entry).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by the three loops below, so components are built, initialized
        // and callInitialize'd in the order they were added.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Consed last, so after the reversal below *the-null-value* is bound after any globals
        // queued during run.
        addToGlobalVars(Lit2, nullValueThunk);
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object componentInfo = ((Pair) entry).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container is found through the entry's first element, the form for Label1; an
          // unbound name yields Boolean.FALSE.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Creates an instance of the class named by the entry, passing the container to its
          // constructor.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The new object is stored both in the Java field named by the entry (Label1) and in the
          // form environment under that symbol.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        for (Object entry = lists.reverse(this.global$Mnvars$Mnto$Mncreate); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          Object varVal = ((Pair) entry).getCar();
          // Each global's value thunk is called now, so its value is computed only after every
          // component exists.
          addToGlobalVarEnvironment((Symbol) lists.car.apply1(varVal), Scheme.applyToArgs.apply1(lists.cadr.apply1(varVal)));
        }
        for (Object entry = lists.reverse(this.form$Mndo$Mnafter$Mncreation); entry != LList.Empty;
            entry = ((Pair) entry).getCdr()) {
          // Forcing runs queued work such as formInitThunk, which sets the form's properties.
          misc.force(((Pair) entry).getCar());
        }
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          Object initThunk = lists.cadddr.apply1(((Pair) entry).getCar());
          // An init thunk of Boolean.FALSE means the component has no property setup.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object entry = components; entry != LList.Empty; entry = ((Pair) entry).getCdr()) {
          // The component is read back from its field and then passed to callInitialize.
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) entry).getCar())));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Defaults to Boolean.FALSE, the value callers test against to detect an unbound name.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Output goes to VoidConsumer during setup, so REPL-mode writeValues results are discarded.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable caught) {
      error = caught;
    }
    // The saved consumer and any error caught from run(context) are handed to
    // ModuleBody.runCleanup.
    ModuleBody.runCleanup(context, error, consumer);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // As in the frame's rethrow$, erasure makes the cast a no-op, so the throwable propagates
    // unchanged.
    throw (T) thrown;
  }
}

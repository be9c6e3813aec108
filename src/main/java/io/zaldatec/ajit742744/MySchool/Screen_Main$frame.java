/*
 * Routes calls from the Kawa runtime to the code of the Screen_Main screen, choosing the target by
 * the integer selector of each ModuleMethod and by how many arguments the call has. For each arity
 * there is a matchN method that checks the arguments and stores them in the CallContext, and an
 * applyN method that runs the target. Low selectors (1 to 16) reach the screen's environment,
 * component registration and event-dispatch helpers; higher ones reach the screen's lambdas and
 * its event handlers. Every instance call goes through the shared $main reference, while the
 * lambdas are static on Screen_Main. A selector with no case here, such as 5, falls through to the
 * ModuleBody defaults.
 */
package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * A single ModuleBody subclass serves many procedures, so each procedure is told apart only by its
 * selector number, not by its own class.
 */
public class Screen_Main$frame extends ModuleBody {
    /**
     * The Screen_Main instance that receives all instance calls; it must be set before any
     * selector that uses it (for example 18, 49 or any selector from 1 to 16) is applied, or the
     * call fails with a NullPointerException.
     */
    Screen_Main $main;

    /**
     * Runs a zero-argument procedure. The selectors handled here must be exactly the ones match0
     * accepts, so adding a case to one method means adding it to the other.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Lambda numbers do not follow selector order, so always look a target up by its selector:
        // for example, 26 runs lambda11 while 27 runs lambda10.
        switch (moduleMethod.selector) {
            case 17:
                return Screen_Main.lambda2();
            case 18:
                // $define returns nothing, so the empty multiple-value result is returned in its
                // place, as is done for every void target in this class.
                this.$main.$define();
                return Values.empty;
            case 19:
                return Screen_Main.lambda3();
            case 20:
                return Screen_Main.lambda4();
            case 21:
                return Screen_Main.lambda5();
            case 22:
                return Screen_Main.lambda6();
            case 23:
                return Screen_Main.lambda7();
            case 24:
                return Screen_Main.lambda8();
            case 25:
                return Screen_Main.lambda9();
            case 26:
                return Screen_Main.lambda11();
            case 27:
                return Screen_Main.lambda10();
            case 28:
                return Screen_Main.lambda12();
            case 29:
                return Screen_Main.lambda14();
            case 30:
                return Screen_Main.lambda13();
            case 31:
                return Screen_Main.lambda15();
            case 32:
                return Screen_Main.lambda17();
            case 33:
                return Screen_Main.lambda16();
            case 34:
                return Screen_Main.lambda18();
            case 35:
                return Screen_Main.lambda20();
            case 36:
                return Screen_Main.lambda19();
            // Selector 37 is skipped here because it takes one argument and is handled in apply1;
            // the same holds for 39, 42 and 44 further down.
            case 38:
                return Screen_Main.lambda21();
            case 40:
                return Screen_Main.lambda24();
            case 41:
                return Screen_Main.lambda23();
            case 43:
                return Screen_Main.lambda26();
            case 45:
                return Screen_Main.lambda29();
            case 46:
                return Screen_Main.lambda28();
            case 48:
                return Screen_Main.lambda31();
            // Screen-level event handlers such as Initialize and BackPressed are instance methods,
            // so they go through $main rather than through a static lambda.
            case 49:
                return this.$main.Screen_Main$Initialize();
            case 50:
                return this.$main.Screen_Main$BackPressed();
            case 52:
                return Screen_Main.lambda32();
            case 53:
                return Screen_Main.lambda33();
            case 54:
                return Screen_Main.lambda34();
            case 55:
                return Screen_Main.lambda35();
            case 56:
                return Screen_Main.lambda36();
            case 57:
                return Screen_Main.lambda37();
            case 58:
                return Screen_Main.lambda38();
            case 59:
                return Screen_Main.lambda39();
            case 60:
                return Screen_Main.lambda40();
            case 61:
                return Screen_Main.lambda41();
            case 62:
                return Screen_Main.lambda42();
            case 63:
                return Screen_Main.lambda43();
            case 64:
                return Screen_Main.lambda44();
            case 65:
                return Screen_Main.lambda45();
            // Button click handlers take no arguments, so they sit among the zero-argument
            // selectors, alongside the static lambdas.
            case 66:
                return this.$main.Btn_Ebook$Click();
            case 67:
                return Screen_Main.lambda46();
            case 68:
                return Screen_Main.lambda47();
            case 69:
                return Screen_Main.lambda48();
            case 70:
                return Screen_Main.lambda49();
            case 71:
                return Screen_Main.lambda50();
            case 72:
                return Screen_Main.lambda51();
            case 73:
                return Screen_Main.lambda52();
            case 74:
                return Screen_Main.lambda53();
            case 75:
                return this.$main.Btn_PreviousYP$Click();
            case 76:
                return Screen_Main.lambda54();
            case 77:
                return Screen_Main.lambda55();
            case 78:
                return this.$main.Btn_MockTest$Click();
            case 79:
                return Screen_Main.lambda56();
            case 80:
                return Screen_Main.lambda57();
            case 81:
                return Screen_Main.lambda58();
            case 82:
                return Screen_Main.lambda59();
            case 83:
                return Screen_Main.lambda60();
            case 84:
                return Screen_Main.lambda61();
            case 85:
                return this.$main.Btn_Skyschoarshiptest$Click();
            case 86:
                return Screen_Main.lambda62();
            case 87:
                return Screen_Main.lambda63();
            case 88:
                return Screen_Main.lambda64();
            case 89:
                return Screen_Main.lambda65();
            case 90:
                return Screen_Main.lambda66();
            case 91:
                return Screen_Main.lambda67();
            case 92:
                return Screen_Main.lambda68();
            case 93:
                return Screen_Main.lambda69();
            case 94:
                return Screen_Main.lambda70();
            case 95:
                return Screen_Main.lambda71();
            case 96:
                return Screen_Main.lambda72();
            case 97:
                return Screen_Main.lambda73();
            case 98:
                return Screen_Main.lambda74();
            case 99:
                return Screen_Main.lambda75();
            case 100:
                return Screen_Main.lambda76();
            case 101:
                return Screen_Main.lambda77();
            case 102:
                return Screen_Main.lambda78();
            case 103:
                return Screen_Main.lambda79();
            case 104:
                return Screen_Main.lambda80();
            case 105:
                return Screen_Main.lambda81();
            case 106:
                return Screen_Main.lambda82();
            case 107:
                return Screen_Main.lambda83();
            // The notification image click is dispatched on the screen instance like the other
            // click handlers.
            case 108:
                return this.$main.Image_notification$Click();
            case 109:
                return Screen_Main.lambda84();
            case 110:
                return Screen_Main.lambda85();
            case 111:
                return Screen_Main.lambda86();
            case 112:
                return Screen_Main.lambda87();
            case 113:
                return Screen_Main.lambda88();
            case 114:
                return Screen_Main.lambda89();
            case 115:
                return Screen_Main.lambda90();
            case 116:
                return Screen_Main.lambda91();
            case 117:
                return Screen_Main.lambda92();
            case 118:
                return Screen_Main.lambda93();
            case 119:
                return Screen_Main.lambda94();
            case 120:
                return Screen_Main.lambda95();
            case 121:
                return Screen_Main.lambda96();
            case 122:
                return Screen_Main.lambda97();
            // Selector 123 is absent because it takes two arguments and is run by apply2.
            case 124:
                return Screen_Main.lambda98();
            case 125:
                return Screen_Main.lambda99();
            // Selectors 126 to 129 are absent here because they take one or four arguments and are
            // run by apply1 and apply4.
            case 130:
                return Screen_Main.lambda100();
            case 131:
                return Screen_Main.lambda101();
            case 132:
                return Screen_Main.lambda102();
            case 133:
                return Screen_Main.lambda103();
            // An unknown selector is handed to ModuleBody, which decides how to report or handle
            // it.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts a zero-argument call for every selector that apply0 handles. There are no arguments
     * to check, so acceptance depends only on the selector.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 38:
            case 40:
            case 41:
            case 43:
            case 45:
            case 46:
            case 48:
            case 49:
            case 50:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 124:
            case 125:
            case 130:
            case 131:
            case 132:
            case 133:
                // Records which procedure to run and sets pc to 0, the argument count, then
                // returns 0 to report a match; the runtime later uses these fields to reach
                // apply0.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Any other selector, including every selector that needs arguments, is passed to the
            // default, so a zero-argument call to such a procedure is not accepted here.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Accepts one-argument calls. Selectors 4 and 6 require a Symbol and return -786431 on any
     * other value without touching the context; the other selectors accept any value.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 4:
                // The type check runs before anything is stored, so a rejected call leaves value1,
                // proc and pc unchanged.
                if (!(value instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(value instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // These selectors take any object, because their targets accept Object and do their
            // own handling.
            case 11:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 37:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 39:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 42:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 44:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 126:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, value, callContext);
        }
    }

    /**
     * Runs a one-argument procedure. Any throwable, including the WrongType errors created below,
     * is caught at the end and rethrown unchanged by rethrow$.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) {
        try {
            switch (moduleMethod.selector) {
                case 1:
                    return this.$main.getSimpleName(arg);
                case 2:
                    this.$main.androidLogForm(arg);
                    return Values.empty;
                // Selector 4 is the one-argument form of the lookup; the two-argument form with
                // the same selector is in apply2.
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        // The cast is repeated here even though match1 already checked the type,
                        // because apply1 may also be called directly. WrongType names the
                        // procedure and the argument position, 1.
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                    }
                    return this.$main.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                    }
                    // The Java boolean is turned into one of the two shared Boolean constants, so
                    // callers can compare the result by identity.
                    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                // Selectors 11, 12 and 13 call void methods on the screen, so each returns the
                // empty value after the call.
                case 11:
                    this.$main.addToFormDoAfterCreation(arg);
                    return Values.empty;
                case 12:
                    this.$main.sendError(arg);
                    return Values.empty;
                case 13:
                    this.$main.processException(arg);
                    return Values.empty;
                case 37:
                    // These lambdas take the single argument, so they are kept apart from the
                    // zero-argument lambdas in apply0.
                    return Screen_Main.lambda22(arg);
                case 39:
                    return Screen_Main.lambda25(arg);
                case 42:
                    return Screen_Main.lambda27(arg);
                case 44:
                    return Screen_Main.lambda30(arg);
                case 126:
                    // The menu item click handler receives the clicked item as its only argument
                    // and returns whatever the handler returns.
                    return this.$main.Side_Menu_Layout1$OnMenuItemClick(arg);
                default:
                    return super.apply1(moduleMethod, arg);
            }
        } catch (Throwable thrown) {
            // The try block covers every case, so the error raised inside any target reaches the
            // caller as the same object.
            throw rethrow$(thrown);
        }
    }

    /**
     * Accepts two-argument calls. Selectors 3, 4 and 7 require a Symbol as the first argument and
     * return -786431 otherwise; the second argument is never checked.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selector 4 is matched both here and in match1, so the same procedure accepts one or
            // two arguments; pc, set to the argument count, tells the two forms apart.
            case 4:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selectors 8, 10, 16, 47 and 123 accept any pair of objects.
            case 8:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 47:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 123:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    /**
     * Runs a two-argument procedure. For the Symbol-keyed environment calls it casts the first
     * argument and reports position 1 on failure.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        try {
            switch (moduleMethod.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    this.$main.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    // This overload of the lookup passes the second argument through as well as
                    // the symbol; this is the only place that form is reached.
                    return this.$main.lookupInFormEnvironment(symbol, arg2);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.$main.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                }
                // addToEvents and addToGlobalVars return nothing, so the empty value is returned
                // after each call.
                case 8:
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 10:
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 16:
                    // lookupHandler is the only low-numbered selector in apply2 whose result is
                    // returned to the caller.
                    return this.$main.lookupHandler(arg1, arg2);
                case 47:
                    // This click handler takes two arguments, which is why it is dispatched here
                    // and not with the zero-argument click handlers.
                    return this.$main.any$MakeroidCardView$Click(arg1, arg2);
                case 123:
                    // The bottom navigation handler receives both arguments unchanged.
                    return this.$main.Bottom_Navigation1$ItemSelected(arg1, arg2);
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Accepts four-argument calls. Selector 14 checks all four types in order and selector 15 only
     * the first two; each failure returns a code one larger than the one before it, from -786431
     * for the first argument up to -786428 for the fourth.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = value1;
                // By this point value1 has already been stored, so a rejected call can leave the
                // first argument in the context while proc and pc stay unchanged.
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = value2;
                // The third and fourth arguments of selector 15 are not checked here: apply4 turns
                // the third into a boolean, and a fourth that is not an Object[] fails later, in
                // apply4, with WrongType.
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 51:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 127:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 128:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 129:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }

    /**
     * Runs a four-argument procedure. The two dispatch selectors cast each argument in turn, so
     * the first bad argument decides which position WrongType reports.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                // The four casts run in argument order; for example, if both arg2 and arg4 have
                // the wrong type, only position 2 is reported, because the cast of arg2 throws
                // first.
                case 14: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // The result of dispatchEvent, which reports whether the event was dispatched,
                    // is returned as a shared Boolean constant.
                    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }
                    // Any value other than #f counts as true
                    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    // dispatchGenericEvent returns nothing, so the empty value is returned
                    // whatever happened during dispatch.
                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                case 51:
                    // Error events on the screen pass their four arguments through unchanged to
                    // the handler.
                    return this.$main.Screen_Main$ErrorOccurred(arg1, arg2, arg3, arg4);
                case 127:
                    // Selectors 127, 128 and 129 are the text-received handlers of three web
                    // components; each takes the same four arguments and returns the handler's
                    // result.
                    return this.$main.Web_getnotification$GotText(arg1, arg2, arg3, arg4);
                case 128:
                    return this.$main.Web_getstudentdetails$GotText(arg1, arg2, arg3, arg4);
                case 129:
                    return this.$main.Web_getmainsubject$GotText(arg1, arg2, arg3, arg4);
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable thrown) {
            // Any failure inside the four-argument targets, including the WrongType errors above,
            // leaves this method unwrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and removed by erasure, so it never throws
        // ClassCastException, and checked exceptions leave apply1, apply2 and apply4 without being
        // declared. The RuntimeException return type lets callers write throw rethrow$(...), which
        // tells the compiler that the branch ends there.
        throw (T) thrown;
    }
}

/*
 * Routes calls to the Screen1 form's procedures. Each procedure is identified by the selector
 * number of a ModuleMethod, and the call goes either to the Screen1 object held in $main or to one
 * of Screen1's static thunks. For each arity it handles (0, 1, 2 and 4 arguments), a matchN method
 * checks the arguments, records them in a CallContext and returns 0. The applyN method of the same
 * arity performs the call, casting typed parameters and raising WrongType when a cast fails. Calls
 * with no result return Values.empty, Java booleans come back as Boolean.TRUE or Boolean.FALSE,
 * and selectors not listed fall through to ModuleBody.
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
 * One selector number means the same procedure in the match and apply methods of one arity, so a
 * procedure that match accepts also needs a case in the apply method of that arity, or the call
 * ends up in ModuleBody's default. Selector 4 is the only number handled for two arities: one
 * argument and two.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Form object that every instance-method selector calls through. It must be assigned before
     * such a selector is applied, or the call fails with a NullPointerException. Only selectors
     * 17, 19, 23 and 24 in apply0 reach static methods and work without it.
     */
    Screen1 $main;

    /**
     * Selectors 4 and 6 need a Symbol and report any other argument as a WrongType at position 1.
     * Selectors 1, 2, 11, 12 and 13 hand the argument on with no check, whatever its type or null.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object arg1) {
        try {
            switch (moduleMethod.selector) {
                case 1: {
                    return this.$main.getSimpleName(arg1);
                }
                case 2: {
                    this.$main.androidLogForm(arg1);
                    return Values.empty;
                }
                case 4: {
                    final Symbol name;
                    try {
                        // The cast failure becomes a WrongType carrying the procedure's
                        // Scheme-side name and argument position, so the error names the procedure
                        // rather than this dispatcher.
                        name = (Symbol)arg1;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
                    }
                    // One-argument lookup; apply2 handles the same selector with an extra second
                    // argument and calls the two-argument overload.
                    return this.$main.lookupInFormEnvironment(name);
                }
                case 6: {
                    final Symbol name;
                    try {
                        name = (Symbol)arg1;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "is-bound-in-form-environment", 1, arg1);
                    }
                    return this.$main.isBoundInFormEnvironment(name) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11: {
                    this.$main.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                }
                case 12: {
                    this.$main.sendError(arg1);
                    return Values.empty;
                }
                case 13: {
                    this.$main.processException(arg1);
                    return Values.empty;
                }
            }
            // Only reached when no case above returned, for example selector 3, which is handled
            // only with two arguments.
            return super.apply1(moduleMethod, arg1);
        } catch (Throwable t) {
            // Any Throwable leaves through rethrow as the same object, not wrapped. This covers
            // the WrongType built above, anything the form throws and anything from the
            // superclass.
            throw rethrow(t);
        }
    }

    /**
     * On success it stores the argument in value1, the procedure in proc and the argument count 1
     * in pc, then returns 0. These cases accept the same selectors as apply1.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object arg1, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1: {
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 2: {
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 4: {
                // Same Symbol test that apply1 makes with its cast. A bad argument is rejected
                // here with a negative code before anything is stored in the context.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 6: {
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 11: {
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 12: {
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 13: {
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            default: {
                return super.match1(moduleMethod, arg1, callContext);
            }
        }
    }

    /**
     * Selectors 3, 4 and 7 need a Symbol first argument; the second argument always passes through
     * untyped. Example: selector 7 with a Symbol s and the value 5 ends in
     * addToGlobalVarEnvironment(s, 5) and returns Values.empty.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2) {
        try {
            switch (moduleMethod.selector) {
                case 3: {
                    final Symbol name;
                    try {
                        name = (Symbol)arg1;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-form-environment", 1, arg1);
                    }
                    this.$main.addToFormEnvironment(name, arg2);
                    return Values.empty;
                }
                case 4: {
                    final Symbol name;
                    try {
                        name = (Symbol)arg1;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.$main.lookupInFormEnvironment(name, arg2);
                }
                case 7: {
                    final Symbol name;
                    try {
                        name = (Symbol)arg1;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-global-var-environment", 1, arg1);
                    }
                    this.$main.addToGlobalVarEnvironment(name, arg2);
                    return Values.empty;
                }
                case 8: {
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                }
                case 10: {
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                }
                case 16: {
                    // The handler found by lookupHandler is returned exactly as that method
                    // produces it.
                    return this.$main.lookupHandler(arg1, arg2);
                }
            }
            return super.apply2(moduleMethod, arg1, arg2);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Mirrors apply2. A non-Symbol first argument for selector 3, 4 or 7 returns the position-1
     * mismatch code; otherwise both arguments are stored and pc becomes 2.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3: {
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 4: {
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 7: {
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 8: {
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 10: {
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 16: {
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            default: {
                return super.match2(moduleMethod, arg1, arg2, callContext);
            }
        }
    }

    /**
     * Unlike the other apply methods, this one has no catch block and declares Throwable, so
     * exceptions leave it directly. Selectors 17, 19, 23 and 24 return the result of a static
     * thunk, 18 runs $define and returns Values.empty, and 20 returns what Screen1$Initialize
     * returns.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17: {
                return Screen1.nullValueThunk();
            }
            case 18: {
                this.$main.$define();
                return Values.empty;
            }
            case 19: {
                return Screen1.screenPropertiesThunk();
            }
            case 20: {
                return this.$main.Screen1$Initialize();
            }
            case 23: {
                return Screen1.replNotifierColorThunk();
            }
            case 24: {
                return Screen1.notifierColorThunk();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }

    /**
     * With no arguments there is nothing to test, so each selector listed matches by recording
     * only the procedure and a pc of 0.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 18: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 19: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 20: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 23: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 24: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            default: {
                return super.match0(moduleMethod, callContext);
            }
        }
    }

    /**
     * Selector 14 casts all four arguments in order and reports the first failure with its
     * position. For example, a String as arg1 fails at position 1 before arg2 is examined.
     * Selector 15 casts arguments 1, 2 and 4 and reduces argument 3 to a boolean. Selectors 9, 21
     * and 22 forward all four arguments unchecked.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
        try {
            switch (moduleMethod.selector) {
                case 9: {
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                }
                case 14: {
                    final Component component;
                    try {
                        component = (Component)arg1;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 1, arg1);
                    }
                    final String componentName;
                    try {
                        componentName = (String)arg2;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 2, arg2);
                    }
                    final String eventName;
                    try {
                        eventName = (String)arg3;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 3, arg3);
                    }
                    final Object[] args;
                    try {
                        args = (Object[])arg4;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 4, arg4);
                    }
                    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    final Component component;
                    try {
                        component = (Component)arg1;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchGenericEvent", 1, arg1);
                    }
                    final String eventName;
                    try {
                        eventName = (String)arg2;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchGenericEvent", 2, arg2);
                    }
                    // This is an identity test against Boolean.FALSE: only that exact object gives
                    // false. Null, any other object and a separately created Boolean holding false
                    // all give true. Example: arg3 = "no" makes notAlreadyHandled true.
                    final boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                    final Object[] args;
                    try {
                        args = (Object[])arg4;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchGenericEvent", 4, arg4);
                    }
                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                case 21: {
                    // Selectors 21 and 22 pass their four arguments untyped to the form's event
                    // methods and return whatever those return.
                    return this.$main.Screen1$ErrorOccurred(arg1, arg2, arg3, arg4);
                }
                case 22: {
                    return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
                }
            }
            return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * For selector 14, each argument is written to the context as soon as it passes its test. A
     * failure at argument 3 therefore leaves value1 and value2 already set. The mismatch code
     * rises by one per position, from -786431 for argument 1 to -786428 for argument 4.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9: {
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 14: {
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 15: {
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                // Argument 3 needs no test, since apply4 turns any value into the boolean flag.
                callContext.value3 = arg3;
                // The fourth argument is not checked for selector 15.
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 21: {
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 22: {
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            default: {
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
            }
        }
    }

    /**
     * Throws t unchanged. The cast to the type variable is unchecked, and T is inferred as
     * RuntimeException at each call site, so checked exceptions pass without being declared or
     * wrapped. It never returns normally; the RuntimeException return type only lets callers write
     * throw rethrow(t) so that the compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}

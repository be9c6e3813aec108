/*
 * Maps each numbered ModuleMethod selector of the Screen_CrashCourse form to a call on the form
 * object in $main or to one of the form's static lambda methods, for calls with zero, one, two or
 * four arguments. The matchN methods test argument types, fill the CallContext and return 0, or a
 * negative code when an argument has the wrong type. The applyN methods make the call, casting
 * typed arguments and raising WrongType when a cast fails. Results that carry nothing come back as
 * Values.empty, booleans as Boolean.TRUE or Boolean.FALSE, and any selector not handled goes to
 * ModuleBody.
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
 * Each arity has its own match and apply pair, and each pair must list the same selector numbers.
 * Selector 4 appears in both the one-argument and the two-argument pairs, as a lookup without and
 * with a second value.
 */
public class Screen_CrashCourse$frame extends ModuleBody {
    /**
     * Form object used by every selector except 17, 19, 20 and 21 in apply0, which call static
     * methods. It has to be assigned before any other selector is applied; otherwise the call
     * fails with a NullPointerException.
     */
    Screen_CrashCourse $main;

    /**
     * Only selectors 4 and 6 restrict their argument, to a Symbol; selectors 1, 2, 11, 12 and 13
     * forward it as given, null included.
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
                        // A ClassCastException here is replaced by a WrongType that names the
                        // Scheme procedure and argument 1.
                        name = (Symbol)arg1;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.$main.lookupInFormEnvironment(name);
                }
                case 6: {
                    final Symbol name;
                    try {
                        name = (Symbol)arg1;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "is-bound-in-form-environment", 1, arg1);
                    }
                    // isBoundInFormEnvironment's Java boolean is returned as one of the two shared
                    // Boolean constants.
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
            // Selectors with no case above end here and get ModuleBody's default behaviour.
            return super.apply1(moduleMethod, arg1);
        } catch (Throwable t) {
            // Any Throwable, whether WrongType, an exception from the form or one from the
            // superclass, is passed on by rethrow as the same object.
            throw rethrow(t);
        }
    }

    /**
     * Each accepted selector stores the argument in value1, sets proc and a pc of 1, and returns
     * 0.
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
                // Rejects a non-Symbol with the position-1 code before touching the context, so
                // apply1's cast for this selector is never reached with a wrong type through this
                // path.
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
     * Selectors 3, 4 and 7 cast the first argument to Symbol; the second argument and both
     * arguments of 8, 10 and 16 go through unchanged. Example: selector 3 with a Symbol s and "x"
     * calls addToFormEnvironment(s, "x") and returns Values.empty.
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
                    // Uses the two-argument lookup, which passes arg2 along with the name.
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
                    // Returns lookupHandler's result directly, without converting it.
                    return this.$main.lookupHandler(arg1, arg2);
                }
            }
            return super.apply2(moduleMethod, arg1, arg2);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Applies the same Symbol rule as apply2 to the first argument of selectors 3, 4 and 7.
     * Accepted calls store both values and set pc to 2.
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
     * Has no catch block and declares Throwable, so exceptions from the lambdas or from $define
     * propagate as they are. Selectors 17, 19, 20 and 21 return static lambda results; 18 returns
     * Values.empty after $define.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17: {
                return Screen_CrashCourse.lambda2();
            }
            case 18: {
                this.$main.$define();
                return Values.empty;
            }
            case 19: {
                return Screen_CrashCourse.lambda3();
            }
            case 20: {
                return Screen_CrashCourse.lambda4();
            }
            case 21: {
                return Screen_CrashCourse.lambda5();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }

    /**
     * There is nothing to validate without arguments, so every listed selector matches and records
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
            case 21: {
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
     * Selector 14 casts all four arguments, stopping at the first that fails and naming its
     * position in the WrongType. Selector 15 casts arguments 1, 2 and 4 and reduces argument 3 to
     * a flag. Selector 9 forwards all four untyped.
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
                    // dispatchEvent's boolean result is boxed into Boolean.TRUE or Boolean.FALSE.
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
                    // Only the Boolean.FALSE object itself gives false; null and every other
                    // value, such as Boolean.TRUE or the number 0, give true.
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
            }
            return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * In selector 14, each argument is stored as soon as its type test passes. For example, if
     * arg2 is not a String, the call returns -786430 with value1 already set. The codes count up
     * by one for each later argument position.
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
                // Argument 3 is stored without a test because apply4 accepts any value there and
                // turns it into a boolean.
                callContext.value3 = arg3;
                // The fourth argument is stored without a type check.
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
     * Throws t unchanged; since T is inferred as RuntimeException, checked exceptions escape
     * without a throws clause. The RuntimeException return type only allows the throw rethrow(t)
     * form at call sites; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}

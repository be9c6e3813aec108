package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatcher for the procedures Screen1 exposes to the Kawa runtime. Each ModuleMethod has a
 * selector number, and that number picks the branch here. A selector has to match the same target
 * in its matchN method and in its applyN method, or calls will run the wrong body.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The screen instance this frame forwards to. It must be set before any applyN method that
     * reads it runs, or those branches throw NullPointerException.
     */
    Screen1 $main;

    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) {
        try {
            final int selector = moduleMethod.selector;
            switch (selector) {
                case 1: {
                    return this.$main.getSimpleName(o);
                }
                case 2: {
                    this.$main.androidLogForm(o);
                    return Values.empty;
                }
                // Selector 4 also appears in apply2. It is the same lookup called with one
                // argument, or with a second argument that is passed on to the two-argument
                // overload.
                case 4: {
                    final Screen1 screen = this.$main;
                    final Symbol field;
                    // A bad argument type is reported as WrongType for argument 1 under the
                    // Scheme-style procedure name, not as a bare ClassCastException.
                    try {
                        field = (Symbol)o;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                    }
                    return screen.lookupInFormEnvironment(field);
                }
                case 6: {
                    final Screen1 screen2 = this.$main;
                    final Symbol field2;
                    try {
                        field2 = (Symbol)o;
                    } catch (ClassCastException ex2) {
                        throw new WrongType(ex2, "is-bound-in-form-environment", 1, o);
                    }
                    // Converted to the boxed Boolean constants because the runtime expects an
                    // Object result.
                    return screen2.isBoundInFormEnvironment(field2) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11: {
                    this.$main.addToFormDoAfterCreation(o);
                    return Values.empty;
                }
                case 12: {
                    this.$main.sendError(o);
                    return Values.empty;
                }
                case 13: {
                    // match1 already rejects an argument that is not a Screen1, so this call only
                    // sees a screen instance when it comes through match.
                    this.$main.processException(o);
                    return Values.empty;
                }
            }
            // Selectors not handled above are delegated, which keeps behaviour for inherited
            // procedures.
            return super.apply1(moduleMethod, o);
        } catch (Throwable t) {
            // Rethrows any Throwable unchanged, including checked ones, without wrapping it.
            // Callers see the original exception type.
            throw rethrow(t);
        }
    }

    /**
     * Checks the argument type before apply1 runs. It returns 0 on a match. A negative code
     * reports the failing argument: -786431 is argument 1, and each later argument adds 1.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 2: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 4: {
                // Only selectors whose target casts its argument test the type here. The other
                // selectors accept any object.
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 6: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 11: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 12: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 13: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
        }
    }

    /**
     * Two-argument calls. Only the first argument is cast to Symbol, and the second is passed as
     * it is.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) {
        try {
            final int selector = moduleMethod.selector;
            switch (selector) {
                case 3: {
                    final Screen1 screen = this.$main;
                    final Symbol field;
                    try {
                        field = (Symbol)o;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-form-environment", 1, o);
                    }
                    screen.addToFormEnvironment(field, o2);
                    return Values.empty;
                }
                case 4: {
                    final Screen1 screen2 = this.$main;
                    final Symbol field2;
                    try {
                        field2 = (Symbol)o;
                    } catch (ClassCastException ex2) {
                        throw new WrongType(ex2, "lookup-in-form-environment", 1, o);
                    }
                    return screen2.lookupInFormEnvironment(field2, o2);
                }
                case 7: {
                    final Screen1 screen3 = this.$main;
                    final Symbol field3;
                    try {
                        field3 = (Symbol)o;
                    } catch (ClassCastException ex3) {
                        throw new WrongType(ex3, "add-to-global-var-environment", 1, o);
                    }
                    screen3.addToGlobalVarEnvironment(field3, o2);
                    return Values.empty;
                }
                case 8: {
                    this.$main.addToEvents(o, o2);
                    return Values.empty;
                }
                case 10: {
                    this.$main.addToGlobalVars(o, o2);
                    return Values.empty;
                }
                case 16: {
                    return this.$main.lookupHandler(o, o2);
                }
            }
            return super.apply2(moduleMethod, o, o2);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Checks types for apply2. Only the first argument is tested, so pc = 2 records two stored
     * values.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 4: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 7: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 8: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 10: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 16: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
        }
    }

    /**
     * Zero-argument calls. Unlike the other applyN methods, this has no rethrow wrapper and
     * declares Throwable directly.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17: {
                return Screen1.nullValueThunk();
            }
            case 18: {
                // Runs the screen's top-level definitions. It returns Values.empty, so callers get
                // no value back.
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
     * Four-argument calls. For dispatchEvent and dispatchGenericEvent, each argument is cast in
     * order, and a failure reports its 1-based position.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) {
        try {
            final int selector = moduleMethod.selector;
            switch (selector) {
                case 9: {
                    this.$main.addToComponents(o, o2, o3, o4);
                    return Values.empty;
                }
                case 14: {
                    final Screen1 screen = this.$main;
                    final Component component;
                    try {
                        component = (Component)o;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 1, o);
                    }
                    final String s;
                    try {
                        s = (String)o2;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 2, o2);
                    }
                    final String s2;
                    try {
                        s2 = (String)o3;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 3, o3);
                    }
                    final Object[] array;
                    try {
                        array = (Object[])o4;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "dispatchEvent", 4, o4);
                    }
                    return screen.dispatchEvent(component, s, s2, array) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    final Screen1 screen2 = this.$main;
                    final Component component2;
                    try {
                        component2 = (Component)o;
                    } catch (ClassCastException ex3) {
                        throw new WrongType(ex3, "dispatchGenericEvent", 1, o);
                    }
                    final String s3;
                    try {
                        s3 = (String)o2;
                    } catch (ClassCastException ex3) {
                        throw new WrongType(ex3, "dispatchGenericEvent", 2, o2);
                    }
                    // Scheme truthiness: any value except Boolean.FALSE counts as true, including
                    // null and Boolean objects that are not the FALSE constant.
                    final boolean b = o3 != Boolean.FALSE;
                    final Object[] array2;
                    try {
                        array2 = (Object[])o4;
                    } catch (ClassCastException ex2) {
                        throw new WrongType(ex2, "dispatchGenericEvent", 4, o4);
                    }
                    screen2.dispatchGenericEvent(component2, s3, b, array2);
                    return Values.empty;
                }
                case 21: {
                    return this.$main.Screen1$ErrorOccurred(o, o2, o3, o4);
                }
                case 22: {
                    return this.$main.Web1$GotText(o, o2, o3, o4);
                }
            }
            return super.apply4(moduleMethod, o, o2, o3, o4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Checks types for apply4. Each value is stored only after its own check passes, so a failed
     * match can leave earlier values set in callContext.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 14: {
                if (!(o instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
                if (!(o4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 15: {
                if (!(o instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                callContext.value3 = o3;
                // This condition is always false, so the fourth argument is never checked for
                // selector 15.
                if (1 == 0) {
                    return -786428;
                }
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 21: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 22: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            default: {
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
            }
        }
    }

    /**
     * Uses a generic cast so that a checked Throwable can be thrown without declaring it. The
     * RuntimeException return type lets callers write "throw rethrow(t)", but this method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}

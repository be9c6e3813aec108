package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Selector dispatcher for Screen_CrashCourse. It matches the Screen1 frame for selectors 1 to 16.
 * Its zero-argument selectors are 17 to 21, and it has no selectors for screen event handlers.
 */
public class Screen_CrashCourse$frame extends ModuleBody {
    /**
     * Must be assigned before any applyN method that reads it is called.
     */
    Screen_CrashCourse $main;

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
                // Selector 4 is also handled in apply2, where it takes an extra second argument.
                case 4: {
                    final Screen_CrashCourse course = this.$main;
                    final Symbol field;
                    // A failed cast becomes WrongType, naming the procedure and argument 1.
                    try {
                        field = (Symbol)o;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                    }
                    return course.lookupInFormEnvironment(field);
                }
                case 6: {
                    final Screen_CrashCourse course2 = this.$main;
                    final Symbol field2;
                    try {
                        field2 = (Symbol)o;
                    } catch (ClassCastException ex2) {
                        throw new WrongType(ex2, "is-bound-in-form-environment", 1, o);
                    }
                    // Returns the boxed Boolean constants, as the runtime expects Object results.
                    return course2.isBoundInFormEnvironment(field2) ? Boolean.TRUE : Boolean.FALSE;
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
                    // match1 only accepts a Screen_CrashCourse as the argument for this selector.
                    this.$main.processException(o);
                    return Values.empty;
                }
            }
            return super.apply1(moduleMethod, o);
        } catch (Throwable t) {
            // Passes the original Throwable through unchanged, including checked exceptions.
            throw rethrow(t);
        }
    }

    /**
     * A return of 0 means the call can proceed. -786431 marks argument 1 as having the wrong type.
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
     * Only argument 1 is cast to Symbol. Argument 2 can be any value.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) {
        try {
            final int selector = moduleMethod.selector;
            switch (selector) {
                case 3: {
                    final Screen_CrashCourse course = this.$main;
                    final Symbol field;
                    try {
                        field = (Symbol)o;
                    } catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-form-environment", 1, o);
                    }
                    course.addToFormEnvironment(field, o2);
                    return Values.empty;
                }
                case 4: {
                    final Screen_CrashCourse course2 = this.$main;
                    final Symbol field2;
                    try {
                        field2 = (Symbol)o;
                    } catch (ClassCastException ex2) {
                        throw new WrongType(ex2, "lookup-in-form-environment", 1, o);
                    }
                    return course2.lookupInFormEnvironment(field2, o2);
                }
                case 7: {
                    final Screen_CrashCourse course3 = this.$main;
                    final Symbol field3;
                    try {
                        field3 = (Symbol)o;
                    } catch (ClassCastException ex3) {
                        throw new WrongType(ex3, "add-to-global-var-environment", 1, o);
                    }
                    course3.addToGlobalVarEnvironment(field3, o2);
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
     * Type checks for apply2 cover only the first argument.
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
     * Selector 18 runs the screen's definitions. The other selectors return the results of static
     * lambdas.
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
     * The selectors accepted here must stay the same as the set handled in apply0.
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
     * Each cast failure reports the 1-based position of the argument that failed.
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
                    final Screen_CrashCourse course = this.$main;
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
                    return course.dispatchEvent(component, s, s2, array) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    final Screen_CrashCourse course2 = this.$main;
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
                    // Any value other than Boolean.FALSE counts as true, and that includes null.
                    final boolean b = o3 != Boolean.FALSE;
                    final Object[] array2;
                    try {
                        array2 = (Object[])o4;
                    } catch (ClassCastException ex2) {
                        throw new WrongType(ex2, "dispatchGenericEvent", 4, o4);
                    }
                    course2.dispatchGenericEvent(component2, s3, b, array2);
                    return Values.empty;
                }
            }
            return super.apply4(moduleMethod, o, o2, o3, o4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Values are stored in callContext as each check passes. A failure returns -786431 plus the
     * argument index minus 1.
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
                // This condition is constant false, so the fourth argument is stored without a
                // type check.
                if (1 == 0) {
                    return -786428;
                }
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
     * Throws t unchanged. The declared return type is there only so callers can write "throw
     * rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}

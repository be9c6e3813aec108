/*
 * Routes calls on Kawa ModuleMethod objects, keyed by their selector number, to the Screen_PYPaper
 * instance held in $main or to static lambda methods on that class. Each arity has a matchN method
 * and an applyN method. The matchN method checks any argument types it requires. On success it
 * stores the procedure and arguments in the CallContext and returns 0. The applyN method of the
 * same arity then runs the call for that selector. Selector 4 appears under both one and two
 * arguments, and selectors not listed here fall through to the ModuleBody superclass.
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
 * Carries no state besides $main, so one frame serves all the screen's procedures, and each
 * instance-method selector goes through that field.
 */
public class Screen_PYPaper$frame extends ModuleBody {
    /**
     * Screen instance that instance selectors such as 9, 14, 37 and 42 call into. It must be set
     * before those selectors are applied, or they throw NullPointerException. Selectors that call
     * static lambda methods never read it.
     */
    Screen_PYPaper $main;

    /**
     * Prepares a four-argument call. It copies arg1 to arg4 into ctx.value1 to value4, puts the
     * procedure in ctx.proc and the count 4 in ctx.pc, then returns 0. A negative result instead
     * tells the caller that an argument failed its type check.
     */
    @Override
    public int match4(ModuleMethod procedure, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (procedure.selector) {
            // Selectors 9, 36, 46, 48 and 50 take no type check here and accept any four values.
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = procedure;
                ctx.pc = 4;
                return 0;
            case 14:
                // Selector 14 checks its arguments in order and stops at the first mismatch, so
                // ctx may already hold the earlier arguments when a negative code comes back. The
                // code rises by one per position, from -786431 for the first argument to -786428
                // for the fourth, matching the four casts done in apply4.
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                ctx.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                ctx.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                ctx.value4 = arg4;
                ctx.proc = procedure;
                ctx.pc = 4;
                return 0;
            // Selector 15 checks only the first two arguments. The third is taken as is, because
            // apply4 reads it as a truth value rather than casting it.
            case 15:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                // The fourth argument is accepted without a type check; apply4 casts it to
                // Object[].
                ctx.value4 = arg4;
                ctx.proc = procedure;
                ctx.pc = 4;
                return 0;
            case 36:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = procedure;
                ctx.pc = 4;
                return 0;
            case 46:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = procedure;
                ctx.pc = 4;
                return 0;
            case 48:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = procedure;
                ctx.pc = 4;
                return 0;
            case 50:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = procedure;
                ctx.pc = 4;
                return 0;
            // Selectors not listed are left to ModuleBody's own matching, which keeps its result.
            default:
                return super.match4(procedure, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Same protocol for two arguments: only ctx.value1 and ctx.value2 are filled, and ctx.pc is
     * set to 2.
     */
    @Override
    public int match2(ModuleMethod procedure, Object arg1, Object arg2, CallContext ctx) {
        switch (procedure.selector) {
            // Selectors 3, 4 and 7 require a Symbol as first argument, the name being added or
            // looked up, and return -786431 otherwise. Their second argument is never checked.
            case 3:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = procedure;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 4:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = procedure;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 7:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = procedure;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            // Selectors 8, 10 and 16 pass both values through with no type check.
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = procedure;
                ctx.pc = 2;
                return 0;
            case 10:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = procedure;
                ctx.pc = 2;
                return 0;
            case 16:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = procedure;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(procedure, arg1, arg2, ctx);
        }
    }

    /**
     * One-argument protocol: only ctx.value1 is filled and ctx.pc is set to 1.
     */
    @Override
    public int match1(ModuleMethod procedure, Object arg1, CallContext ctx) {
        switch (procedure.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 2:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            // Selectors 4 and 6 need a Symbol. Selector 4 here is the one-argument lookup, while
            // match2 accepts the same selector with an extra second argument.
            case 4:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = procedure;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 6:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = procedure;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            // The remaining one-argument selectors, including the static lambda ones from 28
            // upward, accept any value.
            case 11:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 12:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 13:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 28:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 29:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 32:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 33:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 45:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 47:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 49:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            default:
                return super.match1(procedure, arg1, ctx);
        }
    }

    /**
     * Nothing is stored or checked, so each listed selector matches by recording the procedure and
     * setting ctx.pc to 0. This list must stay in step with the cases in apply0, since a selector
     * missing here goes to super.match0 instead.
     */
    @Override
    public int match0(ModuleMethod procedure, CallContext ctx) {
        switch (procedure.selector) {
            case 17:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 18:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 23:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 24:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 25:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 26:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 27:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 30:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 31:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 34:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 35:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 37:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 38:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 39:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 40:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 41:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 42:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 43:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 44:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 51:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 52:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 53:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 54:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 55:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            case 56:
                ctx.proc = procedure;
                ctx.pc = 0;
                return 0;
            default:
                return super.match0(procedure, ctx);
        }
    }

    /**
     * Runs a matched four-argument selector. Screen methods with no result answer Values.empty,
     * and the boolean from dispatchEvent is boxed as the shared Boolean.TRUE or Boolean.FALSE
     * because the method must return an Object.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
        // Any throwable raised in a case, including a WrongType built below, passes through
        // rethrow as the same object, so callers see the original exception type.
        try {
            switch (moduleMethod.selector) {
                case 9:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                case 14:
                    // Casts are nested one level per argument, so a failed cast becomes a
                    // WrongType that names dispatchEvent and the 1-based position of the bad
                    // value. For example, a non-String arg3 gives position 3 with arg3 attached.
                    try {
                        Component component = (Component) arg1;
                        try {
                            String componentName = (String) arg2;
                            try {
                                String eventName = (String) arg3;
                                try {
                                    Object[] args = (Object[]) arg4;
                                    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                                } catch (ClassCastException e) {
                                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                                }
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 3, arg3);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 2, arg2);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                case 15:
                    try {
                        Component component = (Component) arg1;
                        try {
                            String eventName = (String) arg2;
                            try {
                                // The third argument becomes a boolean by identity comparison.
                                // Only the shared Boolean.FALSE gives false, while Boolean.TRUE,
                                // null or any other object gives true.
                                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                                try {
                                    Object[] args = (Object[]) arg4;
                                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                                    return Values.empty;
                                } catch (ClassCastException e) {
                                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                                }
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                // Selectors 36, 46, 48 and 50 hand all four raw values to the screen's handler and
                // return whatever it returns.
                case 36:
                    return this.$main.Screen_PYPaper$ErrorOccurred(arg1, arg2, arg3, arg4);
                case 46:
                    return this.$main.Web_getPYPaper$GotText(arg1, arg2, arg3, arg4);
                case 48:
                    return this.$main.Web_getPYPYears$GotText(arg1, arg2, arg3, arg4);
                case 50:
                    return this.$main.Web_getPYPList$GotText(arg1, arg2, arg3, arg4);
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Two-argument calls. Selectors 3, 4 and 7 cast arg1 to Symbol and report the hyphenated
     * procedure name and position 1 in WrongType on failure. The other selectors forward both
     * values as given.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        try {
            switch (moduleMethod.selector) {
                case 3:
                    try {
                        Symbol symbol = (Symbol) arg1;
                        this.$main.addToFormEnvironment(symbol, arg2);
                        return Values.empty;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                // With two arguments, selector 4 also passes arg2 to lookupInFormEnvironment,
                // unlike the one-argument form in apply1.
                case 4:
                    try {
                        Symbol symbol = (Symbol) arg1;
                        return this.$main.lookupInFormEnvironment(symbol, arg2);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                case 7:
                    try {
                        Symbol symbol = (Symbol) arg1;
                        this.$main.addToGlobalVarEnvironment(symbol, arg2);
                        return Values.empty;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                // Selectors 8 and 10 only store into the screen and answer Values.empty, while
                // selector 16 returns the screen's lookup result.
                case 8:
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 10:
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 16:
                    return this.$main.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * One-argument calls. Selectors below 28 call the screen instance. Selectors 28, 29, 32, 33,
     * 45, 47 and 49 call static lambda methods on Screen_PYPaper, so they do not read $main.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) {
        try {
            switch (moduleMethod.selector) {
                case 1:
                    return this.$main.getSimpleName(arg1);
                case 2:
                    this.$main.androidLogForm(arg1);
                    return Values.empty;
                case 4:
                    try {
                        Symbol symbol = (Symbol) arg1;
                        return this.$main.lookupInFormEnvironment(symbol);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                case 6:
                    try {
                        Symbol symbol = (Symbol) arg1;
                        // The boolean answer is boxed as the shared Boolean.TRUE or Boolean.FALSE.
                        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                case 11:
                    this.$main.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 12:
                    this.$main.sendError(arg1);
                    return Values.empty;
                case 13:
                    this.$main.processException(arg1);
                    return Values.empty;
                case 28:
                    return Screen_PYPaper.lambda12(arg1);
                case 29:
                    return Screen_PYPaper.lambda14(arg1);
                case 32:
                    return Screen_PYPaper.lambda16(arg1);
                case 33:
                    return Screen_PYPaper.lambda18(arg1);
                case 45:
                    return Screen_PYPaper.lambda24proc(arg1);
                case 47:
                    return Screen_PYPaper.lambda25proc(arg1);
                case 49:
                    return Screen_PYPaper.lambda26proc(arg1);
                default:
                    return super.apply1(moduleMethod, arg1);
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Zero-argument calls: mostly static lambda methods, plus screen handlers such as Initialize,
     * BackPressed and the AfterPicking handlers. Unlike the other apply methods it declares throws
     * Throwable, so exceptions leave directly without the rethrow step.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return Screen_PYPaper.lambda2();
            case 18:
                // Selector 18 runs $define on the screen and answers Values.empty rather than a
                // result.
                this.$main.$define();
                return Values.empty;
            case 19:
                return Screen_PYPaper.lambda3();
            case 20:
                return Screen_PYPaper.lambda4();
            case 21:
                return Screen_PYPaper.lambda5();
            // Selector 22 calls lambda7 and selector 23 calls lambda6, so lambda numbers do not
            // follow selector order here. Any change must keep each selector paired with its own
            // method.
            case 22:
                return Screen_PYPaper.lambda7();
            case 23:
                return Screen_PYPaper.lambda6();
            case 24:
                return Screen_PYPaper.lambda8();
            case 25:
                return Screen_PYPaper.lambda9();
            case 26:
                return Screen_PYPaper.lambda10();
            case 27:
                return Screen_PYPaper.lambda11();
            case 30:
                return Screen_PYPaper.lambda13();
            case 31:
                return Screen_PYPaper.lambda15();
            case 34:
                return Screen_PYPaper.lambda17();
            case 35:
                return Screen_PYPaper.lambda19();
            // Selectors 37, 38, 39, 42, 53 and 56 need $main, while the other cases in this switch
            // call static methods only.
            case 37:
                return this.$main.Screen_PYPaper$Initialize();
            case 38:
                return this.$main.Screen_PYPaper$BackPressed();
            case 39:
                return this.$main.Screen_PYPaper$TitlebarBackButtonClicked();
            case 40:
                return Screen_PYPaper.lambda20();
            case 41:
                return Screen_PYPaper.lambda21();
            case 42:
                return this.$main.LV_PYPaper$AfterPicking();
            case 43:
                return Screen_PYPaper.lambda22();
            case 44:
                return Screen_PYPaper.lambda23();
            case 51:
                return Screen_PYPaper.lambda27();
            case 52:
                return Screen_PYPaper.lambda28();
            case 53:
                return this.$main.LV_PYPYears$AfterPicking();
            case 54:
                return Screen_PYPaper.lambda29();
            case 55:
                return Screen_PYPaper.lambda30();
            case 56:
                return this.$main.LV_PYPList$AfterPicking();
            // Selectors handled neither here nor in match0 go to the superclass.
            default:
                return super.apply0(moduleMethod);
        }
    }

    // Rethrows any throwable unchecked so the apply methods need not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...),
        // so the compiler sees that path end. The method never returns normally.
        throw (T) thrown;
    }
}

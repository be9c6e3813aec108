/*
 * Routes calls on the screen's ModuleMethod objects to their bodies, using the integer selector
 * each method carries. Each arity in use (zero, one, two and four arguments) has a pair of
 * methods. The matchN method checks argument types, stores the arguments in the CallContext and
 * returns 0 on success or a negative code that marks the failing position. The applyN method then
 * casts the arguments and invokes the body. Bodies are either static lambdaN methods on
 * Screen_ebookchapter or instance handlers reached through the $main field, so the instance-bound
 * cases need that field set first. Selectors not handled here go to the ModuleBody superclass.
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
   * Each case below is keyed by a selector number, and a selector belongs to exactly one arity,
   * except selector 4, which appears for both one and two arguments.
   */
  public class Screen_ebookchapter$frame extends ModuleBody
  {
    /**
     * Screen instance that the non-static cases call, such as selectors 18, 40, 49 and 60. Those
     * cases throw NullPointerException while it is null, whereas the static lambdaN cases never
     * read it.
     */
    Screen_ebookchapter $main;
    /**
     * Runs the zero-argument body for proc.selector. Numbers missing from this switch, such as 28
     * or 29, belong to other arities and reach super.apply0. Because this method declares throws
     * Throwable, body exceptions propagate directly without the rethrow wrapper that the other
     * applyN methods need.
     */
    public Object apply0(ModuleMethod proc) throws Throwable {
      switch (proc.selector) {
        case 17: return Screen_ebookchapter.lambda2();
        // $define has no return value, so this case returns Values.empty as the empty result, and
        // callers still receive an object.
        case 18: $main.$define(); return Values.empty;
        case 19: return Screen_ebookchapter.lambda3();
        case 20: return Screen_ebookchapter.lambda4();
        case 21: return Screen_ebookchapter.lambda5();
        // Selector 22 maps to lambda7 and selector 23 to lambda6, so lambda numbers do not follow
        // selector order. Find a body by its case label, not by counting.
        case 22: return Screen_ebookchapter.lambda7();
        case 23: return Screen_ebookchapter.lambda6();
        case 24: return Screen_ebookchapter.lambda8();
        case 25: return Screen_ebookchapter.lambda9();
        case 26: return Screen_ebookchapter.lambda10();
        case 27: return Screen_ebookchapter.lambda11();
        case 30: return Screen_ebookchapter.lambda13();
        case 31: return Screen_ebookchapter.lambda15();
        case 34: return Screen_ebookchapter.lambda17();
        case 35: return Screen_ebookchapter.lambda19();
        case 38: return Screen_ebookchapter.lambda20();
        case 41: return Screen_ebookchapter.lambda24();
        case 42: return Screen_ebookchapter.lambda23();
        case 44: return Screen_ebookchapter.lambda27();
        case 46: return Screen_ebookchapter.lambda30();
        case 47: return Screen_ebookchapter.lambda29();
        case 48: return Screen_ebookchapter.lambda32();
        // Selectors 50 to 54 call instance event handlers on $main instead of static lambdas, so
        // they depend on the screen instance being present.
        case 50: return $main.Screen_ebookchapter$Initialize();
        case 51: return $main.Screen_ebookchapter$TitlebarBackButtonClicked();
        case 52: return $main.Screen_ebookchapter$BackPressed();
        case 53: return $main.Screen_ebookchapter$OnAppPause();
        case 54: return $main.Screen_ebookchapter$OnAppResume();
        case 55: return Screen_ebookchapter.lambda33();
        case 56: return Screen_ebookchapter.lambda34();
        case 58: return Screen_ebookchapter.lambda35();
        case 59: return Screen_ebookchapter.lambda36();
        case 60: return $main.LV_EbookChapter$AfterPicking();
        case 61: return Screen_ebookchapter.lambda37();
        case 62: return Screen_ebookchapter.lambda38();
        case 63: return $main.LV_EbookExercise$AfterPicking();
        case 64: return Screen_ebookchapter.lambda39();
        case 65: return Screen_ebookchapter.lambda40();
        case 72: return Screen_ebookchapter.lambda43();
        case 73: return Screen_ebookchapter.lambda44();
        default: return super.apply0(proc);
      }
    }
    
    /**
     * Accepts each zero-argument selector listed here without any checks. It records proc in the
     * context, sets pc to 0 (the number of stored arguments) and returns 0 for a match. This list
     * must stay in step with apply0, or a selector would be matched here but executed by the
     * superclass, or the reverse.
     */
    public int match0(ModuleMethod proc, CallContext ctx) {
      switch (proc.selector) {
        case 17:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 18:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 19:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 20:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 21:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 22:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 23:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 24:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 25:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 26:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 27:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 30:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 31:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 34:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 35:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 38:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 41:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 42:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 44:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 46:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 47:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 48:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 50:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 51:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 52:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 53:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 54:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 55:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 56:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 58:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 59:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 60:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 61:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 62:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 63:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 64:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 65:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 72:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        case 73:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        // Selectors not listed fall back to the ModuleBody implementation, which also covers
        // numbers owned by the other arities.
        default: return super.match0(proc, ctx);
      }
    }
    
    /**
     * Runs the one-argument body for proc.selector. Any Throwable from a cast or a body is passed
     * through rethrow, which lets checked exceptions escape a method that declares none, with
     * their type unchanged.
     */
    public Object apply1(ModuleMethod proc, Object arg1) {
      try {
      	Symbol sym1;
      	
          switch (proc.selector) {
            case 1: return $main.getSimpleName(arg1);
            case 2: $main.androidLogForm(arg1); return Values.empty;
            case 4:
              // A failed cast is reported as WrongType carrying the Scheme-style procedure name
              // and argument position 1, so the error names the procedure the caller used rather
              // than the Java method.
              try { sym1 = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
              return $main.lookupInFormEnvironment(sym1);
            case 6:
              try { sym1 = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
              // The primitive boolean result is boxed to the shared Boolean.TRUE or Boolean.FALSE
              // constants. Later identity tests against Boolean.FALSE, like the one in apply4,
              // rely on this.
              return $main.isBoundInFormEnvironment(sym1) ? Boolean.TRUE : Boolean.FALSE;
            case 11: $main.addToFormDoAfterCreation(arg1); return Values.empty;
            case 12: $main.sendError(arg1); return Values.empty;
            case 13: $main.processException(arg1); return Values.empty;
            // Selectors 28 to 45 in this switch go to static lambdas that take one argument. Their
            // zero-argument neighbours, for example 27 and 30, live in apply0.
            case 28: return Screen_ebookchapter.lambda12(arg1);
            case 29: return Screen_ebookchapter.lambda14(arg1);
            case 32: return Screen_ebookchapter.lambda16(arg1);
            case 33: return Screen_ebookchapter.lambda18(arg1);
            case 36: return Screen_ebookchapter.lambda21(arg1);
            case 37: return Screen_ebookchapter.lambda22(arg1);
            case 39: return Screen_ebookchapter.lambda25(arg1);
            case 40: return Screen_ebookchapter.lambda26(arg1);
            case 43: return Screen_ebookchapter.lambda28(arg1);
            case 45: return Screen_ebookchapter.lambda31(arg1);
            case 57: return $main.Youtube_Player1$Fullscreen(arg1);
            // Selectors 66 and 68 call the lambda41proc and lambda42proc variants. Selectors 67
            // and 69 between them are four-argument handlers in apply4.
            case 66: return Screen_ebookchapter.lambda41proc(arg1);
            case 68: return Screen_ebookchapter.lambda42proc(arg1);
            case 71: return $main.Dynamic_Card_View1$Click(arg1);
            default: return super.apply1(proc, arg1);
          }
      }
      catch (Throwable _ex) {
        // rethrow never returns normally. The throw keyword only satisfies Java's flow analysis so
        // that the method needs no return statement after the catch.
        throw rethrow(_ex);
      }
    }
    
    /**
     * Stores the single argument in value1 and sets pc to 1 for each listed selector. Only
     * selectors 4 and 6 check the argument type; every other selector accepts any object,
     * including null.
     */
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
      switch (proc.selector) {
        case 1:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 2:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 4:
          // This check mirrors the Symbol cast in apply1. A non-Symbol is refused here with a
          // negative code for position 1 before apply1 runs, so its WrongType path is reached only
          // when apply1 is called without this match.
          if (!(arg1 instanceof Symbol)) return -786431;
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 6:
          if (!(arg1 instanceof Symbol)) return -786431;
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 11:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 12:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 13:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 28:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 29:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 32:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 33:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 36:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 37:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 39:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 40:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 43:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 45:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 57:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 66:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 68:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        case 71:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        default: return super.match1(proc, arg1, ctx);
      }
    }
    
    /**
     * Runs the two-argument body for proc.selector. Selector 4 appears here and in apply1, so
     * lookupInFormEnvironment can be called with one or two arguments; the second argument is
     * passed through unchecked.
     */
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
      try {
      	Symbol sym1;
      	
          switch (proc.selector) {
            case 3:
              try { sym1 = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, arg1); }
              $main.addToFormEnvironment(sym1, arg2); return Values.empty;
            case 4:
              try { sym1 = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
              return $main.lookupInFormEnvironment(sym1, arg2);
            case 7:
              try { sym1 = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }
              $main.addToGlobalVarEnvironment(sym1, arg2); return Values.empty;
            // Selectors 8, 10 and 16 pass both arguments uncast, so their type handling lies
            // entirely in the $main methods.
            case 8: $main.addToEvents(arg1, arg2); return Values.empty;
            case 10: $main.addToGlobalVars(arg1, arg2); return Values.empty;
            case 16: return $main.lookupHandler(arg1, arg2);
            default: return super.apply2(proc, arg1, arg2);
          }
      }
      catch (Throwable _ex) {
        throw rethrow(_ex);
      }
    }
    
    /**
     * Fills value1 and value2 and sets pc to 2. For selectors 3, 4 and 7, only the first argument
     * must be a Symbol; the second is never checked.
     */
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
      switch (proc.selector) {
        case 3:
          if (!(arg1 instanceof Symbol)) return -786431;
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = proc;
          ctx.pc = 2;
          return 0;
        case 4:
          if (!(arg1 instanceof Symbol)) return -786431;
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = proc;
          ctx.pc = 2;
          return 0;
        case 7:
          if (!(arg1 instanceof Symbol)) return -786431;
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = proc;
          ctx.pc = 2;
          return 0;
        case 8:
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = proc;
          ctx.pc = 2;
          return 0;
        case 10:
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = proc;
          ctx.pc = 2;
          return 0;
        case 16:
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = proc;
          ctx.pc = 2;
          return 0;
        default: return super.match2(proc, arg1, arg2, ctx);
      }
    }
    
    /**
     * Runs the four-argument body for proc.selector. Selectors 14 and 15 cast their arguments to
     * the runtime's Component, String and Object[] types before dispatching. Selectors 9, 49, 67,
     * 69 and 70 pass all four values through as they are.
     */
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
      	Component component;
      	String componentName;
      	String eventName;
      	Object[] args;
      	
          switch (proc.selector) {
            case 9: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
            case 14:
              try { component = (Component) arg1; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, arg1); }
              try { componentName = (String) arg2; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, arg2); }
              try { eventName = (String) arg3; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, arg3); }
              try { args = (Object[]) arg4; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, arg4); }
              // Each of the four casts reports its own position (1 to 4) in WrongType, so a bad
              // third argument is named as argument 3 of dispatchEvent.
              return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            case 15:
              try { component = (Component) arg1; } catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 1, arg1); }
              try { eventName = (String) arg2; } catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 2, arg2); }
              // For dispatchGenericEvent the Object[] arrives as arg4 and is reported as position
              // 4. arg3 is never cast because it is turned into a boolean on the next line.
              try { args = (Object[]) arg4; } catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 4, arg4); }
              // Any arg3 other than the Boolean.FALSE instance counts as true. For example,
              // Boolean.TRUE, a string or null all give true, and only Boolean.FALSE gives false.
              $main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args); return Values.empty;
            // Selector 49 passes the four error-event values to the screen's ErrorOccurred
            // handler. Selectors 67, 69 and 70 hand the four values of each web component's
            // GotText event to its own handler.
            case 49: return $main.Screen_ebookchapter$ErrorOccurred(arg1, arg2, arg3, arg4);
            case 67: return $main.Web_getebookchapter$GotText(arg1, arg2, arg3, arg4);
            case 69: return $main.Web_getebookexercise$GotText(arg1, arg2, arg3, arg4);
            case 70: return $main.Web_getebookvideo$GotText(arg1, arg2, arg3, arg4);
            default: return super.apply4(proc, arg1, arg2, arg3, arg4);
          }
      }
      catch (Throwable _ex) {
        throw rethrow(_ex);
      }
    }
    
    /**
     * Stores up to four arguments in value1 to value4 and sets pc to 4. The codes returned on a
     * type mismatch rise by one per position: -786431 for argument 1 up to -786428 for argument 4.
     */
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
      switch (proc.selector) {
        case 9:
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.value3 = arg3;
          ctx.value4 = arg4;
          ctx.proc = proc;
          ctx.pc = 4;
          return 0;
        case 14:
          // Checks run in argument order, and each value is stored right after its check passes. A
          // failure at argument 3 therefore returns -786429 with value1 and value2 already written
          // to the context.
          if (!(arg1 instanceof Component)) return -786431;
          ctx.value1 = arg1;
          if (!(arg2 instanceof String)) return -786430;
          ctx.value2 = arg2;
          if (!(arg3 instanceof String)) return -786429;
          ctx.value3 = arg3;
          if (!(arg4 instanceof Object[])) return -786428;
          ctx.value4 = arg4;
          ctx.proc = proc;
          ctx.pc = 4;
          return 0;
        // Selector 15 checks only the first two arguments. arg3 is accepted as any object because
        // apply4 converts it to a boolean, and the Object[] cast of arg4 fails only when apply4
        // runs.
        case 15:
          if (!(arg1 instanceof Component)) return -786431;
          ctx.value1 = arg1;
          if (!(arg2 instanceof String)) return -786430;
          ctx.value2 = arg2;
          ctx.value3 = arg3;
          ctx.value4 = arg4;
          ctx.proc = proc;
          ctx.pc = 4;
          return 0;
        case 49:
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.value3 = arg3;
          ctx.value4 = arg4;
          ctx.proc = proc;
          ctx.pc = 4;
          return 0;
        case 67:
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.value3 = arg3;
          ctx.value4 = arg4;
          ctx.proc = proc;
          ctx.pc = 4;
          return 0;
        case 69:
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.value3 = arg3;
          ctx.value4 = arg4;
          ctx.proc = proc;
          ctx.pc = 4;
          return 0;
        case 70:
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.value3 = arg3;
          ctx.value4 = arg4;
          ctx.proc = proc;
          ctx.pc = 4;
          return 0;
        default: return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
      }
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because T is erased, this cast performs no check at run time, so the original throwable is
      // thrown unwrapped. The RuntimeException return type is never produced; it only lets callers
      // write throw rethrow(...).
      throw (T) thrown;
    }
  }

/*
 * Dispatches calls to numbered procedures of Screen_videoMain by their selector. Each matchN
 * method checks the N arguments for a selector, stores them and the method in the CallContext, and
 * returns 0 on success. The applyN method with the same arity then runs that selector's code. Most
 * selectors call either an instance method on the screen held in $main (form environment, events,
 * components, screen and button handlers) or a static lambda on Screen_videoMain. Unknown
 * selectors fall through to the ModuleBody defaults, and selector 4 is the only one handled at two
 * arities.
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
 * Each selector has a pair of cases, one in a matchN method and one in the applyN method of the
 * same arity. Adding or renumbering a procedure means changing both, or calls will reach the wrong
 * body or the superclass default.
 */
public class Screen_videoMain$frame extends ModuleBody {
   /**
    * Screen instance used by every selector that calls an instance method, such as 18, 31 to 34,
    * 43, 48, 51, 52 and all of apply1, apply2 and apply4 except the lambda cases. It must be set
    * before those selectors run, or the call throws NullPointerException. The static lambda
    * selectors do not read it.
    */
   Screen_videoMain $main;

   /**
    * Zero-argument selectors do no checks. They record the method and set pc to 0, the number of
    * stored values, so that apply0 runs it. Any other selector is passed to the superclass, which
    * decides whether it matches.
    */
   @Override
   public int match0(ModuleMethod method, CallContext callContext) {
      switch (method.selector) {
         case 17:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 18:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 19:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 20:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 21:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 22:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 25:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 28:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 29:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 31:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 32:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 33:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 34:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 35:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 36:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 37:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 38:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 39:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 40:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 41:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 42:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 43:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 44:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 45:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 46:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 47:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 48:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 49:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 50:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 51:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         case 52:
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
         // A selector not listed here, for example 1, has no zero-argument form here, so the
         // ModuleBody default handles it.
         default:
            return super.match0(method, callContext);
      }
   }

   /**
    * Unlike the other apply methods, this one declares Throwable, so exceptions from the handlers
    * pass straight out without going through rethrow$.
    */
   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
         case 17:
            return Screen_videoMain.lambda2();
         // $define returns nothing, so Values.empty is returned as the procedure result, as in
         // every other void case in this class.
         case 18:
            this.$main.$define();
            return Values.empty;
         case 19:
            return Screen_videoMain.lambda3();
         case 20:
            return Screen_videoMain.lambda4();
         case 21:
            return Screen_videoMain.lambda6();
         case 22:
            return Screen_videoMain.lambda5();
         case 25:
            return Screen_videoMain.lambda8();
         case 28:
            return Screen_videoMain.lambda11();
         case 29:
            return Screen_videoMain.lambda13();
         // Selectors 31 to 34 run the screen's own lifecycle handlers on $main, while neighbouring
         // selectors call static lambdas that take no screen instance.
         case 31:
            return this.$main.Screen_videoMain$BackPressed();
         case 32:
            return this.$main.Screen_videoMain$Initialize();
         case 33:
            return this.$main.Screen_videoMain$OnAppResume();
         case 34:
            return this.$main.Screen_videoMain$OnAppPause();
         case 35:
            return Screen_videoMain.lambda14();
         case 36:
            return Screen_videoMain.lambda15();
         case 37:
            return Screen_videoMain.lambda16();
         case 38:
            return Screen_videoMain.lambda17();
         case 39:
            return Screen_videoMain.lambda18();
         case 40:
            return Screen_videoMain.lambda19();
         case 41:
            return Screen_videoMain.lambda20();
         case 42:
            return Screen_videoMain.lambda21();
         case 43:
            return this.$main.Btn_wyoutube$Click();
         case 44:
            return Screen_videoMain.lambda22();
         case 45:
            return Screen_videoMain.lambda23();
         case 46:
            return Screen_videoMain.lambda24();
         case 47:
            return Screen_videoMain.lambda25();
         case 48:
            return this.$main.Btn_dppSolution$Click();
         case 49:
            return Screen_videoMain.lambda26();
         case 50:
            return Screen_videoMain.lambda27();
         case 51:
            return this.$main.EXO_Player1$onExitFullScreen();
         case 52:
            return this.$main.EXO_Player1$onFullScreen();
         default:
            return super.apply0(method);
      }
   }

   /**
    * One-argument selectors store the argument in value1 and set pc to 1. Selectors 4 and 6 first
    * require a Symbol and return a negative code if it is missing, leaving the context unchanged
    * so the method is not chosen. The other selectors accept any value.
    */
   @Override
   public int match1(ModuleMethod method, Object arg1, CallContext callContext) {
      switch (method.selector) {
         case 1:
            callContext.value1 = arg1;
            callContext.proc = method;
            callContext.pc = 1;
            return 0;
         case 2:
            callContext.value1 = arg1;
            callContext.proc = method;
            callContext.pc = 1;
            return 0;
         // Selector 4 also has a two-argument form in match2. With one argument it calls
         // lookupInFormEnvironment(symbol) here, and with two it calls
         // lookupInFormEnvironment(symbol, arg2) in apply2.
         case 4:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            } else {
               callContext.value1 = arg1;
               callContext.proc = method;
               callContext.pc = 1;
               return 0;
            }
         case 6:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            } else {
               callContext.value1 = arg1;
               callContext.proc = method;
               callContext.pc = 1;
               return 0;
            }
         case 11:
            callContext.value1 = arg1;
            callContext.proc = method;
            callContext.pc = 1;
            return 0;
         case 12:
            callContext.value1 = arg1;
            callContext.proc = method;
            callContext.pc = 1;
            return 0;
         case 13:
            callContext.value1 = arg1;
            callContext.proc = method;
            callContext.pc = 1;
            return 0;
         case 23:
            callContext.value1 = arg1;
            callContext.proc = method;
            callContext.pc = 1;
            return 0;
         case 24:
            callContext.value1 = arg1;
            callContext.proc = method;
            callContext.pc = 1;
            return 0;
         case 26:
            callContext.value1 = arg1;
            callContext.proc = method;
            callContext.pc = 1;
            return 0;
         case 27:
            callContext.value1 = arg1;
            callContext.proc = method;
            callContext.pc = 1;
            return 0;
         default:
            return super.match1(method, arg1, callContext);
      }
   }

   /**
    * Each case casts and forwards arg1. Anything thrown, including checked exceptions from the
    * screen methods, is caught at the end and rethrown unchanged through rethrow$, since this
    * method declares no throws clause.
    */
   @Override
   public Object apply1(ModuleMethod method, Object arg1) {
      try {
         switch (method.selector) {
            case 1:
               return this.$main.getSimpleName(arg1);
            case 2:
               this.$main.androidLogForm(arg1);
               return Values.empty;
            // The cast is checked again here although match1 tested it, because apply1 can be
            // reached without match1. A ClassCastException becomes a WrongType naming the
            // procedure and argument position 1.
            case 4: {
               Symbol symbol;
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
               }
               return this.$main.lookupInFormEnvironment(symbol);
            }
            case 6: {
               Symbol symbol;
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
               }
               // The primitive boolean is boxed to the shared Boolean constants because the
               // procedure result must be an Object.
               return this.$main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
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
            case 23:
               return Screen_videoMain.lambda7(arg1);
            case 24:
               return Screen_videoMain.lambda9(arg1);
            case 26:
               return Screen_videoMain.lambda10(arg1);
            case 27:
               return Screen_videoMain.lambda12(arg1);
            default:
               return super.apply1(method, arg1);
         }
      } catch (Throwable undeclared) {
         // rethrow$ never returns. Writing throw in front of it lets the compiler see that this
         // path ends.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Two-argument selectors 3, 4 and 7 require a Symbol first argument, and their second argument
    * may be any value. Selectors 8, 10 and 16 accept any pair. A match stores both values and sets
    * pc to 2.
    */
   @Override
   public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext callContext) {
      switch (method.selector) {
         case 3:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            } else {
               callContext.value1 = arg1;
               callContext.value2 = arg2;
               callContext.proc = method;
               callContext.pc = 2;
               return 0;
            }
         case 4:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            } else {
               callContext.value1 = arg1;
               callContext.value2 = arg2;
               callContext.proc = method;
               callContext.pc = 2;
               return 0;
            }
         case 7:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            } else {
               callContext.value1 = arg1;
               callContext.value2 = arg2;
               callContext.proc = method;
               callContext.pc = 2;
               return 0;
            }
         case 8:
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = method;
            callContext.pc = 2;
            return 0;
         case 10:
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = method;
            callContext.pc = 2;
            return 0;
         case 16:
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = method;
            callContext.pc = 2;
            return 0;
         default:
            return super.match2(method, arg1, arg2, callContext);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      try {
         switch (method.selector) {
            case 3: {
               Symbol symbol;
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 1, arg1);
               }
               this.$main.addToFormEnvironment(symbol, arg2);
               return Values.empty;
            }
            case 4: {
               Symbol symbol;
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
               }
               // This two-argument lookup passes arg2 as an extra value to
               // lookupInFormEnvironment. How it is used is decided by that method, not here.
               return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
            case 7: {
               Symbol symbol;
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
               }
               this.$main.addToGlobalVarEnvironment(symbol, arg2);
               return Values.empty;
            }
            case 8:
               this.$main.addToEvents(arg1, arg2);
               return Values.empty;
            case 10:
               this.$main.addToGlobalVars(arg1, arg2);
               return Values.empty;
            case 16:
               return this.$main.lookupHandler(arg1, arg2);
            default:
               return super.apply2(method, arg1, arg2);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Four-argument selectors store value1 to value4 and set pc to 4. Selector 14 checks all four
    * argument types in order and returns as soon as one fails. Its negative result differs by
    * argument position, so the caller can tell which argument was wrong.
    */
   @Override
   public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
      switch (method.selector) {
         case 9:
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.value3 = arg3;
            callContext.value4 = arg4;
            callContext.proc = method;
            callContext.pc = 4;
            return 0;
         // Values are stored in the context one by one as each check passes. If a later check
         // fails, the earlier fields are already written even though the method returns a non-zero
         // code.
         case 14:
            if (!(arg1 instanceof Component)) {
               return -786431;
            } else {
               callContext.value1 = arg1;
               // If arg1 is a Component but arg2 is not a String, the method returns here with
               // value1 set and proc unchanged.
               if (!(arg2 instanceof String)) {
                  return -786430;
               } else {
                  callContext.value2 = arg2;
                  if (!(arg3 instanceof String)) {
                     return -786429;
                  } else {
                     callContext.value3 = arg3;
                     if (!(arg4 instanceof Object[])) {
                        return -786428;
                     } else {
                        callContext.value4 = arg4;
                        callContext.proc = method;
                        callContext.pc = 4;
                        return 0;
                     }
                  }
               }
            }
         // Selector 15 checks only the first two arguments. The fourth is not checked here, so a
         // non-array fourth argument reaches apply4 and fails there with a WrongType for position
         // 4.
         case 15:
            if (!(arg1 instanceof Component)) {
               return -786431;
            } else {
               callContext.value1 = arg1;
               if (!(arg2 instanceof String)) {
                  return -786430;
               } else {
                  callContext.value2 = arg2;
                  // apply4 case 15 reads the third argument as a flag, so any value is accepted.
                  callContext.value3 = arg3;
                  callContext.value4 = arg4;
                  callContext.proc = method;
                  callContext.pc = 4;
                  return 0;
               }
            }
         // Selector 30 accepts any four values and passes them unchanged to the screen's
         // ErrorOccurred handler.
         case 30:
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.value3 = arg3;
            callContext.value4 = arg4;
            callContext.proc = method;
            callContext.pc = 4;
            return 0;
         default:
            return super.match4(method, arg1, arg2, arg3, arg4, callContext);
      }
   }

   /**
    * Routes to component registration, the two event dispatchers and the error handler. Casts
    * repeat the match4 checks, so a direct call with bad types still fails with WrongType naming
    * the procedure and the argument position, and not with a bare ClassCastException.
    */
   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
         switch (method.selector) {
            case 9:
               this.$main.addToComponents(arg1, arg2, arg3, arg4);
               return Values.empty;
            case 14: {
               Component component;
               try {
                  // A null arg1 casts without error and reaches dispatchEvent as null, because
                  // only instanceof in match4 rejects null.
                  component = (Component)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 1, arg1);
               }
               String componentName;
               try {
                  componentName = (String)arg2;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 2, arg2);
               }
               String eventName;
               try {
                  eventName = (String)arg3;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 3, arg3);
               }
               Object[] args;
               try {
                  args = (Object[])arg4;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 4, arg4);
               }
               return this.$main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
            }
            case 15: {
               Component component;
               try {
                  component = (Component)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
               }
               String eventName;
               try {
                  eventName = (String)arg2;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
               }
               // Only the exact Boolean.FALSE object gives false. For example Boolean.TRUE, null,
               // 0 or the string "false" all give true, so callers must pass Boolean.FALSE to
               // clear the flag.
               boolean notAlreadyHandled = arg3 != Boolean.FALSE;
               Object[] args;
               try {
                  args = (Object[])arg4;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
               }
               // dispatchGenericEvent returns nothing, so the caller receives Values.empty,
               // whereas selector 14 returns the dispatch outcome as a Boolean.
               this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
               return Values.empty;
            }
            // The handler's own return value is passed back to the caller unchanged.
            case 30:
               return this.$main.Screen_videoMain$ErrorOccurred(arg1, arg2, arg3, arg4);
            default:
               return super.apply4(method, arg1, arg2, arg3, arg4);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   // Rethrows any throwable without declaring it, as the apply methods cannot declare checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call, and the unchecked cast is erased at run
      // time. The original throwable, checked or not, is thrown as it is, without being wrapped.
      throw (T) thrown;
   }
}

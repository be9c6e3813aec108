/*
 * Routes calls from the Kawa runtime to the login screen by the numeric selector on each
 * ModuleMethod. For each arity N, matchN checks the incoming arguments, stores them in the
 * CallContext with pc set to N, and returns 0 to accept or a negative code to reject. applyN
 * switches on the same selector, casts the arguments and calls either a Screen_Login instance
 * method through $main or a static lambda on Screen_Login. Selectors a switch does not list go to
 * the ModuleBody superclass, and cases that use $main need it set before they run.
 */
package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen_Login$frame extends ModuleBody {

   /**
    * Screen_Login instance that every instance-method case forwards to; the static lambda cases do
    * not read it, but the other cases would throw a NullPointerException if it were still null.
    */
   Screen_Login $main;

   /**
    * Zero-argument dispatch; selectors 23 and 37 are missing from the run because their handlers
    * take four arguments and live in apply4.
    */
   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      Object result;
      switch(method.selector) {
      case 17:
         result = Screen_Login.lambda2();
         return result;
      case 18:
         // $define produces no value, so the case returns Values.empty to give the caller a result
         // object.
         this.$main.$define();
         result = Values.empty;
         return result;
      case 19:
         result = Screen_Login.lambda3();
         return result;
      case 20:
         result = Screen_Login.lambda4();
         return result;
      case 21:
         result = Screen_Login.lambda5();
         return result;
      case 22:
         // Screen initialize event handler, returning whatever the handler itself returns.
         result = this.$main.Screen_Login$Initialize();
         return result;
      case 24:
         result = Screen_Login.lambda6();
         return result;
      case 25:
         result = Screen_Login.lambda7();
         return result;
      case 26:
         result = Screen_Login.lambda8();
         return result;
      case 27:
         result = Screen_Login.lambda9();
         return result;
      case 28:
         result = Screen_Login.lambda10();
         return result;
      case 29:
         result = Screen_Login.lambda11();
         return result;
      case 30:
         result = Screen_Login.lambda12();
         return result;
      case 31:
         result = Screen_Login.lambda13();
         return result;
      case 32:
         result = Screen_Login.lambda14();
         return result;
      case 33:
         result = Screen_Login.lambda15();
         return result;
      case 34:
         result = Screen_Login.lambda16();
         return result;
      case 35:
         result = Screen_Login.lambda17();
         return result;
      case 36:
         // Click handler for the mobile-number button, called on the screen instance rather than
         // as a static lambda.
         result = this.$main.Btn_MobileNo$Click();
         return result;
      case 38:
         result = Screen_Login.lambda18();
         return result;
      case 39:
         result = Screen_Login.lambda19();
         return result;
      default:
         // Any selector not listed, for example 23, is passed to the superclass rather than
         // handled here.
         result = super.apply0(method);
         return result;
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) {
      // The switch sits inside a try so checked throwables from the screen methods can leave a
      // method that declares none; rethrow$ throws them unchanged.
      try {
         Object result;
         Symbol symbol;
         switch(method.selector) {
         case 1:
            result = this.$main.getSimpleName(arg);
            return result;
         case 2:
            this.$main.androidLogForm(arg);
            result = Values.empty;
            return result;
         // Selector 4 also appears in apply2, so one procedure accepts one or two arguments and
         // the argument count picks which lookupInFormEnvironment overload runs.
         case 4:
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               // WrongType carries the procedure name and the 1-based position of the bad
               // argument, so the error points at argument 1.
               throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }

            result = this.$main.lookupInFormEnvironment(symbol);
            return result;
         case 6:
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }

            // The boolean is boxed into the shared Boolean.TRUE or Boolean.FALSE object, which
            // fits the identity test against Boolean.FALSE used for flags in apply4.
            result = this.$main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
            return result;
         case 11:
            this.$main.addToFormDoAfterCreation(arg);
            result = Values.empty;
            return result;
         case 12:
            this.$main.sendError(arg);
            result = Values.empty;
            return result;
         case 13:
            this.$main.processException(arg);
            result = Values.empty;
            return result;
         default:
            result = super.apply1(method, arg);
            return result;
         }
      } catch (Throwable undeclared) {
         // rethrow$ always throws, so this throw never executes; it only lets the catch branch end
         // without a return value.
         throw rethrow$(undeclared);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      try {
         Object result;
         Symbol symbol;
         // Two-argument dispatch; only selectors 3, 4 and 7 take a Symbol first, and each checks
         // it before the screen method is reached.
         switch(method.selector) {
         case 3:
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }

            this.$main.addToFormEnvironment(symbol, arg2);
            result = Values.empty;
            return result;
         case 4:
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }

            // Two-argument form of the lookup shared with selector 4 in apply1.
            result = this.$main.lookupInFormEnvironment(symbol, arg2);
            return result;
         case 7:
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }

            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            result = Values.empty;
            return result;
         case 8:
            this.$main.addToEvents(arg1, arg2);
            result = Values.empty;
            return result;
         case 10:
            this.$main.addToGlobalVars(arg1, arg2);
            result = Values.empty;
            return result;
         case 16:
            // Unlike the other two-argument cases, which return Values.empty, lookupHandler's
            // result is passed back to the caller.
            result = this.$main.lookupHandler(arg1, arg2);
            return result;
         default:
            result = super.apply2(method, arg1, arg2);
            return result;
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
         Object result;
         Screen_Login login;
         Component component;
         String name;
         boolean notAlreadyHandled;
         Object[] args;
         // Four-argument dispatch covering component registration, event dispatch and the two
         // four-argument screen event handlers.
         switch(method.selector) {
         case 9:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            result = Values.empty;
            return result;
         // The four casts run in argument order, so the first mismatch is the one reported; for
         // example a non-String third argument raises WrongType naming dispatchEvent argument 3.
         case 14:
            login = this.$main;

            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, arg1);
            }

            try {
               name = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, arg2);
            }

            String eventName;
            try {
               eventName = (String)arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, arg3);
            }

            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }

            // dispatchEvent's boolean result is boxed to the shared Boolean objects so callers can
            // compare by identity.
            result = login.dispatchEvent(component, name, eventName, args)?Boolean.TRUE:Boolean.FALSE;
            return result;
         case 15:
            login = this.$main;

            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }

            try {
               name = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }

            try {
               // Only the Boolean.FALSE object counts as false, so null, an integer 0 or any other
               // object all give true.
               notAlreadyHandled = arg3 != Boolean.FALSE;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
            }

            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }

            // dispatchGenericEvent returns nothing, so the case reports Values.empty.
            login.dispatchGenericEvent(component, name, notAlreadyHandled, args);
            result = Values.empty;
            return result;
         case 23:
            // Screen error event handler, receiving its four arguments without casts.
            result = this.$main.Screen_Login$ErrorOccurred(arg1, arg2, arg3, arg4);
            return result;
         case 37:
            // Web1 response handler, also receiving its four arguments uncast.
            result = this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
            return result;
         default:
            result = super.apply4(method, arg1, arg2, arg3, arg4);
            return result;
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
      case 17:
         context.proc = proc;
         context.pc = 0;
         break;
      case 18:
         context.proc = proc;
         context.pc = 0;
         break;
      case 19:
         context.proc = proc;
         context.pc = 0;
         break;
      case 20:
         context.proc = proc;
         context.pc = 0;
         break;
      case 21:
         context.proc = proc;
         context.pc = 0;
         break;
      case 22:
         context.proc = proc;
         context.pc = 0;
         break;
      case 24:
         context.proc = proc;
         context.pc = 0;
         break;
      case 25:
         context.proc = proc;
         context.pc = 0;
         break;
      case 26:
         context.proc = proc;
         context.pc = 0;
         break;
      case 27:
         context.proc = proc;
         context.pc = 0;
         break;
      case 28:
         context.proc = proc;
         context.pc = 0;
         break;
      case 29:
         context.proc = proc;
         context.pc = 0;
         break;
      case 30:
         context.proc = proc;
         context.pc = 0;
         break;
      case 31:
         context.proc = proc;
         context.pc = 0;
         break;
      case 32:
         context.proc = proc;
         context.pc = 0;
         break;
      case 33:
         context.proc = proc;
         context.pc = 0;
         break;
      case 34:
         context.proc = proc;
         context.pc = 0;
         break;
      case 35:
         context.proc = proc;
         context.pc = 0;
         break;
      case 36:
         context.proc = proc;
         context.pc = 0;
         break;
      case 38:
         context.proc = proc;
         context.pc = 0;
         break;
      case 39:
         context.proc = proc;
         context.pc = 0;
         break;
      default:
         // An unlisted selector is matched by the superclass, whose return value is passed through
         // as is.
         return super.match0(proc, context);
      }

      return 0;
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Each accepted case stores value1 and sets pc to 1, the argument count, before returning 0.
      switch(proc.selector) {
      case 1:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         break;
      case 2:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         break;
      case 4:
         // A non-Symbol is rejected before anything is stored, so selector 4 only reaches apply1's
         // cast with a Symbol when called through matching; apply1 still checks for calls made
         // directly.
         if(!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         break;
      case 6:
         if(!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         break;
      case 11:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         break;
      case 12:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         break;
      case 13:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         break;
      default:
         return super.match1(proc, value1, context);
      }

      return 0;
   }

   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      // Same pattern for two arguments: the Symbol check on value1 for selectors 3, 4 and 7
      // mirrors the casts in apply2, while 8, 10 and 16 accept any values.
      switch(proc.selector) {
      case 3:
         // The rejection code is the same one used for a bad first argument in every other match
         // method.
         if(!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         break;
      case 4:
         if(!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         break;
      case 7:
         if(!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         break;
      case 8:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         break;
      case 10:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         break;
      case 16:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         break;
      default:
         return super.match2(proc, value1, value2, context);
      }

      return 0;
   }

   @Override
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      // Selectors 9, 23 and 37 store all four values unchecked; 14 and 15 check types in argument
      // order before storing each value.
      switch(proc.selector) {
      case 9:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         break;
      case 14:
         // Each check returns as soon as it fails, so values for earlier arguments may already be
         // in the context while proc and pc are left unset.
         if(!(value1 instanceof Component)) {
            return -786431;
         }

         context.value1 = value1;
         if(!(value2 instanceof String)) {
            // The rejection code rises by one for each later argument position, from -786431 for
            // the first to -786428 for the fourth.
            return -786430;
         }

         context.value2 = value2;
         if(!(value3 instanceof String)) {
            return -786429;
         }

         context.value3 = value3;
         // The Object[] check matches the cast of arg4 in apply4 for dispatchEvent.
         if(!(value4 instanceof Object[])) {
            return -786428;
         }

         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         break;
      case 15:
         if(!(value1 instanceof Component)) {
            return -786431;
         }

         context.value1 = value1;
         if(!(value2 instanceof String)) {
            return -786430;
         }

         context.value2 = value2;
         // any value is accepted as the boolean flag
         context.value3 = value3;
         // value4 is not type-checked for selector 15, so a fourth argument that is not an array
         // is only caught by the cast in apply4, which raises WrongType naming
         // dispatchGenericEvent argument 4.
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         break;
      case 23:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         break;
      case 37:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         break;
      default:
         return super.match4(proc, value1, value2, value3, value4, context);
      }

      // Reaching here means a listed selector accepted all its arguments and the context now holds
      // proc, pc and the stored values.
      return 0;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as is; the
      // RuntimeException return type lets callers write throw rethrow$(...) so their branches end
      // without a return.
      throw (T) thrown;
   }
}

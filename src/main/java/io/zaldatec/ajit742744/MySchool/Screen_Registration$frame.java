/*
 * Routes calls on Screen_Registration's ModuleMethods to the matching instance or static method of
 * the screen held in $main, keyed by each method's integer selector. The matchN methods check
 * argument types for an N-argument call. They then store the arguments, the procedure and N in the
 * CallContext and return 0, or return a negative code to refuse the call. The applyN method of the
 * same arity switches on the selector, casts the arguments, calls the screen and turns void
 * results into Values.empty. Selectors a switch does not list go to ModuleBody's default of the
 * same arity.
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
 * Selector-based dispatcher for Screen_Registration's procedures: the selectors are the ones
 * Screen_Registration's constructor gives its ModuleMethods.
 */
public class Screen_Registration$frame extends ModuleBody {

   /**
    * The screen that every instance case calls into; the Screen_Registration constructor sets it
    * right after creating this frame, so it is set before any ModuleMethod of that screen can be
    * applied.
    */
   Screen_Registration $main;

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Selector 24, the screen's other event handler, takes four arguments and is handled in
      // apply4, so this no-argument switch skips from 23 to 25.
      switch(method.selector) {
      case 17:
         // lambda2 through lambda16 are static, so these cases do not depend on $main.
         return Screen_Registration.lambda2();
      case 18:
         // Selector 18 runs the screen's whole $define setup; its void result is reported as
         // Values.empty, as for every void call in this class.
         this.$main.$define();
         return Values.empty;
      case 19:
         return Screen_Registration.lambda3();
      case 20:
         return Screen_Registration.lambda4();
      case 21:
         return Screen_Registration.lambda5();
      case 22:
         return Screen_Registration.lambda6();
      case 23:
         return this.$main.Screen_Registration$Initialize();
      case 25:
         return Screen_Registration.lambda7();
      case 26:
         return Screen_Registration.lambda8();
      case 27:
         return Screen_Registration.lambda9();
      case 28:
         return Screen_Registration.lambda10();
      case 29:
         return Screen_Registration.lambda11();
      case 30:
         return Screen_Registration.lambda12();
      case 31:
         return Screen_Registration.lambda13();
      case 32:
         return Screen_Registration.lambda14();
      case 33:
         return Screen_Registration.lambda15();
      case 34:
         return Screen_Registration.lambda16();
      case 35:
         return this.$main.Btn_Register$Click();
      default:
         return super.apply0(method);
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) {
      // apply1 declares no checked exceptions, so anything the screen throws is passed through
      // rethrow$ unchanged rather than wrapped.
      try {
         switch(method.selector) {
         case 1:
            return this.$main.getSimpleName(arg);
         case 2:
            this.$main.androidLogForm(arg);
            return Values.empty;
         // Selector 4 appears in both apply1 and apply2: with one argument the screen's default of
         // Boolean.FALSE is used, with two the caller supplies the default.
         case 4:
            return this.$main.lookupInFormEnvironment(symbol(arg, "lookup-in-form-environment"));
         case 6:
            // The boolean is boxed to the shared Boolean constants so that the identity tests
            // against Boolean.FALSE used throughout the screen's code work on the result.
            return this.$main.isBoundInFormEnvironment(symbol(arg, "is-bound-in-form-environment"))?Boolean.TRUE:Boolean.FALSE;
         case 11:
            this.$main.addToFormDoAfterCreation(arg);
            return Values.empty;
         case 12:
            this.$main.sendError(arg);
            return Values.empty;
         case 13:
            this.$main.processException(arg);
            return Values.empty;
         default:
            return super.apply1(method, arg);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      try {
         switch(method.selector) {
         case 3:
            this.$main.addToFormEnvironment(symbol(arg1, "add-to-form-environment"), arg2);
            return Values.empty;
         case 4:
            return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"), arg2);
         case 7:
            this.$main.addToGlobalVarEnvironment(symbol(arg1, "add-to-global-var-environment"), arg2);
            return Values.empty;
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

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
         switch(method.selector) {
         case 9:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
         case 14:
         case 15:
            // Selectors 14 and 15 share these casts; the procedure name only labels a WrongType
            // error together with the argument position that failed, for example position 2 when
            // arg2 is not a String.
            String procedure = method.selector == 14 ? "dispatchEvent" : "dispatchGenericEvent";
            Component component;
            String name;
            Object[] args;
            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, procedure, 1, arg1);
            }
            try {
               name = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, procedure, 2, arg2);
            }
            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, procedure, 4, arg4);
            }
            // For dispatchGenericEvent the third argument is a flag, not a String, so this branch
            // returns before the event-name cast below.
            if (method.selector == 15) {
               // Only the Boolean.FALSE instance counts as false.
               this.$main.dispatchGenericEvent(component, name, arg3 != Boolean.FALSE, args);
               return Values.empty;
            }
            String eventName;
            try {
               eventName = (String)arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, procedure, 3, arg3);
            }
            return this.$main.dispatchEvent(component, name, eventName, args)?Boolean.TRUE:Boolean.FALSE;
         case 24:
            // Selectors 24 and 36 pass all four event values through untyped; the screen's
            // handlers sanitize them themselves.
            return this.$main.Screen_Registration$ErrorOccurred(arg1, arg2, arg3, arg4);
         case 36:
            return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
         default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
      case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 25: case 26: case 27: case 28: case 29: case 30: case 31: case 32: case 33: case 34: case 35:
         // Storing the procedure and setting pc to the argument count, 0 here, records which
         // applyN the call must go to; returning 0 accepts it.
         context.proc = proc;
         context.pc = 0;
         return 0;
      default:
         return super.match0(proc, context);
      }
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch(proc.selector) {
      case 4: case 6:
         // Checking for a Symbol here means the later cast in symbol() does not fail for an
         // accepted call; a non-Symbol is refused with a negative code instead.
         if(!(value1 instanceof Symbol)) {
            return -786431;
         }
         break;
      case 1: case 2: case 11: case 12: case 13:
         break;
      default:
         return super.match1(proc, value1, context);
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
   }

   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      switch(proc.selector) {
      case 3: case 4: case 7:
         if(!(value1 instanceof Symbol)) {
            return -786431;
         }
         break;
      case 8: case 10: case 16:
         break;
      default:
         return super.match2(proc, value1, value2, context);
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
   }

   @Override
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch(proc.selector) {
      case 14: case 15:
         // Selector 14 checks all four arguments as apply4 casts them; selector 15 checks the first two only.
         if(!(value1 instanceof Component)) {
            return -786431;
         }
         if(!(value2 instanceof String)) {
            return -786430;
         }
         if(proc.selector == 14 && !(value3 instanceof String)) {
            return -786429;
         }
         if(proc.selector == 14 && !(value4 instanceof Object[])) {
            return -786428;
         }
         break;
      // Selectors 9, 24 and 36 accept any four values.
      case 9: case 24: case 36:
         break;
      default:
         return super.match4(proc, value1, value2, value3, value4, context);
      }
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
   }

   /**
    * Casts a Symbol argument, turning a ClassCastException into WrongType against argument 1 of
    * the named procedure; every caller passes its first argument, matching the position reported.
    */
   private static Symbol symbol(Object arg, String procedure) {
      try {
         return (Symbol)arg;
      } catch (ClassCastException e) {
         throw new WrongType(e, procedure, 1, arg);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable leaves as is; the RuntimeException
      // return type only lets callers write throw rethrow$(...) so the compiler treats that path
      // as ending.
      throw (T) thrown;
   }
}

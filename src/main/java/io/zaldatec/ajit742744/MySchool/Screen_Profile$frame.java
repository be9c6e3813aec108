/*
 * Routes calls on Screen_Profile's ModuleMethods to the matching Screen_Profile method, choosing
 * by the method's selector number and by how many arguments the call has. Each matchN method
 * checks the argument types that its applyN counterpart will cast, then records the arguments, the
 * procedure and the argument count in the CallContext. Each applyN method casts the arguments and
 * calls a static method of Screen_Profile or an instance method on $main. Calls that return
 * nothing give back Values.empty, boolean results become Boolean.TRUE or Boolean.FALSE, and
 * selectors not handled here go to ModuleBody's own implementation.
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
 * Selector-based dispatcher for Screen_Profile's procedures: the selectors are the ones
 * Screen_Profile's constructor gives its ModuleMethods.
 */
public class Screen_Profile$frame extends ModuleBody {

   /**
    * The Screen_Profile instance that receives every instance-method call; nothing in this class
    * assigns it, so it must be set before any such selector is applied.
    */
   Screen_Profile $main;

   /**
    * Handles the calls that take no arguments; the selectors are exactly those that match0
    * accepts, and this is the only apply method that declares Throwable, so it needs no try block.
    */
   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      case 17:
         return Screen_Profile.returnNull();
      case 18:
         // $define returns nothing, so the call yields Values.empty like the other void calls.
         this.$main.$define();
         return Values.empty;
      case 19:
         return Screen_Profile.setScreenProps();
      case 21:
         return this.$main.Screen_Profile$BackPressed();
      case 22:
         return this.$main.Screen_Profile$TitlebarBackButtonClicked();
      case 23:
         return this.$main.Screen_Profile$Initialize();
      case 24:
         return Screen_Profile.setHorizontalArrangement1ReplProps();
      case 25:
         return Screen_Profile.setHorizontalArrangement1Props();
      case 26:
         return Screen_Profile.setSpace1ReplProps();
      case 27:
         return Screen_Profile.setSpace1Props();
      case 28:
         return Screen_Profile.setVerticalScrollArrangement1ReplProps();
      case 29:
         return Screen_Profile.setVerticalScrollArrangement1Props();
      case 30:
         return Screen_Profile.setImage1ReplProps();
      case 31:
         return Screen_Profile.setImage1Props();
      case 32:
         return Screen_Profile.setLabel1ReplProps();
      case 33:
         return Screen_Profile.setLabel1Props();
      case 34:
         return Screen_Profile.setLabel2ReplProps();
      case 35:
         return Screen_Profile.setLabel2Props();
      case 36:
         return Screen_Profile.setTextBoxSnameReplProps();
      case 37:
         return Screen_Profile.setTextBoxSnameProps();
      case 38:
         return Screen_Profile.setLabel2CopyReplProps();
      case 39:
         return Screen_Profile.setLabel2CopyProps();
      case 40:
         return Screen_Profile.setTextBoxFnameReplProps();
      case 41:
         return Screen_Profile.setTextBoxFnameProps();
      case 42:
         return Screen_Profile.setLabel2CopyCopyReplProps();
      case 43:
         return Screen_Profile.setLabel2CopyCopyProps();
      case 44:
         return Screen_Profile.setTextBoxDobReplProps();
      case 45:
         return Screen_Profile.setTextBoxDobProps();
      case 46:
         return Screen_Profile.setLabel2CopyCopyCopyReplProps();
      case 47:
         return Screen_Profile.setLabel2CopyCopyCopyProps();
      case 48:
         return Screen_Profile.setTextBoxSmobileReplProps();
      case 49:
         return Screen_Profile.setTextBoxSmobileProps();
      case 50:
         return Screen_Profile.setLabel2CopyCopyCopyCopyReplProps();
      case 51:
         return Screen_Profile.setLabel2CopyCopyCopyCopyProps();
      case 52:
         return Screen_Profile.setTextBoxCourseReplProps();
      case 53:
         return Screen_Profile.setTextBoxCourseProps();
      case 54:
         return Screen_Profile.setSpace2ReplProps();
      case 55:
         return Screen_Profile.setSpace2Props();
      default:
         return super.apply0(method);
      }
   }

   /**
    * Handles one-argument calls; selectors 4 and 6 cast their argument to Symbol, which match1
    * checks first.
    */
   @Override
   public Object apply1(ModuleMethod method, Object arg) {
      // apply1 declares no checked exceptions, so anything thrown inside is passed through
      // rethrow$ unchanged rather than wrapped.
      try {
         switch(method.selector) {
         case 1:
            return this.$main.getSimpleName(arg);
         case 2:
            this.$main.androidLogForm(arg);
            return Values.empty;
         case 4:
            // Selector 4 also appears in apply2, where the same method gets a second argument, so
            // one ModuleMethod serves both call forms.
            return this.$main.lookupInFormEnvironment(symbol(arg, "lookup-in-form-environment"));
         case 6:
            // The primitive boolean is boxed to the shared Boolean constants.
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

   /**
    * Handles two-argument calls; selectors 3, 4 and 7 cast their first argument to Symbol, while
    * 8, 10 and 16 pass both arguments through unchecked.
    */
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

   /**
    * Handles four-argument calls: selector 9 registers a component, 14 and 15 dispatch events
    * after casting their arguments, and 20 forwards an error report.
    */
   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
         switch(method.selector) {
         case 9:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
         case 14:
         case 15:
            // The procedure name and argument position are used only to build WrongType errors, so
            // a bad argument is reported against the event call it belongs to.
            String procedure = method.selector == 14 ? "dispatchEvent" : "dispatchGenericEvent";
            Component component;
            String name;
            Object[] args;
            try {
               // A null argument passes this cast, so null reaches dispatchEvent or
               // dispatchGenericEvent; only a value of the wrong class fails.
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
            // Selector 15 never casts arg3, so it may be of any type; only selector 14 needs it as
            // a String event name.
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
            // For example, if dispatchEvent returns false the caller receives Boolean.FALSE.
            return this.$main.dispatchEvent(component, name, eventName, args)?Boolean.TRUE:Boolean.FALSE;
         case 20:
            return this.$main.Screen_Profile$ErrorOccurred(arg1, arg2, arg3, arg4);
         default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Accepts all zero-argument selectors with no type checks and records the procedure with pc 0,
    * which is the argument count.
    */
   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
      case 17: case 18: case 19: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28: case 29: case 30: case 31: case 32: case 33: case 34: case 35: case 36: case 37: case 38: case 39: case 40: case 41: case 42: case 43: case 44: case 45: case 46: case 47: case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55:
         context.proc = proc;
         context.pc = 0;
         return 0;
      default:
         return super.match0(proc, context);
      }
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // A failing type check returns a negative code at once and leaves the context untouched, so
      // apply1's Symbol cast is never reached with a non-Symbol.
      switch(proc.selector) {
      case 4: case 6:
         if(!(value1 instanceof Symbol)) {
            return -786431;
         }
         break;
      case 1: case 2: case 11: case 12: case 13:
         break;
      default:
         return super.match1(proc, value1, context);
      }
      // The argument is stored with pc set to 1, the number of arguments stored for this call.
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
   }

   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      // Only the first argument is checked, matching apply2, which casts only arg1.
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
      // Both arguments are stored and pc is set to 2.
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
      // Selectors 9 and 20 pass their arguments through uncast, so any values are accepted.
      case 9: case 20:
         break;
      default:
         return super.match4(proc, value1, value2, value3, value4, context);
      }
      // All four values are stored and pc is set to 4 once the type checks pass.
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
   }

   /**
    * Casts the first argument to Symbol for both the one- and two-argument forms, turning a
    * ClassCastException into WrongType with position 1 and the calling procedure's name.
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
      // T is inferred as RuntimeException at each call site and the cast is unchecked, so a
      // checked throwable leaves without being declared; the method never returns, and callers
      // write throw rethrow$(...) so Java treats the path as ending there.
      throw (T) thrown;
   }
}

/*
 * Maps the integer selector carried by each ModuleMethod to a method of Screen_Payment, so the
 * Kawa runtime can call the screen's event handlers and helper lambdas through one ModuleBody.
 * Calls come in two steps. A matchN method checks the argument count and, for some selectors, the
 * argument types, then stores the arguments, the procedure and the count in the CallContext. The
 * applyN method with the same arity then switches on the selector and makes the call. Static
 * lambdas are called on the Screen_Payment class, and instance handlers go through the shared
 * $main field. Each selector is listed under one arity only, except 4, which is handled with one
 * or two arguments; any other selector is passed to the ModuleBody superclass.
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
 * This class dispatches calls to the event handlers and other methods of Screen_Payment.
 */
@SuppressWarnings("unchecked")
public class Screen_Payment$frame extends ModuleBody {

  /**
   * The screen instance on which every instance handler and helper is invoked, for example
   * $define, Initialize and the Click handlers. It must refer to the screen before any of those
   * selectors is applied, because a null value makes those calls throw NullPointerException.
   */
  Screen_Payment $main;

  /**
   * Handles selectors whose targets take no arguments. It declares Throwable, so an exception from
   * a handler propagates unchanged here, while apply1, apply2 and apply4 pass theirs through
   * rethrow$.
   */
  public Object apply0(ModuleMethod proc) throws Throwable {
    // Gaps in this sequence, such as 22, 23, 33, 37 and 178, are selectors that take arguments and
    // are dispatched by the other applyN methods.
    switch (proc.selector) {
      case 17:  return Screen_Payment.lambda2();
      case 18:
        // Whatever $define produces is discarded, and Values.empty, the empty multiple-value
        // result, is returned so the caller still gets an Object.
        this.$main.$define();
        return Values.empty;
      case 19:  return Screen_Payment.lambda3();
      case 20:  return Screen_Payment.lambda5();
      case 21:  return Screen_Payment.lambda4();
      case 24:  return  Screen_Payment.lambda7();
      case 25:  return Screen_Payment.lambda9();
      case 26:  return Screen_Payment.lambda10();
      case 27:  return Screen_Payment.lambda11();
      case 28:  return Screen_Payment.lambda12();
      case 29:  return Screen_Payment.lambda14();
      case 30:  return Screen_Payment.lambda13();
      case 31:  return Screen_Payment.lambda15();
      case 32:  return Screen_Payment.lambda16();
      // These three screen-level handlers are instance methods, so they go through $main, unlike
      // the static lambdas around them.
      case 34:  return this.$main.Screen_Payment$Initialize();
      case 35:  return this.$main.Screen_Payment$TitlebarBackButtonClicked();
      case 36:  return this.$main.Screen_Payment$BackPressed();
      case 38:  return Screen_Payment.lambda17();
      case 39:  return Screen_Payment.lambda18();
      case 40:  return Screen_Payment.lambda19();
      case 41:  return Screen_Payment.lambda20();
      case 42:  return Screen_Payment.lambda21();
      case 43:  return Screen_Payment.lambda22();
      case 44:  return Screen_Payment.lambda23();
      case 45:  return Screen_Payment.lambda24();
      case 46:  return Screen_Payment.lambda25();
      case 47:  return Screen_Payment.lambda26();
      case 48:  return Screen_Payment.lambda27();
      case 49:  return Screen_Payment.lambda28();
      case 50:  return Screen_Payment.lambda29();
      case 51:  return Screen_Payment.lambda30();
      case 52:  return Screen_Payment.lambda31();
      case 53:  return Screen_Payment.lambda32();
      case 54:  return Screen_Payment.lambda33();
      case 55:  return Screen_Payment.lambda34();
      case 56:  return Screen_Payment.lambda35();
      case 57:  return Screen_Payment.lambda36();
      // Instance handlers are interleaved with lambdas in selector order, so the lambda number is
      // not the selector minus a fixed offset. Selector 57 maps to lambda36, 58 to a handler, and
      // 59 to lambda37.
      case 58:  return $main.btn_buynow$Click();
      case 59:  return Screen_Payment.lambda37();
      case 60:  return Screen_Payment.lambda38();
      case 61:  return Screen_Payment.lambda39();
      case 62:  return Screen_Payment.lambda40();
      case 63:  return Screen_Payment.lambda41();
      case 64:  return Screen_Payment.lambda42();
      case 65:  return Screen_Payment.lambda43();
      case 66:  return Screen_Payment.lambda44();
      case 67:  return Screen_Payment.lambda45();
      case 68:  return Screen_Payment.lambda46();
      case 69:  return Screen_Payment.lambda47();
      case 70:  return Screen_Payment.lambda48();
      case 71:  return Screen_Payment.lambda49();
      case 72:  return Screen_Payment.lambda50();
      case 73:  return Screen_Payment.lambda51();
      case 74:  return Screen_Payment.lambda52();
      case 75:  return Screen_Payment.lambda53();
      case 76:  return Screen_Payment.lambda54();
      case 77:  return $main.lbl_btn_qrcode$Click();
      case 78:  return Screen_Payment.lambda55();
      case 79:  return Screen_Payment.lambda56();
      case 80:  return Screen_Payment.lambda57();
      case 81:  return Screen_Payment.lambda58();
      case 82:  return $main.lbl_btn_account$Click();
      case 83:  return Screen_Payment.lambda59();
      case 84:  return Screen_Payment.lambda60();
      case 85:  return Screen_Payment.lambda61();
      case 86:  return Screen_Payment.lambda62();
      case 87:  return Screen_Payment.lambda63();
      case 88:  return Screen_Payment.lambda64();
     // Each Click handler here is an instance method reached through $main, while the surrounding
     // lambdas are static calls.
     case 89:  return  $main.BHIM_UPI$Click();
     case 90:  return Screen_Payment.lambda65();
     case 91:  return Screen_Payment.lambda66();
     case 92:  return Screen_Payment.lambda67();
     case 93:  return Screen_Payment.lambda68();
     case 94:  return Screen_Payment.lambda69();
     case 95:  return Screen_Payment.lambda70();
     case 96:  return Screen_Payment.lambda71();
     case 97:  return Screen_Payment.lambda72();
     case 98:  return Screen_Payment.lambda73();
     case 99:  return Screen_Payment.lambda74();
     case 100:  return Screen_Payment.lambda75();
     case 101:  return Screen_Payment.lambda76();
     case 102:  return Screen_Payment.lambda77();
     case 103:  return Screen_Payment.lambda78();
     case 104:  return this.$main.PAYTM_UPI$Click();
     case 105:  return Screen_Payment.lambda79();
     case 106:  return Screen_Payment.lambda80();
     case 107:  return Screen_Payment.lambda81();
     case 108:  return Screen_Payment.lambda82();
     case 109:  return Screen_Payment.lambda83();
     case 110:  return Screen_Payment.lambda84();
     case 111:  return Screen_Payment.lambda85();
     case 112: return Screen_Payment.lambda86();
     case 113:  return Screen_Payment.lambda87();
     case 114:  return Screen_Payment.lambda88();
     case 115:  return Screen_Payment.lambda89();
     case 116:  return Screen_Payment.lambda90();
     case 117:  return Screen_Payment.lambda91();
     case 118:  return Screen_Payment.lambda92();
     case 119:  return $main.GOOGLE_PAY$Click();
     case 120:  return Screen_Payment.lambda93();
     case 121:  return Screen_Payment.lambda94();
     case 122:  return Screen_Payment.lambda95();
     case 123:  return Screen_Payment.lambda96();
     case 124:  return Screen_Payment.lambda97();
     case 125:  return Screen_Payment.lambda98();
     case 126:  return Screen_Payment.lambda99();
     case 127:  return Screen_Payment.lambda100();
     case 128:  return Screen_Payment.lambda101();
     case 129:  return Screen_Payment.lambda102();
     case 130:  return Screen_Payment.lambda103();
     case 131:  return Screen_Payment.lambda104();
     case 132:  return Screen_Payment.lambda105();
     case 133:  return Screen_Payment.lambda106();
     case 134:  return Screen_Payment.lambda107();
     case 135:  return Screen_Payment.lambda108();
     case 136:  return Screen_Payment.lambda109();
     case 137:  return Screen_Payment.lambda110();
     case 138:  return Screen_Payment.lambda111();
     case 139:  return Screen_Payment.lambda112();
     case 140:  return Screen_Payment.lambda113();
     case 141:  return Screen_Payment.lambda114();
     case 142:  return Screen_Payment.lambda115();
     case 143:  return Screen_Payment.lambda116();
     case 144: return Screen_Payment.lambda117();
     case 145:  return Screen_Payment.lambda118();
     case 146:  return Screen_Payment.lambda119();
     case 147:  return Screen_Payment.lambda120();
     case 148:  return Screen_Payment.lambda121();
     case 149:  return Screen_Payment.lambda122();
     case 150:  return Screen_Payment.lambda123();
     case 151:  return Screen_Payment.lambda124();
     case 152:  return Screen_Payment.lambda125();
     case 153:  return Screen_Payment.lambda126();
     case 154:  return Screen_Payment.lambda127();
     case 155:  return Screen_Payment.lambda128();
     case 156:  return Screen_Payment.lambda129();
     case 157:  return Screen_Payment.lambda130();
     case 158:  return Screen_Payment.lambda131();
     case 159:  return Screen_Payment.lambda132();
     case 160:  return Screen_Payment.lambda133();
     case 161: return Screen_Payment.lambda134();
     case 162:  return Screen_Payment.lambda135();
     case 163:  return Screen_Payment.lambda136();
     case 164:  return Screen_Payment.lambda137();
     case 165:  return Screen_Payment.lambda138();
     case 166:  return Screen_Payment.lambda139();
     case 167:  return Screen_Payment.lambda140();
     case 168:  return this.$main.Button_paybyQRcode$Click();
     case 169:  return Screen_Payment.lambda141();
     case 170:  return Screen_Payment.lambda142();
     case 171:  return Screen_Payment.lambda143();
     case 172:  return Screen_Payment.lambda144();
     case 173:  return Screen_Payment.lambda145();
     case 174:  return Screen_Payment.lambda146();
     case 175:  return Screen_Payment.lambda147();
     case 176:  return Screen_Payment.lambda148();
      // Selector 178 is absent at this point because its handler, Web_Viewer1$ProgressChanged,
      // takes one argument and is dispatched in apply1.
      case 177:  return $main.Web_Viewer1$PageLoaded();
      case 179:  return Screen_Payment.lambda149();
      case 180:  return Screen_Payment.lambda150();
      case 181:  return Screen_Payment.lambda151();
      case 182:  return Screen_Payment.lambda152();
      case 183:  return Screen_Payment.lambda153();
      case 184:  return Screen_Payment.lambda154();
      case 185:  return Screen_Payment.lambda155();
      case 186:  return Screen_Payment.lambda156();
      case 187:  return Screen_Payment.lambda157();
      case 188:  return Screen_Payment.lambda158();
      case 189:  return Screen_Payment.lambda159();
      case 190: return Screen_Payment.lambda160();
      case 191:  return Screen_Payment.lambda161();
      case 192:  return Screen_Payment.lambda162();
      case 193:  return Screen_Payment.lambda163();
      case 194:  return Screen_Payment.lambda164();
      case 195:  return Screen_Payment.lambda165();
      case 196:  return Screen_Payment.lambda166();
      case 197:  return Screen_Payment.lambda167();
      case 198:  return Screen_Payment.lambda168();
      case 199:  return Screen_Payment.lambda169();
      case 200:  return Screen_Payment.lambda170();
      case 201:  return Screen_Payment.lambda171();
      case 202:  return Screen_Payment.lambda172();
      case 203:  return Screen_Payment.lambda173();
      case 204: return Screen_Payment.lambda174();
      case 205:  return Screen_Payment.lambda175();
      case 206:  return Screen_Payment.lambda176();
      case 207:  return Screen_Payment.lambda177();
      case 208:  return Screen_Payment.lambda178();
      case 209:  return Screen_Payment.lambda179();
      case 210:  return Screen_Payment.lambda180();
      case 211:  return Screen_Payment.lambda181();
      case 212:  return Screen_Payment.lambda182();
      case 213:  return Screen_Payment.lambda183();
      case 214:  return Screen_Payment.lambda184();
      case 215: return Screen_Payment.lambda185();
      case 216:  return Screen_Payment.lambda186();

      // Selectors 217 and 218 are missing from this table because their GotText handlers take four
      // arguments and are dispatched in apply4.
      case 219:  return Screen_Payment.lambda187();

      case 220:  return Screen_Payment.lambda188();


      // The UPI_Payment1 handlers for selectors 221 to 224 take no arguments. Selector 225 takes
      // four arguments and is in apply4, and 226 takes two and is in apply2.
      case 221:  return this.$main.UPI_Payment1$No_Internet();
      case 222:  return this.$main.UPI_Payment1$No_UPI_Apps();
      case 223:  return this.$main.UPI_Payment1$Payment_Cancelled();
      case 224:  return this.$main.UPI_Payment1$Transaction_Failed();
      case 227:  return Screen_Payment.lambda189();
      case 228:  return Screen_Payment.lambda190();
      // Selectors that are not listed are handed to ModuleBody's own apply0.
      default:  return super.apply0(proc);
    }
  }

  /**
   * This must list exactly the selectors that apply0 handles. A selector added to apply0 but not
   * here is not matched by this switch and goes to super.match0.
   */
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 34:
      case 35:
      case 36:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 66:
      case 67:
      case 68:
      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84:
      case 85:
      case 86:
      case 87:
      case 88:
      case 89:
      case 90:
      case 91:
      case 92:
      case 93:
      case 94:
      case 95:
      case 96:
      case 97:
      case 98:
      case 99:
      case 100:
      case 101:
      case 102:
      case 103:
      case 104:
      case 105:
      case 106:
      case 107:
      case 108:
      case 109:
      case 110:
      case 111:
      case 112:
      case 113:
      case 114:
      case 115:
      case 116:
      case 117:
      case 118:
      case 119:
      case 120:
      case 121:
      case 122:
      case 123:
      case 124:
      case 125:
      case 126:
      case 127:
      case 128:
      case 129:
      case 130:
      case 131:
      case 132:
      case 133:
      case 134:
      case 135:
      case 136:
      case 137:
      case 138:
      case 139:
      case 140:
      case 141:
      case 142:
      case 143:
      case 144:
      case 145:
      case 146:
      case 147:
      case 148:
      case 149:
      case 150:
      case 151:
      case 152:
      case 153:
      case 154:
      case 155:
      case 156:
      case 157:
      case 158:
      case 159:
      case 160:
      case 161:
      case 162:
      case 163:
      case 164:
      case 165:
      case 166:
      case 167:
      case 168:
      case 169:
      case 170:
      case 171:
      case 172:
      case 173:
      case 174:
      case 175:
      case 176:
      case 177:
      case 179:
      case 180:
      case 181:
      case 182:
      case 183:
      case 184:
      case 185:
      case 186:
      case 187:
      case 188:
      case 189:
      case 190:
      case 191:
      case 192:
      case 193:
      case 194:
      case 195:
      case 196:
      case 197:
      case 198:
      case 199:
      case 200:
      case 201:
      case 202:
      case 203:
      case 204:
      case 205:
      case 206:
      case 207:
      case 208:
      case 209:
      case 210:
      case 211:
      case 212:
      case 213:
      case 214:
      case 215:
      case 216:
      case 219:
      case 220:
      case 221:
      case 222:
      case 223:
      case 224:
      case 227:
      case 228:
        // No arguments need storing. pc records an argument count of 0, and returning 0 reports
        // the match.
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      default:
        return super.match0(proc, ctx);
    }
  }

  /**
   * Handles one-argument selectors. The whole switch is inside a try, so any Throwable from a
   * target is rethrown unchecked by rethrow$ without this method declaring it.
   */
  public Object apply1(ModuleMethod proc, Object arg1) {
    try {
      switch (proc.selector) {
        case 1:
          // The argument is passed through as an Object, and the method's result becomes the
          // call's result.
          return $main.getSimpleName(arg1);
        case 2:
          // androidLogForm's result is not used. Values.empty is returned, as for the other
          // void-style helpers below.
          $main.androidLogForm(arg1);
          return Values.empty;
        // Selector 4 also appears in apply2: with one argument it performs a plain lookup, and
        // with two the second argument goes to lookupInFormEnvironment as the default value.
        case 4: {
          // match1 already rejects a non-Symbol for this selector. The cast still guards direct
          // calls to apply1, turning a ClassCastException into a WrongType that names the
          // procedure and argument position 1.
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          return this.$main.lookupInFormEnvironment(symbol);
        }
        // The same cast-and-report pattern as selector 4, under the name
        // "is-bound-in-form-environment".
        case 6: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
          }
          // The primitive boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE constant,
          // because apply1 must return an Object.
          return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
        // Selectors 11, 12 and 13 call helpers whose results are ignored, and each returns
        // Values.empty.
        case 11:
          $main.addToFormDoAfterCreation(arg1);
          return Values.empty;
        case 12:
          $main.sendError(arg1);
          return Values.empty;
        case 13:
          $main.processException(arg1);
          return Values.empty;
        // lambda6 and lambda8 are the only lambdas taking an argument, which is why selectors 22
        // and 23 are missing from apply0.
        case 22:  return Screen_Payment.lambda6(arg1);
        case 23:  return Screen_Payment.lambda8(arg1);
        // Selectors 178 and 230 are instance event handlers that receive their single event
        // argument unconverted.
        case 178:  return $main.Web_Viewer1$ProgressChanged(arg1);
        case 230:  return $main.ComponentToImage1$Created(arg1);
        default: return super.apply1(proc, arg1);
      }
    } catch (Throwable undeclared$) {
      // rethrow$ never returns. The throw keyword is there so the compiler sees that this path
      // does not fall through.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Selectors 1, 2, 11, 12, 13, 22, 23, 178 and 230 accept any argument. The apply1 targets
   * receive it as an Object.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    // Each accepted case stores the argument in value1, the procedure in proc, and an argument
    // count of 1 in pc, then returns 0 to report the match.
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
        // A rejected argument returns before anything is written into ctx. -786431 identifies
        // argument 1 as the mismatch, using the same value that match2 and match4 use for a bad
        // first argument.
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
      case 22:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 23:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 178:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 230:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      // Unlisted selectors, including the zero- and multi-argument ones, are handed to
      // ModuleBody's own match1.
      default:
        return super.match1(proc, arg1, ctx);
    }
  }

  /**
   * Handles two-argument selectors. Checked exceptions from targets are passed through rethrow$,
   * as in apply1.
   */
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
    try {
      switch (proc.selector) {
        // This Symbol cast reports failures as "add-to-form-environment" at position 1, and arg2
        // is passed along unconverted as the value.
        case 3: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          // The value is bound under the symbol, and Values.empty is returned because the call has
          // no useful result.
          this.$main.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          // This overload takes arg2 as well as the symbol, unlike the one-argument lookup in
          // apply1.
          return this.$main.lookupInFormEnvironment(symbol, arg2);
        }
        // Selector 7 follows the same cast pattern, reported as "add-to-global-var-environment".
        case 7: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          this.$main.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }
        // Selectors 8 and 10 pass both arguments as plain Objects, and each returns Values.empty.
        case 8:
          $main.addToEvents(arg1, arg2);
          return Values.empty;
        case 10:
          $main.addToGlobalVars(arg1, arg2);
          return Values.empty;
        // The result of lookupHandler is returned directly to the caller.
        case 16:  return $main.lookupHandler(arg1, arg2);
        // These two GotResponse handlers receive their two event arguments unconverted.
        case 226: return $main.QR_Code1$GotResponse(arg1,arg2);
        case 229: return $main.OCR1$GotResponse(arg1,arg2);
        default: return super.apply2(proc, arg1, arg2);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Only selectors 3, 4 and 7 require a Symbol first argument, matching the casts in apply2. The
   * other selectors accept any pair, and every accepted case records pc = 2.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch (proc.selector) {
      case 3:
        // Returns before any slot is filled, so a rejected call leaves value1 and value2 as they
        // were.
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
      // No type checks are made here, because the targets for selectors 8, 10, 16, 226 and 229
      // take Objects.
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
      case 226:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 229:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      default:
        return super.match2(proc, arg1, arg2, ctx);
    }
  }

  /**
   * Handles four-argument selectors, including the generic event dispatchers and the four-argument
   * event handlers. Exceptions are passed through rethrow$ as in apply1.
   */
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      switch (proc.selector) {
        case 9:
          // All four arguments are passed as Objects, and Values.empty is returned.
          $main.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        // The four casts run in order, and the first failure throws a WrongType with that
        // argument's position. With arg2 an Integer and arg4 a String, the error names position 2,
        // and arg4 is never examined.
        case 14: {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String) arg3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          // The boolean result is boxed to a Boolean constant so it can be returned as an Object.
          return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        // Only arg1, arg2 and arg4 are cast, and the WrongType positions are 1, 2 and 4.
        case 15: {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          // arg3 is not cast, because it is only compared with Boolean.FALSE below.
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          // The flag is false only when arg3 is the Boolean.FALSE instance itself. Null,
          // Boolean.TRUE or any other object gives true.
          this.$main.dispatchGenericEvent(component, eventName, arg3 == Boolean.FALSE ? false : true, args);
          return Values.empty;
        }
        // These handlers take four event arguments and receive them unconverted, returning
        // whatever the handler returns.
        case 37:  return this.$main.Screen_Payment$ErrorOccurred(arg1, arg2, arg3, arg4);
        case 217:  return $main.Web_Savepayment$GotText(arg1, arg2, arg3, arg4);
        case 218:  return $main.Web_get_paymentacdetails$GotText(arg1, arg2, arg3, arg4);
        case 225:  return $main.UPI_Payment1$Transaction_Successful(arg1, arg2, arg3, arg4);

        // Unlisted selectors are handed to ModuleBody's own apply4.
        default: return super.apply4(proc, arg1, arg2, arg3, arg4);
      }
    } catch (Throwable undeclared$) {
      // Any Throwable from the casts or the targets leaves here unchecked. WrongType errors from
      // the casts pass through in the same way.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Stores all four arguments and records pc = 4 for each accepted selector. Only selectors 14 and
   * 15 check types.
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
        // Each check runs after the slots for the earlier arguments have been written, so a
        // rejection can leave some values stored. A Component with an Integer arg2 sets value1 and
        // then returns -786430, leaving value2 unset. The codes rise by one per position, from
        // -786431 for arg1 to -786428 for arg4.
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
      case 15:
        // Only the first two types are checked here. A non-array arg4 is accepted at match time
        // and then rejected by the cast in apply4, which throws WrongType for position 4.
        if (!(arg1 instanceof Component)) return -786431;
        ctx.value1 = arg1;
        if (!(arg2 instanceof String)) return -786430;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      // Selectors 37, 217, 218 and 225 accept any four arguments, because their handlers take
      // Objects.
      case 37:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 217:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 218:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 225:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      // Unlisted selectors are handed to ModuleBody's own match4.
      default:
        return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }
  }

  /**
   * Only selector 33 takes three arguments. Like apply0, this one declares Throwable, so it has no
   * rethrow wrapper.
   */
  public Object apply3(ModuleMethod proc, Object arg1, Object arg2, Object arg3) throws Throwable {
    switch (proc.selector) {
      // The three arguments go to the PermissionDenied handler unconverted, and its result is
      // returned.
      case 33:  return this.$main.Screen_Payment$PermissionDenied(arg1, arg2, arg3);
      default: return super.apply3(proc, arg1, arg2, arg3);
    }
  }

  public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
    switch (proc.selector) {
      // No type checks apply, so any three arguments match. pc records the count of 3.
      case 33:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.proc = proc;
        ctx.pc = 3;
        return 0;
      default:
        return super.match3(proc, arg1, arg2, arg3, ctx);
    }
  }

  // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked, so no conversion happens at run time and the original Throwable
    // is thrown unchanged. The RuntimeException return type exists only so callers can write throw
    // rethrow$(...).
    throw (T) thrown;
  }
}

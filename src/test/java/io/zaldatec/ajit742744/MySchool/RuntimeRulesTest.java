/*
 * Works on the Screen_Login that a fresh Host reaches by launching Screen1. Two helpers build
 * symbols and call YAIL primitives with a list of argument types, so the runtime coerces the
 * arguments as a block would. The tests check text and number coercion, equality, one-based list
 * items, pair lookup, how a form's procedures accept calls by argument count, and that an event
 * runs only for the component bound to that name on the form.
 */
package io.zaldatec.ajit742744.MySchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import apphost.Host;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;
import java.util.List;
import kawa.lib.strings;
import kawa.standard.Scheme;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The runtime rules the screens' jobs rest on, on a running Screen_Login. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {
  private Screen_Login login;

  @Before
  public void setUp() {
    Host host = new Host();
    host.launch(Screen1.class);
    login = (Screen_Login) host.current();
  }

  private static SimpleSymbol symbol(String name) {
    // readResolve returns the symbol registered under this name, so it matches the symbols the
    // runtime looks up.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  private static Object primitive(Object procedure, LList args, String... types) {
    Object typeList = LList.Empty;
    // Builds the list from the end because cons adds to the front. For "list", "number" this
    // yields (list number), in the same order as the arguments.
    for (int i = types.length - 1; i >= 0; i--) {
      typeList = kawa.lib.lists.cons(symbol(types[i]), typeList);
    }
    // The last argument is the name of the call used when the runtime reports an error.
    return runtime.callYailPrimitive(procedure, args, typeList, "test");
  }

  @Test
  public void coercionTurnsNumbersIntoTextAndColoursIntoSignedInts() {
    // Ten characters give the number 10. Under "text" coercion both 10s become the text "10", so
    // string=? answers true.
    Object length = primitive(strings.string$Mnlength, LList.list1("9876543210"), "text");
    assertSame(Boolean.TRUE, primitive(strings.string$Eq$Qu, LList.list2(length, IntNum.make(10)), "text", "text"));
    // Screen_Login's designer gives Notifier1 the colour 0xFE127A13 as an unsigned two-word number.
    assertEquals(0xFE127A13, login.Notifier1.BackgroundColor());
    try {
      // The text "first" cannot be coerced to a number, so the call fails with the error type
      // "Invalid arguments".
      primitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
          LList.list1("a"), LList.Empty, "make a list"), "first"), "list", "number");
      fail("text that is no number was coerced to a number");
    } catch (YailRuntimeError expected) {
      assertEquals("Invalid arguments", expected.getErrorType());
    }
  }

  @Test
  public void equalityComparesNumbersByValueAndTextExactly() {
    // Turns the Java int into a runtime number, which equals the literal 200 by value.
    Object code = runtime.sanitizeComponentData(200);
    assertSame(Boolean.TRUE, primitive(runtime.yail$Mnequal$Qu, LList.list2(code, IntNum.make(200)), "any", "any"));
    // Text that reads as a number equals that number. Text compares exactly, so case (543) and a
    // trailing space (545) both matter.
    assertSame(Boolean.TRUE, primitive(runtime.yail$Mnequal$Qu, LList.list2("200", IntNum.make(200)), "any", "any"));
    assertSame(Boolean.FALSE, primitive(runtime.yail$Mnequal$Qu, LList.list2("True", "true"), "any", "any"));
    assertSame(Boolean.FALSE, primitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2("False", "False"), "any", "any"));
    assertSame(Boolean.FALSE, primitive(strings.string$Eq$Qu, LList.list2("True ", "True"), "text", "text"));
  }

  @Test
  public void listItemsCountFromOneAndLookupsFindPairs() {
    // An empty type list means the runtime coerces nothing.
    Object list = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("dev", "push"), LList.Empty, "");
    // Items count from 1, so item 2 is "push". Item 3 of two items fails, and the error message
    // names the index.
    assertEquals("push", primitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, IntNum.make(2)), "list", "number"));
    try {
      primitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, IntNum.make(3)), "list", "number");
      fail("item 3 of a two-item list");
    } catch (YailRuntimeError expected) {
      assertTrue(expected.getMessage().contains("3"));
    }
    Object pair = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("sname", "Asha"), LList.Empty, "");
    Object alist = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1(pair), LList.Empty, "");
    // Lookup returns the second item of the pair whose first item is the key, or the given default
    // when no pair matches.
    assertEquals("Asha", primitive(runtime.yail$Mnalist$Mnlookup, LList.list3("sname", alist, "not found"),
        "any", "list", "any"));
    assertEquals("not found", primitive(runtime.yail$Mnalist$Mnlookup, LList.list3("ename", alist, "not found"),
        "any", "list", "any"));
  }

  @Test
  public void selectorsDispatchByArity() throws Throwable {
    // One argument looks up a name; a second argument is the default returned for an unbound name.
    // Three arguments are refused.
    Object form = login.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Screen_Login"));
    assertSame(login, form);
    assertEquals("fallback", login.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("NoSuchThing"), "fallback"));
    assertSame(Boolean.TRUE, login.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] {symbol("Web1")}));
    try {
      login.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {symbol("Web1"), "a", "b"});
      fail("three arguments for a procedure of one or two");
    } catch (RuntimeException expected) {
      // wrong number of arguments
    }
    // An event handler runs through Scheme's apply, as dispatchEvent calls it.
    login.Text_Box_MobileNo.Text("123");
    // Runs the click handler the way dispatchEvent does. "123" is rejected with the same toast as
    // in the last test.
    Scheme.apply.apply2(login.Btn_MobileNo$Click, LList.Empty);
    assertEquals("Wrong Mobile No.", ShadowToast.getTextOfLatestToast());
    // Every screen's dispatch procedures match the calls that their apply takes.
    for (Class<? extends Activity> type : List.of(Screen1.class, Screen_CrashCourse.class, Screen_LockA.class,
        Screen_LockM.class, Screen_Login.class, Screen_Main.class, Screen_PYPaper.class, Screen_Payment.class,
        Screen_Profile.class, Screen_Registration.class, Screen_ebookchapter.class, Screen_videoMain.class,
        WebGoogle.class)) {
      String name = type.getSimpleName();
      // Creates each screen object without running its onCreate, which is enough to reach its
      // public procedure fields.
      Object screen = Robolectric.buildActivity(type).get();
      CallContext context = new CallContext();
      ModuleMethod event = (ModuleMethod) type.getField("dispatchEvent").get(screen);
      // A match result of 0 means the procedure accepts that call: four arguments for
      // dispatchEvent and dispatchGenericEvent, one for process-exception.
      assertEquals(name, 0, event.module.match4(event, login, "Screen_Login", "Initialize", new Object[0], context));
      ModuleMethod generic = (ModuleMethod) type.getField("dispatchGenericEvent").get(screen);
      assertEquals(name, 0, generic.module.match4(generic, login, "Initialize", Boolean.TRUE, new Object[0], context));
      ModuleMethod exception = (ModuleMethod) type.getField("process$Mnexception").get(screen);
      assertEquals(name, 0, exception.module.match1(exception, new YailRuntimeError("m", "Runtime Error"), context));
    }
  }

  @Test
  public void eventsReachOnlyTheComponentBoundToTheName() {
    login.Text_Box_MobileNo.Text("12");
    // dispatchEvent returns true only when a handler ran.
    assertTrue(EventDispatcher.dispatchEvent(login.Btn_MobileNo, "Click"));
    assertEquals("Wrong Mobile No.", ShadowToast.getTextOfLatestToast());
    ShadowToast.reset();
    // A new button is not bound to any name on the form, so its click finds no handler. An event
    // name with no handler does not run either, and neither call shows a toast.
    Button stranger = new Button(login.Vertical_Arrangement1);
    assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
    assertFalse(EventDispatcher.dispatchEvent(login.Btn_MobileNo, "LongClick"));
    assertEquals(0, ShadowToast.shownToastCount());
  }
}

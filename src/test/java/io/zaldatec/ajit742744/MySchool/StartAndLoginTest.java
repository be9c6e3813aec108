/*
 * Robolectric tests of Screen1 and the login screen: the first screen checks the network and any
 * stored user, and a login with a mobile number decides which screen opens next. Two static
 * helpers are shared with the other tests. global reads a screen's global variable, and stored
 * reads a value kept in TinyDB1. home logs in with a known mobile so that another test starts on
 * Home.
 */
package io.zaldatec.ajit742744.MySchool;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import apphost.Host;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Screen1 and Screen_Login, started and used as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
  private Host host;

  @Before
  public void setUp() {
    host = new Host();
  }

  /**
   * Reads the screen's public environment field by reflection and looks the name up there.
   * readResolve gives the interned symbol, so the lookup matches the key the screen defined. A
   * missing field throws.
   */
  static Object global(Form screen, String name) throws Exception {
    Environment globals = (Environment) screen.getClass().getField("global$Mnvar$Mnenvironment").get(screen);
    return globals.get((SimpleSymbol) new SimpleSymbol(name).readResolve());
  }

  /**
   * Values are kept as JSON text, so a stored id reads back as "\"1001\""; a tag that was never
   * stored gives null.
   */
  static String stored(String tag) {
    return RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE)
        .getString(tag, null);
  }

  /** Logs in from the start with a known mobile number: the app is then on Home (Screen_Main). */
  static void home(Host host) {
    host.launch(Screen1.class);
    host.type("Text_Box_MobileNo", "9876543210");
    host.click("Btn_MobileNo");
  }

  private void login(String mobile) {
    host.launch(Screen1.class);
    host.type("Text_Box_MobileNo", mobile);
    host.click("Btn_MobileNo");
  }

  @Test
  public void screen1WithoutNetworkSaysNoInternet() {
    host.network(false);
    host.launch(Screen1.class);
    assertEquals("Screen1", host.screenName());
    assertEquals("No internet", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void screen1WithoutStoredUserOpensLoginWithDeviceAndPushIds() throws Exception {
    host.launch(Screen1.class);
    assertEquals("Screen_Login", host.screenName());
    assertEquals(Host.DEVICE_ID, global(host.current(), "g$deviceid"));
    // The login screen receives the push service's user id as well as the device id.
    assertEquals(Screen1.Screen1.Push_Notifications1.GetUserId(), global(host.current(), "g$playerid"));
  }

  @Test
  public void screen1WithStoredUserOpensWhatTheLoginAnswerSays() {
    login("9876543210");
    host.restart(Screen1.class);
    assertEquals("Screen_Main", host.screenName());
    // Home's start value is [device id, push user id].
    assertEquals(List.of(Host.DEVICE_ID, Screen1.Screen1.Push_Notifications1.GetUserId()),
        YailList.items(host.current().getStartValue()));
    // Each stored id gets its own answer from the login check: 1002 opens Screen_LockA and 1003
    // opens Screen_LockM.
    host.store("appuserid", "\"1002\"");
    host.restart(Screen1.class);
    assertEquals("Screen_LockA", host.screenName());
    host.store("appuserid", "\"1003\"");
    host.restart(Screen1.class);
    assertEquals("Screen_LockM", host.screenName());
  }

  @Test
  public void knownMobileStoresTheUserAndOpensMain() {
    login("9876543210");
    assertEquals("\"1001\"", stored("appuserid"));
    assertEquals("Screen_Main", host.screenName());
    assertEquals(List.of(Host.DEVICE_ID, Screen1.Screen1.Push_Notifications1.GetUserId()),
        YailList.items(host.current().getStartValue()));
  }

  @Test
  public void unknownMobileOpensRegistrationWithDevicePushAndMobile() throws Exception {
    // An unknown mobile stores nothing and passes the device id, push id and mobile number on to
    // registration.
    login("9000000001");
    assertEquals(null, stored("appuserid"));
    assertEquals("Screen_Registration", host.screenName());
    assertEquals(Host.DEVICE_ID, global(host.current(), "g$deviceid"));
    assertEquals(Screen1.Screen1.Push_Notifications1.GetUserId(), global(host.current(), "g$playerid"));
    assertEquals("9000000001", global(host.current(), "g$mobile"));
  }

  @Test
  public void wrongLengthOrNoNetworkSendsNothing() {
    // Five digits are rejected before anything is sent; afterwards a valid number is blocked by
    // the missing network, and no user id is stored in either case.
    login("98765");
    assertEquals("Wrong Mobile No.", ShadowToast.getTextOfLatestToast());
    host.network(false);
    host.type("Text_Box_MobileNo", "9876543210");
    host.click("Btn_MobileNo");
    assertEquals("No internet", ShadowToast.getTextOfLatestToast());
    assertEquals(null, stored("appuserid"));
  }
}

/*
 * Robolectric tests that drive the app through a Host from Screen1 and a login to Screen_Main,
 * then check what Home shows and where its cards, buttons, side menu and bottom navigation lead.
 * The login helper launches Screen1, types a mobile number, presses the login button and asserts
 * that Home is current. The opened helper checks the screen that was reached, and its start value
 * when one is given, then goes back so the next step starts from Home again.
 */
package io.zaldatec.ajit742744.MySchool;

import static io.zaldatec.ajit742744.MySchool.StartAndLoginTest.global;
import static io.zaldatec.ajit742744.MySchool.StartAndLoginTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import apphost.Host;
import com.google.appinventor.components.runtime.util.YailList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Screen_Main's jobs, from the start and a login with a known mobile. */
@RunWith(RobolectricTestRunner.class)
public class Screen_MainTest {
  /**
   * Replaced in setUp before each test, so no screen stack carries over from one test to the next.
   */
  private Host host;

  @Before
  public void setUp() {
    host = new Host();
  }

  /**
   * Fails on the screen-name assertion, not later, when the mobile does not lead to Home.
   */
  private Screen_Main login(String mobile) {
    host.launch(Screen1.class);
    host.type("Text_Box_MobileNo", mobile);
    host.click("Btn_MobileNo");
    assertEquals("Screen_Main", host.screenName());
    return (Screen_Main) host.current();
  }

  /** The screen opened, with that start value when one is given; then back on Home. */
  private void opened(String screen, String... startValue) {
    assertEquals(screen, host.screenName());
    // With no start value given, only the screen name is checked; otherwise the start value's
    // items are compared in order, for example ["2", "Chemistry"].
    if (startValue.length > 0) {
      assertEquals(List.of(startValue), YailList.items(host.current().getStartValue()));
    }
    // Going back must return to Home, not close the app, or the following clicks would miss their
    // buttons.
    host.back();
    assertEquals("Screen_Main", host.screenName());
  }

  @Test
  public void homeShowsNameNotificationCountAndSubjects() {
    Screen_Main main = login("9876543210");
    assertEquals("Asha Verma", main.Label_name.Text());
    assertEquals("2", main.Label_notificationcount.Text());
    assertEquals("Physics", main.Label_subject1.Text());
    assertEquals("Mathematics", main.Label_subject3.Text());
    assertTrue(main.Card_subject3.Visible());
  }

  @Test
  public void bellShowsTheNotificationsOrNone() {
    // This mobile has no notifications, so the bell gives a toast; after Logout the same screen
    // takes a second login whose two notifications are joined by a newline in one dialog.
    Screen_Main main = login("9876543212");
    assertEquals("0", main.Label_notificationcount.Text());
    host.click("Image_notification");
    assertEquals("No notification", ShadowToast.getTextOfLatestToast());
    host.menu("Logout");
    host.type("Text_Box_MobileNo", "9876543210");
    host.click("Btn_MobileNo");
    host.click("Image_notification");
    assertEquals("Holiday: School is closed on Friday\nMock test: Mock test 3 is on Monday",
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
  }

  @Test
  public void cardSelectsTheSubjectThatEbookAndPapersOpen() {
    Screen_Main main = login("9876543210");
    host.card("Chemistry");
    // Picking a card recolours the cards, so the first two no longer share a background colour.
    assertFalse(main.Card_subject1.BackgroundColor() == main.Card_subject2.BackgroundColor());
    host.click("Btn_Ebook");
    // The start value pairs the selected card's position with its subject name, so Chemistry as
    // the second card gives "2".
    opened("Screen_ebookchapter", "2", "Chemistry");
    host.click("Btn_PreviousYP");
    opened("Screen_PYPaper", "2", "Chemistry");
    host.nav("E-book");
    opened("Screen_ebookchapter", "2", "Chemistry");
  }

  @Test
  public void buttonsAndMenusOpenTheirScreens() {
    login("9876543210");
    host.click("Btn_MockTest");
    opened("WebGoogle");
    host.click("Btn_Skyschoarshiptest");
    opened("Screen_Payment");
    host.menu("Crash Course");
    opened("Screen_CrashCourse");
    host.menu("Payment");
    opened("Screen_Payment");
    host.menu("Result");
    opened("WebGoogle");
    host.menu("Profile");
    // Read before opened, because opened goes back and leaves the profile screen.
    assertEquals("Asha Verma", ((Screen_Profile) host.current()).Text_Box_sname.Text());
    opened("Screen_Profile");
  }

  @Test
  public void backClosesTheAppAndLogoutForgetsTheUser() throws Exception {
    login("9876543210");
    // Back on Home closes the app instead of returning to the login screen.
    host.back();
    assertEquals("(app closed)", host.screenName());
    // The stored user makes the restart skip the login and go straight to Home.
    host.restart(Screen1.class);
    assertEquals("Screen_Main", host.screenName());
    host.menu("Logout");
    assertEquals("Screen_Login", host.screenName());
    assertEquals(null, stored("appuserid"));
    // Logout forgets the stored user id, yet the login screen still receives the device id.
    assertEquals(Host.DEVICE_ID, global(host.current(), "g$deviceid"));
  }

  @Test
  public void withoutNetworkHomeSaysNoInternet() {
    login("9876543210");
    host.network(false);
    // Recreating Home while offline shows the toast and leaves the name label empty.
    host.recreate();
    assertEquals("No internet", ShadowToast.getTextOfLatestToast());
    assertEquals("", ((Screen_Main) host.current()).Label_name.Text());
  }
}

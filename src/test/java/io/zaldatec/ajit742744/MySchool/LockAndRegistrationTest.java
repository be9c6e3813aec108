/*
 * Drives the app through a Host harness, using a fresh Host for each test. The first two tests
 * store a user id and check that starting Screen1 sends locked or mobile-bound accounts to their
 * lock screens with the right message. The other two reach Screen_Registration through Screen1's
 * mobile-number step. They then check that a full form stores a new id and ends on Screen_Main,
 * and that a form with no name is refused.
 */
package io.zaldatec.ajit742744.MySchool;

import static io.zaldatec.ajit742744.MySchool.StartAndLoginTest.stored;
import static org.junit.Assert.assertEquals;

import apphost.Host;
import com.google.appinventor.components.runtime.util.YailList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Screen_LockA, Screen_LockM and Screen_Registration, reached from Screen1 and Screen_Login. */
@RunWith(RobolectricTestRunner.class)
public class LockAndRegistrationTest {
  private Host host;

  @Before
  public void setUp() {
    host = new Host();
  }

  @Test
  public void lockedStudentSeesLockA() {
    host.store("appuserid", "\"1002\"");
    host.launch(Screen1.class);
    assertEquals("Screen_LockA", host.screenName());
    assertEquals("This account is locked. Please contact the school.", ((Screen_LockA) host.current()).Label1.Text());
  }

  @Test
  public void studentBoundToAnotherMobileSeesLockM() {
    host.store("appuserid", "\"1003\"");
    host.launch(Screen1.class);
    assertEquals("Screen_LockM", host.screenName());
    assertEquals("This account is in use on another mobile.", ((Screen_LockM) host.current()).Label1.Text());
  }

  /**
   * Fails the calling test at once unless this number leads to the registration form, so every
   * caller starts on that form.
   */
  private void registrationFor(String mobile) {
    host.launch(Screen1.class);
    host.type("Text_Box_MobileNo", mobile);
    host.click("Btn_MobileNo");
    assertEquals("Screen_Registration", host.screenName());
  }

  @Test
  public void registeredStudentIsStoredAndLogsInOnTheNextStart() {
    registrationFor("9000000002");
    host.type("Text_Box_sname", "Ravi Kumar");
    host.type("Text_Box_fname", "Anil Kumar");
    host.type("Text_Box_dob", "01/01/2009");
    host.type("Text_Box_course", "Class 10 Science");
    host.click("Btn_Register");
    assertEquals("\"1004\"", stored("appuserid"));
    assertEquals("Screen_Main", host.screenName());
    // Screen_Main's start value is a two-item list: the device id first, then the
    // push-notification user id.
    assertEquals(List.of(Host.DEVICE_ID, Screen1.Screen1.Push_Notifications1.GetUserId()),
        YailList.items(host.current().getStartValue()));
    // The id stored by the registration now sends a fresh start of Screen1 straight to
    // Screen_Main.
    host.restart(Screen1.class);
    assertEquals("Screen_Main", host.screenName());
  }

  @Test
  public void emptyNameIsRefusedAndNothingIsSent() {
    registrationFor("9000000003");
    host.type("Text_Box_fname", "Anil Kumar");
    host.click("Btn_Register");
    assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
    // A null id shows that the refused form stored nothing.
    assertEquals(null, stored("appuserid"));
    assertEquals("Screen_Registration", host.screenName());
  }
}

/*
 * Logs in through Screen1 with a number that lands on Screen_Main before each test. Each test then
 * opens one screen from Main's menu or buttons, checks what it shows, and returns to Main. The
 * results test also simulates the page's load progress and a lost network, and reads Robolectric's
 * log and dialog shadows to see the progress dialog, the rewarded-ad request and the activity
 * being destroyed.
 */
package io.zaldatec.ajit742744.MySchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.webkit.WebView;
import apphost.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Screen_Profile, WebGoogle and Screen_CrashCourse, reached from Home as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileResultsAndCrashCourseTest {
  private Host host;

  @Before
  public void setUp() {
    host = new Host();
    host.launch(Screen1.class);
    host.type("Text_Box_MobileNo", "9876543210");
    host.click("Btn_MobileNo");
    assertEquals("Screen_Main", host.screenName());
  }

  @Test
  public void profileShowsTheStoredProfileReadOnlyAndBackCloses() {
    // A profile without the course key, as an older answer may have stored it.
    host.store("studentprofile", "[[[\"sname\",\"Asha Verma\"],[\"fname\",\"Ramesh Verma\"],[\"dob\",\"12/05/2008\"],"
        + "[\"smobile\",\"9876543210\"]]]");
    host.menu("Profile");
    Screen_Profile profile = (Screen_Profile) host.current();
    assertEquals("Ramesh Verma", profile.Text_Box_fname.Text());
    assertEquals("9876543210", profile.Text_Box_smobile.Text());
    // With no course key in the stored profile, the field falls back to "not found".
    assertEquals("not found", profile.Text_Box_course.Text());
    // The profile's fields are read only, so they cannot take focus.
    assertFalse(profile.Text_Box_sname.getView().isFocusable());
    // The up arrow and, after reopening, the back key both return to Screen_Main.
    host.up();
    assertEquals("Screen_Main", host.screenName());
    host.nav("Profile");
    host.back();
    assertEquals("Screen_Main", host.screenName());
  }

  @Test
  public void resultsPageShowsProgressThenAsksForTheAdAndClosesWithoutNetwork() {
    host.click("Btn_MockTest");
    WebView page = (WebView) ((WebGoogle) host.current()).Web_Viewer1.getView();
    assertEquals("http://results.example/app/mobresult.php", shadowOf(page).getLastLoadedUrl());
    // At 40 percent loaded a progress dialog is showing. At 100 percent it is dismissed and
    // exactly one rewarded-ad log entry has been written.
    host.page(40);
    Dialog progress = ShadowDialog.getLatestDialog();
    assertTrue(progress instanceof ProgressDialog && progress.isShowing());
    host.page(100);
    assertFalse(progress.isShowing());
    assertEquals(1, ShadowLog.getLogsForTag("AdmobRewardedVideo").size());
    host.back();
    host.network(false);
    // Clearing the log leaves only the lifecycle entries from reopening the results page with no
    // network. Those entries must show WebGoogle being destroyed and Screen_Main on top again.
    ShadowLog.clear();
    host.menu("Result");
    assertTrue(ShadowLog.getLogsForTag("LifecycleMonitor").stream()
        .anyMatch(log -> log.msg.contains("WebGoogle") && log.msg.endsWith("DESTROYED")));
    assertEquals("Screen_Main", host.screenName());
  }

  @Test
  public void crashCourseShowsItsTextAndBackCloses() {
    host.menu("Crash Course");
    assertEquals("Crash course: short revision classes before the board exams. Ask the school office to join.",
        ((Screen_CrashCourse) host.current()).Label1.Text());
    host.back();
    assertEquals("Screen_Main", host.screenName());
  }
}

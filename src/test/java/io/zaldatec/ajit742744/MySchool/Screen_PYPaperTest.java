/*
 * Robolectric tests of the previous-year-papers screen, opened from Home with the Physics card
 * selected. Picking a paper fills the years list, and picking a year fills that year's paper list.
 * Picking a paper from that list opens its pdf outside the app. The back key and the title-bar
 * button close the screen, and without a network the paper list stays empty.
 */
package io.zaldatec.ajit742744.MySchool;

import static org.junit.Assert.assertEquals;

import apphost.Host;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.util.YailList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Screen_PYPaper's jobs: papers, years, a year's papers, the pdf, back and no network. */
@RunWith(RobolectricTestRunner.class)
public class Screen_PYPaperTest {
  private Host host;

  @Before
  public void setUp() {
    host = new Host();
    // Each test starts logged in on Home, as the shared helper leaves the app.
    StartAndLoginTest.home(host);
  }

  /** Home's Physics card, then Previous Year Papers. */
  private void open() {
    host.card("Physics");
    host.click("Btn_PreviousYP");
  }

  /**
   * Renders a ListView's elements as a bracketed list, for example "[2019, 2020]", so a whole list
   * is checked in one comparison.
   */
  private String items(String list) {
    return YailList.items(((ListView) host.component(list)).Elements()).toString();
  }

  @Test
  public void listsTheSubjectsPapers() {
    open();
    assertEquals("Screen_PYPaper", host.screenName());
    assertEquals("[Physics board paper, Physics olympiad]", items("LV_PYPaper"));
  }

  @Test
  public void pickingAPaperListsItsYearsAndAYearItsPapers() {
    open();
    // Positions are counted from one, so 1 is "Physics board paper".
    host.pick("LV_PYPaper", 1);
    assertEquals("[2019, 2020]", items("LV_PYPYears"));
    host.pick("LV_PYPYears", 1);
    assertEquals("[Physics 2019 set A, Physics 2019 set B]", items("LV_PYPList"));
  }

  @Test
  public void pickingOneOpensItsPdf() {
    open();
    host.pick("LV_PYPaper", 1);
    host.pick("LV_PYPYears", 1);
    host.pick("LV_PYPList", 2);
    // The pdf is not opened in the app but handed outside as a VIEW intent, which the host
    // records.
    assertEquals(List.of("android.intent.action.VIEW https://myschool.example/pdf/phy-2019-b.pdf"), host.outside);
  }

  @Test
  public void backKeyOrTitleBarButtonClosesAndNoNetworkSaysSo() {
    open();
    host.back();
    assertEquals("Screen_Main", host.screenName());
    open();
    host.up();
    assertEquals("Screen_Main", host.screenName());
    host.network(false);
    open();
    assertEquals("No internet", ShadowToast.getTextOfLatestToast());
    // With the network off the screen still opens, but its paper list is empty.
    assertEquals("[]", items("LV_PYPaper"));
  }

  @Test
  public void anotherPaperReplacesTheYearsAndItsYearIsAskedFor() {
    open();
    host.pick("LV_PYPaper", 1);
    // The second pick replaces the first paper's years rather than adding to them.
    host.pick("LV_PYPaper", 2);
    assertEquals("[2020]", items("LV_PYPYears"));
    host.pick("LV_PYPYears", 1);
    assertEquals("[Olympiad 2020]", items("LV_PYPList"));
  }
}

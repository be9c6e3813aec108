package io.zaldatec.ajit742744.MySchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import apphost.Host;
import com.google.appinventor.components.runtime.Form;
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
    host.store("appuserid", "\"1001\"");
  }

  // Launched directly as Screen_Main's Previous Year Papers opens it (start value [subjectid, subjectname]),
  // until Screen_Main joins; then the lead can start these from Screen_Main.
  private void open() {
    host.launch(Screen_PYPaper.class, new Intent().putExtra(Form.START_VALUE_EXTRA, "[\"1\",\"Physics\"]"));
  }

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
    assertEquals(List.of("android.intent.action.VIEW https://myschool.example/pdf/phy-2019-b.pdf"), host.outside);
  }

  @Test
  public void backKeyOrTitleBarButtonClosesAndNoNetworkSaysSo() {
    open();
    host.back();
    assertNull(host.current());
    open();
    host.up();
    assertNull(host.current());
    host.network(false);
    open();
    assertEquals("No internet", ShadowToast.getTextOfLatestToast());
    assertEquals("[]", items("LV_PYPaper"));
  }

  @Test
  public void anotherPaperReplacesTheYearsAndItsYearIsAskedFor() {
    open();
    host.pick("LV_PYPaper", 1);
    host.pick("LV_PYPaper", 2);
    assertEquals("[2020]", items("LV_PYPYears"));
    host.pick("LV_PYPYears", 1);
    assertEquals("[Olympiad 2020]", items("LV_PYPList"));
  }
}

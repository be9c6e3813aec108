/*
 * Robolectric tests of the e-book screen, opened from Home with the Physics card. The screen's
 * title is the subject, and its list holds that subject's chapters. Picking a chapter fills the
 * exercise list, adds one card per video and cues the first video in the player. Picking an
 * exercise opens its pdf outside the app, and clicking a video card opens the video screen. The
 * tests read the screen through the host's shows() lines of the form "component: description".
 */
package io.zaldatec.ajit742744.MySchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apphost.Host;
import com.google.appinventor.components.runtime.util.YailList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Screen_ebookchapter: chapters, exercises and videos of a subject. */
@RunWith(RobolectricTestRunner.class)
public class Screen_ebookchapterTest {
  private Host host;

  @Before
  public void setUp() {
    host = new Host();
    StartAndLoginTest.home(host);
  }

  /** Home's Physics card, then E-book. */
  private void openPhysics() {
    host.card("Physics");
    host.click("Btn_Ebook");
  }

  @Test
  public void chaptersOfTheSubjectAreListedUnderItsName() {
    openPhysics();
    // The subject carried in the start value becomes the screen's title.
    assertEquals("Physics", host.current().getTitle().toString());
    assertTrue(host.shows().contains("LV_EbookChapter: list [Light, Electricity]"));
  }

  @Test
  public void pickingAChapterListsItsExercisesAndOneCardPerVideoWithTheFirstCued() {
    openPhysics();
    // Chapter 1 is Light, with two exercises and two videos.
    host.pick("LV_EbookChapter", 1);
    List<String> shows = host.shows();
    assertTrue(shows.contains("LV_EbookExercise: list [Reflection, Refraction]"));
    assertTrue(shows.contains("Vertical_Arrangement1: cards [Light: reflection, Light: refraction]"));
    assertTrue(shows.contains("Youtube_Player1: video lightvid001 (cued)"));
    // Picking another chapter replaces the exercises, the cards and the cued video rather than
    // adding to them.
    host.pick("LV_EbookChapter", 2);
    shows = host.shows();
    assertTrue(shows.contains("LV_EbookExercise: list [Ohm's law]"));
    assertTrue(shows.contains("Vertical_Arrangement1: cards [Electric current]"));
    assertTrue(shows.contains("Youtube_Player1: video elecvid0001 (cued)"));
  }

  @Test
  public void pickingAnExerciseOpensItsPdf() {
    openPhysics();
    host.pick("LV_EbookChapter", 1);
    host.pick("LV_EbookExercise", 2);
    // The pdf is recorded by the host as a VIEW intent sent outside the app.
    assertEquals(List.of("android.intent.action.VIEW https://myschool.example/pdf/light-refraction.pdf"), host.outside);
  }

  @Test
  public void clickingAVideoCardOpensVideoMain() {
    openPhysics();
    host.pick("LV_EbookChapter", 1);
    // card(2) clicks the second video card; its start value holds the video id and an empty
    // solution link.
    host.card(2);
    assertEquals("Screen_videoMain", host.screenName());
    assertEquals(List.of("lightvid002", ""), YailList.items(host.current().getStartValue()));
  }

  @Test
  public void backOrTitleBarBackClosesAndNoNetworkSaysNoInternet() {
    openPhysics();
    host.back();
    assertEquals("Screen_Main", host.screenName());
    openPhysics();
    host.up();
    assertEquals("Screen_Main", host.screenName());
    host.network(false);
    openPhysics();
    assertEquals("No internet", ShadowToast.getTextOfLatestToast());
    // Offline, the chapter list is still shown, but empty.
    assertTrue(host.shows().contains("LV_EbookChapter: list []"));
  }
}

/*
 * Robolectric tests of the lecture-video screen and the EXO_Player extension it plays through.
 * Each test launches the screen directly with the start value a video card would send. The helpers
 * read the extension's shared ExoPlayer, which is what makes it possible to see what is playing,
 * at what speed and in which arrangement. The tests cover rotation and the speed menu, pausing and
 * resuming with the app, stopping on back, and the watch-page and solution buttons. They also call
 * the extension's blocks directly with a local file, an empty path, a missing file and a web
 * address.
 */
package io.zaldatec.ajit742744.MySchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import apphost.Host;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import yt.DeepHost.EXO_Player.layout.main_layout;
import yt.DeepHost.EXO_Player.unit.ExoPlayerManager;

/** Screen_videoMain and the EXO_Player extension: a lecture video played, controlled and left. */
@RunWith(RobolectricTestRunner.class)
public class Screen_videoMainTest {
  private static final String DPP = "https://myschool.example/pdf/dpp-reflection.pdf";
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private Host host;

  @Before
  public void setUp() {
    host = new Host();
  }

  // Launched directly, as a video card of Screen_ebookchapter opens it (start value [videoid, dpp]).
  private void open(String videoId, String dpp) {
    // Builds the JSON array [videoId, dpp] as text; the values go in unescaped, so they must not
    // contain a double quote.
    Intent card = new Intent().putExtra(Form.START_VALUE_EXTRA, "[\"" + videoId + "\",\"" + dpp + "\"]");
    host.launch(Screen_videoMain.class, card);
  }

  private static SimpleExoPlayer player() {
    // The manager hands out one player for the application, so every call here looks at the same
    // player as the screen.
    return ExoPlayerManager.getSharedInstance(RuntimeEnvironment.getApplication()).getPlayer();
  }

  private static String playing() {
    // Gives the playing URI only while the player is ready and set to play; otherwise it gives
    // null. The cast assumes the media source is an extractor source.
    return player().getPlaybackState() == Player.STATE_READY && player().getPlayWhenReady()
        ? ((ExtractorMediaSource) player().getMediaSource()).getUri().toString() : null;
  }

  private boolean shown(String component) {
    // A component counts as shown when some shows() line begins with its name followed by a colon
    // and a space.
    return host.shows().stream().anyMatch(line -> line.startsWith(component + ": "));
  }

  @Test
  public void theLecturesStreamPlaysInTheScreensArrangement() {
    open("lightvid001", DPP);
    ViewGroup arrangement = (ViewGroup) ((AndroidViewComponent) host.component("Vertical_Arrangement1")).getView();
    // The arrangement holds exactly one child, the container two levels above the player view.
    assertEquals(1, arrangement.getChildCount());
    assertSame(main_layout.player.getParent().getParent(), arrangement.getChildAt(0));
    assertSame(player(), main_layout.player.getPlayer());
    assertEquals("https://www.youtube.com/videoplayback?id=lightvid001&itag=18", playing());
  }

  @Test
  public void rotateHidesAndShowsTheButtonsAndTheMenuSetsTheSpeed() {
    open("lightvid001", DPP);
    host.tap("Full screen");
    // The first tap goes full screen and hides both buttons; the second tap brings them back.
    assertFalse(shown("Btn_wyoutube") || shown("Btn_dppSolution"));
    host.tap("Full screen");
    assertTrue(shown("Btn_wyoutube") && shown("Btn_dppSolution"));
    host.tap("Speed");
    host.tap("1.5x");
    // Zero tolerance: the speed must be exactly 1.5.
    assertEquals(1.5f, player().getPlaybackParameters().speed, 0f);
  }

  @Test
  public void pauseAndResumeTheAppPauseAndResumeTheVideoAndBackStopsIt() {
    open("lightvid001", DPP);
    host.pause();
    assertFalse(player().getPlayWhenReady());
    host.resume();
    assertTrue(player().getPlayWhenReady());
    // The reference is kept because back releases the player: its media source becomes null and it
    // goes idle.
    SimpleExoPlayer lecture = player();
    host.back();
    assertNull(lecture.getMediaSource());
    assertEquals(Player.STATE_IDLE, lecture.getPlaybackState());
    assertEquals("(app closed)", host.screenName());
  }

  @Test
  public void theButtonsOpenTheWatchPageAndTheSolutionOrSayThereIsNone() {
    open("lightvid001", DPP);
    host.click("Btn_wyoutube");
    host.click("Btn_dppSolution");
    assertEquals("[android.intent.action.VIEW https://www.youtube.com/watch?v=lightvid001, "
        + "android.intent.action.VIEW " + DPP + "]", host.outside.toString());
    host.outside.clear();
    host.back();
    // An empty solution link gives a toast and sends nothing outside the app.
    open("lightvid002", "");
    host.click("Btn_dppSolution");
    assertEquals("No solution yet", ShadowToast.getTextOfLatestToast());
    assertTrue(host.outside.isEmpty());
  }

  @Test
  public void theBlocksNoScreenCallsWorkForACaller() throws Exception {
    open("lightvid001", DPP);
    File video = folder.newFile("lecture.mp4");
    Files.writeString(video.toPath(), "mp4");
    // host.call runs a block of the named component by name, with the remaining strings as its
    // arguments.
    host.call("EXO_Player1", "Exo_Player", "Vertical_Arrangement1", video.getPath());
    assertEquals("file://" + video.getPath(), playing());
    // A path given as two quote marks counts as empty and gives the "File Path Empty" toast.
    host.call("EXO_Player1", "Exo_Player", "Vertical_Arrangement1", "\"\"");
    assertEquals("File Path Empty", ShadowToast.getTextOfLatestToast());
    host.call("EXO_Player1", "Exo_Player", "Vertical_Arrangement1", video.getPath() + ".gone");
    assertEquals("File is Not Exists", ShadowToast.getTextOfLatestToast());
    host.call("EXO_Player1", "Video_Player", "Vertical_Arrangement1", "https://myschool.example/v/intro.mp4");
    assertEquals("https://myschool.example/v/intro.mp4", playing());
    // Storage_Directory resolves a relative name under a storage directory, so only the ending is
    // checked.
    assertTrue(host.call("EXO_Player1", "Storage_Directory", "Movies/a.mp4").toString().endsWith("/Movies/a.mp4"));
  }
}

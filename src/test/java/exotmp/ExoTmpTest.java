package exotmp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import apphost.Host;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.appinventor.components.runtime.*;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import yt.DeepHost.EXO_Player.EXO_Player;
import yt.DeepHost.EXO_Player.layout.control_layout;
import yt.DeepHost.EXO_Player.layout.main_layout;
import yt.DeepHost.EXO_Player.unit.ExoPlayerManager;

@RunWith(RobolectricTestRunner.class)
public class ExoTmpTest {
  public static class TestForm extends Form {
    public final List<String> events = new ArrayList<>();
    public VerticalArrangement arrangement;
    public EXO_Player exo;

    @Override public void $define() {
      arrangement = new VerticalArrangement(this);
      exo = new EXO_Player(this);
    }

    @Override public void dispatchGenericEvent(Component c, String eventName, boolean n, Object[] args) {
      events.add(eventName);
    }
  }

  @Test public void plays() {
    Host host = new Host();
    TestForm form = (TestForm) host.launch(TestForm.class);
    form.exo.YouTube_Player(form.arrangement, form.exo.Mp4_360p(), "lightvid001");
    host.settle();
    SimpleExoPlayer p = ExoPlayerManager.getSharedInstance(form).getPlayer();
    assertEquals("https://www.youtube.com/videoplayback?id=lightvid001&itag=18",
        ((ExtractorMediaSource) p.getMediaSource()).getUri().toString());
    assertEquals(Player.STATE_READY, p.getPlaybackState());
    assertTrue(p.getPlayWhenReady());
    assertSame(p, main_layout.player.getPlayer());
    assertEquals(1, ((android.view.ViewGroup) form.arrangement.getView()).getChildCount());
    System.out.println("events " + form.events);
    assertEquals(List.of("Initialize", "onVideo_Loading", "onVideo_Play"), form.events);

    control_layout.ic_rotate.performClick();
    assertTrue(form.events.contains("onFullScreen"));
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, form.getRequestedOrientation());
    control_layout.ic_rotate.performClick();
    assertTrue(form.events.contains("onExitFullScreen"));

    control_layout.ic_menu.performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Select Playback Speed", String.valueOf(shadowOf(dialog).getTitle()));
    shadowOf(dialog).clickOnItem(3);
    assertEquals(1.5f, p.getPlaybackParameters().speed, 0f);

    form.exo.Pause();
    host.settle();
    assertFalse(p.getPlayWhenReady());
    form.exo.Resume();
    host.settle();
    p.end();
    host.settle();
    System.out.println("events " + form.events);
    assertEquals("onVideo_Complete", form.events.get(form.events.size() - 1));

    form.exo.YouTube_Player(form.arrangement, form.exo.Mp4_720p(), "elecvid0001");
    host.settle();
    assertEquals("https://www.youtube.com/videoplayback?id=elecvid0001&itag=22",
        ((ExtractorMediaSource) p.getMediaSource()).getUri().toString());
    assertEquals(Player.STATE_READY, p.getPlaybackState());

    form.exo.YouTube_Player(form.arrangement, 37, "elecvid0001");
    host.settle();
    assertEquals("Video Quality Not Available", ShadowToast.getTextOfLatestToast());
    int toasts = ShadowToast.shownToastCount();
    form.exo.YouTube_Player(form.arrangement, 18, "nosuchvideo");
    host.settle();
    assertEquals(toasts, ShadowToast.shownToastCount());

    form.exo.Stop();
    assertEquals(Player.STATE_IDLE, p.getPlaybackState());
    assertNotSame(p, ExoPlayerManager.getSharedInstance(form).getPlayer());

    form.exo.Video_Player(form.arrangement, "https://example.org/a.mp4");
    host.settle();
    assertEquals(Player.STATE_READY, ExoPlayerManager.getSharedInstance(form).getPlayer().getPlaybackState());
  }
}

/*
 * An App Inventor extension component that plays video in an ExoPlayer view placed inside an
 * arrangement the caller passes in. The source can be a local file, a YouTube video id or a URL.
 * Each of the three player blocks builds a fresh layout and takes the player view it exposes. It
 * then wires the menu and rotate icons to the speed dialog and the fullscreen toggle, and replaces
 * the arrangement's children with that layout. Playback goes through the shared ExoPlayerManager;
 * Pause, Resume, Stop and the speed menu all act on that manager's player. The static fields are
 * rewritten by each construction or play call, and the two fullscreen flags record whether the
 * window is in immersive mode.
 */
package yt.DeepHost.EXO_Player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.ComponentConstants;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ReplForm;

import java.io.File;

import yt.DeepHost.EXO_Player.exo.PlayerView;
import yt.DeepHost.EXO_Player.layout.control_layout;
import yt.DeepHost.EXO_Player.layout.isReple;
import yt.DeepHost.EXO_Player.layout.main_layout;
import yt.DeepHost.EXO_Player.play.Extractor;
import yt.DeepHost.EXO_Player.play.VideoMeta;
import yt.DeepHost.EXO_Player.play.YtFile;
import yt.DeepHost.EXO_Player.unit.ExoPlayerManager;

@DesignerComponent(category = ComponentCategory.EXTENSION,
        description = "<p>SampleDev EXO Player Extension" +
                "<br><br> " +
                "<a href = \"https://videos.example/c/SampleDev\" target = \"_blank\">Youtube Channel Link</a>" +
                "<br><br> " +
                "<a href = \"https://assets.example/SampleDev/Extension/EXO%20Player/EXO_Player_Icons.zip\" target = \"_blank\"><b>Download - Assets Icons.zip<b></a>" +
                " <br><br> <b>Note : <b> You Need to export this zip file and upload all icons in your project assets. <br><br> <a href = \"https://videos.example/watch?v=sample\" target = \"_blank\"><b>How to Upload File<b></a>" +
                "<br><br>" +
                "</p>",
        iconName = "https://assets.example/ic.png",
        nonVisible = true,
        version = 6)
@SimpleObject(external = true)
@UsesLibraries(libraries = "exoplayer-core.jar,exoplayer-dash.jar,exoplayer-hls.jar,exoplayer-streaming.jar")
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.ACCESS_NETWORK_STATE,android.permission.READ_EXTERNAL_STORAGE")
@SuppressWarnings("deprecation")

public class EXO_Player extends AndroidNonvisibleComponent implements Component {

    public static String Video_ID = "";
    public static final int VERSION = 1;
    public static ComponentContainer container;
    public static Context context;
    public static PlayerView mPlayerView;
    private ViewGroup arrangement;

    /**
     * Read only by startWindowFullscreen. Orientation is forced to sensor landscape only while
     * this equals 1, which is its starting value.
     */
    public static int SCREEN_TYPE = 1;


    /**
     * VIDEO_ID and mLink are set together: mLink is BASE_URL followed by /watch?v= and the id. For
     * example, id abc gives BASE_URL + /watch?v=abc, and the constructor builds it with an empty
     * id.
     */
    private String VIDEO_ID = "";
    private String BASE_URL = "https://www.youtube.com";

    private String mLink;

    public static Component click_component;

    /**
     * fullscreen and speed_fullscreen are always set together in this class. The speed dialog
     * reads speed_fullscreen after a choice to decide whether to reapply fullscreen.
     */
    boolean fullscreen = false;
    boolean speed_fullscreen = false;

    public Activity activity;

    public EXO_Player(final ComponentContainer container) {

        super(container.$form());
        // This writes the static field even though it goes through this, so every instance sees
        // the container of the one built last.
        this.container = container;
        context = container.$context();
        // $context() is used here as the Activity, whose window flags and requested orientation
        // the fullscreen methods change.
        activity = container.$context();

        mLink = BASE_URL + "/watch?v=" + VIDEO_ID;

        // The onVideo_* events are fired from static methods, so they go to whichever instance was
        // constructed last.
        click_component = this;

        // isRepl is only ever set to true here, never reset. Once it is set, every player block
        // attaches its layout only if the AppInventor property is true, and otherwise shows a
        // toast.
        if (container.$form() instanceof ReplForm) {
            isReple.isRepl = true;
        }


    }

    /**
     *********************************** Block Property *******************************************
     *
     */

    @SimpleProperty
    public int Automatic() {
        return ComponentConstants.LENGTH_PREFERRED;
    }

    @SimpleProperty
    public int Fill_Parent() {
        return ComponentConstants.LENGTH_FILL_PARENT;
    }


    /**
     * A null path returns silently. An empty path or a file that does not exist shows a toast and
     * builds nothing.
     */
    @SimpleFunction(description = "Only Video File Path")
    public void Exo_Player(AndroidViewComponent component, String filepath) {

        if (filepath != null) {
            if (!filepath.isEmpty()) {
                File file = new File(filepath);
                if (file.exists()) {


                    // Both flags are reset because a new layout is built below, so the first tap
                    // on its rotate icon enters fullscreen.
                    fullscreen = false;
                    speed_fullscreen = false;


                    // Uri.fromFile yields a file-scheme Uri for the path, which DataSpec wraps for
                    // FileDataSource.open.
                    Uri uri = Uri.fromFile(new File(filepath));
                    DataSpec dataSpec = new DataSpec(uri);
                    // The data source is opened here, ahead of time, so that getUri below can
                    // return the opened file's Uri, and closed once that is read. If open fails,
                    // the stack trace is printed and setup carries on regardless.
                    final FileDataSource fileDataSource = new FileDataSource();
                    try {
                        fileDataSource.open(dataSpec);
                    } catch (FileDataSource.FileDataSourceException e) {
                        e.printStackTrace();
                    }

                    // This factory always returns the same FileDataSource instance rather than a
                    // new one for each call.
                    DataSource.Factory factory = new DataSource.Factory() {
                        @Override
                        public DataSource createDataSource() {
                            return fileDataSource;
                        }
                    };


                    Uri videoUri = fileDataSource.getUri();
                    try {
                        fileDataSource.close();
                    } catch (FileDataSource.FileDataSourceException e) {
                        e.printStackTrace();
                    }
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    // The null handler and null listener mean this media source reports no load
                    // events. DefaultExtractorsFactory picks the container format by sniffing the
                    // file.
                    MediaSource videoSource = new ExtractorMediaSource(videoUri, factory, extractorsFactory, null, null);


                    // This wrapper fills its parent so the player layout takes up the whole
                    // arrangement it is added to.
                    LinearLayout layout_LL = new LinearLayout(context);
                    layout_LL.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

                    // mPlayerView and the control icons are read from static fields of main_layout
                    // and control_layout after this call. They therefore refer to whatever those
                    // classes hold once this layout is built.
                    layout_LL.addView(main_layout.layout(container.$context()));

                    mPlayerView = main_layout.player;

                    control_layout.ic_menu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            selectPlayBack();

                        }
                    });

                    // startWindowFullscreen and exitWindowFullscreen already set both flags, so
                    // the assignments after them here repeat the same values.
                    control_layout.ic_rotate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (!fullscreen) {
                                startWindowFullscreen();
                                fullscreen = true;
                                speed_fullscreen = true;
                            } else {
                                exitWindowFullscreen();
                                fullscreen = false;
                                speed_fullscreen = false;
                            }

                        }
                    });


                    // In the REPL the layout is attached only when the AppInventor property is
                    // set. Outside the REPL it is always attached.
                    if (isReple.isRepl == true) {
                        if (isReple.appInventor == true) {

                            // The component's view must be a ViewGroup, or this cast throws
                            // ClassCastException. removeAllViews drops any earlier player layout
                            // before the new one is added.
                            arrangement = (ViewGroup) component.getView();
                            arrangement.removeAllViews();
                            arrangement.addView(layout_LL);

                        } else {
                            Toast.makeText(context.getApplicationContext(), "Live Testing Not Support", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        arrangement = (ViewGroup) component.getView();
                        arrangement.removeAllViews();
                        arrangement.addView(layout_LL);
                    }


                    // The shared manager owns the player. This view only borrows the manager's
                    // player, and the three player blocks (Exo_Player, YouTube_Player and
                    // Video_Player) all do the same.
                    mPlayerView.setPlayer(ExoPlayerManager.getSharedInstance(container.$context()).getPlayerView().getPlayer());
                    // The view is given the manager's player first, then the source is prepared,
                    // then the manager's listener is added. This is the same three-step order used
                    // by Play_Video and playVideo.
                    ExoPlayerManager.getSharedInstance(container.$context()).Prepare(videoSource);
                    ExoPlayerManager.getSharedInstance(context).addListener();

                } else {
                    Toast.makeText(context.getApplicationContext(), "File is Not Exists", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context.getApplicationContext(), "File Path Empty", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Video_Quality is the key looked up in the extractor's result, and Mp4_360p and Mp4_720p
     * supply keys for it. A null id returns silently, while an empty id shows a toast.
     */
    @SimpleFunction(description = "Only YouTube Video ID")
    public void YouTube_Player(AndroidViewComponent component,
                               int Video_Quality,
                               String videoId) {
        if (videoId != null) {
            if (!videoId.isEmpty()) {

                fullscreen = false;
                speed_fullscreen = false;

                VIDEO_ID = videoId;
                mLink = BASE_URL + "/watch?v=" + VIDEO_ID;

                LinearLayout layout_LL = new LinearLayout(context);
                layout_LL.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));


                layout_LL.addView(main_layout.layout(context));

                // Extraction starts before mPlayerView is reassigned below. playVideo reads
                // mPlayerView only when the extractor's callback runs, so it uses whatever that
                // static field holds at that moment.
                extractYoutubeUrl(Video_Quality);


                mPlayerView = main_layout.player;

                control_layout.ic_menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        selectPlayBack();

                    }
                });

                control_layout.ic_rotate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!fullscreen) {
                            startWindowFullscreen();
                            fullscreen = true;
                            speed_fullscreen = true;
                        } else {
                            exitWindowFullscreen();
                            fullscreen = false;
                            speed_fullscreen = false;
                        }

                    }
                });

                if (isReple.isRepl == true) {
                    if (isReple.appInventor == true) {

                        arrangement = (ViewGroup) component.getView();
                        arrangement.removeAllViews();
                        arrangement.addView(layout_LL);

                    } else {
                        Toast.makeText(context.getApplicationContext(), "Live Testing Not Support", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    arrangement = (ViewGroup) component.getView();
                    arrangement.removeAllViews();
                    arrangement.addView(layout_LL);
                }


            } else {
                Toast.makeText(context.getApplicationContext(), "Video ID Empty", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The url is not checked for null or empty and is handed to the manager's playStream
     * unchanged.
     */
    @SimpleFunction(description = "Only Video URL")
    public void Video_Player(AndroidViewComponent component,
                             String url
    ) {

        fullscreen = false;
        speed_fullscreen = false;

        LinearLayout layout_LL = new LinearLayout(context);
        layout_LL.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        layout_LL.addView(main_layout.layout(context));

        mPlayerView = main_layout.player;

        control_layout.ic_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectPlayBack();

            }
        });

        control_layout.ic_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!fullscreen) {
                    startWindowFullscreen();
                    fullscreen = true;
                    speed_fullscreen = true;
                } else {
                    exitWindowFullscreen();
                    fullscreen = false;
                    speed_fullscreen = false;
                }

            }
        });


        if (isReple.isRepl == true) {
            if (isReple.appInventor == true) {

                // Playback starts before the layout is attached. In the REPL without the
                // AppInventor property, nothing is played.
                Play_Video(url);

                arrangement = (ViewGroup) component.getView();
                arrangement.removeAllViews();
                arrangement.addView(layout_LL);

            } else {
                Toast.makeText(context.getApplicationContext(), "Live Testing Not Support", Toast.LENGTH_SHORT).show();
            }

        } else {

            Play_Video(url);
            arrangement = (ViewGroup) component.getView();
            arrangement.removeAllViews();
            arrangement.addView(layout_LL);

        }

    }

    /**
     * These three events are static and dispatch to click_component, which the constructor sets.
     */
    @SimpleEvent
    public static void onVideo_Loading() {
        EventDispatcher.dispatchEvent(click_component, "onVideo_Loading");
    }

    @SimpleEvent
    public static void onVideo_Play() {
        EventDispatcher.dispatchEvent(click_component, "onVideo_Play");
    }

    @SimpleEvent
    public static void onVideo_Complete() {
        EventDispatcher.dispatchEvent(click_component, "onVideo_Complete");
    }


    /**
     * Attaches the shared player to the current view, starts the stream through the manager, then
     * registers the manager's listener.
     */
    private void Play_Video(String url) {
        mPlayerView.setPlayer(ExoPlayerManager.getSharedInstance(container.$context()).getPlayerView().getPlayer());
        ExoPlayerManager.getSharedInstance(container.$context()).playStream(url);
        ExoPlayerManager.getSharedInstance(context).addListener();
    }

    /**
     * Unlike the other play paths, this builds its own player instead of using the manager's.
     * Pause, Resume, Stop and playbackSpeed go through the manager, so they do not reach this
     * player.
     */
    private void Play_Music(String url) {
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        TrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        // The second argument of DefaultDataSourceFactory is the user-agent string; here it is the
        // bandwidth meter's string form.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, bandwidthMeter + "");
        final Uri audioUri = Uri.parse(url);
        final MediaSource audioSource = new ExtractorMediaSource(audioUri, dataSourceFactory, extractorsFactory, new Handler(), null);
        ExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector(adaptiveTrackSelectionFactory));
        exoPlayer.prepare(audioSource);
        exoPlayer.setPlayWhenReady(true);
        mPlayerView.setPlayer(exoPlayer);
    }

    /**
     * onFullScreen is dispatched before the window changes. The immersive-sticky flags hide the
     * status and navigation bars, and FLAG_FULLSCREEN is added on top of them.
     */
    @SimpleFunction
    public void startWindowFullscreen() {

        fullscreen = true;
        speed_fullscreen = true;

        onFullScreen();
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (SCREEN_TYPE == 1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }


    }

    /**
     * onExitFullScreen is dispatched first. The system UI is then made visible and the orientation
     * is forced to portrait, whatever it was before fullscreen.
     */
    @SimpleFunction
    public void exitWindowFullscreen() {

        fullscreen = false;
        speed_fullscreen = false;

        onExitFullScreen();
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //***********************************" Playback Speed Menu "*******************************************\\

    private void selectPlayBack() {

        AlertDialog.Builder builder = new AlertDialog.Builder(container.$context());
        builder.setTitle("Select Playback Speed");
        builder.setItems(new String[]{"0.75x",
                        "Normal",
                        "1.25x",
                        "1.5x",
                        "2x"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int position) {
                        selectPlayBack(EXO_Player.this, dialog, position);
                        if (speed_fullscreen) {
                            startWindowFullscreen();
                        }
                    }
                });
        builder.create().show();
    }

    /**
     * The dialog argument is not read. A position outside 0 to 4 matches no case and leaves the
     * speed unchanged; position 2, for example, sets 1.25f.
     */
    public static void selectPlayBack(EXO_Player player, DialogInterface dialog, int position) {
        switch (position) {
            case 0:
                player.playbackSpeed(0.75f);
                break;
            case 1:
                player.playbackSpeed(1f);
                break;
            case 2:
                player.playbackSpeed(1.25f);
                break;
            case 3:
                player.playbackSpeed(1.5f);
                break;
            case 4:
                player.playbackSpeed(2f);
                break;
        }
    }

    /**
     * PlaybackParameters takes speed and pitch, and passing pitch 1f changes tempo only. This acts
     * on the manager's player, so it affects whatever that shared player is playing.
     */
    public void playbackSpeed(float speed) {

        ExoPlayerManager.getSharedInstance(container.$context()).getSimpleExoPlayerView().getPlayer().
                setPlaybackParameters(new PlaybackParameters(speed, 1f));
    }

    //***********************************" YouTube Quality "*******************************************\\

    private void extractYoutubeUrl(final int videoQuality) {

        // The extractor reports its result through onExtractionComplete, so playback starts only
        // after the extractor delivers its files there, not when this method or extract returns.
        // A null ytFiles leaves the player without a stream and shows no message.
        @SuppressLint("StaticFieldLeak") Extractor extractor = new Extractor(container.$context()) {
            @Override
            protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
                if (ytFiles != null) {
                    try {
                        // If videoQuality is not a key in ytFiles, get returns null and getUrl
                        // throws NullPointerException. The catch turns that into a toast; for
                        // example, key 22 missing from the result shows Video Quality Not
                        // Available.
                        playVideo(ytFiles.get(videoQuality).getUrl());
                    } catch (Exception e) {
                        Toast.makeText(context.getApplicationContext(), "Video Quality Not Available", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        extractor.extract(mLink, true, true);

    }


    /**
     * Follows the same order as Play_Video: attach the shared player to mPlayerView, play the
     * extracted stream URL, then register the listener.
     */
    private void playVideo(String downloadUrl) {
        mPlayerView.setPlayer(ExoPlayerManager.getSharedInstance(container.$context()).getPlayerView().getPlayer());
        ExoPlayerManager.getSharedInstance(container.$context()).playStream(downloadUrl);
        ExoPlayerManager.getSharedInstance(context).addListener();
    }

    /**
     * Unlike the static onVideo_* events, these two dispatch to the instance whose fullscreen
     * method ran.
     */
    @SimpleEvent(description = "SampleDev - Default_Link Extension ")
    public void onFullScreen() {
        EventDispatcher.dispatchEvent(EXO_Player.this, "onFullScreen");
    }

    @SimpleEvent(description = "SampleDev - Default_Link Extension ")
    public void onExitFullScreen() {
        EventDispatcher.dispatchEvent(EXO_Player.this, "onExitFullScreen");
    }

    /**
     * Pause, Resume and Stop first leave fullscreen. They then touch the manager only once
     * mPlayerView is non-null, that is, after any instance has run a player block.
     */
    @SimpleFunction
    public void Pause() {
        if (fullscreen) {
            exitWindowFullscreen();
            fullscreen = false;
            speed_fullscreen = false;
        }
        if (mPlayerView != null)
            ExoPlayerManager.getSharedInstance(context).Pause();
    }

    @SimpleFunction
    public void Resume() {
        if (fullscreen) {
            exitWindowFullscreen();
            fullscreen = false;
            speed_fullscreen = false;
        }
        if (mPlayerView != null)
            ExoPlayerManager.getSharedInstance(context).Resume();
    }


    /**
     * destroyPlayer is called on the shared manager, so this stops playback for every view that
     * borrowed its player.
     */
    @SimpleFunction
    public void Stop() {
        if (fullscreen) {
            exitWindowFullscreen();
            fullscreen = false;
            speed_fullscreen = false;
        }
        if (fullscreen) {
            exitWindowFullscreen();
            fullscreen = false;
            speed_fullscreen = false;
        }
        if (mPlayerView != null)
            ExoPlayerManager.getSharedInstance(context).destroyPlayer();
    }

    /**
     * 18 and 22 are used only as keys for the ytFiles lookup in extractYoutubeUrl, passed in as
     * Video_Quality.
     */
    @SimpleProperty
    public int Mp4_360p() {
        return 18;
    }

    @SimpleProperty
    public int Mp4_720p() {
        return 22;
    }

    /**
     * This writes a static flag, so the last value set by any instance applies to all of them. It
     * matters only when isRepl is true.
     */
    @DesignerProperty(editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN, defaultValue = "False")
    @SimpleProperty
    public void AppInventor(boolean enabled) {
        isReple.appInventor = enabled;
    }

    /**
     * This needs the view to already have layout params; if getLayoutParams returns null, the
     * width assignment throws NullPointerException.
     */
    private void setDimensions(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * This only builds a path and does not create or check the directory. java.io.File normalizes
     * the result, so Child_Path Movies/ yields the external storage root followed by /Movies, with
     * the trailing slash removed.
     */
    @SimpleFunction
    public String Storage_Directory(String Child_Path) {
        String root = Environment.getExternalStorageDirectory() + "/" + Child_Path;
        File myDir = new File(root);

        return myDir.getPath();
    }


}

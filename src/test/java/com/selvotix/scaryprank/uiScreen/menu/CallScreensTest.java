/*
 * Tests the two fake call screens, which take the caller's name and media from CallAdapter's
 * static fields set in setUp. Accepting a call swaps the bottom bar from laybawah1 to laybawah2,
 * starts playback, and starts an mm:ss timer in txtwaktu. Hanging up finishes the activity, and
 * the lifecycle teardown then stops the video or releases the MediaPlayer. Declining before
 * accepting finishes the activity without loading any media.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import static com.selvotix.scaryprank.Host.idleFor;
import static com.selvotix.scaryprank.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.view.View;

import com.selvotix.scaryprank.Host;
import com.selvotix.scaryprank.dataEntity.CallAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.atomic.AtomicReference;

/** The fake video and voice calls. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

    /**
     * The CallAdapter fields are static and shared across screens, so each test first points them
     * at a fixed caller and at media URLs from Host.server().
     */
    @Before
    public void setUp() throws Exception {
        CallAdapter.name = "Witch";
        CallAdapter.image = Host.server().url("media/witch.png");
        CallAdapter.video = Host.server().url("media/video.mp4");
        CallAdapter.voice = Host.server().url("media/voice.mp3");
    }

    @Test
    public void videoCallAcceptPlaysTheVideoWithTheFrontCameraAndCountsTime() {
        // The camera permission and two cameras, back at id 0 and front at id 1, let the test
        // prove that the screen searches for the front-facing camera: the last opened id must be
        // 1, not the first id.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        ActivityController<FacebookVideoCallActivity> controller = Robolectric.buildActivity(FacebookVideoCallActivity.class).setup();
        FacebookVideoCallActivity call = controller.get();
        assertEquals("Witch", call.activityFacebookVideoCallBinding.txtfbname.getText().toString());

        call.activityFacebookVideoCallBinding.layterima.performClick();
        assertEquals(View.GONE, call.activityFacebookVideoCallBinding.laybawah1.getVisibility());
        assertEquals(View.VISIBLE, call.activityFacebookVideoCallBinding.laybawah2.getVisibility());
        ShadowVideoView video = shadowOf(call.activityFacebookVideoCallBinding.videoView);
        assertEquals(CallAdapter.video, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals("00:00", call.activityFacebookVideoCallBinding.txtwaktu.getText().toString());
        // Advancing 65.5 s of looper time shows 65 whole seconds as 01:05, that is one minute and
        // five seconds. The extra half second keeps the check clear of the tick boundary.
        idleFor(65_500);
        assertEquals("01:05", call.activityFacebookVideoCallBinding.txtwaktu.getText().toString());

        call.activityFacebookVideoCallBinding.laytolak2.performClick();
        assertTrue(call.isFinishing());
        // Driving the lifecycle to destroy must stop the video. Five more seconds must leave the
        // timer at 01:05, proving that the ticking ended with the activity.
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        idleFor(5_000);
        assertEquals("01:05", call.activityFacebookVideoCallBinding.txtwaktu.getText().toString());
    }

    @Test
    public void declineClosesTheCallWithoutPlaying() {
        FacebookVideoCallActivity video = Robolectric.buildActivity(FacebookVideoCallActivity.class).setup().get();
        video.activityFacebookVideoCallBinding.laytolak.performClick();
        assertTrue(video.isFinishing());
        // A null URI shows that declining never set a source on the VideoView.
        assertNull(shadowOf(video.activityFacebookVideoCallBinding.videoView).getVideoURIString());

        FacebookVoiceCallActivity voice = Robolectric.buildActivity(FacebookVoiceCallActivity.class).setup().get();
        voice.activityFacebookVoiceCallBinding.laytolak.performClick();
        assertTrue(voice.isFinishing());
    }

    @Test
    public void voiceCallAcceptPlaysTheVoiceAndHangUpReleasesIt() throws Exception {
        // Registering media info for the voice URL (60 s long, 0 ms preparation delay) lets
        // ShadowMediaPlayer prepare it. The create listener captures the player the activity
        // builds, because the test has no other handle on it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CallAdapter.voice), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AtomicReference<MediaPlayer> player = new AtomicReference<>();
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player.set(mediaPlayer));
        ActivityController<FacebookVoiceCallActivity> controller = Robolectric.buildActivity(FacebookVoiceCallActivity.class).setup();
        FacebookVoiceCallActivity call = controller.get();
        assertEquals("Witch", call.activityFacebookVoiceCallBinding.txtfbname.getText().toString());

        call.activityFacebookVoiceCallBinding.layterima.performClick();
        assertEquals(View.VISIBLE, call.activityFacebookVoiceCallBinding.laybawah2.getVisibility());
        ShadowMediaPlayer shadow = shadowOf(player.get());
        assertEquals(DataSource.toDataSource(CallAdapter.voice), shadow.getDataSource());
        // Playback reaches STARTED asynchronously, so the timing starts only after that; 2.5 s
        // later the timer reads 00:02.
        idleUntil(() -> shadow.getState() == ShadowMediaPlayer.State.STARTED);
        idleFor(2_500);
        assertEquals("00:02", call.activityFacebookVoiceCallBinding.txtwaktu.getText().toString());

        call.activityFacebookVoiceCallBinding.laytolak2.performClick();
        assertTrue(call.isFinishing());
        controller.pause().stop().destroy();
        // END is the state after release(), so the teardown must release the player.
        assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
    }
}

/*
 * Tests DetailFakeActivity, where radio buttons pick a call type, a template and a delay, and
 * cvStartCall later opens the matching call screen. The delays come from Config.TIMER_A to TIMER_D
 * in seconds, except rd1, which is a fixed 1 s. setUp turns ads off and sets the shared
 * CallAdapter caller shown in the toolbar.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import static com.selvotix.scaryprank.Host.idleFor;
import static com.selvotix.scaryprank.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.selvotix.scaryprank.Host;
import com.selvotix.scaryprank.adsManager.Config;
import com.selvotix.scaryprank.dataEntity.CallAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailFakeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.config(false, "admob");
        CallAdapter.name = "Ghost";
        CallAdapter.image = Host.server().url("media/ghost.png");
    }

    /**
     * Clicks start, then advances millis - 100 and expects no started activity; a further 100 ms
     * must produce one intent for the screen with FLAG_ACTIVITY_NEW_TASK set. For 3000 this means
     * nothing at 2900 ms and the call at 3000 ms. getNextStartedActivity consumes the intent, so
     * repeated calls test only new starts.
     */
    private static void assertCallOpensAfter(DetailFakeActivity detail, long millis, Class<?> screen) {
        detail.activityDetailFakeBinding.cvStartCall.performClick();
        idleFor(millis - 100);
        assertNull(shadowOf(detail).getNextStartedActivity());
        idleFor(100);
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(screen.getName(), call.getComponent().getClassName());
        assertTrue((call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void startOpensTheChosenCallScreenAfterTheChosenDelay() {
        DetailFakeActivity detail = Robolectric.buildActivity(DetailFakeActivity.class).setup().get();
        assertEquals("Ghost", detail.activityDetailFakeBinding.toolbar.getTitle());
        // With ads off from setUp, the native card is GONE.
        assertEquals(View.GONE, detail.activityDetailFakeBinding.cvNative.getVisibility());

        detail.activityDetailFakeBinding.rdVoic.setChecked(true);
        detail.activityDetailFakeBinding.rd30.setChecked(true);
        // rd30 uses TIMER_B, whatever its label says, and the voice option opens the voice screen.
        assertCallOpensAfter(detail, Config.TIMER_B * 1000L, FacebookVoiceCallActivity.class);
    }

    @Test
    public void eachDelayFollowsItsTimerAndEveryTemplateOpensTheVideoCallByDefault() {
        // Distinct timer values expose each mapping. With no choice made the call opens after
        // TIMER_A (2 s); rd1 opens after a fixed 1 s; rd30, rd60 and rd300 open after TIMER_B, C
        // and D (3, 4 and 5 s). Each template, rdwa twice, still opens the video screen.
        Config.TIMER_A = 2;
        Config.TIMER_B = 3;
        Config.TIMER_C = 4;
        Config.TIMER_D = 5;
        DetailFakeActivity detail = Robolectric.buildActivity(DetailFakeActivity.class).setup().get();
        assertCallOpensAfter(detail, 2000, FacebookVideoCallActivity.class);
        RadioButton[] times = {detail.activityDetailFakeBinding.rd1, detail.activityDetailFakeBinding.rd30,
            detail.activityDetailFakeBinding.rd60, detail.activityDetailFakeBinding.rd300};
        RadioButton[] templates = {detail.activityDetailFakeBinding.rdwa, detail.activityDetailFakeBinding.rdduo,
            detail.activityDetailFakeBinding.rdfb, detail.activityDetailFakeBinding.rdwa};
        long[] delays = {1000, 3000, 4000, 5000};
        for (int i = 0; i < times.length; i++) {
            times[i].setChecked(true);
            templates[i].setChecked(true);
            // rd300's label follows TIMER_D, so it reads "5 s" here.
            assertEquals("5 s", detail.activityDetailFakeBinding.rd300.getText().toString());
            assertCallOpensAfter(detail, delays[i], FacebookVideoCallActivity.class);
        }
    }

    @Test
    public void withAdsOnTheNativeAdLandsInItsPlaceholder() throws Exception {
        Config.ON_OFF_ADS = "on";
        DetailFakeActivity detail = Robolectric.buildActivity(DetailFakeActivity.class).setup().get();
        // With ads on, a native ad is added to flAdplaceholder and the shimmer hides.
        idleUntil(() -> detail.activityDetailFakeBinding.flAdplaceholder.getChildCount() > 0);
        assertEquals(View.GONE, detail.activityDetailFakeBinding.shimmerContainer.getVisibility());
    }
}

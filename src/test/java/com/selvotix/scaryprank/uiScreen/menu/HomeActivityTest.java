/*
 * Exercises HomeActivity's navigation and dialogs, with ads off unless a test turns them on. It
 * covers the call card opening MainActivity, the interstitial shown on the counted tap, the native
 * card's visibility, the redirect when STATUS_APP is "1", the privacy dialog and the exit dialog
 * opened by back. nextStarted pops the next recorded start, so a later call sees only newer
 * starts.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import static com.selvotix.scaryprank.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.selvotix.scaryprank.Host;
import com.selvotix.scaryprank.R;
import com.selvotix.scaryprank.adsManager.AdmobManager;
import com.selvotix.scaryprank.adsManager.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.config(false, "admob");
    }

    /**
     * Returns the class name of the next started activity, or null when there is none. The intent
     * is removed from the queue as it is read.
     */
    private static String nextStarted(HomeActivity home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void callCardOpensCharacterList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.activityHomeBinding.cvCall.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void withAdsOnTheIntervalTapShowsTheInterstitialFirst() throws Exception {
        Config.ON_OFF_ADS = "on";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Loads the interstitial and lets it settle, so an ad is ready before the taps.
        AdmobManager.getInstance().loadInterstitialAd(home);
        Host.settle();

        // The first tap opens MainActivity directly. The second tap shows the ad first, so nothing
        // starts yet and counter then reads 1.
        home.activityHomeBinding.cvCall.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(home));

        home.activityHomeBinding.cvCall.performClick();
        assertNull("MainActivity waits on the ad", nextStarted(home));
        assertEquals(1, home.counter);
        // peekNextStartedActivity does not consume the intent, so the nextStarted below still sees
        // it once the ad closes.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void adsOffHidesTheNativeCardAndAdsOnShowsTheNativeAd() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Ads are off from setUp, so the native card is GONE; turning ON_OFF_ADS on before
        // building a second Home makes the card VISIBLE and fills flNative.
        assertEquals(View.GONE, home.activityHomeBinding.cvNative.getVisibility());

        Config.ON_OFF_ADS = "on";
        HomeActivity withAds = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, withAds.activityHomeBinding.cvNative.getVisibility());
        idleUntil(() -> withAds.activityHomeBinding.flNative.getChildCount() > 0);
    }

    @Test
    public void statusAppOneOpensTheRedirectLink() {
        // With STATUS_APP "1", Home starts an ACTION_VIEW intent for LINK_REDIRECT during setup
        // and finishes itself.
        Config.STATUS_APP = "1";
        Config.LINK_REDIRECT = "https://example.com/new-app";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Config.LINK_REDIRECT, next.getDataString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyButtonShowsThePolicyAndOkClosesIt() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.activityHomeBinding.btnPrivacy.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView webView = dialog.findViewById(R.id.wvPrivacy);
        // The policy loads from the app's assets. The next line reads the same asset, so the test
        // fails if the file is missing or lacks its heading.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(new String(home.getAssets().open("privacy_policy.html").readAllBytes(), "UTF-8").contains("Privacy Policy"));

        dialog.findViewById(R.id.btnOK).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backShowsTheExitDialogWhereCancelStaysAndYesCloses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // With ads off, the native card inside the exit dialog is GONE.
        assertEquals(View.GONE, first.findViewById(R.id.cvNative).getVisibility());
        first.findViewById(R.id.cvCancel).performClick();
        assertFalse(first.isShowing());
        assertFalse(home.isFinishing());

        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        // Each back press builds a new dialog instead of reusing the cancelled one; Yes closes it
        // and finishes Home.
        assertNotSame(first, second);
        second.findViewById(R.id.cvYes).performClick();
        assertFalse(second.isShowing());
        assertTrue(home.isFinishing());
    }
}

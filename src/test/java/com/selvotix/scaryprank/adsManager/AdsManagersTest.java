/*
 * Drives MainActivity and HomeActivity under Robolectric with ads on and checks which network's
 * views land in each container. The outcome depends on the network name passed to Host.config and
 * on which Config ad unit strings a test empties, so every test sets both before calling setup().
 * The helpers child, assertShimmersGone and exitDialog hand Host.idleUntil the condition for an
 * asynchronous ad load to finish before asserting. The later tests cover the fallbacks: emptied
 * Audience Network units lead to MAX views, an emptied MAX native unit leads to a MaxAdView in the
 * native slot, and a MAX interstitial that is missing or failed either calls back at once or loads
 * again later.
 */
package com.selvotix.scaryprank.adsManager;

import static com.selvotix.scaryprank.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.selvotix.scaryprank.Host;
import com.selvotix.scaryprank.R;
import com.selvotix.scaryprank.uiScreen.menu.HomeActivity;
import com.selvotix.scaryprank.uiScreen.menu.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

/** MAX and Audience Network ads, as the screens call ApplovinManager and FacebookManager. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagersTest {

    /**
     * Calls Host.grantPermissions before each test, so every activity built below starts from the
     * same permission setup.
     */
    @Before
    public void setUp() {
        Host.grantPermissions();
    }

    /**
     * Returns the first child of the container once one exists. The group is looked up once, so
     * the condition sees children that ad callbacks add later. Some tests ignore the result and
     * call this only to prove that something landed.
     */
    private static View child(Activity activity, int container) throws InterruptedException {
        ViewGroup group = activity.findViewById(container);
        idleUntil(() -> group.getChildCount() > 0);
        return group.getChildAt(0);
    }

    /**
     * Waits until shimmer_container reaches GONE. The banner shimmer is checked only when the
     * layout has one, because findViewById returns null when the id is absent from that activity's
     * layout.
     */
    private static void assertShimmersGone(Activity activity) throws InterruptedException {
        View shimmer = activity.findViewById(R.id.shimmer_container);
        idleUntil(() -> shimmer.getVisibility() == View.GONE);
        View banner = activity.findViewById(R.id.shimmer_container_banner);
        assertTrue(banner == null || banner.getVisibility() == View.GONE);
    }

    /**
     * A back press on Home opens the exit dialog, which is taken as the latest dialog Robolectric
     * recorded. The helper then waits until the dialog's small native slot has a child and its
     * shimmer is hidden, so callers can inspect the loaded ad.
     */
    private static Dialog exitDialog(HomeActivity home) throws InterruptedException {
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shimmer = dialog.findViewById(R.id.shimmer_container);
        ViewGroup ad = dialog.findViewById(R.id.flNativeSmall);
        idleUntil(() -> ad.getChildCount() > 0 && shimmer.getVisibility() == View.GONE);
        return dialog;
    }

    @Test
    public void applovinBannerAndNativeAdsLandAndTheShimmerHides() throws Exception {
        // With MAX selected, the banner must be a MaxAdView left VISIBLE, and the native slots on
        // Main, Home and the exit dialog must all hold MaxNativeAdView.
        Host.config(true, "applovin");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(child(main, R.id.banner_container) instanceof MaxAdView);
        assertTrue(child(main, R.id.flNativeSmall) instanceof MaxNativeAdView);
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_container).getVisibility());
        assertShimmersGone(main);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(child(home, R.id.flNative) instanceof MaxNativeAdView);
        assertShimmersGone(home);
        assertTrue(((ViewGroup) exitDialog(home).findViewById(R.id.flNativeSmall)).getChildAt(0) instanceof MaxNativeAdView);
    }

    @Test
    public void audienceNetworkBannerAndNativeAdsLandAndTheShimmerHides() throws Exception {
        Host.config(true, "facebook");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With Audience Network selected, the banner is that network's AdView. The native slot
        // only needs to receive some child, while the separate MAX slots must stay empty, showing
        // that MAX was not loaded as well.
        assertTrue(child(main, R.id.banner_container) instanceof com.facebook.ads.AdView);
        child(main, R.id.flNativeSmall);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.flNativeSmallMax)).getChildCount());
        assertShimmersGone(main);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        child(home, R.id.flNative);
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.flNativeMax)).getChildCount());
        assertShimmersGone(home);
        exitDialog(home);
    }

    @Test
    public void anEmptyAudienceNetworkPlacementFallsBackToMaxAndAnEmptyMaxUnitToTheMrec() throws Exception {
        Host.config(true, "facebook");
        // Emptying all three Audience Network placements before the activities are built sends
        // each slot to MAX: the banner becomes a MaxAdView, natives land in the Max containers,
        // and the Audience Network native containers end GONE.
        Config.FACEBOOK_NATIVE = Config.FACEBOOK_NATIVE_BANNER = Config.FACEBOOK_BANNER = "";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(child(main, R.id.banner_container) instanceof MaxAdView);
        assertTrue(child(main, R.id.flNativeSmallMax) instanceof MaxNativeAdView);
        assertEquals(View.GONE, main.findViewById(R.id.flNativeSmall).getVisibility());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(child(home, R.id.flNativeMax) instanceof MaxNativeAdView);
        assertEquals(View.GONE, home.findViewById(R.id.flNative).getVisibility());

        // When the MAX native unit is also empty, a fresh Home puts a MaxAdView (the MREC) in
        // flNativeMax instead of a native view.
        Config.APPLOVIN_NATIVE = "";
        HomeActivity mrec = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(child(mrec, R.id.flNativeMax) instanceof MaxAdView);
        assertShimmersGone(mrec);
    }

    @Test
    public void anEmptyAudienceNetworkInterstitialFallsBackToMax() throws Exception {
        Host.config(true, "facebook");
        // With no Audience Network interstitial unit, loading must fall back to MAX. A count of 0
        // right after showInterstitialAd shows an ad is on screen, and the count reaching 1 shows
        // that closing it calls back once.
        Config.FACEBOOK_INTERS = "";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FacebookManager.getInstance().loadFacebookInterstitial(home);
        Host.settle();

        AtomicInteger closed = new AtomicInteger();
        FacebookManager.getInstance().showInterstitialAd(home, closed::incrementAndGet);
        assertEquals("the MAX ad is showing", 0, closed.get());
        idleUntil(() -> closed.get() == 1);
    }

    @Test
    public void applovinFailedBannerKeepsItsSpaceAndNoReadyInterstitialClosesAtOnce() throws Exception {
        Host.config(true, "applovin");
        // With the banner unit empty the banner fails to load, yet it ends INVISIBLE rather than
        // GONE, so its layout space stays while its shimmer goes GONE.
        Config.APPLOVIN_BANNER = Config.APPLOVIN_INTERS = "";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = main.findViewById(R.id.banner_container);
        idleUntil(() -> banner.getVisibility() == View.INVISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_container_banner).getVisibility());

        ApplovinManager.getInstance().loadMaxInterstitial(main);
        Host.settle();
        AtomicInteger closed = new AtomicInteger();
        // Nothing can load without an interstitial unit, so showInterstitialAd runs the callback
        // before it returns and leaves the activity running.
        ApplovinManager.getInstance().showInterstitialAd(main, closed::incrementAndGet);
        assertEquals(1, closed.get());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aMaxInterstitialThatFailedToLoadLoadsAgainLaterAndShows() throws Exception {
        Host.config(true, "applovin");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Removing the active network makes the first load fail. Restoring the saved NetworkInfo
        // and advancing 2000 ms lets the manager load again, and the show below proves this by not
        // calling back at once.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ApplovinManager.getInstance().loadMaxInterstitial(main);
        Host.settle();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        Host.idleFor(2000);

        AtomicInteger closed = new AtomicInteger();
        ApplovinManager.getInstance().showInterstitialAd(main, closed::incrementAndGet);
        assertEquals("the MAX ad is showing", 0, closed.get());
        idleUntil(() -> closed.get() == 1);
    }
}

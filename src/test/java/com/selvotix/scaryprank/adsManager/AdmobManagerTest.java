/*
 * Checks AdmobManager through real screens, with ads on and every slot set to AdMob. It covers
 * banner and native ads landing in MainActivity, HomeActivity and its exit dialog, and failed
 * loads hiding the placeholders. It also checks that interstitials close after being shown, or at
 * once when none is ready. Each test starts from the fresh Config and managers that setUp
 * provides.
 */
package com.selvotix.scaryprank.adsManager;

import static com.selvotix.scaryprank.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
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

/** AdMob ads, through the screens that call AdmobManager. */
@RunWith(RobolectricTestRunner.class)
public class AdmobManagerTest {

    @Before
    public void setUp() throws Exception {
        // Resets Config, the manager singletons and the ads SDK state, so no test sees another's
        // ads.
        Host.config(true, "admob");
        Host.grantPermissions();
    }

    /**
     * Waits until an ad view fills the container and its shimmer hides, then checks that the
     * headline was filled in.
     */
    private static NativeAdView nativeAd(ViewGroup container, View shimmer) throws InterruptedException {
        idleUntil(() -> container.getChildCount() > 0 && shimmer.getVisibility() == View.GONE);
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertFalse(((TextView) adView.findViewById(R.id.ad_headline)).getText().toString().isEmpty());
        return adView;
    }

    @Test
    public void bannerAndNativeAdsLandAndTheShimmerHides() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup banner = main.findViewById(R.id.banner_container);
        // The banner shimmer hides on both success and failure, so the checks after it tell which
        // path ran.
        idleUntil(() -> main.findViewById(R.id.shimmer_container_banner).getVisibility() == View.GONE);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        nativeAd(main.findViewById(R.id.flNativeSmall), main.findViewById(R.id.shimmer_container));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        nativeAd(home.findViewById(R.id.flNative), home.findViewById(R.id.shimmer_container));
        // Back from the home screen opens an exit dialog, which loads its own small native ad
        // using the dialog's own shimmer.
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        nativeAd(exit.findViewById(R.id.flNativeSmall), exit.findViewById(R.id.shimmer_container));
    }

    @Test
    public void failedBannerAndNativeAdsHideTheShimmer() throws Exception {
        // Empty unit ids make the banner and native loads fail.
        Config.ADMOB_BANNER = Config.ADMOB_NATIVE = "";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // INVISIBLE, not GONE, is what the banner failure path sets.
        idleUntil(() -> main.findViewById(R.id.banner_container).getVisibility() == View.INVISIBLE
                && main.findViewById(R.id.shimmer_container).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_container_banner).getVisibility());
        // A failed native load leaves the container empty.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.flNativeSmall)).getChildCount());
    }

    @Test
    public void aReadyInterstitialClosesLaterAndNoneReadyClosesAtOnce() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AdmobManager.getInstance().loadInterstitialAd(home);
        // Lets the load callback arrive so the interstitial field is set before showing.
        Host.settle();
        AtomicInteger closed = new AtomicInteger();
        AdmobManager.getInstance().showInterstitialAd(home, closed::incrementAndGet);
        // The listener has not run yet, because an ad was ready and is now showing.
        assertEquals("the ad is showing", 0, closed.get());
        idleUntil(() -> closed.get() == 1);

        // An empty unit id makes this load fail and clear the field, so the next show calls the
        // listener at once and the count reaches 2.
        Config.ADMOB_INTERS = "";
        AdmobManager.getInstance().loadInterstitialAd(home);
        Host.settle();
        AdmobManager.getInstance().showInterstitialAd(home, closed::incrementAndGet);
        assertEquals(2, closed.get());
    }
}

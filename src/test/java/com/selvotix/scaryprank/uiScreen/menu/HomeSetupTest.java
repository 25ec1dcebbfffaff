/*
 * Checks what HomeActivity does at start beyond its UI: gathering user consent, initialising the
 * Mobile Ads SDK, passing consent to AppLovin, and running the in-app update check and handling
 * its result. The German-locale test relies on consent being asked in that region, so no SDK
 * initialisation may happen before the answer or after a decline. Whether initialisation was
 * called is read from a private AtomicBoolean by reflection.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.selvotix.scaryprank.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/** Consent and the ad SDK set-up on Home, and the in-app update. */
@RunWith(RobolectricTestRunner.class)
public class HomeSetupTest {

    @Before
    public void setUp() throws Exception {
        Host.config(false, "admob");
    }

    /**
     * Reads isMobileAdsInitializeCalled by reflection, so renaming that field in HomeActivity
     * makes this throw NoSuchFieldException.
     */
    private static boolean mobileAdsInitialised(HomeActivity home) throws Exception {
        Field field = HomeActivity.class.getDeclaredField("isMobileAdsInitializeCalled");
        field.setAccessible(true);
        return ((AtomicBoolean) field.get(home)).get();
    }

    @Test
    public void consentIsGatheredAndMobileAdsInitialised() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // An empty "Home Activity" log means consent finished without error; the log list serves
        // as the failure message if it is not empty.
        assertTrue(ShadowLog.getLogsForTag("Home Activity").toString(), ShadowLog.getLogsForTag("Home Activity").isEmpty());
        assertTrue(mobileAdsInitialised(home));
        assertTrue(AppLovinPrivacySettings.hasUserConsent(home));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void whereConsentIsAskedNoAdsStartBeforeTheAnswerNorAfterADecline() throws Exception {
        // Splash is only created, and the initialisation status must still be null after both
        // Splash creation and Home setup, so nothing starts the SDK before consent is answered.
        Robolectric.buildActivity(SplashActivity.class).create();
        assertNull(MobileAds.getInitializationStatus());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(MobileAds.getInitializationStatus());
        assertFalse(AppLovinPrivacySettings.hasUserConsent(home));

        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining with the negative button and draining the main looper must close the form and
        // still leave ads uninitialised and AppLovin consent false.
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());
        assertNull(MobileAds.getInitializationStatus());
        assertFalse(AppLovinPrivacySettings.hasUserConsent(home));
    }

    @Test
    public void aConsentErrorIsLoggedAndConsentFromAnEarlierSessionStillAllowsAds() throws Exception {
        // The first Home gathers consent. Removing the application id from the package meta-data
        // afterwards makes the second Home's consent request fail.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove("com.google.android.gms.ads.APPLICATION_ID");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("Home Activity").get(0);
        assertEquals(Log.WARN, warning.type);
        // The warning joins the error code and message with ": ". Consent kept from the first run
        // still lets ads initialise.
        assertEquals("3: Missing com.google.android.gms.ads.APPLICATION_ID", warning.msg);
        assertTrue(mobileAdsInitialised(home));
    }

    @Test
    public void withoutThePlayStoreTheUpdateCheckFailsAndHomeGoesOn() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Host.settle();
        // The update check fails here and is logged under InAppUpdate. After a pause and resume
        // cycle Home must still navigate to MainActivity, so the failure does not block the
        // screen.
        assertTrue(ShadowLog.getLogsForTag("InAppUpdate").get(0).msg.startsWith("Update check failed"));

        controller.pause().resume();
        Host.settle();
        HomeActivity home = controller.get();
        home.activityHomeBinding.cvCall.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void aCancelledOrFailedUpdateFlowIsReported() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Only request code 1001 is handled, so 42 shows no toast. For 1001, RESULT_CANCELED shows
        // "Update cancelled", and another non-OK result such as RESULT_FIRST_USER shows "Update
        // failed".
        home.onActivityResult(42, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());

        home.onActivityResult(1001, Activity.RESULT_CANCELED, null);
        assertEquals("Update cancelled", ShadowToast.getTextOfLatestToast());
        home.onActivityResult(1001, Activity.RESULT_FIRST_USER, null);
        assertEquals("Update failed", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives SplashActivity under Robolectric against a local test server. A good JSON fills the
 * static Config fields and leads to HomeActivity after 5000 ms, while an unreachable server or a
 * JSON lacking a key shows a no-connection dialog instead. Config fields are static and outlive a
 * test, so setUp resets the ones the tests poll or assert; otherwise an "on" left by an earlier
 * test would satisfy idleUntil before any fetch.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import static com.selvotix.scaryprank.Host.idleFor;
import static com.selvotix.scaryprank.Host.idleUntil;
import static com.selvotix.scaryprank.Host.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.selvotix.scaryprank.Host;
import com.selvotix.scaryprank.R;
import com.selvotix.scaryprank.adsManager.Config;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.config(false, "");
        Config.ON_OFF_ADS = "";
        Config.INTERVAL_INTERSTITIAL = 0;
    }

    @Test
    public void goodJsonFillsConfigAndOpensHomeAfterFiveSeconds() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> Config.ON_OFF_ADS.equals("on"));

        assertEquals("applovin", Config.BANNER_TYPE);
        assertEquals("admob", Config.INTERS_TYPE);
        assertEquals("facebook", Config.NATIVE_TYPE);
        assertEquals("max-native-unit", Config.APPLOVIN_NATIVE);
        assertEquals("IMG_16_9_APP_INSTALL#native-banner-placement", Config.FACEBOOK_NATIVE_BANNER);
        assertEquals(3, Config.INTERVAL_INTERSTITIAL);
        assertEquals("0", Config.STATUS_APP);

        // 4900 ms and then 100 more bracket the delay: nothing has started just before 5000 ms,
        // and HomeActivity has started at 5000 ms.
        idleFor(4900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unreachableServerShowsNoConnectionAndRetryFetchesAgain() throws Exception {
        // Binding port 0 takes a free port from the system, and closing the socket leaves that
        // port with no listener, so the fetch cannot connect.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Config.URL_JSON = "http://127.0.0.1:" + closedPort + "/data_scary.json";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The URL is switched to the working server before the click, so the retry fetches good
        // JSON.
        Config.URL_JSON = server().url("data_scary.json");
        dialog.findViewById(R.id.btnRetry).performClick();
        // The retry button must dismiss the dialog at once, before the new fetch answers.
        assertFalse(dialog.isShowing());
        idleUntil(() -> Config.ON_OFF_ADS.equals("on"));
        idleFor(5000);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jsonMissingAKeyShowsNoConnection() throws Exception {
        JSONObject data = new JSONObject(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/server/files/data_scary.json")), "UTF-8"));
        // Removing link_redirect from the first Ads entry keeps the JSON valid but incomplete, and
        // the test expects this to be handled like a failed fetch.
        data.getJSONArray("Ads").getJSONObject(0).remove("link_redirect");
        Config.URL_JSON = server().serve("missing_key.json", data.toString());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Waiting the full 5000 ms shows that a rejected JSON never leads on to HomeActivity.
        idleFor(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

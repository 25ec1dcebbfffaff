/*
 * Runs the app end to end under Robolectric. It points Config at the stub server and launches the
 * package's launch activity. It waits while the splash works until the splash starts another
 * screen, then builds that screen and prints its class and every visible, non-empty text.
 */
package com.selvotix.scaryprank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotix.scaryprank.adsManager.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The start (README): Robolectric hosts the app. Starts the stub server, launches the launcher
 * activity as the launcher does, lets the splash run and opens the screen it starts, then prints
 * what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Set before the splash is built, so its JSON request goes to the stub server.
        Config.URL_JSON = StubServer.start().url("data_scary.json");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();

        // Up to 400 rounds of 20 ms real sleep plus 50 ms of looper time, which is about 8 s real
        // and 20 s simulated before giving up.
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("The splash opened no screen");
        }
        // Robolectric only records the started intent, so the next activity is built from it by
        // hand.
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // Twenty rounds give network replies and posted work time to land before the texts are
        // read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Uses the component class named in the intent, so the intent must name one explicitly.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void printTexts(View view) {
        // Skips hidden branches whole, so only what the user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

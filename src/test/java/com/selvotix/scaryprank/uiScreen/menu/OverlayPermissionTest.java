/*
 * Checks, under Robolectric, that MainActivity shows a SweetAlertDialog when the overlay
 * permission is missing, and that confirming it opens the system overlay settings for this
 * package. The confirm helper clicks the dialog's confirm button and checks the intent that was
 * started. A test then hands back a cancelled result, and whether a new dialog appears depends on
 * the canDrawOverlays value that ShadowSettings holds at that moment.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.selvotix.scaryprank.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** MainActivity asks for the overlay permission that the call screens need over other apps. */
@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionTest {

    @Before
    public void setUp() throws Exception {
        Host.config(false, "admob");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Returns the settings intent so the caller can hand it back through receiveResult; if the
     * click started no activity, settings is null and getAction throws.
     */
    private static Intent confirm(MainActivity main, Dialog dialog) {
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
        return settings;
    }

    @Test
    public void theDialogShowsWhenThePermissionIsMissingAndAgainAfterAReturnWithoutIt() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof SweetAlertDialog);
        assertTrue(first.isShowing());

        // The permission is still off when the cancelled result arrives, so the test expects
        // MainActivity to ask again with a different, showing dialog.
        shadowOf(main).receiveResult(confirm(main, first), Activity.RESULT_CANCELED, null);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(confirm(main, second), Activity.RESULT_CANCELED, null);
        // The permission is granted before this result, so no new dialog may appear and the latest
        // dialog must still be the second one.
        assertTrue(ShadowDialog.getLatestDialog() == second);
    }

    @Test
    public void noDialogShowsWhenThePermissionIsGranted() {
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Null means setup showed no dialog at all, not even one that was later dismissed.
        assertNull(ShadowDialog.getLatestDialog());
    }
}

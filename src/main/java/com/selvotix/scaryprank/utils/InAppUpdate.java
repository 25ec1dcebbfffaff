/*
 * Wraps the Play Core update manager for one activity. checkForAppUpdate asks for update info and
 * starts the flexible flow when it is allowed. The listener registered in the constructor shows a
 * restart snackbar once the download completes. The owning activity must forward its
 * onActivityResult, onResume and onDestroy calls, and the last of these unregisters the listener.
 */
package com.selvotix.scaryprank.utils;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Flexible in-app update: the update downloads in the background and the user is offered a
 * restart once it has downloaded.
 */
public class InAppUpdate {
    /**
     * Matched in onActivityResult to pick this flow's result out from others.
     */
    private static final int REQUEST_CODE_UPDATE = 1001;

    private final Activity activity;
    private final AppUpdateManager appUpdateManager;
    /**
     * Fires on every install state change; only DOWNLOADED brings up the snackbar.
     */
    private final InstallStateUpdatedListener installStateUpdatedListener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        }
    };

    public InAppUpdate(Activity activity) {
        this.activity = activity;
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        // Registered here, so the activity must call onDestroy to unregister it.
        appUpdateManager.registerListener(installStateUpdatedListener);
    }

    public void checkForAppUpdate() {
        // Without the Play Store the task fails, and the screen goes on without an update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // Both conditions must hold; an available update that does not allow the flexible type
            // is skipped.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                startUpdate(appUpdateInfo);
            }
        }).addOnFailureListener(e -> Log.w("InAppUpdate", "Update check failed: " + e.getMessage()));
    }

    private void startUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // The result comes back through the activity's onActivityResult with
            // REQUEST_CODE_UPDATE.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            Log.w("InAppUpdate", "Update flow failed to start", e);
        }
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // RESULT_OK shows nothing; RESULT_CANCELED and any other code each show a short toast.
        if (requestCode == REQUEST_CODE_UPDATE && resultCode != Activity.RESULT_OK) {
            String message = resultCode == Activity.RESULT_CANCELED ? "Update cancelled" : "Update failed";
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An update that finished downloading while the app was in the background is offered again.
     */
    public void onResume() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
        });
    }

    /**
     * Pairs with the constructor's registration.
     */
    public void onDestroy() {
        appUpdateManager.unregisterListener(installStateUpdatedListener);
    }

    private void popupSnackbarForCompleteUpdate() {
        // Indefinite, so the snackbar stays until the user acts or dismisses it; completeUpdate
        // installs the downloaded update.
        Snackbar.make(activity.findViewById(android.R.id.content), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                .setAction("RESTART", view -> appUpdateManager.completeUpdate())
                .show();
    }
}

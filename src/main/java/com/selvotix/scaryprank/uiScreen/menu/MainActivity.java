/*
 * Shows a three-column grid of prank-call entries read from the "Item" array of the remote JSON,
 * and opens the detail screen for the entry the user taps. Each tap goes through
 * showInterstitialAd, which reads the ad switch, network and interval that SplashActivity stores
 * in Config. A counter tracks taps since the last interstitial. Once it reaches the interval, the
 * detail screen opens only from the ad manager's callback, and that callback resets the counter.
 * The tapped entry is handed over through static CallAdapter fields, not Intent extras. On
 * creation the screen also starts the in-app review flow, asks for camera and overlay permissions,
 * and loads native and banner ads.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.selvotix.scaryprank.R;
import com.selvotix.scaryprank.adsManager.AdmobManager;
import com.selvotix.scaryprank.adsManager.ApplovinManager;
import com.selvotix.scaryprank.adsManager.Config;
import com.selvotix.scaryprank.adsManager.FacebookManager;
import com.selvotix.scaryprank.dataEntity.ArtistEntity;
import com.selvotix.scaryprank.dataEntity.CallAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    private RecyclerView recFake;
    /**
     * Created empty in onCreate before the request is sent, because the response callback appends
     * to it. It is never cleared, so each successful parse adds to whatever is already there.
     */
    List<ArtistEntity> fakeLists;

    /**
     * Request code for the overlay-permission settings screen. The launcher below needs none: the
     * settings screen returns no result code of its own, so its callback checks the permission.
     */
    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;
    /**
     * Both review fields are set by Review(); reviewInfo stays null until the review request
     * succeeds.
     */
    ReviewManager manager;
    ReviewInfo reviewInfo;
    private CallAdapter adapterFake;
    /**
     * Counts taps since the last interstitial, starting at 1. With an interval of 3, taps one and
     * two open the detail screen directly (counter 1→2→3), tap three shows the ad, and goToDetail
     * sets the counter back to 1.
     */
    int counter = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The review request runs on every creation of this screen; whether a review dialog
        // actually appears is up to the Play review API.
        Review();

        // The camera prompt is shown only when the permission is not yet granted, with request
        // code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        // Runs no matter how the camera prompt is answered; it shows its own dialog only while
        // drawing over other apps is not allowed.
        checkPermission();

        recFake = findViewById(R.id.rvFakeCall);
        recFake.setHasFixedSize(true);
        // Three columns per row.
        GridLayoutManager gridLayoutManagerFake = new GridLayoutManager(this, 3);
        recFake.setLayoutManager(gridLayoutManagerFake);

        fakeLists = new ArrayList<>();

        // Asynchronous: the grid has no adapter until a response parses without error.
        loadUrlDataFake();
        loadNativeSmall();
        showBannerAd();

        // The callback is enabled from the start, so every system Back press goes through
        // backPressed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backPressed();
            }
        });
    }

    /**
     * Starts HomeActivity and then finishes, so Back does not return to this grid.
     */
    public void backPressed() {
        startActivity(new Intent(MainActivity.this, HomeActivity.class));
        finish();
    }

    /**
     * The network is chosen by a case-insensitive match on Config.BANNER_TYPE. If ads are on but
     * the type matches none of the three, rlBanner stays visible and nothing is loaded into it.
     */
    private void showBannerAd() {
        if (Config.ON_OFF_ADS.equalsIgnoreCase("on")) {
            if (Config.BANNER_TYPE.equalsIgnoreCase("admob")) {
                AdmobManager.getInstance().loadBanner(this);
            } else if (Config.BANNER_TYPE.equalsIgnoreCase("applovin")) {
                ApplovinManager.getInstance().showBannerMax(this);
            } else if (Config.BANNER_TYPE.equalsIgnoreCase("facebook")) {
                FacebookManager.getInstance().showBannerFacebook(this);
            }
        } else {
            // With ads off, the whole banner container is removed from the layout.
            findViewById(R.id.rlBanner).setVisibility(View.GONE);
        }
    }

    /**
     * Same selection as the banner, using NATIVE_TYPE; each manager is handed the flNativeSmall
     * frame to fill.
     */
    private void loadNativeSmall() {
        if (Config.ON_OFF_ADS.equalsIgnoreCase("on")) {
            if (Config.NATIVE_TYPE.equalsIgnoreCase("admob")) {
                AdmobManager.getInstance().showNativeAdsSmall(this,findViewById(R.id.flNativeSmall));
            } else if (Config.NATIVE_TYPE.equalsIgnoreCase("applovin")) {
                ApplovinManager.getInstance().loadNativeMaxSmall(this, findViewById(R.id.flNativeSmall));
            } else if (Config.NATIVE_TYPE.equalsIgnoreCase("facebook")) {
                FacebookManager.getInstance().loadNativeFacebookSmall(this, findViewById(R.id.flNativeSmall));
            }
        } else {
            // With ads off, the card around the native frame is hidden, not just the frame.
            findViewById(R.id.cvNativeSmall).setVisibility(View.GONE);
        }
    }

    private void loadUrlDataFake() {
        // Network and HTTP errors, like a JSON that can't be read, leave the grid empty with a
        // message.
        StringRequest request = new StringRequest(Request.Method.GET, Config.URL_JSON, response -> {
            try {

                JSONObject object = new JSONObject(response);
                // Expects a top-level object holding an "Item" array. If that key is missing,
                // JSONException is thrown and the toast is shown.
                JSONArray jsonArray = object.getJSONArray("Item");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ArtistEntity artistEntity = new ArtistEntity();
                    // All five fields are required. If one entry lacks a field, parsing stops;
                    // entries added before it stay in fakeLists, but no adapter is set, because
                    // that happens after the loop.
                    artistEntity.Id = jsonObject.getInt("id");
                    artistEntity.namefake = jsonObject.getString("name");
                    artistEntity.image_url = jsonObject.getString("image_url");
                    artistEntity.video_url = jsonObject.getString("video_url");
                    artistEntity.voice_url = jsonObject.getString("voice_url");
                    fakeLists.add(artistEntity);
                }
                // The adapter is created once, after the loop, with every parsed entry.
                adapterFake = new CallAdapter(fakeLists, this);
                recFake.setAdapter(adapterFake);

                // Taps never open the detail screen directly; they always pass through the
                // interstitial gate.
                adapterFake.setOnItemClickListener((view, entity) -> {
                    showInterstitialAd(entity);
                });

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Could not load the list", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            Toast.makeText(this, "Could not load the list", Toast.LENGTH_SHORT).show();
        });
        // A new queue is built for each call to this method.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    private void showInterstitialAd(ArtistEntity entity) {
        if (Config.ON_OFF_ADS.equalsIgnoreCase("on")) {
            // With ads on, an interstitial is due once counter reaches INTERVAL_INTERSTITIAL. If
            // INTERS_TYPE then matches no known network, nothing opens and the counter stays where
            // it is.
            if (counter >= Config.INTERVAL_INTERSTITIAL) {
                if (Config.INTERS_TYPE.equalsIgnoreCase("admob")) {
                    // The detail screen opens from the manager's callback rather than straight
                    // away, so it comes after the ad.
                    AdmobManager.getInstance().showInterstitialAd(this, () -> {
                        goToDetail(entity);
                    });
                } else if (Config.INTERS_TYPE.equalsIgnoreCase("applovin")) {
                    ApplovinManager.getInstance().showInterstitialAd(this, () -> {
                        goToDetail(entity);
                    });
                } else if (Config.INTERS_TYPE.equalsIgnoreCase("facebook")) {
                    FacebookManager.getInstance().showInterstitialAd(this, () -> {
                        goToDetail(entity);
                    });
                }
            } else {
                // The counter only advances on taps that show no ad.
                counter++;
                // The Intent carries no extras; the entry is passed by filling these static
                // CallAdapter fields before the activity starts.
                CallAdapter.name = entity.getNamefake();
                CallAdapter.image = entity.getImage_url();
                CallAdapter.voice = entity.getVoice_url();
                CallAdapter.video = entity.getVideo_url();
                startActivity(new Intent(MainActivity.this, DetailFakeActivity.class));
            }
        } else {
            // With ads off, the counter is never touched and every tap opens the detail screen.
            CallAdapter.name = entity.getNamefake();
            CallAdapter.image = entity.getImage_url();
            CallAdapter.voice = entity.getVoice_url();
            CallAdapter.video = entity.getVideo_url();
            startActivity(new Intent(MainActivity.this, DetailFakeActivity.class));
        }

        // Logs the value after any increment, or after goToDetail's reset if the ad callback has
        // already run.
        Log.d("MainActivity", "Counter: " + counter);
    }

    /**
     * Resets the counter to 1 before opening the detail screen, so a new interval starts after
     * each interstitial.
     */
    private void goToDetail(ArtistEntity entity) {
        counter = 1;
        CallAdapter.name = entity.getNamefake();
        CallAdapter.image = entity.getImage_url();
        CallAdapter.voice = entity.getVoice_url();
        CallAdapter.video = entity.getVideo_url();
        startActivity(new Intent(MainActivity.this, DetailFakeActivity.class));
    }

    /**
     * Registered as a field initialiser, so registration happens before the activity is started.
     * The callback re-prompts while overlays are still not allowed, so the dialog keeps coming
     * back until the user grants it.
     */
    ActivityResultLauncher<Intent> startActivityIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (!Settings.canDrawOverlays(this)) {
                    checkPermission();
                }
            });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void checkPermission() {
        if (!Settings.canDrawOverlays(this)) {
            // A dialog is created each time the check fails; confirming it is the only path to the
            // settings screen.
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Permission Overlay")
                    .setContentText("This app must need grant permission overlay for showing fake call")
                    .setConfirmText("OK")
                    .setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();
                        // Opens the system overlay-permission page for this app's own package.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName()));
                        startActivityIntent.launch(intent);
                    })
                    .show();
        }
    }

    /**
     * Requests ReviewInfo and, on success, launches the review flow with this activity. The empty
     * listeners ignore failures in both steps.
     */
    private void Review() {

        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnFailureListener(e -> {
                }).addOnCompleteListener(task1 -> {
                });
            }
        }).addOnFailureListener(e -> {
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}

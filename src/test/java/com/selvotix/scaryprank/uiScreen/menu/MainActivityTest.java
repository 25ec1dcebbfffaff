/*
 * Tests MainActivity's character grid, filled from JSON fetched at Config.URL_JSON. A tap on an
 * item copies its fields into CallAdapter's static fields and opens DetailFakeActivity; when ads
 * are on, the tap that reaches INTERVAL_INTERSTITIAL shows an interstitial first. loadedGrid waits
 * until the adapter exists and position 1 is bound before any tap, and tap clicks rlFakeCall
 * inside the holder, not the item view itself.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import static com.selvotix.scaryprank.Host.idleUntil;
import static com.selvotix.scaryprank.Host.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.scaryprank.Host;
import com.selvotix.scaryprank.R;
import com.selvotix.scaryprank.adsManager.ApplovinManager;
import com.selvotix.scaryprank.adsManager.Config;
import com.selvotix.scaryprank.dataEntity.CallAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.config(false, "applovin");
        Host.grantPermissions();
    }

    private static RecyclerView loadedGrid(MainActivity main) throws InterruptedException {
        RecyclerView grid = main.findViewById(R.id.rvFakeCall);
        // Waiting for a bound holder at position 1, not just for the adapter, matters because
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        idleUntil(() -> grid.getAdapter() != null && grid.findViewHolderForAdapterPosition(1) != null);
        return grid;
    }

    private static void tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rlFakeCall).performClick();
    }

    @Test
    public void gridHoldsTheJsonItemsInThreeColumns() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = loadedGrid(main);
        // The served JSON has four items, shown in three columns.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void anItemMissingAKeyLeavesTheGridEmpty() throws Exception {
        // Reads the JSON from disk, removes voice_url from the third item and serves the edited
        // copy. One missing key leaves the adapter null instead of dropping only that item.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/files/data_scary.json")), "UTF-8"));
        data.getJSONArray("Item").getJSONObject(2).remove("voice_url");
        Config.URL_JSON = server().serve("item_missing_key.json", data.toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        assertNull(((RecyclerView) main.findViewById(R.id.rvFakeCall)).getAdapter());
    }

    @Test
    public void backOpensHomeAndFinishesTheList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back starts HomeActivity and finishes the list.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void tapOpensTheDetailWithThatCharacter() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(loadedGrid(main), 1);
        assertEquals(DetailFakeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Position 1 is Zombie, and its media URLs point at the test server.
        assertEquals("Zombie", CallAdapter.name);
        assertEquals(server().url("media/zombie.png"), CallAdapter.image);
        assertEquals(server().url("media/video.mp4"), CallAdapter.video);
        assertEquals(server().url("media/voice.mp3"), CallAdapter.voice);
    }

    @Test
    public void withAdsOnTheIntervalTapShowsTheInterstitialFirst() throws Exception {
        Config.ON_OFF_ADS = "on";
        // With an interval of 2, the first tap opens the detail directly. The second tap shows the
        // ad, and the detail starts only after the ad closes, with CallAdapter already holding
        // position 2's Witch; counter then reads 1.
        Config.INTERVAL_INTERSTITIAL = 2;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApplovinManager.getInstance().loadMaxInterstitial(main);
        RecyclerView grid = loadedGrid(main);

        tap(grid, 0);
        assertEquals(DetailFakeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(grid, 2);
        Intent afterAd = shadowOf(main).getNextStartedActivity();
        assertNull("the detail waits on the ad", afterAd);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(DetailFakeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Witch", CallAdapter.name);
        assertEquals(1, main.counter);
    }
}

package com.game.turning3d.woodcutting;

import static android.os.Looper.getMainLooper;
import static com.game.turning3d.woodcutting.TestSupport.row;
import static com.game.turning3d.woodcutting.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.home.JsonHomeResponseHandler;

import com.game.turning3d.woodcutting.GameActivity.GameDasboard;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestSupport.startBackend();
    }

    @Before
    public void emptyLists() {
        GameHomeScreen.moreApps.clear();
        GameHomeScreen.bannerAds.clear();
    }

    @Test
    public void loadsMoreAppsAndBannersFromBackendAndOpensTheirLinks() throws Exception {
        GameHomeScreen home = Robolectric.buildActivity(GameHomeScreen.class).setup().get();
        waitFor(() -> home.moreAppsList.getAdapter() != null);
        assertEquals(2, home.moreAppsList.getAdapter().getItemCount());
        assertEquals("Word Hunt", ((TextView) row(home.moreAppsList, 1).findViewById(R.id.tvtitle)).getText().toString());
        row(home.moreAppsList, 1).performClick();
        assertEquals("market://details?id=com.example.wordhunt", shadowOf(home).getNextStartedActivity().getDataString());

        // Two banners loop with a copy at each end; a tap opens the banner's url, an empty one nothing.
        assertEquals(4, home.bannerAdapter.getCount());
        ((View) home.bannerAdapter.instantiateItem(home.bannerPager, 1)).findViewById(R.id.ivBannner).performClick();
        assertEquals("https://ads.example/banner/1", shadowOf(home).getNextStartedActivity().getDataString());
        ((View) home.bannerAdapter.instantiateItem(home.bannerPager, 2)).findViewById(R.id.ivBannner).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        // A second visit shows the loaded lists at once.
        GameHomeScreen again = Robolectric.buildActivity(GameHomeScreen.class).setup().get();
        assertEquals(2, again.moreAppsList.getAdapter().getItemCount());
    }
}

/*
 * Covers the home screen against BackendServer: the more-apps list and the banner pager, both
 * filled from GameHomeScreen's static moreApps and bannerAds, and the links their taps open. It
 * also covers the buttons that open outside pages or, after an ad, the games dashboard; the back
 * button's exit screen, whose result decides whether home finishes; and how
 * JsonHomeResponseHandler treats an answer without a key. Because the lists are static, a screen
 * built later in a test reuses what an earlier one loaded.
 */
package com.game.turning3d.woodcutting;

import static android.os.Looper.getMainLooper;
import static com.game.turning3d.woodcutting.TestSupport.row;
import static com.game.turning3d.woodcutting.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestSupport.startBackend();
    }

    /** New lists, so that the pagers of earlier tests' screens keep the lists they were bound to. */
    @Before
    public void emptyLists() {
        GameHomeScreen.moreApps = new ArrayList<>();
        GameHomeScreen.bannerAds = new ArrayList<>();
    }

    @Test
    public void loadsMoreAppsAndBannersFromBackendAndOpensTheirLinks() throws Exception {
        GameHomeScreen home = Robolectric.buildActivity(GameHomeScreen.class).setup().get();
        waitFor(() -> home.moreAppsList.getAdapter() != null);
        // The backend data holds two apps, so row 1 is the second.
        assertEquals(2, home.moreAppsList.getAdapter().getItemCount());
        assertEquals("Word Hunt", ((TextView) row(home.moreAppsList, 1).findViewById(R.id.tvtitle)).getText().toString());
        row(home.moreAppsList, 1).performClick();
        // A tap on a more-app row opens the market link for that app's package.
        assertEquals("market://details?id=com.example.wordhunt", shadowOf(home).getNextStartedActivity().getDataString());

        // Two banners loop with a copy at each end; a tap opens the banner's url, an empty one nothing.
        assertEquals(4, home.bannerAdapter.getCount());
        ((View) home.bannerAdapter.instantiateItem(home.bannerPager, 1)).findViewById(R.id.ivBannner).performClick();
        // Pager position 1 is the first real banner: the looping adapter maps position p to list
        // index (p + n - 1) % n, so with n = 2, position 1 gives 0 and position 2 gives 1.
        assertEquals("https://ads.example/banner/1", shadowOf(home).getNextStartedActivity().getDataString());
        ((View) home.bannerAdapter.instantiateItem(home.bannerPager, 2)).findViewById(R.id.ivBannner).performClick();
        // Position 2 is the second banner, the one with the empty url, so no activity starts.
        assertNull(shadowOf(home).getNextStartedActivity());
        // With no app for the banner's url, a tap opens nothing and the app goes on.
        shadowOf(home.getApplication()).checkActivities(true);
        ((View) home.bannerAdapter.instantiateItem(home.bannerPager, 1)).findViewById(R.id.ivBannner).performClick();
        // With checkActivities(true), Robolectric throws when no activity resolves the intent, so
        // reaching this line shows the screen catches that failure.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Turned back off so that the rest of this test starts activities without resolving them.
        shadowOf(home.getApplication()).checkActivities(false);

        // A second visit shows the loaded lists at once.
        GameHomeScreen again = Robolectric.buildActivity(GameHomeScreen.class).setup().get();
        // No waitFor here: the adapter is already bound during setup from the static lists the
        // first screen filled.
        assertEquals(2, again.moreAppsList.getAdapter().getItemCount());
    }

    @Test
    public void buttonsOpenTheirPagesAndMiniGamesOpensDashboardAfterTheAd() {
        GameHomeScreen home = Robolectric.buildActivity(GameHomeScreen.class).setup().get();
        home.findViewById(R.id.cvgamezop).performClick();
        Intent gamezop = shadowOf(home).getNextStartedActivity();
        // The gamezop card's intent names Chrome's package, so only that browser is asked to open
        // it.
        assertEquals("com.android.chrome", gamezop.getPackage());
        assertTrue(gamezop.getDataString().startsWith("https://www.gamezop.com/"));
        home.findViewById(R.id.cvqureka).performClick();
        // The qureka card opens the ads site.
        assertEquals("https://ads.example/", shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.tvpp).performClick();
        // The privacy-policy text opens the policy page.
        assertEquals("https://policy.example/privacy-policy.html", shadowOf(home).getNextStartedActivity().getDataString());

        home.findViewById(R.id.btn_minigame).performClick();
        // No activity starts yet, because the dashboard waits for the ad to finish loading.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Idling delivers the ad load's no-fill error, which is posted to the main looper, and the
        // app then opens the dashboard.
        shadowOf(getMainLooper()).idle();
        assertEquals(GameDasboard.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensExitScreenWhoseYesClosesHomeAndNoKeepsIt() {
        GameHomeScreen home = Robolectric.buildActivity(GameHomeScreen.class).setup().get();
        home.onBackPressed();
        // The exit screen is started for a result, which home reads when it comes back.
        ShadowActivity.IntentForResult exit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ActivityMoreGameAds.class.getName(), exit.intent.getComponent().getClassName());

        // Each answer screen is built from the same intent that home sent.
        ActivityMoreGameAds no = Robolectric.buildActivity(ActivityMoreGameAds.class, exit.intent).setup().get();
        no.findViewById(R.id.tvNo).performClick();
        assertTrue(no.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(no).getResultCode());
        // receiveResult hands the cancel back to home, which stays open.
        shadowOf(home).receiveResult(exit.intent, Activity.RESULT_CANCELED, null);
        assertFalse(home.isFinishing());

        ActivityMoreGameAds yes = Robolectric.buildActivity(ActivityMoreGameAds.class, exit.intent).setup().get();
        yes.findViewById(R.id.tvYes).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(yes).getResultCode());
        // RESULT_OK makes home finish as well.
        shadowOf(home).receiveResult(exit.intent, Activity.RESULT_OK, null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void answerWithoutMoreAppsEmptiesThatListAndKeepsBanners() throws Exception {
        GameHomeScreen home = Robolectric.buildActivity(GameHomeScreen.class).setup().get();
        JsonHomeResponseHandler handler = new JsonHomeResponseHandler(home);
        // The first answer fills both lists, with one app and one banner.
        handler.onSuccess(200, null, new JSONObject("{\"data\":{\"moreApp\":[{\"name\":\"A\"}],\"bannerAds\":[{\"url\":\"u\"}]}}"));
        // The second answer has no moreApp key and an empty bannerAds array: moreApps is cleared,
        // while the banner from the first answer stays.
        handler.onSuccess(200, null, new JSONObject("{\"data\":{\"bannerAds\":[]}}"));
        assertTrue(GameHomeScreen.moreApps.isEmpty());
        assertEquals("u", GameHomeScreen.bannerAds.get(0).getUrl());
    }
}

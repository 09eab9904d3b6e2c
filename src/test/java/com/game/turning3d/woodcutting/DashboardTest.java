/*
 * Robolectric tests of the dashboard flow against a test backend that starts once for the class.
 * They cover device registration and its stored values, top games leading to details and the game
 * board, the board's orientation and back handling, and the file chooser returning results to the
 * page. Backend answers arrive asynchronously, so the tests poll with waitFor or drain the main
 * looper before asserting.
 */
package com.game.turning3d.woodcutting;

import static android.os.Looper.getMainLooper;
import static com.game.turning3d.woodcutting.TestSupport.row;
import static com.game.turning3d.woodcutting.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.home.callback.GameDashboardCallback;
import app.home.callback.SaveUserIdHandler;

import com.game.turning3d.woodcutting.GameActivity.ActivityGameBoard;
import com.game.turning3d.woodcutting.GameActivity.ActivityOtherGameDetails;
import com.game.turning3d.woodcutting.GameActivity.GameCategory;
import com.game.turning3d.woodcutting.GameActivity.GameDasboard;
import com.game.turning3d.woodcutting.GameActivity.GameZopList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestSupport.startBackend();
    }

    @Test
    public void registersTheDeviceOnceAndStoresNothingFromABadPayload() throws Exception {
        // A fixed ANDROID_ID lets the test check the stored deviceId.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        GameDasboard first = Robolectric.buildActivity(GameDasboard.class).setup().get();
        SharedPreferences user = first.getSharedPreferences("UserId", 0);
        // Registration answers asynchronously, so this polls until the handler stores an Id.
        waitFor(() -> user.getString("Id", null) != null);
        assertEquals("device-1", user.getString("deviceId", null));
        String secret = user.getString("secret", null);
        // The progress dialog must be closed once the id is stored.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second dashboard with an Id already stored must show no new dialog and leave the
        // secret unchanged, which shows it did not register again.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(GameDasboard.class).setup();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(secret, user.getString("secret", null));

        // With the prefs cleared, a success whose payload holds only an id must still leave Id
        // unset, so nothing is stored from such a payload.
        user.edit().clear().commit();
        new SaveUserIdHandler(first, new ProgressDialog(first), "device-2").onSuccess(200, null, "{\"payload\":{\"id\":\"7\"}}");
        assertNull(user.getString("Id", null));
    }

    @Test
    public void topGamesOpenTheirDetailsThenTheGameBoardAndButtonsOpenLists() throws Exception {
        GameDasboard dashboard = Robolectric.buildActivity(GameDasboard.class).setup().get();
        // Waits for the games callback to set an adapter; the test backend returns two top games.
        waitFor(() -> dashboard.topGamesList.getAdapter() != null);
        assertEquals(2, dashboard.topGamesList.getAdapter().getItemCount());
        // An error status leaves the top games shown.
        new GameDashboardCallback(dashboard).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertEquals(2, dashboard.topGamesList.getAdapter().getItemCount());
        // Row 0 is the backend's Car Parking game.
        View car = row(dashboard.topGamesList, 0);
        assertEquals("Car Parking", ((TextView) car.findViewById(R.id.tvtitle)).getText().toString());
        car.performClick();
        // Tapping a top game opens ActivityOtherGameDetails.
        Intent detailsIntent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ActivityOtherGameDetails.class.getName(), detailsIntent.getComponent().getClassName());

        ActivityOtherGameDetails details = Robolectric.buildActivity(ActivityOtherGameDetails.class, detailsIntent).setup().get();
        assertEquals("Car Parking", ((TextView) details.findViewById(R.id.tvtitle)).getText().toString());
        details.findViewById(R.id.imgplay).performClick();
        // The play button's next activity starts only after the main looper runs.
        shadowOf(getMainLooper()).idle();
        Intent board = shadowOf(details).getNextStartedActivity();
        assertEquals(ActivityGameBoard.class.getName(), board.getComponent().getClassName());
        // The game's link travels as "url" and its orientation as "islan"; here 1 means landscape.
        assertEquals("https://games.example/top/car-parking", board.getStringExtra("url"));
        assertEquals(1, board.getIntExtra("islan", 0));

        // The dashboard buttons open the category and gamezop lists.
        dashboard.findViewById(R.id.btnCategory).performClick();
        assertEquals(GameCategory.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.findViewById(R.id.btnGamezop).performClick();
        assertEquals(GameZopList.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens ActivityGameBoard on a fixed game with the given "islan" orientation value.
     */
    private ActivityGameBoard board(int orientation) {
        Intent intent = new Intent().putExtra("url", "https://games.example/top/stack-ball").putExtra("islan", orientation);
        return Robolectric.buildActivity(ActivityGameBoard.class, intent).setup().get();
    }

    @Test
    public void gameBoardTakesOrientationAndBackGoesThroughHistoryThenTheExitDialog() {
        ActivityGameBoard portrait = board(0);
        // An "islan" of 0 requests portrait and 1 requests landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, portrait.getRequestedOrientation());
        ActivityGameBoard landscape = board(1);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
        // In landscape the native ad layout is hidden.
        assertEquals(View.GONE, landscape.findViewById(R.id.Llnative).getVisibility());
        assertEquals("https://games.example/top/stack-ball", shadowOf(landscape.webView).getLastLoadedUrl());

        // Back steps through web history first: with history, it calls goBack once and opens no
        // dialog.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(landscape.webView).setCanGoBack(true);
        landscape.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(landscape.webView).getGoBackInvocations());
        assertNull(landscape.exitDialog);

        // Without history, back shows exitDialog. Stay closes the dialog and keeps the activity;
        // the dialog's back button finishes it.
        shadowOf(landscape.webView).setCanGoBack(false);
        landscape.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(landscape.exitDialog.isShowing());
        landscape.exitDialog.findViewById(R.id.btnstay).performClick();
        assertFalse(landscape.exitDialog.isShowing());
        assertFalse(landscape.isFinishing());
        // A second back press reopens the dialog before the exit button is tested.
        landscape.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        landscape.exitDialog.findViewById(R.id.btnback).performClick();
        assertTrue(landscape.isFinishing());
    }

    @Test
    public void fileChooserHandsThePickedFileOrNothingToThePage() {
        ActivityGameBoard board = board(0);
        AtomicReference<Uri[]> picked = new AtomicReference<>();
        // The chooser is started for result with request code 51426, and the result must come back
        // with that code.
        shadowOf(board.webView).getWebChromeClient().onShowFileChooser(board.webView, picked::set, null);
        ShadowActivity.IntentForResult chooser = shadowOf(board).getNextStartedActivityForResult();
        assertEquals(51426, chooser.requestCode);
        // An OK result with data passes a one-element Uri array to the page's callback and clears
        // mFileUploadCallbackSecond.
        shadowOf(board).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/1")));
        assertArrayEquals(new Uri[]{Uri.parse("content://files/1")}, picked.get());
        assertNull(board.webView.mFileUploadCallbackSecond);

        // A cancelled chooser passes null to the callback.
        shadowOf(board.webView).getWebChromeClient().onShowFileChooser(board.webView, picked::set, null);
        shadowOf(board).receiveResult(shadowOf(board).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(picked.get());
    }
}

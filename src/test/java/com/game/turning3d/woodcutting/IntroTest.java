/*
 * Launches the intro screen GameInro with a chosen active network and checks where it leads.
 * Online it opens the home screen, and on a VPN it opens the VPN screen, each exactly four seconds
 * after setup and finishing the intro. With no network it shows a dialog whose OK finishes the
 * intro without starting anything. launch sets the network before setup so that the check setup
 * triggers sees it.
 */
package com.game.turning3d.woodcutting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.game.turning3d.woodcutting.GameActivity.ActivityVPN;
import com.game.turning3d.woodcutting.GameActivity.GameInro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    private GameInro launch(NetworkInfo network) {
        ActivityController<GameInro> controller = Robolectric.buildActivity(GameInro.class);
        // controller.get() gives the activity before onCreate has run, so its ConnectivityManager
        // can be shadowed first.
        ConnectivityManager connectivity = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        return controller.setup().get();
    }

    private void assertOpensAfterFourSeconds(GameInro intro, Class<? extends Activity> next) {
        // Nothing has started at 3.9 s, and the next 100 ms must start the screen, which pins the
        // delay to four seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(intro).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(next.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void onlineOpensHomeAfterFourSeconds() {
        // A connected, available Wi-Fi network.
        assertOpensAfterFourSeconds(launch(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)), GameHomeScreen.class);
    }

    @Test
    public void offlineShowsDialogWhoseOkClosesTheApp() {
        // A null active network means no connection.
        GameInro intro = launch(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(intro.isFinishing());
        // The positive button is OK; its action may post to the looper, so the test idles before
        // checking.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(intro.isFinishing());
        // Finishing without starting a next activity closes the app.
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void vpnOpensTheVpnScreenWhichBackCannotLeave() {
        // A connected network of type VPN leads to the VPN screen instead of home.
        assertOpensAfterFourSeconds(launch(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED)), ActivityVPN.class);
        ActivityVPN vpn = Robolectric.buildActivity(ActivityVPN.class).setup().get();
        vpn.onBackPressed();
        // Back leaves the VPN screen open, so the user cannot get past it that way.
        assertFalse(vpn.isFinishing());
    }
}

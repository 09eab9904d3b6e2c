/*
 * Robolectric tests of Admanager. An interstitial that never fills must finish exactly once. A
 * native ad on GameDetails must end up attached to its layout, with that layout hidden.
 */
package com.game.turning3d.woodcutting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.game.turning3d.woodcutting.GameActivity.GameDetails;
import com.game.turning3d.woodcutting.GameAppAd.Admanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Test
    public void interstitialFinishesOnceWhenNoAdFills() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger finished = new AtomicInteger();
        Admanager.getInstance().showInterstitialAd(activity, finished::incrementAndGet);
        assertEquals(0, finished.get());
        // Draining the main looper twice lets the ad load and its failure run; the listener must
        // still have run only once.
        shadowOf(getMainLooper()).idle();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, finished.get());
    }

    @Test
    public void nativeAdIsDestroyedAndHiddenOnNoFill() {
        GameDetails details = Robolectric.buildActivity(GameDetails.class).setup().get();
        LinearLayout adLayout = details.findViewById(R.id.Llnative);
        // The singleton's latest native view must be the one GameDetails added to Llnative during
        // setup.
        assertEquals(adLayout, Admanager.getInstance().nativeAdView.getParent());
        assertEquals(View.GONE, adLayout.getVisibility());
    }
}

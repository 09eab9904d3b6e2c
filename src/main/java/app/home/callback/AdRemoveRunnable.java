/*
 * Tears down the native ad by destroying the view held in the Admanager singleton. It then hides
 * the listener's adLayout with GONE, so the space it took collapses.
 */
package app.home.callback;

import android.view.View;

import com.game.turning3d.woodcutting.GameActivity.ActivityGameBoard;
import com.game.turning3d.woodcutting.GameAppAd.Admanager;

public class AdRemoveRunnable implements Runnable {
    public final ActivityGameBoard.NativeAdListener activityBoard;

    public AdRemoveRunnable(ActivityGameBoard.NativeAdListener activityBoard) {
        this.activityBoard = activityBoard;
    }

    @Override
    public void run() {
        Admanager admanager = Admanager.getInstance();
        // nativeAdView must already be set on the singleton, or this throws NullPointerException.
        admanager.nativeAdView.destroy();
        this.activityBoard.adLayout.setVisibility(View.GONE);
    }
}

/*
 * Stand-in for the ad network's SDK, which is not rebuilt here: it never fills an ad. Every load
 * fails as "no fill" on the main thread, so the app's own fallbacks run.
 */
package adnetwork;

import android.content.Context;

/**
 * A full-screen ad, shown once loaded.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void loadAd(AdView.Listener listener) {
        AdView.noFill(listener);
    }

    public void show() {
    }
}

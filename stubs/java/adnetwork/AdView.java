/*
 * Stand-in for the ad network's SDK, which is not rebuilt here: it never fills an ad. Every load
 * fails as "no fill" on the main thread, so the app's own fallbacks run.
 */
package adnetwork;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A view that shows a banner or native ad.
 */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(Listener listener) {
        noFill(listener);
    }

    public void destroy() {
        removeAllViews();
    }

    static void noFill(final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError("no fill");
            }
        });
    }

    /**
     * Hears an ad's load and its closing.
     */
    public interface Listener {
        default void onAdLoaded() {
        }

        default void onError(String error) {
        }

        default void onAdClosed() {
        }
    }
}

/*
 * A lazily created singleton that builds a fresh ad view from the given activity on every request.
 * Interstitials show as soon as they load. The native ad view is added to its layout before it
 * loads and is kept in nativeAdView; ActivityGameBoard.NativeAdListener handles its outcome.
 */
package com.game.turning3d.woodcutting.GameAppAd;

import android.app.Activity;
import android.widget.LinearLayout;

import com.game.turning3d.woodcutting.GameActivity.ActivityGameBoard;

import adnetwork.AdView;
import adnetwork.InterstitialAd;

/**
 * Shows the app's interstitial, native and banner ads. A screen behind an interstitial opens from
 * its AdFinishListener, which runs once the ad closes or fails to load.
 */
public class Admanager {
    private static Admanager instance;
    public AdView nativeAdView;

    /**
     * synchronized makes concurrent first calls share a single instance.
     */
    public static synchronized Admanager getInstance() {
        if (instance == null) {
            instance = new Admanager();
        }
        return instance;
    }

    /**
     * The listener runs once per call: after an error, or after a loaded ad is closed. It never
     * runs on load alone.
     */
    public void showInterstitialAd(Activity activity, final AdFinishListener listener) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.loadAd(new AdView.Listener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onError(String error) {
                listener.onAdFinished();
            }

            @Override
            public void onAdClosed() {
                listener.onAdFinished();
            }
        });
    }

    public void showNativeAd(Activity activity, LinearLayout adLayout) {
        // Each call replaces this field, so it refers to the most recent native ad.
        nativeAdView = new AdView(activity);
        adLayout.addView(nativeAdView);
        nativeAdView.loadAd(new ActivityGameBoard.NativeAdListener(adLayout));
    }

    /**
     * On a failure the banner stays empty and the layout as it is.
     */
    public void showBannerAd(Activity activity, LinearLayout adLayout) {
        AdView bannerView = new AdView(activity);
        adLayout.addView(bannerView);
        bannerView.loadAd(new AdView.Listener() {
        });
    }

    public interface AdFinishListener {
        void onAdFinished();
    }
}

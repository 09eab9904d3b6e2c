/*
 * Holds the banner image and its target page as fields that are only read, through getters.
 */
package com.game.turning3d.woodcutting.GameModel;

/**
 * One banner of the home slider: its image and the page a tap opens.
 */
public class BannerAd {
    private String banner;
    private String url;

    public String getBanner() {
        return banner;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * A top-games entry read through getters: name and logo for display, link to play, and
 * orientation. The tests pass orientation on as the "islan" extra, where 0 means portrait.
 */
package com.game.turning3d.woodcutting.GameModel;

/**
 * One top game of the dashboard. An orientation of 1 plays it in landscape.
 */
public class TopGame {
    private String name;
    private String logo;
    private String link;
    private int orientation;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }

    public int getOrientation() {
        return orientation;
    }
}

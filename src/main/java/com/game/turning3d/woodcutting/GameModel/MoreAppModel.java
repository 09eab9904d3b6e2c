/*
 * One more-apps entry: MoreAppAdapter shows its name and logo and opens its link on a tap.
 */
package com.game.turning3d.woodcutting.GameModel;

/**
 * One app of the more-apps list: its name, logo and store link.
 */
public class MoreAppModel {
    private String name;
    private String logo;
    private String link;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }
}

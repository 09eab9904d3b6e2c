/*
 * A Game travels between screens as a serializable intent extra, so every object it holds must be
 * Serializable too.
 */
package com.game.turning3d.woodcutting.GameModel;

import java.io.Serializable;

/**
 * One game of the games list: where it plays, its names by language and its thumbnail.
 */
public class Game implements Serializable {
    private String url;
    private Name name;
    private Assets assets;

    public String getUrl() {
        return url;
    }

    public Name getName() {
        return name;
    }

    public Assets getAssets() {
        return assets;
    }

    /**
     * Name and Assets are Serializable because Game holds them; a member that isn't would make
     * writing a Game throw NotSerializableException.
     */
    public static class Name implements Serializable {
        private String en;

        public String getEn() {
            return en;
        }
    }

    public static class Assets implements Serializable {
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }
}

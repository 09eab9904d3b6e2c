/*
 * A lazily created singleton. Its games list is final, so every screen that gets the instance
 * reads and changes the same list.
 */
package com.game.turning3d.woodcutting.ad;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.game.turning3d.woodcutting.GameModel.Game;

import java.util.ArrayList;

/**
 * Holds the games list shared by the gamezop screens and opens the ad page.
 */
public class AdHelper {
    private static AdHelper instance;
    public final ArrayList<Game> games = new ArrayList<>();

    public static synchronized AdHelper getInstance() {
        if (instance == null) {
            instance = new AdHelper();
        }
        return instance;
    }

    /**
     * Opens the fixed ad page in whatever app handles ACTION_VIEW for it.
     */
    public void openAdPage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://ads.example/")));
    }
}

/*
 * A lazily created singleton holding the current loading dialog. show stores a new dialog for the
 * given activity, and dismiss closes it and clears the field, so further dismiss calls do nothing.
 */
package com.games.app.home.helper;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The loading dialog shown while the games list loads.
 */
public class GameStoreLoader {
    private static GameStoreLoader instance;
    public ProgressDialog dialog;

    public static synchronized GameStoreLoader getInstance() {
        if (instance == null) {
            instance = new GameStoreLoader();
        }
        return instance;
    }

    public void show(Activity activity) {
        dialog = ProgressDialog.show(activity, null, "Loading...");
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}

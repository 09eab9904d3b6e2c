/*
 * Keeps the activity passed in and finishes it on a click. The which argument is not checked, so
 * any button wired to this listener closes the activity.
 */
package com.game.turning3d.woodcutting.ad;

import android.app.Activity;
import android.content.DialogInterface;

import com.game.turning3d.woodcutting.GameAppAd.Admanager;

/**
 * OK of the "No internet Connection" dialog: closes the app.
 */
public class NoInternetOkListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public NoInternetOkListener(Admanager admanager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}

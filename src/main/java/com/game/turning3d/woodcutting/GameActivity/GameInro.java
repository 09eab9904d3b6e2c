package com.game.turning3d.woodcutting.GameActivity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertController;

import com.game.turning3d.woodcutting.ad.NoInternetOkListener;

import b.b.c.g_2;
import b.b.c.j;

import com.game.turning3d.woodcutting.GameAppAd.Admanager;
import com.game.turning3d.woodcutting.GameHomeScreen;
import com.game.turning3d.woodcutting.R;

public class GameInro extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_intro_screen);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Home opens only when an active network reports connected. It then follows after 4 s (4 *
        // 1000 ms) and this screen finishes, so back cannot return to it.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    Intent i = new Intent(GameInro.this, GameHomeScreen.class);
                    startActivity(i);
                    finish();
                }
            }, 4 * 1000);
        } else {
            // Without a connection nothing navigates from here. What happens next is left to the
            // OK listener, which gets the Admanager instance and this activity.
            Admanager admanager = Admanager.getInstance();
            g_2.a_2 builder = new g_2.a_2(GameInro.this);
            AlertController.b_2 alertParams = builder.a;
            alertParams.d = "No internet Connection";
            alertParams.f = "Please turn on internet connection to continue!";
            NoInternetOkListener okListener = new NoInternetOkListener(admanager, GameInro.this);
            alertParams.g = "ok";
            alertParams.h = okListener;
            builder.a().show();
        }
    }
}

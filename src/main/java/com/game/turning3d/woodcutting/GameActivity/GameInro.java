/*
 * Splash screen that checks the network once, in onCreate. With a connection it waits, then routes
 * to home or the VPN screen. Without one it shows a dialog whose OK button is handled by
 * NoInternetOkListener, given the Admanager instance and this activity.
 */
package com.game.turning3d.woodcutting.GameActivity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.game.turning3d.woodcutting.ad.NoInternetOkListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.game.turning3d.woodcutting.GameAppAd.Admanager;
import com.game.turning3d.woodcutting.GameHomeScreen;
import com.game.turning3d.woodcutting.R;

public class GameInro extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro_screen);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Home opens only when an active network reports connected. It then follows after 4 s (4 *
        // 1000 ms) and this screen finishes, so back cannot return to it. On a VPN network the VPN
        // screen opens instead of home.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            // The network type is read before the delay, so the type at creation decides the route
            // even if the network changes during the wait.
            final boolean vpn = connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_VPN;
            // Handler() with no argument posts to the looper of the current thread, here the main
            // thread, since onCreate runs there.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    Intent i = new Intent(GameInro.this, vpn ? ActivityVPN.class : GameHomeScreen.class);
                    startActivity(i);
                    finish();
                }
            }, 4 * 1000);
        } else {
            Admanager admanager = Admanager.getInstance();
            AlertDialog.Builder builder = new AlertDialog.Builder(GameInro.this);
            builder.setTitle("No internet Connection");
            builder.setMessage("Please turn on internet connection to continue!");
            // This branch starts no screen; what happens next rests with the OK listener.
            NoInternetOkListener okListener = new NoInternetOkListener(admanager, GameInro.this);
            builder.setPositiveButton("ok", okListener);
            builder.create().show();
        }
    }
}

/*
 * Turns on JavaScript in the activity_game_play web view, then loads the "game" string extra as
 * its address. JavaScript is enabled first so the loaded page's scripts can run.
 */
package com.game.turning3d.woodcutting.GameActivity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.game.turning3d.woodcutting.R;

/**
 * Plays the "game" URL in a web view.
 */
public class GamePlay extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("game"));
    }
}

/*
 * Loads the url of the Game passed as the "game" serializable extra into the binding's web view,
 * with JavaScript on.
 */
package com.game.turning3d.woodcutting.GameActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.game.turning3d.woodcutting.GameModel.Game;
import com.game.turning3d.woodcutting.R;
import com.game.turning3d.woodcutting.databinding.ActivityGamePlayBinding;

/**
 * Plays the "game" Game's url in a web view.
 */
public class GameZopPlay extends AppCompatActivity {

    public ActivityGamePlayBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_play);
        // The extra must be a Game. Any other type fails the cast, and a missing extra leaves game
        // null, so getUrl throws.
        Game game = (Game) getIntent().getSerializableExtra("game");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(game.getUrl());
    }
}

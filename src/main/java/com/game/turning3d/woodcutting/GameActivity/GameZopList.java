/*
 * Inflates activity_game_list through data binding and gives its list a two-column grid. It then
 * shows the shared loading dialog and queues the games request, whose answer reaches
 * GameListCallback on the main thread. The dialog goes up before the request, so it is showing
 * when the answer arrives.
 */
package com.game.turning3d.woodcutting.GameActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.home.callback.GameListCallback;

import com.game.turning3d.woodcutting.GameModel.GameApi;
import com.game.turning3d.woodcutting.R;
import com.game.turning3d.woodcutting.databinding.ActivityGameListBinding;
import com.games.app.home.helper.GameStoreLoader;

/**
 * The backend's games, listed once they load.
 */
public class GameZopList extends AppCompatActivity {

    public ActivityGameListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_list);
        binding.gameList.setLayoutManager(new GridLayoutManager(this, 2));
        GameStoreLoader.getInstance().show(this);
        GameApi.create().games().enqueue(new GameListCallback(this));
    }
}

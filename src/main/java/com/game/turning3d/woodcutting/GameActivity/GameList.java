/*
 * Shows one category's games. It takes the category index from the "type" extra and the heading
 * from "title", then fills the inherited gamelist in two columns. The three static tables are
 * parallel: the URL, drawable and title of a game share the same [type][index]. SubGameAdapter
 * receives one row of each table.
 */
package com.game.turning3d.woodcutting.GameActivity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.home.adapter.SubGameAdapter;

import com.game.turning3d.woodcutting.R;

/**
 * The games of one category: the screen of GameCategory with the category's games in its list.
 */
public class GameList extends GameCategory {

    /**
     * Indexed by the category "type" (its position in GameCategory.game_name), then by game: each
     * game's URL, image and title.
     */
    public static String[][] game_url = new String[][]{
            {"https://games.example/new/wood-cutter", "https://games.example/new/tower-stack"},
            {"https://games.example/best/chess", "https://games.example/best/solitaire"},
            {"https://games.example/arcade/space-blaster", "https://games.example/arcade/brick-breaker"},
            {"https://games.example/racing/street-racer", "https://games.example/racing/moto-rush"},
            {"https://games.example/sport/penalty-kick", "https://games.example/sport/basket-shot"},
            {"https://games.example/match3/jewel-match", "https://games.example/match3/candy-swap"},
            {"https://games.example/girls/dress-up", "https://games.example/girls/cake-maker"},
            {"https://games.example/jump/ninja-run", "https://games.example/jump/frog-jump"},
            {"https://games.example/bubble/bubble-pop", "https://games.example/bubble/bubble-galaxy"},
            {"https://games.example/puzzle/sliding-tiles", "https://games.example/puzzle/connect-pipes"},
            {"https://games.example/quiz/flag-quiz", "https://games.example/quiz/math-quiz"}};
    /**
     * game_image[t][i] is the drawable of game_url[t][i].
     */
    public static int[][] game_image = new int[][]{
            {R.drawable.game_1, R.drawable.game_2}, {R.drawable.game_3, R.drawable.game_4},
            {R.drawable.game_5, R.drawable.game_6}, {R.drawable.game_7, R.drawable.game_8},
            {R.drawable.game_9, R.drawable.game_10}, {R.drawable.game_11, R.drawable.game_12},
            {R.drawable.game_13, R.drawable.game_14}, {R.drawable.game_15, R.drawable.game_16},
            {R.drawable.game_17, R.drawable.game_18}, {R.drawable.game_19, R.drawable.game_20},
            {R.drawable.game_21, R.drawable.game_22}};
    /**
     * Every row holds two titles, as in the other tables. A game added to one table must go into
     * all three at the same position.
     */
    public static String[][] game_title = new String[][]{
            {"Wood Cutter", "Tower Stack"}, {"Chess", "Solitaire"},
            {"Space Blaster", "Brick Breaker"}, {"Street Racer", "Moto Rush"},
            {"Penalty Kick", "Basket Shot"}, {"Jewel Match", "Candy Swap"},
            {"Dress Up", "Cake Maker"}, {"Ninja Run", "Frog Jump"},
            {"Bubble Pop", "Bubble Galaxy"}, {"Sliding Tiles", "Connect Pipes"},
            {"Flag Quiz", "Math Quiz"}};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, the first category. A value outside 0 to 10 throws
        // ArrayIndexOutOfBoundsException at the lookups below. Example: type 3 selects the racing
        // row, so the list shows Street Racer and Moto Rush.
        int type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        // This runs after super.onCreate, so it replaces the layout manager and adapter that the
        // inherited screen gave gamelist.
        gamelist.setLayoutManager(new GridLayoutManager(GameList.this, 2));
        gamelist.setAdapter(new SubGameAdapter(GameList.this, game_url[type], game_image[type], game_title[type]));
    }
}

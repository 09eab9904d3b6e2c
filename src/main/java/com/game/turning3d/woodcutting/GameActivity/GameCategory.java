/*
 * Lists game categories in a one-column grid, with each row built by GameListAdapter from two
 * static arrays of names and icons. It also wires a back button, an ad icon that opens the ad
 * page, and a banner ad.
 */
package com.game.turning3d.woodcutting.GameActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.GameListAdapter;
import com.game.turning3d.woodcutting.ad.AdHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.game.turning3d.woodcutting.GameAppAd.Admanager;
import com.game.turning3d.woodcutting.R;

public class GameCategory extends AppCompatActivity {

    /**
     * game_name and game_icon are matched by index: name i goes with icon i, and both hold 11
     * entries. Both arrays must keep the same length and order when a category is added.
     */
    public static String[] game_name = new String[]{"New Games", "Best Games", "Arcade Games", "Racing Games", "Sport Games", "Match 3 Games", "Girls Games", "Jump & Run", "Bubble Shooter", "Puzzle Games", "Quize Games"};
    public static int[] game_icon = new int[]{R.mipmap.btn_new, R.mipmap.btn_best,
            R.mipmap.btn_ag, R.mipmap.btn_racing, R.mipmap.btn_sport, R.mipmap.btn_3_game,
            R.mipmap.btn_girls, R.mipmap.btn_jump, R.mipmap.btn_bubble, R.mipmap.btn_puzzle, R.mipmap.btn_quiz};
    public RecyclerView gamelist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        gamelist = (RecyclerView) findViewById(R.id.rv_Game);

        // A failure while setting up the list is printed, and the screen still opens, with the
        // buttons below wired.
        try {
            gamelist.setLayoutManager(new GridLayoutManager(GameCategory.this, 1));
            // Tells the RecyclerView that its size does not depend on the adapter's contents.
            gamelist.setHasFixedSize(true);
            GameListAdapter gameListAdapter = new GameListAdapter(GameCategory.this, game_icon, game_name);
            gamelist.setAdapter(gameListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button behaves like the system back key.
                onBackPressed();
            }
        });

        findViewById(R.id.imgadview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.getInstance().openAdPage(GameCategory.this);
            }
        });

        // The same view as the ad listener above; here Glide only sets its image.
        ImageView imgadview = (ImageView) findViewById(R.id.imgadview);
        Glide.with(this).
                load(R.drawable.adicon).
                into(imgadview);

        LinearLayout bannerAd = (LinearLayout) findViewById(R.id.banner);
        Admanager.getInstance().showBannerAd(GameCategory.this,bannerAd);
    }
}

/*
 * Details screen for a built-in game, filled from the "title", "image" and "game" extras. It shows
 * a native ad, the title and the image. Play shows an interstitial, then starts GamePlay with the
 * "game" extra.
 */
package com.game.turning3d.woodcutting.GameActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.game.turning3d.woodcutting.ad.AdHelper;

import com.bumptech.glide.Glide;
import com.game.turning3d.woodcutting.GameAppAd.Admanager;
import com.game.turning3d.woodcutting.R;
import com.jackandphantom.paletteshadowview.PaletteShadowView;

public class GameDetails extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitygame_play);
        // The native ad is requested first, before the title and image are filled.
        Admanager.getInstance().showNativeAd(GameDetails.this, (LinearLayout) findViewById(R.id.Llnative));
        TextView tvtitle = (TextView) findViewById(R.id.tvTitle);
        tvtitle.setText(getIntent().getStringExtra("title"));
        PaletteShadowView img = (PaletteShadowView) findViewById(R.id.imgGame);
        // "image" is read as an int resource id, with 0 when the extra is missing.
        Glide.with(this)
                .load(getIntent().getIntExtra("image", 0))

                .into(img);
        RelativeLayout btnplay = (RelativeLayout) findViewById(R.id.btnPlay);
        btnplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Admanager.getInstance().showInterstitialAd(GameDetails.this, new Admanager.AdFinishListener() {
                    @Override
                    public void onAdFinished() {
                        // GamePlay receives only the "game" extra; the title and image are not
                        // passed on.
                        startActivity(new Intent(GameDetails.this, GamePlay.class).putExtra("game", getIntent().getStringExtra("game")));
                    }
                });

            }
        });

        findViewById(R.id.rlBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.imgadview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.getInstance().openAdPage(GameDetails.this);
            }
        });

        ImageView imgadview = (ImageView) findViewById(R.id.imgadview);
        Glide.with(this).
                load(R.drawable.adicon).
                into(imgadview);

    }
}

/*
 * Details screen for another game, filled from the "name", "logo", "url" and "islan" intent
 * extras. It shows the title, loads the logo twice with Glide and shows a banner ad. Play shows an
 * interstitial first, then opens ActivityGameBoard with the url and orientation flag passed on.
 */
package com.game.turning3d.woodcutting.GameActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.game.turning3d.woodcutting.GameAppAd.Admanager;
import com.game.turning3d.woodcutting.R;

public class ActivityOtherGameDetails extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_details);
        ImageView imgbanner = (ImageView) findViewById(R.id.imgbanner);
        ImageView imageplay = (ImageView) findViewById(R.id.imgplay);
        ImageView imagelogo = (ImageView) findViewById(R.id.imggamelogo);
        TextView tvtitle = (TextView) findViewById(R.id.tvtitle);

        tvtitle.setText(getIntent().getStringExtra("name"));

        Glide.with(this)
                .load(getIntent().getStringExtra("logo"))

                .into(imagelogo);

        // The same logo URL goes into the banner image, but Glide is told to load it at only 5 by
        // 5 pixels.
        Glide.with(this)
                .load(getIntent().getStringExtra("logo"))
                .apply(new RequestOptions().override(5, 5))
                .into(imgbanner);

        imageplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The game board opens only when Admanager calls onAdFinished.
                Admanager.getInstance().showInterstitialAd(ActivityOtherGameDetails.this, new Admanager.AdFinishListener() {
                    @Override
                    public void onAdFinished() {
                        // "islan" is forwarded with a default of 0. A missing value therefore
                        // reaches the board as portrait.
                        startActivity(new Intent(ActivityOtherGameDetails.this, ActivityGameBoard.class)
                                .putExtra("url", getIntent().getStringExtra("url")).putExtra("islan",getIntent().getIntExtra("islan",0)));
                    }
                });

            }
        });


        LinearLayout bannerAd = (LinearLayout) findViewById(R.id.banner);

        Admanager.getInstance().showBannerAd(ActivityOtherGameDetails.this,bannerAd);
    }
}

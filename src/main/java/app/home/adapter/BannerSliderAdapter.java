/*
 * Feeds BannerAd items into a looping view pager. Each page inflates row_silder and loads the ad's
 * banner image with Glide. Tapping the image opens the ad's URL in whatever app handles
 * ACTION_VIEW, and the looping flag goes straight to LoopingPagerAdapter.
 */
package app.home.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.game.turning3d.woodcutting.GameModel.BannerAd;
import com.game.turning3d.woodcutting.R;

import java.util.ArrayList;

/**
 * Adapter for Home Banner Slider
 *
 */
public class BannerSliderAdapter extends LoopingPagerAdapter<BannerAd> {
    public Context context;

    public BannerSliderAdapter(Context context, ArrayList<BannerAd> objects, boolean isLooping) {
        super(context, objects, isLooping);
        this.context = context;
    }

    @Override
    public View inflateView() {
        // Inflated without a parent, so layout params on the XML root are not applied here.
        return LayoutInflater.from(this.context).inflate(R.layout.row_silder, null);
    }

    @Override
    public void bindView(View v, final int position) {

        ImageView imageview = (ImageView) v.findViewById(R.id.ivBannner);
        // position indexes itemList directly, and the click listener below captures that same
        // position.
        Glide.with(v).load(this.itemList.get(position).getBanner()).into(imageview);
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty URL makes the tap do nothing, so Uri.parse never sees it.
                if (BannerSliderAdapter.this.itemList.get(position).getUrl() != null && !BannerSliderAdapter.this.itemList.get(position).getUrl().equalsIgnoreCase("")) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BannerSliderAdapter.this.itemList.get(position).getUrl())));
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }
}

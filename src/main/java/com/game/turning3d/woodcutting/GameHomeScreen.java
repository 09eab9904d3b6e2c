/*
 * Home hub with a looping banner pager and a vertical list of more apps, both built from static
 * lists. These lists are fetched from a remote endpoint only when both are empty, and
 * ActivityMoreGameAds reads moreApps directly. Back opens ActivityMoreGameAds for a result with
 * code 1001, and onActivityResult finishes home only when that screen returns RESULT_OK. The
 * buttons lead to the game dashboard after an interstitial, a custom tab page, the ad page and the
 * privacy policy.
 */
package com.game.turning3d.woodcutting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.home.JsonHomeResponseHandler;
import app.home.adapter.BannerSliderAdapter;
import app.home.adapter.MoreAppAdapter;
import com.game.turning3d.woodcutting.ad.AdHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.game.turning3d.woodcutting.GameActivity.GameDasboard;
import com.game.turning3d.woodcutting.GameAppAd.Admanager;
import com.game.turning3d.woodcutting.GameModel.BannerAd;
import com.game.turning3d.woodcutting.GameModel.MoreAppModel;

import java.util.ArrayList;

public class GameHomeScreen extends AppCompatActivity {

    /**
     * Static, so the data outlives this activity: later launches reuse it instead of fetching
     * again.
     */
    public static ArrayList<MoreAppModel> moreApps = new ArrayList<>();
    public static ArrayList<BannerAd> bannerAds = new ArrayList<>();
    public RecyclerView moreAppsList;
    public LoopingViewPager bannerPager;
    public BannerSliderAdapter bannerAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception while handling the result is printed, not rethrown.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 1001 must match the request code used in onBackPressed. RESULT_CANCELED from the
            // "No" button leaves home open.
            if (requestCode == 1001) {
                if (resultCode == RESULT_OK)
                    finish();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called here, so back never closes home directly; home finishes only
        // through the exit screen's "Yes".
        Intent intent = new Intent(GameHomeScreen.this, ActivityMoreGameAds.class);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        bannerPager = (LoopingViewPager) findViewById(R.id.viewpager);
        moreAppsList = (RecyclerView) findViewById(R.id.rvMoreapp);
        // One span in a vertical staggered grid gives a single-column list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        moreAppsList.setLayoutManager(staggeredGridLayoutManager);
        bannerPager.setClipToPadding(false);
        // Padding of 50 pixels on each side, with clipping off, lets the neighbouring banner pages
        // show at the edges.
        bannerPager.setPadding(50, 0, 50, 0);
        // The fetch runs only when both lists are empty. If just one is empty, the else branch
        // builds adapters that include the empty list and nothing is fetched. For example, 5 apps
        // and 0 banners give a filled list and an empty pager.
        if (moreApps.size() <= 0 && bannerAds.size() <= 0) {
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams requestParams = new RequestParams();
            String data = getPackageName();
            // The package name is sent as the "package" parameter, and only when it is not null.
            if (data != null)
                requestParams.put("package", data);
            // No adapters are attached in this branch; the response handler receives this
            // activity.
            client.get("http://api.example/getMoreApps", requestParams, new JsonHomeResponseHandler(GameHomeScreen.this));
        } else {
            MoreAppAdapter moreAppAdapter = new MoreAppAdapter(GameHomeScreen.this, moreApps);
            moreAppsList.setAdapter(moreAppAdapter);
            bannerAdapter = new BannerSliderAdapter(GameHomeScreen.this, bannerAds, true);
            bannerPager.setAdapter(bannerAdapter);
        }

        findViewById(R.id.btn_minigame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dashboard opens only when Admanager calls onAdFinished.
                Admanager.getInstance().showInterstitialAd(GameHomeScreen.this, new Admanager.AdFinishListener() {
                    @Override
                    public void onAdFinished() {
                        Intent i = new Intent(GameHomeScreen.this, GameDasboard.class);
                        startActivity(i);
                    }
                });

            }
        });

        findViewById(R.id.cvgamezop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = GameHomeScreen.this;
                // Opens the page as a Chrome custom tab
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                // A null binder under the session key is enough for the browser to treat the
                // intent as a custom tab without a session.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(context, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // The package is set, so the page opens in that browser without an app chooser.
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
                context.startActivity(intent, null);
            }
        });

        findViewById(R.id.cvqureka).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               AdHelper.getInstance().openAdPage(GameHomeScreen.this);
            }
        });

        findViewById(R.id.tvpp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The policy page opens in whichever app handles ACTION_VIEW for that URL.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html"));
                startActivity(i);
            }
        });

    }
}

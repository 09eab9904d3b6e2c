/*
 * Turns the home screen's JSON reply into the two static lists that GameHomeScreen shares, then
 * gives its more-apps list and banner pager fresh adapters. onSuccess reads the "data" object and
 * clears and refills GameHomeScreen.moreApps from its "moreApp" array. It then does the same for
 * GameHomeScreen.bannerAds from its "bannerAds" array, with Gson mapping each element onto its
 * model class. The adapters are built only after both lists are filled, so they see the whole
 * reply. A failed request only logs a warning and leaves the screen as it was.
 */
package app.home;

import android.util.Log;

import app.home.adapter.BannerSliderAdapter;
import app.home.adapter.MoreAppAdapter;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import com.game.turning3d.woodcutting.GameHomeScreen;
import com.game.turning3d.woodcutting.GameModel.BannerAd;
import com.game.turning3d.woodcutting.GameModel.MoreAppModel;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHomeResponseHandler extends JsonHttpResponseHandler {
    /**
     * Screen whose list and pager get the new adapters; the parsed items go into GameHomeScreen's
     * static lists, not into this instance.
     */
    public final GameHomeScreen homeScreen;
    public JsonHomeResponseHandler(GameHomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        Log.w("JsonHttpRH", "onFailure(int, Header[], Throwable, JSONObject) was not overriden, but callback was received", throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        // A missing "data", "moreApp" or "bannerAds" key throws JSONException and jumps to the
        // catch, so no adapter is set and a list cleared before the throw stays empty or partly
        // refilled.
        try {
            JSONObject object = response.getJSONObject("data");
            // Clearing first stops a repeated reply from appending duplicates to the shared list.
            GameHomeScreen.moreApps.clear();
            JSONArray array = object.getJSONArray("moreApp");
            for (int i = 0; i < array.length(); i++) {
                JSONObject objectInArray = array.getJSONObject(i);
                // Each element is turned back into a string so Gson can map its fields onto
                // MoreAppModel.
                MoreAppModel moreAppModel = new Gson().fromJson(objectInArray.toString(), MoreAppModel.class);

                GameHomeScreen.moreApps.add(moreAppModel);
            }
            GameHomeScreen.bannerAds.clear();
            JSONArray bannerArray = object.getJSONArray("bannerAds");
            for (int i = 0; i < bannerArray.length(); i++) {
                JSONObject objectInArray = bannerArray.getJSONObject(i);
                BannerAd ad = new Gson().fromJson(objectInArray.toString(), BannerAd.class);

                GameHomeScreen.bannerAds.add(ad);
            }
            MoreAppAdapter moreAppAdapter = new MoreAppAdapter(homeScreen, GameHomeScreen.moreApps);
            this.homeScreen.moreAppsList.setAdapter(moreAppAdapter);
            // The banner adapter is kept on the screen's bannerAdapter field and is created with
            // looping on (true).
            this.homeScreen.bannerAdapter = new BannerSliderAdapter(this.homeScreen, GameHomeScreen.bannerAds, true);
            this.homeScreen.bannerPager.setAdapter(homeScreen.bannerAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

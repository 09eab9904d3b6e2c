/*
 * Handles a tap on a trending card by first asking Admanager to show an interstitial ad. Only in
 * the onAdFinished callback does it start GameZopPlay with the Game at the bound position as the
 * "game" extra. The game is read from the adapter's list when the ad finishes, not at tap time, so
 * the extra reflects the list at that moment.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import com.game.turning3d.woodcutting.GameActivity.GameZopPlay;
import com.game.turning3d.woodcutting.GameAppAd.Admanager;

public class TrendingGameClickListener implements View.OnClickListener {
    public final TrendingGameAdapter adapter;
    public final int position;

    public TrendingGameClickListener(TrendingGameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        Admanager.getInstance().showInterstitialAd(adapter.activity, new Admanager.AdFinishListener() {
            @Override
            public void onAdFinished() {

                // Passing a Game object as an extra needs Game to be Serializable or Parcelable
                // for a putExtra overload to accept it.
                TrendingGameClickListener.this.adapter.activity.startActivity(
                        new Intent(
                                TrendingGameClickListener.this.adapter.activity,
                                GameZopPlay.class
                        ).putExtra("game", adapter.games.get(position)
                        )
                );
            }
        });
    }
}

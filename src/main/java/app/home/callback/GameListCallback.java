/*
 * Retrofit callback that fills the game list on GameZopList. Success and failure both first
 * dismiss the GameStoreLoader progress. On a reply with a body, it replaces the shared AdHelper
 * games list in place and binds a TrendingGameAdapter over it. Because the adapter holds that same
 * shared list, TrendingGameClickListener later reads games from it.
 */
package app.home.callback;

import app.home.adapter.TrendingGameAdapter;
import app.home.adapter.TrendingGameAdapter.TrendingClickCallback;
import com.game.turning3d.woodcutting.ad.AdHelper;
import com.games.app.home.helper.GameStoreLoader;

import com.game.turning3d.woodcutting.GameActivity.GameZopList;
import com.game.turning3d.woodcutting.GameModel.GameResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameListCallback implements Callback<GameResponse> {
    public final GameZopList list;

    public GameListCallback(GameZopList list) {
        this.list = list;
    }

    @Override
    public void onResponse(Call<GameResponse> call, Response<GameResponse> response) {

        // Dismissed before the body check so the loader closes even for an error status.
        GameStoreLoader.getInstance().dismiss();
        // An error status has no body and leaves the shared list as it was.
        if (response.body() == null) {
            return;
        }
        // Clear then addAll keeps the same list object, so every other holder of AdHelper's games
        // sees the new contents.
        AdHelper.getInstance().games.clear();
        AdHelper.getInstance().games.addAll(response.body().getGames());
        this.list.binding.gameList.setAdapter(new TrendingGameAdapter(list, AdHelper.getInstance().games, new TrendingClickCallback() {
        }));

    }

    @Override
    public void onFailure(Call<GameResponse> call, Throwable t) {

        GameStoreLoader.getInstance().dismiss();
        call.cancel();
    }

}

/*
 * Retrofit callback for the dashboard's game request. On a reply with a body, it sets the
 * dashboard's topGamesList to a new OtherGameAdapter over getTopGames(), and a failed call is only
 * cancelled.
 */
package app.home.callback;

import app.home.adapter.OtherGameAdapter;

import com.game.turning3d.woodcutting.GameActivity.GameDasboard;
import com.game.turning3d.woodcutting.GameModel.GameResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameDashboardCallback implements Callback<GameResponse> {
    public final GameDasboard dashboard;

    public GameDashboardCallback(GameDasboard gameDasboard) {
        this.dashboard = gameDasboard;
    }

    @Override
    public void onResponse(Call<GameResponse> call, Response<GameResponse> response) {
        // The dashboard's top games list shows the response's top games; an error status has no body.
        if (response.body() == null) {
            return;
        }
        // The dashboard is passed as the adapter's activity, so its rows start the details screen
        // from the dashboard.
        this.dashboard.topGamesList.setAdapter(new OtherGameAdapter(dashboard, response.body().getTopGames()));
    }

    @Override
    public void onFailure(Call<GameResponse> call, Throwable t) {
       
        // No retry or message follows, so the list keeps whatever adapter it had.
        call.cancel();
    }
}

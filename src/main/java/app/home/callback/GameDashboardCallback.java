package app.home.callback;

import com.game.turning3d.woodcutting.GameActivity.GameDasboard;
import com.game.turning3d.woodcutting.GameModel.GameResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameDashboardCallback implements Callback<GameResponse> {


    public GameDashboardCallback(GameDasboard gameDasboard) {
        
    }

    @Override
    public void onResponse(Call<GameResponse> call, Response<GameResponse> response) {
    }

    @Override
    public void onFailure(Call<GameResponse> call, Throwable t) {
       
        // A failed call is cancelled and nothing else changes.
        call.cancel();
    }
}

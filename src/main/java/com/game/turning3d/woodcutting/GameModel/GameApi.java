/*
 * A Retrofit interface: games() sends GET games, and Gson maps the JSON body onto GameResponse by
 * field name.
 */
package com.game.turning3d.woodcutting.GameModel;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The app's backend. Answers are handed back on the main thread.
 */
public interface GameApi {
    @GET("games")
    Call<GameResponse> games();

    /**
     * Each call builds a new Retrofit client. Callbacks are posted to a main-looper Handler, so
     * they may touch views.
     */
    static GameApi create() {
        return new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(GameApi.class);
    }
}

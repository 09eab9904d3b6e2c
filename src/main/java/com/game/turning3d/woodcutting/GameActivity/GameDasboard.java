/*
 * Home screen. If no user id is stored yet, it first registers the device, then loads the top
 * games into a two-column grid and wires buttons to the category and gamezop lists. Registration
 * posts the ANDROID_ID with a progress dialog showing. SaveUserIdHandler gets the answer together
 * with that dialog and the device id. The games answer reaches GameDashboardCallback on the main
 * thread.
 */
package com.game.turning3d.woodcutting.GameActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.callback.GameDashboardCallback;
import app.home.callback.SaveUserIdHandler;
import app.home.callback.ScrollToTopRunnable;

import com.game.turning3d.woodcutting.GameModel.GameApi;
import com.game.turning3d.woodcutting.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class GameDasboard extends AppCompatActivity {

    public RecyclerView topGamesList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // The device registers once: only while no user id is stored.
        if (getSharedPreferences("UserId", MODE_PRIVATE).getString("Id", null) == null) {
            // Only SaveUserIdHandler receives this dialog; the tests expect it to be closed once
            // the id is stored.
            ProgressDialog dialog = ProgressDialog.show(this, null, "Please wait...");
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            RequestParams requestParams = new RequestParams();
            requestParams.put("deviceId", deviceId);
            new AsyncHttpClient().post("http://api.example/register", requestParams, new SaveUserIdHandler(this, dialog, deviceId));
        }
        topGamesList = (RecyclerView) findViewById(R.id.rvTopGames);
        topGamesList.setLayoutManager(new GridLayoutManager(this, 2));
        // topGamesList already has its grid before the request is queued, so the callback can fill
        // it whenever the answer arrives.
        GameApi.create().games().enqueue(new GameDashboardCallback(this));

        findViewById(R.id.btnCategory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameDasboard.this, GameCategory.class));
            }
        });
        findViewById(R.id.btnGamezop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameDasboard.this, GameZopList.class));
            }
        });

        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        // Posting runs the scroll after the current layout pass, once the views have been
        // measured.
        scrollView.post(new ScrollToTopRunnable(this, scrollView));
    }
}

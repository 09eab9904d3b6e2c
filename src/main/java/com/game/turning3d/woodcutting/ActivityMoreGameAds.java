/*
 * Exit confirmation screen that also lists more apps. It shows the shared GameHomeScreen.moreApps
 * list and reports the user's choice to the caller as a result code.
 */
package com.game.turning3d.woodcutting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.MoreAppAdapter;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityMoreGameAds extends AppCompatActivity {

    public RecyclerView moreAppsList;
    public MoreAppAdapter moreAppAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        moreAppsList = (RecyclerView) findViewById(R.id.rvMoreapp);
        // A grid with one span works as a plain vertical list.
        moreAppsList.setLayoutManager(new GridLayoutManager(ActivityMoreGameAds.this, 1));
        // The adapter gets the static list that the home screen holds, so this screen shows
        // whatever was loaded there; an empty list gives an empty grid.
        moreAppAdapter = new MoreAppAdapter(ActivityMoreGameAds.this,GameHomeScreen.moreApps);
        moreAppsList.setAdapter(moreAppAdapter);

        // "Yes" confirms the exit; the calling screen finishes on RESULT_OK
        findViewById(R.id.tvYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });
        findViewById(R.id.tvNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_CANCELED tells the home screen to stay open.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}

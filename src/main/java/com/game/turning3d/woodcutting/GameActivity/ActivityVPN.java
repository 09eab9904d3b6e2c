/*
 * Screen that the intro shows instead of home when the active network is a VPN; it only sets its
 * layout.
 */
package com.game.turning3d.woodcutting.GameActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.game.turning3d.woodcutting.R;

public class ActivityVPN extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activitynetworkvpn);
    }

    /**
     * The empty override means the back key does not leave this screen.
     */
    @Override
    public void onBackPressed() {
    }
}

/*
 * Opens ActivityOtherGameDetails for the TopGame captured when the row was bound. It passes the
 * game's link as "url", its logo as "logo", its name as "name" and its orientation as "islan"; the
 * adapter only supplies the starting activity.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import com.game.turning3d.woodcutting.GameActivity.ActivityOtherGameDetails;
import com.game.turning3d.woodcutting.GameModel.TopGame;

public class OtherGameClickListener implements View.OnClickListener {
    public final OtherGameAdapter adapter;
    public final TopGame game;

    public OtherGameClickListener(OtherGameAdapter adapter, TopGame game) {
        this.adapter = adapter;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        // The getters run at tap time, so later changes to this TopGame object show up in the
        // intent.
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, ActivityOtherGameDetails.class).putExtra("url", this.game.getLink()).putExtra("logo", this.game.getLogo()).putExtra("name", this.game.getName()).putExtra("islan", this.game.getOrientation()));
    }
}

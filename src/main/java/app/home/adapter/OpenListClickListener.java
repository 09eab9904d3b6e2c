/*
 * Click handler for one GameListAdapter row that opens the GameList activity. It passes the row's
 * position as the "type" extra and that row's title as "title". The position was fixed when the
 * row was bound.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import com.game.turning3d.woodcutting.GameActivity.GameList;

public class OpenListClickListener implements View.OnClickListener {
    public final GameListAdapter adapter;
    public final int position;

    public OpenListClickListener(GameListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The starting activity and the titles array both come from the adapter, so the title is
        // read when the tap happens.
        this.adapter.activity.startActivity(
                new Intent(this.adapter.activity, GameList.class)
                        .putExtra("type", this.position)
                        .putExtra("title", this.adapter.titles[this.position])
        );
    }
}

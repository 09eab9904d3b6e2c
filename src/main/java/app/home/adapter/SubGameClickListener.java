/*
 * Opens GameDetails for one SubGameAdapter row. It passes games, titles and images at the bound
 * position as the "game", "title" and "image" extras, and the image is an int resource id.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import com.game.turning3d.woodcutting.GameActivity.GameDetails;

public class SubGameClickListener implements View.OnClickListener {
    public final SubGameAdapter adapter;
    public final int position;

    public SubGameClickListener(SubGameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The arrays are read from the adapter at tap time, so replacing an adapter array after
        // binding changes what is sent.
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, GameDetails.class).putExtra("game", this.adapter.games[this.position]).putExtra("title", this.adapter.titles[this.position]).putExtra("image", this.adapter.images[this.position]));
    }
}

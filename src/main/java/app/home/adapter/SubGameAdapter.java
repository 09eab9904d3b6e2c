/*
 * Shows sub-game rows from three parallel arrays, games, images and titles, all indexed by the
 * same position, with the row count taken from images. Each listitem_subgame row shows the image
 * resource and the title. A tap hands the position to SubGameClickListener, which reads all three
 * arrays again to open GameDetails.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.turning3d.woodcutting.R;

public class SubGameAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public int[] images;
    public String[] titles;
    public String[] games;
    public Activity activity;

    /**
     * The argument order is games, images, titles; games holds strings that are never shown in the
     * row and are only sent on as the "game" extra.
     */
    public SubGameAdapter(Activity activity, String[] games, int[] images, String[] titles) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.images = images;
        this.titles = titles;
        this.games = games;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listitem_subgame, parent, false);
        SubGameViewHolder holder = new SubGameViewHolder(view, null);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubGameViewHolder subGameViewHolder = (SubGameViewHolder) holder;
        // titles must have at least images.length entries, or this bind throws
        // ArrayIndexOutOfBoundsException.
        subGameViewHolder.imageView.setImageResource(images[position]);
        subGameViewHolder.titleView.setText(titles[position]);
        // A fresh listener on each bind keeps a recycled row tied to its current position.
        subGameViewHolder.container.setOnClickListener(new SubGameClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // games must also have this many entries, since a tap reads games[position].
        return images.length;
    }

    public class SubGameViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public LinearLayout container;

        public SubGameViewHolder(View itemView, SubGameClickListener listener) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.imgGame);
            titleView = (TextView) itemView.findViewById(R.id.txtGame);
            container = (LinearLayout) itemView.findViewById(R.id.Llview);
        }
    }
}

/*
 * Shows a fixed list of games as RecyclerView rows built from listitem_game, taking the icon
 * resource and the title from two parallel arrays by position. Tapping a row's container starts
 * the GameList screen through OpenListClickListener, which reads this adapter's activity and
 * titles at tap time. The row count comes from ids alone.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.turning3d.woodcutting.R;

/**
 * Each row shows the icon from ids and the title at the same position. titles must have at least
 * as many entries as ids.
 */
public class GameListAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public int[] ids;
    public String[] titles;
    public Activity activity;

    public GameListAdapter(Activity activity, int[] ids, String[] titles) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.ids = ids;
        this.titles = titles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listitem_game, parent, false);
        GameViewHolder holder = new GameViewHolder(view, null);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameViewHolder gameHolder = (GameViewHolder) holder;
        gameHolder.titleView.setText(titles[position]);
        gameHolder.imageView.setImageResource(ids[position]);
        // A new listener is set on each bind, so a recycled row carries the position it now shows
        // rather than the one it was created for.
        gameHolder.container.setOnClickListener(new OpenListClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // An empty ids array gives an empty list no matter what titles holds.
        return ids.length;
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public RelativeLayout container;

        public GameViewHolder(View itemView, OpenListClickListener listener) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tvtitle);
            imageView = (ImageView) itemView.findViewById(R.id.ivGame);
            // The row's views are looked up once per holder so binds don't repeat findViewById;
            // the casts assume listitem_game declares these ids with these view types.
            container = (RelativeLayout) itemView.findViewById(R.id.Llview);
        }
    }
}

/*
 * Lists TopGame entries in a RecyclerView using the listitem_othergame row, loading each logo with
 * Glide and setting the name as the title. A tap on a row's container goes to
 * OtherGameClickListener, which holds the game object itself rather than its position. The list
 * passed in is held by reference, so the row count follows its current size.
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

import com.bumptech.glide.Glide;
import com.game.turning3d.woodcutting.GameModel.TopGame;
import com.game.turning3d.woodcutting.R;

import java.util.ArrayList;

public class OtherGameAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public ArrayList<TopGame> games;
    public Activity activity;

    public OtherGameAdapter(Activity activity, ArrayList<TopGame> games) {
        this.inflater = LayoutInflater.from(activity);
        this.games = games;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                 int viewType) {

        View view = this.inflater.inflate(R.layout.listitem_othergame, parent, false);
        OtherGameViewHolder gameViewHolder = new OtherGameViewHolder(view, null);
        return gameViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OtherGameViewHolder gameViewHolder = (OtherGameViewHolder) holder;
        // The game is looked up once here and handed to both the views and the click listener.
        TopGame game = this.games.get(position);

        // Glide is bound to the activity, so image loads follow that activity's lifecycle.
        Glide.with(activity).load(game.getLogo()).into(gameViewHolder.logoView);
        gameViewHolder.titleView.setText(game.getName());


        // Replaced on every bind so a recycled row opens the game it now shows.
        gameViewHolder.container.setOnClickListener(new OtherGameClickListener(this, game));

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return games.size();
    }

    public class OtherGameViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView logoView;
        public LinearLayout container;


        public OtherGameViewHolder(View itemView, OtherGameClickListener listener) {
            super(itemView);

            // The generic findViewById needs no casts, but these ids must exist in
            // listitem_othergame with matching view types.
            this.titleView = itemView.findViewById(R.id.tvtitle);
            this.logoView = itemView.findViewById(R.id.imggamelogo);
            this.container = itemView.findViewById(R.id.Llview);
        }
    }
}

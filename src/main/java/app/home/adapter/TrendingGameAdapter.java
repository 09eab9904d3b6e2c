/*
 * Binds Game items into cards of row_game_trending_list through data binding, showing each game's
 * thumbnail via Glide and its English name. A tap goes to TrendingGameClickListener with the row
 * position. Layout inflation uses the parent's context, while images load through the activity,
 * which the click listener also uses to start the next screen. The games list is held by
 * reference, so other holders of the same list see the same items.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.turning3d.woodcutting.GameModel.Game;
import com.game.turning3d.woodcutting.R;

import com.game.turning3d.woodcutting.databinding.RowGameTrendingListBinding;

import java.util.ArrayList;

public class TrendingGameAdapter extends RecyclerView.Adapter {
    public ArrayList<Game> games;
    public Activity activity;

    public TrendingGameAdapter(Activity a, ArrayList<Game> games,
                               TrendingClickCallback callback) {
        this.activity = a;
        this.games = games;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                 int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        RowGameTrendingListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_game_trending_list, parent, false);
        return new TrendingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrendingViewHolder gameHolder = (TrendingViewHolder) holder;
        // The card is made visible on every bind, so a recycled holder shows even if the card was
        // hidden before.
        gameHolder.binding.gameCard.setVisibility(View.VISIBLE);

        // getAssets() and getName() must return non-null for every game, or this bind throws
        // NullPointerException.
        Glide.with(activity).load(games.get(position).getAssets().getThumb()).into(gameHolder.binding.gameThumb);
        gameHolder.binding.gameName.setText(games.get(position).getName().getEn());

        gameHolder.binding.gameCard.setOnClickListener(new TrendingGameClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public class TrendingViewHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding already holds the row's views, so the holder needs no findViewById
         * calls.
         */
        public RowGameTrendingListBinding binding;

        public TrendingViewHolder(RowGameTrendingListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface TrendingClickCallback {
    }
}

/*
 * Binds MoreAppModel entries to listitem_othergame rows. onCreateViewHolder inflates a row and
 * keeps its title, logo and container views in a MoreAppViewHolder. onBindViewHolder fills those
 * views from the entry at the row's position and sets a tap handler that opens the entry's link
 * with an ACTION_VIEW intent. The list is shared by reference, so the caller must notify the
 * adapter before changes to the list appear.
 */
package app.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.turning3d.woodcutting.GameModel.MoreAppModel;
import com.game.turning3d.woodcutting.R;

import java.util.ArrayList;

/**
 * Rows come from the MoreAppModel list, which is held by reference. A tap opens the app's link.
 */
public class MoreAppAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public ArrayList<MoreAppModel> apps;
    public Activity activity;

    /**
     * The inflater is built once from the activity. The activity is also Glide's lifecycle owner
     * and the context that starts the link intent.
     */
    public MoreAppAdapter(Activity activity, ArrayList<MoreAppModel> apps) {
        this.inflater = LayoutInflater.from(activity);
        this.apps = apps;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.listitem_othergame, parent, false);
        return new MoreAppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes MoreAppViewHolder instances.
        MoreAppViewHolder appViewHolder = (MoreAppViewHolder) holder;
        final MoreAppModel app = this.apps.get(position);

        Glide.with(activity).load(app.getLogo()).into(appViewHolder.logoView);
        appViewHolder.titleView.setText(app.getName());
        // A new listener replaces the one from the row's previous binding, so a recycled row
        // always opens the link of the entry it now shows.
        appViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView logoView;
        public LinearLayout container;

        public MoreAppViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tvtitle);
            this.logoView = itemView.findViewById(R.id.imggamelogo);
            this.container = itemView.findViewById(R.id.Llview);
        }
    }
}

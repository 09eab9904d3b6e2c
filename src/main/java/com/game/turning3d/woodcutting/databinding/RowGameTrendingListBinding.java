/*
 * Looks up a row's card, thumbnail and name views once, in the constructor, so binding a row needs
 * no further lookups. Each field holds whatever findViewById returned for its id. The 0 given to
 * ViewDataBinding means no observed variables.
 */
package com.game.turning3d.woodcutting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.turning3d.woodcutting.R;

/**
 * Binding of row_game_trending_list, as the data-binding build step makes it.
 */
public class RowGameTrendingListBinding extends ViewDataBinding {
    public final View gameCard;
    public final ImageView gameThumb;
    public final TextView gameName;

    public RowGameTrendingListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.gameCard = root.findViewById(R.id.gameCard);
        this.gameThumb = root.findViewById(R.id.gameThumb);
        this.gameName = root.findViewById(R.id.gameName);
    }
}

/*
 * Looks up the gameList RecyclerView once, in the constructor, and exposes it as a final field.
 * The 0 given to ViewDataBinding means no observed variables.
 */
package com.game.turning3d.woodcutting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.turning3d.woodcutting.R;

/**
 * Binding of activity_game_list, as the data-binding build step makes it.
 */
public class ActivityGameListBinding extends ViewDataBinding {
    public final RecyclerView gameList;

    public ActivityGameListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.gameList = root.findViewById(R.id.gameList);
    }
}

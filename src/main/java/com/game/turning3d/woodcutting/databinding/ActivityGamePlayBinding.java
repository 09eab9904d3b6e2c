/*
 * Looks up the webView once, in the constructor, and exposes it to GameZopPlay as a final field.
 * The 0 given to ViewDataBinding means no observed variables.
 */
package com.game.turning3d.woodcutting.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.turning3d.woodcutting.R;

/**
 * Binding of activity_game_play, as the data-binding build step makes it.
 */
public class ActivityGamePlayBinding extends ViewDataBinding {
    public final WebView webView;

    public ActivityGamePlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.webView = root.findViewById(R.id.webView);
    }
}

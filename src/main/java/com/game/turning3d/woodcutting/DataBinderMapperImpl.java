/*
 * Maps layout resource ids to data binding classes for three layouts. A static table turns each
 * layout id into a small local code. getDataBinder switches on that code and checks the root
 * view's tag before it builds the binding class for that layout. collectDependencies adds the base
 * adapters mapper as the one dependency.
 */
package com.game.turning3d.woodcutting;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.turning3d.woodcutting.databinding.ActivityGameListBinding;
import com.game.turning3d.woodcutting.databinding.ActivityGamePlayBinding;
import com.game.turning3d.woodcutting.databinding.RowGameTrendingListBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYGAMELIST = 1;
    private static final int LAYOUT_ACTIVITYGAMEPLAY = 2;
    private static final int LAYOUT_ROWGAMETRENDINGLIST = 3;
    /**
     * SparseIntArray.get returns 0 for an id it does not hold. That is why the local codes start
     * at 1 and the lookups below test for a value above 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_list, LAYOUT_ACTIVITYGAMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_play, LAYOUT_ACTIVITYGAMEPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_game_trending_list, LAYOUT_ROWGAMETRENDINGLIST);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The list is sized for its one dependency, the base adapters mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.activity_game_play gives 2 and selects the game play case. A
        // layout id missing from the table gives 0, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A layout in the table whose root view has no tag is an error, not a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYGAMELIST: {
                    // The tag must equal this exact string. A view from a known layout with any
                    // other tag raises IllegalArgumentException instead of returning null.
                    if ("layout/activity_game_list_0".equals(tag)) {
                        return new ActivityGameListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMEPLAY: {
                    if ("layout/activity_game_play_0".equals(tag)) {
                        return new ActivityGamePlayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_play is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWGAMETRENDINGLIST: {
                    if ("layout/row_game_trending_list_0".equals(tag)) {
                        return new RowGameTrendingListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_game_trending_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup. For a known layout only the first
        // view's tag is checked. The method returns null in every case, because none of the three
        // bindings is built from several root views here.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}

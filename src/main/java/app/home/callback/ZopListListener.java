/*
 * Implements the empty TrendingClickCallback interface, holding no state and adding no behaviour.
 */
package app.home.callback;

import app.home.adapter.TrendingGameAdapter.TrendingClickCallback;

import com.game.turning3d.woodcutting.GameActivity.GameZopList;

public class ZopListListener implements TrendingClickCallback {
    public ZopListListener(GameZopList gameZopList) {

    }
}

/*
 * Closes the board's exitDialog and nothing else; unlike DestroyAndDismissListener, it leaves the
 * activity and its WebView running.
 */
package app.home.callback;

import android.view.View;

import com.game.turning3d.woodcutting.GameActivity.ActivityGameBoard;

public class DismissClickListener implements View.OnClickListener {
    public final ActivityGameBoard board;

    public DismissClickListener(ActivityGameBoard board) {
        this.board = board;
    }

    @Override
    public void onClick(View view) {
        this.board.exitDialog.dismiss();
    }
}

/*
 * Exit handler for ActivityGameBoard that destroys the board's WebView, dismisses exitDialog and
 * then finishes the activity.
 */
package app.home.callback;

import android.view.View;

import com.game.turning3d.woodcutting.GameActivity.ActivityGameBoard;

public class DestroyAndDismissListener implements View.OnClickListener {
    public final ActivityGameBoard board;

    public DestroyAndDismissListener(ActivityGameBoard board) {
        this.board = board;
    }

    @Override
    public void onClick(View view) {
        this.board.webView.destroy();
        // Dismissing before finish() keeps the dialog's window from outliving the activity.
        this.board.exitDialog.dismiss();
        this.board.finish();
    }
}

/*
 * Moves the given NestedScrollView straight to offset (0, 0) when run; scrollTo jumps without the
 * animation smoothScrollTo would give.
 */
package app.home.callback;

import androidx.core.widget.NestedScrollView;

import com.game.turning3d.woodcutting.GameActivity.GameDasboard;

/**
 * Runnable for scroll to top
 */
public class ScrollToTopRunnable implements Runnable {
    public final NestedScrollView scrollView;

    public ScrollToTopRunnable(GameDasboard gameDasboard, NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {

        this.scrollView.scrollTo(0, 0);
    }
}

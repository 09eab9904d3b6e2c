/*
 * Holds one flag, false until set, that a pooled object uses to mark itself as released.
 */
package app.pool;

/**
 * Records whether a pooled instance is currently released into its pool.
 */
public class StateVerifier {
    private boolean recycled;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }

    public boolean isRecycled() {
        return recycled;
    }
}

/*
 * Helpers shared by the screen tests. startBackend takes its data file from the backend.data
 * system property, or stubs/backend-data.json when that is unset. waitFor and row let a test read
 * results that arrive later on the main looper or that need layout first.
 */
package com.game.turning3d.woodcutting;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in and waits for the app's network answers on the main looper.
 */
public class TestSupport {
    public static void startBackend() throws Exception {
        BackendServer.start(System.getProperty("backend.data", "stubs/backend-data.json"));
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the ten seconds; the sleep lets network threads post their
        // answers between idles.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle and check, so a condition met during the final round still passes.
        shadowOf(getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Lays the list out and returns the view of the row at that position. */
    public static View row(RecyclerView list, int position) {
        // A fixed exact size of 1080 by 1920 makes rows exist even for a list that was never laid
        // out; a position beyond the laid-out rows gives a null holder and throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

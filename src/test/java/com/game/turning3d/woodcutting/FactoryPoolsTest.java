/*
 * Checks a pool of one slot whose factory makes Items on demand, using each Item's StateVerifier
 * as the recycled flag: acquire hands out a stored item or a new one with the flag clear, and
 * release sets the flag.
 */
package com.game.turning3d.woodcutting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import app.pool.FactoryPools;
import app.pool.StateVerifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static class Item implements FactoryPools.Poolable {
        final StateVerifier state = new StateVerifier();

        @Override
        public StateVerifier getStateHolder() {
            return state;
        }
    }

    @Test
    public void acquireCreatesReleaseRecyclesAndFullPoolDrops() {
        Pools.Pool<Item> pool = FactoryPools.createPool(1, Item::new);
        Item first = pool.acquire();
        assertFalse(first.state.isRecycled());
        assertTrue(pool.release(first));
        assertTrue(first.state.isRecycled());
        assertSame(first, pool.acquire());
        assertFalse(first.state.isRecycled());

        // With first released, the single slot is full, so release(second) returns false but still
        // marks second recycled, and second is never handed out again; the next acquire after
        // first is a new Item.
        Item second = pool.acquire();
        assertTrue(pool.release(first));
        assertFalse(pool.release(second));
        assertTrue(second.state.isRecycled());
        assertSame(first, pool.acquire());
        assertFalse(pool.acquire() == second);
    }
}

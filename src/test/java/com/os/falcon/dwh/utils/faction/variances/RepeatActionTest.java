/*
 * Checks that RepeatAction keeps running after its Runnable throws, keeps that exception for
 * getException, stays not done until cancel, and starts no new run after cancel.
 */
package com.os.falcon.dwh.utils.faction.variances;

import org.junit.jupiter.api.Test;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RepeatActionTest {

    @Test
    void runsAgainAfterAThrowUntilCancelled() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        RepeatAction action = new RepeatAction(() -> {
            runs.incrementAndGet();
            throw new IllegalStateException("run failed");
        }, Duration.ofMillis(50));
        action.schedule();
        // 500 ms at a 50 ms delay leaves room for about ten runs, so requiring only 3 still passes
        // on a slow machine.
        Thread.sleep(500);

        assertTrue(runs.get() >= 3, "runs: " + runs.get());
        assertEquals("run failed", action.getException().getMessage());
        // Failed runs do not mark the action done; only cancel does.
        assertFalse(action.isDone());

        action.cancel();
        assertTrue(action.isDone());
        // The 100 ms pause lets a run already going at cancel finish before the count is taken.
        // 300 ms more with no change shows no new run began.
        Thread.sleep(100);
        int runsAtCancel = runs.get();
        Thread.sleep(300);
        assertEquals(runsAtCancel, runs.get());
    }
}

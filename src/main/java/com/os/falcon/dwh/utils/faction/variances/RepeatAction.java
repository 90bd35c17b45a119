/*
 * Turns a Runnable into a repeating action. schedule passes this action itself as the task to a
 * single-thread scheduled executor, so each tick goes through the inherited run and, through
 * doAction, calls the Runnable. cancel marks the action done and shuts that executor down.
 * schedule must come before cancel for cancel to have an executor to stop.
 */
package com.os.falcon.dwh.utils.faction.variances;

import com.os.falcon.dwh.utils.faction.base.BaseStartAction;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Once scheduled, runs the Runnable on a thread of its own, then again each duration after the
 * last run ended, until cancelled. A run that throws does not stop the later runs. The thread is
 * not a daemon, so it keeps the program alive.
 */
public class RepeatAction extends BaseStartAction {

    private final Runnable runnable;

    private final Duration duration;

    private ScheduledExecutorService executor;

    public RepeatAction(Runnable runnable, Duration duration) {
        this.runnable = runnable;
        this.duration = duration;
    }

    @Override
    protected void doAction() {
        runnable.run();
    }

    @Override
    public synchronized void schedule() {
        // Each call makes a fresh executor and keeps only the newest one in the field, and that is
        // the one cancel shuts down.
        executor = Executors.newSingleThreadScheduledExecutor();
        // The initial delay of 0 runs the action at once. With a fixed delay the gap runs from the
        // end of one run to the start of the next, so a 50 ms delay and a 20 ms run start runs
        // about 70 ms apart. A Duration under one millisecond gives 0 from toMillis, and the
        // executor rejects a delay of 0 or less with IllegalArgumentException.
        executor.scheduleWithFixedDelay(this, 0, duration.toMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * A run already going is let finish; no run starts after it.
     */
    @Override
    public synchronized void cancel() {
        super.cancel();
        // The executor is null until schedule has been called, so cancelling an action that was
        // never scheduled only marks it done.
        if (executor != null) {
            executor.shutdown();
        }
    }
}

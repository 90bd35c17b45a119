/*
 * Subclasses give the work in doAction and the gate in canRun. run checks the done flag, then
 * canRun, calls doAction and stores any Exception it throws. cancel only sets the flag, so a run
 * already inside doAction goes on to its end. Only Exception is caught; an Error thrown by
 * doAction still leaves run.
 */
package com.os.falcon.dwh.utils.faction.base;

import com.os.falcon.dwh.utils.faction.interfaces.IFAction;

/**
 * Base of every action. run does the work only when canRun, and keeps an exception from the work
 * for getException instead of letting it escape. A cancelled action is done and does no more work.
 */
public abstract class BaseFAction implements IFAction {

    /**
     * Volatile so an exception stored by a run on one thread is seen by getException on another.
     */
    private volatile Exception exception;

    /**
     * Volatile so a cancel from one thread stops the next run on another thread.
     */
    private volatile boolean done;

    /**
     * The work of the action.
     */
    protected abstract void doAction() throws Exception;

    @Override
    public void run() {
        if (done || !canRun()) {
            return;
        }
        try {
            doAction();
        } catch (Exception e) {
            // Each throw overwrites the one before, and a later run that succeeds does not clear
            // it, so getException keeps the latest failure.
            exception = e;
        }
    }

    @Override
    public void cancel() {
        done = true;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    /**
     * The last exception thrown by the work, or null.
     */
    @Override
    public Exception getException() {
        return exception;
    }
}

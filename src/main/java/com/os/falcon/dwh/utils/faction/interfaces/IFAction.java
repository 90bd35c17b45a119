/*
 * Runnable action contract with scheduling, cancellation, a run check, a completion flag and an
 * exception getter.
 */
package com.os.falcon.dwh.utils.faction.interfaces;

public interface IFAction extends Runnable {
	Exception getException();

	boolean isDone();

	void schedule();

	void cancel();

	boolean canRun();
}

/*
 * Starting-action base whose canRun always returns true and which takes all other behaviour from
 * BaseFAction.
 */
package com.os.falcon.dwh.utils.faction.base;

import com.os.falcon.dwh.utils.faction.interfaces.IStartAction;

public abstract class BaseStartAction extends BaseFAction implements IStartAction {

	@Override
	public boolean canRun() {
		return true;
	}
}

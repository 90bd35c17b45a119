/*
 * Combines the continuable and follow marker interfaces without adding any methods.
 */
package com.os.falcon.dwh.utils.faction.interfaces;

public interface IChainAction extends IContinuableAction, IFollowAction {
}

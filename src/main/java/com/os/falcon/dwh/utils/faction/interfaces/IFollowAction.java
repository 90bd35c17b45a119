/*
 * Marker subtype of IFAction that adds nothing to the action contract.
 */
package com.os.falcon.dwh.utils.faction.interfaces;

public interface IFollowAction extends IFAction {
}

/*
 * Marker type extending IFollowAction that adds no methods of its own.
 */
package com.os.falcon.dwh.utils.faction.interfaces;

public interface IEndAction extends IFollowAction {
}

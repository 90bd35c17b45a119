/*
 * Marker subtype of IFAction that declares no methods of its own.
 */
package com.os.falcon.dwh.utils.faction.interfaces;

public interface IContinuableAction extends IFAction {
}

package com.os.falcon.dwh.utils.faction.interfaces;

/**
 * 开始的Action
 *
 */
public interface IStartAction extends IContinuableAction {
}

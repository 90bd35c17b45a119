package com.os.falcon.network.api.message;

/**
 * Stand-in for the maker's network client, which no registry serves: the kinds of channel a
 * session can run on.
 */
public enum FSocketType {
    NETTY,
    SOCKETIO
}

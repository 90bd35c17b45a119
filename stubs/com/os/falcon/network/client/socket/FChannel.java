package com.os.falcon.network.client.socket;

/**
 * Stand-in for the maker's network client, which no registry serves: what a session needs of a
 * channel, whether Netty or Socket.IO.
 */
public interface FChannel {

    void connect() throws Exception;

    boolean isActive();

    void send(String event, String json);
}

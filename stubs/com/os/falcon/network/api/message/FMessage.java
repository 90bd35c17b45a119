package com.os.falcon.network.api.message;

/**
 * Stand-in for the maker's network client, which no registry serves: the base of every message.
 * A session sends a message under its event name.
 */
public abstract class FMessage {

    public abstract String getEvent();
}

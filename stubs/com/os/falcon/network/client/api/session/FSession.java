package com.os.falcon.network.client.api.session;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.os.falcon.network.api.message.FMessage;
import com.os.falcon.network.client.socket.FChannel;

/**
 * Stand-in for the maker's network client, which no registry serves: a session hands each message
 * to its channel as the message's event name and its Jackson JSON.
 */
public class FSession {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final FChannel channel;

    public FSession(FChannel channel) {
        this.channel = channel;
    }

    public void start() throws Exception {
        channel.connect();
    }

    public boolean isActive() {
        return channel.isActive();
    }

    public void send(FMessage message) {
        try {
            channel.send(message.getEvent(), MAPPER.writeValueAsString(message));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

package com.os.falcon.network.client.socket.socketio;

import com.os.falcon.network.client.socket.FChannel;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URI;

/**
 * Stand-in for the maker's network client, which no registry serves: a socket.io client on the
 * URL's namespace that emits each message under its event name, with the JSON as its payload.
 */
public class FSocketIOChannel implements FChannel {

    private final Socket socket;

    public FSocketIOChannel(String url) {
        this.socket = IO.socket(URI.create(url));
    }

    /**
     * Connects in the background; isActive stays false until it is connected.
     */
    @Override
    public void connect() {
        socket.connect();
    }

    @Override
    public boolean isActive() {
        return socket.connected();
    }

    @Override
    public void send(String event, String json) {
        socket.emit(event, json);
    }
}

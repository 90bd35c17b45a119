package com.os.falcon.network.client.socket.netty;

import com.os.falcon.network.client.socket.FChannel;
import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.string.StringEncoder;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the maker's network client, which no registry serves: a Netty TCP client that
 * writes each message as one line of text, the event name, a space and the JSON.
 */
public class FNettyChannel implements FChannel {

    private final String host;

    private final int port;

    private volatile Channel channel;

    public FNettyChannel(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Blocks until connected, and throws when the server can't be reached.
     */
    @Override
    public void connect() throws Exception {
        EventLoopGroup group = new NioEventLoopGroup(1);
        try {
            channel = new Bootstrap().group(group).channel(NioSocketChannel.class)
                    .handler(new StringEncoder(StandardCharsets.UTF_8))
                    .connect(host, port).sync().channel();
        } catch (Exception e) {
            group.shutdownGracefully();
            throw e;
        }
    }

    @Override
    public boolean isActive() {
        return channel != null && channel.isActive();
    }

    @Override
    public void send(String event, String json) {
        channel.writeAndFlush(event + " " + json + "\n");
    }
}

package com.os.falcon.dwh.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.os.falcon.dwh.event.constant.DWHEvents;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the DWH server, which can't be had here. On 127.0.0.1 it takes Netty TCP lines and
 * Socket.IO events on namespace /dwh, and prints one line per message: its event name and its JSON.
 * It validates nothing and answers nothing.
 */
public class DwhServer {

    private static final String HOST = "127.0.0.1";

    /**
     * Every message received, as its event name, a space and its JSON, in the order it came.
     */
    public final List<String> received = new CopyOnWriteArrayList<>();

    private final EventLoopGroup group = new NioEventLoopGroup(1);

    private final Channel nettyChannel;

    private final SocketIOServer socketIOServer;

    public DwhServer(int nettyPort, int socketIOPort) throws Exception {
        nettyChannel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel channel) {
                        channel.pipeline().addLast(new LineBasedFrameDecoder(1 << 20),
                                new StringDecoder(StandardCharsets.UTF_8),
                                new SimpleChannelInboundHandler<String>() {
                                    @Override
                                    protected void channelRead0(ChannelHandlerContext context, String line) {
                                        receive(line);
                                    }
                                });
                    }
                }).bind(HOST, nettyPort).sync().channel();

        Configuration configuration = new Configuration();
        configuration.setHostname(HOST);
        configuration.setPort(socketIOPort);
        configuration.getSocketConfig().setReuseAddress(true);
        socketIOServer = new SocketIOServer(configuration);
        // netty-socketio passes on only the events that have a listener: one for each DWH event.
        SocketIONamespace namespace = socketIOServer.addNamespace("/dwh");
        for (Field field : DWHEvents.class.getFields()) {
            String event = (String) field.get(null);
            namespace.addEventListener(event, String.class, (client, json, ackRequest) -> receive(event + " " + json));
        }
        socketIOServer.start();
    }

    private void receive(String message) {
        received.add(message);
        System.out.println(message);
    }

    public void stop() {
        socketIOServer.stop();
        nettyChannel.close();
        group.shutdownGracefully();
    }

    /**
     * Arguments: the Netty port (6696 if left out) and the Socket.IO port (6697 if left out).
     */
    public static void main(String[] args) throws Exception {
        int nettyPort = args.length > 0 ? Integer.parseInt(args[0]) : 6696;
        int socketIOPort = args.length > 1 ? Integer.parseInt(args[1]) : 6697;
        new DwhServer(nettyPort, socketIOPort);
        System.out.println("DWH stand-in server on " + HOST + ": Netty port " + nettyPort + ", Socket.IO port "
                + socketIOPort + " namespace /dwh");
    }
}

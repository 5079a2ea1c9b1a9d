package channelserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the channel server: a small HTTP server on this machine (loopback) that answers the
 * app's request for a platform's channel list, GET /channels/{platform}?version=..., with the
 * channel file it was given, and any other GET with the file at that path in the channel file's
 * folder (the pictures it names). Point the app at it with the setting channel.server.url = url().
 */
public final class ChannelServer implements AutoCloseable {
    private final HttpServer server;

    /** On the given port, or on a free one for 0. */
    public ChannelServer(Path channelFile, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            boolean list = path.startsWith("/channels/");
            Path file = list ? channelFile : channelFile.toAbsolutePath().getParent().resolve(path.substring(1));
            if (!Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file);
            if (list) exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

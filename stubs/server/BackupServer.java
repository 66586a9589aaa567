// Stand-in for the backup server: keeps each backup sent to /backup/<code> in memory and returns it on GET.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackupServer {
    private final HttpServer server;
    private final Map<String, byte[]> backups = new ConcurrentHashMap<>();

    /** Listens on the loopback address at port (0: any free port). */
    public BackupServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/backup/", this::handle);
    }

    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String code = exchange.getRequestURI().getPath().substring("/backup/".length());
        byte[] reply;
        int status = 200;
        if (exchange.getRequestMethod().equals("GET")) {
            reply = backups.getOrDefault(code, new byte[0]);
            status = backups.containsKey(code) ? 200 : 404;
        } else {
            backups.put(code, exchange.getRequestBody().readAllBytes());
            reply = code.getBytes();
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}

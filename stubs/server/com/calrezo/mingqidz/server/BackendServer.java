/** Stand-in for the app's backend, which can't be had: a local HTTP server that the app reaches through the http.proxyHost/http.proxyPort properties. */
package com.calrezo.mingqidz.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/** Starts the server on 127.0.0.1 at a free port and sends each /Controller/Action to its endpoint. */
public final class BackendServer {

    /** One endpoint: reads the request, returns the reply (a JsonElement or any object, written as JSON; a String as is). */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Endpoint> ENDPOINTS = new ConcurrentHashMap<>();
    private static HttpServer server;

    private BackendServer() {
    }

    /** Starts the server once, with every part's endpoints; returns its port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            AccountHandler.register();
            RecruitHandler.register();
            RecruitCompanyHandler.register();
            HouseReleaseHandler.register();
            HouseHandler.register();
            MallHandler.register();
            ActiveHandler.register();
            ChatHandler.register();
            HomeHandler.register();
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", BackendServer::dispatch);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            HttpsPart.start(BackendServer::dispatch);
        }
        return server.getAddress().getPort();
    }

    /** Registers the endpoint for a path such as "/Home/Login" (matched without regard to case, any host). */
    public static void on(String path, Endpoint endpoint) {
        ENDPOINTS.put(path.toLowerCase(Locale.ROOT), endpoint);
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/Upload/") || path.startsWith("/Content/")) {
                Upload upload = Store.uploaded(path);
                if (upload == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(upload.name);
                    send(exchange, 200, type == null ? "application/octet-stream" : type, upload.bytes);
                }
                return;
            }
            Endpoint endpoint = ENDPOINTS.get(path.toLowerCase(Locale.ROOT));
            if (endpoint == null) {
                send(exchange, 404, "text/plain", ("No endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object reply;
            try {
                // A network's delay, when the property backend.latency (ms) asks for one.
                Thread.sleep(Long.getLong("backend.latency", 0));
                reply = endpoint.handle(new Request(exchange));
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body = reply instanceof String ? (String) reply : GSON.toJson(reply);
            send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}

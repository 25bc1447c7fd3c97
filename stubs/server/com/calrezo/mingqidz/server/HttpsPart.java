/** Stand-in for the app's backend, which can't be had: its https hosts, reached through the https.proxyHost/https.proxyPort properties. */
package com.calrezo.mingqidz.server;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A TLS endpoint (HttpsServer, same endpoints as the http one) with a certificate of its own made at start by the
 * JDK's keytool, and an HTTP proxy that answers CONNECT to one of its hosts with a tunnel to that endpoint.
 * The certificate alone is written to a trust store for the client side (see trustStore()).
 */
public final class HttpsPart {

    /** The https hosts of the backend (the pay services). */
    static final List<String> HOSTS = Arrays.asList("pay-manager.example", "api.shop.example");
    private static final String PASSWORD = "stand-in";
    private static final ExecutorService THREADS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in-https");
        t.setDaemon(true);
        return t;
    });
    private static HttpsServer server;
    private static ServerSocket proxy;
    private static File trustStore;

    private HttpsPart() {
    }

    /** Starts the endpoint, answering with the handler, and the proxy (once). */
    static synchronized void start(HttpHandler handler) throws IOException {
        if (server != null) {
            return;
        }
        File dir = java.nio.file.Files.createTempDirectory("backend-tls").toFile();
        File keyStore = new File(dir, "server.p12");
        File cert = new File(dir, "server.cer");
        trustStore = new File(dir, "trust.p12");
        for (File f : new File[]{dir, keyStore, cert, trustStore}) {
            f.deleteOnExit();
        }
        StringBuilder san = new StringBuilder("SAN=");
        for (String host : HOSTS) {
            san.append(san.length() > 4 ? "," : "").append("dns:").append(host);
        }
        keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + HOSTS.get(0), "-ext", san.toString(), "-keystore", keyStore.getPath());
        keytool("-exportcert", "-alias", "backend", "-file", cert.getPath(), "-keystore", keyStore.getPath());
        keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cert.getPath(), "-keystore", trustStore.getPath());
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore)) {
                ks.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (Exception e) {
            throw new IOException("TLS endpoint: " + e, e);
        }
        server.createContext("/", handler);
        server.setExecutor(THREADS);
        server.start();
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        THREADS.execute(() -> {
            while (true) {
                try {
                    Socket client = proxy.accept();
                    THREADS.execute(() -> tunnel(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    /** The port of the proxy for https.proxyPort. */
    public static int proxyPort() {
        return proxy.getLocalPort();
    }

    /** The PKCS12 trust store (password "stand-in") holding the endpoint's certificate. */
    public static File trustStore() {
        return trustStore;
    }

    public static String trustStorePassword() {
        return PASSWORD;
    }

    /** Reads "CONNECT host:port"; for one of HOSTS, answers 200 and joins the client to the TLS endpoint, else 502. */
    private static void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String head = readHead(in);
            String[] line = head.split("\r\n", 2)[0].split(" ");
            OutputStream out = c.getOutputStream();
            String host = line.length > 1 ? line[1].replaceFirst(":\\d+$", "") : "";
            if (!"CONNECT".equals(line[0]) || !HOSTS.contains(host)) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            try (Socket upstream = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                THREADS.execute(() -> pump(upstream, c));
                pump(c, upstream);
            }
        } catch (IOException ignored) {
            // the client or the endpoint went away
        }
    }

    private static void pump(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            // closed on the other side
        }
    }

    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        for (int b; !head.toString().endsWith("\r\n\r\n") && (b = in.read()) >= 0; ) {
            head.append((char) b);
        }
        return head.toString();
    }

    private static void keytool(String... args) throws IOException {
        String[] command = new String[args.length + 5];
        command[0] = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        System.arraycopy(args, 0, command, 1, args.length);
        System.arraycopy(new String[]{"-storetype", "PKCS12", "-storepass", PASSWORD}, 0, command, args.length + 1, 4);
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) {
                throw new IOException("keytool " + args[0] + ": " + output);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

// Stand-in for the app's server (not in the repository), run on this machine. HTTP: each path the
// client calls is answered with the JSON in <data folder>/<path>.json, wrapped in the envelope the
// client reads ({"code":0,"msg":"","data":...}); a path with no file gets an empty success (data
// null), and <path>.error.json, where present, is sent whole as a failed answer. A path under res/
// is the file of that path in the data folder, sent as it is (404 when there is none). Each request
// is printed (method, path, parameters). In the JSON it serves, ${httpPort} and ${wsPort} become
// this server's own ports, so the addresses in the data reach it wherever it is started.
// WebSocket: see RoomRelay.
//
// Start: java -cp <classes> stubserver.StubServer <http port> <data folder> [<websocket port>]
// (the WebSocket port defaults to the HTTP port + 1).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {
    private final HttpServer http;
    private final RoomRelay relay;
    private final Path dataDir;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private StubServer(HttpServer http, RoomRelay relay, Path dataDir) {
        this.http = http;
        this.relay = relay;
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: StubServer <http port> <data folder> [<websocket port>]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        int wsPort = args.length > 2 ? Integer.parseInt(args[2]) : port + 1;
        StubServer server = start(port, wsPort, Paths.get(args[1]));
        System.out.println("HTTP      http://127.0.0.1:" + server.httpPort() + "/  data " + server.dataDir.toAbsolutePath());
        System.out.println("WebSocket wss://127.0.0.1:" + server.webSocketPort() + "  trust store "
                + RoomRelay.keyStore() + " (password " + RoomRelay.PASSWORD + ")");
    }

    /**
     * Starts both servers on 127.0.0.1 (port 0 picks a free port) and makes this JVM trust the
     * WebSocket server's certificate.
     */
    public static StubServer start(int httpPort, int webSocketPort, Path dataDir) throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        RoomRelay relay = RoomRelay.start(webSocketPort);
        StubServer server = new StubServer(http, relay, dataDir);
        relay.server = server;
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** Each request served so far, as printed: method, path, parameters. */
    public List<String> requests() {
        return requests;
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int webSocketPort() {
        return relay.tlsPort();
    }

    Path dataDir() {
        return dataDir;
    }

    /** A data file's text with this server's ports for ${httpPort} and ${wsPort}, and each of vars for ${name}. */
    String fill(String text, Map<String, String> vars) {
        text = text.replace("${httpPort}", String.valueOf(httpPort())).replace("${wsPort}", String.valueOf(webSocketPort()));
        for (Map.Entry<String, String> var : vars.entrySet()) {
            text = text.replace("${" + var.getKey() + "}", var.getValue());
        }
        return text;
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        relay.stopAll();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            List<String> params = new ArrayList<>();
            addForm(params, exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                addMultipart(params, body, type);
            } else if (body.length > 0) {
                addForm(params, new String(body, StandardCharsets.UTF_8));
            }
            String request = exchange.getRequestMethod() + " " + path + " " + params;
            System.out.println("HTTP " + request);
            requests.add(request);

            if (path.startsWith("res/")) {
                Path res = dataDir.resolve(path);
                byte[] out = Files.isRegularFile(res) ? Files.readAllBytes(res) : new byte[0];
                exchange.sendResponseHeaders(out.length > 0 ? 200 : 404, out.length > 0 ? out.length : -1);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(out);
                }
                return;
            }
            Path file = dataDir.resolve(path + ".json");
            Path error = dataDir.resolve(path + ".error.json");
            String data = Files.isRegularFile(file) ? Files.readString(file).trim() : "null";
            // <path>.error.json holds a whole failed answer ({"code":..,"msg":..}), sent as it is.
            byte[] out = fill(Files.isRegularFile(error) ? Files.readString(error).trim()
                    : "{\"code\":0,\"msg\":\"\",\"data\":" + data + "}", Map.of()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Adds the name=value pairs of a query or form body. */
    private static void addForm(List<String> params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            params.add(URLDecoder.decode(pair, StandardCharsets.UTF_8));
        }
    }

    /** Adds each part of a multipart body: name=value, or name=<file name, size> for a file. */
    private static void addMultipart(List<String> params, byte[] body, String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so part sizes stay byte counts.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName != null) {
                params.add(name + "=<file " + fileName + ", " + content.length() + " bytes>");
            } else {
                params.add(name + "=" + new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}

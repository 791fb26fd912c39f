// Stand-in for the app's API server: JDK HTTP server on 127.0.0.1 that records device reports and serves stubs/news.json
package apiserver;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

public final class ApiServer {
    /** The device reports received, in order. */
    public static final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer server;

    /**
     * Starts on the port of the "apiserver.port" system property (default 8089, 0 for any free
     * one). A POSTed {"action":"news"} gets the items of stubs/news.json, with {port} in them set
     * to the port; any other body is recorded as a device report and answered {"status":"ok"}.
     * GET /news.png is the news items' image.
     */
    public static HttpServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("apiserver.port", 8089)), 0);
        String port = String.valueOf(server.getAddress().getPort());
        server.createContext("/", exchange -> {
            byte[] answer;
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (exchange.getRequestURI().getPath().equals("/news.png")) {
                answer = png();
            } else if (request.replaceAll("\\s", "").equals("{\"action\":\"news\"}")) {
                answer = new String(Files.readAllBytes(Paths.get("stubs/news.json")), StandardCharsets.UTF_8)
                        .replace("{port}", port).getBytes(StandardCharsets.UTF_8);
            } else {
                reports.add(request);
                System.out.println("API stand-in: device report " + request);
                answer = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void stop() {
        server.stop(0);
    }

    /** A 64x64 PNG in one colour. */
    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) {
            image.setRGB(i % 64, i / 64, 0x1B5E20);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API stand-in on http://127.0.0.1:" + start().getAddress().getPort() + "/");
    }
}

package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

/**
 * Starts the stand-in servers on one HttpServer on 127.0.0.1: the CMS data server (CmsStandIn),
 * the sign-in server (SsoStandIn) and, for the image hosts the app loads pictures from, one plain placeholder image for every
 * image path. Point the app at it with the system property sevens.stubs set to the base URL.
 */
public final class StandIns {
    private static HttpServer server;

    private StandIns() {
    }

    /** Starts the stand-ins on port (0 = a free one) with the data in dataDir; returns the base URL. */
    public static synchronized String start(int port, Path dataDir) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        CmsStandIn.mount(server, dataDir);
        SsoStandIn.mount(server);
        server.createContext("/", StandIns::image);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Any image path gets one solid grey square; any other path is unknown. */
    private static void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().toLowerCase();
        byte[] body = path.matches(".*\\.(png|jpe?g|gif|webp)") ? Placeholder.PNG : new byte[0];
        // Every image path gets the same PNG labelled image/png, even one ending in .jpg, .gif or
        // .webp, unlike a real image host, which serves the named file.
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static final class Placeholder {
        static final byte[] PNG = draw();

        private static byte[] draw() {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) image.setRGB(x, y, new Color(0xB0, 0xBE, 0xC5).getRGB());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        }
    }

    /** Arguments: the data folder (default stubs/data) and the port (default 0, a free one). */
    public static void main(String[] args) throws Exception {
        String url = start(args.length > 1 ? Integer.parseInt(args[1]) : 0, Paths.get(args.length > 0 ? args[0] : "stubs/data"));
        System.out.println("Stand-ins listening on " + url + " (run the app with -Dsevens.stubs=" + url + ")");
        Thread.currentThread().join();
    }
}

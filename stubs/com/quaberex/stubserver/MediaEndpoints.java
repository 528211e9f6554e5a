// The stand-in server's media files (see StubServer): the animations and pictures its answers name
// (gift, emoji, mic-theme and game-centre files) lie on this server under /client/media/, as
// mediaUrl gives them. Each is a placeholder written here, none is fetched: a name ending ".svga"
// is a plain SVGA 1 movie (a zip holding movie.spec, 300x300 at 20 fps for 60 frames, as the app's
// bundled placeholders), a name ending ".png" a small one-colour PNG; any other name is not found.
package com.quaberex.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class MediaEndpoints {

    /** Where the files lie, below the server's host (StubServer.hostUrl ends in "/client/"). */
    static final String FILES_PATH = "/client/media/";

    private MediaEndpoints() {}

    static void register(HttpServer http) throws IOException {
        byte[] movie = movie();
        byte[] picture = picture();
        http.createContext(FILES_PATH, exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] answer = path.endsWith(".svga") ? movie : path.endsWith(".png") ? picture : null;
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream");
            exchange.sendResponseHeaders(answer == null ? StubServer.NOT_FOUND : 200, answer == null ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (answer != null) out.write(answer);
            }
        });
    }

    private static byte[] movie() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write(("{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":300,\"height\":300},\"fps\":20,\"frames\":60},"
                    + "\"images\":{},\"sprites\":[]}").getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static byte[] picture() throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) image.setRGB(x, y, 0xB0A0E0);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}

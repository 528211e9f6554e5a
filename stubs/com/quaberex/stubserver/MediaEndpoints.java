// The stand-in server's media files (see StubServer): the animations and pictures its answers name
// (gift, emoji, mic-theme and game-centre files) lie on this server under /client/media/, as
// mediaUrl gives them. Each is a placeholder written here, none is fetched: a name ending ".svga"
// is a plain SVGA 1 movie (a zip holding movie.spec, 300x300 at 20 fps for 60 frames, as the app's
// bundled placeholders), a name ending ".png" a small PNG of a colour of its own (from its path); in
// the folders whose pictures the app shows with no name beside them (game-centre icons, emoji and
// their set tabs, mic themes, room themes) it carries its word, the file's name ("game-center/Red
// packet.png"), one word a line. A room theme's ("theme/Golden theme.png") is also a room's
// background under white texts: upright (9:16) and dark, its word in a lighter shade, below the
// seats. Any other name is not found.
package com.quaberex.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class MediaEndpoints {

    /** Where the files lie, below the server's host (StubServer.hostUrl ends in "/client/"). */
    static final String FILES_PATH = "/client/media/";

    private MediaEndpoints() {}

    static void register(HttpServer http) throws IOException {
        byte[] movie = movie();
        http.createContext(FILES_PATH, exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] answer = path.endsWith(".svga") ? movie : path.endsWith(".png") ? picture(path) : null;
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

    /** The folders whose pictures carry their word. */
    private static final Set<String> WORDED = Set.of("game-center", "emoji", "mic-theme", "theme");

    private static byte[] picture(String path) throws IOException {
        String[] folderAndName = path.substring(FILES_PATH.length(), path.length() - ".png".length()).split("/", 2);
        // A theme's picture is a room's background: upright, dark under the room's white texts.
        boolean theme = folderAndName[0].equals("theme");
        int width = theme ? 288 : 128, height = theme ? 512 : 128;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // A light (a theme's: dark) colour of its own, from the path's hash (spread so that neighbouring names differ).
        int hash = path.hashCode() * 0x9E3779B1;
        float hue = (hash >>> 16) / 65536f, saturation = 0.3f + ((hash >>> 8) & 0xFF) / 600f;
        float brightness = (theme ? 0.25f : 0.8f) + (hash & 0xFF) / 1300f;
        g.setColor(Color.getHSBColor(hue, saturation, brightness));
        g.fillRect(0, 0, width, height);
        if (path.equals(FILES_PATH + "avatar/default.png")) {
            // The default avatar (ServerState.defaultAvatar) carries a head and shoulders in a second
            // colour: the profile's header behind it is the same picture blurred.
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(Color.WHITE);
            g.fillOval(width / 2 - 24, 24, 48, 48);
            g.fillOval(width / 2 - 44, 78, 88, 88);
        }
        if (folderAndName.length == 2 && WORDED.contains(folderAndName[0])) {
            String[] lines = folderAndName[1].split(" ");
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(theme ? Color.getHSBColor(hue, saturation, brightness + 0.3f) : new Color(0x222222));
            int fontSize = 40;
            FontMetrics metrics;
            do {
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, fontSize--));
                metrics = g.getFontMetrics();
            } while (Arrays.stream(lines).anyMatch(line -> g.getFontMetrics().stringWidth(line) > width - 16)
                    || metrics.getHeight() * lines.length > height - 16);
            // A theme's word stands lower, below a room's seats.
            int top = ((theme ? height * 6 / 5 : height) - metrics.getHeight() * lines.length) / 2 + metrics.getAscent();
            for (int i = 0; i < lines.length; i++) {
                g.drawString(lines[i], (width - metrics.stringWidth(lines[i])) / 2, top + i * metrics.getHeight());
            }
        }
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}

// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) decoded movie. It reads what the callers
// use from an SVGA file: the view box size, fps, frame count and the images (kept as their encoded
// bytes; SVGADrawable draws a placeholder, so sprites and audio are not read), and keeps where it
// was read from (the url, asset name or cache key) for the placeholder's colour. Two forms are read:
// SVGA 2 (a zlib-deflated protobuf MovieEntity) and SVGA 1 (a zip holding "movie.spec" JSON and
// the images, or "movie.binary", the protobuf undeflated). Anything else is an IOException.
package com.opensource.svgaplayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {

    public static final class Size {
        public final double width;
        public final double height;

        Size(double width, double height) {
            this.width = width;
            this.height = height;
        }
    }

    public int FPS = 20;
    public int frames;
    public Size videoSize = new Size(0, 0);
    private final HashMap<String, byte[]> images = new HashMap<>();
    private String url;
    private boolean keepInInnerCache;
    /** Where the movie was read from: its url, asset name or the stream's cache key. */
    public final String source;

    SVGAVideoEntity(byte[] data, String source) throws IOException {
        this.source = source;
        boolean hasParams;
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            hasParams = readZip(data);
        } else {
            hasParams = readMovie(readAll(new InflaterInputStream(new ByteArrayInputStream(data))));
        }
        if (!hasParams) {
            throw new IOException("not an SVGA movie: no movie parameters");
        }
    }

    private boolean readZip(byte[] data) throws IOException {
        HashMap<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (!entry.isDirectory()) entries.put(entry.getName(), readAll(zip));
            }
        }
        byte[] binary = entries.get("movie.binary");
        if (binary != null) return readMovie(binary);
        byte[] spec = entries.get("movie.spec");
        if (spec == null) return false;
        try {
            JSONObject json = new JSONObject(new String(spec, StandardCharsets.UTF_8));
            JSONObject movie = json.getJSONObject("movie");
            JSONObject viewBox = movie.getJSONObject("viewBox");
            videoSize = new Size(viewBox.optDouble("width", 0), viewBox.optDouble("height", 0));
            FPS = movie.optInt("fps", 20);
            frames = movie.optInt("frames", 0);
            JSONObject imageNames = json.optJSONObject("images");
            if (imageNames != null) {
                for (java.util.Iterator<String> keys = imageNames.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    byte[] image = entries.get(imageNames.getString(key) + ".png");
                    if (image != null) images.put(key, image);
                }
            }
            return true;
        } catch (JSONException e) {
            throw new IOException("bad movie.spec", e);
        }
    }

    /** Protobuf MovieEntity: 2 = params {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}, 3 = images map. */
    private boolean readMovie(byte[] data) throws IOException {
        boolean hasParams = false;
        ByteBuffer movie = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        while (movie.hasRemaining()) {
            long tag = readVarint(movie);
            if (tag == (2 << 3 | 2)) {
                hasParams = true;
                ByteBuffer params = readBytes(movie);
                float width = 0, height = 0;
                while (params.hasRemaining()) {
                    long field = readVarint(params);
                    if (field == (1 << 3 | 5)) width = params.getFloat();
                    else if (field == (2 << 3 | 5)) height = params.getFloat();
                    else if (field == (3 << 3)) FPS = (int) readVarint(params);
                    else if (field == (4 << 3)) frames = (int) readVarint(params);
                    else skip(params, field);
                }
                videoSize = new Size(width, height);
            } else if (tag == (3 << 3 | 2)) {
                ByteBuffer entry = readBytes(movie);
                String key = "";
                byte[] value = new byte[0];
                while (entry.hasRemaining()) {
                    long field = readVarint(entry);
                    if (field == (1 << 3 | 2)) key = StandardCharsets.UTF_8.decode(readBytes(entry)).toString();
                    else if (field == (2 << 3 | 2)) {
                        ByteBuffer bytes = readBytes(entry);
                        value = new byte[bytes.remaining()];
                        bytes.get(value);
                    } else skip(entry, field);
                }
                images.put(key, value);
            } else {
                skip(movie, tag);
            }
        }
        return hasParams;
    }

    private static long readVarint(ByteBuffer buffer) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (!buffer.hasRemaining()) throw new IOException("truncated protobuf");
            byte b = buffer.get();
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IOException("bad protobuf varint");
    }

    private static ByteBuffer readBytes(ByteBuffer buffer) throws IOException {
        long length = readVarint(buffer);
        if (length < 0 || length > buffer.remaining()) throw new IOException("truncated protobuf");
        ByteBuffer slice = buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
        slice.limit((int) length);
        buffer.position(buffer.position() + (int) length);
        return slice;
    }

    private static void skip(ByteBuffer buffer, long tag) throws IOException {
        switch ((int) (tag & 7)) {
            case 0: readVarint(buffer); break;
            case 1: buffer.position(buffer.position() + 8); break;
            case 2: readBytes(buffer); break;
            case 5: buffer.position(buffer.position() + 4); break;
            default: throw new IOException("bad protobuf wire type " + (tag & 7));
        }
    }

    static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public int getImageMapSize() {
        return images.size();
    }

    /** The bytes the images take. */
    public long getBytesCount() {
        long count = 0;
        for (byte[] image : images.values()) count += image.length;
        return count;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Names the movie by its url; keepInInnerCache makes clear() keep the images (clear(false) still drops them). */
    public void save(String url, boolean keepInInnerCache) {
        this.url = url;
        this.keepInInnerCache = keepInInnerCache;
    }

    public void clear() {
        clear(true);
    }

    /** Drops the images; with checkKeep, not while the movie is kept by save(url, true). */
    public void clear(boolean checkKeep) {
        if (checkKeep && keepInInnerCache) return;
        images.clear();
    }

    public String getResourceInfo() {
        return "SVGAVideoEntity(url=" + url + ", images=" + images.size() + ", bytes=" + getBytesCount()
                + ", frames=" + frames + ", fps=" + FPS + ", size=" + videoSize.width + "x" + videoSize.height + ")";
    }
}

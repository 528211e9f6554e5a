// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) decoded movie. It reads what the callers
// use from an SVGA file: the view box size, fps, frame count, the images (kept as their encoded
// bytes) and where each sprite shows in each frame (for click areas and the images SVGADrawable
// draws on its placeholder; shapes and audio are not read), and keeps where it was read from (the url, asset
// name or cache key) for the placeholder's colour. Two forms are read:
// SVGA 2 (a zlib-deflated protobuf MovieEntity) and SVGA 1 (a zip holding "movie.spec" JSON and
// the images, or "movie.binary", the protobuf undeflated). Anything else is an IOException.
package com.opensource.svgaplayer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
    /** Per sprite (image key), each frame's box in the movie {left, top, right, bottom}, null where it doesn't show. */
    private final HashMap<String, float[][]> spriteBoxes = new HashMap<>();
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
            JSONArray sprites = json.optJSONArray("sprites");
            for (int i = 0; sprites != null && i < sprites.length(); i++) {
                JSONObject sprite = sprites.getJSONObject(i);
                JSONArray frameList = sprite.optJSONArray("frames");
                float[][] boxes = new float[frameList == null ? 0 : frameList.length()][];
                for (int j = 0; j < boxes.length; j++) {
                    JSONObject frame = frameList.getJSONObject(j);
                    JSONObject layout = frame.optJSONObject("layout"), t = frame.optJSONObject("transform");
                    boxes[j] = layout == null ? null : box((float) frame.optDouble("alpha", 0),
                            (float) layout.optDouble("width", 0), (float) layout.optDouble("height", 0), t == null ? null
                                    : new float[]{(float) t.optDouble("a", 1), (float) t.optDouble("b", 0), (float) t.optDouble("c", 0),
                                    (float) t.optDouble("d", 1), (float) t.optDouble("tx", 0), (float) t.optDouble("ty", 0)});
                }
                spriteBoxes.put(sprite.optString("imageKey"), boxes);
            }
            return true;
        } catch (JSONException e) {
            throw new IOException("bad movie.spec", e);
        }
    }

    /** Protobuf MovieEntity: 2 = params {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}, 3 = images map, 4 = sprites. */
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
            } else if (tag == (4 << 3 | 2)) {
                readSprite(readBytes(movie));
            } else {
                skip(movie, tag);
            }
        }
        return hasParams;
    }

    /** SpriteEntity {1 imageKey, 2 frames: FrameEntity {1 alpha, 2 layout {1 x, 2 y, 3 width, 4 height}, 3 transform {1 a .. 6 ty}}}. */
    private void readSprite(ByteBuffer sprite) throws IOException {
        String key = "";
        List<float[]> boxes = new ArrayList<>();
        while (sprite.hasRemaining()) {
            long field = readVarint(sprite);
            if (field == (1 << 3 | 2)) key = StandardCharsets.UTF_8.decode(readBytes(sprite)).toString();
            else if (field == (2 << 3 | 2)) {
                ByteBuffer frame = readBytes(sprite);
                float alpha = 0;
                float[] layout = new float[4], transform = null;
                while (frame.hasRemaining()) {
                    long f = readVarint(frame);
                    if (f == (1 << 3 | 5)) alpha = frame.getFloat();
                    else if (f == (2 << 3 | 2)) readFloats(readBytes(frame), layout);
                    else if (f == (3 << 3 | 2)) readFloats(readBytes(frame), transform = new float[6]);
                    else skip(frame, f);
                }
                boxes.add(box(alpha, layout[2], layout[3], transform));
            } else skip(sprite, field);
        }
        spriteBoxes.put(key, boxes.toArray(new float[0][]));
    }

    /** Fields 1.. of a message of floats into values. */
    private static void readFloats(ByteBuffer message, float[] values) throws IOException {
        while (message.hasRemaining()) {
            long field = readVarint(message);
            if ((field & 7) == 5 && (field >> 3) >= 1 && (field >> 3) <= values.length) values[(int) (field >> 3) - 1] = message.getFloat();
            else skip(message, field);
        }
    }

    /** The box a width x height layout takes under transform {a, b, c, d, tx, ty} (none: in place); null when it doesn't show. */
    private static float[] box(float alpha, float width, float height, float[] t) {
        if (alpha <= 0 || width <= 0 || height <= 0) return null;
        if (t == null) t = new float[]{1, 0, 0, 1, 0, 0};
        float[] box = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (float[] corner : new float[][]{{0, 0}, {width, 0}, {0, height}, {width, height}}) {
            float x = t[0] * corner[0] + t[2] * corner[1] + t[4], y = t[1] * corner[0] + t[3] * corner[1] + t[5];
            box[0] = Math.min(box[0], x);
            box[1] = Math.min(box[1], y);
            box[2] = Math.max(box[2], x);
            box[3] = Math.max(box[3], y);
        }
        return box;
    }

    /** Where the sprite of imageKey shows in frame, {left, top, right, bottom} in the movie, or null. */
    public float[] spriteBox(String imageKey, int frame) {
        float[][] boxes = spriteBoxes.get(imageKey);
        return boxes == null || frame < 0 || frame >= boxes.length ? null : boxes[frame];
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

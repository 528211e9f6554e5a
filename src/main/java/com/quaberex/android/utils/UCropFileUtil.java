/*
 * Turns a crop result Uri into a File the caller can read, copying the content into the cache
 * directory when the Uri is not a plain file path.
 */
package com.quaberex.android.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪结果 Uri 转文件：file:// 直接取路径，其他 Uri 先复制到缓存目录
 */
public final class UCropFileUtil {

    public static File uriToFile(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Each call writes a new cache file whose name includes the current time in milliseconds.
        File file = new File(context.getCacheDir(), "CropImage" + System.currentTimeMillis() + ".png");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            // Errors are printed, and the method goes on to return the same file.
            e.printStackTrace();
        }
        return file;
    }
}

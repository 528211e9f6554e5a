/*
 * Loads images into views and targets through Glide, and offers blocking helpers that return
 * Bitmaps or raw bytes. Most display methods first check that an Activity context is still alive,
 * then build one Glide request with placeholder, error and transformation settings, and print any
 * exception instead of throwing it. The circle helpers route through makeCircleImage, which can
 * pass each decoded bitmap through addWhiteBorder before wrapping it in a circular
 * RoundedBitmapDrawable. getUrl adds an http scheme to bare addresses, and getImageFromURL hands
 * its open stream to readInputStream, which drains it into a byte array.
 */
package com.quaberex.android.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.quaberex.android.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;

import timber.log.Timber;

/**
 * 这个类是用来加载图片的
 */
@SuppressLint("CheckResult")
public class ImageUtil {

    /**
     * 默认图片的ID
     */
    public static final int DEFAULT_SHAPE = R.drawable.shape_default_img;
    /**
     * Avatar resource used as placeholder, error and fallback in showAvatar, set directly when the
     * URL is empty, and handed to makeCircleImage as the default by showAvatarWithBorder.
     */
    private static final int defaultAvatar = R.drawable.ic_default_avatar;

    /**
     * 这个图片是当网络打不开或主机不存时显示的图片
     */
    private static final int ERROR_IMG = R.drawable.ic_image_loading;

    /**
     * 正在加载图片
     */
    private static final int LOADING_IMG = R.drawable.shape_default_img;

    /**
     * The URL goes to Glide unchanged, without the scheme getUrl would add; DEFAULT_SHAPE shows
     * while loading and ERROR_IMG on failure.
     */
    public static void showImageNormal(Context cxt, String url, ImageView iv) {
        try {
            // Glide rejects a load for a destroyed activity, so a finishing or destroyed Activity
            // returns early; other Context types skip the check.
            if (cxt instanceof Activity) {
                if (((Activity) cxt).isFinishing() || ((Activity) cxt).isDestroyed()) {
                    return;
                }
            }
            Glide.with(cxt).asBitmap()
                    .load(url)
                    .transform(new CenterCrop())
                    .placeholder(DEFAULT_SHAPE)
                    .error(ERROR_IMG)
                    .into(iv);
        } catch (Exception e) {
            // Any exception while building the request is only printed, so the view keeps whatever
            // it showed before.
            e.printStackTrace();
        }
    }

    /**
     * Shows imgURL center-cropped inside a circle; a null context or view does nothing.
     */
    public static void showAvatar(Context context, String imgURL, final ImageView iv) {
        if (context == null || iv == null) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        try {
            if (StringUtil.isNullOrEmpty(imgURL)) {
                // An empty URL never starts a Glide request; the default avatar is set
                // synchronously.
                iv.setImageResource(defaultAvatar);
            } else {
                try {
                    Glide.with(context).asBitmap()
                            .load(imgURL)
                            .centerCrop()
                            .placeholder(defaultAvatar)
                            .error(defaultAvatar)
                            .fallback(defaultAvatar)
                            .transform(new CenterCrop())
                            .into(new BitmapImageViewTarget(iv) {
                                // Only the decoded bitmap passes through here and is made
                                // circular; placeholder, error and fallback drawables reach the
                                // view through the target's other callbacks and keep their own
                                // shape.
                                @Override
                                protected void setResource(Bitmap resource) {
                                    try {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        iv.setImageDrawable(circularBitmapDrawable);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same guards as showAvatar, but the URL is handed to makeCircleImage without getUrl; a
     * borderSize above zero adds a ring, and zero or less gives a plain circle.
     */
    public static void showAvatarWithBorder(Context context, String imgURL, final ImageView iv, final int borderSize) {
        if (context == null || iv == null) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        if (StringUtil.isNullOrEmpty(imgURL)) {
            iv.setImageResource(defaultAvatar);
            return;
        }
        makeCircleImage(context, imgURL, defaultAvatar, iv, borderSize);
    }

    public static void showImageWithNothing(Context cxt, String imgURL, final ImageView iv) {
        try {
            if (cxt instanceof Activity) {
                if (((Activity) cxt).isFinishing() || ((Activity) cxt).isDestroyed()) {
                    Timber.i("上下文被销毁了，不用加载图片了");
                    return;
                }
            }
            // No placeholder, error drawable or transform is set, so Glide picks the crop from the
            // ImageView's scale type.
            Glide.with(cxt)
                    .load(getUrl(imgURL))
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a destroyed Activity is skipped; a finishing one still loads. Data that is not a GIF
     * fails to decode, and with no error drawable the view keeps its earlier content.
     */
    public static void showImageAsGif(Context cxt, String imgURL, final ImageView iv) {
        try {
            if (cxt instanceof Activity) {
                if (((Activity) cxt).isDestroyed()) {
                    return;
                }
            }
            Glide.with(cxt).asGif()
                    .load(imgURL)
                    .transform(new CenterCrop())
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImageAsGifPlayOnce(Context cxt, String imgURL, final ImageView iv, final Animatable2Compat.AnimationCallback cb) {
        try {
            if (cxt instanceof Activity) {
                if (((Activity) cxt).isDestroyed()) {
                    return;
                }
            }
            Glide.with(cxt).asGif()
                    .load(imgURL)
                    .listener(new RequestListener<GifDrawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        // Runs before Glide sets the drawable, so the loop count is capped at one
                        // and cb is registered before playback starts. Returning false here and in
                        // onLoadFailed lets Glide apply the resource or the failure to the view as
                        // usual.
                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof GifDrawable) {
                                resource.setLoopCount(1);
                                resource.registerAnimationCallback(cb);
                            }
                            return false;
                        }
                    })
                    .transform(new CenterCrop())
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(Context cxt, String imgURL, ImageView iv) {
        try {
            if (cxt instanceof Activity) {
                if (((Activity) cxt).isFinishing() || ((Activity) cxt).isDestroyed()) {
                    Timber.i("上下文被销毁了，不用加载图片了");
                    return;
                }
            }
            // getUrl turns a bare host/path into an http address; LOADING_IMG is the same resource
            // as DEFAULT_SHAPE.
            Glide.with(cxt)
                    .load(getUrl(imgURL))
                    .placeholder(LOADING_IMG)
                    .error(ERROR_IMG)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRoomBgImage(Context cxt, String imgURL, ImageView iv) {
        try {
            if (cxt instanceof Activity) {
                if (((Activity) cxt).isFinishing() || ((Activity) cxt).isDestroyed()) {
                    Timber.i("上下文被销毁了，不用加载图片了");
                    return;
                }
            }
            // No error drawable is set, so a failed load leaves the black rounded placeholder in
            // place.
            Glide.with(cxt)
                    .load(getUrl(imgURL))
                    .centerCrop()
                    .placeholder(R.drawable.shape_r10_black)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showImage(Context cxt, File file, ImageView iv) {
        try {
            if (cxt instanceof Activity) {
                if (((Activity) cxt).isDestroyed()) {
                    Timber.i("上下文被销毁了，不用加载图片了");
                    return;
                }
            }
            // skipMemoryCache(false) keeps Glide's memory cache in use for this file.
            Glide.with(cxt)
                    .load(file)
                    .skipMemoryCache(false)
                    .placeholder(LOADING_IMG)
                    .error(ERROR_IMG)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showPhotoPreviewCenter(Context cxt, File file, ImageView iv) {

        try {
            if (cxt instanceof Activity) {
                if (((Activity) cxt).isDestroyed()) {
                    Timber.i("上下文被销毁了，不用加载图片了");
                    return;
                }
            }
            // PREFER_RGB_565 decodes opaque images at two bytes per pixel instead of four.
            // encodeQuality(10) sets the compression quality for bitmaps Glide encodes into its
            // disk cache.
            Glide.with(cxt)
                    .load(file)
                    .skipMemoryCache(false)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .transform(new CenterCrop())
                    .encodeQuality(10)
                    .placeholder(LOADING_IMG)
                    .error(ERROR_IMG)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showPhotoPreview(Context cxt, File file, ImageView iv) {
        try {
            if (cxt instanceof Activity) {
                if (((Activity) cxt).isDestroyed()) {
                    Timber.i("上下文被销毁了，不用加载图片了");
                    return;
                }
            }
            Glide.with(cxt)
                    .load(file)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .encodeQuality(10)
                    .placeholder(LOADING_IMG)
                    .error(ERROR_IMG)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showPhotoPreview(Context cxt, File file, int radius, ImageView iv) {
        try {
            if (cxt instanceof Activity) {
                if (((Activity) cxt).isDestroyed()) {
                    Timber.i("上下文被销毁了，不用加载图片了");
                    return;
                }
            }
            // The crop runs before the corners are cut, so the rounding lands on the cropped
            // edges; radius is in pixels.
            Glide.with(cxt)
                    .load(file)
                    .skipMemoryCache(false)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .transform(new CenterCrop(),
                            new RoundedCorners(radius))
                    .encodeQuality(10)
                    .placeholder(LOADING_IMG)
                    .error(ERROR_IMG)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showImageBlur(Context context, String url, ImageView iv) {
        // Uses 20 as the blur value passed to BlurTransformation.
        showImageBlur(context, url, iv, 20);
    }

    public static void showImageBlur(Context context, String url, ImageView iv, int blurValue) {
        try {
            // No Activity check is made here. If Glide.with throws for a destroyed activity, the
            // exception is caught and printed.
            Glide.with(context)
                    .load(getUrl(url))
                    .transform(new BlurTransformation(blurValue))
                    .placeholder(LOADING_IMG)
                    .placeholder(LOADING_IMG)
                    .error(LOADING_IMG)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadDrawable(Context context, String url, Target<Drawable> into) {
        try {
            // The placeholder, the error drawable and the final drawable all go to the caller's
            // Target, so how they appear is up to that target.
            Glide.with(context)
                    .asDrawable()
                    .load(getUrl(url))
                    .placeholder(LOADING_IMG)
                    .error(LOADING_IMG)
                    .into(into);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadBimap(Context context, String url, Target<Bitmap> into) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(getUrl(url))
                    .placeholder(LOADING_IMG)
                    .error(LOADING_IMG)
                    .into(into);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRadiusRectImageBlur(Context context, String url, ImageView iv, int blurValue, int radiusValue) {
        try {
            // The transforms apply in order: crop to the target size, blur, then round the
            // corners, so the blur does not soften the corner cut.
            Glide.with(context).asBitmap()
                    .load(getUrl(url))
                    .transform(new CenterCrop(),
                            new BlurTransformation(blurValue),
                            new RoundedCorners(radiusValue))
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRadiusRectImage(Context cxt, byte[] src, int radiusValue, ImageView iv) {
        try {
            // dontAnimate switches off the load transition and animated decoding, so the result is
            // a still image.
            Glide.with(cxt)
                    .load(src)
                    .dontAnimate()
                    .transform(new CenterCrop())
                    .transform(new RoundedCorners(radiusValue))
                    .placeholder(LOADING_IMG)
                    .placeholder(LOADING_IMG)
                    .error(LOADING_IMG)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * src may be any model Glide accepts (String, File, Uri, bytes); no placeholder or error
     * drawable is set.
     */
    public static void showRadiusRectImageWithNothing(Context cxt, Object src, int radiusValue, ImageView iv) {
        try {
            Glide.with(cxt)
                    .load(src)
                    .dontAnimate()
                    .transform(new CenterCrop())
                    .transform(new RoundedCorners(radiusValue))
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showRadiusRectImage(Context cxt, String src, int radiusValue, ImageView iv) {
        try {
            // A null src makes Uri.parse throw, which the catch below absorbs, so nothing is
            // loaded.
            Uri uri = Uri.parse(src);
            // Only the path is tested, so a query string doesn't hide the extension, and the match
            // ignores case: a path "/a.GIF" with "?x=1" appended still counts as a GIF.
            if (uri.getPath() != null && uri.getPath().toLowerCase().endsWith(".gif")) {

                // Without dontAnimate, an animated GIF keeps playing after the crop and rounding.
                Glide.with(cxt)
                        .load(src)
                        .transform(new CenterCrop(),
                                new RoundedCorners(radiusValue))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(LOADING_IMG)
                        .fallback(LOADING_IMG)
                        .error(ERROR_IMG)
                        .into(iv);
            } else {
                // dontAnimate makes Glide decode only still images, so a GIF whose path lacks the
                // extension would show one frame; this branch uses ERROR_IMG as its placeholder
                // and fallback.
                Glide.with(cxt)
                        .load(src)
                        .dontAnimate()
                        .transform(new CenterCrop(),
                                new RoundedCorners(radiusValue))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(ERROR_IMG)
                        .fallback(ERROR_IMG)
                        .error(ERROR_IMG)
                        .into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * cropType is the caller's BitmapTransformation (for example CenterCrop or FitCenter) and runs
     * before the corners are rounded; the branch on the GIF extension is the same as above.
     */
    public static void showRadiusRectImage(Context cxt, String src, int radiusValue, BitmapTransformation cropType, ImageView iv) {
        try {
            Uri uri = Uri.parse(src);
            if (uri.getPath() != null && uri.getPath().toLowerCase().endsWith(".gif")) {
                Glide.with(cxt)
                        .load(src)
                        .transform(cropType,
                                new RoundedCorners(radiusValue))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(LOADING_IMG)
                        .fallback(LOADING_IMG)
                        .error(ERROR_IMG)
                        .into(iv);
            } else {

                Glide.with(cxt)
                        .load(src)
                        .dontAnimate()
                        .transform(cropType,
                                new RoundedCorners(radiusValue))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(LOADING_IMG)
                        .fallback(LOADING_IMG)
                        .error(ERROR_IMG)
                        .into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the corners are rounded, so the image keeps the size and aspect Glide picks for the
     * view.
     */
    public static void showRadiusRectNoCropImage(Context cxt, String src, int radiusValue, ImageView iv) {
        try {
            Uri uri = Uri.parse(src);
            if (uri.getPath() != null && uri.getPath().toLowerCase().endsWith(".gif")) {
                Glide.with(cxt)
                        .load(src)
                        .transform(new RoundedCorners(radiusValue))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(LOADING_IMG)
                        .fallback(LOADING_IMG)
                        .error(ERROR_IMG)
                        .into(iv);
            } else {

                Glide.with(cxt)
                        .load(src)
                        .dontAnimate()
                        .transform(new RoundedCorners(radiusValue))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(LOADING_IMG)
                        .fallback(LOADING_IMG)
                        .error(ERROR_IMG)
                        .into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showCircleImage(final Context context, String imgURL, int defaultImageResId, final ImageView iv) {
        // A borderSize of zero makes makeCircleImage skip addWhiteBorder.
        makeCircleImage(context, getUrl(imgURL), defaultImageResId, iv, 0);
    }

    public static void showCircleImageWithBorder(final Context context, String imgURL, int defaultImageResId, final ImageView iv, int borderSize) {
        makeCircleImage(context, getUrl(imgURL), defaultImageResId, iv, borderSize);
    }

    /**
     * url is passed to Glide as given, so callers may supply a String, File or other model.
     * setResource receives only the decoded bitmap, so the default image is not made circular.
     */
    public static void makeCircleImage(final Context context, Object url, int defaultImageResId, final ImageView iv, final int borderSize) {
        // 加载图片设置圆形
        try {
            Glide.with(context).asBitmap()
                    .load(url)
                    .centerCrop()
                    .placeholder(defaultImageResId)
                    .error(defaultImageResId)
                    .fallback(defaultImageResId)
                    .transform(new CenterCrop())
                    .into(new BitmapImageViewTarget(iv) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), borderSize > 0 ? addWhiteBorder(resource, iv.getContext(), borderSize) : resource);
                            circularBitmapDrawable.setCircular(true);
                            iv.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a copy with a transparent 4 px margin on each side, the image clipped to a centered
     * circle and a ring drawn in borderColorRes; a null bitmap or context gives null.
     */
    public static final Bitmap addDrawBorder(
            Bitmap bitmap, Context context, int borderColorRes, int borderSize) {
        if (bitmap == null || context == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Integer halves of the smaller side give the radius, so a 100x80 bitmap gives a radius of
        // 40 and the circle touches only the top and bottom edges.
        int targetRadius = Math.min(height / 2, width / 2);

        int offset = 4;
        // For 100x80 input the canvas is 108x88, and the center below is (54, 44).
        Bitmap dstBitmap = Bitmap.createBitmap(
                width + offset * 2,
                height + offset * 2,
                Bitmap.Config.ARGB_8888
        );

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(dstBitmap);
        // A fully transparent start means that everything outside the circle stays at alpha zero.
        canvas.drawARGB(0, 0, 0, 0);  //设置背景色为透明
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width / 2 + offset, height / 2 + offset, targetRadius, paint);  //画实心圆
        // SRC_IN keeps bitmap pixels only where the solid circle was painted, which clips the
        // image to the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, offset, offset, paint);
        // The transfer mode must be cleared, or the ring stroke would also be masked by the
        // circle.
        paint.setXfermode(null);

        paint.setStyle(Paint.Style.STROKE);  //设置为空心
        paint.setColor(ContextCompat.getColor(context, borderColorRes));
        paint.setStrokeWidth(borderSize);
        // The stroke is centered on the radius, so a borderSize of 6 puts 3 px outside the circle,
        // inside the 4 px margin, and 3 px over the image.
        canvas.drawCircle(width / 2 + offset, height / 2 + offset, targetRadius, paint);  //再画出边框
        return dstBitmap;
    }

    /**
     * Same geometry as addDrawBorder, with the ring colour fixed to R.color.color_999999; a null
     * bitmap gives null.
     */
    private static Bitmap addWhiteBorder(Bitmap bitmap, Context context, int borderSize) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int targetRadius = Math.min(height / 2, width / 2);

        int offset = 4;
        Bitmap dstBitmap = Bitmap.createBitmap(
                width + offset * 2,
                height + offset * 2,
                Bitmap.Config.ARGB_8888
        );

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(dstBitmap);
        canvas.drawARGB(0, 0, 0, 0);  //设置背景色为透明
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width / 2 + offset, height / 2 + offset, targetRadius, paint);  //画实心圆
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, offset, offset, paint);
        paint.setXfermode(null);

        paint.setStyle(Paint.Style.STROKE);  //设置为空心
        paint.setColor(ContextCompat.getColor(context, R.color.color_999999));
        paint.setStrokeWidth(borderSize);
        canvas.drawCircle(width / 2 + offset, height / 2 + offset, targetRadius, paint);  //再画出边框
        return dstBitmap;
    }

    private static String getUrl(String src) {
        if (!TextUtils.isEmpty(src)) {
            if (src.startsWith("http://") || src.startsWith("https://")) {
                return src;
            } else {
                return "http://" + src;
            }
        }
        return src;
    }

    /**
     * bitmap转byte数组
     *
     * @param needRecycle 是否需要回收
     *                    用法: byte[] btArr = bmpToByteArray(bitmap, true);
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; the output size depends only on
        // the pixel content.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Recycling must follow compress, because the pixels are needed for encoding. A null bmp
        // throws before this point.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = baos.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so result is valid whether or not
            // this succeeds.
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 从url获取图片bitmap
     *
     * @param url 获取图片的url地址
     * @return 返回bitmap
     */
    public static Bitmap getBitmap2(final Context context, Object url) {
        // Blocking fetch: Glide refuses FutureTarget.get on the main thread, and that error lands
        // in the generic catch, so the method returns null there.
        Bitmap bitmap = null;
        try {
            FutureTarget<Bitmap> futureTarget =
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .centerCrop()
                            .submit(300, 300);

            // Waits until the 300x300 center-cropped bitmap is ready; a failed load arrives as
            // ExecutionException and leaves bitmap null.
            bitmap = futureTarget.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * into(300, 300) returns a FutureTarget just as submit does. Only ExecutionException and
     * InterruptedException are caught, so any other exception, including a main-thread call
     * rejected by Glide, reaches the caller.
     */
    public static Bitmap getBitmap(final Context context, Object url) {
        Bitmap bitmap = null;
        try {
            FutureTarget<Bitmap> futureTarget =
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .centerCrop()
                            .into(300, 300);

            bitmap = futureTarget.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Blocks until a size x size bitmap is ready with CircleCrop applied, pixels outside the
     * circle transparent; any failure is logged and gives null.
     */
    public static Bitmap getBitmapCircle(Context context, String url, int size) {

        try {
            FutureTarget<Bitmap> futureTarget
                    = Glide.with(context).asBitmap()
                    .centerCrop()
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .submit(size, size);

            return futureTarget.get();
        } catch (Exception e) {
            Timber.i("获取图片bitmap出错");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Blocks until a size x size bitmap with corners of radius round is ready; any failure is
     * logged and gives null.
     */
    public static Bitmap getBitmapRound(Context context, Object url, int size, int round) {

        try {
            FutureTarget<Bitmap> futureTarget
                    = Glide.with(context).asBitmap()
                    .centerCrop()
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(round)))
                    .submit(size, size);

            return futureTarget.get();
        } catch (Exception e) {
            Timber.i("获取图片bitmap出错");
            e.printStackTrace();
            return null;
        }
    }


    public static String getNormalFacebookPic(String src) {
        // "?type=large" is 11 characters, so the suffix is cut off: a value ending in
        // "pic?type=large" becomes one ending in "pic". Null and other values come back as given.
        if (src != null && src.endsWith("?type=large")) {
            return src.substring(0, src.length() - 11);
        } else {
            return src;
        }
    }

    /**
     * Blocking fetch of a square size x size bitmap; it must run off the main thread, and any
     * failure gives null.
     */
    public static Bitmap getBitmap(Context context, String url, int size) {
        try {
            FutureTarget<Bitmap> futureTarget
                    = Glide.with(context).asBitmap()
                    .centerCrop()
                    .load(url)
                    .submit(size, size);

            return futureTarget.get();
        } catch (Exception e) {
            Timber.i("获取图片bitmap出错");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Like the square variant, but the bitmap is center-cropped to width x height.
     */
    public static Bitmap getBitmap(Context context, String url, int width, int height) {
        try {
            FutureTarget<Bitmap> futureTarget
                    = Glide.with(context).asBitmap()
                    .centerCrop()
                    .load(url)
                    .submit(width, height);

            return futureTarget.get();
        } catch (Exception e) {
            Timber.i("获取图片bitmap出错");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从url获取图片bitmap
     *
     * @param url 获取图片的url地址
     * @return 返回bitmap
     */
    public static Bitmap getBitmap(String url) {
        // Fetches and decodes directly over HttpURLConnection without Glide. A bad URL, network
        // error or undecodable body leaves bitmap null.
        Bitmap bitmap = null;

        try {
            URL urlConn = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlConn
                    .openConnection();
            // getContentLength connects implicitly and returns -1 when the server sends no length,
            // which is why the buffer choice below checks for a positive value.
            int length = connection.getContentLength();
            connection.connect();
            InputStream is = connection.getInputStream();

            // BufferedInputStream基于其创建的输入流(InputStream)。
            // 长度未知时使用默认缓冲大小
            BufferedInputStream bis = length > 0
                    ? new BufferedInputStream(is, length)
                    : new BufferedInputStream(is);

            // 该类直接从输入流读取字节创建Bitmap对象bitmap
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 从网络获取图片或者gif的字节码(二进制方式)
     *
     * @param urlPath 图片的url地址
     * @return 返回图片的字节流
     */
    public static byte[] getImageFromURL(String urlPath) {

        // Returns the raw body only for an HTTP 200 reply; any other reply code or an I/O error
        // gives null.
        byte[] data = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        try {
            // 换成byte[]的步骤，首先要创建URL对象，再用openConnection()方法获取HttpURLConnection对象。
            URL url = new URL(urlPath);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            //一旦发送成功，用以下方法就可以得到服务器的回应：
            conn.setRequestMethod("GET");
            // 6 * 1000 ms bounds only the connection; no read timeout is set, so a stalled
            // transfer uses the platform default.
            conn.setConnectTimeout(6 * 1000);
            is = conn.getInputStream(); //获取到的是一个流

            // getInputStream already throws an IOException for error replies, so this check
            // catches only non-200 success or redirect codes, which leave data null.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // 将流转换为字节数组
                data = readInputStream(is);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // readInputStream has already closed is on the success path, so this close acts mainly
            // on the failure paths.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // disconnect releases the connection after the stream is closed, whatever the outcome.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return data;
    }

    /**
     * 将流转换为字节数组
     *
     * @param is 输入流
     * @return 按照输入流得出的字节流
     */
    public static byte[] readInputStream(InputStream is) {
        // Each read copies only len bytes from the 1024-byte buffer: a 2500-byte stream yields
        // reads of 1024, 1024 and 452 before -1.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        boolean complete = false;
        try {
            // Reads until end of stream. If an IOException happens midway, null is returned.
            // This method closes the caller's stream.
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
            complete = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // complete becomes true only after the loop reaches end of stream, so a partial read gives
        // null rather than truncated bytes.
        byte[] data = complete ? bos.toByteArray() : null;
        try {
            is.close();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }


}

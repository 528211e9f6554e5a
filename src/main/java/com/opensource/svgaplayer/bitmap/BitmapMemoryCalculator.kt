/*
 * Estimates how many bytes a decoded bitmap will take, from the bounds in BitmapFactory.Options
 * and a pixel config, and logs each estimate.
 */
package com.opensource.svgaplayer.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.opensource.svgaplayer.utils.log.LogUtils
import kotlin.math.max

object BitmapMemoryCalculator {
    /**
     * 计算解码为 Bitmap 后需要占用的内存大小
     */
    fun calculateUseMemory(targetOptions: BitmapFactory.Options, bitmapConfig: Bitmap.Config): Int {
        // A sample size of 0 or below is treated as 1. Example: 1000x800 bounds, inSampleSize 2
        // and ARGB_8888 give 500*400*4 = 800000 bytes.
        val inSampleSizeValue = max(targetOptions.inSampleSize, 1)
        val width = targetOptions.outWidth / inSampleSizeValue
        val height = targetOptions.outHeight / inSampleSizeValue
        // 计算每个像素占用的字节数
        val bytesPerPixel = getBytesPerPixel(bitmapConfig)
        // 计算图像的总字节数
        val byteCount = width * height * bytesPerPixel
        LogUtils.error("SVGABitmapDecoder","inSampleSize=${targetOptions.inSampleSize}, bytesPerPixel=${getBytesPerPixel(bitmapConfig)}, targetOptions.outWidth=${targetOptions.outWidth} --->width=$width, targetOptions.outHeight=${targetOptions.outHeight}--->height=$height, byteCount=$byteCount")
        return byteCount
    }

    /**
     * 判断候选的 Bitmap 是否可以用于目标 Bitmap 的解码
     */
    private fun canUseForInBitmap(candidate: Bitmap, targetOptions: BitmapFactory.Options): Boolean {
        val width = targetOptions.outWidth / targetOptions.inSampleSize
        val height = targetOptions.outHeight / targetOptions.inSampleSize
        val byteCount = width * height * getBytesPerPixel(candidate.config)

        // The candidate fits when the target's byte count, taken at the candidate's own config,
        // does not exceed the candidate's allocation; an equal size fits.
        return byteCount <= candidate.allocationByteCount
    }

    /**
     * 根据 Bitmap 的颜色配置获取每个像素占用的字节数
     */
    private fun getBytesPerPixel(config: Bitmap.Config): Int {
        return when (config) {
            Bitmap.Config.ARGB_8888 -> 4
            // Any config not listed here counts as 1 byte per pixel.
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            else -> 1
        }
    }
}

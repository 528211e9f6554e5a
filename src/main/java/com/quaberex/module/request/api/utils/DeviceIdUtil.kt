/*
 * Builds a device identifier from the Android ID and a hash of build properties, hashes the pair
 * with SHA-1 and returns it as uppercase hex. The result is cached in memory once it is non-blank;
 * a blank result is rebuilt on the next call.
 */
package com.quaberex.module.request.api.utils

import android.os.Build
import android.provider.Settings
import com.quaberex.module.request.api.RequestApiConst
import okhttp3.internal.and
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object DeviceIdUtil {

    private var deviceId: String = ""

    fun getDeviceId(): String {
        if (deviceId.isBlank()) {
            deviceId = buildDeviceId()
        }
        return deviceId
    }

    private fun getAndroidID(): String {
        return try {
            Settings.Secure.getString(
                RequestApiConst.mApplication.contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: ""
        } catch (_: Throwable) {
            ""
        }
    }

    private fun getDeviceUUID(): String {
        val deviceId =
            "0110" + Build.ID +
                    Build.DEVICE +
                    Build.BOARD +
                    Build.BRAND +
                    Build.HARDWARE +
                    Build.PRODUCT +
                    Build.MODEL +
                    "unknown"
        // The hash of the build fields fills the high 64 bits and a fixed string's hash fills the
        // low bits; removing the dashes leaves 32 hex characters.
        return UUID(deviceId.hashCode().toLong(), "unknown".hashCode().toLong())
            .toString()
            .replace("-", "")
    }

    private fun getHashByString(data: String): ByteArray {
        try {
            val instance = MessageDigest.getInstance("SHA1")
            instance.reset()
            instance.update(data.toByteArray())
            return instance.digest()
        } catch (_: Throwable) {
        }
        // If the digest fails, an empty array is returned, which bytesToHex turns into an empty
        // id.
        return "".toByteArray()
    }

    private fun bytesToHex(arr: ByteArray): String {
        val sb = StringBuilder()
        var hex: String
        for (i in arr.indices) {
            // Masking widens the signed byte to 0..255, so -1 becomes ff and 10 becomes a, which
            // is padded below to 0a.
            hex = Integer.toHexString(arr[i] and 0xFF)
            if (hex.length == 1) {
                // 得到一位的进行补0操作
                sb.append("0")
            }
            sb.append(hex)
        }
        return sb.toString().uppercase(Locale.getDefault())
    }

    private fun buildDeviceId(): String {
        val sb = StringBuilder()
        val androidId = getAndroidID()
        val uuid = getDeviceUUID()
        if (androidId.isNotBlank()) {
            // The separator is added only when there is an Android ID, so the hashed input is
            // either id|uuid or the uuid alone.
            sb.append(androidId).append("|")
        }
        if (uuid.isNotBlank()) {
            sb.append(uuid)
        }
        if (sb.isBlank()) {
            return ""
        }
        return try {
            bytesToHex(getHashByString(sb.toString())).ifBlank { "" }
        } catch (_: Throwable) {
            return ""
        }
    }
}

/*
 * Builds the header map for JSON requests from the logged-in user's id, the stored token, and
 * device, app and locale details. Callers reach it through a lazily created instance. Each call
 * builds a fresh map, so a changed token or app language shows up on the next request without any
 * reset.
 */
package com.quaberex.android.http.model

import android.text.TextUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.hjq.language.MultiLanguages
import com.tencent.liteav.basic.UserModelManager
import com.tencent.mmkv.MMKV
import com.quaberex.android.manager.monitor.UmengClient
import com.quaberex.android.other.AppConfig
import com.quaberex.android.utils.AppUtil
import com.quaberex.android.utils.LocalPhoneInfoUtil
import com.quaberex.android.utils.CoffeeConfig

class APIService {
    companion object {
        @Volatile
        private var instance: APIService? = null

        /**
         * Creates the instance on the first call and returns the stored one after that; the
         * private constructor leaves this as the only way to get one.
         */
        fun getInstance(): APIService {
            if (instance == null) {
                instance = APIService()
            }
            return instance!!
        }
    }

    private constructor()

    private fun getCommonHeader(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["simCard"] = LocalPhoneInfoUtil.getSIMCardOperator(CoffeeConfig.CONTEXT)
        return params
    }

    fun getRequestJsonHeader(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // The id is turned into a string here, so the header value is text whatever type userId
        // has.
        params["UserId"] = UserModelManager.getInstance().getUserModel().userId.toString()+ ""
        params["Time-Zone"] = LocalPhoneInfoUtil.getTimeZone()
        // The token is read from the default MMKV under "app_token". When it is empty or absent,
        // both token headers are left out. A token "abc" gives token "abc" and Authorization
        // "Bearer abc".
        val token = MMKV.defaultMMKV().decodeString("app_token", "")
        if (!TextUtils.isEmpty(token)) {
            params["token"] = token!!
            params["Authorization"] = "Bearer $token"
        }

        params["imei"] = UmengClient.getDeviceOaid()
        params["version"] = AppConfig.getVersionName()
        params["versionCode"] = AppConfig.getVersionCode().toString()
        params["os"] = "android"
        // Joins the SDK version name and code with an underscore, e.g. "9_28".
        params["osInfo"] = "${DeviceUtils.getSDKVersionName()}_${DeviceUtils.getSDKVersionCode()}"
        params["channel"] = "offical"
        params["osLanguage"] = LanguageUtils.getSystemLanguage().language
        params["appLanguage"] = MultiLanguages.getAppLanguage(CoffeeConfig.CONTEXT)
        params["country"] = LanguageUtils.getSystemLanguage().country
        params["sim"] = LocalPhoneInfoUtil.getSIMCardOperator(CoffeeConfig.CONTEXT)
        params["mac"] = DeviceUtils.getMacAddress()
        params["brand"] = DeviceUtils.getManufacturer()
        params["deviceId"] = AppUtil.getOnlyID(CoffeeConfig.CONTEXT)
        params["Accept-Encoding"] = "gzip"
        params["Content-Type"] = "application/json;charset=UTF-8"
        return params
    }
}

/*
 * Holds process-wide network settings and lazily builds the single Retrofit instance that create()
 * hands out. initInfo and setBaseUrl must run before the first create(), because the lazy block
 * reads mApplication and mBaseUrl only once and ignores later changes. An unset mApplication makes
 * that first build throw. The OkHttp client adds the header, logger and crypto interceptors in
 * that order. It checks server certificates through the platform default trust manager plus an
 * expiry check on the leaf certificate, and it passes hostname checks to the platform default
 * verifier.
 */
package com.quaberex.module.request.api

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.os.LocaleListCompat
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.quaberex.module.request.api.interceptor.HeaderInterceptor
import com.quaberex.module.request.api.interceptor.LoggerInterceptor
import com.quaberex.support.sources.utils.es.CryptoInterceptor
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 示例网络初始化代码请根据自己的项目情况进行修改移植
 */
object RequestApiConst {
    /*模块配置项*/
    private var mBaseUrl: String = ""
    internal lateinit var mApplication: Application
    internal var token: String = ""
    /**
     * Null until resolved; isDebug fills it from the app's debuggable flag on the first call with
     * a context, and that value then sticks unless it is reassigned.
     */
    var DEBUG: Boolean? = null

    /* versionCode 版本号 */
    internal var versionCode: Int = 0
    /**
     * initInfo replaces the whole map; outside code can read and mutate it but cannot reassign it.
     */
    var mRequestHeader: HashMap<String, String> = hashMapOf()
        private set
    private var versionName: String = ""
    fun setVersionInfo(code: Int, name: String) {
        this.versionCode = code
        this.versionName = name
    }

    /** 变体 */
    private var flavor: String = "Google"
    fun initInfo(
        application: Application,
        code: Int,
        name: String,
        flavor: String,
        requestHeader: HashMap<String, String>
    ) {
        this.mApplication = application
        this.versionCode = code
        this.versionName = name
        this.flavor = flavor
        this.mRequestHeader = requestHeader
    }

    /**
     * 一般用于本地化语言使用
     */
    internal var mCurrentLanguage: String = "en"
    /**
     * Only the first locale's language is used, and an empty list or a blank or missing first
     * language falls back to en; a list starting with fr gives fr.
     */
    fun setLocaleList(localeList: LocaleListCompat) {
        if (localeList.isEmpty) {
            mCurrentLanguage = "en"
            return
        }
        val isLanguageBlank = localeList[0]?.language?.isBlank() ?: true
        // 情况1因不支持空串改空串为 "en"
        mCurrentLanguage = if (isLanguageBlank) "en" else {
            localeList[0]?.language ?: ""
        }
    }

    fun setBaseUrl(url: String) {
        this.mBaseUrl = url
    }

    /**
     * 内部使用的 Retrofit 实例
     */
    private val requestApi: Retrofit by lazy {
        // Both branches set the same timeouts, interceptors, hostname verifier and TLS setup; only
        // the argument passed to CryptoInterceptor differs between debug and release.
        Retrofit.Builder()
            .client(
                if (isDebug(mApplication)) {
                    OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .sslSocketFactory(getSSLContext()!!, mTrustManager)
                        .hostnameVerifier(getHostnameVerifier()!!)
                        .addInterceptor(HeaderInterceptor())
                        .addInterceptor(LoggerInterceptor())
                        .addInterceptor(CryptoInterceptor(true))
                        .build()
                } else {
                    OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .addInterceptor(HeaderInterceptor())
                        .addInterceptor(LoggerInterceptor())
                        .addInterceptor(CryptoInterceptor(false))
                        .hostnameVerifier(getHostnameVerifier()!!)
                        .sslSocketFactory(getSSLContext()!!, mTrustManager).build()
                }
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(mBaseUrl).build()
    }

    /** 信任证书 */
    private val mTrustManager = object : X509TrustManager {
        // 系统默认的证书校验
        private val defaultTrustManager: X509TrustManager by lazy {
            // Passing a null KeyStore makes the factory use the system's default trusted
            // certificates.
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        @Throws(CertificateException::class)
        override fun checkClientTrusted(
            chain: Array<X509Certificate>,
            authType: String
        ) {
        }

        @Throws(CertificateException::class)
        override fun checkServerTrusted(
            chain: Array<X509Certificate>,
            authType: String
        ) {
            // The platform validates the chain first, then the explicit check on the leaf
            // certificate throws for an expired or not-yet-valid certificate.
            defaultTrustManager.checkServerTrusted(chain, authType)
            // 校验证书是否过期
            chain.firstOrNull()?.checkValidity()
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return defaultTrustManager.acceptedIssuers
        }
    }

    /** 设置安全链接 */
    private fun getSSLContext(): SSLSocketFactory? {
        // Any failure while building the TLS context yields null instead of an exception.
        return try {
            SSLContext.getInstance("TLS").apply {
                init(null, arrayOf<TrustManager>(mTrustManager), java.security.SecureRandom())
            }.socketFactory
        } catch (ignored: Throwable) {
            null
        }
    }

    /** 设置安全链接 */
    private fun getHostnameVerifier(): HostnameVerifier? {
        return try {
            // 使用系统默认的主机名校验
            HostnameVerifier { hostname, session ->
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
            }
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * 当前是否是 Debug 模式
     */
    fun isDebug(context: Context?): Boolean {
        if (DEBUG == null && context != null) {
            // Debuggable builds carry FLAG_DEBUGGABLE, so a debug build caches true here.
            DEBUG = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        }
        // With a null context and nothing cached, the result is false and nothing is stored.
        return DEBUG == true
    }

    /**
     * 提供带非空保证的Retrofit接口
     */
    internal fun <T> create(clazz: Class<T>): T {
        // Each call returns a new proxy from the shared Retrofit, and the first call triggers the
        // lazy client build.
        return requestApi.create(clazz)
    }
}

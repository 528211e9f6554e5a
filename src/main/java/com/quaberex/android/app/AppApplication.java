/*
 * Sets up process-wide state when the app starts. onCreate first calls the static initSdk, which
 * configures UI libraries, crash reporting, MMKV storage, the HTTP client with per-request
 * headers, the request module's base URL and a network-loss toast. It then stores the application
 * in shared static holders and registers with the EventBus. Events posted on that bus reach the
 * three @Subscribe handlers on the main thread. Each handler takes the current top activity from
 * ActivityManager and shows either a message dialog or a room PK invitation dialog over it.
 */
package com.quaberex.android.app;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.coder.zzq.smartshow.core.SmartShow;
import com.coder.zzq.toolkit.Toolkit;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyConfig;
import com.hjq.language.MultiLanguages;
import com.hjq.language.OnLanguageListener;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.aop.Log;
import com.quaberex.android.http.model.RequestHandler;
import com.quaberex.android.http.model.RequestServer;
import com.quaberex.android.manager.ActivityManager;
import com.quaberex.android.manager.monitor.UmengClient;
import com.quaberex.android.other.AppConfig;
import com.quaberex.android.other.CrashHandler;
import com.quaberex.android.other.DebugLoggerTree;
import com.quaberex.android.other.MaterialHeader;
import com.quaberex.android.other.SmartBallPulseFooter;
import com.quaberex.android.other.TitleBarStyle;
import com.quaberex.android.other.ToastLogInterceptor;
import com.quaberex.android.other.ToastStyle;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.ui.event.GoldBalanceUpdateEvent;
import com.quaberex.android.ui.event.ReceiveRoomPKInvationEvent;
import com.quaberex.android.ui.event.ReceiverBackpackPropEvent;
import com.quaberex.android.utils.ActivityLifecycleListener;
import com.quaberex.android.utils.AppUtil;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.LocalPhoneInfoUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.module.request.api.RequestApiConst;
import com.quaberex.modules.roompk.dialog.RoomPKReceiveInvitationDialog;
import com.quaberex.modules.roompk.entity.PKInvitationDetailEntity;
import com.quaberex.support.base.utils.BaseModuleConst;
import com.quaberex.support.sources.svga.SVGADataCacheManager;
import com.quaberex.android.utils.CoffeeConfig;
import com.quaberex.support.sources.utils.es.CryptoInterceptor;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public final class AppApplication extends Application {

    @Override
    @Log("启动耗时")
    public void onCreate() {
        super.onCreate();
        // initSdk runs before ConstantsUtil.mApplication and BaseModuleConst are assigned here, so
        // code reached from initSdk reads the context through CoffeeConfig.CONTEXT instead.
        initSdk(this);
        ConstantsUtil.mApplication = this;
        BaseModuleConst.setApplicationContext(this);
        // Registers this instance so the @Subscribe methods below receive events; the only
        // unregister call is in onTerminate.
        EventBus.getDefault().register(this);
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        Toolkit.init(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Glide's caches are trimmed only for these three levels; any other level, such as
        // TRIM_MEMORY_UI_HIDDEN, gets just the superclass call.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL || level == TRIM_MEMORY_BACKGROUND ||
                level == TRIM_MEMORY_MODERATE) {
            //清理内存
            try {
                // Any exception from Glide is printed and swallowed, so a trim callback cannot
                // crash the process.
                Glide.get(this).onTrimMemory(level);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化一些第三方框架
     */
    public static void initSdk(Application application) {
        // Assigned first because the Bugly device id, the header interceptor and initRetrofitInfo
        // all read CoffeeConfig.CONTEXT rather than the parameter.
        CoffeeConfig.CONTEXT = application;
        // 初始化吐司
        SmartShow.init(application);

        // LiveEventBus：事件总线
        LiveEventBus
                .config()
                .enableLogger(false);

        // 标题栏辅助工具类：更好的 TitleBar
        TitleBar.setDefaultStyle(new TitleBarStyle());

        // 多语言支持
        MultiLanguages.init(application);
        // The listener only logs locale changes; the appLanguage header picks up a new app locale
        // on the next request because the interceptor reads it each time.
        MultiLanguages.setOnLanguageListener(new OnLanguageListener() {

            @Override
            public void onAppLocaleChange(Locale oldLocale, Locale newLocale) {
                Timber.i("MultiLanguages 监听到应用切换了语种，旧语种：" + oldLocale + "，新语种：" + newLocale);
            }

            @Override
            public void onSystemLocaleChange(Locale oldLocale, Locale newLocale) {
                Timber.i("MultiLanguages 监听到系统切换了语种，旧语种：" + oldLocale + "，新语种：" + newLocale +
                        "，是否跟随系统：" + MultiLanguages.isSystemLanguage(application));
            }
        });

        // The SDK is initialized before activateApp, which starts Facebook app event logging for
        // this application.
        FacebookSdk.sdkInitialize(application.getApplicationContext());
        AppEventsLogger.activateApp(application);

        // 刷新控件
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(application).setColorSchemeColors(ContextCompat.getColor(application, R.color.common_accent_color)));
        // These creators run for each SmartRefreshLayout built later, not now, and they build
        // header and footer from the application rather than the context argument they receive.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new SmartBallPulseFooter(application));
        // Applied to every refresh layout; load-more is disabled while content is shorter than one
        // page, and over-scroll drag is off.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            // 刷新头部是否跟随内容偏移
            layout.setEnableHeaderTranslationContent(true)
                    // 刷新尾部是否跟随内容偏移
                    .setEnableFooterTranslationContent(true)
                    // 加载更多是否跟随内容偏移
                    .setEnableFooterFollowWhenNoMoreData(true)
                    // 内容不满一页时是否可以上拉加载更多
                    .setEnableLoadMoreWhenContentNotFull(false)
                    // 仿苹果越界效果开关
                    .setEnableOverScrollDrag(false);
        });

        // 设置 Toast 拦截器
        ToastUtils.init(application, new ToastStyle());
        // Toast debug mode follows the debug build flag, and every toast passes through
        // ToastLogInterceptor.
        ToastUtils.setDebugMode(AppConfig.isDebug());
        ToastUtils.setInterceptor(new ToastLogInterceptor());

        // 异常捕获
        CrashHandler.register(application);

        // Umeng is set up here because the interceptor below reads getDeviceOaid from it for the
        // imei header on each request.
        UmengClient.init(application, AppConfig.isLogEnable());

        //Bugly捕获崩溃信息
        CrashReport.initCrashReport(application, AppConfig.getBuglyId(), AppConfig.isDebug());
        // The same AppUtil.getOnlyID value is sent as the deviceId header, so crash reports and
        // server requests share one device identifier.
        CrashReport.setDeviceId(application.getApplicationContext(), AppUtil.getOnlyID(CoffeeConfig.CONTEXT));
        CrashReport.setDeviceModel(application.getApplicationContext(), DeviceUtils.getModel());

        // 设置 Activity 栈管理初始化
        ActivityManager.getInstance().init(application);

        //MMKV数据库
        MMKV.initialize(application);

        // 网络请求框架初始化
        OkHttpClient client;
        // Debug builds get a client without certificate pinning. Release builds pin two SHA-256
        // public-key hashes for one wildcard host, and a connection is accepted when the server
        // chain matches either hash. Both clients use a 30-second connect timeout, a 60-second
        // read timeout and the same CryptoInterceptor.
        try {
            if (AppConfig.isDebug()) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .addInterceptor(new CryptoInterceptor(false))
                        .build();
            } else {
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add("*.api-host.example", "sha256/E8g/wpZg3JVtksfK+RLGIwGmlUT3mW12zpkfudSe7Bg=")
                        .add("*.api-host.example", "sha256/K4M5pj6W58izsoiorRAGirzmLNdQAepkl1bS80LoDWQ=")
                        .build();
                client = new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .addInterceptor(new CryptoInterceptor(false))
                        .certificatePinner(certificatePinner)
                        .build();
            }
        } catch (Exception e) {
            // If building either client throws, a plain default client is used, which has no
            // CryptoInterceptor, no custom timeouts and no pinning.
            e.printStackTrace();
            client = new OkHttpClient.Builder().build();
        }
        // into() installs this configuration for EasyHttp. The lambda runs for every request, so
        // token, language and time zone headers reflect values at call time rather than at
        // startup.
        EasyConfig.with(client)
                // 是否打印日志
                .setLogEnabled(AppConfig.isLogEnable())
                // 设置服务器配置
                .setServer(new RequestServer())
                // 设置请求处理策略
                .setHandler(new RequestHandler(application))
                // 设置请求重试次数
                .setRetryCount(1)
                .setInterceptor((api, params, headers) -> {
                    // The token is read from MMKV, which is initialized earlier in this method; an
                    // empty or missing token adds neither token header.
                    String token = MMKV.defaultMMKV().decodeString("app_token", "");
                    if (!TextUtils.isEmpty(token)) {
                        // The same token goes into two headers, with "Bearer " prefixed in
                        // Authorization.
                        headers.put("token", token);
                        headers.put("Authorization", "Bearer " + token);
                    }
                    // These keys and values match the map built in initRetrofitInfo one for one,
                    // so a header added or changed here needs the same change there.
                    headers.put("imei", UmengClient.getDeviceOaid());
                    headers.put("version", AppConfig.getVersionName());
                    headers.put("versionCode", String.valueOf(AppConfig.getVersionCode()));
                    headers.put("os", "android");
                    headers.put("channel", "offical");
                    headers.put("osLanguage", LanguageUtils.getSystemLanguage().getLanguage());
                    headers.put("appLanguage", MultiLanguages.getAppLanguage(CoffeeConfig.CONTEXT).getLanguage());
                    headers.put("country", LanguageUtils.getSystemLanguage().getCountry());
                    headers.put("sim", LocalPhoneInfoUtil.getSIMCardOperator(application.getApplicationContext()));
                    headers.put("mac", DeviceUtils.getMacAddress());
                    headers.put("brand", DeviceUtils.getManufacturer());
                    headers.put("deviceId", AppUtil.getOnlyID(CoffeeConfig.CONTEXT));
                    headers.put("osInfo", DeviceUtils.getSDKVersionName() + "_" + DeviceUtils.getSDKVersionCode());
                    headers.put("flavor", "Google");
                    headers.put("Time-Zone", LocalPhoneInfoUtil.getTimeZone());
                    headers.put("Device-Model", DeviceUtils.getModel());
                }).into();
        // Runs after MMKV and Umeng are initialized, since its map reads the Umeng OAID and the
        // other device values.
        initRetrofitInfo(application);

        // The SVGA player is initialized with the application context, not the application object.
        SVGADataCacheManager.INSTANCE.initSVGPlayer(application.getApplicationContext());

        if (AppConfig.isLogEnable()) {
            // Timber prints nothing without a planted tree, so the language listener's logs show
            // only when logging is enabled.
            Timber.plant(new DebugLoggerTree());
        }

        ConnectivityManager connectivityManager = ContextCompat.getSystemService(application, ConnectivityManager.class);
        // The callback stays registered for the life of the process; if the service is absent,
        // nothing is registered and network loss is never reported.
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onLost(Network network) {
                    // 如果当前页面不是在前台，就不显示
                    Activity topActivity = ActivityManager.getInstance().getTopActivity();
                    // The toast appears only when the top activity is a LifecycleOwner in the
                    // RESUMED state; a null, backgrounded or non-lifecycle activity makes onLost
                    // return silently.
                    if (!(topActivity instanceof LifecycleOwner && ((LifecycleOwner) topActivity).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)) {
                        return;
                    }
                    ToastUtils.show(R.string.common_network_error);
                }
            });
        }
    }

    /**
     * 获取SSLSocketFactory，失败时返回 null
     */
    private static SSLSocketFactory createSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{new TrustAllCerts()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 信任所有证书
     */
    private static class TrustAllCerts implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * 忽略主机名验证
     */
    private static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    /**
     * 创建 Retrofit 请求 已经封装相关参数
     */
    private static void initRetrofitInfo(Application app) {
        // The map is built once at startup, so values such as appLanguage and Time-Zone keep their
        // launch-time values here, unlike the per-request EasyConfig headers.
        HashMap<String, String> map = new HashMap<>();
        map.put("imei", UmengClient.getDeviceOaid());
        map.put("version", AppConfig.getVersionName());
        map.put("versionCode", String.valueOf(AppConfig.getVersionCode()));
        map.put("os", "android");
        map.put("channel", "offical");
        map.put("osLanguage", LanguageUtils.getSystemLanguage().getLanguage());
        map.put("appLanguage", MultiLanguages.getAppLanguage(CoffeeConfig.CONTEXT).getLanguage());
        map.put("country", LanguageUtils.getSystemLanguage().getCountry());
        map.put("sim", LocalPhoneInfoUtil.getSIMCardOperator(app.getApplicationContext()));
        map.put("mac", DeviceUtils.getMacAddress());
        map.put("brand", DeviceUtils.getManufacturer());
        map.put("deviceId", AppUtil.getOnlyID(CoffeeConfig.CONTEXT));
        map.put("flavor", "Google");
        map.put("osInfo", DeviceUtils.getSDKVersionName() + "_" + DeviceUtils.getSDKVersionCode());
        map.put("Time-Zone", LocalPhoneInfoUtil.getTimeZone());
        map.put("Device-Model", DeviceUtils.getModel());
        // The request module receives the application, both version values, the "Google" flavor
        // and the header map in one call.
        RequestApiConst.INSTANCE.initInfo(app, AppConfig.getVersionCode(), AppConfig.getVersionName(), "Google", map);
        // Gets "api/v1/" appended as-is, so a host URL ending in a slash yields host/api/v1/;
        // without that slash the segment joins the last path part directly.
        RequestApiConst.INSTANCE.setBaseUrl(AppConfig.getHostUrl() + "api/v1/");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android does not call onTerminate on production devices, so in practice the bus
        // registration lasts for the whole process.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示系统通知提示框
     */
    public void showSystemNotificationDialog(String content) {
        Activity topActivity = ActivityManager.getInstance().getTopActivity();
        // Nothing is shown when there is no top activity, when it is finishing or destroyed, or
        // when the content is null or empty.
        if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed() && !StringUtil.isNullOrEmpty(content)) {
            // The dialog has no cancel button; confirm only dismisses it, and the title and
            // confirm text come from string resources.
            new MessageDialog.Builder(topActivity).setTitle(StringUtils.getString(R.string.notice)).setMessage(content).setConfirm(getString(R.string.common_ok)).setCancel(null).setListener(new MessageDialog.OnListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * 显示收到房间PK邀请的提示框
     */
    public void showRoomPKInvationDialog(PKInvitationDetailEntity content) {
        Activity topActivity = ActivityManager.getInstance().getTopActivity();
        // The dialog needs an AppCompatActivity's support fragment manager, so a plain Activity on
        // top, or null content, shows nothing.
        if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed() && topActivity instanceof AppCompatActivity && content != null) {
            RoomPKReceiveInvitationDialog.Companion.newInstance(content).show(((AppCompatActivity) topActivity).getSupportFragmentManager(), "RoomPKReceiveInvitationDialog");
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, which the dialog code needs; with sticky set
     * to false, events posted before registration are not replayed.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onGoldBalanceUpdateEvent(GoldBalanceUpdateEvent event) {
        // Gold balance and backpack prop events both end in the same message dialog; null events
        // or empty content are dropped here.
        if (event != null && StringUtil.NeitherNullOrEmpty(event.content)) {
            showSystemNotificationDialog(event.content);
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiverBackpackPropEvent(ReceiverBackpackPropEvent event) {
        if (event != null && StringUtil.NeitherNullOrEmpty(event.content)) {
            showSystemNotificationDialog(event.content);
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiveRoomPKInvationEvent(ReceiveRoomPKInvationEvent event) {
        // Only the event is null-checked here; a null invitation inside it is filtered by
        // showRoomPKInvationDialog.
        if (event != null) {
            showRoomPKInvationDialog(event.content);
        }
    }
}

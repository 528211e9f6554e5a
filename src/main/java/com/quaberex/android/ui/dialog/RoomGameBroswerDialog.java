/*
 * Builds a dialog whose WebView loads a room game page. The page gets the user id, stored token,
 * language and room id as query parameters, and a JavaScript bridge named "JsBridge". The dialog
 * height is the screen height in full-screen mode, otherwise the screen width times a given scale
 * or the default ratio. While the dialog is open, ConstantsUtil.SWITCH_LUCKYGAME_PLAYING is true
 * and the builder is registered on EventBus. There, CloseGameDialogEvent closes the dialog and
 * UpdateCoinsEvent calls the page's rechargeSuccess(). Dismissal tears down the WebView, clears
 * the flag and posts GameSwitchStatusEvent.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LanguageUtils;
import com.hjq.base.BaseDialog;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.manager.js.BaseJsInterface;
import com.quaberex.android.ui.event.CloseGameDialogEvent;
import com.quaberex.android.ui.event.GameSwitchStatusEvent;
import com.quaberex.android.ui.event.UpdateCoinsEvent;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.GlobalUtil;
import com.quaberex.android.utils.ScreenUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.widget.TopRoundedFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * desc : 房间 游戏的 WebView
 */
public class RoomGameBroswerDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements Runnable, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        /**
         * This ratio applies when there is no scale: a 1080px-wide screen gives a 1728px-tall
         * dialog.
         */
        private double heightRatio = 1.6;
        private WebView mBrowserView;
        private String mCpId;
        private TopRoundedFrameLayout mFrameLayoutGame;

        public Builder(Context context, String url, String cpId, String roomId, String scale, boolean fullScreen) {
            super(context);
            this.mCpId = cpId;
            setContentView(R.layout.dialog_room_game_browser);

            if (fullScreen) {
                setHeight(getResources().getDisplayMetrics().heightPixels);
            } else {
                // The scale must be a decimal string, since Double.valueOf throws
                // NumberFormatException otherwise. Example: "1.2" on a 1080px-wide screen gives
                // height 1296.
                if (StringUtil.NeitherNullOrEmpty(scale)) {
                    setHeight((int) (getResources().getDisplayMetrics().widthPixels * Double.valueOf(scale)));
                } else {
                    setHeight((int) (getResources().getDisplayMetrics().widthPixels * heightRatio));
                }
            }
            mFrameLayoutGame = findViewById(R.id.frame_layout_game);
            // Both top corners get a 16dp radius.
            mFrameLayoutGame.setTopRadius(ScreenUtil.dip2px(context, 16), ScreenUtil.dip2px(context, 16));
            mBrowserView = findViewById(R.id.web_view_game);

            // The settings below enable JavaScript, DOM storage and database storage, require a
            // user gesture before media plays, and add a fixed suffix to the default user agent.
            WebSettings set = mBrowserView.getSettings();

            // 支持javascript
            set.setJavaScriptEnabled(true);
            // 开启本地DOM存储
            set.setDomStorageEnabled(true);
            // 开启数据库
            set.setDatabaseEnabled(true);

            // 多媒体播放
            set.setMediaPlaybackRequiresUserGesture(true);
            // 设置 UA 字符串
            set.setUserAgentString(set.getUserAgentString() + ";yigoApp");

            // 侦听回调
            mBrowserView.setWebViewClient(new WebViewClient() {
                 @Override
                 public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                     Timber.d("shouldOverrideUrlLoading:" + url);
                     return false;
                 }
             });

             mBrowserView.setWebChromeClient(new WebChromeClient() {
                 @Override
                 public void onProgressChanged(WebView webView, int newProgress) {
                     super.onProgressChanged(webView, newProgress);
                     Timber.d( "onProgressChanged:" + newProgress);
                 }
                 @Override
                 public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                     Timber.d("webview message=" + consoleMessage.message() + "   ,lineNumber= " + consoleMessage.lineNumber() + " sourceId " + consoleMessage.sourceId());
                     return true;
                 }
             });

            // The system language is the default; one specific cpId gets the app's own language
            // code from StringUtil instead.
            String lang = LanguageUtils.getSystemLanguage().getLanguage();
            if (TextUtils.equals("1002", cpId)) {
                lang = StringUtil.getLanguageCode();
            }
            // JS 交互接口
            mBrowserView.addJavascriptInterface(new BaseJsInterface(context), "JsBridge");
            // The token is read from MMKV under "app_token" and is empty when absent. The bridge
            // registered just above is exposed to the page as JsBridge.
            String gameUrl = buildGameUrl(url, UserModelManager.getInstance().getUserModel().userId, MMKV.defaultMMKV().decodeString("app_token", ""), lang, roomId);
            mBrowserView.loadUrl(gameUrl);

            // This flag stays true until onDismiss clears it.
            ConstantsUtil.SWITCH_LUCKYGAME_PLAYING = true;
            addOnDismissListener(this);
            // This registration pairs with the unregister at the start of onDismiss.
            EventBus.getDefault().register(this);
        }

        /**
         * An empty url returns "", which is then loaded. The base parameters are joined with "?"
         * when the url has none, with nothing when it already ends in "?" or "&", and with "&"
         * otherwise. Example: "p" gives "p?uid=…", "p?x=1" gives "p?x=1&uid=…", and "p?" gives
         * "p?uid=…".
         */
        public static String buildGameUrl(String url, String uid, String token, String lang, String roomId) {
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            StringBuilder sb = new StringBuilder(url);
            boolean hasQuestion = url.contains("?");
            String baseParams = "uid=" + uid + "&token=" + token + "&lang=" + lang + "&roomId=" + roomId;
            sb.append(hasQuestion ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?").append(baseParams);

            // 追加域名对应语言参数
            String domainParams = GlobalUtil.INSTANCE.addUrlDomainLanguage(url);
            if (!TextUtils.isEmpty(domainParams)) {
                // 去除开头的 ? 和 &，保证以 & 拼接
                String append = domainParams.replaceFirst("^[?&]+", "");
                sb.append("&").append(append);
            }
            return sb.toString();
        }

        public Builder setTitle(int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence title) {
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
        }

        @Override
        public void run() {
            // Dismisses only while showing, so an extra call does nothing.
            if (isShowing()) {
                dismiss();
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {
        }

        /**
         * {@link BaseDialog.OnDismissListener}
         */
        @Override
        public void onDismiss(BaseDialog dialog) {
            // Unregistering comes first, so no later event reaches a destroyed view. The WebView
            // is then blanked, stopped, emptied and destroyed, and set to null so
            // onUpdateCoinsEvent skips it. The flag reset and GameSwitchStatusEvent happen only
            // when the WebView was still present, so a second dismissal does not post again.
            EventBus.getDefault().unregister(this);
            if (mBrowserView != null) {
                Timber.i("RoomGameBroswerDialog onDismiss");
                mBrowserView.loadUrl("about:blank");
                mBrowserView.stopLoading();
                mBrowserView.removeAllViews();
                mBrowserView.destroy();
                mBrowserView = null;
                ConstantsUtil.SWITCH_LUCKYGAME_PLAYING = false;
                EventBus.getDefault().post(new GameSwitchStatusEvent());
            }
        }

        /**
         * Runs on the main thread, as dismissing the dialog requires.
         */
        @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
        public void onCloseGameDialogEvent(CloseGameDialogEvent event) {
            Timber.i("CloseGameDialogEvent");
            if (isShowing()) {
                dismiss();
            }
        }

        @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
        public void onUpdateCoinsEvent(UpdateCoinsEvent event) {
            Timber.e("UpdateCoinsEvent:" + event.toString());// 货币 刷新
            if (mBrowserView != null && isShowing())
                mBrowserView.loadUrl("javascript:rechargeSuccess()");
        }
    }


}

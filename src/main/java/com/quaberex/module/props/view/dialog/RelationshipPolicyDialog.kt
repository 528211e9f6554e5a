/*
 * Shows a relationship rules web page in a dialog, with a small tap area that closes it.
 * onCreateView builds the views in code and keeps the WebView in mWebView. onViewCreated then
 * configures that WebView, registers a script bridge named JsBridge and loads a URL built from the
 * provider's web host, a page chosen by isFriendPolicy and the app language. Through the bridge,
 * the page can close the dialog or ask for app info, which comes back as JSON holding the common
 * request headers and the stored token. setIsFriendPolicy has to be called before onViewCreated
 * for the page choice to take effect.
 */
package com.quaberex.module.props.view.dialog

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.tencent.mmkv.MMKV
import com.quaberex.module.request.api.RequestApiConst
import com.quaberex.support.base.dialog.BaseDialogFragment
import com.quaberex.support.sources.provider.ProviderManager
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject

class RelationshipPolicyDialog : BaseDialogFragment() {
    private var mWebView: WebView? = null

    private var isFriendPolicy: Boolean = false

    fun setIsFriendPolicy(bool: Boolean) {
        isFriendPolicy = bool
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // FrameLayout 作为容器
        val container = FrameLayout(requireContext())

        // 添加 WebView
        val webView = WebView(container.context).apply {
            // Kept so that onViewCreated can configure and load it once the view exists.
            mWebView = this
        }
        container.addView(
            webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        // 创建关闭按钮
        val dragButton = View(container.context).apply {
            // This view has no content or background, so it acts as an invisible tap target. It is
            // added second to the FrameLayout, so it sits over the WebView's top-start corner. Its
            // size is 50 x 40 dp, converted with the system display metrics; at a density of 3
            // that is 150 x 120 px.
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

        // 添加按钮到容器
        container.addView(
            dragButton,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, Resources.getSystem().displayMetrics).roundToInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).roundToInt()
        )


        return container
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        mWebView?.settings?.loadsImagesAutomatically = true
        mWebView?.settings?.domStorageEnabled = true
        mWebView?.isVerticalScrollBarEnabled = false
        mWebView?.isHorizontalScrollBarEnabled = false
        mWebView?.webViewClient = WebViewClientSSl()
        // Scripts on the loaded page reach the JsInterface methods through a global object named
        // JsBridge.
        mWebView?.addJavascriptInterface(RelationshipPolicyDialog.JsInterface(this), "JsBridge")
        mWebView?.run {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadsImagesAutomatically = true
            settings.domStorageEnabled = true
            // The page sees the default user agent followed by a semicolon and a fixed app marker.
            val userAgentString =
                (settings.userAgentString + ";" + "yigoApp")
            settings.userAgentString = userAgentString
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //允许加载http的图片等被动混合内容，不加载http脚本
        }
        val host = ProviderManager.commonProvider?.webHostUrl
        val page = if (isFriendPolicy) "friend-rule" else "friendShip-rule"
        val language  = ProviderManager.commonProvider?.getLocaleLanguage()
        // The URL is the host, then the page name, then ?appLanguage= and the language. The host
        // has to end with a path separator. A null host or language is written into the URL as the
        // text null.
        val url = String.format("%s%s?appLanguage=%s", host, page, language)
        mWebView?.loadUrl(url)
    }

    /**
     * There is no layout resource here, because the view comes from onCreateView.
     */
    override fun getContentLayoutResId(): Int {
        return 0
    }

    /**
     * Holds the dialog so page scripts can close it. WebView calls these methods on its own
     * background thread, not the main thread.
     */
    private class JsInterface(private val relationshipPolicyDialog: DialogFragment?) {

        @JavascriptInterface
        fun closeFriendPage() {
            relationshipPolicyDialog?.dismissAllowingStateLoss()
        }

        @Throws(JSONException::class)
        @JavascriptInterface
        fun getAppInfo(): String {
            val jsonObject = JSONObject()
            // ======公共头start======
            val mCommonHeader = RequestApiConst.mRequestHeader
            // Headers and token are added only when the common header map has entries; otherwise
            // the page receives {}. A header whose put fails is logged and skipped, and a repeated
            // key replaces the earlier value.
            if (!mCommonHeader.isEmpty()) {
                for ((key, value) in mCommonHeader) {
                    try {
                        jsonObject.put(key, value)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                val token =
                    MMKV.defaultMMKV().decodeString("app_token", "")
                if (!TextUtils.isEmpty(token)) {
                    jsonObject.put("token", token)
                    jsonObject.put("Authorization", "Bearer $token")
                }
            }
            return jsonObject.toString()
        }
    }
}

/*
 * In-app browser that loads one URL from the launching intent. The view binding is inflated in
 * initView because getLayoutId returns no layout. WebView callbacks drive the progress bar, the
 * loading hint and the title, back navigates the page history first, and the WebView is destroyed
 * with the activity.
 */
package com.quaberex.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaberex.android.app.AppActivity;
import com.quaberex.android.databinding.BrowserActivityBinding;

/**
 *    desc   : 应用内浏览器
 */
public final class BrowserActivity extends AppActivity {

    private static final String INTENT_KEY_IN_URL = "url";

    private BrowserActivityBinding mBinding;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(INTENT_KEY_IN_URL, url);
        // Starting an activity from a non-Activity context needs a new task, or startActivity
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // 0 means no layout id; setContentView is done with the binding in initView instead.
        return 0;
    }

    @Override
    protected void initView() {
        mBinding = BrowserActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.wvBrowserView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mBinding.pbBrowserProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mBinding.pbBrowserProgress.setVisibility(View.GONE);
                // Clears the loading state that initData shows.
                mBinding.hlBrowserHint.showComplete();
            }
        });
        mBinding.wvBrowserView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.pbBrowserProgress.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's title becomes the activity title.
                setTitle(title);
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.hlBrowserHint.showLoading();
        mBinding.wvBrowserView.loadUrl(getIntent().getStringExtra(INTENT_KEY_IN_URL));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history before it leaves the screen.
        if (mBinding.wvBrowserView.canGoBack()) {
            mBinding.wvBrowserView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, while the view still exists.
        mBinding.wvBrowserView.destroy();
        super.onDestroy();
    }
}

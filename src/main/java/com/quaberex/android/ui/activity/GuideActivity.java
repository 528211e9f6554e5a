/*
 * Guide screen that only inflates guide_activity; it sets up no views and loads no data.
 */
package com.quaberex.android.ui.activity;

import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;

/**
 *    desc   : 引导页
 */
public final class GuideActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.guide_activity;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}

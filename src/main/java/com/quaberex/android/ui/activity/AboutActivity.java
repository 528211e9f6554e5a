/*
 * Shows an about screen: it inflates about_activity and writes a fixed version string into the
 * tv_version text view, and it loads no data.
 */
package com.quaberex.android.ui.activity;

import android.widget.TextView;

import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;

public final class AboutActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.about_activity;
    }
    
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_version)).setText("V1.0.9");
    }

    @Override
    protected void initData() {

    }
}

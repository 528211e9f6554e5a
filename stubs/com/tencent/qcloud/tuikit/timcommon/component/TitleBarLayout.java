// Stand-in for TUIKit TIMCommon's TitleBarLayout (title_bar_layout): a page title whose left group
// closes the page, and a right group its page may give an icon and an action.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberex.android.R;

public class TitleBarLayout extends LinearLayout {
    private final TextView title;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.title_bar_layout, this);
        title = findViewById(R.id.page_title);
        findViewById(R.id.page_title_left_group).setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public ImageView getRightIcon() {
        return findViewById(R.id.page_title_right_icon);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        findViewById(R.id.page_title_right_group).setOnClickListener(listener);
    }
}

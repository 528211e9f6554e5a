// Stand-in for TUIKit TIMCommon's UserIconView: the sender's avatar beside a chat row.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class UserIconView extends AppCompatImageView {
    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

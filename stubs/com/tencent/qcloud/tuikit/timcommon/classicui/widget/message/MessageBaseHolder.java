// Stand-in for TUIKit TIMCommon's MessageBaseHolder: the RecyclerView holder of one chat row,
// bound to a message bean through layoutViews.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageBaseHolder<T extends TUIMessageBean> extends RecyclerView.ViewHolder {
    public MessageBaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void layoutViews(T msg, int position);
}

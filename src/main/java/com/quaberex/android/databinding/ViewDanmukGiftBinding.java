/*
 * Holds typed references to the gift display layout: a root ConstraintLayout, a gift image, a
 * sender avatar, and four text views for count, receiver, tip and sender name. Both inflate
 * overloads build R.layout.view_danmuk_gift and pass the result to bind. bind checks six child ids
 * in a fixed order and builds the binding only when all are present. A missing child aborts with a
 * NullPointerException naming that id, so a layout change that drops or renames a view shows up on
 * the first bind rather than later as a null field.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * 礼物展示面板视图绑定类。
 */
public final class ViewDanmukGiftBinding implements ViewBinding {

    /**
     * 根视图。
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 根容器。
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * 礼物图片显示区域。
     */
    @NonNull
    public final ImageView imgGift;

    /**
     * 头像显示区域。
     */
    @NonNull
    public final ImageView imgSenderAvatar;

    /**
     * 数量显示区域。
     */
    @NonNull
    public final TextView tvGiftNum;

    /**
     * 接收展示区域。
     */
    @NonNull
    public final TextView tvReceiver;

    /**
     * 赠送提示显示区域。
     */
    @NonNull
    public final TextView tvSendTips;

    /**
     * 名字显示区域。
     */
    @NonNull
    public final TextView tvSenderName;

    /**
     * 构造礼物展示面板视图绑定类。
     */
    private ViewDanmukGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView imgGift,
                                  @NonNull ImageView imgSenderAvatar, @NonNull TextView tvGiftNum, @NonNull TextView tvReceiver,
                                  @NonNull TextView tvSendTips, @NonNull TextView tvSenderName) {
        // clRoot is the same view as rootView, because bind passes the root for both arguments.
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.imgGift = imgGift;
        this.imgSenderAvatar = imgSenderAvatar;
        this.tvGiftNum = tvGiftNum;
        this.tvReceiver = tvReceiver;
        this.tvSendTips = tvSendTips;
        this.tvSenderName = tvSenderName;
    }

    /**
     * 获取根视图。
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 获取礼物展示面板视图绑定类。
     */
    @NonNull
    public static ViewDanmukGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    /**
     * 获取礼物展示面板视图绑定类。
     */
    @NonNull
    public static ViewDanmukGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root from parent's
        // layout params without adding it. The explicit addView then attaches only on request, and
        // that needs a non-null parent.
        View view = inflater.inflate(R.layout.view_danmuk_gift, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 获取礼物展示面板视图绑定类。
     */
    @NonNull
    public static ViewDanmukGiftBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the code after the labeled block can report which one
        // was missing.
        int id;
        missingId:
        {
            // Casting first means a root of another type fails with ClassCastException before any
            // child lookup runs.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // Six lookups follow, and each one exits through break missingId on null. The order
            // matters only for which id the message reports when several are absent.
            id = R.id.imgGift;
            ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
            if (imgGift == null) {
                break missingId;
            }
            id = R.id.imgSenderAvatar;
            ImageView imgSenderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgSenderAvatar == null) {
                break missingId;
            }
            id = R.id.tvGiftNum;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }
            id = R.id.tvReceiver;
            TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiver == null) {
                break missingId;
            }
            id = R.id.tvSendTips;
            TextView tvSendTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSendTips == null) {
                break missingId;
            }
            id = R.id.tvSenderName;
            TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }

            return new ViewDanmukGiftBinding((ConstraintLayout) rootView, root, imgGift, imgSenderAvatar, tvGiftNum,
                    tvReceiver, tvSendTips, tvSenderName);
        }
        // Converts the stored id into its resource name. For example, if the R.id.tvReceiver
        // lookup was the first to fail, the message names tvReceiver.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.hjq.base.action;

/**
 * 动画样式
 */
public interface AnimAction {

    /** 缩放动画 */
    int ANIM_SCALE = android.R.style.Animation_Dialog;

    /** 底部弹出动画 */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
}

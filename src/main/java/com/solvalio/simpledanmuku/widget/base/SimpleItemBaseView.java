/*
 * Base view for one danmu item; SimpleBaseDanmuView sets its rowNumber before starting the item
 * and reads it back when it ends.
 */
package com.solvalio.simpledanmuku.widget.base;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * @描述: 单条弹幕的基础View，弹幕控件把它放进 rowNumber 行并移动它
 */
public abstract class SimpleItemBaseView extends FrameLayout {

    /**
     * 所在的行，从1开始
     */
    public int rowNumber;

    public SimpleItemBaseView(Context context) {
        super(context);
    }
}

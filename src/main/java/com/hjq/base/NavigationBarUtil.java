/*
 * Pads a view's bottom by the navigation bar height whenever window insets are applied, then
 * consumes the insets so child views receive none.
 */
package com.hjq.base;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 导航栏适配工具类
 */
public class NavigationBarUtil {
    public static void adjustBottomView(View viewNavigationBar) {
        ViewCompat.setOnApplyWindowInsetsListener(viewNavigationBar, (v, windowInsets) -> {
            int bottom = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(0, 0, 0, bottom); //底部留出导航栏高度
            return WindowInsetsCompat.CONSUMED;
        });
    }
}

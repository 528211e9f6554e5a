package com.quaberex.android.other;

/**
 *    desc   : 标题栏全局样式: given to TitleBar.setDefaultStyle; the bars keep their default look.
 */
public final class TitleBarStyle {
}

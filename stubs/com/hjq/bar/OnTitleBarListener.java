// Stand-in for the TitleBar library's OnTitleBarListener: click callbacks for a TitleBar's left,
// title and right parts. All three have empty defaults, so a listener overrides only what it needs.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    default void onLeftClick(View view) {}

    default void onTitleClick(View view) {}

    default void onRightClick(View view) {}
}

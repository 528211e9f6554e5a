/*
 * Each time insets are applied, sets a view's bottom padding to the navigation bar inset, resets
 * its other padding to 0, and consumes the insets so its children get none.
 */
package com.garsavex.support.base.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * <pre>
 *     desc   :自己加个底部导航栏的适配
 * </pre>
 */
object NavigationBarUtil {

   fun  adjustBottomView(view : View){
        ViewCompat.setOnApplyWindowInsetsListener(view){view,windowInsetsCompat ->
            view.setPadding(0,0,0,windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

}

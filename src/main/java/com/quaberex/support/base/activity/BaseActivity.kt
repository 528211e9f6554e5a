/*
 * Sets up each screen: onCreate may pass the content view to NavigationBarUtil.adjustBottomView,
 * sets the layout and calls initViews unless a binding subclass does so, draws behind the system
 * bars and sends back presses to backPressed. onStart then finds the first AppBarLayout, pads its
 * top by statusBarHeight and makes toolbar navigation act as back.
 */
package com.quaberex.support.base.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.garsavex.support.base.utils.NavigationBarUtil
import com.quaberex.support.base.utils.BaseModuleConst

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set only inside the runnable posted by initAppBar, so onStart repeats the app bar search
     * until that runnable has run.
     */
    protected var isChangedAppbarPadding: Boolean = false

    abstract fun getContentLayoutResId(): Int

    protected abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * Read at the start of onCreate, so a subclass must change it before super.onCreate, for
     * example in a property initializer.
     */
    var isChagePadding = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isChagePadding) {
            val content = findViewById<View>(android.R.id.content)
            NavigationBarUtil.adjustBottomView(content)
        }

        if (this !is BaseActivity2<*> && this !is BaseActivity3<*>) {
            // Binding-based subclasses set their own content view.
            setContentView(getContentLayoutResId())
            initViews(savedInstanceState)
        }

        // Lets content draw behind the system bars, which is why initAppBar adds top padding to
        // the app bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The callback is always enabled, so backPressed handles every back press, and by default
        // it just finishes.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }

            },
        )
    }

    override fun onStart() {
        super.onStart()
        if (!isChangedAppbarPadding) {
            val rootView = window.decorView
            val appBarLayout = findAppBarLayout(rootView)
            if (appBarLayout != null) {
                initAppBar(appBarLayout)
            }
        }
    }

    protected open fun backPressed() {
        finish()
    }


    /**
     * Pre-order search where the return inside the inline forEach exits the whole function at the
     * first match; null means there is no app bar.
     */
    private fun findAppBarLayout(view: View): AppBarLayout? {
        if (view is AppBarLayout) {
            return view
        } else if (view is ViewGroup) {
            view.children.forEach { child ->
                val found = findAppBarLayout(child)
                if (found != null) return found
            }
        }
        return null
    }


    protected open fun initAppBar(appBarLayout: AppBarLayout) {
        // Keeps left, right and bottom padding and replaces the top, e.g. (0, 0, 0, 8) with a
        // statusBarHeight of 24 becomes (0, 24, 0, 8).
        appBarLayout.post {
            isChangedAppbarPadding = true
            appBarLayout.setPadding(
                appBarLayout.paddingLeft,
                BaseModuleConst.statusBarHeight,
                appBarLayout.paddingRight,
                appBarLayout.paddingBottom
            )
        }
        // Only direct children, and Toolbars directly inside a CollapsingToolbarLayout, are set
        // up.
        appBarLayout.children.forEach {
            if (it is Toolbar) {
                initToolBar(it)
            } else if (it is CollapsingToolbarLayout) {
                it.initToolBar()
                it.children.forEach {
                    if (it is Toolbar) {
                        initToolBar(it)
                    }
                }
            }
        }
    }

    protected open fun CollapsingToolbarLayout.initToolBar() {


    }

    /**
     * Goes through the dispatcher so the navigation icon reaches the same callback as system back,
     * and from there backPressed.
     */
    protected open fun initToolBar(view: Toolbar) {
        view.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }


}

package com.quaberex.support.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Inflates [getContentLayoutResId], binds views in [initViews] (view first, then the rest) and runs
 * [lazyLoad] once, on the first resume.
 */
abstract class BaseFragment : Fragment() {

    private var isLoaded = false

    abstract fun getContentLayoutResId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getContentLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoad()
        }
    }

    /**
     * 查找控件，在 [initViews] 之前调用
     */
    open fun initViews(view: View, savedInstanceState: Bundle?) {}

    abstract fun initViews()

    /**
     * 首次可见时加载数据
     */
    open fun lazyLoad() {}
}

/*
 * Base fragment that inflates its view as a data binding from getContentLayoutResId in
 * onCreateView and unbinds it again in onDestroyView.
 */
package com.quaberex.support.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 布局文件使用DataBinding的Fragment
 */
abstract class BaseFragment2<DB : ViewDataBinding> : BaseFragment() {

    protected lateinit var mBinding: DB
        private set

    /**
     * 使用[getContentLayoutResId]的布局id创建DataBinding
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to the container to the fragment framework;
        // mBinding must not be read before this runs.
        mBinding = DataBindingUtil.inflate(inflater, getContentLayoutResId(), container, false)
        return mBinding.root
    }

    /**
     * 释放资源
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }

}

/*
 * Base fragment whose view comes from a ViewBinding that the subclass builds in getViewBinding, so
 * the layout id from getContentLayoutResId is not used here.
 */
package com.quaberex.support.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 布局文件使用ViewBinding的Fragment
 */
abstract class BaseFragment3<VB : ViewBinding> : BaseFragment() {

    protected lateinit var mBinding: VB
        private set

    /**
     * 因为不需要通过[getContentLayoutResId]添加layoutId给[onCreateView]，所以重写[getContentLayoutResId]返回0
     */
    override fun getContentLayoutResId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // mBinding is assigned before its root is returned; reading it earlier throws because it
        // is lateinit.
        mBinding = getViewBinding(inflater)
        return mBinding.root
    }

    /**
     * 创建[ViewBinding]
     */
    protected abstract fun getViewBinding(inflater: LayoutInflater): VB
}

/*
 * View-binding variant: the binding from getViewBinding becomes the content view, and then
 * initViews runs with mBinding ready.
 */
package com.quaberex.support.base.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseActivity3<VB : ViewBinding> : BaseActivity() {


    protected lateinit var mBinding: VB
        private set

    /**
     * Unused, as the base onCreate skips setContentView for this type.
     */
    override fun getContentLayoutResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = getViewBinding()
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initViews(savedInstanceState)
    }

    protected abstract fun getViewBinding(): VB
}

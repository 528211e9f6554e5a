/*
 * Data-binding variant: after the base onCreate it inflates the layout through DataBindingUtil,
 * keeps the binding, then calls initViews.
 */
package com.quaberex.support.base.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity2<DB : ViewDataBinding> : BaseActivity() {

    protected lateinit var mBinding: DB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getContentLayoutResId())
        initViews(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // Unbinds only when the activity is finishing, not on a plain stop.
        if (isFinishing) {
            mBinding.unbind()
        }
    }
}

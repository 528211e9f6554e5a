/*
 * Adds data binding to the bottom-sheet base. The content layout is inflated through
 * DataBindingUtil into mBinding, its root becomes the fragment view, and it is unbound when the
 * view is destroyed.
 */
package com.quaberex.support.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 使用 DataBinding
 */
abstract class BaseBottomSheetDialog2<DB : ViewDataBinding> : BaseBottomSheetDialog() {
    protected lateinit var mBinding: DB
        private set
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is assigned only here, so reading it before onCreateView throws an
        // uninitialized-property exception.
        mBinding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }
}

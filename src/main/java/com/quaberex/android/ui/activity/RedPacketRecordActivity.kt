/*
 * Lists red packet records, switching between "RECEIVE" and "SEND" with a radio group and
 * reloading on swipe. UI events call the view model's getRecordList. Observers are registered
 * first; they push its mDataList and mType into the adapter and its loading state to the refresh
 * spinner.
 */
package com.quaberex.android.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaberex.android.R
import com.quaberex.android.databinding.ActivityRedPacketRecordBinding
import com.quaberex.android.ui.adapter.RedPacketRecordAdapter
import com.quaberex.android.ui.viewmodel.RedPacketRecordVM
import com.quaberex.support.base.activity.BaseActivity3
import com.quaberex.support.base.utils.LoadState

class RedPacketRecordActivity : BaseActivity3<ActivityRedPacketRecordBinding>() {
  private val mViewModel: RedPacketRecordVM by viewModels()
  /**
   * Starts with "RECEIVE", the same type the first radio button selects.
   */
  private val mAdapter by lazy { RedPacketRecordAdapter("RECEIVE") }


  override fun getViewBinding(): ActivityRedPacketRecordBinding {
    return ActivityRedPacketRecordBinding.inflate(layoutInflater)
  }

  override fun initViews(savedInstanceState: Bundle?) {

    observe()

    setupUI()
  }

  private fun setupUI() = with(mBinding) {
    recyclerView.layoutManager = LinearLayoutManager(this@RedPacketRecordActivity)
    recyclerView.setHasFixedSize(true)
    recyclerView.adapter = mAdapter
    idSwipeRefresh.isRefreshing = true
    mAdapter.setEmptyView(R.layout.layout_empty_common)

    idSwipeRefresh.setOnRefreshListener {
      // Reloads using the view model's current mType.
      mViewModel.getRecordList(mViewModel.mType)
    }

    idRadioGroup.setOnCheckedChangeListener { _, checkedId ->
      if (checkedId == idRadioButton1.id) {
        mViewModel.getRecordList("RECEIVE")
      } else if (checkedId == idRadioButton2.id) {
        mViewModel.getRecordList("SEND")
      }
    }
    // Checked only after the listener is attached, so the change reaches the listener and requests
    // the first "RECEIVE" list.
    idRadioButton1.isChecked = true
  }

  private fun observe() {
    mViewModel.mDataList.observe(this) { result ->
      mAdapter.mType = mViewModel.mType
      mAdapter.setList(result)
    }
    mViewModel.loadingState.observe(this) { result ->
      mBinding.idSwipeRefresh.isRefreshing = result.state == LoadState.Loading
    }
  }
}

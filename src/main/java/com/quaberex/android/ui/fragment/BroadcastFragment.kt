/*
 * Supplies a title-bar fragment that only inflates the broadcast layout; newInstance gives it an
 * empty argument bundle, and its view and data setup hooks do nothing.
 */
package com.quaberex.android.ui.fragment

import android.os.Bundle
import com.quaberex.android.R
import com.quaberex.android.app.AppActivity
import com.quaberex.android.app.TitleBarFragment

class BroadcastFragment : TitleBarFragment<AppActivity>() {

    companion object {
        fun newInstance(): BroadcastFragment {
            val args = Bundle()
            val fragment = BroadcastFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_broadcast
    }

    override fun initView() {

    }

    override fun initData() {
    }
}

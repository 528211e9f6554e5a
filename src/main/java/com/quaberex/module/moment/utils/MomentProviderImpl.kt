/*
 * Implements MomentProvider by building a new MainMomentFragment on each call, so callers never
 * share an instance.
 */
package com.quaberex.module.moment.utils

import androidx.fragment.app.Fragment
import com.quaberex.module.moment.MainMomentFragment
import com.quaberex.support.sources.provider.MomentProvider

class MomentProviderImpl : MomentProvider {
    override fun getMainFragment(): Fragment {
        return MainMomentFragment()
    }
}

/*
 * Supplies a single Fragment to hosts once registered with ProviderManager.
 */
package com.quaberex.support.sources.provider

import androidx.fragment.app.Fragment

/**发现页面*/
interface MomentProvider: IProvider {

    fun getMainFragment(): Fragment
}

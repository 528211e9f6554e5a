/*
 * Declares the state a profile screen binds to as data-binding observables: user identity, VIP
 * levels, counts, role flags and loading flags. It also pairs two post methods with LiveData for
 * family and customer IDs. Implementers own every value and decide when each one changes.
 */
package com.quaberex.main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.types.VipLevel

interface MineViewmodel {

    val sVipImageResource: ObservableInt

    val superVipLevel: ObservableField<SuperVipLevel>

    val vipLevel: ObservableField<VipLevel>

    /**
     * Counts are held as strings, so implementers format the numbers before binding them.
     */
    val followsCount: ObservableField<String>

    val fansCount: ObservableField<String>

    val nickname: ObservableField<String>

    val avatar: ObservableField<String>

    val account: ObservableField<String>

    val visitorCount: ObservableField<String>

    val coinAgencyTag: ObservableField<String>

    /**
     * 是否在加载用户数据
     */
    val isLoadingUserInfo: ObservableBoolean

    /**
     * Declared alongside toFamilyLiveData; an implementer decides how a posted family ID reaches
     * that LiveData.
     */
    fun postFamilyId(familyId: String)

    val toFamilyLiveData: LiveData<String>

    /**
     * Declared alongside toCustomerLiveData in the same way as the family pair.
     */
    fun postCustomerId(customerId: String)

    val toCustomerLiveData: LiveData<String>

    /**
     * 是否是主播
     */
    val isHost: ObservableBoolean

    /**
     * 是否在加载家族ID
     */
    val isLoadingFamilyId: ObservableBoolean

    /**
     * 是否是币代理
     */
    val isCoinAgency: ObservableBoolean

    /**
     * 是否是特殊账号
     */
    val isSpecialAccount: ObservableBoolean
    /**
     * 是否是代理
     */
    val isAgency: ObservableBoolean

    /**
     * 是否是超级管理员
     */
    val isSuperAdmin: ObservableBoolean

    /**
     * 是否是BD
     */
    val isBD: ObservableBoolean

}

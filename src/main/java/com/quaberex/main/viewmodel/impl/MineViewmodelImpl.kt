/*
 * Holds profile-screen state as data-binding observables, plus two LiveData streams that carry
 * customer and family ids. Fields keep their placeholder values until something sets them: a dash
 * for counts, empty text, false flags, the NO_LOAD avatar and the None levels. Ids reach observers
 * only through the two post methods.
 */
package com.quaberex.main.viewmodel.impl

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaberex.main.viewmodel.MineViewmodel
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.types.VipLevel

class MineViewmodelImpl : MineViewmodel {

    companion object {

        private const val Loading = "NO_LOAD"

    }


    override val nickname = ObservableField("")

    override val avatar = ObservableField(Loading)

    override val account = ObservableField("")

    override val isAgency = ObservableBoolean(false)
    override val isBD = ObservableBoolean(false)
    override val isCoinAgency = ObservableBoolean(false)

    override val followsCount = ObservableField("-")

    override val fansCount = ObservableField("-")

    override val visitorCount = ObservableField("-")

    override val isHost = ObservableBoolean(false)
    override val isSuperAdmin = ObservableBoolean(false)
    override val isLoadingFamilyId = ObservableBoolean(false)
    override val isLoadingUserInfo = ObservableBoolean(false)

    override val isSpecialAccount = ObservableBoolean(false)

    override val sVipImageResource = ObservableInt(0)

    override val superVipLevel = ObservableField<SuperVipLevel>(SuperVipLevel.None)

    override val vipLevel = ObservableField<VipLevel>(VipLevel.NONE)

    /**
     * The mutable stores stay private so that only the post methods can emit ids, while the public
     * LiveData fields expose the same objects read-only.
     */
    private val _familyIdLive = MutableLiveData<String>()
    private val _customerLive = MutableLiveData<String>()

    override val toCustomerLiveData: LiveData<String> = _customerLive
    override val toFamilyLiveData: LiveData<String> = _familyIdLive

    override val coinAgencyTag = ObservableField("")

    /**
     * postValue may be called from any thread; if several values are posted before the main thread
     * runs, observers receive only the last one.
     */
    override fun postCustomerId(customerId: String) {
        _customerLive.postValue(customerId)
    }

    override fun postFamilyId(familyId: String) {
        _familyIdLive.postValue(familyId)
    }


}

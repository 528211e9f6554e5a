/*
 * Backs a family ranking screen with weekly and monthly tabs. One rank request fills both lists, a
 * separate lookup of the user's own family decides whether the create button shows, and navigation
 * requests go out through LiveData. The mutable LiveData stays private and is exposed only as
 * read-only LiveData.
 */
package com.quaberex.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaberex.module.family.bean.FamilyInfoBean
import com.quaberex.module.family.model.FamilyModel
import com.quaberex.support.base.BaseViewModel

class FamilyRankViewmodel : BaseViewModel() {

    private val familyModel = FamilyModel()

    val showCreateBtn = ObservableBoolean(false) // 显示创建家族按钮

    // 页码 0-周榜;1-月榜
    val pageIndex = ObservableInt(0)

    private val _weeklyData = MutableLiveData<List<FamilyInfoBean>>()
    private val _monthlyData = MutableLiveData<List<FamilyInfoBean>>()
    val weeklyDataListLive: LiveData<List<FamilyInfoBean>> get() = _weeklyData
    val monthlyDataListLive: LiveData<List<FamilyInfoBean>> get() = _monthlyData

    private val _jumpToFamilyMainPage = MutableLiveData<String>()
    val jumpToFamilyMainPage: LiveData<String> get() = _jumpToFamilyMainPage

    private val _jumpToCreateFamilyPage = MutableLiveData<Boolean>()
    val jumpToCreateFamilyPage: LiveData<Boolean> get() = _jumpToCreateFamilyPage

    fun initFamilyRankData() {
        launch({
            val data = familyModel.getFamilyRank()
            // Both lists come from a single getFamilyRank result and are posted together, so
            // switching tabs needs no further request.
            _weeklyData.postValue(data.weekDataList)
            _monthlyData.postValue(data.monthDataList)
        })
    }

    /**
     * The button shows only when the user's family info has a null or blank familyId. If the
     * lookup fails, the error handler hides the button.
     */
    fun changeIsCreated() {
        launch(block = {
            showCreateBtn.set(familyModel.getMyFamilySimpleInfo().familyId.isNullOrBlank())
        }, tag = "existsFamily", error = {
            showCreateBtn.set(false)
        })
    }

    fun createFamily() {
        // postValue hands the value to the main thread, so this can be called from any thread.
        // LiveData keeps the last value, so an observer that attaches later also receives it.
        _jumpToCreateFamilyPage.postValue(true)
    }

    fun changeTabSelectState(selectWeekly: Boolean) {
        // Maps the choice onto the index described above: true gives 0 for the weekly list, and
        // false gives 1 for the monthly list.
        pageIndex.set(if (selectWeekly) 0 else 1)
    }

    fun jumpToFamily(familyId: String) {
        _jumpToFamilyMainPage.postValue(familyId)
    }
}

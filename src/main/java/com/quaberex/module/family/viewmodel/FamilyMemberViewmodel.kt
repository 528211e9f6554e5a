/*
 * Loads a family's paged member list and changes a member's role through FamilyModel, publishing
 * each result as a LiveData pair for the screen. isLoading is set before each member request and
 * cleared in the finally block; a role change is published only after the model call returns.
 */
package com.quaberex.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.quaberex.module.family.bean.FamilyMemberBean
import com.quaberex.module.family.model.FamilyModel
import com.quaberex.module.family.utils.FamilyConst
import com.quaberex.module.family.utils.types.FamilyRole
import com.quaberex.support.base.BaseViewModel

class FamilyMemberViewmodel : BaseViewModel() {
    private val familyModel = FamilyModel()

    val mMemberLive = MutableLiveData<Pair<Boolean, List<FamilyMemberBean>>>()              //第一个参数标识是否是加载更多；第二个参数标识成员信息列表
    val mRoleLive = MutableLiveData<Pair<String, FamilyRole>>()

    val isLoading = ObservableBoolean(false)

    /**
     * isMore is passed back unchanged in the posted pair, so the observer can tell an appended
     * page from a first page; with the defaults the request is page 0 at the standard page size.
     */
    fun getMemberList(
        familyId: String,
        pageNo: Int = 0,
        pageSize: Int = FamilyConst.FLAG_MEMBER_PAGE_SIZE,
        isMore: Boolean = false
    ) {
        isLoading.set(true)
        launch({
            val memberList = familyModel.getMemberList(familyId, pageNo, pageSize)
            mMemberLive.postValue(Pair(isMore, memberList))
        }, finallyBlock = { isLoading.set(false) })
    }

    fun notifyRole(userId: String, role: FamilyRole, familyId: String, memberId: String) {
        launch({
            familyModel.notifyRole(familyId, userId, role, memberId)
            // This is reached only when the model call returns without throwing, so the observer
            // sees completed changes keyed by userId.
            mRoleLive.postValue(Pair(userId, role))
        })
    }
}

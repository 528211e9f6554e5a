/*
 * Wraps the family API service in suspend calls that build JSON request bodies, send them and
 * unwrap the response. Reads return the response data directly, and list reads fall back to an
 * empty list when the data is null. Write operations return isSuccessfulOrError() instead of data.
 * The service instance is created through APIServiceLazy on first use and is the only state the
 * class holds. Creating a family, or updating it with a local avatar path, first uploads the image
 * through the app provider and suspends until the upload callback fires; the returned address is
 * then placed in the request body.
 */
package com.quaberex.module.family.model

import com.google.gson.JsonObject
import com.quaberex.module.family.bean.CreateRulesBean
import com.quaberex.module.family.bean.FamilyInfoBean
import com.quaberex.module.family.bean.FamilyLevelInfoBean
import com.quaberex.module.family.bean.FamilyMemberBean
import com.quaberex.module.family.bean.FamilyMessageItem
import com.quaberex.module.family.bean.FamilyRankData
import com.quaberex.module.family.bean.SimpleFamilyInfoBean
import com.quaberex.module.family.utils.FamilyAPIService
import com.quaberex.module.family.utils.types.FamilyRole
import com.quaberex.module.family.utils.types.role
import com.quaberex.module.request.api.APIException
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.math.ceil

class FamilyModel: BaseModel.None {
    private val apiService by APIServiceLazy(FamilyAPIService::class)
    suspend fun getFamilyInfoByUserId(userId: String): SimpleFamilyInfoBean? {
        return apiService.getFamilyInfoByUserId(userId).data
    }
    suspend fun getMyFamilySimpleInfo(): SimpleFamilyInfoBean {
        return apiService.getSimpleFamilyInfo().data
    }
    suspend fun createFamily(filePath: String, familyName: String, familyNotice: String): String {
        val params = JsonObject()
        // The upload runs before any request is built. If it fails, the suspended call throws
        // APIException, so create is never sent.
        val familyAvatar = uploadFamilyAvatar(filePath)
        params.addProperty("familyAvatar", familyAvatar)
        params.addProperty("familyName", familyName)
        params.addProperty("familyNotice", familyNotice)
        return apiService.create(params).data
    }
    suspend fun updateFamilyInfo(
        familyId: String,
        avatarPath: String? = null,
        familyName: String? = null,
        familyNotice: String? = null
    ): Boolean {
        val params = JsonObject()
        params.addProperty("id", familyId)
        // A null or blank avatar is ignored. A value starting with "http" is taken as already
        // uploaded and left out of the request. Only other paths are uploaded and sent as
        // familyAvatar.
        avatarPath?.takeIf { it.isNotBlank() }?.let { path ->
            if (!path.startsWith("http")) {
                val familyAvatar = uploadFamilyAvatar(path)
                params.addProperty("familyAvatar", familyAvatar)
            }
        }
        familyName?.takeIf { it.isNotBlank() }?.let {
            params.addProperty("familyName", it)
        }
        familyNotice?.takeIf { it.isNotBlank() }?.let {
            params.addProperty("familyNotice", it)
        }
        // The params always hold "id", so a size of 1 means no field was given. For example, if
        // the name, notice and avatar are all null or blank, this returns false without sending a
        // request.
        if (params.size() <= 1) return false
        return apiService.updateInfo(params).isSuccessfulOrError()
    }

    suspend fun checkApplyJoinMessage(familyId: String): Boolean {
        val param = JsonObject()
        param.addProperty("familyId", familyId)
        return apiService.checkApplyMessage(param).data
    }
    suspend fun getMemberList(familyId: String, pageNo: Int, pageSize: Int): List<FamilyMemberBean> {
        val params = JsonObject()
        params.addProperty("pageNo", pageNo)
        params.addProperty("pageSize", pageSize)
        params.addProperty("familyId", familyId)
        // Paging values are passed through unchanged, so their base and limits are decided by the
        // server.
        return apiService.getMemberList(params).data ?: emptyList()
    }
    suspend fun getMemberList(familyId: String): List<FamilyMemberBean> {
        val params = JsonObject()
        // This overload fetches page 0 with a page size of 1000 in a single request. Members
        // beyond that page are not returned.
        params.addProperty("pageNo", 0)
        params.addProperty("pageSize", 1000)
        params.addProperty("familyId", familyId)
        return apiService.getMemberList(params).data ?: emptyList()
    }
    suspend fun getFamilyRank(): FamilyRankData {
        return apiService.getFamilyRank().data
    }
    suspend fun getFamilyMessage(familyId: String): List<FamilyMessageItem> {
        val params = JsonObject()
        params.addProperty("familyId", familyId)
        return apiService.getApplyMessageList(params).data ?: emptyList()
    }
    suspend fun handleApplyMessage(
        familyId: String,
        isAgree: Boolean,
        messageId: String,
        applyUserId: String
    ): Boolean {
        val params = JsonObject()
        params.addProperty("familyId", familyId)
        params.addProperty("senderUser", applyUserId)
        params.addProperty("messageId", messageId)
        // The status field is 1 when the application is accepted and 0 when it is rejected.
        params.addProperty("status", if (isAgree) 1 else 0)
        return apiService.handleApply(params).isSuccessfulOrError()
    }
    suspend fun getFamilyInfoByFamilyId(familyId: String): FamilyInfoBean {
        return apiService.getFamilyInfo(familyId).data
    }
    suspend fun notifyRole(
        familyId: String,
        userId: String,
        role: FamilyRole,
        memberId: String
    ): Boolean {
        val params = JsonObject()
        params.addProperty("familyId", familyId)
        params.addProperty("setUserId", userId)
        // memberRole is sent only for Member or Manager. Tourist sends remove=true instead, and
        // any other role sends neither a role nor remove=true.
        if (role == FamilyRole.Member || role == FamilyRole.Manager)
            params.addProperty("memberRole", role.role)
        params.addProperty("remove", role == FamilyRole.Tourist)
        params.addProperty("memberId", memberId)
        return apiService.changeMemberRole(params).isSuccessfulOrError()
    }
    suspend fun joinFamily(familyId: String): Boolean {
        val param = JsonObject()
        param.addProperty("familyId", familyId)
        return apiService.applyJoin(param).isSuccessfulOrError()
    }

    suspend fun leaveFamily(familyId: String): Boolean {
        val param = JsonObject()
        param.addProperty("familyId", familyId)
        return apiService.leaveFamily(param).isSuccessfulOrError()
    }
    suspend fun queryCreateFamilyPrice(): CreateRulesBean {
        return apiService.getCreateRule().data
    }

    suspend fun unlockChat(familyId: String): Boolean? {
        val param = JsonObject()
        param.addProperty("familyId", familyId)
        // The nullable response data is returned as is, so null is passed on to the caller rather
        // than replaced with a default.
        return apiService.unlockGroupChat(param).data
    }
    suspend fun getLevelConfig(): List<FamilyLevelInfoBean> {
        return apiService.getFamilyLevelInfo().data ?: emptyList()
    }
    suspend fun getUnlockFamilyChatPrice(): Int {
        // payGold is rounded up before conversion; for example, 9.2 becomes 10. The !! throws if
        // the rule data is null.
        return ceil(apiService.getUnlockChatRule().data!!.payGold).toInt()
    }

    suspend fun dismissGroup(familyId: String): Boolean? {
        val params = JsonObject()
        params.addProperty("familyId", familyId)
        return apiService.dismissGroupChat(params).data
    }
    // Uploads the file through the app provider and resumes with the uploaded file's address
    private suspend fun uploadFamilyAvatar(filePath: String): String = suspendCancellableCoroutine { continuation: CancellableContinuation<String> ->
        (when (AppProvider::class) {
            // The when subject is the constant AppProvider::class, so only the commonProvider
            // branch can match. If that value is null or not an AppProvider, the elvis below
            // resumes with APIException code -1 and the message "provider is null".
            MomentProvider::class -> ProviderManager.momentProvider
            AppProvider::class -> ProviderManager.commonProvider
            VoiceRoomProvider::class -> ProviderManager.voiceRoomProvider
            else -> null
        } as? AppProvider)?.let {
            // On success the coroutine resumes with the url. On failure it resumes with an
            // APIException carrying the provider's code and msg, which the suspended caller
            // receives as a thrown exception. The second argument is passed as an empty string.
            it.uploadFile(filePath, "",{ url ->  continuation.resumeWith(Result.success(url))},{
                    code,msg -> continuation.resumeWith(Result.failure(APIException(code,msg)))
            })
        }?:continuation.resumeWith(Result.failure(APIException(-1, "provider is null")))

    }
    suspend fun getMyFamilyId(): String {
        // The data is returned without a null check or default.
        return apiService.getMyFamilyId().data
    }
}

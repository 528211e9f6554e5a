package com.quaberex.module.family.bean

import com.google.gson.annotations.SerializedName
import com.quaberex.module.family.utils.types.FamilyRole
import com.quaberex.module.family.utils.types.role
import com.quaberex.support.sources.entity.UserProfile

data class FamilyMemberBean(
    @SerializedName("user") val userProfile: UserProfile?,
    @SerializedName("balance") val memberExp: String,
    @SerializedName("memberId") val memberId: String,
    @SerializedName("memberRole") private var _memberRole: String
) {
    /**
     * Reading maps the raw memberRole string through FamilyRole. Writing stores the role's string,
     * so the serialized field follows the new role.
     */
    var role: FamilyRole
        get() = FamilyRole.Companion.valueOf(_memberRole)
        set(value) {
            _memberRole = value.role
        }
    /**
     * Both accessors return an empty string when userProfile is null.
     */
    val memberUserId: String
        get() =
            userProfile?.userId ?: ""

    val memberNickname: String
        get() =
            userProfile?.userNickname ?: ""
}

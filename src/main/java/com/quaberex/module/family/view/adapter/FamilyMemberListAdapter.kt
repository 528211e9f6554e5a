package com.quaberex.module.family.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyMemberBean
import com.quaberex.module.family.utils.types.FamilyRole
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.types.Gender
import com.quaberex.support.sources.weight.LoadImageView
import com.quaberex.support.sources.R as SourcesR

class FamilyMemberListAdapter : BaseQuickAdapter<FamilyMemberBean, BaseViewHolder>(
    R.layout.adapter_family_member
), LoadMoreModule {

    private var isAdmin: Boolean = false

    init {
        // Registering the setting icon routes its taps to the item-child click listener instead of
        // the row click, which opens the member's user center.
        addChildClickViewIds(R.id.iv_adapter_family_member_setting)

        setOnItemClickListener { _, _, position ->
            val item = getItemOrNull(position) ?: return@setOnItemClickListener
            AppActions.UserCenter(item.memberUserId).jump(context)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FamilyMemberBean) {
        getAvatarView(holder)?.setImageUrl(item.userProfile?.convertAvatar)

        getSettingView(holder)?.setRoleChangeViewState(item.role, item.memberUserId)

        getNicknameView(holder)?.text = item.memberNickname

        holder.getViewOrNull<TextView>(R.id.tv_adapter_family_member_exp)
            ?.setFamilyExpLabel(item.memberExp)

        holder.setMemberRole(item.role)

        holder.getViewOrNull<TextView>(R.id.id_text_view)?.run {
            // Any gender other than Male, including a missing profile, gets the female icon, and
            // isSelected exposes the same choice as the view's selected state.
            val isMale = item.userProfile?.gender == Gender.Male
            val drawable = AppCompatResources.getDrawable(
                this.context,
                if (isMale) R.drawable.ic_gender_male else R.drawable.ic_gender_female
            )

            TextViewCompat.setCompoundDrawablesRelative(this, drawable, null, null, null)
            isSelected = isMale
            text = "ID: ${item.userProfile?.account}"
        }
    }

    override fun convert(holder: BaseViewHolder, item: FamilyMemberBean, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                "familyRole" -> {
                    getSettingView(holder)?.setRoleChangeViewState(item.role, item.memberUserId)
                    holder.setMemberRole(item.role)
                }
                else -> {}
            }
        }
    }

    private fun getSettingView(holder: BaseViewHolder): ImageView? {
        return holder.getViewOrNull<ImageView>(R.id.iv_adapter_family_member_setting)
    }

    private fun getNicknameView(holder: BaseViewHolder): TextView? {
        return holder.getViewOrNull<TextView>(R.id.id_user_name)
    }

    private fun getAvatarView(holder: BaseViewHolder): LoadImageView? {
        return holder.getViewOrNull<LoadImageView>(R.id.id_avatar)
    }

    /**
     * This only stores the flag, so rows already bound keep their old setting-icon state until
     * they are bound again.
     */
    fun isAdmin(isAdmin: Boolean) {
        this.isAdmin = isAdmin
    }

    /**
     * The icon is shown only when all three checks pass: the viewer is an admin, the target is not
     * the owner, and the target is not the current user.
     */
    private fun ImageView.setRoleChangeViewState(memberRole: FamilyRole?, memberUserId: String?) {
        if (!isAdmin) {
            visibility = View.GONE
            return
        }

        if (memberRole == FamilyRole.Owner) {
            visibility = View.GONE
            return
        }

        // The subject is AppProvider::class, so the first branch always matches and commonProvider
        // is used.
        val provider = when (AppProvider::class) {
            AppProvider::class -> ProviderManager.commonProvider
            MomentProvider::class -> ProviderManager.momentProvider
            VoiceRoomProvider::class -> ProviderManager.voiceRoomProvider
            else -> null
        } as? AppProvider
        if (provider?.myUserId == memberUserId) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
    }

    private fun BaseViewHolder.setMemberRole(role: FamilyRole?) {
        val resource = when (role) {
            FamilyRole.Owner -> R.drawable.ic_family_role_patriarch
            FamilyRole.Manager -> R.drawable.ic_family_role_admin
            else -> 0
        }

        getViewOrNull<ImageView>(SourcesR.id.id_image_view)?.run {
            // Resource 0 marks a role without a badge, so the view is hidden instead of leaving an
            // empty slot.
            visibility = if (resource != 0) View.VISIBLE else View.GONE
            setImageResource(resource)
        }
    }

    private fun TextView.setFamilyExpLabel(memberExp: String) {
        text = memberExp
    }


    fun setMemberRole(memberUserId: String, role: FamilyRole) {

        // Only the first row with this id is updated, and an id that is not in the list leaves the
        // adapter untouched.
        val index = data.indexOfFirst { it.memberUserId == memberUserId }

        if (index < 0) return

        // A Tourist role drops the row from the list instead of restyling it.
        if (role == FamilyRole.Tourist) {
            removeAt(index)
            return
        }

        data.getOrNull(index)?.run {
            this.role = role
        }

        // This is called without a payload, so the full convert runs, not the "familyRole" branch.
        notifyItemChanged(index)
    }

}

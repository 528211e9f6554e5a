/*
 * Shows a bottom sheet of role actions for one family member and passes the chosen role to the
 * family-member view model. newInstance puts the user id, member id and family id into the
 * arguments and hands over the view model. initViews styles the sheet and wires each role option
 * to FamilyMemberViewmodel.notifyRole with those three values, then closes the sheet; idSubmit
 * only closes it. The view model must be set before initViews runs, either by newInstance or by
 * the fallback to the activity's view model.
 */
package com.garsavex.module.family.view.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaberex.module.family.R
import com.quaberex.module.family.databinding.FamilyMemberDialogDynamicMoreBinding
import com.quaberex.module.family.utils.types.FamilyRole
import com.quaberex.module.family.viewmodel.FamilyMemberViewmodel
import com.quaberex.support.base.dialog.BaseBottomSheetDialog2
import com.quaberex.support.sources.utils.exts.backgroundShape
import com.quaberex.support.sources.utils.exts.stringExtra

class FamilyMemberMoreOptionDialog : BaseBottomSheetDialog2<FamilyMemberDialogDynamicMoreBinding>() {

    /**
     * Set by newInstance, or in initViews from the hosting activity when the system restores the
     * sheet.
     */
    lateinit var mViewModel: FamilyMemberViewmodel


    override fun getContentLayoutId(): Int {
        return R.layout.family_member_dialog_dynamic_more
    }

    override fun initViews() {
        // A sheet restored by the system was not built through newInstance; it takes the view
        // model of the hosting activity, the one newInstance receives.
        if (!::mViewModel.isInitialized) {
            mViewModel = ViewModelProvider(requireActivity()).get(FamilyMemberViewmodel::class.java)
        }
        // Rounds the two top corners of the sheet's container and fills it white; if the dialog,
        // window or container is absent, the styling is skipped.
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.backgroundShape(
            colorResId = R.color.white,
            leftTop = 14,
            rightTop = 14,
            alphaColor = 255,
        )

        mBinding.idSubmit.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.tvRemoveMember.setOnClickListener {
            // Removing a member is sent as the Tourist role; the values under "orange" and
            // "key_link" are the family id and member id that newInstance stored.
            mViewModel.notifyRole(
                stringExtra("user_id"), FamilyRole.Tourist,
                stringExtra("orange"),
                stringExtra("key_link"),
            )
            // dismissAllowingStateLoss lets the sheet close even after the host has saved its
            // state, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        mBinding.tvSetAsMember.setOnClickListener {
            mViewModel.notifyRole(
                stringExtra("user_id"), FamilyRole.Member,
                stringExtra("orange"),
                stringExtra("key_link"),
            )

            dismissAllowingStateLoss()
        }
        mBinding.tvSetAsAdmin.setOnClickListener {
            mViewModel.notifyRole(
                stringExtra("user_id"), FamilyRole.Manager,
                stringExtra("orange"),
                stringExtra("key_link"),
            )
            dismissAllowingStateLoss()
        }

    }


    companion object {
        fun newInstance(
            userId: String,
            memberId: String,
            mFamilyId: String,
            mViewModel: FamilyMemberViewmodel
        ): FamilyMemberMoreOptionDialog {
            // Keys must match those read in initViews: the member id goes under "key_link" and the
            // family id under "orange".
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            bundle.putString("key_link", memberId)
            bundle.putString("orange", mFamilyId)

            val dialog = FamilyMemberMoreOptionDialog()
            dialog.mViewModel = mViewModel
            dialog.arguments = bundle
            return dialog
        }
    }
}

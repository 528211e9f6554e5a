/*
 * Shows a centered dialog for banning or unbanning a managed user, based on the
 * ManagerOperationUser passed to setData before the view is created. initView reads its
 * violationType to choose the title and whether the ban-length radio group is visible. It then
 * wires the controls: radio changes write banDays, and the reason field is copied into
 * operationRemark on confirm. The same object, changed in place, is handed to callBack, and then
 * the dialog dismisses.
 */
package com.quaberex.support.base.dialog

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.coder.zzq.smartshow.toast.SmartToast
import com.quaberex.support.base.R
import com.quaberex.support.base.databinding.DialogManagerUserBanUnbanBinding
import com.quaberex.support.base.entity.ManagerOperationType
import com.quaberex.support.base.entity.ManagerOperationUser
import com.quaberex.support.sources.utils.exts.onSingleClick
import com.quaberex.support.sources.utils.exts.orDefault
import java.util.Locale
import kotlin.math.roundToInt

class ManagerUserBanOrUnBanDialog : BaseDialogFragment2<DialogManagerUserBanUnbanBinding>() {

    private var operationUser: ManagerOperationUser? = null

    private var maxLengthByReason = 100 //输入原因最大数量

    /**
     * Receives the same ManagerOperationUser given to setData, with banDays and operationRemark
     * already filled in.
     */
    var callBack: ((ManagerOperationUser) -> Unit)? = null

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_manager_user_ban_unban
    }

    /**
     * The 323 dp width is converted with the system display metrics, not the fragment's; at a
     * density of 3.0 it gives 969 px.
     */
    override fun getDialogWidth(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            323f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

    }

    private fun initView() {
        // A null user, or any other type, matches no branch, so the title and ban section keep
        // their layout defaults.
        when (operationUser?.violationType) {
            ManagerOperationType.BanAccount -> {
                mBinding.tvTitle.text = getString(R.string.ban_user)
                mBinding.llBanUser.visibility = View.VISIBLE
                // banDays falls back to 7. Only 7, 15, 30 and 100 check a button below, so any
                // other value leaves the group unchecked while banDays keeps that value.
                operationUser?.banDays = operationUser?.banDays.orDefault(7)

                when (operationUser?.banDays) {
                    7 -> {
                        mBinding.rb7Day.isChecked = true
                    }

                    15 -> {
                        mBinding.rb15Day.isChecked = true
                    }

                    30 -> {
                        mBinding.rb30Day.isChecked = true
                    }

                    100 -> {
                        mBinding.rb100Day.isChecked = true
                    }
                }

            }

            ManagerOperationType.UnbanAccount -> {
                mBinding.tvTitle.text = getString(R.string.unban_user)
                mBinding.llBanUser.visibility = View.GONE
            }

            else -> {}
        }

        mBinding.btnCancel.setOnClickListener { this.dismissAllowingStateLoss() }

        // A blank or whitespace-only reason shows a toast and keeps the dialog open. Otherwise the
        // trimmed text is stored and the callback runs before dismissal.
        mBinding.btnConfirm.onSingleClick {
            if (mBinding.etReason.text.isNullOrBlank()) {
                SmartToast.showInCenter(getString(R.string.hint_reason_is_not))
                return@onSingleClick
            }

            operationUser?.operationRemark = mBinding.etReason.text.toString().trim()

            // If setData was never called, no callback fires, but the dialog still dismisses.
            operationUser?.let { callBack?.invoke(it) }
            this.dismissAllowingStateLoss()
        }

        // This listener is attached after the preset check above, so the initial selection does
        // not pass through it. Ids other than the four buttons leave banDays unchanged.
        mBinding.rgBanUser.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_7_day -> {
                    operationUser?.banDays = 7
                }

                R.id.rb_15_day -> {
                    operationUser?.banDays = 15
                }

                R.id.rb_30_day -> {
                    operationUser?.banDays = 30
                }

                R.id.rb_100_day -> {
                    operationUser?.banDays = 100
                }
            }
        }

        mBinding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {

                // With the limit of 100, pasting 130 characters deletes characters 100 to 129 and
                // keeps the first 100.
                if (s.toString().length > maxLengthByReason) {
                    s?.delete(
                        maxLengthByReason,
                        s.toString().length
                    )//删除多余输入的字（不会显示出来）
                    // setText re-enters this watcher. On that pass the length is within the limit,
                    // so only the counter updates. setSelection then puts the cursor at the end.
                    mBinding.etReason.setText(s.toString())
                    mBinding.etReason.setSelection(maxLengthByReason) //设置光标在最后
                }

                // The counter shows the current length over the limit, for example 37/100.
                mBinding.tvNumber.text =
                    String.format(
                        Locale.CHINA, "%d/%d",
                        s?.length,
                        maxLengthByReason
                    )
            }

        })
    }

    /**
     * Must be called before the view is created, because initView reads the user only once.
     */
    fun setData(operationUser: ManagerOperationUser) {
        this.operationUser = operationUser
    }
}

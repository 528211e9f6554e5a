/*
 * Shows a bottom sheet list of manager operations and sends a tapped row's action to the view
 * model. Rows passed to setList fill the adapter. A delete row first asks for confirmation, and
 * any other row opens ManagerUserBanOrUnBanDialog. Each value the view model then emits on
 * operation goes to callBack as a flag and a type, and the sheet closes. If callBack is null, the
 * result is dropped but the sheet still closes.
 */
package com.quaberex.support.base.dialog

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quaberex.support.base.R
import com.quaberex.support.base.adapter.ManagerOperationAdapter
import com.quaberex.support.base.databinding.DialogManagerOperationBinding
import com.quaberex.support.base.entity.ManagerOperationBean
import com.quaberex.support.base.entity.ManagerOperationType
import com.quaberex.support.base.viewmodel.ManagerOperationVM
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.IProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration
import kotlin.math.roundToInt

class ManagerOperationDialog : BaseBottomSheetDialog2<DialogManagerOperationBinding>() {

    /**
     * Lazy, so setList fills the same adapter whether it is called before or after initViews.
     */
    private val mAdapter by lazy {
        ManagerOperationAdapter()
    }

    private val mViewModel by viewModels<ManagerOperationVM>()

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_manager_operation
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initViews() {
        // The divider is 1dp converted with the system display metrics and rounded; for example, a
        // density of 2.75 gives 2.75, which rounds to 3 px.
        mBinding.rvList.addItemDecoration(
            LinearLayoutItemDecoration(
                0, 0, 0, Color.parseColor("#FFEFF1F1"),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                ).roundToInt()
            )
        )
        mBinding.rvList.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // A row whose deleteOperation or userOperation is null does nothing when tapped.
            if (item.isDelete) {
                showConfirmDialog {
                    item.deleteOperation?.let {
                        mViewModel.managerOperationAction(it)
                    }
                }
            } else {
                item.userOperation?.let {
                    ManagerUserBanOrUnBanDialog().apply {
                        // The ban or unban choice goes to the view model, and its result reaches
                        // callBack through observe.
                        callBack = { operation ->
                            mViewModel.userBanOrUnBan(operation)
                        }
                        setData(it)
                    }.show(childFragmentManager, "ManagerUserBanOrUnBanDialog")
                }
            }
        }

        observe()
    }

    private fun showConfirmDialog(
        onConfirmCallBack: (() -> Unit)? = null
    ) {
        // The provider is picked by comparing AppProvider's class with each provider type. It is
        // used only if it is an AppProvider; otherwise no dialog shows and the callback never
        // runs.
        val provider: IProvider? =
            if (AppProvider::class == MomentProvider::class) {
                ProviderManager.momentProvider
            } else if (AppProvider::class == AppProvider::class) {
                ProviderManager.commonProvider
            } else if (AppProvider::class == VoiceRoomProvider::class) {
                ProviderManager.voiceRoomProvider
            } else null
        (provider as? AppProvider)
            ?.getTipDialog(
                com.quaberex.support.sources.R.string.tips,
                com.quaberex.support.sources.R.string.hint_confrim_operation,
                com.quaberex.support.sources.R.string.confirm,
                com.quaberex.support.sources.R.string.cancel,
                false
            ) {
                // Runs only when the tip dialog passes true and a callback was supplied.
                if (it && onConfirmCallBack != null) {
                    onConfirmCallBack.invoke()
                }
            }
            ?.show()
    }

    private fun observe() {
        // The observer is tied to this dialog's lifecycle, and dismissAllowingStateLoss does not
        // throw if state has already been saved.
        mViewModel.operation.observe(this) {
            callBack?.invoke(it.first, it.second)
            dismissAllowingStateLoss()
        }
    }

    fun setList(data: MutableList<ManagerOperationBean>) {
        mAdapter.setList(data)
    }

    /**
     * Receives the operation result's Boolean and its ManagerOperationType.
     */
    var callBack: ((Boolean, ManagerOperationType) -> Unit)? = null
}

/*
 * Shows the settings screen for a family group chat. It loads the family from the "familyId" extra
 * and lists its members in a RecyclerView. It also turns string events from the view model into
 * navigation or a dismiss flow. Member data flows from memberLive into the adapter, and taps in
 * the bound layout come back as viewClickEvent strings. Dismissing runs through a confirmation
 * dialog, then the view model's dismissGroup, then a DISMISSED_GROUP event that closes the screen
 * with a result and posts a bus event.
 */
package com.quaberex.module.family.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyMemberBean
import com.quaberex.module.family.view.adapter.FamilyChatSettingMemberAdapter
import com.quaberex.module.family.viewmodel.FamilyChatSettingViewmodel
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.utils.exts.stringExtra
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration
import com.quaberex.module.family.databinding.ActivityFamilyChatSettingBinding
import kotlin.math.roundToInt

/**
 * 家族群聊-设置
 */
class FamilyChatSettingActivity :
    BaseActivity2<ActivityFamilyChatSettingBinding>() {

    private val mViewModel : FamilyChatSettingViewmodel by viewModels()

    private val mMemberAdapter = FamilyChatSettingMemberAdapter()

    override fun getContentLayoutResId(): Int {
        return R.layout.activity_family_chat_setting
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
        observerLiveData()
        initMemberList()

        val familyId = stringExtra("familyId")
        mViewModel.getFamilyInfo(familyId)
    }

    private fun observerLiveData() {
        mViewModel.memberLive.observe(this){
            mMemberAdapter.setList(it)
        }
        mViewModel.viewClickEvent.observe(this){
            handleViewEvent(it)
        }
    }

    /**
     * Strings that match none of the four cases fall through the when and are ignored.
     */
    private fun handleViewEvent(event: String) {
        event.let {
            when(it) {
                "FAMILY_MAIN_PAGE" -> {
                    val intent = Intent(this, FamilyMainActivity::class.java)
                    // The id comes from the view model's mFamilyId, not from the raw intent extra
                    // read in initViews.
                    intent.putExtra("familyId", mViewModel.mFamilyId)
                    // Setting the package limits the explicit intent to this app's own package.
                    intent.`package` = packageName
                    startActivity(intent)
                }
                "FAMILY_MEMBER_PAGE" -> {
                    val intent = Intent(this, FamilyMemberActivity::class.java)
                    intent.putExtra("familyId", mViewModel.mFamilyId)
                    intent.`package` = packageName
                    startActivity(intent)
                }
                "SHOW_DISMISS_GROUP_TIP" -> {
                    showDismissGroupTipDialog()
                }
                "DISMISSED_GROUP" -> {
                    // The result is set before backPressed so that the caller receives RESULT_OK
                    // with dismiss=true when this screen finishes.
                    setResult(Activity.RESULT_OK, Intent().putExtra("dismiss", true))
                    backPressed();
                    // notify other screens that the family group chat was dismissed
                    LiveEventBus.get<Boolean>("event_key_family_dismiss_chat").post(true)
                }
            }
        }
    }

    private fun showDismissGroupTipDialog() {
        // If the common provider is not an AppProvider, provider is null, so no dialog is shown
        // and the group is not dismissed.
        val provider = ProviderManager.commonProvider as? AppProvider
        var tipDialog: Dialog? = provider?.getTipDialog(
            com.quaberex.support.sources.R.string.tips,
            com.quaberex.support.sources.R.string.family_group_chat_setting_label6,
            com.quaberex.support.sources.R.string.confirm,
            com.quaberex.support.sources.R.string.cancel,
            false,
            callback = { confirm ->
                if(confirm) {
                    // Only a confirm answer starts dismissal; cancel just closes the dialog.
                    dismissFamilyGroup()
                }
            }
        )
        tipDialog?.show()
    }

    private fun dismissFamilyGroup() {
        mViewModel.dismissGroup()
    }

    private fun initMemberList() {
        // Spacing of 4dp is converted to pixels with the system display metrics and rounded, so a
        // density of 2.75 gives 11 px.
        val clearDecoration = LinearLayoutItemDecoration(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().getDisplayMetrics()).roundToInt()
        )
        mBinding.recyclerView.addItemDecoration(clearDecoration)
        mBinding.recyclerView.adapter = mMemberAdapter
        mMemberAdapter.setOnItemClickListener(OnItemClickListener{ adapter, view, position ->
            val item = adapter.getItemOrNull(position)
            // Null positions and items that are not FamilyMemberBean are ignored; a member tap
            // opens that member's user center page by memberUserId.
            if(item is FamilyMemberBean) {
                AppActions.UserCenter(item.memberUserId).jump(this)
            }
        })
    }

}

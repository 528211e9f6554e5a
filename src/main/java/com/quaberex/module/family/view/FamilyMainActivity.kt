/*
 * Shows a family's main screen: it reads a family id from the launching intent, asks the view
 * model to load that family, and renders its members in a paged list. The view model pushes member
 * pages through memberLive and action strings through viewEventLive, which handleViewEvent turns
 * into screen jumps or dialogs. Screens opened through contractJump can hand back a "TAG" extra,
 * and the result callback uses it to refresh the family info, rebuild the member list or recheck
 * apply messages.
 */
package com.quaberex.module.family.view

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyMemberBean
import com.quaberex.module.family.databinding.ActivityFamilyBinding
import com.quaberex.module.family.utils.FamilyConst
import com.quaberex.module.family.utils.types.role
import com.quaberex.module.family.view.adapter.FamilyMainMemberAdapter
import com.quaberex.module.family.view.dialog.CommonUnlockDialog
import com.quaberex.module.family.view.rank.FamilyRankActivity
import com.quaberex.module.family.viewmodel.FamilyViewmodel
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.sources.actions.FamilyActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.utils.exts.showDialogFragment
import com.quaberex.support.sources.utils.exts.stringExtra
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration
import kotlin.math.floor
import kotlin.math.roundToInt
import com.quaberex.support.sources.R as SourcesR

class FamilyMainActivity : BaseActivity2<ActivityFamilyBinding>() {

    private val mViewModel: FamilyViewmodel by viewModels()
    private val mMemberAdapter = FamilyMainMemberAdapter()

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires. Results with no data, no "TAG" extra or an unknown tag are ignored.
     */
    private val mCreateContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getStringExtra("TAG")?.let { msg ->
            when (msg) {
                "UPDATE" -> mViewModel.getMyFamilyInfo()

                "MEMBER" -> {
                    // loadMember only appends through addData, so the list is cleared first;
                    // otherwise the reloaded first page would be added after the stale rows.
                    mMemberAdapter.setList(emptyList())
                    mViewModel.getMemberList(mViewModel.mFamilyId)
                }

                "APPLY_MESSAGE" -> mViewModel.checkApplyMessage()
            }
        }
    }

    @LayoutRes
    override fun getContentLayoutResId(): Int {
        return R.layout.activity_family
    }

    private fun observeLiveData() {
        mViewModel.memberLive.observe(this) {
            loadMember(list = it)
        }

        mViewModel.viewEventLive.observe(this) {
            handleViewEvent(event = it)
        }
        // The Boolean carried by the bus event is ignored, so any post dismisses the chat.
        LiveEventBus.get<Boolean>("event_key_family_dismiss_chat").observe(this) {
            mViewModel.dismissChat()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        observeLiveData()
        mBinding.viewModel = mViewModel
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        mBinding.tbRanking.leftView.run {
            isEnabled = true
            isClickable = true
            setOnClickListener { onBackPressed() }
        }
        initMemberList()
        // The family id comes from the "familyId" intent extra and is passed on without checks.
        mViewModel.initFamilyInfo(stringExtra("familyId"))
    }

    private fun initMemberList() {
        mBinding.recyclerView.run {
            addItemDecoration(
                LinearLayoutItemDecoration(
                    spacing = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
                    ).roundToInt()
                )
            )
        }
        // Load-more does not fire while the first page does not fill the screen. With
        // preLoadNumber 1 it fires when scrolling reaches one item before the end.
        mMemberAdapter.loadMoreModule.run {
            isEnableLoadMoreIfNotFullPage = false
            isEnableLoadMore = true
            preLoadNumber = 1
            setOnLoadMoreListener {
                // The next page number comes from the rows already loaded. For a page size of 20
                // with 40 rows, 40 / 20 = 2.0, floor gives 2, and plus 1 requests page 3.
                mViewModel.loadMoreMember(
                    floor((mMemberAdapter.data.size / FamilyConst.FLAG_MEMBER_PAGE_SIZE.toFloat())).toInt() + 1
                )
            }
        }
        mBinding.recyclerView.adapter = mMemberAdapter
    }

    private fun handleViewEvent(event: String?) {
        // Null or unrecognised events do nothing. For the chat jump, a null family name becomes an
        // empty string, and the chat-enabled flag is the inverse of isLockedChat.
        when (event) {
            "JUMP_TO_FAMILY_MEMBER_LIST" -> contractJump<FamilyMemberActivity>()
            "JUMP_TO_FAMILY_CHAT" -> FamilyActions.FamilyGroupChat(
                mViewModel.familyChatAccount,
                mViewModel.familyName.get() ?: "",
                !mViewModel.isLockedChat.get(),
                familyId = mViewModel.mFamilyId
            ).jump(this)
            "JUMP_TO_FAMILY_SETTING" -> {
                // Owners open the create/edit screen. Everyone else gets only the leave-family
                // confirmation.
                if (mViewModel.isOwner.get()) {
                    contractJump<FamilyCreateActivity>()
                } else {
                    showExitDialog()
                }
            }
            "JUMP_TO_FAMILY_RANK" -> startActivity(
                Intent(this, FamilyRankActivity::class.java).setPackage(this.packageName)
            )
            "JUMP_TO_FAMILY_LEVEL_DETAILS" -> contractJump<FamilyLevelActivity>()
            "JUMP_TO_QUESTION" -> FamilyActions.Rule.jump(this)
            "JUMP_TO_MESSAGE_LIST" -> contractJump<FamilyMsgActivity>()
            "LEAVE_FAMILY" -> finish()
            "UNLOCK_FAMILY" -> showUnlockChatDialog()
        }
    }

    private fun showUnlockChatDialog() {
        // Managers get the unlock dialog with the cost and family level. The callback clears the
        // loading flag for either button, but unlocks only when it receives true.
        if (mViewModel.isManager.get()) {
            CommonUnlockDialog().setButtonCallback {
                mViewModel.unlockChatLoading.set(false)
                if (it) {
                    mViewModel.unlockChat()
                }
            }
                .setUnlockAmount(mViewModel.unlockChatAmount.get())
                .setTextRes(SourcesR.string.label_family_1)
                .setFamilyLevel(mViewModel.familyLevel)
                .showDialogFragment(supportFragmentManager)
        } else {
            // Non-managers only get an informational tip
            (ProviderManager.commonProvider as? AppProvider)?.getTipDialog(
                title = SourcesR.string.tips,
                message = SourcesR.string.label_family_2,
                confirm = SourcesR.string.confirm,
                cancel = SourcesR.string.cancel,
                cancelable = false,
                callback = { }
            )?.show()
        }
    }

    //退出弹窗
    private fun showExitDialog() {
        (ProviderManager.commonProvider as? AppProvider)?.getTipDialog(
            title = SourcesR.string.tips,
            message = R.string.leave_family,
            confirm = SourcesR.string.exit,
            cancel = null,
            cancelable = false,
            callback = { if (it) mViewModel.leaveFamily() }
        )?.show()
    }

    /**
     * A page shorter than the page size counts as the last page, so the footer is hidden with
     * loadMoreEnd(gone = true). For example, with a page size of 20, receiving 13 rows appends
     * them and stops paging. A full page calls loadMoreComplete so the next scroll can request
     * more. A null or empty page ends paging and leaves the end footer visible.
     */
    private fun loadMember(list: List<FamilyMemberBean>?) {
        if (!list.isNullOrEmpty()) {
            if (list.size < FamilyConst.FLAG_MEMBER_PAGE_SIZE) {
                mMemberAdapter.addData(list)
                mMemberAdapter.loadMoreModule.loadMoreEnd(gone = true)
            } else {
                mMemberAdapter.addData(list)
                mMemberAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            mMemberAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * The function is reified so T::class.java can build the intent. Every target gets the family
     * id and the caller's role, and its result comes back through mCreateContract.
     */
    private inline fun <reified T : Activity> contractJump() {
        mCreateContract.launch(
            Intent(
                this, T::class.java
            )
                .putExtra("familyId", mViewModel.mFamilyId)
                .putExtra("familyRole", mViewModel.myRole.role)
        )
    }
}

/*
 * Screen for writing a post. It binds PublishViewmodel, adds photos through a picker and previews
 * them, and asks the view model to check the publish rule at start. A non-zero rule value shows a
 * dialog quoting that price, and its Back button finishes the screen. A successful publish clears
 * the text and photos and leaves through the back dispatcher. Leaving with text or more than two
 * adapter items first asks for confirmation.
 */
package com.quaberex.module.moment.view

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.quaberex.module.moment.dialog.CommonTipDialog
import com.quaberex.module.moment.viewmodel.PublishViewmodel
import com.quaberex.modules.moment.R
import com.quaberex.modules.moment.databinding.ActivityPublishMomentBinding
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.sources.contracts.BrowsePhotoContract
import com.quaberex.support.sources.contracts.PickPhotoContract

class PublishMomentActivity : BaseActivity2<ActivityPublishMomentBinding>() {

    private val mViewModel: PublishViewmodel by viewModels()

    private val mBrowsePhotoContract = registerForActivityResult(BrowsePhotoContract()) {}

    /**
     * An empty picker result, such as a cancel, leaves the current photos in place.
     */
    private val mChoosePhotoContract = registerForActivityResult(PickPhotoContract()) {
        if (it.isNotEmpty()) mViewModel.photoAdapter.setList(it)
    }

    private val permissionRequestContract =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The picker opens only if the permission is granted.
            if (it) mChoosePhotoContract.launch(9)
        }

    override fun getContentLayoutResId() = R.layout.activity_publish_moment

    override fun initViews(savedInstanceState: Bundle?) {
        observe()
        mBinding.viewModel = mViewModel
        initPhotoList()
        mViewModel.checkPublishRule()
    }

    private fun observe() {
        mViewModel.publishDynamicLive.observe(this) {
            if (it) {
                mViewModel.publishContent.set("")
                mViewModel.photoAdapter.data.clear()
                // Content is cleared first so that backPressed, if reached through the dispatcher,
                // finds nothing unsent.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        mViewModel.publishRule.observe(this) {
            // Zero means no prompt; any other value is shown as the price.
            if (it != 0) showDeductionDialog(it!!)
        }
    }

    private fun showDeductionDialog(price: Int) {
        // Only the negative button carries an action, and it finishes the screen without
        // publishing.
        CommonTipDialog()
            .title(getString(R.string.waiting))
            .content(
                getString(
                    R.string.long_string_moment_publish_deduct,
                    price.toString()
                )
            )
            .positive(getString(R.string.confirm))
            .negative(getString(R.string.back)) { finish() }
            .show(supportFragmentManager, "")
    }


    private fun initPhotoList() {
        mViewModel.photoAdapter.setOnItemClickListener { _, _, position ->
            handlePhotoAdapterClickEvent(position)
        }
        // Returning true consumes the long press, even while loading, when nothing is removed.
        mViewModel.photoAdapter.setOnItemLongClickListener { _, _, position ->
            if (mViewModel.isLoading.get()) return@setOnItemLongClickListener true
            // getOrNull ignores positions that are no longer in the list.
            mViewModel.photoAdapter.data.getOrNull(position)?.run { mViewModel.photoAdapter.removeAt(position) }
            true
        }
    }

    private fun handlePhotoAdapterClickEvent(position: Int) {
        if (mViewModel.isLoading.get()) return
        mViewModel.photoAdapter.data.getOrNull(position)?.let {
            // The "Empty" item is the add-photo slot; any other item is previewed alone at index
            // 0.
            if (it == "Empty") choicePhoto()
            else mBrowsePhotoContract.launch(Pair<List<String>, Int>(listOf(it), 0))
        }
    }

    private fun choicePhoto() {
        // Below S_V2 the storage permission is requested before the picker; newer versions open
        // the picker directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
            permissionRequestContract.launch(READ_EXTERNAL_STORAGE)
            return
        }
        mChoosePhotoContract.launch(9)
    }

    override fun backPressed() {
        // Either typed text or more than two adapter items counts as unsent content.
        if (!mViewModel.publishContent.get().isNullOrBlank() || mViewModel.photoAdapter.data.size > 2) {
            showContentTipDialog()
            return
        }
        finish()
    }

    private fun showContentTipDialog() {
        CommonTipDialog()
            .title(getString(R.string.tips))
            .content(getString(R.string.remind_dynamic_publish_1))
            .positive(text = getString(R.string.confirm)) {
                // Content is cleared before dispatching back so the unsent check above passes and
                // the screen closes.
                mViewModel.photoAdapter.data.clear()
                mViewModel.publishContent.set("")
                onBackPressedDispatcher.onBackPressed()
            }
            .negative(getString(R.string.cancel))
            .show(supportFragmentManager, "deleteMoment")
    }

    override fun onStop() {
        super.onStop()
        // Photos are cleared only when the screen is finishing, not when it is merely stopped.
        if (isFinishing) mViewModel.photoAdapter.data.clear()
    }
}

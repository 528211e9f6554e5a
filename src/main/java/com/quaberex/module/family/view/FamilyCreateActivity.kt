/*
 * Drives a screen that either creates a family or edits an existing one, depending on whether the
 * "familyId" extra is blank. initViews binds FamilyCreateViewmodel, caps the name and notice
 * fields, loads the price and, when editing, the existing family info. Tapping the avatar requests
 * media permissions, then runs a photo picker followed by a crop step, and stores the cropped path
 * as the family cover. Touching outside the focused text field hides the keyboard and re-runs the
 * view model's input check. When mCreateResultLive emits, the activity sets its result and
 * finishes.
 */
package com.quaberex.module.family.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.coder.zzq.smartshow.toast.SmartToast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.quaberex.module.family.R
import com.quaberex.module.family.databinding.ActivityCreateFamilyBinding
import com.quaberex.module.family.viewmodel.FamilyCreateViewmodel
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.sources.contracts.PhotoCropContract
import com.quaberex.support.sources.contracts.PickSinglePhotoContract
import com.quaberex.support.sources.utils.exts.hideKeyboard
import com.quaberex.support.sources.utils.exts.stringExtra
import java.io.File
import java.util.Locale

class FamilyCreateActivity : BaseActivity2<ActivityCreateFamilyBinding>() {

    private val mViewModel by viewModels<FamilyCreateViewmodel>()

    /**
     * Character cap for the family name, used both to trim input and in the counter text.
     */
    private val maxLengthByName = 20

    /**
     * Character cap for the notice field, applied the same way as the name cap.
     */
    private val maxLengthByNotice = 500

    override fun getContentLayoutResId() = R.layout.activity_create_family

    override fun initViews(savedInstanceState: Bundle?) {
        observerLiveData()
        mBinding.viewModel = mViewModel
        val mFamilyId = stringExtra("familyId")
        // A blank id selects create mode; any other value is treated as the id of the family being
        // edited.
        mViewModel.isCreateMode.set(mFamilyId.isBlank())
        mViewModel.mFamilyId = mFamilyId
        mViewModel.getPrice()
        with(mBinding) {
            edCreateFamilyName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Input over the cap is trimmed to its first 20 characters, for example after
                    // a 25-character paste. setText fires this watcher again, but the length is
                    // then 20, so the loop stops. The caret is moved to the end of the kept text.
                    if (s.toString().length > maxLengthByName) {
                        s?.delete(maxLengthByName, s.toString().length)
                        mBinding.edCreateFamilyName.setText(s.toString())
                        mBinding.edCreateFamilyName.setSelection(maxLengthByName)
                    }
                    // Counter reads used/limit, for example "20/20" after trimming.
                    tvCreateFamilyNameLength.text =
                        String.format(Locale.CHINA, "%d/%d", s?.length, maxLengthByName)
                }
            })
            edCreateFamilyNotice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().length > maxLengthByNotice) {
                        s?.delete(maxLengthByNotice, s.toString().length)
                        mBinding.edCreateFamilyNotice.setText(s.toString())
                        mBinding.edCreateFamilyNotice.setSelection(maxLengthByNotice)
                    }
                    tvCreateFamilyNoticeLength.text =
                        String.format(Locale.CHINA, "%d/%d", s?.length, maxLengthByNotice)
                }
            })
            idAvatar.setOnClickListener {
                XXPermissions.with(this@FamilyCreateActivity).permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                    .request(object : OnPermissionCallback {

                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // The picker opens only when every requested permission is granted; a
                            // partial grant does nothing.
                            if (all) {
                                mChoosePhotoContract.launch(9)
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            super.onDenied(permissions, never)
                            // On a permanent denial, the permission settings page for the denied
                            // permissions is opened instead.
                            if (never) {
                                XXPermissions.startPermissionActivity(
                                    this@FamilyCreateActivity,
                                    permissions
                                )
                            }
                        }
                    })
            }
        }
        // Edit mode prefills the form from the existing family, using the same id.
        if (!mViewModel.isCreateMode.get()) {
            mViewModel.getFamilyInfo(mFamilyId)
        }
    }

    private fun observerLiveData() {
        mViewModel.mCreateResultLive.observe(this) {
            // A non-blank value is handed back to the caller as the new family id. A blank value
            // is reported as an update, with a toast.
            if (!it.isBlank()) {
                setResult(RESULT_OK, Intent().putExtra("familyId", it))
            } else {
                setResult(RESULT_OK, Intent().putExtra("TAG", "UPDATE"))
                SmartToast.show(R.string.successful)
            }
            finish()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so each gesture triggers at most one hide and check. The
        // event still goes to super, so the tap itself is delivered.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val decorView = currentFocus
            if (isShouldHideKeyboard(decorView, ev)) {
                hideKeyboard(decorView?.windowToken)
                mViewModel.checkInputCompleted()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. Strict comparisons count the edges as outside: for a field at left 40 with width
     * 200, a touch at x = 240 hides the keyboard.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v == null) return false
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left
                    && event.x < right
                    && event.y > top
                    && event.y < bottom)
        }
        return false
    }

    /**
     * An empty path means nothing was picked. The crop output takes the source file's name inside
     * the app's pictures directory, so cropping the same image twice reuses that file.
     */
    val mChoosePhotoContract = registerForActivityResult(PickSinglePhotoContract()) {
        if (it.isEmpty()) return@registerForActivityResult
        val file = File(it)
        val tempFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), file.name)
        mCropContract.launch(Uri.fromFile(file) to Uri.fromFile(tempFile))
    }
    /**
     * A null result is ignored. Otherwise the URI's encoded path, or an empty string if it has
     * none, becomes the cover, and completeness is checked again.
     */
    private val mCropContract = registerForActivityResult(PhotoCropContract()) {
        if (it != null) {
            mViewModel.familyCover.set(it.encodedPath ?: "")
            mViewModel.checkInputCompleted()
        }
    }
}

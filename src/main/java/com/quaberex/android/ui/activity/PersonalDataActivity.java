/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, birthday, country code
 * and signature. initData fills the rows from the cached UserModel and the UserInfoApi.Bean passed
 * to start, and onClick opens a picker or dialog for each row. Gender, birthday, country and
 * signature each post their own UserInfoUpdateApi request and update the row only when the server
 * returns true. Avatar and nickname share one path: pick an image, crop it with UCrop, upload it
 * through a COS TransferManager, then requestModifyUserInfo sends avatar and nickname together and
 * mirrors them into UserModelManager and the IM profile.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.XXPermissions;
import com.hjq.widget.layout.SettingBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.yalantis.ucrop.UCrop;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.api.UserInfoUpdateApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.CosServiceFactory;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.other.AppConfig;
import com.quaberex.android.other.PermissionCallback;
import com.quaberex.android.ui.bean.RegionBean;
import com.quaberex.android.ui.dialog.DateDialog;
import com.quaberex.android.ui.dialog.InputDialog;
import com.quaberex.android.ui.dialog.MenuDialog;
import com.quaberex.android.ui.dialog.RegionDialog;
import com.quaberex.android.ui.event.UserUpdateEvent;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.utils.UCropFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 *    desc   : 个人资料
 */
public final class PersonalDataActivity extends AppActivity {

    /**
     * Opens this screen with the user id and the profile bean as extras; initView reads them back
     * under the same keys "userId" and "userInfoBean". A null context starts nothing.
     */
    public static void start(Context context, String userId, UserInfoApi.Bean bean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PersonalDataActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userInfoBean", bean);
        context.startActivity(intent);
    }

    /**
     * View references bound in initView; each clickable one is compared by identity in onClick to
     * pick its branch.
     */
    private ViewGroup mAvatarLayout;
    private ImageView mAvatarView;
    private SettingBar mIdView;
    private SettingBar mNameView;
    private SettingBar mGenderView;
    private SettingBar mBirthdayView;
    private SettingBar mCountryView;
    private SettingBar mSignatureView;
    /**
     * Signature text kept apart from the row so the input dialog is prefilled with the last value
     * confirmed in it, even if its request was not accepted.
     */
    private String mSignature;
    /**
     * Profile data from the launching intent; may be null, in which case initData leaves the
     * gender, birthday, country and signature rows unset.
     */
    private UserInfoApi.Bean mUserInfoBean;
    private String mUserId;
    /**
     * Path of the first image picked for the avatar.
     */
    private String mCurrentPath;
    /**
     * Set only after requestModifyUserInfo succeeds, so tapping the avatar opens a preview only
     * after an update in this session.
     */
    private Uri mAvatarUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_data_activity;
    }

    @Override
    protected void initView() {
        // The extras must be read here because initData and every update request depend on mUserId
        // and mUserInfoBean.
        mUserInfoBean = getIntent().getParcelableExtra("userInfoBean");
        mUserId = getIntent().getStringExtra("userId");

        mAvatarLayout = findViewById(R.id.fl_person_data_avatar);
        mAvatarView = findViewById(R.id.iv_person_data_avatar);
        mNameView = findViewById(R.id.sb_person_data_name);
        mGenderView = findViewById(R.id.sb_person_gender);
        mBirthdayView = findViewById(R.id.sb_person_birthday);
        mCountryView = findViewById(R.id.sb_person_country);
        mSignatureView = findViewById(R.id.sb_person_signature);

        // All listed views route to the single onClick below.
        setOnClickListener(mAvatarLayout, mAvatarView,
                mGenderView, mNameView, mBirthdayView, mCountryView, mSignatureView);
    }

    @Override
    protected void initData() {
        // Seeds userName and avatarUrl from the cached model, so requestModifyUserInfo can send
        // both fields when only one of them changed.
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        userName = userModel.userName;
        avatarUrl = userModel.userAvatar;
        ImageUtil.showAvatar(getActivity(), userModel.userAvatar, mAvatarView);
        mNameView.setRightText(userModel.userName);

        // Without a bean these four rows keep their layout defaults and mSignature stays null.
        if (mUserInfoBean != null) {
            mGenderView.setRightText(mUserInfoBean.getGender());
            mBirthdayView.setRightText(mUserInfoBean.getBirthday());
            mSignatureView.setRightText(mUserInfoBean.getAnnouncement());
            mCountryView.setRightText(mUserInfoBean.getCountryCode());
            mSignature = mUserInfoBean.getAnnouncement();
        }
    }

    // 使用@SingleClick注解可以过滤连续点击事件 只取第一次点击事件 过滤重复的点击
    @SingleClick
    @Override
    public void onClick(View view) {
        // The picker opens only when every requested media permission is granted; a partial grant
        // does nothing.
        if (view == mAvatarLayout) {
            // 如果没有权限就先申请权限
            XXPermissions.with(getContext())
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // Only the first selected path is used; the cropped result comes
                                // back through onActivityResult.
                                ImageSelectActivity.start(PersonalDataActivity.this, list -> {
                                    mCurrentPath = list.get(0);
                                    cropImageFile(new File(list.get(0)));
                                });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            super.onDenied(permissions, never);
                            // When a permission is permanently denied, the system permission page
                            // is opened, since the in-app prompt can no longer appear.
                            if (never) {
                                XXPermissions.startPermissionActivity(getContext(), permissions);
                            }
                        }
                    });
            return;
        }

        if (view == mAvatarView) {
            // With no uploaded URL yet, a tap on the avatar acts the same as a tap on the avatar
            // frame and starts the picker.
            if (mAvatarUrl != null) {
                ImagePreviewActivity.start(getActivity(), mAvatarUrl.toString());
            } else {
                onClick(mAvatarLayout);
            }
            return;
        }

        if (view == mNameView) {
            new InputDialog.Builder(this)
                .setTitle(getString(R.string.personal_data_name_hint))
                .setContent(mNameView.getRightText())
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        // Rejects empty names and names longer than 30 characters before anything
                        // is sent.
                        if (StringUtils.isEmpty(content)) {
                            ToastUtils.showLong(R.string.room_edit_notice_tips);
                            return;
                        }
                        if (content.length() > 30) {
                            ToastUtils.showLong(R.string.nickname_too_long_tips);
                            return;
                        }
                        // The row and userName change before the server answers, and the request
                        // also carries the current avatarUrl.
                        mNameView.setRightText(content);
                        userName = content;
                        requestModifyUserInfo();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();
            return;
        }

        if (view == mBirthdayView) {
            new DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new DateDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        // Builds yyyy-MM-dd with zero padding, for example year 2001, month 3, day
                        // 7 gives "2001-03-07".
                        String birthday = new StringBuilder().append(year).append("-")
                                .append(month < 10 ? "0" + month : month).append("-")
                                .append(day < 10 ? "0" + day : day).toString();
                        // Sends only the birthday; the row changes and the update events fire only
                        // when the response data is true.
                        EasyHttp.post((LifecycleOwner) getContext())
                                .api(new UserInfoUpdateApi()
                                    .setId(mUserId)
                                    .setBirthday(birthday))
                                .request(new HttpCallback<HttpData<Boolean>>((OnHttpListener) getContext()) {
                                    @Override
                                    public void onSucceed(HttpData<Boolean> data) {
                                        if (data.getData()) {
                                            mBirthdayView.setRightText(birthday);
                                            EventBus.getDefault().post(new UserUpdateEvent());
                                            // Field-only edits post false on "updateuserdata",
                                            // while the avatar and nickname path posts true.
                                            LiveEventBus.get("updateuserdata", Boolean.class).post(false);
                                        }
                                    }
                        });
                    }
                })
                .show();
            return;
        }

        if (view == mGenderView) {
            // Offers exactly two fixed values; the selected string is sent as is.
            new MenuDialog.Builder(getContext())
                    .setList(Arrays.asList("FEMALE", "MALE"))
                    .setListener((dialog, position, object) -> {
                        String gender = (String) object;
                        // Skips the request when the chosen value already matches the row.
                        if (!gender.equals(mGenderView.getRightText())) {
                            EasyHttp.post((LifecycleOwner) getContext())
                                    .api(new UserInfoUpdateApi()
                                            .setId(mUserId)
                                            .setGender(gender))
                                    .request(new HttpCallback<HttpData<Boolean>>((OnHttpListener) getContext()) {
                                        @Override
                                        public void onSucceed(HttpData<Boolean> data) {
                                            if (data.getData()) {
                                                mGenderView.setRightText(gender);
                                                EventBus.getDefault().post(new UserUpdateEvent());
                                                LiveEventBus.get("updateuserdata", Boolean.class).post(false);
                                            }
                                        }
                            });
                        }
                    })
                    .show();
            return;
        }

        if (view == mCountryView) {
            // The country picker is built only when AppConfig.isDebug() is true; otherwise the tap
            // does nothing.
            if (AppConfig.isDebug()) {
                List<RegionBean> data = new ArrayList<>();
                // Pairs codes and flags by index, so getRegionFlags must hold at least as many
                // entries as getRegionKey.
                for (int i = 0; i < FlagsManager.getRegionKey().length; i++) {
                    RegionBean firstRegionBean = new RegionBean();
                    firstRegionBean.countryCode = FlagsManager.getRegionKey()[i];
                    firstRegionBean.countryFlag = FlagsManager.getRegionFlags()[i];
                    data.add(firstRegionBean);
                }
                new RegionDialog.Builder(getContext())
                        .setList(data)
                        .setListener((dialog, position, object) -> {
                            RegionBean mCountry = (RegionBean) object;
                            EasyHttp.post((LifecycleOwner) getContext())
                                    .api(new UserInfoUpdateApi()
                                            .setId(mUserId)
                                            .setCountryCode(mCountry.countryCode))
                                    .request(new HttpCallback<HttpData<Boolean>>((OnHttpListener) getContext()) {
                                        @Override
                                        public void onSucceed(HttpData<Boolean> data) {
                                            if (data.getData()) {
                                                // The row shows the country code, not a display
                                                // name.
                                                mCountryView.setRightText(mCountry.countryCode);
                                                EventBus.getDefault().post(new UserUpdateEvent());
                                                LiveEventBus.get("updateuserdata", Boolean.class).post(false);
                                            }
                                        }
                                    });
                        }).show();
            }
            return;
        }


        if (view == mSignatureView) {
            new InputDialog.Builder(getContext())
                .setTitle(R.string.title_signature)
                .setContent(mSignature)
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new InputDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        // An empty signature is rejected with a toast and nothing is sent.
                        if (StringUtils.isEmpty(content)) {
                            ToastUtils.showLong(R.string.tips_signature);
                            return;
                        }
                        // mSignature changes before the request, so a failed request still leaves
                        // the new text as the next prefill.
                        mSignature = content;
                        EasyHttp.post((LifecycleOwner) getContext())
                                .api(new UserInfoUpdateApi()
                                    .setId(mUserId)
                                    .setAnnouncement(mSignature))
                                .request(new HttpCallback<HttpData<Boolean>>((OnHttpListener) getContext()) {
                                    @Override
                                    public void onSucceed(HttpData<Boolean> data) {
                                        if (data.getData()) {
                                            mSignatureView.setRightText(mSignature);
                                            EventBus.getDefault().post(new UserUpdateEvent());
                                            LiveEventBus.get("updateuserdata", Boolean.class).post(false);
                                        }
                                    }
                        });
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
            return;
        }
    }

    private void cropImageFile(File file) {
        // Writes the crop into the cache dir under a time-stamped name, 1:1 and at most 720x720;
        // the result is delivered to onActivityResult with UCrop.REQUEST_CROP.
        UCrop.of(Uri.fromFile(file), Uri.fromFile(new File(getCacheDir(), "CropImage" + System.currentTimeMillis() + ".png")))
                .withAspectRatio(1, 1)
                .withMaxResultSize(720, 720)
                .start(getActivity());
    }

    /**
     * Uploads the cropped file to COS and, on success, sends the resulting URL through
     * requestModifyUserInfo; deleteSource removes the local file after a successful upload.
     */
    private void uploadCropImage(String sourcePath, File sourceFile, boolean deleteSource) {
        // A missing file stops here, before the progress dialog is shown.
        if (sourceFile == null || !sourceFile.exists()) {
            Timber.d("QCloudHttp uploadCropImage file not exists");
            ToastUtils.showLong("file not exists");
            return;
        }
        // The dialog is hidden by requestModifyUserInfo after a successful upload, or by onFail.
        showDialog();

        // A new service is created on each call and kept in the field so onDestroy can release it.
        cosXmlService = CosServiceFactory.getCosXmlService(this, "ap-singapore", true);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // At most one upload runs at a time; a task that is still held, either running or paused,
        // blocks a new one.
        if (cosxmlTask == null) {
            File file = new File(sourcePath);
            // The object key is the bare local file name, which is unique because cropImageFile
            // adds a timestamp.
            String cosPath = file.getName();

            Timber.i("QCloudHttp upload start cosPath " + cosPath + " sourcePath " + sourcePath);

            // A null upload id starts a fresh upload rather than resuming an earlier one.
            cosxmlTask = transferManager.upload("YOUR_BUCKET_NAME", cosPath, sourcePath, null);

            cosxmlTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(final TransferState state) {
                    // 任务状态回调，可以根据这个了解当前任务的状态。
                    Timber.d("QCloudHttp upload state is " + state);
                }
            });

            cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(final long complete, final long target) {
                    Timber.d("QCloudHttp upload Progress: " + complete + "/" + target);
                }
            });

            cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    Timber.d("QCloudHttp upload Success");
                    // The TransferManager upload delivers a COSXMLUploadTaskResult, whose
                    // accessUrl is the uploaded object's address.
                    COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    // Clearing the task lets the next crop start a new upload.
                    cosxmlTask = null;
                    Timber.i("上传成功 " + cosxmlUploadTaskResult.accessUrl);
                    // The access URL's domain is replaced before saving, so the stored avatar link
                    // points at that domain.
                    avatarUrl = StringUtil.replaceCDNDomain(cosxmlUploadTaskResult.accessUrl, "https://cos.example");
                    requestModifyUserInfo();
                    // 删除临时文件
                    if (deleteSource) {
                        // Deletes the file at the captured path, the same file that was uploaded.
                        file.delete();
                    }
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                    Log.d("QCloudHttp", "upload Fail");
                    String errorMessage = "";
                    // 暂停的任务保留，以便继续上传
                    if (cosxmlTask.getTaskState() != TransferState.PAUSED) {
                        cosxmlTask = null;
                    }
                    String errorCode = "";
                    // The code and message come from the client exception only; a service
                    // exception is just printed, so the toast can show empty values.
                    if (exception != null) {
                        exception.printStackTrace();
                        errorCode = String.valueOf(exception.errorCode);
                        errorMessage = exception.getMessage();
                    }
                    if (serviceException != null) {
                        serviceException.printStackTrace();
                    }
                    ToastUtils.showLong("Upload Fail code:" + errorCode + " msg:" + errorMessage);
                    hideDialog();
                }
            });
            return;
        }
        Timber.d("QCloudHttp cosxmlTask null");
    }

    /**
     * The COS client from the latest upload; released in onDestroy.
     */
    private CosXmlSimpleService cosXmlService;
    /**
     * Non-null while an upload is running or paused.
     */
    private COSXMLUploadTask cosxmlTask;
    /**
     * Nickname and avatar URL sent together by requestModifyUserInfo; both start from UserModel in
     * initData and are replaced by the name dialog and by a successful upload.
     */
    private String userName;
    private String avatarUrl;

    private void requestModifyUserInfo() {
        // Both fields are required. An empty value skips the request but still hides the progress
        // dialog so the upload flow does not leave it open.
        if (TextUtils.isEmpty(avatarUrl) || TextUtils.isEmpty(userName)) {
            hideDialog();
            return;
        }
        // The same request sets both fields, so a name change also resends the current avatar and
        // a new avatar also resends the current name.
        EasyHttp.post(this)
            .api(new UserInfoUpdateApi()
                .setId(mUserId)
                .setAvatar(avatarUrl)
                .setNickname(userName))
            .request(new HttpCallback<HttpData<Boolean>>(this) {
                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    // Only a true result updates the local cache and notifies listeners; in every
                    // case the dialog is hidden at the end.
                    if (data.getData()) {
                        UserModel userModel = UserModelManager.getInstance().getUserModel();
                        userModel.userAvatar = avatarUrl;
                        userModel.userName = userName;
                        // Writes the new values back so later screens that read UserModelManager
                        // see them.
                        UserModelManager.getInstance().setUserModel(userModel);
                        mAvatarUrl = Uri.parse(avatarUrl);

                        EventBus.getDefault().post(new UserUpdateEvent());
                        LiveEventBus.get("updateuserdata", Boolean.class).post(true);
                        ImageUtil.showAvatar(getActivity(), userModel.userAvatar, mAvatarView);

                        // Runs after the server accepts the change, so the IM profile follows the
                        // stored profile.
                        updateTimUserInfo();
                    }
                    hideDialog();
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    hideDialog();
                }
        });
    }

    /**
     * Copies the nickname and avatar URL into the Tencent IM self profile; the null callback means
     * the result is not checked.
     */
    private void updateTimUserInfo() {
        V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
        userFullInfo.setNickname(userName);
        userFullInfo.setFaceUrl(avatarUrl);
        V2TIMManager.getInstance().setSelfInfo(userFullInfo, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled; other successful results fall through untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    Timber.d("onActivityResult " + resultUri.getPath());
                    // Converts the crop output Uri to a file and uploads it with deleteSource set,
                    // so the cached crop is removed after a successful upload.
                    File file = UCropFileUtil.uriToFile(getContext(), resultUri);
                    uploadCropImage(file.getAbsolutePath(), file, true);
                } else {
                    ToastUtils.showLong(R.string.toast_cannot_retrieve_cropped_image);
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Shows the error UCrop attached to the result, or a fixed message when it attached
            // none.
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                ToastUtils.showLong(cropError.getMessage());
            } else {
                ToastUtils.showLong("unexpected_error");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the COS client if an upload was ever started in this activity.
        if (cosXmlService != null) {
            cosXmlService.release();
        }
    }

}

/*
 * Lets the user view and edit a room's cover image, name, announcement and lock password, and
 * opens the screens for admins, banned users, theme and permissions. initView reads the room id
 * and a Parcelable RoomFullInfoBean from the launching intent, fills the views from it and sets a
 * click listener on each row. Edits go out as EasyHttp POST requests; on a true response the
 * in-memory room data and the views are updated and an event is posted on the default EventBus. A
 * cover change runs as a chain: permission request, image pick, UCrop square crop,
 * onActivityResult, upload, then requestModifyRoomInfo with the uploaded URL. The settings id used
 * by the lock and notice requests comes from roomFullInfo.settings, which a
 * RoomOwnerLocalSettingsEvent for the same room replaces.
 */
package com.quaberex.android.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.XXPermissions;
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
import com.tencent.liteav.basic.UserModelManager;
import com.yalantis.ucrop.UCrop;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.RoomEditApi;
import com.quaberex.android.http.api.RoomRemovePasswordApi;
import com.quaberex.android.http.api.RoomSetPasswordApi;
import com.quaberex.android.http.api.RoomSettingUpdateApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.CosServiceFactory;
import com.quaberex.android.other.PermissionCallback;
import com.quaberex.android.ui.bean.RoomBaseBean;
import com.quaberex.android.ui.bean.RoomFullInfoBean;
import com.quaberex.android.ui.dialog.InputDialog;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.ui.event.RoomInfoUpdateEvent;
import com.quaberex.android.ui.event.RoomNoticeUpdateEvent;
import com.quaberex.android.ui.event.RoomOwnerLocalSettingsEvent;
import com.quaberex.android.ui.event.RoomPasswordUpdateEvent;
import com.quaberex.android.utils.AppUtil;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.utils.UCropFileUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Precondition: the launching intent must carry a non-null "roomInfo" Parcelable, because initView
 * reads its base field at once without a null check.
 */
public final class RoomSettingsActivity extends AppActivity {

    /**
     * Room id from the intent; sent with every request, passed to the child screens and compared
     * against the room id of incoming settings events.
     */
    private String mRoomId;

    /**
     * Same object as roomFullInfo.base, not a copy, so status, name and cover changes made here
     * are also seen through roomFullInfo, for example when it is handed to
     * RoomSettingsPermissionActivity.
     */
    private RoomBaseBean roomInfo;

    /**
     * Its settings field supplies the settings id for the lock and notice requests; while settings
     * is null those requests return without sending anything.
     */
    private RoomFullInfoBean roomFullInfo;

    /**
     * Set in initView by the assignment inside the ownership check; true when the room's ownerId
     * equals the current user's id.
     */
    private boolean mIsRoomOwner;

    /**
     * Row containers used as click targets; only the manager and permission rows have their
     * visibility changed by code.
     */
    private LinearLayout mLayoutNotice;
    private LinearLayout mLayoutRoomName;
    private LinearLayout mLayoutRoomAvatar;
    private ImageView mImageRoomAvatar;
    private LinearLayout mLayoutBannedList;
    private LinearLayout mLayoutLockedState;
    private LinearLayout mLayoutRoomManager;
    private LinearLayout mLayoutRoomPermission;
    private LinearLayout mLayoutTheme;
    private TextView mTvRoomName;
    private TextView mTvRoomId;
    private TextView mTvNotice;
    private TextView mTvLockState;
    // 当前选定裁剪的照片
    private String mCurrentPath;

    /**
     * CDN-rewritten URL of the last uploaded cover; while empty, requestModifyRoomInfo sends
     * roomInfo.coverUrl instead.
     */
    private String mRoomAvatarUrl;

    /**
     * Last name confirmed in the name dialog; while empty, requestModifyRoomInfo sends the name
     * shown in mTvRoomName.
     */
    private String mRoomName;

    /**
     * Last confirmed announcement; requestModifyRoomNotice reads this field, so it must be set
     * before that call.
     */
    private String mRoomNotice;

    /**
     * Created anew for each upload and kept here so onDestroy can release the most recent one.
     */
    private CosXmlSimpleService cosXmlService;
    /**
     * Current upload task; while non-null, uploadCropImage returns without starting another
     * upload. Cleared on success, and on failure unless the task is paused.
     */
    private COSXMLUploadTask cosxmlTask;

    /**
     * Puts the room id and the full info under the keys initView reads; it sets no "lock" extra,
     * so a screen started here reads that flag as false.
     */
    public static void start(Context mContext, String roomId, RoomFullInfoBean roomFullInfo) {
        Intent intent = new Intent(mContext, RoomSettingsActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomInfo", roomFullInfo);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_settings;
    }

    @Override
    protected void initView() {
        mRoomId = getIntent().getStringExtra("roomId");
        roomFullInfo = getIntent().getParcelableExtra("roomInfo");
        // Aliases base rather than copying it, which is why updates to roomInfo also show up in
        // roomFullInfo.
        roomInfo = roomFullInfo.base;

        mLayoutNotice = findViewById(R.id.llRoomNotice);
        mLayoutRoomName = findViewById(R.id.llRoomName);
        mLayoutRoomAvatar = findViewById(R.id.llRoomAvatar);
        mImageRoomAvatar = findViewById(R.id.imgRoomAvatar);
        mLayoutBannedList = findViewById(R.id.llBanUsers);
        mLayoutLockedState = findViewById(R.id.llLockedState);
        mLayoutTheme = findViewById(R.id.llRoomTheme);
        mLayoutRoomManager = findViewById(R.id.llRoomManager);
        mLayoutRoomPermission = findViewById(R.id.llRoomPermission);
        mTvRoomName = findViewById(R.id.tvRoomName);
        mTvRoomId = findViewById(R.id.tvRoomID);
        mTvNotice = findViewById(R.id.tvRoomNotice);
        mTvLockState = findViewById(R.id.tvLockState);

        // A null cover or name leaves the layout's default image or text in place.
        if (roomInfo.coverUrl != null) {
            Glide.with(mImageRoomAvatar.getContext()).load(roomInfo.coverUrl).circleCrop().into(mImageRoomAvatar);
        }

        if(roomInfo.name != null) {
            mTvRoomName.setText(roomInfo.name);
        }

        //update current notice
        if (roomFullInfo.settings != null && !StringUtils.isEmpty(roomFullInfo.settings.announcement)) {
            mTvNotice.setText(roomFullInfo.settings.announcement);
        }

        // Any status other than the LOCKED value, including null, shows the unlocked label
        // (text_8); TextUtils.equals returns false when only one side is null.
        if(TextUtils.equals(roomInfo.status, ConstantsUtil.RoomStatus.LOCKED.getValue())) {
            mTvLockState.setText(getString(R.string.activity_vr_settings_text_7));
        } else {
            mTvLockState.setText(getString(R.string.activity_vr_settings_text_8));
        }

        // The assignment both stores and tests ownership. For non-owners the manager and
        // permission rows keep their layout visibility and the manager row gets no click listener;
        // the permission row's listener below is set for everyone.
        if (mIsRoomOwner = TextUtils.equals(roomInfo.ownerId, UserModelManager.getInstance().getUserModel().userId)) {
            mLayoutRoomManager.setVisibility(View.VISIBLE);
            mLayoutRoomPermission.setVisibility(View.VISIBLE);
            mLayoutRoomManager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RoomAdminListActivity.start(getContext(), mRoomId);
                }
            });
        }

        mLayoutNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is prefilled from the notice text currently on screen, which is only
                // updated after a successful notice request.
                new InputDialog.Builder(getContext())
                        .setTitle(R.string.room_edit_notice)
                        .setContent(mTvNotice.getText().toString())
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new InputDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // Empty input shows a hint toast and sends nothing.
                                if (StringUtils.isEmpty(content)) {
                                    ToastUtils.showLong(R.string.room_edit_notice_tips);
                                    return;
                                }
                                mRoomNotice = content;
                                requestModifyRoomNotice();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();


            }
        });

        mLayoutRoomName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefilled from roomInfo.name, which requestModifyRoomInfo updates after a
                // successful edit.
                new InputDialog.Builder(getContext())
                        .setTitle(R.string.room_edit_name)
                        .setContent(roomInfo.name)
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new InputDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                if (StringUtils.isEmpty(content)) {
                                    ToastUtils.showLong(R.string.room_edit_name_tips);
                                    return;
                                }
                                // Stored first because requestModifyRoomInfo reads mRoomName; it
                                // stays set, so a later cover upload sends this name again.
                                mRoomName = content;
                                requestModifyRoomInfo();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        });

        mLayoutRoomAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four media permissions are requested together; the picker opens only when
                // the callback reports that every one was granted.
                XXPermissions.with(getContext())
                        // 申请多个权限
                        .permission(Manifest.permission.READ_MEDIA_IMAGES)
                        .permission(Manifest.permission.READ_MEDIA_VIDEO)
                        .permission(Manifest.permission.READ_MEDIA_AUDIO)
                        .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                        .request(new PermissionCallback(){
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                if (all) {
                                    // The picker hands back a list of paths and only the first is
                                    // used; cropping then continues through UCrop and comes back
                                    // in onActivityResult.
                                    ImageSelectActivity.start(RoomSettingsActivity.this, list -> {
                                        mCurrentPath = list.get(0);
                                        cropImageFile(new File(list.get(0)));
                                    });
                                }
                            }


                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                // Denial handling is left to the PermissionCallback base
                                // implementation.
                                super.onDenied(permissions, never);
                            }
                        });
            }
        });

        mLayoutBannedList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoomBlockedListActivity.start(RoomSettingsActivity.this, mRoomId);
            }
        });

        mLayoutTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoomThemeActivity.start(RoomSettingsActivity.this, mRoomId);
            }
        });

        mLayoutLockedState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row toggles the lock. A null or empty status, or any value other than
                // LOCKED, opens the password dialog; only a status equal to the LOCKED value opens
                // the unlock confirmation.
                if( !StringUtil.NeitherNullOrEmpty(roomInfo.status) ||
                        !roomInfo.status.equals(ConstantsUtil.RoomStatus.LOCKED.getValue())) {
                    // Unlike the name and notice dialogs, this one has no prefilled content.
                    new InputDialog.Builder(getContext())
                            .setTitle(R.string.room_edit_password)
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(new InputDialog.OnListener() {

                                @Override
                                public void onConfirm(BaseDialog dialog, String content) {
                                    if (StringUtils.isEmpty(content)) {
                                        ToastUtils.showLong(R.string.room_edit_password_tips);
                                        return;
                                    }
                                    // The password is sent only as its MD5 hash.
                                    // requestLockRoomApi reads roomFullInfo.settings.id and
                                    // sends nothing while settings is null.
                                    requestLockRoomApi(mRoomId, content);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                } else {
                    // setCancelable(false) means the dialog closes only through its confirm or
                    // cancel button.
                    new MessageDialog.Builder(getContext())
                            .setMessage(R.string.room_setting_unlockroom)
                            .setConfirm(R.string.common_confirm)
                            .setCancel(R.string.common_cancel)
                            .setCancelable(false)
                            .setListener(new MessageDialog.OnListener() {

                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    requestUnLockRoomApi(mRoomId);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    MessageDialog.OnListener.super.onCancel(dialog);

                                }
                            })
                            .show();
                }

            }
        });

        mLayoutRoomPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes roomFullInfo, whose settings may already have been replaced by a settings
                // event and whose base reflects edits made here.
                RoomSettingsPermissionActivity.start(RoomSettingsActivity.this, mRoomId, roomFullInfo);
            }
        });

        // Opened from the room's More menu for the lock ("lock" extra): its lock dialog at once.
        if (getIntent().getBooleanExtra("lock", false)) {
            // performClick runs the lock listener synchronously, so this must stay after the
            // listener is set on mLayoutLockedState above; moving it earlier would make the click
            // do nothing.
            mLayoutLockedState.performClick();
        }
    }

    /**
     * Intentionally empty: everything this screen shows comes from the intent extras read in
     * initView.
     */
    @Override
    protected void initData() {
    }

    /**
     * Delivered on the main thread. Events for other rooms are ignored; for this room the settings
     * object is replaced, so later lock and notice requests send the new settings id.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onRoomOwnerLocalSettingsEvent(RoomOwnerLocalSettingsEvent event) {
        Timber.e("RoomOwnerLocalSettingsEvent:" + event.toString());
        if (TextUtils.equals(event.getRoomId(), mRoomId)) {
            roomFullInfo.settings = event.getSettings();
        }
    }

    /**
     * Posts RoomRemovePasswordApi; only a true response sets status to NORMAL, switches the label
     * to the unlocked text and posts RoomPasswordUpdateEvent. A false response leaves state and
     * label unchanged, and errors go to HttpCallback's default handling.
     */
    private void requestUnLockRoomApi(String roomId) {
        EasyHttp.post(this)
                .api(new RoomRemovePasswordApi().setRoomId(roomId))
                .request(new HttpCallback<HttpData<Boolean>>(RoomSettingsActivity.this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if(data != null && data.getData()) {
                            ToastUtils.showLong(R.string.tips_success);
                            roomInfo.status = ConstantsUtil.RoomStatus.NORMAL.getValue();
                            mTvLockState.setText(getString(R.string.activity_vr_settings_text_8));
                            EventBus.getDefault().post(new RoomPasswordUpdateEvent(roomInfo.status));
                        }
                    }

                });
    }

    /**
     * Needs the settings id, so it returns silently while roomFullInfo.settings is null; otherwise
     * sends the room id, the hashed password and that id.
     */
    private void requestLockRoomApi(String roomId, String password) {
        if (roomFullInfo.settings == null) {
            return;
        }
        EasyHttp.post(this)
                .api(new RoomSetPasswordApi()
                        .setRoomId(roomId)
                        .setPasswordMd5(AppUtil.MD5(password))
                        .setSettingsId(roomFullInfo.settings.id))
                .request(new HttpCallback<HttpData<Boolean>>(RoomSettingsActivity.this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Boolean.TRUE.equals treats a null payload like false, so only an
                        // explicit true marks the room LOCKED and posts the update event.
                        if(data != null && Boolean.TRUE.equals(data.getData())) {
                            ToastUtils.showLong(R.string.tips_success);
                            roomInfo.status = ConstantsUtil.RoomStatus.LOCKED.getValue();
                            mTvLockState.setText(getString(R.string.activity_vr_settings_text_7));
                            EventBus.getDefault().post(new RoomPasswordUpdateEvent(roomInfo.status));
                        }
                    }

                });
    }

    /**
     * Sends name and cover together, filling whichever part was not changed from current state, so
     * both a name edit and a cover upload go through this one request. Example: after a cover
     * upload with mRoomName still empty, the name sent is mTvRoomName's text and the cover is
     * mRoomAvatarUrl.
     */
    private void requestModifyRoomInfo() {
        String requestRoomName;
        if (StringUtils.isEmpty(mRoomName)) {
            requestRoomName = mTvRoomName.getText().toString();
        } else {
            requestRoomName = mRoomName;
        }

        String requestRoomAvatarUrl;
        if (StringUtils.isEmpty(mRoomAvatarUrl)) {
            requestRoomAvatarUrl = roomInfo.coverUrl;
        } else {
            requestRoomAvatarUrl = mRoomAvatarUrl;
        }

        // Final copies so the anonymous callback can read the values that were actually sent.
        final String mRequestRoomName = requestRoomName;
        final String mRequestRoomAvatar = requestRoomAvatarUrl;


        EasyHttp.post(this)
                .api(new RoomEditApi()
                        .setId(mRoomId)
                        .setName(requestRoomName)
                        .setCoverUrl(requestRoomAvatarUrl))
                .request(new HttpCallback<HttpData<Boolean>>(RoomSettingsActivity.this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && data.getData()) {
                            Timber.e("The RoomCreateApi info: %s", data.getData().toString());

                            // Only non-empty values are written back; the event then carries
                            // roomInfo's name and cover, which are the new ones after this step.
                            if (!StringUtils.isEmpty(mRequestRoomName)) {
                                roomInfo.name = mRequestRoomName;
                                mTvRoomName.setText(mRequestRoomName);
                            }

                            if (!StringUtils.isEmpty(mRequestRoomAvatar)) {
                                roomInfo.coverUrl = mRequestRoomAvatar;
                                Glide.with(mImageRoomAvatar.getContext()).load(mRequestRoomAvatar).circleCrop().into(mImageRoomAvatar);
                            }

                            EventBus.getDefault().post(new RoomInfoUpdateEvent(roomInfo.name, roomInfo.coverUrl));
                        }
                        // hideDialog runs on every successful response, whatever its payload, and
                        // on failure below.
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
     * Falls back to the notice on screen when mRoomNotice is empty. The settings check comes after
     * that and, when settings is null, returns without a request or any feedback.
     */
    private void requestModifyRoomNotice() {
        String requestRoomNotice;
        if (StringUtils.isEmpty(mRoomNotice)) {
            requestRoomNotice = mTvNotice.getText().toString();
        } else {
            requestRoomNotice = mRoomNotice;
        }

        final String mRequestRoomNotice = requestRoomNotice;

        if (roomFullInfo.settings == null) {
            return;
        }

        EasyHttp.post(this)
                .api(new RoomSettingUpdateApi()
                        .setSettingsId(roomFullInfo.settings.id)
                        .setRoomId(mRoomId)
                        .setAnnouncement(requestRoomNotice))
                .request(new HttpCallback<HttpData<Boolean>>(RoomSettingsActivity.this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // On true the label and the event carry the new text;
                        // roomFullInfo.settings.announcement itself is not updated, and the notice
                        // dialog reads its prefill from mTvNotice instead.
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Timber.e("The RoomSettingUpdateApi info: %s", data.getData().toString());
                            if (!StringUtils.isEmpty(mRequestRoomNotice)) {
                                mTvNotice.setText(mRequestRoomNotice);
                            }
                            EventBus.getDefault().post(new RoomNoticeUpdateEvent(mRequestRoomNotice));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                });
    }

    /**
     * 对图片进行裁剪
     */
    private void cropImageFile(File imgSourceFile) {
        // The output goes to the cache dir under a name built from the current time in
        // milliseconds, so each crop writes a new file instead of overwriting the last one.
        Uri imgUri = Uri.fromFile(imgSourceFile);
        Uri distUri = Uri.fromFile(new File(getCacheDir(), "CropImage" + System.currentTimeMillis() + ".png"));

        // Square 1:1 crop capped at 1080×1080; the result comes back through onActivityResult with
        // UCrop.REQUEST_CROP.
        UCrop.of(imgUri, distUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1080, 1080)
                .start(getActivity());
    }

    /**
     * The path argument serves both as the local file to upload and, through its file name, as the
     * object key; for example ".../cache/CropImage123.png" is uploaded as "CropImage123.png".
     * Returns early when the file is null or missing.
     */
    private void uploadCropImage(String cosPathAndSourcePath, File imgSourceFile, boolean deleteSource) {
        if (imgSourceFile == null || !imgSourceFile.exists()) {
            return;
        }

        cosXmlService = CosServiceFactory.getCosXmlService(this, "ap-singapore", true);

        // Default transfer settings; the manager is local and not kept after this call.
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // Guard against a second upload while one is in flight; when it returns here no listeners
        // are attached and no dialog is shown.
        if (cosxmlTask == null) {
            File sourceFile = new File(cosPathAndSourcePath);
            String cosPath = sourceFile.getName();
            Log.d("QCloudHttp", "upload start cosPath " + cosPath + " sourcePath " + cosPathAndSourcePath);
            cosxmlTask = transferManager.upload("BUCKET_NAME-APPID_PLACEHOLDER", cosPath, cosPathAndSourcePath, null);
        } else {
            return;
        }

        cosxmlTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(final TransferState state) {
                Timber.d("QCloudHttp upload state is " + state);
            }
        });
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(final long complete, final long target) {
                Timber.d("QCloudHttp upload Progress: " + complete + "/" + target);

            }
        });

        // The progress dialog is shown before the result listener is set and is hidden on both
        // success and failure.
        showDialog();

        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                Timber.d("QCloudHttp upload Success");
                final COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                cosxmlTask = null;
                Timber.i("上传成功 " + uploadTaskResult.accessUrl);
                // The returned access URL is passed through StringUtil.replaceCDNDomain and
                // stored; requestModifyRoomInfo reads mRoomAvatarUrl, so it must be set before
                // that call.
                mRoomAvatarUrl = StringUtil.replaceCDNDomain(uploadTaskResult.accessUrl, "https://cdn.example");

                requestModifyRoomInfo();

                // onActivityResult passes true, so the cropped cache file is deleted after a
                // successful upload; after a failure it is kept.
                if (deleteSource) {
                    final File sourceFile = new File(cosPathAndSourcePath);
                    sourceFile.delete();
                }

                hideDialog();
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                Log.d("QCloudHttp", "upload Fail");
                // A paused task stays in the field, which keeps the guard above from starting a
                // new upload; any other failure clears it so the user can try again.
                if (cosxmlTask.getTaskState() != TransferState.PAUSED) {
                    cosxmlTask = null;

                }
                if (exception != null) {
                    exception.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }

                hideDialog();
                // The toast prefers the service exception's message, then the client exception's,
                // then a fixed text.
                ToastUtils.showLong(serviceException != null ? serviceException.getMessage()
                        : exception != null ? exception.getMessage() : "unexpected_error");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only set once an upload has been attempted, so it stays null when the cover was never
        // changed.
        if (cosXmlService != null) {
            cosXmlService.release();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null){
                    Timber.d("onActivityResult " + resultUri.getPath());
                    // The cropped file's absolute path is passed both as the path and the file,
                    // and deleteSource is true so the cache copy is removed once the upload
                    // succeeds.
                    File file = UCropFileUtil.uriToFile(getContext(), resultUri);
                    uploadCropImage(file.getAbsolutePath(), file, true);
                } else {
                    ToastUtils.showLong(R.string.toast_cannot_retrieve_cropped_image);
                }
            }
        } else if (resultCode ==UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            if (cropError!= null) {
                ToastUtils.showLong(cropError.getMessage());
            } else {
                ToastUtils.showLong("unexpected_error");
            }
        }
    }

}

/*
 * Collects a new account's profile: gender, avatar, birthday and country. Then it posts them to
 * the server and opens MainActivity. The avatar path goes from a media-permission request to image
 * picking, a square crop, and a cloud upload whose returned URL goes into mAvatarUrl. The country
 * comes back from RegisterCountryListActivity under request code 10. Both results arrive through
 * onActivityResult. mAvatarUrl is filled by whichever comes first: the stored user model, a
 * finished upload, or a gender-based default chosen at submit time. The stored user model is
 * updated only when the server answers true.
 */
package com.quaberex.android.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseActivity;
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
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.yalantis.ucrop.UCrop;
import com.quaberex.android.R;
import com.quaberex.android.aop.Log;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.attach.MainActivity;
import com.quaberex.android.http.api.UserInfoUpdateApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.CosServiceFactory;
import com.quaberex.android.other.PermissionCallback;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.utils.UCropFileUtil;
import com.quaberex.android.utils.CoffeeConfig;

import java.io.File;
import java.util.List;

import timber.log.Timber;

/**
 * 第一次登陆软件注册界面
 */
public final class RegisterActivity extends AppActivity implements TextView.OnEditorActionListener {

    private ConstraintLayout mCommitView;

    //region 选择性别
    private ImageView ivMaleBgView;
    private ImageView ivFemaleBgView;
    /**
     * Male by default, which matches the backgrounds and placeholder avatar initView applies.
     */
    private String mSelectGender = ConstantsUtil.Gender.MALE.getValue();
    //endregion

    //region 头像上传
    private ImageView mIvUploadAvatar;

    private ImageView ivAvatar;

    /**
     * Empty means no avatar yet; while empty, gender changes swap the placeholder image and submit
     * picks a default URL.
     */
    private String mAvatarUrl = "";

    /**
     * Non-null while an upload is in progress; uploadCropImage starts nothing new until it is
     * cleared again.
     */
    private COSXMLUploadTask cosxmlTask;

    /**
     * Kept so onDestroy can release it; it is created only once an upload is attempted.
     */
    private CosXmlSimpleService cosXmlService;

    /**
     * Path of the picked source image, recorded before cropping.
     */
    private String mCurrentPath;
    //endregion

    //region 生日日期控件
    private DatePicker dpDatePickerView;
    //endregion

    private TextView tvCountryName;
    private ImageView ivCountryFlag;

    private UserModel userModel;

    /**
     * Starts as the stored user name; at submit an empty value falls back to the user's code.
     */
    String nickName = "";

    /**
     * Stays empty until a country is returned; uploadInfo refuses to submit while it is blank.
     */
    private String selectedCountryCode = "";

    @Log
    public static void start(BaseActivity baseActivity) {
        baseActivity.startActivity(new Intent(baseActivity, RegisterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_info;
    }

    @Override
    protected void initView() {
        // Read first because the avatar and name setup below depend on it.
        userModel = UserModelManager.getInstance().getUserModel();
        //头像相关
        mIvUploadAvatar = (ImageView) findViewById(R.id.ivUploadAvatar);
        ivAvatar = findViewById(R.id.ivAvatar);

        //性别选择
        ivMaleBgView = (ImageView) findViewById(R.id.ivMaleBgView);
        ivFemaleBgView = (ImageView) findViewById(R.id.ivFemaleBgView);

        //提交按钮
        mCommitView = (ConstraintLayout) findViewById(R.id.clNextStepView);

        //生日日期控件
        dpDatePickerView = findViewById(R.id.dpDatePickerView);

        tvCountryName = findViewById(R.id.register_country_name_view);
        ivCountryFlag = findViewById(R.id.register_country_flag_view);


        setOnClickListener(mIvUploadAvatar, ivMaleBgView,
                ivFemaleBgView, mCommitView);

        //设置头像
        if (StringUtil.NeitherNullOrEmpty(userModel.userAvatar)) {
            mAvatarUrl = userModel.userAvatar;
            ivAvatar.setVisibility(View.VISIBLE);
            ImageUtil.showAvatar(this, userModel.userAvatar, ivAvatar);
        }

        //设置用户名
        nickName = userModel.userName;
        //默认选择男性
        ivMaleBgView.setBackgroundResource(R.drawable.register_boy_selected);
        if (StringUtil.isNullOrEmpty(mAvatarUrl)) {
            mIvUploadAvatar.setImageResource(R.drawable.arabian_boy_avatar);
        }
        ivFemaleBgView.setBackgroundResource(R.drawable.register_girl_unselected);

        //初始化日期控件
        dpDatePickerView.init(2000, 0, 1, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
            }
        });
        // Request code 10 is how onActivityResult tells the country result apart from the crop
        // result.
        findViewById(R.id.register_country_bar).setOnClickListener(view -> {
            startActivityForResult(new Intent(RegisterActivity.this, RegisterCountryListActivity.class), 10);
        });
    }

    @Override
    protected void initData() {

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == mCommitView) {
            uploadInfo();
        } else if (view == mIvUploadAvatar) {
            // The picker opens only when all four media permissions are granted; partial grants
            // return without doing anything.
            XXPermissions.with(getContext())
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                    .request(new PermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            }
                            ImageSelectActivity.start(RegisterActivity.this, new ImageSelectActivity.OnPhotoSelectListener() {
                                @Override
                                public void onSelected(List<String> data) {
                                    // Only the first selected image is used, and it goes straight
                                    // to cropping.
                                    mCurrentPath = data.get(0);
                                    cropImageFile(new File(data.get(0)));
                                }
                            });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            super.onDenied(permissions, doNotAskAgain);
                        }
                    });
        } else if (view == ivMaleBgView) {
            // Choosing a gender updates both backgrounds and, when no avatar exists yet, the
            // matching placeholder.
            mSelectGender = ConstantsUtil.Gender.MALE.getValue();
            ivMaleBgView.setBackgroundResource(R.drawable.register_boy_selected);
            ivFemaleBgView.setBackgroundResource(R.drawable.register_girl_unselected);
            //判断有没有上传头像
            if (StringUtil.isNullOrEmpty(mAvatarUrl)) {
                mIvUploadAvatar.setImageResource(R.drawable.arabian_boy_avatar);
            }
        } else if (view == ivFemaleBgView) {
            mSelectGender = ConstantsUtil.Gender.FEMALE.getValue();
            ivFemaleBgView.setBackgroundResource(R.drawable.register_girl_selected);
            ivMaleBgView.setBackgroundResource(R.drawable.register_boy_unseleted);
            //判断有没有上传头像
            if (StringUtil.isNullOrEmpty(mAvatarUrl)) {
                mIvUploadAvatar.setImageResource(R.drawable.arabian_girl_avatar);
            }
        }
    }

    /**
     * Crops to a 1:1 square of at most 1080x1080 into a cache file named with the current
     * milliseconds; the result returns through onActivityResult under UCrop.REQUEST_CROP.
     */
    private void cropImageFile(File sourceFile) {
        String sourceFileName = "CropImage" + System.currentTimeMillis() + ".png";
        UCrop uCrop = UCrop.of(Uri.fromFile(sourceFile),
                Uri.fromFile(new File(getCacheDir(), sourceFileName)))
                .withAspectRatio(1, 1)
                .withMaxResultSize(1080, 1080);
        uCrop.start(getActivity());
    }

    private void uploadInfo() {

        // The picker's month is zero-based, hence +1, and parts are not zero-padded: 2000, 0, 1
        // becomes "2000-1-1".
        String birthday = dpDatePickerView.getYear() + "-" + (dpDatePickerView.getMonth() + 1) + "-" + dpDatePickerView.getDayOfMonth();

        // The country check comes before any defaults are applied, so a rejected submit leaves
        // mAvatarUrl and nickName unchanged.
        if (selectedCountryCode.isBlank()) {
            SmartToast.showInCenter("Please select a country");
            return;
        }

        //判断有没有上传头像
        if (StringUtil.isNullOrEmpty(mAvatarUrl)) {
            if (TextUtils.equals(mSelectGender, ConstantsUtil.Gender.MALE.getValue())) {
                mAvatarUrl = "https://cos.app.example/avatar/arabian_boy_avatar.png";
            } else {
                mAvatarUrl = "https://cos.app.example/avatar/arabian_girl_avatar.png";
            }
        }
        //判断有没有填写昵称
        if (StringUtil.isNullOrEmpty(nickName)) {
            nickName = userModel.userCode;
        }
        UserInfoUpdateApi api = new UserInfoUpdateApi()
                .setId(userModel.userId)
                .setNickname(nickName)
                .setBirthday(birthday)
                .setGender(mSelectGender)
                .setAvatar(mAvatarUrl);

        api.setCountryCode(selectedCountryCode);
        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // The local model gets the new avatar and name only when the server
                        // returns true; MainActivity opens after any successful response, and this
                        // screen closes.
                        if ((boolean) data.getData()) {
                           userModel.userAvatar =  mAvatarUrl;
                           userModel.userName = nickName;
                           UserModelManager.getInstance().setUserModel(userModel);
                        }
                        startActivity(new Intent(getContext(), MainActivity.class));
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.white)
                .keyboardEnable(true);
    }

    /**
     * The keyboard's Done action submits the same way as tapping the commit view, but only while
     * that view is enabled.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && mCommitView.isEnabled()) {
            // 模拟点击提交按钮
            onClick(mCommitView);
            return true;
        }
        return false;
    }

    /**
     * 裁剪后回调
     *
     * @param path       裁剪后图片地址
     * @param file       裁剪后图片文件对象
     * @param deleteFile 是否删除处理文件
     */
    private void uploadCropImage(String path, File file, boolean deleteFile) {
        // Nothing happens for a missing file. The service and transfer manager are created on each
        // call, but a new upload starts only when no task is stored.
        if (file != null && file.exists()) {
            cosXmlService = CosServiceFactory.getCosXmlService(this, "ap-singapore", true);
            // 初始化 TransferConfig
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            //初始化 TransferManager
            TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);


            if (cosxmlTask == null) {
                File uploadFile = new File(path);
                String fileName = uploadFile.getName();
                Timber.i("QCloudHttp upload start cosPath " + fileName + " sourcePath " + path);
                // The object key is the file's name, e.g. "CropImage<millis>.png", and the local
                // path is uploaded as is.
                cosxmlTask = transferManager.upload("YOUR_COS_BUCKET", fileName, path, null);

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
                cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                        Timber.d("QCloudHttp upload Success");
                        // Clearing the task here lets the next crop start a new upload.
                        COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                        cosxmlTask = null;
                        Timber.i("上传成功 " + uploadResult.accessUrl);
                        mAvatarUrl = uploadResult.accessUrl;
                        // The view changes are posted to the main handler so they run on the main
                        // thread.
                        CoffeeConfig.mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ivAvatar.setVisibility(View.VISIBLE);
                                ImageUtil.showAvatar(getContext(), mAvatarUrl, ivAvatar);
                            }
                        });
                        // Deletes the cropped cache file only when the caller asked for it;
                        // onActivityResult passes true.
                        if (deleteFile) {
                            //删除裁剪生成的文件
                            uploadFile.delete();
                        }
                    }

                    @Override
                    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                        android.util.Log.d("QCloudHttp", "upload Fail");
                        // A paused task stays stored, which keeps later crops from starting a new
                        // upload; any other failure clears it so the user can retry.
                        if (cosxmlTask.getTaskState() != TransferState.PAUSED) {
                            cosxmlTask = null;
                        }
                        if (clientException != null) {
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            serviceException.printStackTrace();
                        }
                        CoffeeConfig.mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLong("Avatar upload failed, please try again");
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK results are split by request code: the crop goes to upload, code 10 to the
        // country handler. A crop error has its own result code.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    Timber.d("onActivityResult " + resultUri.getPath());
                    //路径处理
                    File file = UCropFileUtil.uriToFile(getContext(), resultUri);
                    // The cropped file is uploaded and then deleted once the upload succeeds.
                    uploadCropImage(file.getAbsolutePath(), file, true);
                } else {
                    ToastUtils.showLong(R.string.toast_cannot_retrieve_cropped_image);
                }
            } else if (requestCode == 10) {
                handleCountrySelect(data, resultCode);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The crop library's error message is shown when present, otherwise a generic text.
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
        // The service exists only if an upload was attempted, hence the null check before
        // releasing it.
        if (cosXmlService != null) {
            cosXmlService.release();
        }
    }

    /**
     * Left empty, so the title bar's left button does nothing on this screen.
     */
    @Override
    public void onLeftClick(@NonNull View view) {
        //不处理返回键
    }

    /**
     * The code is cleared first and set again only for a RESULT_OK reply, so a cancelled reply
     * leaves no country selected.
     */
    private void handleCountrySelect(Intent data, int resultCode) {
        selectedCountryCode = "";
        if (resultCode != RESULT_OK) return;
        String name = data.getStringExtra("name");
        String code = data.getStringExtra("code");
        String flagUrl = data.getStringExtra("flagUrl");
        selectedCountryCode = code;
        tvCountryName.setText(name);
        Glide.with(this).load(flagUrl).into(ivCountryFlag);
    }
}

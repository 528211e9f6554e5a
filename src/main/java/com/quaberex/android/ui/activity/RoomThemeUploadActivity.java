/*
 * Lets a user choose a room theme image, upload it to Tencent COS and then register the uploaded
 * image's URL for the room through the theme API. The room id comes from the launch intent. The
 * wallet coin balance is refreshed on every resume and checked against the configured theme price
 * before an upload starts. Picking an image only records a local path. Tapping submit uploads that
 * file, rewrites the returned access URL onto a CDN domain and only then calls requestUploadTheme.
 * A single COSXMLUploadTask field stops a second upload from starting while one is held.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeImageView;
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
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomPreviewActivity;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.UploadThemeApi;
import com.quaberex.android.http.api.WalletBalanceApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.CosServiceFactory;
import com.quaberex.android.manager.monitor.MonitorManager;
import com.quaberex.android.other.PermissionCallback;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.ScreenUtil;
import com.quaberex.android.utils.StringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public final class RoomThemeUploadActivity extends AppActivity {

    /**
     * Puts the room id under the "roomId" extra, which initData reads back into mRoomId.
     */
    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, RoomThemeUploadActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    private TextView tvThemeSubmit;
    private TextView tvThemeUpload;

    private ShapeImageView ivThemeUpload;
    private String mRoomId;
    /**
     * Stays empty until a COS upload succeeds, so requestUploadTheme refuses to submit before
     * then.
     */
    private String mUploadPicUrl = "";

    /**
     * Set by the image picker callback. An empty value blocks submit and keeps the upload button's
     * default label.
     */
    private String mLocalPicPath = "";

    /**
     * A balance string taken from the wallet API's "COIN" entry. It stays null until that request
     * succeeds, and while it is null the price check is skipped.
     */
    private String mWalletBalance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_upload;
    }

    @Override
    protected void initView() {
        tvThemeSubmit = findViewById(R.id.tv_theme_submit);
        tvThemeUpload = findViewById(R.id.tv_theme_upload);
        ivThemeUpload = findViewById(R.id.iv_theme_upload);
        tvThemeSubmit.setText(ConstantsUtil.customizeThemePrice);
        setOnClickListener(tvThemeSubmit, tvThemeUpload);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Once an image has been picked, the label changes so the button reads as a replacement
        // action when the user comes back from the preview screen.
        if (StringUtil.NeitherNullOrEmpty(mLocalPicPath)) {
            tvThemeUpload.setText("Re-Upload");
        }

        // Runs on every resume, so a balance changed on another screen is current before the next
        // submit.
        requestWalletGold();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_theme_submit) {
            uploadImageAndSubmit();

        } else if (view.getId() == R.id.tv_theme_upload) {
            selectPicUpload();
        }
    }

    private void selectPicUpload() {
        // Only when all four media permissions are granted is the picker opened. A permanent
        // denial sends the user to the system permission settings page instead.
        XXPermissions.with(getContext())
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                .request(new PermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ImageSelectActivity.start(RoomThemeUploadActivity.this, list -> {

                                // Only the first selected path is used. An empty or null selection
                                // leaves the previous path and preview unchanged.
                                if (list != null && list.size() > 0) {
                                    mLocalPicPath = list.get(0);

                                    // The third argument is 10 dp converted to pixels for the
                                    // current screen density.
                                    ImageUtil.showPhotoPreview(ivThemeUpload.getContext(),
                                            new File(list.get(0)), ScreenUtil.dip2px(ivThemeUpload.getContext(), 10.0F), ivThemeUpload);
                                    VoiceRoomPreviewActivity.start(RoomThemeUploadActivity.this, mLocalPicPath);
                                }
                                Timber.d("ImageSelectActivity info: %s", list);
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        super.onDenied(permissions, never);
                        if (never) {
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        }
                    }

                });
    }

    @Override
    protected void initData() {
        mRoomId = getIntent().getStringExtra("roomId");
    }

    /**
     * Registers mUploadPicUrl as the room's theme. It is called only from the COS success
     * callback, after mUploadPicUrl has been set.
     */
    private void requestUploadTheme() {
        if (mRoomId == null) {
            return;
        }

        if (StringUtil.isNullOrEmpty(mUploadPicUrl)) {
            ToastUtils.showLong("Please upload the theme first");
            return;
        }

        PostRequest postRequest = EasyHttp.post(this).api(new UploadThemeApi()
                .setRoomId(mRoomId).setThemeUrl(mUploadPicUrl));
        postRequest.request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A response whose data is anything other than Boolean.TRUE, including null or
                // false, is ignored silently, and the screen stays open.
                if (result == null || !Boolean.TRUE.equals(result.getData())) {
                    return;
                }

                Timber.e("The UploadThemeApi info: %s", result.getData().toString());
                ToastUtils.showLong(RoomThemeUploadActivity.this.getString(R.string.tips_success));
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failure is reported to the monitor with the room id, the exception message and
                // the URL that was sent.
                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("room_id",mRoomId);
                hashMap.put("reason","upload UploadThemeApi fail:" + e.getMessage() + " url:" + mUploadPicUrl);
                MonitorManager.Companion.getInstance().getMonitor().onEvent(getContext(),"upload_theme",hashMap);
            }
        });
    }

    private CosXmlSimpleService cosXmlService;
    /**
     * Non-null while an upload is in flight, or after a failure that left the task PAUSED. While
     * it is non-null, submit only logs a monitor event.
     */
    private COSXMLUploadTask cosxmlTask = null;

    private void uploadImageAndSubmit() {

        if (StringUtil.isNullOrEmpty(mLocalPicPath)) {
            ToastUtils.showLong("Please upload the theme first");
            return;
        }

        try{
            // For example, price "100" and balance "80" give 100 > 80, so the insufficient-balance
            // toast is shown and nothing is uploaded. If either string cannot be parsed, the
            // exception is caught and the upload goes ahead.
            if(StringUtil.NeitherNullOrEmpty(mWalletBalance) && StringUtil.NeitherNullOrEmpty(ConstantsUtil.customizeThemePrice)
            && Double.parseDouble(ConstantsUtil.customizeThemePrice) > Double.parseDouble(mWalletBalance)){
                ToastUtils.showLong(getString(R.string.insufficient_balance));
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // A new COS service is created on each submit. The most recent one is the one released in
        // onDestroy.
        cosXmlService = CosServiceFactory.getCosXmlService(this, "ap-singapore",true);
        TransferConfig config = new TransferConfig.Builder().build();

        TransferManager transferManager = new TransferManager(cosXmlService, config);

        // 上传文件路径
        File file = new File(mLocalPicPath);
        // 文件名称
        String cosPath = System.currentTimeMillis() + "_" + file.getName();

        if (cosxmlTask == null) {
            Timber.i("QCloudHttp upload start " + "cosPath " + cosPath + " sourcePath " + mLocalPicPath);
            cosxmlTask = transferManager.upload("BUCKET_NAME-APPID", cosPath, mLocalPicPath, null);

            // 设置状态回调
            cosxmlTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(final TransferState state) {
                    Timber.d( "QCloudHttp upload state is " + state);
                }
            });

            // 设置进度回调
            cosxmlTask.setCosXmlProgressListener(new com.tencent.cos.xml.listener.CosXmlProgressListener() {
                @Override
                public void onProgress(final long complete, final long target) {
                    Timber.d( "QCloudHttp upload Progress: " + complete + "/" + target);
                }
            });

            showDialog();

            // 设置结果回调
            cosxmlTask.setCosXmlResultListener(new com.tencent.cos.xml.listener.CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // 上传成功，更新加载框
                    Timber.d( "QCloudHttp upload Success");
                    COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult =(COSXMLUploadTask.COSXMLUploadTaskResult)result;
                    cosxmlTask = null;
                    Timber.i("上传成功 " + uploadTaskResult.accessUrl);
                    // The COS access URL is rewritten onto the CDN domain before it is stored.
                    // This rewritten value is what gets registered with the theme API.
                    mUploadPicUrl = StringUtil.replaceCDNDomain(uploadTaskResult.accessUrl,"https://cdn.voiceapp.example");

                    HashMap<String,String> hashMap = new HashMap<>();
                    hashMap.put("room_id",mRoomId);
                    hashMap.put("reason","cos upload success:" + mUploadPicUrl);
                    MonitorManager.Companion.getInstance().getMonitor().onEvent(getContext(),"upload_theme",hashMap);

                    // The theme request is sent before the dialog is hidden. On success that
                    // request finishes the activity.
                    requestUploadTheme();
                    hideDialog();
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                    Log.d("QCloudHttp", "upload Fail");
                    // A paused task is kept, so later taps on submit take the else branch rather
                    // than starting a new upload.
                    if (cosxmlTask.getTaskState() != TransferState.PAUSED) {
                        cosxmlTask = null;
                    }
                    HashMap<String,String> hashMap = new HashMap<>();
                    hashMap.put("room_id",mRoomId);
                    hashMap.put("reason","cos upload onFail");
                    if (exception != null) {
                        exception.printStackTrace();
                        hashMap.put("exception",exception.toString());
                    }
                    if (serviceException != null) {
                        serviceException.printStackTrace();
                        hashMap.put("serviceException",serviceException.toString());
                    }
                    MonitorManager.Companion.getInstance().getMonitor().onEvent(getContext(),"upload_theme",hashMap);

                    hideDialog();
                    // The toast prefers the service exception's message, then the client
                    // exception's message, then a fixed fallback.
                    ToastUtils.showLong(serviceException != null ? serviceException.getMessage()
                            : exception != null ? exception.getMessage() : "unexpected_error");
                }
            });
        } else {
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("room_id",mRoomId);
            hashMap.put("reason","cosxmlTask == null");
            MonitorManager.Companion.getInstance().getMonitor().onEvent(this,"upload_theme",hashMap);
        }
    }

    /**
     * Fetches the wallet list and keeps the balance of the "COIN" entry for the price check in
     * uploadImageAndSubmit.
     */
    private void requestWalletGold() {
        PostRequest postRequest = EasyHttp.post(this).api(new WalletBalanceApi());
        postRequest.request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> result) {
                if (result == null || result.getData() == null){
                    return;
                }
                Timber.e("The WalletBalanceApi info: %s", result.toString());

                if(result.getData() != null && !result.getData().isEmpty()){
                    for (WalletBalanceApi.BalanceBean walletBean : result.getData()){
                        // Every entry is checked, so if several are "COIN" the last one wins. The
                        // comparison is called on walletType, so a null type would throw here.
                        if(walletBean.walletType.equals("COIN")){
                            mWalletBalance = walletBean.balance;
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the service only if a submit created one.
        if(cosXmlService != null){
            cosXmlService.release();
        }
    }
}

/*
 * Shows one user's album as a four-column grid whose last cell is an empty AlbumBean used as the
 * add button. Adding a photo runs through pickPhoto, ImageSelectActivity, a square UCrop crop,
 * onActivityResult, a COS upload in uploadCropImage and then requestUploadAlbum, which reloads the
 * list through requestAlbumList. Deleting goes from an item's delete icon through a confirm dialog
 * to requestDeleteApi, which also reloads the list. After either change succeeds, an
 * UpdateAlbumEvent is posted on EventBus. cosxmlTask is shared state that holds at most one upload
 * at a time, and avatarUrl carries the uploaded address from the upload callback to
 * requestUploadAlbum.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.widget.layout.WrapRecyclerView;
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
import com.yalantis.ucrop.UCrop;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.AlbumDeleteApi;
import com.quaberex.android.http.api.AlbumListApi;
import com.quaberex.android.http.api.AlbumUploadApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.CosServiceFactory;
import com.quaberex.android.other.GridSpaceDecoration;
import com.quaberex.android.other.PermissionCallback;
import com.quaberex.android.ui.adapter.AlbumItemAdapter;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.ui.event.UpdateAlbumEvent;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.utils.UCropFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class AlbumDetailActivity extends AppActivity implements BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener {

    /**
     * Extra key that carries the album owner's user id from start() to initView().
     */
    private static final String INTENT_KEY_IN_USER_ID = "intent_key_in_user_id";

    /**
     * Opens the album screen for userId, which initView reads back and requestAlbumList sends to
     * the server.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        intent.putExtra(INTENT_KEY_IN_USER_ID, userId);
        context.startActivity(intent);
    }

    /**
     * Created on each upload attempt and released in onDestroy.
     */
    private CosXmlSimpleService cosXmlService;
    /**
     * Address of the last uploaded image after its domain is rewritten; requestUploadAlbum sends
     * it and skips the call while it is empty.
     */
    private String avatarUrl;
    /**
     * Non-null while an upload is in flight or paused; uploadCropImage returns early while it is
     * set, and the result callbacks clear it.
     */
    private COSXMLUploadTask cosxmlTask;
    private WrapRecyclerView rvAlbumList;
    private AlbumItemAdapter mAlbumItemAdapter;
    private String mCurrentPath;
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_album;
    }

    @Override
    protected void initView() {
        userId = getIntent().getStringExtra(INTENT_KEY_IN_USER_ID);
        rvAlbumList = findViewById(R.id.rv_album_list);
        rvAlbumList.setLayoutManager(new GridLayoutManager(this, 4));
        rvAlbumList.addItemDecoration(new GridSpaceDecoration((int) getResources().getDimension(R.dimen.dp_4)));
        mAlbumItemAdapter = new AlbumItemAdapter(getContext());
        // Only the delete icon inside a cell is routed to onChildClick; taps elsewhere in a cell
        // go to onItemClick.
        mAlbumItemAdapter.setOnChildClickListener(R.id.iv_delete, this);
        mAlbumItemAdapter.setOnItemClickListener(this);
        rvAlbumList.setAdapter(mAlbumItemAdapter);
    }

    /**
     * Toggles delete mode from the title bar's right button. When only the add cell is present
     * (item count 1 or less), or the delete icons are already showing, it switches them off;
     * otherwise it shows them.
     */
    @Override
    public void onRightClick(View view) {
        if (mAlbumItemAdapter == null || mAlbumItemAdapter.getItemCount() <= 1
                || mAlbumItemAdapter.isShowDelete()) {
            //没有图片或已在编辑模式时退出编辑模式
            mAlbumItemAdapter.setShowDelete(false);
            return;
        }
        mAlbumItemAdapter.setShowDelete(true);
    }

    @Override
    protected void initData() {
        requestAlbumList();
    }

    /**
     * Replaces the adapter contents with the server's records followed by one empty AlbumBean as
     * the add cell. On failure only the add cell is shown, so the grid is never empty. Example:
     * three records give four cells, and the fourth opens the picker.
     */
    private void requestAlbumList() {
        EasyHttp.post(this)
                .api(new AlbumListApi().setUserId(userId))
                .request(new HttpCallback<HttpData<AlbumListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AlbumListApi.Bean> data) {
                        List<AlbumListApi.AlbumBean> albumBeans = new ArrayList<>();
                        if (data != null && data.getData() != null && !data.getData().records.isEmpty()) {
                            albumBeans.addAll(data.getData().records);
                        }
                        albumBeans.add(new AlbumListApi.AlbumBean());
                        mAlbumItemAdapter.clearData();
                        mAlbumItemAdapter.setData(albumBeans);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        List<AlbumListApi.AlbumBean> albumBeans = new ArrayList<>();
                        albumBeans.add(new AlbumListApi.AlbumBean());
                        mAlbumItemAdapter.clearData();
                        mAlbumItemAdapter.setData(albumBeans);
                    }
                });
    }

    @Override
    public void onItemClick(@NonNull RecyclerView recyclerView, @NonNull View itemView, int position) {
        // The last cell is always the add cell, so a tap there opens the picker instead of the
        // preview.
        if (position == mAlbumItemAdapter.getItemCount() - 1) {
            pickPhoto();
            return;
        }
        // Collects the non-empty image addresses for ImagePreviewActivity, which opens at the
        // tapped position.
        List<String> pictureList = new ArrayList<>();
        for (AlbumListApi.AlbumBean item : mAlbumItemAdapter.getData()) {
            if (!TextUtils.isEmpty(item.imgUrl)) {
                pictureList.add(item.imgUrl);
            }
        }
        if (pictureList.isEmpty()) return;
        ImagePreviewActivity.start(getContext(), pictureList, position);
    }

    private void pickPhoto() {
        // The count includes the add cell, so more than 9 cells means 9 photos already: with 8
        // photos (9 cells) one more may be added, and with 9 photos (10 cells) the limit toast
        // appears.
        if (mAlbumItemAdapter != null && mAlbumItemAdapter.getItemCount() > 9) {
            ToastUtils.showLong(getString(R.string.tips_max_photo));
            return;
        }
        // Asks for the media read permissions; the picker opens only when every one of them is
        // granted.
        XXPermissions.with(getContext())
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            ImageSelectActivity.start(AlbumDetailActivity.this, data -> {
                                // Only the first selected path is used, and it is passed on to the
                                // cropper.
                                mCurrentPath = data.get(0);
                                cropImageFile(new File(data.get(0)));
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        super.onDenied(permissions, doNotAskAgain);
                        // A permanent denial opens the app's permission settings page, because the
                        // system prompt can no longer be shown.
                        if (doNotAskAgain) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        }
                    }
                });
    }

    /**
     * Crops to a 1:1 square of at most 1080 by 1080 pixels into a cache file named with the
     * current time in milliseconds; the result comes back in onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    private void cropImageFile(File file) {
        String fileName = "CropImage" + System.currentTimeMillis() + ".png";
        UCrop.of(Uri.fromFile(file), Uri.fromFile(new File(getCacheDir(), fileName)))
                .withAspectRatio(1, 1)
                .withMaxResultSize(1080, 1080)
                .start(getActivity());
    }

    /**
     * Uploads the cropped file through the COS transfer manager, using the file name as the object
     * key, and shows a progress dialog until success or failure hides it. needDeleteLocal removes
     * the local file after a successful upload. A missing file, or an upload already held in
     * cosxmlTask, makes it return without starting a transfer.
     */
    private void uploadCropImage(String sourcePath, File file, boolean needDeleteLocal) {
        if (file == null || !file.exists()) return;
        cosXmlService = CosServiceFactory.getCosXmlService(this, "ap-singapore", true);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        if (cosxmlTask != null) return;
        File localFile = new File(sourcePath);
        String cosPath = localFile.getName(); //格式如 cosPath = "exampleobject.txt";

        Timber.i("QCloudHttp upload start cosPath " + cosPath + " sourcePath " + sourcePath);
        cosxmlTask = transferManager.upload("YOUR_BUCKET_NAME", cosPath, sourcePath, null);

        // The state and progress listeners only log; the outcome is handled by the result listener
        // below.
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
        //显示进度对话框
        showDialog();
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                Timber.d("QCloudHttp upload Success");
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;

                // Clearing the task first lets the next photo start an upload.
                cosxmlTask = null;
                Timber.i("上传成功 " + cOSXMLUploadTaskResult.accessUrl);
                // The returned access address is passed with a fixed domain to
                // StringUtil.replaceCDNDomain, and the result is the address registered with the
                // server.
                avatarUrl = StringUtil.replaceCDNDomain(cOSXMLUploadTaskResult.accessUrl, "https://cos.media.example");
                // The album record is requested before the local file is deleted and the dialog
                // hidden; the list is reloaded only when the server returns true.
                requestUploadAlbum();

                //上传成功后需要删除本地图片
                if (needDeleteLocal) {
                    localFile.delete();
                }
                //隐藏进度条
                hideDialog();
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                               CosXmlServiceException serviceException) {
                Log.d("QCloudHttp", "upload Fail");
                // A paused task stays in cosxmlTask, so later calls to uploadCropImage keep
                // returning early; any other failed state frees the slot.
                if (cosxmlTask.getTaskState() != TransferState.PAUSED) {
                    cosxmlTask = null;
                }
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                //隐藏进度条，上传失败
                hideDialog();
                // The toast shows the service exception's message first, then the client
                // exception's, then a fixed text.
                ToastUtils.showLong(serviceException != null ? serviceException.getMessage()
                        : clientException != null ? clientException.getMessage() : "unexpected_error");
            }
        });

    }

    /**
     * Registers avatarUrl as a new album image; a true reply reloads the grid and posts
     * UpdateAlbumEvent for EventBus subscribers, while false leaves everything unchanged.
     */
    private void requestUploadAlbum() {
        if (TextUtils.isEmpty(avatarUrl)) return;
        EasyHttp.post(this)
                .api(new AlbumUploadApi().setImgUrl(avatarUrl))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (!data.getData()) return;
                        requestAlbumList();
                        EventBus.getDefault().post(new UpdateAlbumEvent());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service is only set once an upload has been attempted, so a screen that never
        // uploaded skips the release.
        if (cosXmlService != null) {
            cosXmlService.release();
        }
    }

    @Override
    public void onChildClick(@NonNull RecyclerView recyclerView, @NonNull View childView, int position) {
        int viewId = childView.getId();
        if (viewId == R.id.iv_delete) {
            AlbumListApi.AlbumBean item = mAlbumItemAdapter.getItem(position);
            showDeleteDialog(item.id);
        }
    }

    /**
     * With setCancelable(false), Back and taps outside do not close the dialog, so the user must
     * choose; only confirm sends the delete.
     */
    private void showDeleteDialog(String id) {
        new MessageDialog.Builder(getContext())
                .setMessage(R.string.dialog_title_delete_album)
                .setConfirm(R.string.common_ok)
                .setCancel(R.string.common_cancel)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        requestDeleteApi(id);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        MessageDialog.OnListener.super.onCancel(dialog);
                    }
                }).show();
    }

    /**
     * An empty or null id sends nothing; on a true reply the grid is reloaded and UpdateAlbumEvent
     * is posted, as after an upload.
     */
    private void requestDeleteApi(String id) {
        if (TextUtils.isEmpty(id)) return;
        EasyHttp.post(this)
                .api(new AlbumDeleteApi()
                        .setId(id))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (!data.getData()) return;
                        requestAlbumList();
                        EventBus.getDefault().post(new UpdateAlbumEvent());
                    }
                });
    }

    /**
     * Handles only the crop result. A successful crop is converted to a File and uploaded with
     * local deletion, a missing output URI shows a toast, and UCrop.RESULT_ERROR shows the crop
     * error or a fixed text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    Timber.d("onActivityResult " + resultUri.getPath());
                    //拿到裁剪后的文件进行上传
                    File imageFile = UCropFileUtil.uriToFile(getContext(), resultUri);
                    uploadCropImage(imageFile.getAbsolutePath(), imageFile, true);
                } else {
                    ToastUtils.showLong(R.string.toast_cannot_retrieve_cropped_image);
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                ToastUtils.showLong(cropError.getMessage());
            } else {
                ToastUtils.showLong("unexpected_error");
            }
        }
    }
}

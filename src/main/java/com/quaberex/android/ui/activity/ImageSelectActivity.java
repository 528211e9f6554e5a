/*
 * Image picker. It lists gallery image paths newest first in a 3-column grid and toggles a
 * selection on each tap. It returns the paths under imageList once the selection reaches maxSelect
 * or the floating button is pressed. start() registers a result callback on the caller's registry
 * and calls the listener only for RESULT_OK with at least one path.
 */
package com.quaberex.android.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseActivity;
import com.hjq.base.BaseAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.databinding.ImageSelectActivityBinding;
import com.quaberex.android.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 选择图片：列出相册图片，选满 maxSelect 张（或点悬浮按钮）后以 imageList 返回路径
 */
public final class ImageSelectActivity extends AppActivity implements BaseAdapter.OnItemClickListener {

    private static final String INTENT_KEY_IN_MAX_SELECT = "maxSelect";
    private static final String INTENT_KEY_OUT_IMAGE_LIST = "imageList";

    /**
     * The intent launched here carries no maxSelect extra, so pickers started through this method
     * use the default of 1.
     */
    public static void start(BaseActivity activity, OnPhotoSelectListener listener) {
        activity.getActivityResultRegistry().register("image_select",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Data is null when the screen is left without a result, for example by
                    // pressing back.
                    ArrayList<String> list = result.getData() == null ? null
                            : result.getData().getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
                    if (result.getResultCode() == RESULT_OK && list != null && !list.isEmpty()) {
                        listener.onSelected(list);
                    }
                }).launch(new Intent(activity, ImageSelectActivity.class));
    }

    private ImageSelectActivityBinding mBinding;
    private final ArrayList<String> mSelected = new ArrayList<>();
    private ImageAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        // 0 means no layout id; the binding supplies the content view in initView.
        return 0;
    }

    @Override
    protected void initView() {
        mBinding = ImageSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mAdapter = new ImageAdapter();
        mAdapter.setOnItemClickListener(this);
        mBinding.rvImageSelectList.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvImageSelectList.setAdapter(mAdapter);
        mBinding.fabImageSelectFloating.setOnClickListener(v -> finishWithSelection());
    }

    @Override
    protected void initData() {
        List<String> images = new ArrayList<>();
        // Reads the file path column, most recently modified first. try-with-resources closes the
        // cursor, and a null cursor leaves the list empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
        }
        mAdapter.setData(images);
        if (images.isEmpty()) {
            mBinding.hlImageSelectHint.showEmpty();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        String path = mAdapter.getItem(position);
        // remove returns true when the path was already chosen, so a tap unselects it; otherwise
        // the path is added. mSelected keeps tap order.
        if (!mSelected.remove(path)) {
            mSelected.add(path);
        }
        // Redraws just this cell so its check box follows mSelected.
        mAdapter.notifyItemChanged(position);
        // With the default of 1 the first tap returns at once. With maxSelect 3 the third chosen
        // image finishes; unselecting never does, because the size only shrinks.
        if (mSelected.size() >= getIntent().getIntExtra(INTENT_KEY_IN_MAX_SELECT, 1)) {
            finishWithSelection();
        }
    }

    private void finishWithSelection() {
        // The floating button does nothing while nothing is chosen.
        if (mSelected.isEmpty()) {
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, mSelected));
        finish();
    }

    public interface OnPhotoSelectListener {
        void onSelected(List<String> data);
    }

    private final class ImageAdapter extends AppAdapter<String> {

        ImageAdapter() {
            super(ImageSelectActivity.this);
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends AppAdapter<?>.ViewHolder {

            /**
             * Field initialisers run after the super constructor has inflated image_select_item,
             * so these lookups find their views.
             */
            private final ImageView mImageView = findViewById(R.id.iv_image_select_image);
            private final CheckBox mCheckView = findViewById(R.id.iv_image_select_check);

            ViewHolder() {
                super(R.layout.image_select_item);
            }

            @Override
            public void onBindView(int position) {
                ImageUtil.showImageNormal(getContext(), getItem(position), mImageView);
                // Reads mSelected on every bind, so scrolled or rebound cells show the current
                // selection.
                mCheckView.setChecked(mSelected.contains(getItem(position)));
            }
        }
    }
}

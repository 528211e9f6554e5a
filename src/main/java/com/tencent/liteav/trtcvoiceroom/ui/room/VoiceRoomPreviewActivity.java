/*
 * Shows a room background image from a local file path full screen. start passes the path in the
 * "backgroundImage" extra. initView finds the image and close views, initData loads the file into
 * the image view, and a tap on the close view finishes the activity.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.utils.ImageUtil;

import java.io.File;

public class VoiceRoomPreviewActivity extends AppActivity {

    private String mBackgroundImage;
    private ImageView ivBg;
    private View tvClosePreview;

    public static void start(Context context, String imagePath) {
        Intent intent = new Intent(context, VoiceRoomPreviewActivity.class);
        intent.putExtra("backgroundImage", imagePath);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Keeps the display awake for as long as the preview is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ivBg = findViewById(R.id.root_bg);

        // Routes clicks on the close view to this activity's onClick, which matches them by view
        // id.
        setOnClickListener(tvClosePreview = findViewById(R.id.tv_close_preview));
    }

    @Override
    protected void initData() {

        mBackgroundImage = getIntent().getStringExtra("backgroundImage");
        // A null or empty path skips loading, so the image view keeps whatever its layout gives
        // it.
        if (!TextUtils.isEmpty(mBackgroundImage)) {
            ImageUtil.showPhotoPreviewCenter(ivBg.getContext(), new File(mBackgroundImage), ivBg);
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_close_preview) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voiceroom_preview;
    }
}

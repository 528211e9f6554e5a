/*
 * A help bottom sheet shown at a fixed height taken from the dp_600 dimension, which resists being
 * dragged down. Its layout is inflated in onCreate, then the close icon is wired up, and then the
 * sheet container is resized and locked open.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.base.action.ActivityAction;
import com.quaberex.android.R;

public class RocketCenterHelpDialog extends BottomSheetDialog implements ActivityAction {
    private Context mContext;

    /**
     * No content is set here; the layout exists only after onCreate, so initView must not run
     * earlier.
     */
    public RocketCenterHelpDialog(Context context) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        this.mContext = context;
    }

    private void initView() {
        findViewById(R.id.iv_close_dialog).setOnClickListener(v -> dismiss());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rocket_center_help);

        // Must follow setContentView, because findViewById needs the inflated layout to find the
        // close icon.
        initView();

        try {
            // design_bottom_sheet is the container that BottomSheetDialog wraps the content in.
            // Its height and the peek height are both set to the same value, so the sheet opens
            // fully at that height.
            FrameLayout bottomSheet = getWindow().findViewById(com.hjq.base.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                int dialogHeight = mContext.getResources().getDimensionPixelSize(com.hjq.base.R.dimen.dp_600);
                bottomSheet.getLayoutParams().height = dialogHeight;
                behavior.setPeekHeight(dialogHeight, true);
                // On API 30 and above dragging is switched off. On older versions, a callback
                // snaps the sheet back to expanded whenever a drag begins.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    behavior.setDraggable(false);
                } else {
                    // Keep the sheet expanded instead of letting it be dragged down
                    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(View bottomSheet, int newState) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }

                        @Override
                        public void onSlide(View bottomSheet, float slideOffset) {

                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any failure in the sizing block is only printed, and the dialog stays at the default
            // bottom sheet size.
            e.printStackTrace();
        }

    }

}

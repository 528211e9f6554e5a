package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quaberex.android.R;
import com.quaberex.android.databinding.DialogRedpacketHelpBinding;

/**
 * The red packet rules sheet, opened from the help icon of RedpacketCenterDialog and as the
 * modules' red envelope rule dialog.
 */
public class RedpacketHelpDialog extends BottomSheetDialog {

    public RedpacketHelpDialog(Context context) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogRedpacketHelpBinding.inflate(getLayoutInflater()).getRoot());
    }
}

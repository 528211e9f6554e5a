/*
 * Shows a bottom sheet with three switches for gift effects, enter effects and gift messages. Each
 * switch starts from a boolean stored in the default MMKV instance, which is true when the key is
 * absent, and writes its new state back at once whenever it is toggled.
 */
package com.quaberex.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hjq.base.action.HandlerAction;
import com.hjq.widget.view.SwitchButton;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;

/**
 * 直播间特效切换开关
 */
public class RoomEffectSwitchDialog extends BottomSheetDialogFragment implements HandlerAction, SwitchButton.OnCheckedChangeListener {

    private Context mContext;

    private SwitchButton sbGiftEffect;
    private SwitchButton sbEnterEffect;
    private SwitchButton sbGiftMsg;

    private View view;

    private String mRoomId;

    /**
     * The no-arg constructor lets the fragment be recreated. When it is used, mContext and mRoomId
     * stay null.
     */
    public RoomEffectSwitchDialog() {
    }//必须要有
    public RoomEffectSwitchDialog(Context context, String roomId) {
        mContext = context;
        mRoomId = roomId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle is called in onCreate so that the theme is set before onCreateDialog builds the
        // sheet.
        super.onCreate(savedInstanceState);
        //样式及主题、修改底部窗口背景
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载底部弹窗布局
        view = inflater.inflate(R.layout.dialog_room_effect_switch, container, false);
        // initView reads the view field, so it has to run after the inflate above.
        initView(mContext);
        return view;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // 禁止拖动底部弹窗
        dialog.getBehavior().setDraggable(false);
        return dialog;
    }

    private void initView(Context context) {
        mContext = context;

        sbGiftEffect = (SwitchButton) view.findViewById(R.id.sb_gift_effect);
        sbEnterEffect = (SwitchButton) view.findViewById(R.id.sb_enter_effect);
        sbGiftMsg = (SwitchButton) view.findViewById(R.id.sb_gift_message);

        // Each switch is set before its listener is attached, so the initial state does not write
        // anything back to storage.
        sbGiftEffect.setChecked(MMKV.defaultMMKV().decodeBool("switch_gift_effect", true));
        sbEnterEffect.setChecked(MMKV.defaultMMKV().decodeBool("switch_ride_effect", true));
        sbGiftMsg.setChecked(MMKV.defaultMMKV().decodeBool("switch_gift_message", true));

        sbGiftEffect.setOnCheckedChangeListener(this);
        sbEnterEffect.setOnCheckedChangeListener(this);
        sbGiftMsg.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean checked) {
        // The switch is matched by view id, and any other id is ignored without writing.
        if (view.getId() == R.id.sb_gift_effect) {
            MMKV.defaultMMKV().encode("switch_gift_effect", checked);
        } else if (view.getId() == R.id.sb_enter_effect) {
            MMKV.defaultMMKV().encode("switch_ride_effect", checked);
        } else if (view.getId() == R.id.sb_gift_message) {
            MMKV.defaultMMKV().encode("switch_gift_message", checked);
        }
    }
}

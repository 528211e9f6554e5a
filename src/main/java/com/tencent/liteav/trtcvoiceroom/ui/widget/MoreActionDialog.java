/*
 * Shows a bottom-sheet menu of room actions whose entries depend on the viewer's role, and turns
 * each tap on an entry into one call on a single listener. The constructor stores the role flags
 * and then builds the entries, so they are fixed for the life of the dialog. A tap looks up the
 * row's MenuTag, calls the matching listener method if a listener is set, and closes the dialog;
 * the karaoke entry instead stays open. Both the karaoke icon and the karaoke toggle read the same
 * stored switch from MMKV's default instance.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.base.BaseAdapter;
import com.hjq.base.action.ActivityAction;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.ui.adapter.RoomMoreActionAdapter;
import com.quaberex.android.ui.bean.RoomMoreActionBean;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.support.base.entity.AppManagerEquity;
import com.quaberex.support.base.utils.AppManagerUtils;
import com.quaberex.android.utils.CoffeeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多操作对话框
 */
public class MoreActionDialog extends BottomSheetDialog implements ActivityAction, BaseAdapter.OnChildClickListener {

    private RecyclerView mRecyclerView;
    private RoomMoreActionAdapter mAdapter;
    /**
     * Null until setOnMoreActionListener is called; every case in onChildClick checks it, so
     * without a listener most taps only close the dialog and the karaoke tap does nothing.
     */
    private MoreActionListener mListener;

    private boolean mIsRoomOwner;
    private boolean mIsRoomManager;
    private String roomAreaCode;

    /**
     * Can be called at any time after construction, because the listener is read only when a row
     * is tapped, not when the menu is built.
     */
    public void setOnMoreActionListener(MoreActionListener listener) {
        mListener = listener;
    }

    /**
     * isOwner selects the full menu; isRoomManager adds music and mic detection to the basic menu.
     * Both are read once, during initView, so a later role change does not rebuild the entries.
     */
    public MoreActionDialog(Context context, boolean isOwner, boolean isRoomManager, String roomAreaCode) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        setContentView(R.layout.dialog_more_action);
        mIsRoomOwner = isOwner;
        mIsRoomManager = isRoomManager;
        this.roomAreaCode = roomAreaCode;
        // Must come after the flag assignments above, because addActionEntry reads them straight
        // away.
        initView();
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_action_list);
        mAdapter = new RoomMoreActionAdapter(getActivity());
        // Only taps on a row's R.id.iv_cover child are routed to onChildClick.
        mAdapter.setOnChildClickListener(R.id.iv_cover, this);
        mRecyclerView.setAdapter(mAdapter);
        addActionEntry();
    }

    /**
     * Each menu row carries one of these; onChildClick switches on it, so a new entry needs an add
     * in addActionEntry and a case there.
     */
    public enum MenuTag {
        EFFECT,//特效
        CLEAR_MSG,//清屏
        MICSIZE,//连麦管理
        LOCK,//房间锁
        MICDETECTION,//麦位检测
        MUSIC,//背景音乐
        THEME,//房间主题
        SETTINGS,//房间设置
        KALAOK,//卡拉OK
        SPEAKER,//扬声器
        MICTHEME,
        SHARE
    }

    /**
     * Builds the menu once, when the dialog is constructed. The order of the adds here is the
     * order the entries are shown in. The owner gets the full management set. Everyone else gets
     * the basic entries plus share, and a room manager music as well.
     */
    private void addActionEntry() {
        List<RoomMoreActionBean> beans = new ArrayList<>();
        if (mIsRoomOwner) {
            beans.add(new RoomMoreActionBean(MenuTag.EFFECT, StringUtil.getResStr(R.string.room_setting_effect), R.drawable.ic_room_more_effect, false));
            beans.add(new RoomMoreActionBean(MenuTag.CLEAR_MSG, StringUtil.getResStr(R.string.room_setting_cleanmsg), R.drawable.ic_room_more_clean, false));
            beans.add(new RoomMoreActionBean(MenuTag.MICSIZE, StringUtil.getResStr(R.string.room_setting_micseat), R.drawable.ic_room_more_seat, false));
            beans.add(new RoomMoreActionBean(MenuTag.LOCK, StringUtil.getResStr(R.string.room_setting_lock), R.drawable.ic_room_more_lock, false));
            beans.add(new RoomMoreActionBean(MenuTag.MICDETECTION, StringUtil.getResStr(R.string.room_setting_mic_anomaly_detection), R.drawable.ic_room_more_mic_anomaly_detection, false));
            beans.add(new RoomMoreActionBean(MenuTag.MUSIC, StringUtil.getResStr(R.string.room_setting_music), R.drawable.ic_room_more_music, false));
            beans.add(new RoomMoreActionBean(MenuTag.THEME, StringUtil.getResStr(R.string.room_setting_theme), R.drawable.ic_room_more_theme, false));
            beans.add(new RoomMoreActionBean(MenuTag.MICTHEME, StringUtil.getResStr(R.string.room_setting_mic_theme), R.drawable.ic_room_more_seat, false));
            // The icon shows the stored karaoke switch at build time: stored true gives the open
            // icon, false or no stored value (default false) the closed one.
            beans.add(new RoomMoreActionBean(MenuTag.KALAOK, StringUtil.getResStr(R.string.karaoke_sound_effect), MMKV.defaultMMKV().decodeBool("switch_rtc_kalaok_effect", false) ? R.drawable.ic_room_more_kalaok_open : R.drawable.ic_room_more_kalaok_close, false));
            beans.add(new RoomMoreActionBean(MenuTag.SPEAKER, StringUtil.getResStr(R.string.speaker_audience), R.drawable.ic_room_more_speaker, false));
            beans.add(new RoomMoreActionBean(MenuTag.SETTINGS, StringUtil.getResStr(R.string.room_setting_settings), R.drawable.ic_room_more_settings, false));
        } else {
            beans.add(new RoomMoreActionBean(MenuTag.EFFECT, StringUtil.getResStr(R.string.room_setting_effect), R.drawable.ic_room_more_effect, false));
            beans.add(new RoomMoreActionBean(MenuTag.CLEAR_MSG, StringUtil.getResStr(R.string.room_setting_cleanmsg), R.drawable.ic_room_more_clean, false));
            beans.add(new RoomMoreActionBean(MenuTag.KALAOK, StringUtil.getResStr(R.string.karaoke_sound_effect), MMKV.defaultMMKV().decodeBool("switch_rtc_kalaok_effect", false) ? R.drawable.ic_room_more_kalaok_open : R.drawable.ic_room_more_kalaok_close, false));
            beans.add(new RoomMoreActionBean(MenuTag.SPEAKER, StringUtil.getResStr(R.string.speaker_audience), R.drawable.ic_room_more_speaker, false));
            beans.add(new RoomMoreActionBean(MenuTag.SHARE, StringUtil.getResStr(com.quaberex.main.R.string.share), R.drawable.rooms_share, false));
            // Non-owners see mic detection if they are room managers or hold the MicPositionCheck
            // equity; for example, a plain listener with that equity gets six entries, one without
            // it gets the five basic ones.
            if (mIsRoomManager || AppManagerUtils.INSTANCE.checkEquity(AppManagerEquity.MicPositionCheck.INSTANCE)) {
                beans.add(new RoomMoreActionBean(MenuTag.MICDETECTION, StringUtil.getResStr(R.string.room_setting_mic_anomaly_detection), R.drawable.ic_room_more_mic_anomaly_detection, false));
            }
            // A room manager gets music too; the room refuses it when the owner has turned admins' music off.
            if (mIsRoomManager) {
                beans.add(new RoomMoreActionBean(MenuTag.MUSIC, StringUtil.getResStr(R.string.room_setting_music), R.drawable.ic_room_more_music, false));
            }

        }
        // The list order is the add order above, and onChildClick relies on it by looking rows up
        // through getItem(position).
        mAdapter.setData(beans);
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View view, int position) {
        // The position comes from the tapped row, so it indexes the same list passed to setData.
        RoomMoreActionBean bean = mAdapter.getItem(position);
        // Every MenuTag value has a case below, so each entry built in addActionEntry is handled.
        switch (bean.tag) {

            case EFFECT: {
                if (mListener != null) {
                    mListener.onEffectClick();
                }
                // Closes whether or not a listener is set; every case except KALAOK ends the same
                // way.
                dismiss();
                break;
            }
            case CLEAR_MSG: {
                if (mListener != null) {
                    mListener.onCleanClick();
                }
                dismiss();
                break;
            }
            case MICSIZE: {
                if (mListener != null) {
                    mListener.onSeatClick();
                }
                dismiss();
                break;
            }
            case MICDETECTION: {
                if (mListener != null) {
                    mListener.onMicDetectionClick();
                }
                dismiss();
                break;
            }
            case LOCK: {
                if (mListener != null) {
                    mListener.onLockClick();
                }
                dismiss();
                break;
            }
            case MUSIC: {
                if (mListener != null) {
                    mListener.onMusicClick();
                }
                dismiss();
                break;
            }
            case THEME: {
                if (mListener != null) {
                    mListener.onThemeClick();
                }
                dismiss();
                break;
            }
            case MICTHEME: {
                if (mListener != null) {
                    mListener.onMicThemeClick();
                }
                dismiss();
                break;
            }
            case SETTINGS: {
                if (mListener != null) {
                    mListener.onSettingsClick();
                }
                dismiss();
                break;
            }
            case KALAOK: {
                if (mListener != null) {
                    // The stored value is read at tap time and inverted, so the listener gets the
                    // requested new state: stored false yields onKalaokClick(true).
                    boolean isOpen = MMKV.defaultMMKV().decodeBool("switch_rtc_kalaok_effect", false);
                    mListener.onKalaokClick(!isOpen);
                    // The dialog stays open here; after 500 ms on the main handler all rows are
                    // rebound, but only if the dialog is still showing, so a dismissed dialog is
                    // left untouched.
                    CoffeeConfig.mMainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (MoreActionDialog.this.isShowing()) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 500);
                }
                break;
            }
            case SPEAKER: {
                if (mListener != null) {
                    mListener.onSpeakerClick();
                }
                dismiss();
                break;
            }
            case SHARE: {
                if (mListener != null) {
                    mListener.onShare();
                }
                dismiss();
                break;
            }
        }
    }

    /**
     * Implementations get one call per tap from onChildClick; only onKalaokClick carries data, the
     * new karaoke state.
     */
    public interface MoreActionListener {
        /**
         * 特效
         */
        void onEffectClick();

        /**
         * 清屏
         */
        void onCleanClick();

        /**
         * 商店
         */
        void onStoreClick();

        /**
         * 连麦管理
         */
        void onSeatClick();

        /**
         * Reached from the MICDETECTION entry, which non-owners see only as managers or with the
         * mic-position equity.
         */
        void onMicDetectionClick();

        /**
         * 房间锁
         */
        void onLockClick();

        /**
         * 音乐
         */
        void onMusicClick();

        /**
         * 房间主题
         */
        void onThemeClick();

        /**
         * 麦位主题
         */
        void onMicThemeClick();

        /**
         * 房间设置
         */
        void onSettingsClick();

        /**
         * 卡拉OK
         */
        void onKalaokClick(boolean isSwitch);

        /**
         * 扬声器
         */
        void onSpeakerClick();

        /**
         * 分享
         */
        void onShare();
    }
}

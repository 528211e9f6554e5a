/*
 * Shows a bottom sheet where the user picks a mic theme and then buys it for a limited time or
 * forever, or applies a theme they already own. onCreate requests the theme list. The adapter
 * created in onCreateView holds that list, and updateMicThemeButton switches between the confirm
 * button and the two purchase rows for whichever item is selected. A purchase reloads the list.
 * Applying a theme sends a room custom message through TRTCVoiceRoom, posts a
 * RoomMicThemeUpdateEvent on EventBus and closes the sheet. Every request casts mContext to
 * LifecycleOwner and OnHttpListener, so the host context must implement both.
 */
package com.quaberex.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.HandlerAction;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.quaberex.android.R;
import com.quaberex.android.http.api.RoomMicThemeApi;
import com.quaberex.android.http.api.RoomMicThemePurchaseApi;
import com.quaberex.android.http.api.RoomMicThemeUserApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.MicThemeItemAdapter;
import com.quaberex.android.ui.event.RoomMicThemeUpdateEvent;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.utils.TimeFormatUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Acts as its own child-click listener for the cover image of each list row, which is how the
 * selection moves.
 */
public class RoomMicThemeDialog extends BottomSheetDialogFragment implements HandlerAction, BaseAdapter.OnChildClickListener {

    private View view;
    private Context mContext;
    private String mRoomId;
    private RecyclerView rvThemeList;
    private LinearLayout clBuyForever;
    private LinearLayout clBuyTemp;
    private TextView tvConfirm;
    private MicThemeItemAdapter micThemeItemAdapter;
    private TextView tvBuyTemp;
    private TextView tvBuyForever;
    private BaseDialog mWaitDialog;

    /**
     * Stays true until the first successful list load. Only that load preselects the theme whose
     * status flag is set, so reloads after a purchase keep the user's own selection.
     */
    private boolean isInit = true;
    private long lastClickTime = 0; // 上次点击时间
    private static final long CLICK_INTERVAL = 5000; // 点击间隔，毫秒

    // 无参的构造函数
    public RoomMicThemeDialog() {
    }

    /**
     * Stores the room id in the arguments as well as in the field, so onCreate can restore it when
     * the sheet is rebuilt through the no-argument constructor.
     */
    public RoomMicThemeDialog(Context context, String roomId) {
        mContext = context;
        this.mRoomId = roomId;
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the system makes again (rotation, process restore) has only its arguments, and
        // the host activity stands in for the context it was given.
        if (getArguments() != null) {
            mRoomId = getArguments().getString("roomId");
        }
        if (mContext == null) {
            mContext = requireActivity();
        }
        // The list request goes out before the view exists. Its callback fills
        // micThemeItemAdapter, which initView creates in onCreateView.
        getThemeList();
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_room_mic_theme, container, false);
        initView(mContext);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
        // Turns off dragging, so swipes on the theme list do not move or close the sheet.
        dialog.getBehavior().setDraggable(false);
        return dialog;
    }

    private void initView(Context context) {
        mContext = context;
        rvThemeList = view.findViewById(R.id.rv_theme_list);
        clBuyForever = view.findViewById(R.id.cl_buy_forever);
        clBuyTemp = view.findViewById(R.id.cl_buy_temp);
        tvBuyTemp = view.findViewById(R.id.tv_buy_temp);
        tvBuyForever = view.findViewById(R.id.tv_buy_forever);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(view -> {
            long currentTime = System.currentTimeMillis();
            // Example: a tap at 12000 ms after one accepted at 8000 ms gives 4000 < 5000, so it is
            // rejected with a toast. lastClickTime only moves forward when a request is actually
            // sent, so rejected taps do not extend the wait.
            if (currentTime - lastClickTime < CLICK_INTERVAL) {
                ToastUtils.show("Operation too frequent, please try again later");
                return;
            }
            if (micThemeItemAdapter.getSelectedPosition() == -1) return;
            // A theme whose status is true is already in use, so it is not sent again.
            if (micThemeItemAdapter.getItem(micThemeItemAdapter.getSelectedPosition()).status) {
                ToastUtils.show(StringUtil.getResStr(R.string.mic_theme_is_used));
                return;
            }

            lastClickTime = currentTime;
            // Applying sends the theme's type string, while purchases send its id.
            useMicTheme(micThemeItemAdapter.getItem(micThemeItemAdapter.getSelectedPosition()).type);
        });

        micThemeItemAdapter = new MicThemeItemAdapter(mContext);
        micThemeItemAdapter.setOnChildClickListener(R.id.iv_theme_cover, this);
        rvThemeList.setAdapter(micThemeItemAdapter);

        // Both buy rows open the same confirmation and differ only in the duration sent: FOREVER
        // here and TEMPORARY below. The selection is read when OK is pressed, not when the row is
        // tapped.
        tvBuyForever.setOnClickListener(view -> {
            new MessageDialog.Builder(mContext)
                    .setMessage(StringUtil.getResStr(R.string.mic_theme_buy))
                    // 确定按钮文本
                    .setConfirm(R.string.common_ok)
                    .setCancel(R.string.common_cancel)
                    .setCancelable(true)
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Nothing is bought if no item is selected by the time OK is pressed.
                            if (micThemeItemAdapter.getSelectedPosition() == -1) return;
                            buyMicTheme(micThemeItemAdapter.getItem(micThemeItemAdapter.getSelectedPosition()).id, "FOREVER");
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            MessageDialog.OnListener.super.onCancel(dialog);
                        }
                    })
                    .show();
        });
        tvBuyTemp.setOnClickListener(view -> {
            new MessageDialog.Builder(mContext)
                    .setMessage(StringUtil.getResStr(R.string.mic_theme_buy))
                    // 确定按钮文本
                    .setConfirm(R.string.common_ok)
                    .setCancel(R.string.common_cancel)
                    .setCancelable(true)
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            if (micThemeItemAdapter.getSelectedPosition() == -1) return;
                            buyMicTheme(micThemeItemAdapter.getItem(micThemeItemAdapter.getSelectedPosition()).id, "TEMPORARY");
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            MessageDialog.OnListener.super.onCancel(dialog);
                        }
                    })
                    .show();
        });
    }

    /**
     * On success, replaces the adapter's contents with the server list. A null body or null data
     * leaves the list and buttons as they were, and failures get only the default HttpCallback
     * handling.
     */
    private void getThemeList() {
        EasyHttp.post((LifecycleOwner)mContext)
                .api(new RoomMicThemeApi())
                .request(new HttpCallback<HttpData<List<RoomMicThemeApi.Bean>>>((OnHttpListener)mContext) {
                    @Override
                    public void onSucceed(HttpData<List<RoomMicThemeApi.Bean>> data) {
                        if (data != null && data.getData() != null) {
                            List<RoomMicThemeApi.Bean> themes = data.getData();
                            micThemeItemAdapter.clearData();
                            micThemeItemAdapter.addData(themes);
                            micThemeItemAdapter.notifyDataSetChanged();
                            if (isInit) {
                                // Picks the first theme with status true. If none has it, the
                                // selection is left unchanged.
                                for (int i = 0; i < themes.size(); i++) {
                                    if (themes.get(i).status) {
                                        micThemeItemAdapter.setSelectedPosition(i);
                                        break;
                                    }
                                }
                                isInit = false; // 第一次初始化后，设置为 false
                            }
                            // Runs after the selection is settled, so the buttons match the
                            // selected item.
                            updateMicThemeButton();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Shows a wait dialog and posts the purchase for the theme id and duration. On a true result
     * it reloads the list so the item's bought state and buttons refresh, and the selection is
     * kept because isInit is already false.
     */
    private void buyMicTheme(String id, String durationType) {
        mWaitDialog = new WaitDialog.Builder(getContext())
                .setCancelable(true)
                .create();
        mWaitDialog.show();
        EasyHttp.post((LifecycleOwner)mContext)
                .api(new RoomMicThemePurchaseApi()
                        .setDurationType(durationType)
                        .setId(id))
                .request(new HttpCallback<HttpData<Boolean>>((OnHttpListener)mContext) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        mWaitDialog.dismiss();
                        // The server message is shown whether or not the purchase went through.
                        ToastUtils.show(data.getMessage());
                        if (data != null && data.getData()) {
                            Timber.e("The RoomMicThemePurchaseApi info: %s", data.toString());
                            getThemeList();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mWaitDialog.dismiss();
                    }
                });
    }

    /**
     * Applies an owned theme by type. On a true result it tells the room through a custom message,
     * tells local listeners through EventBus, then closes the sheet. A false result leaves the
     * sheet open, showing only the server message.
     */
    private void useMicTheme(String type) {
        mWaitDialog = new WaitDialog.Builder(getContext())
                .setCancelable(true)
                .create();
        mWaitDialog.show();

        EasyHttp.post((LifecycleOwner)mContext)
                .api(new RoomMicThemeUserApi()
                        .setType(type))
                .request(new HttpCallback<HttpData<Boolean>>((OnHttpListener)mContext) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        mWaitDialog.dismiss();
                        ToastUtils.show(data.getMessage());
                        if (data.getData()) {
                            Timber.e("The RoomMicThemeUserApi info: %s", data.toString());
                            // The send result is only logged; the local event and the dismiss do
                            // not wait for it.
                            TRTCVoiceRoom.sharedInstance(getContext()).sendRoomCustomMsg("roomMicTHemeChangeMsg", "", new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    Timber.i("消息" + " code = " + code + " msg = " + msg);
                                }
                            });
                            RoomMicThemeUpdateEvent updateEvent = new RoomMicThemeUpdateEvent();
                            updateEvent.roomId = mRoomId;
                            updateEvent.themeType = type;
                            // The event carries the room id restored in onCreate and the type just
                            // applied.
                            EventBus.getDefault().post(updateEvent);
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mWaitDialog.dismiss();
                    }
                });
    }

    // 实现 OnChildClickListener 接口中的 onChildClick 方法
    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // 根据 childView 的 ID 来判断具体点击的是哪个子视图
        if (childView.getId() == R.id.iv_theme_cover) {
            // Tapping a cover only moves the selection; nothing is bought or applied until a
            // button is pressed.
            micThemeItemAdapter.setSelectedPosition(position);
            updateMicThemeButton();
        }
    }

    /**
     * With no selection or type NORMAL, only the confirm button shows. An unbought theme shows
     * both price rows without confirm. A bought theme shows confirm plus the forever row, unless
     * its expiry is more than 15 days away.
     */
    private void updateMicThemeButton() {
        if (micThemeItemAdapter == null || micThemeItemAdapter.getSelectedPosition() == -1) {
            clBuyTemp.setVisibility(View.GONE);
            clBuyForever.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.VISIBLE);
        } else {
            RoomMicThemeApi.Bean currentTheme = micThemeItemAdapter.getItem(micThemeItemAdapter.getSelectedPosition());
            if (TextUtils.equals("NORMAL", currentTheme.type)) {
                clBuyTemp.setVisibility(View.GONE);
                clBuyForever.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.VISIBLE);
                return;
            }
            // Prices are filled only for non-NORMAL themes, from tempAmount and foreverAmount.
            tvBuyTemp.setText(StringUtil.getResStr(R.string.mic_theme_price_temp, currentTheme.tempAmount));
            tvBuyForever.setText(StringUtil.getResStr(R.string.mic_theme_price_forever, currentTheme.foreverAmount));
            if (currentTheme.buyStatus) {
                tvConfirm.setVisibility(View.VISIBLE);
                clBuyTemp.setVisibility(View.GONE);
                // expireTime is a numeric string parsed as a long. Example: an expiry 20 days out
                // gives 20 > 15 and hides the forever offer, while 10 days or an empty expireTime
                // leaves it shown.
                if (StringUtil.NeitherNullOrEmpty(currentTheme.expireTime) && TimeFormatUtil.daysFromNow(Long.parseLong(currentTheme.expireTime)) > 15) {
                    clBuyForever.setVisibility(View.GONE);
                } else {
                    clBuyForever.setVisibility(View.VISIBLE);
                }
            } else {
                tvConfirm.setVisibility(View.GONE);
                clBuyTemp.setVisibility(View.VISIBLE);
                clBuyForever.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any wait dialog still open when the view is torn down, so it does not outlive the
        // sheet.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }
}

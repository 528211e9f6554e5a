/*
 * Shows a bottom-sheet emoji panel with a horizontal row of emoji-pack tabs above a six-column
 * grid of that pack's emojis. The tabs are first filled from CacheDataManager and, when
 * ConstantsUtil.ROOM_UPDATE_EMOJI_LIST_ONCE is already true at onCreate, are reloaded from the
 * server, which also updates the cache. Choosing a tab copies its emojis into the list shared with
 * the grid adapter and shows or hides a lock overlay. Tapping an emoji or the overlay runs
 * emojiIsEnable on the selected tab, which either opens a tip or purchase dialog or lets the emoji
 * be sent as a room custom message. A successful send is echoed locally as a PlayVREmojiEvent on
 * EventBus. The context must be a LifecycleOwner and an OnHttpListener, because both HTTP calls
 * cast it to these types.
 */
package com.quaberex.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coder.zzq.smartshow.toast.SmartToast;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.hjq.base.recyclerview.BaseAdapter;
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.quaberex.android.R;
import com.quaberex.android.http.api.RoomEmojiBuyApi;
import com.quaberex.android.http.api.RoomEmojiPanelApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.CacheDataManager;
import com.quaberex.android.ui.adapter.VoiceRoomEmojiAdapter;
import com.quaberex.android.ui.adapter.VoiceRoomEmojiTabAdapter;
import com.quaberex.android.ui.bean.SeatEmojiData;
import com.quaberex.android.ui.bean.SeatEmojiTab;
import com.quaberex.android.ui.event.PlayVREmojiEvent;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ScreenUtil;
import com.quaberex.support.sources.provider.AppProvider;
import com.quaberex.support.sources.provider.ProviderManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * desc   : 表情面板
 */
public class RoomEmojiPanelDialog extends BottomSheetDialog {

    protected View mCloseSeat;

    private RecyclerView mRvEmojiList;
    private RecyclerView mRvEmojiTab;
    private FrameLayout mFlEmojiLock;

    /**
     * Besides inflating and string lookups, this context is cast to FragmentActivity,
     * LifecycleOwner and OnHttpListener by the dialog and HTTP helpers.
     */
    private Context mContext;


    private VoiceRoomEmojiAdapter adapter = null;
    /**
     * This list object is handed to the grid adapter once, so setItemsData must clear and refill
     * it in place rather than assign a new list.
     */
    private List<SeatEmojiData> dataList = new ArrayList<>();
    private VoiceRoomEmojiTabAdapter adapterTab = null;
    /**
     * Replaced by the cached list in initTabRecyclerView and then shared with adapterTab, so
     * getEmojiList changes it in place to keep the adapter's view of it current.
     */
    private List<SeatEmojiTab> dataTabList = new ArrayList<>();
    private String mRoomId = null;
    private int mVipLevel = 0;


    /**
     * The content view has to be set before initView, because initView looks its views up with
     * findViewById.
     */
    public RoomEmojiPanelDialog(Context context, String roomId, int vipLevel) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        mContext = context;
        setContentView(getLayoutInflater().inflate(R.layout.dialog_room_emoji_panel, null));
        this.mRoomId = roomId;
        this.mVipLevel = vipLevel;
        initView(context);
    }

    /**
     * The tab list must be set up before the grid, because initRecyclerView selects the first tab
     * through adapterTab and dataTabList. A tap on the lock overlay calls emojiIsEnable only to
     * show the matching prompt, and its result is ignored.
     */
    private void initView(Context context) {
        mContext = context;
        mRvEmojiTab = findViewById(R.id.rvEmojiTab);
        mRvEmojiList = findViewById(R.id.rvEmoji);
        mFlEmojiLock = findViewById(R.id.fl_emoji_lock);
        initTabRecyclerView();
        initRecyclerView();
        mFlEmojiLock.setOnClickListener(v -> {
            SeatEmojiTab item = adapterTab.getDataList().get(adapterTab.getSelectPos());
            emojiIsEnable(item);
        });
        // 禁止 BottomSheet 侧滑关闭功能
        try {
            // When the sheet container is not found, dragging stays enabled; any exception is only
            // printed, so the panel still opens.
            View v = findViewById(R.id.design_bottom_sheet);
            if (v != null) {
                BottomSheetBehavior.from(v).setDraggable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The server reload happens only when the flag is already true, and getEmojiList sets it
        // true again after a response with data.
        if (ConstantsUtil.ROOM_UPDATE_EMOJI_LIST_ONCE) getEmojiList();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initTabRecyclerView() {
        // Tabs start from the cache, so the panel has content at once, before any network reply.
        dataTabList = CacheDataManager.getEmojiList();
        adapterTab = new VoiceRoomEmojiTabAdapter(mContext, dataTabList);
        adapterTab.setItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int recyclerViewId, int position, View view) {
                // This check rejects out-of-range positions, for example a stale click after
                // getEmojiList has shrunk the list.
                if (dataTabList != null && dataTabList.size() > 0 && dataTabList.size() > position && position >= 0) {
                    adapterTab.setSelectPos(position);
                    setItemsData(dataTabList.get(position), dataTabList.get(position).getEmojis());
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mRvEmojiTab.setLayoutManager(layoutManager);
        mRvEmojiTab.addItemDecoration(new SpaceItemGeneralDecoration(0, 0, 0, 0));
        mRvEmojiTab.setAdapter(adapterTab);
    }

    private void initRecyclerView() {
        adapter = new VoiceRoomEmojiAdapter(mContext, dataList);
        adapter.setItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int recyclerViewId, int position, View view) {
                if (dataList == null || dataList.size() <= 0 || dataList.size() <= position || position < 0)
                    return;
                // The gate uses the selected tab, not the tapped emoji, so every emoji in a pack
                // shares that pack's bought and enabled state.
                SeatEmojiTab item = adapterTab.getDataList().get(adapterTab.getSelectPos());
                if (emojiIsEnable(item)) {
                    PlayVREmojiEvent event = getPlayVREmojiEvent(position);
                    postEmojiMsg(event);
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false);
        mRvEmojiList.setLayoutManager(layoutManager);
        mRvEmojiList.addItemDecoration(new SpaceItemGeneralDecoration(ScreenUtil.dip2px(mContext, 4), 0, ScreenUtil.dip2px(mContext, 4), ScreenUtil.dip2px(mContext, 10)));
        mRvEmojiList.setAdapter(adapter);

        // 默认从第一个开始
        if (dataTabList != null && !dataTabList.isEmpty()) {
            adapterTab.setSelectPos(0);
            setItemsData(dataTabList.get(0), dataTabList.get(0).getEmojis());
        }
    }

    //表情可用，提示佩戴 提示开通
    private boolean emojiIsEnable(SeatEmojiTab item) {
        // Rules are checked in this order. For a "CP" pack: neither bought nor enabled shows a
        // tip, enabled but not bought offers the CP purchase text, bought but not enabled shows
        // another tip, and bought plus enabled falls through. A disabled "SVIP" pack shows the
        // SVIP tip. For all types, a pack that is not bought then offers the generic purchase, and
        // one that is bought but disabled shows a tip. Example: an enabled SVIP pack that is not
        // bought passes the SVIP check and reaches the purchase dialog.
        if (item.getType().equals("CP")) {
            if (!item.isBuy() && !item.getEnabled()) {
                showTipDialog(R.string.hint_no_has_cp_no_emoji);
                return false;
            } else if (item.getEnabled() && !item.isBuy()) {
                showBuyEmojiDialog(item, mContext.getString(R.string.hint_buy_emoji_dialog_content_cp));
                return false;
            } else if (!item.getEnabled() && item.isBuy()) {
                showTipDialog(R.string.hint_has_emoji_no_cp);
                return false;
            }
        }

        if (item.getType().equals("SVIP") && !item.getEnabled()) {
            showTipDialog(R.string.hint_no_has_emoji_svip);
            return false;
        }

        if (!item.isBuy()) {
            showBuyEmojiDialog(item, mContext.getString(R.string.hint_buy_emoji_dialog_content));
            return false;
        } else if (!item.getEnabled()) {
            showTipDialog(R.string.hint_emoji_no_enble);
            return false;
        }

        return true;

    }

    /**
     * The grid position indexes dataList, so it must come from the current grid. The event carries
     * the current user's id, name and avatar plus the emoji's source URL as the image.
     */
    private PlayVREmojiEvent getPlayVREmojiEvent(int position) {
        String sourceUrl = dataList.get(position).getSourceUrl();
        dataList.get(position).getCoverUrl();
        UserModel model = UserModelManager.getInstance().getUserModel();
        PlayVREmojiEvent event = new PlayVREmojiEvent();
        event.setUserId(model.userId);
        event.setUserName(model.userName);
        event.setUserAvatarUrl(model.userAvatar);
        event.setImgUrl(sourceUrl);
        return event;
    }

    /**
     * This dialog opens only when the context is a FragmentActivity; otherwise nothing is shown,
     * and the caller has already returned false. The positive button's label is the pack's balance
     * value as text, and choosing it buys the pack by its id.
     */
    private void showBuyEmojiDialog(SeatEmojiTab item, String content) {
        if (mContext instanceof FragmentActivity) {
            new BuyEmojiDialog()
                    .title(mContext.getString(R.string.tips))
                    .content(content)
                    .negative(mContext.getString(R.string.cancel), () -> {
                        return Unit.INSTANCE;
                    })
                    .positive(String.valueOf(item.getBalance()), () -> {
                        buyEmoji(item.getId());
                        return Unit.INSTANCE;
                    })
                    .show(((FragmentActivity) mContext).getSupportFragmentManager(), "BuyEmojiDialog");
        }
    }

    /**
     * The tip dialog comes from the common provider, and nothing is shown when the provider or the
     * dialog it returns is null.
     */
    private void showTipDialog(int strContentId) {
        AppProvider provider = ProviderManager.INSTANCE.getCommonProvider();
        if (provider != null) {
            Dialog tipDialog = provider.getTipDialog(null, strContentId, R.string.confirm, null, true, (isChecked) -> {
                return Unit.INSTANCE;
            });
            if (tipDialog != null) {
                tipDialog.show();
            }
        }
    }

    /**
     * The argument is the pack id from showBuyEmojiDialog. Only a response whose isOk() is true
     * shows the success toast and closes the panel; failures are left to the base callback.
     */
    private void buyEmoji(String emojiType) {
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new RoomEmojiBuyApi().setId(emojiType))
                .request(new HttpCallback<HttpData<JsonObject>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<JsonObject> data) {
                        if (data.isOk()) {
                            SmartToast.showInCenter(R.string.successful);
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    /**
     * 发送群消息
     */
    private void postEmojiMsg(PlayVREmojiEvent event) {
        // The event is serialized by IMProtocol and sent under the "sendEmoji" command. The local
        // EventBus post happens only when the callback reports code 0, so local playback follows a
        // successful send.
        String emojiMsg = IMProtocol.parseEmojiMsg(event);
        TRTCVoiceRoom.sharedInstance(mContext).sendRoomCustomMsg("sendEmoji", emojiMsg, new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0) {
                    EventBus.getDefault().post(event);
                }
            }
        });
        // The panel closes right after the send starts, without waiting for the callback.
        dismiss();
    }


    /**
     * Needs the user to hold a seat, meaning a take-seat index of 0 or more; otherwise it warns
     * and sends nothing.
     */
    private void showSeatNumber(PlayVREmojiEvent event) {
        // 判断当前是否在麦位上,不在麦位不可以抽签
        int takeSeatIndex = VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService().getTakeSeatIndex();
        if (takeSeatIndex < 0) {
            SmartToast.warning(R.string.on_mic_first);
            return;
        }
        // nextInt(999) yields 0 to 998, so the digit is 1 to 999.
        int digit = new Random().nextInt(999) + 1;
        event.setDigit(digit);
        postEmojiMsg(event);
    }

    private void showSeatDice(PlayVREmojiEvent event) {
        // 判断当前是否在麦位上,不在麦位不可以抽签
        int takeSeatIndex = VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService().getTakeSeatIndex();
        if (takeSeatIndex < 0) {
            SmartToast.warning(R.string.on_mic_first);
            return;
        }
        // nextInt(6) yields 0 to 5, so the dice value is 1 to 6.
        int diceDigit = new Random().nextInt(6) + 1;
        event.setDiceDigit(diceDigit);
        postEmojiMsg(event);
    }

    /**
     * The overlay is hidden only when the pack is both enabled and bought. A null or empty list
     * leaves the grid empty.
     */
    private void setItemsData(SeatEmojiTab itemTab, List<SeatEmojiData> list) {
        if (itemTab.getEnabled() && itemTab.isBuy()) {
            mFlEmojiLock.setVisibility(View.GONE);
        } else {
            mFlEmojiLock.setVisibility(View.VISIBLE);
        }

        this.dataList.clear();
        if (list != null && !list.isEmpty()) {
            this.dataList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A response with non-null data replaces the tabs in place, selects the first tab, writes the
     * list to the cache and sets the reload flag. A null response or null data changes nothing.
     */
    private void getEmojiList() {
        EasyHttp.get((LifecycleOwner) mContext)
                .api(new RoomEmojiPanelApi())
                .request(new HttpCallback<HttpData<List<SeatEmojiTab>>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<List<SeatEmojiTab>> data) {
                        if (data != null && data.getData() != null) {
                            List<SeatEmojiTab> list = data.getData();
                            Timber.e("The RoomEmojiPanelApi info: %s", data.toString());
                            RoomEmojiPanelDialog.this.dataTabList.clear();
                            RoomEmojiPanelDialog.this.dataTabList.addAll(list);
                            RoomEmojiPanelDialog.this.adapterTab.notifyDataSetChanged();

                            if (!list.isEmpty()) {
                                RoomEmojiPanelDialog.this.adapterTab.setSelectPos(0);
                                setItemsData(list.get(0), list.get(0).getEmojis());
                            }
                            // Storing the list in the cache lets the next panel's
                            // initTabRecyclerView start from the fresh list.
                            CacheDataManager.updateEmojiGift(list);
                            ConstantsUtil.ROOM_UPDATE_EMOJI_LIST_ONCE = true;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}

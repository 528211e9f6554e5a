/*
 * Bottom sheet listing room entries and games. On construction it fills the adapter with a room
 * broadcast entry followed by the cached game list. When created, it requests the H5 game list,
 * replacing the adapter contents and updating the cache on success. A cover tap dispatches by
 * entry type to other dialogs or event bus posts, otherwise by game name to GameClickDelegate or a
 * game browser dialog, and the sheet then dismisses itself. The context must implement
 * LifecycleOwner and OnHttpListener, since the request casts it to both.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.base.BaseAdapter;
import com.hjq.base.action.ActivityAction;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quaberex.android.R;
import com.quaberex.android.http.api.GameListApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.CacheDataManager;
import com.quaberex.android.ui.adapter.GameCenterAdapter;
import com.quaberex.android.ui.bean.GameCenterBean;
import com.quaberex.android.ui.dialog.RoomBroadcastSendDialog;
import com.quaberex.android.ui.dialog.RoomGameBroswerDialog;
import com.quaberex.android.utils.ConstantsUtil;

import timber.log.Timber;

public class GameCenterDialog extends BottomSheetDialog implements ActivityAction,
        BaseAdapter.OnChildClickListener {

    private Context mContext;
    private GameCenterAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private GameClickDelegate mGameClickDelegate;
    private String roomId;
    /** 权限页关掉了管理员玩游戏、自己是管理员时为 false：游戏提示无权限 */
    private boolean mGamesAllowed = true;

    /**
     * Checked only after every fixed entry type is ruled out, so red packet, broadcast, YouTube,
     * PK and lucky box entries stay usable when this is false.
     */
    public void setGamesAllowed(boolean allowed) {
        mGamesAllowed = allowed;
    }

    /**
     * The delegate is optional: when it is null, a Ludo, Jackaroo or Domino tap only dismisses the
     * sheet.
     */
    public void setGameClickDelegate(GameClickDelegate mGameClickDelegate) {
        this.mGameClickDelegate = mGameClickDelegate;
    }

    public interface GameClickDelegate {
        /**
         * 游戏列表中Ludo等游戏点击
         */
        void onClickGame(String gameName, String gameUrl);
    }

    public GameCenterDialog(Context context, String roomId) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        // The layout must be set before initView, which looks up the list view by id.
        setContentView(R.layout.dialog_game_center);
        mContext = context;
        this.roomId = roomId;
        initView();

    }

    private void initView() {
        mRecyclerView = findViewById(R.id.rv_game_list);
        mAdapter = new GameCenterAdapter(this.getActivity());
        mAdapter.setOnChildClickListener(R.id.iv_cover, this);
        mRecyclerView.setAdapter(mAdapter);

        // The broadcast entry always comes first, ahead of any game records.
        addCenterEntry();
        mAdapter.addData(CacheDataManager.getGameList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dialog.onCreate runs on the first show, so the network request starts only once the
        // sheet is displayed, and the cached list fills the gap.
        requestGameList();
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        GameCenterBean bean = mAdapter.getItem(position);
        if (childView.getId() == R.id.iv_cover) {
            if (TextUtils.equals(ConstantsUtil.GameCenterEntryType.REDPACKET.getValue(), bean.entryType)) {
                new RedpacketCenterDialog(mContext, roomId).show();
            } else if (TextUtils.equals(ConstantsUtil.GameCenterEntryType.ROOMBROADCAST.getValue(), bean.entryType)) {
                // getActivity is cast to FragmentActivity to reach its support fragment manager.
                new RoomBroadcastSendDialog().show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "RoomBroadcastSendDialog");
            } else if (TextUtils.equals(ConstantsUtil.GameCenterEntryType.YOUTUBE.getValue(), bean.entryType)) {
                // The YouTube and PK dialogs are opened by whatever observes these LiveEventBus
                // keys; each key is also posted as its own payload.
                LiveEventBus.get("EVENT_ROOM_SHOW_YOUTUBE_DIALOG").post("EVENT_ROOM_SHOW_YOUTUBE_DIALOG");
            } else if (TextUtils.equals(ConstantsUtil.GameCenterEntryType.CROSSROOMPK.getValue(), bean.entryType)) {
                LiveEventBus.get("EVENT_ROOM_SHOW_PK_DIALOG").post("EVENT_ROOM_SHOW_PK_DIALOG");
            } else if (TextUtils.equals(ConstantsUtil.GameCenterEntryType.LUCKYBOX.getValue(), bean.entryType)) {
                // Passes empty strings and false in the slots where the generic game branch passes
                // cpId, scale and fullScreen.
                String url = ConstantsUtil.getWebHostUrl() + "lucky-box?";
                new RoomGameBroswerDialog.Builder(mContext, url, "", roomId, "", false).show();
            } else if (!mGamesAllowed) {
                ToastUtils.showShort(R.string.no_permission);
            } else if (TextUtils.equals(ConstantsUtil.RoomMode.LUDO.getValue(), bean.gameName)
                    || TextUtils.equals(ConstantsUtil.RoomMode.JACKAROO.getValue(), bean.gameName)
                    || TextUtils.equals(ConstantsUtil.RoomMode.DOMINOPLUS.getValue(), bean.gameName)) {
                // These three games go to the delegate instead of opening a browser dialog.
                if (mGameClickDelegate != null)
                    mGameClickDelegate.onClickGame(bean.gameName, bean.gameUrl);
            } else {
                // Every other game opens in a browser dialog built from the item's URL, cpId,
                // scale and fullScreen values.
                new RoomGameBroswerDialog.Builder(mContext, bean.gameUrl, bean.cpId, roomId, bean.scale, bean.fullScreen).show();
            }
            // Runs after every cover tap, including one refused for lack of permission.
            dismiss();
        }
    }

    /**
     * 请求游戏列表
     */
    private void requestGameList() {
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new GameListApi().setGamePlatform("H5"))
                .request(new HttpCallback<HttpData<GameListApi.ResultBean>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<GameListApi.ResultBean> data) {
                        // A success counts only when every level of the response is non-null;
                        // otherwise the cache is cleared with null and the adapter keeps its
                        // current items.
                        if (data != null && data.getData() != null && data.getData().ALL != null && data.getData().ALL.records != null) {
                            Timber.e("The SystemConfigApi info: %s", data.toString());
                            // Clearing and then re-adding the broadcast entry rebuilds the list in
                            // the same order as initView.
                            mAdapter.clearData();
                            addCenterEntry();
                            mAdapter.addData(data.getData().ALL.records);
                            mAdapter.notifyDataSetChanged();

                            // Caching the records lets the next dialog show them at construction,
                            // before its own request returns.
                            CacheDataManager.updateGameList(data.getData().ALL.records);
                        } else {
                            CacheDataManager.updateGameList(null);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure goes only to the base callback, so the list keeps showing the
                        // cached data.
                        super.onFail(e);
                    }
                });
    }

    private void addCenterEntry() {
        mAdapter.addItem(new GameCenterBean(ConstantsUtil.GameCenterEntryType.ROOMBROADCAST.getValue()));
    }
}

/*
 * Shows a list of room themes and lets the user apply one to a voice room. The props type given at
 * creation picks the mode: "theme" loads free theme merchandise into ThemeItemAdapter, and any
 * other value loads the room's own themes into ThemeMineItemAdapter. onChildClick reads from
 * whichever adapter that mode created. Tapping a theme image asks for confirmation, stores the
 * chosen background URL in mWearingBgUrl, and then calls setThemeRequest. On success the change is
 * posted locally on EventBus and broadcast to the room as a custom message, while load results
 * switch the status layout between content and empty states.
 */
package com.quaberex.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.MerchandiseListApi;
import com.quaberex.android.http.api.RoomMineThemeApi;
import com.quaberex.android.http.api.RoomSetThemeApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.ThemeItemAdapter;
import com.quaberex.android.ui.adapter.ThemeMineItemAdapter;
import com.quaberex.android.ui.bean.CategoryBean;
import com.quaberex.android.ui.bean.MerchandiseFullBean;
import com.quaberex.android.ui.bean.MerchandiseRespone;
import com.quaberex.android.ui.bean.ThemeMineBean;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.ui.event.RoomThemeUpdateEvent;
import com.quaberex.android.widget.StatusLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ThemeDetailFragment extends AppFragment<AppActivity> implements BaseAdapter.OnChildClickListener, StatusAction {
    private StatusLayout mStatusLayout;
    private WrapRecyclerView mRecyclerView;

    /**
     * Mode switch read by initData, onChildClick and onRoomThemeUpdateEvent; "theme" selects the
     * free theme list, and only "mine" or "theme" trigger a reload on update events.
     */
    private String mPropsType = "theme";

    /**
     * Only one of these two adapters is ever created, matching mPropsType, and the other stays
     * null; this is why the load callbacks null-check the adapter before filling it.
     */
    private ThemeItemAdapter mThemeItemAdapter;
    private ThemeMineItemAdapter mThemeMineItemAdapter;

    private String roomId;
    /**
     * Background URL of the theme the user last confirmed. The dialog's onConfirm writes it just
     * before calling setThemeRequest, and the success callback reads it to fill the update event,
     * so it must be set before the request goes out.
     */
    private String mWearingBgUrl;

    /**
     * Sets the fields directly and also copies them into the arguments Bundle. initView can then
     * restore them when the system recreates the fragment through its no-arg constructor and the
     * fields are back at their defaults.
     */
    public static ThemeDetailFragment newInstance(String propsType, String roomId) {
        ThemeDetailFragment themeMainFragment = new ThemeDetailFragment();
        themeMainFragment.mPropsType = propsType;
        themeMainFragment.roomId = roomId;
        Bundle args = new Bundle();
        args.putString("props_type", propsType);
        args.putString("room_id", roomId);
        themeMainFragment.setArguments(args);
        return themeMainFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_theme_detail;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Falls back to the current field value, "theme" by default, when the argument is
            // absent; room_id has no fallback and may come back null.
            mPropsType = getArguments().getString("props_type", mPropsType);
            roomId = getArguments().getString("room_id");
        }
        mStatusLayout = findViewById(R.id.hl_status_hint);
        mRecyclerView = findViewById(R.id.rv_store_list);
    }

    @Override
    protected void initData() {
        // Runs after initView, so mRecyclerView already exists when the adapter for the chosen
        // mode is built, wired to theme-image taps and attached.
        if (mPropsType.equals("theme")) {
            mThemeItemAdapter = new ThemeItemAdapter(getActivity(), mPropsType);
            mThemeItemAdapter.setOnChildClickListener(R.id.iv_theme, this);
            mRecyclerView.setAdapter(mThemeItemAdapter);
            getFreeThemeList(false);
        } else {
            mThemeMineItemAdapter = new ThemeMineItemAdapter(getActivity(), mPropsType);
            mThemeMineItemAdapter.setOnChildClickListener(R.id.iv_theme, this);
            mRecyclerView.setAdapter(mThemeMineItemAdapter);
            getMineThemeList(false);
        }
    }

    @Override
    @SingleClick
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // Branches on the same mode as initData, so the adapter read here is the one that was
        // actually created; a null item at the tapped position ends the click.
        if (mPropsType.equals("theme")) {
            MerchandiseFullBean bean = mThemeItemAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            switch (childView.getId()) {
                case R.id.iv_theme: {
                    //弹窗提示
                    new MessageDialog.Builder(getActivity())
                            .setTitle(getString(R.string.title_tips))
                            .setMessage(getString(R.string.tips_use))
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    //设置主题请求
                                    mWearingBgUrl = bean.products.get(0).base.contentUrl;
                                    setThemeRequest(bean.products.get(0).base.id);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            }).show();
                    break;
                }
            }
        } else {
            ThemeMineBean bean = mThemeMineItemAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            switch (childView.getId()) {
                case R.id.iv_theme: {
                    //弹窗提示
                    new MessageDialog.Builder(getActivity())
                            .setTitle(getString(R.string.title_tips))
                            .setMessage(getString(R.string.tips_use))
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    //设置主题请求
                                    mWearingBgUrl = bean.roomBgImgUrl;
                                    setThemeRequest(bean.id);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            }).show();
                    break;
                }
            }
        }
    }

    /**
     * 查询我的主题列表
     */
    private void getMineThemeList(boolean updateRoomBackground) {
        // Loads the themes already available to roomId. A non-null payload, even an empty list,
        // replaces the adapter contents and shows the normal content state; only a null payload or
        // a failed request shows the empty state.
        EasyHttp.post(getActivity())
                .api(new RoomMineThemeApi().setRoomId(roomId))
                .request(new HttpCallback<HttpData<List<ThemeMineBean>>>(getAttachActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<ThemeMineBean>> data) {
                        if (data != null && data.getData() != null) {
                            List<ThemeMineBean> themes = data.getData();
                            Timber.e("The RoomMineThemeApi info: %s", data.toString());
                            if (null != mThemeMineItemAdapter) {
                                mThemeMineItemAdapter.clearData();
                                mThemeMineItemAdapter.setData(themes);
                            }
                            showComplete();
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showEmpty();
                    }
                });
    }

    /**
     * 获取免费主题商品
     */
    private void getFreeThemeList(boolean updateRoomBackground) {
        // Builds the three-level category path that selects free themes for MerchandiseListApi.
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.level1Name = "decoration";
        categoryBean.level2Name = "theme";
        categoryBean.level3Name = "free_theme";
        EasyHttp.post(this).api(new MerchandiseListApi().setCategory(categoryBean))
                .request(new HttpCallback<HttpData<List<MerchandiseRespone>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MerchandiseRespone>> data) {
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            // Only the first category in the response is displayed; if the server
                            // returns two categories, the second one's merchandise is ignored. The
                            // empty state appears when the response list, or that first category's
                            // merchandise list, is null or empty.
                            MerchandiseRespone category = data.getData().get(0);

                            if (category.merchandises != null && category.merchandises.size() > 0) {
                                if (null != mThemeItemAdapter) {
                                    mThemeItemAdapter.clearData();
                                    mThemeItemAdapter.setData(category.merchandises);
                                }
                                showComplete();
                            } else {
                                showEmpty();
                            }
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showEmpty();
                    }
                });
    }

    /**
     * 设置主题
     */
    private void setThemeRequest(String themeId) {
        // Asks the server to apply themeId to roomId. Only a payload equal to Boolean.TRUE counts
        // as success; false or null data leaves the UI unchanged with no toast, and failures go
        // only to the base callback.
        EasyHttp.post(this)
                .api(new RoomSetThemeApi()
                        .setRoomId(roomId)
                        .setThemeId(themeId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            //更新主题成功
                            // 本地更新主题
                            ToastUtils.showLong(getString(R.string.tips_success));
                            // The event pairs the room with mWearingBgUrl as set at confirmation;
                            // it serves both as the local EventBus payload and as the source of
                            // the broadcast message.
                            RoomThemeUpdateEvent event = new RoomThemeUpdateEvent();
                            event.roomId = roomId;
                            event.themeUrl = mWearingBgUrl;

                            // 本地通信发送
                            EventBus.getDefault().post(event);
                            // 向观众端群发
                            String msg = IMProtocol.parseRoomBackgroundMsg(event);
                            // Sends the serialized event to the room under the
                            // "updateRoomBackground" command. The callback only logs the result
                            // code, so a failed broadcast does not roll back the server-side
                            // change or the local post.
                            TRTCVoiceRoom.sharedInstance(getContext()).sendRoomCustomMsg("updateRoomBackground", msg, new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) { Timber.i("发送主题更新消息 code = " + code + " msg = " + msg );
                                }
                            });

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    /**
     * Runs on the main thread when a RoomThemeUpdateEvent arrives and reloads the list for the
     * current mode. While this fragment is registered with EventBus, its own post from
     * setThemeRequest also arrives here. Prop types other than "mine" and "theme" are ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onRoomThemeUpdateEvent(RoomThemeUpdateEvent event) {
        Timber.e("RoomThemeUpdateEvent:" + event.toString());
        if (mPropsType.equals("mine")) {
            getMineThemeList(true);
        } else if (mPropsType.equals("theme")) {
            getFreeThemeList(true);
        }
    }
}

/*
 * Shows the admins of one room, opens a member's detail page, and removes a member's admin role
 * after a confirmation dialog. getAdminList fetches the room's role list in one page and keeps
 * only entries that carry a user and whose role equals the admin role value. It switches the
 * status layout between the empty and complete states. Removing an admin posts a role-removal
 * request; a true result refetches the list and sends an update message to the voice room. Only
 * when that send reports code 0 is the same event posted on the EventBus. Every request uses the
 * room id taken from the launching intent.
 */
package com.quaberex.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.RoomAdminListApi;
import com.quaberex.android.http.api.RoomRoleRemoveApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.ActivityManager;
import com.quaberex.android.ui.adapter.RoomAdminItemAdapter;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.ui.event.UserInfoEvent;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class RoomAdminListActivity extends AppActivity implements StatusAction, BaseAdapter.OnChildClickListener {

    private StatusLayout mStatusLayout;
    private WrapRecyclerView mRecyclerView;

    private RoomAdminItemAdapter mAdapter;
    /**
     * pageNo is never changed, so only page 1 is ever requested. The 10000 page size lets that
     * single page carry the list.
     */
    private int pageNo = 1;
    private int pageSize = 10000;

    /**
     * Starts empty and is overwritten in initView by the "roomId" extra. Every request in this
     * class reads it.
     */
    private String mRoomId = "";

    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, RoomAdminListActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roomadmin_list;
    }

    @Override
    protected void initView() {
        mRoomId = getIntent().getStringExtra("roomId");
        mStatusLayout = findViewById(R.id.hl_status_hint);
        mRecyclerView = findViewById(R.id.rv_block_list);
        mAdapter = new RoomAdminItemAdapter(getActivity());
        // onChildClick branches on exactly these three registered ids: remove, nickname and
        // avatar.
        mAdapter.setOnChildClickListener(R.id.iv_remove_block, this);
        mAdapter.setOnChildClickListener(R.id.tv_nick_name, this);
        mAdapter.setOnChildClickListener(R.id.iv_avatar, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getAdminList();
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // position indexes the adapter's current rows, which getAdminList replaces after each
        // fetch. The id goes to the removal request and the nickname fills the confirmation text.
        if (childView.getId() == R.id.iv_remove_block) {
            showUnBlockDialog(mAdapter.getItem(position).getId(), mAdapter.getItem(position).getNickname());
        } else if (childView.getId() == R.id.iv_avatar || childView.getId() == R.id.tv_nick_name) {
            UserDetailActivity.start(this, mAdapter.getItem(position).getId());
        }
    }

    /**
     * The dialog is attached to whatever activity is on top of the ActivityManager stack, not
     * necessarily this one. Nothing is shown when that activity is absent, finishing or destroyed.
     */
    protected void showUnBlockDialog(String userId, String nickname) {
        Activity activity = ActivityManager.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new MessageDialog.Builder(activity)
                .setMessage(getString(R.string.room_remove_admin, nickname))
                .setConfirm(R.string.common_ok)
                .setCancel(R.string.common_cancel)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Removal starts only from the confirm button. Cancel keeps the listener's
                        // default behaviour and sends no request.
                        requestRemoveAdminApi(userId);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        MessageDialog.OnListener.super.onCancel(dialog);
                    }
                })
                .show();
    }

    private void getAdminList() {
        EasyHttp.post(this)
                .api(new RoomAdminListApi()
                        .setPageNo(pageNo)
                        .setPageSize(pageSize)
                        .setRoomId(mRoomId))
                .request(
                        new HttpCallback<HttpData<List<RoomAdminListApi.Bean>>>(this) {
                            @Override
                            public void onSucceed(HttpData<List<RoomAdminListApi.Bean>> data) {
                                // Clearing first means an empty reply or a null reply leaves no
                                // old rows behind the empty state.
                                mAdapter.clearData();
                                if (data == null || data.getData() == null) {
                                    showEmpty();
                                    return;
                                }
                                Timber.e("The RoomAdminListApi info: %s", data.toString());
                                if (data.getData() == null || data.getData().isEmpty()) {
                                    showEmpty();
                                } else {
                                    List<UserInfoApi.Bean> beans = new ArrayList<>();
                                    // Entries without a user are skipped, and only the admin role
                                    // is kept. For example, three entries (an admin with a user,
                                    // another role with a user, and an admin with a null user)
                                    // produce one row. If the filter drops every entry, an empty
                                    // list is still set and showComplete is called, because the
                                    // empty check above looks only at the raw reply.
                                    for (RoomAdminListApi.Bean bean : data.getData()) {
                                        if (bean.user == null) {
                                            continue;
                                        }
                                        if (TextUtils.equals(bean.role, ConstantsUtil.RoomRole.ADMIN.getValue())) {
                                            beans.add(bean.user);
                                        }
                                    }
                                    mAdapter.setData(beans);
                                    showComplete();
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                // After the base failure handling, rows are cleared and the empty
                                // state is shown, so the screen never keeps a list it could not
                                // refresh.
                                mAdapter.clearData();
                                showEmpty();
                            }
                        });
    }

    private void requestRemoveAdminApi(String userId) {
        EasyHttp.post(this)
                .api(new RoomRoleRemoveApi()
                        .setRoomId(mRoomId)
                        .setUserId(userId)
                        .setRole(ConstantsUtil.RoomRole.ADMIN.getValue()))
                .request(
                        new HttpCallback<HttpData<Boolean>>(this) {
                            @Override
                            public void onSucceed(HttpData<Boolean> data) {
                                // Only an explicit true payload counts. A false or null payload
                                // changes neither the list nor the room.
                                if (data != null && Boolean.TRUE.equals(data.getData())) {
                                    Timber.e("The UserFollowApi info: %s", data.getData().toString());
                                    ToastUtils.showLong(getString(R.string.tips_success));
                                    // Refetching is how the removed member's row disappears from
                                    // the list.
                                    getAdminList();
                                    // The event carries the room id and the removed user's id.
                                    // IMProtocol turns it into the JSON body of the custom room
                                    // message "updateRoomUserRightsMsg".
                                    UserInfoEvent event = new UserInfoEvent(mRoomId, userId);
                                    String roomUserJson = IMProtocol.parseRoomUserMsg(event);
                                    TRTCVoiceRoom.sharedInstance(getContext()).sendRoomCustomMsg("updateRoomUserRightsMsg", roomUserJson, new TRTCVoiceRoomCallback.ActionCallback() {
                                        @Override
                                        public void onCallback(int code, String msg) {
                                            Timber.i("发送更新消息 code = " + code + " msg = " + msg);
                                            if (code == 0) {
                                                // Local EventBus subscribers are notified only after
                                                // the room message reports code 0, so the local
                                                // update follows a successful send.
                                                EventBus.getDefault().post(event);
                                            }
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

    /**
     * StatusAction uses this layout for showEmpty and showComplete. It is null until initView
     * assigns it.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }
}

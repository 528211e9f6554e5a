/*
 * Lists the users blocked in one room, opens the detail page of a blocked user or of the operator
 * stored on the entry, and unblocks a user after a confirmation dialog. getBlackList fetches one
 * page of block records for the room id from the launching intent. It fills the adapter from the
 * payload's records and switches the status layout between the empty and complete states. A
 * confirmed unblock posts a request, and a true result refetches the list so the row disappears.
 */
package com.quaberex.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.RoomBlacklistApi;
import com.quaberex.android.http.api.RoomUnBlockApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.ActivityManager;
import com.quaberex.android.ui.adapter.RoomBlockItemAdapter;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.widget.StatusLayout;

import timber.log.Timber;

public final class RoomBlockedListActivity extends AppActivity implements StatusAction, BaseAdapter.OnChildClickListener {

    private StatusLayout mStatusLayout;
    private WrapRecyclerView mRecyclerView;

    private RoomBlockItemAdapter mAdapter;
    private int pageNo = 1;
    /**
     * pageNo stays 1 throughout, so a single request with a 10000 page size is the only fetch.
     */
    private int pageSize = 10000;

    /**
     * Overwritten in initView by the "roomId" extra. Both the list request and the unblock request
     * use it.
     */
    private String mRoomId = "";

    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, RoomBlockedListActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blockedlist;
    }

    @Override
    protected void initView() {
        mRoomId = getIntent().getStringExtra("roomId");
        mStatusLayout = findViewById(R.id.hl_status_hint);
        mRecyclerView = findViewById(R.id.rv_block_list);
        mAdapter = new RoomBlockItemAdapter(getActivity());
        // onChildClick handles exactly these three ids: unblock, the operator's avatar and the
        // blocked user's avatar.
        mAdapter.setOnChildClickListener(R.id.iv_remove_block, this);
        mAdapter.setOnChildClickListener(R.id.iv_operator_avatar, this);
        mAdapter.setOnChildClickListener(R.id.iv_avatar, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getBlackList();
    }


    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.iv_remove_block) {
            // Each record holds two ids. userId is the blocked user, used for unblocking and for
            // that user's avatar, and operatorUserId opens the operator's detail page.
            showUnBlockDialog(mAdapter.getItem(position).userId);
        } else if (childView.getId() == R.id.iv_operator_avatar) {
            UserDetailActivity.start(getContext(), mAdapter.getItem(position).operatorUserId);
        } else if (childView.getId() == R.id.iv_avatar) {
            UserDetailActivity.start(getContext(), mAdapter.getItem(position).userId);
        }
    }

    /**
     * The dialog is hosted by the activity on top of the ActivityManager stack. It is skipped when
     * that activity is absent, finishing or destroyed.
     */
    protected void showUnBlockDialog(String userId) {
        Activity activity = ActivityManager.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new MessageDialog.Builder(activity)
                .setMessage(R.string.dialog_title_unblock)
                .setConfirm(R.string.common_ok)
                .setCancel(R.string.common_cancel)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // The unblock request is sent only from confirm. Cancel sends nothing.
                        requestUnBlockUserApi(userId);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        MessageDialog.OnListener.super.onCancel(dialog);
                    }
                })
                .show();
    }

    private void getBlackList() {
        EasyHttp.post(this)
                .api(new RoomBlacklistApi()
                        .setPageNo(pageNo)
                        .setPageSize(pageSize)
                        .setRoomId(mRoomId))
                .request(
                        new HttpCallback<HttpData<RoomBlacklistApi.Bean>>(this) {
                            @Override
                            public void onSucceed(HttpData<RoomBlacklistApi.Bean> data) {
                                // A missing reply or payload shows the empty state and returns
                                // without touching the adapter.
                                if (data == null || data.getData() == null) {
                                    showEmpty();
                                    return;
                                }
                                mAdapter.clearData();
                                Timber.e("The RoomMineApi info: %s", data.toString());
                                // The rows live in the payload's records list. If it is null or
                                // empty the empty state is shown; otherwise it replaces the
                                // adapter's rows.
                                if (data.getData().records == null || data.getData().records.isEmpty()) {
                                    showEmpty();
                                } else {
                                    mAdapter.setData(data.getData().records);
                                    showComplete();
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                // Failure shows the empty state without clearing the adapter.
                                showEmpty();
                            }
                        });
    }

    private void requestUnBlockUserApi(String userId) {
        EasyHttp.post(this)
                .api(new RoomUnBlockApi()
                        .setUserId(userId).setRoomId(mRoomId))
                .request(
                        new HttpCallback<HttpData<Boolean>>(this) {
                            @Override
                            public void onSucceed(HttpData<Boolean> data) {
                                // Only an explicit true payload shows the success toast and
                                // refetches. A false or null payload leaves the list as it was.
                                if (data != null && Boolean.TRUE.equals(data.getData())) {
                                    Timber.e("The UserFollowApi info: %s", data.getData().toString());
                                    ToastUtils.showLong(getString(R.string.tips_success));
                                    getBlackList();
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                            }
                        });
    }

    /**
     * StatusAction uses this layout for showEmpty and showComplete. It is assigned in initView.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }
}

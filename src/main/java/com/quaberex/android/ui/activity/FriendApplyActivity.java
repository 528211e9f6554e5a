/*
 * Lists incoming friend requests and lets the user accept or reject them. The list loads when the
 * screen starts and again on each pull-to-refresh. Every load clears the adapter first and shows
 * the empty state when there is no data or the request fails. The agree and reject buttons in a
 * row only act while that invitation's status equals the SENT value, and they post ACCEPTED or
 * REJECTED. A TRUE reply reloads the list and posts a FriendUpdateEvent on the default EventBus.
 * Tapping elsewhere in a row opens the requester's detail page.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.UserFriendRequestListApi;
import com.quaberex.android.http.api.UserReplyFriendApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.FriendRequestAdapter;
import com.quaberex.android.ui.event.FriendUpdateEvent;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.widget.StatusLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 *    desc   : 好友申请列表
 */
public final class FriendApplyActivity extends AppActivity implements StatusAction, OnRefreshListener
        , BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener {

    private StatusLayout mStatusLayout;
    private SmartRefreshLayout mRefreshLayout;
    private WrapRecyclerView mRecyclerView;
    private FriendRequestAdapter mAdapter;
    private boolean isRefresh;

    public static void start(Context context) {
        Intent intent = new Intent(context, FriendApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_apply;
    }

    @Override
    protected void initView() {
        mStatusLayout = findViewById(R.id.hl_status_hint);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView = findViewById(R.id.rv_status_list);
        mAdapter = new FriendRequestAdapter(this);
        // Both buttons share one listener, and onChildClick tells them apart by view id.
        mAdapter.setOnChildClickListener(R.id.tv_friend_agree, this);
        mAdapter.setOnChildClickListener(R.id.tv_friend_reject, this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        showLoading();
        getFriendRequestList();
    }

    private void getFriendRequestList() {
        EasyHttp.get(this)
                .api(new UserFriendRequestListApi())
                .request(new HttpCallback<HttpData<List<UserFriendRequestListApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<UserFriendRequestListApi.Bean>> data) {
                        // The adapter is cleared before the result is checked, so old rows never
                        // survive a reload, not even one that returns nothing.
                        mAdapter.clearData();
                        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                            Timber.e("The RoomNewListApi info: %s", data.getData().toString());
                            mAdapter.setData(data.getData());
                            showComplete();
                        } else {
                            showEmpty();
                        }
                        // finishRefresh runs on success and in onFail alike. This ends the pull
                        // animation whatever the outcome, whether or not a pull started the load.
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed load shows the empty state rather than a separate error view.
                        showEmpty();
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        UserFriendRequestListApi.Bean item = mAdapter.getItem(position);
        // The requester's id is read through the nested user.base object of the row.
        UserDetailActivity.start(getContext(), item.user.base.getId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        getFriendRequestList();
    }

    /**
     * 回复好友申请
     */
    private void requestApplyFriendApi(String to, String value) {
        // The invitation id and the chosen status are posted together. Only a TRUE reply changes
        // anything on screen.
        EasyHttp.post(this)
                .api(new UserReplyFriendApi().setInvitationId(to).setStatus(value))
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Only data equal to Boolean.TRUE counts as success. A false or null
                        // result leaves the list and the other screens as they are.
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Timber.e("The UserReplyFriendApi info: %s", data.getData().toString());
                            ToastUtils.showLong(getString(R.string.tips_success));
                            getFriendRequestList();
                            // Posted after the reload starts, so subscribers elsewhere learn that
                            // the friend relations changed.
                            EventBus.getDefault().post(new FriendUpdateEvent());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.tv_friend_agree) {
            UserFriendRequestListApi.Bean item = mAdapter.getItem(position);
            // Only an invitation still in SENT status can be answered. A tap on one that is
            // already handled, or on a row without an invitation, does nothing.
            if (item != null && item.invitation != null && StringUtils.equals(item.invitation.status, ConstantsUtil.FriendStatus.SENT.getValue())) {
                requestApplyFriendApi(item.invitation.id, "ACCEPTED");
            }
        } else if (childView.getId() == R.id.tv_friend_reject) {
            UserFriendRequestListApi.Bean item = mAdapter.getItem(position);
            if (item != null && item.invitation != null && StringUtils.equals(item.invitation.status, ConstantsUtil.FriendStatus.SENT.getValue())) {
                requestApplyFriendApi(item.invitation.id, "REJECTED");
            }
        }
    }
}

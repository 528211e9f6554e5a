/*
 * Shows a list of users for the page type passed as the "pageType" extra: 1 is followed users, 2
 * is fans and 3 is friends. Each type sets its own title and starts its own load. The follow and
 * fans loads each post page 1 with a page size of 10000. A non-empty result replaces the adapter's
 * rows, and a missing or empty one shows the empty state. Tapping a row opens UserDetailActivity
 * for that row's user id.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.UserFansListApi;
import com.quaberex.android.http.api.UserIdolListApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.UserItemAdapter;
import com.quaberex.android.widget.StatusLayout;

import timber.log.Timber;

/**
 *    desc   : 粉丝列表方法
 */
public final class FansActivity extends AppActivity implements StatusAction
        , BaseAdapter.OnItemClickListener {

    /**
     * The request paging is fixed at page 1 with up to 10000 entries. Nothing in this class
     * changes either value.
     */
    private int pageNo = 1;
    private int pageSize = 10000;
    /**
     * Chooses which list initData loads and is also handed to the adapter. 1 is follow, 2 is fans
     * and 3 is friends.
     */
    private int pageType = 1;

    private StatusLayout mStatusLayout;
    private SmartRefreshLayout mRefreshLayout;
    private WrapRecyclerView mRecyclerView;
    private UserItemAdapter mAdapter;
    /**
     * Checked after a successful load to end the refresh animation, and cleared there.
     */
    private boolean isRefresh;

    /**
     * Callers pass the page type here. The activity reads it back with 1 as the default.
     */
    public static void start(Context context, int pageType) {
        Intent intent = new Intent(context, FansActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void initView() {
        mStatusLayout = findViewById(R.id.hl_status_hint);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRecyclerView = findViewById(R.id.rv_status_list);

        // The adapter gets pageType as it stands now. The intent extra is read into the field here
        // first.
        pageType = getIntent().getIntExtra("pageType", 1);
        mAdapter = new UserItemAdapter(this, pageType);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Read again from the same intent, so it matches the value initView gave the adapter.
        pageType = getIntent().getIntExtra("pageType", 1);
        // The loading state stays until a callback calls showComplete or showEmpty.
        showLoading();
        switch (pageType) {
            case 1:
                setLeftTitle(R.string.title_follow);
                getMyFollowList();
                break;
            case 2:
                setLeftTitle(R.string.title_fans);
                getMyFansList();
                break;
            case 3:
                setLeftTitle(R.string.title_friends);
                getMyFriendList();
                break;
            default:
                break;
        }
    }

    /**
     * 获取关注列表
     */
    private void getMyFollowList() {
        EasyHttp.post(this)
                .api(new UserIdolListApi()
                        .setPageNo(pageNo)
                        .setPageSize(pageSize))
                .request(new HttpCallback<HttpData<UserIdolListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserIdolListApi.Bean> result) {
                        // showComplete runs first, so a showEmpty call below can still replace it
                        // with the empty state.
                        showComplete();
                        if (result != null && result.getData() != null) {
                            Timber.e("The RoomMineApi info: %s", result.toString());
                            if (result.getData().records != null && !result.getData().records.isEmpty()) {
                                // Clearing before setData makes a reload replace the rows instead
                                // of appending to them.
                                mAdapter.clearData();
                                mAdapter.setData(result.getData().records);
                            } else {
                                showEmpty();
                            }
                        } else {
                            showEmpty();
                        }
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                    }

                    // On failure the adapter keeps whatever rows it had, and only the loading
                    // state is dismissed.
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showComplete();
                    }
                });
    }

    /**
     * 获取粉丝列表
     */
    private void getMyFansList() {
        // Follows the same steps as getMyFollowList, but requests the fans list with
        // UserFansListApi.
        EasyHttp.post(this)
                .api(new UserFansListApi()
                        .setPageNo(pageNo)
                        .setPageSize(pageSize))
                .request(new HttpCallback<HttpData<UserFansListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserFansListApi.Bean> result) {
                        showComplete();
                        if (result != null && result.getData() != null) {
                            Timber.e("The RoomMineApi info: %s", result.toString());
                            if (result.getData().records != null && !result.getData().records.isEmpty()) {
                                mAdapter.clearData();
                                mAdapter.setData(result.getData().records);
                            } else {
                                showEmpty();
                            }
                        } else {
                            showEmpty();
                        }
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showComplete();
                    }
                });
    }

    /**
     * 获取朋友列表
     */
    private void getMyFriendList() {
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The adapter yields UserInfoApi.Bean rows, and the tapped row's id opens its detail
        // screen.
        UserInfoApi.Bean item = mAdapter.getItem(position);
        UserDetailActivity.start(getContext(), item.getId());
    }
}

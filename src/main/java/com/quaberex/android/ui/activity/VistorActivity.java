/*
 * Lists the users who have visited the current user's profile, 30 per page, using the tier from
 * the intent. VIP users get pull-to-refresh and load-more. Other users see a buy button, only the
 * first page is fetched, and taps on rows past the third open the VIP store. The request callback
 * either replaces or appends rows depending on the page number, then closes whichever gesture
 * started the load.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.basic.UserModelManager;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.api.UserVistorListApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.VistorItemAdapter;
import com.quaberex.android.widget.StatusLayout;
import com.quaberex.support.sources.actions.AppActions;
import com.quaberex.support.sources.actions._actionsExtsKt;
import com.quaberex.support.sources.types.VipLevel;

public final class VistorActivity extends AppActivity
        implements StatusAction, OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    private StatusLayout mStatusLayout;
    private SmartRefreshLayout mRefreshLayout;
    private WrapRecyclerView mRecyclerView;
    private VistorItemAdapter mAdapter;

    private TextView tvBuyVip;

    /**
     * These flags tell the shared callback which gesture to finish once the request returns.
     */
    private boolean isRefresh;
    private boolean isLoadMore;

    /**
     * Page numbers start at 1; page 1 replaces the list and later pages append to it.
     */
    private int pageNo = 1;
    private int pageSize = 30;

    private int mVipLevel = 0;
    private long mVipExpiredTime = 0;

    private boolean isVip = false;

    /**
     * The expiry string is parsed as milliseconds; an empty string becomes 0.
     */
    public static void start(Context context, UserInfoApi.Bean banner) {
        Intent intent = new Intent(context, VistorActivity.class);
        intent.putExtra("vipLevelValue", banner.getVipLevel());
        String expire = banner.getVipExpireTime();
        intent.putExtra("vipExpiredTime", TextUtils.isEmpty(expire) ? 0L : Long.parseLong(expire));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vistor;
    }

    @Override
    protected void initView() {
        mVipLevel = getIntent().getIntExtra("vipLevelValue", 0);
        mVipExpiredTime = getIntent().getLongExtra("vipExpiredTime", 0);

        tvBuyVip = findViewById(R.id.tv_buy_vip);
        mStatusLayout = findViewById(R.id.hl_status_hint);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRecyclerView = findViewById(R.id.rv_status_list);

        isVip = mVipLevel > 0;

        if (isVip) {
            tvBuyVip.setVisibility(View.GONE);
            // Only VIP users get the refresh and load-more listener, so non-VIPs see just the page
            // loaded in initData.
            mRefreshLayout.setOnRefreshLoadMoreListener(this);
        } else {
            tvBuyVip.setVisibility(View.VISIBLE);
        }

        // The adapter is told the VIP state so it can render rows to match.
        mAdapter = new VistorItemAdapter(this, isVip);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        tvBuyVip.setOnClickListener(view -> {
            // Opens the VIP store with the same tier and expiry this screen received.
            _actionsExtsKt.jump(new AppActions.VipStore(VipLevel.Companion.valueOf(mVipLevel), mVipExpiredTime), getContext(), null);
        });
    }

    @Override
    protected void initData() {
        showLoading();
        getVisitorList();
    }

    private void getVisitorList() {

        // The visitee is the logged-in user, so the list shows who visited them.
        UserVistorListApi userVistorListApi = new UserVistorListApi()
                .setPageNo(pageNo)
                .setPageSize(pageSize)
                .setVisiteeId(UserModelManager.getInstance().getUserModel().userId);

        PostRequest postRequest = EasyHttp.post(this)
                .api(userVistorListApi);
        postRequest.request(new HttpCallback<HttpData<UserVistorListApi.Bean>>(this) {

            @Override
            public void onSucceed(HttpData<UserVistorListApi.Bean> result) {
                showComplete();
                // A missing body clears any rows and shows the empty state.
                if (result == null || result.getData() == null) {
                    mAdapter.clearData();

                    showEmpty();
                } else {
                    if (result.getData().records == null || result.getData().records.isEmpty()) {
                        // 第一页清空数据
                        if (pageNo == 1) {
                            mAdapter.clearData();
                            showEmpty();
                        }
                    } else {
                        // On page 1 the old rows are replaced; later pages are added after the
                        // existing rows.
                        if (pageNo == 1) {
                            mAdapter.clearData();
                        }

                        mAdapter.addData(result.getData().records);
                    }
                }

                // Each flag is cleared after finishing so later loads do not close the gesture
                // again.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh();
                    isRefresh = false;
                }
                if (isLoadMore) {
                    mRefreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);

                showComplete();
                if (isRefresh) {
                    mRefreshLayout.finishRefresh();
                    isRefresh = false;
                }
                if (isLoadMore) {
                    mRefreshLayout.finishLoadMore();
                    isLoadMore = false;
                    // Undoes the increment from onLoadMore; example: on page 2, loading more moves
                    // to 3, a failure returns it to 2, and the next try asks for page 3 again.
                    pageNo -= 1;
                }
            }
        });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Non-VIP users can open rows 0 to 2; from position 3 on, a tap acts like the buy button.
        if (mVipLevel <= 0) {
            if (position > 2) {
                tvBuyVip.performClick();
                return;
            }
        }
        UserInfoApi.ResultBean userInfoBean = mAdapter.getItem(position);
        UserDetailActivity.start(getContext(), userInfoBean.base.getId());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        // The page advances before the request, and onFail rolls it back if the request fails.
        pageNo += 1;
        getVisitorList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // A refresh restarts at page 1 so the callback replaces the list.
        pageNo = 1;
        getVisitorList();
    }
}

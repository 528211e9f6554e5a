/*
 * Shows the current user's friends in a pull-to-refresh list and decides what a tap on a friend
 * does from the int passed to newInstance. A tap sends a BD invitation, sends an agency
 * invitation, hands the friend's details back to the host activity as a result, or opens the user
 * detail screen. The list comes from getFriendList, which runs on first load, on each
 * pull-to-refresh and on each FriendUpdateEvent. Each call replaces the adapter contents with the
 * profile nested in each friend entry. Loading, empty and finished states are drawn on the
 * StatusLayout returned by getStatusLayout.
 */
package com.quaberex.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.AgencyInvitationRequestApi;
import com.quaberex.android.http.api.BDInvitationRequestApi;
import com.quaberex.android.http.api.UserFriendListApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.activity.UserDetailActivity;
import com.quaberex.android.ui.adapter.UserItemAdapter;
import com.quaberex.android.ui.event.FriendUpdateEvent;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public final class FriendListFragment extends AppFragment<AppActivity>
        implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener,
        StatusAction, BaseAdapter.OnChildLongClickListener, BaseAdapter.OnChildClickListener {
    public static final String TAG = "FriendListFragment";

    private StatusLayout mStatusLayout;
    private SmartRefreshLayout mRefreshLayout;
    private WrapRecyclerView mRecyclerView;
    private UserItemAdapter mAdapter;

    /**
     * Stores the type under the "operationType" key, which initView reads back, so the two key
     * strings must stay identical.
     */
    public static FriendListFragment newInstance(int type) {
        FriendListFragment fragment = new FriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("operationType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static final int PAGE_TYPE_FRIEND = 3;
    private int mPageSize = 10000;
    /**
     * Stays 0 until initView runs; any value other than 1, 2 or 10003 makes a tap open the user
     * detail screen.
     */
    private int operationType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_roomlist_popular;
    }

    @Override
    protected void initView() {
        // Reads the arguments without a null check, so the fragment must be created through
        // newInstance.
        operationType = getArguments().getInt("operationType");

        mStatusLayout = findViewById(R.id.hl_status_hint);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRecyclerView = findViewById(R.id.rv_status_list);

        // Only the item click listener is registered, so taps reach onItemClick and no other click
        // callback is wired here.
        mAdapter = new UserItemAdapter(getContext(), PAGE_TYPE_FRIEND);
        mAdapter.setOnItemClickListener(this);

        mRecyclerView.setAdapter(mAdapter);

        // Both pull-to-refresh and load-more gestures are routed to this fragment's onRefresh and
        // onLoadMore.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds the rows already held by the adapter; no new request is made on resume.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        getFriendList();
    }

    /**
     * Runs on the main thread because it touches the adapter and status layout; being non-sticky,
     * it is not handed an event posted before the subscription existed.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onFriendUpdateEvent(FriendUpdateEvent event) {
        Timber.e("FriendUpdateEvent:" + event.toString());
        getFriendList();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
    }

    /**
     * Fetches the whole friend list in one GET request, with no paging parameters.
     */
    private void getFriendList() {
        EasyHttp.get(this).api(new UserFriendListApi()).request(new HttpCallback<HttpData<List<UserFriendListApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<UserFriendListApi.Bean>> data) {
                // Clearing before the emptiness check means a null or empty response leaves no
                // stale rows behind the empty state.
                mAdapter.clearData();
                if (data == null || data.getData() == null || data.getData().isEmpty()) {
                    showEmpty();
                } else {
                    Timber.e("The RoomNewListApi info: %s", data.getData().toString());

                    // The adapter holds UserInfoApi.Bean items, so each friend entry is reduced to
                    // its user.base profile in the server's order; a response of 3 entries gives 3
                    // rows.
                    ArrayList<UserInfoApi.Bean> datas = new ArrayList<UserInfoApi.Bean>();
                    for (int i = 0; i < data.getData().size(); i++) {
                        datas.add(data.getData().get(i).user.base);
                    }

                    mAdapter.setData(datas);
                    showComplete();
                }

                // Called on both success branches and on failure so the refresh indicator always
                // stops, including after the first load, when no pull was in progress.
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // On failure the previous rows are kept and only the loading state is dismissed.
                showComplete();
                mRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Shows the loading state, then posts the friend's code; a toast appears only when the
     * response data is TRUE, preferring the server message and falling back to the generic success
     * text. FALSE or null data only dismisses the loading state.
     */
    private void requestBDInvitation(String code) {
        showLoading();

        EasyHttp.post(this)
                .api(new BDInvitationRequestApi().setUserCode(code))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        showComplete();
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Timber.e("The BDInvitationRequestApi info: %s", data.getData().toString());

                            if (StringUtil.NeitherNullOrEmpty(data.getMessage())) {
                                ToastUtils.showLong(data.getMessage());
                            } else {
                                ToastUtils.showLong(StringUtil.getResStr(R.string.tips_success));
                            }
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
     * Same flow as requestBDInvitation, but sent through AgencyInvitationRequestApi.
     */
    private void requestAgencyInvitation(String code) {
        showLoading();

        EasyHttp.post(this)
                .api(new AgencyInvitationRequestApi().setUserCode(code))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        showComplete();
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Timber.e("The AgencyInvitationRequestApi info: %s", data.getData().toString());

                            if (StringUtil.NeitherNullOrEmpty(data.getMessage())) {
                                ToastUtils.showLong(data.getMessage());
                            } else {
                                ToastUtils.showLong(StringUtil.getResStr(R.string.tips_success));
                            }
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
     * Dispatches on operationType, and each special case returns early; for example, with
     * operationType 2 a tap on row 0 posts that row's code as an agency invitation and does not
     * open the detail screen.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        UserInfoApi.Bean item = mAdapter.getItem(position);
        if (operationType == 1) {// 区域一致，无BD leader、BD、代理身份,发出邀请
            Timber.d("区域一致，无BD leader、BD、代理身份,发出邀请");
            requestBDInvitation(item.getCode());
            return;
        } else if (operationType == 2) {
            requestAgencyInvitation(item.getCode());
            return;
        } else if (operationType == 10003) {
            // 单纯返回分享用信息
            Intent intent = buildResultIntent(item);
            // The result is set before finish so the calling activity receives the extras when
            // this screen closes.
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
            return;
        }

        UserDetailActivity.start(getContext(), item.getId());
    }

    /**
     * Packs the friend's id, nickname, avatar, code, lucky number and area code under fixed extra
     * keys, which the receiving activity must read with the same names.
     */
    private static Intent buildResultIntent(UserInfoApi.Bean item) {
        Intent intent = new Intent();
        intent.putExtra("userId", item.getId());
        intent.putExtra("usernickname", item.getNickname());
        intent.putExtra("useravatar", item.getAvatar());
        intent.putExtra("useraccount", item.getCode());
        intent.putExtra("userspecialaccount", item.getLuckyNumber());
        intent.putExtra("userregioncode", item.getAreaCode());
        return intent;
    }

    @Override
    public boolean onChildLongClick(RecyclerView recyclerView, View childView, int position) {
        return false;
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        childView.getId();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getFriendList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The full list already arrives in one request, so load-more fetches nothing and only
        // closes its indicator after 500 ms.
        postDelayed(() -> mRefreshLayout.finishLoadMore(), 500);
    }

    @Override
    public StatusLayout getStatusLayout() {
        // The showLoading, showEmpty and showComplete calls in this fragment act on this layout.
        return mStatusLayout;
    }
}

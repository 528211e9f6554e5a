/*
 * Shows one wallet's history records for the current calendar month as a paged list with
 * pull-to-refresh and load-more. Every fetch goes through getHistoryList, which posts the page
 * number, the page size, the month's date range and an optional operation filter. Its callback
 * clears the adapter when mPage is 1 and appends the returned records. It switches to the empty
 * state when the first page has none, and it finishes whichever refresh or load-more gesture
 * started the call. The mPage counter, the loadMoreEnd flag and the isRefresh/isLoadMore flags are
 * shared by the gesture handlers, refreshList and that callback, so each entry point resets or
 * bumps them before calling getHistoryList.
 */
package com.quaberex.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.WalletHistoryListApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.CurrentItemAdapter;
import com.quaberex.android.utils.TimeFormatUtil;
import com.quaberex.android.widget.StatusLayout;

import java.util.Calendar;

import timber.log.Timber;

public class WalletCoinsHistoryFragment extends AppFragment<AppActivity>
    implements BaseAdapter.OnChildClickListener,
        StatusAction, OnRefreshLoadMoreListener {



  private StatusLayout mStatusLayout;
  private SmartRefreshLayout mRefreshLayout;
  private WrapRecyclerView mRecyclerView;
  private CurrentItemAdapter mAdapter;

  /**
   * Set by a gesture handler before a fetch and cleared in the callback right after the matching
   * animation is finished.
   */
  private boolean isRefresh;
  private boolean isLoadMore;
  /**
   * Once true, onLoadMore stops requesting and only shows a toast; refreshing or changing the
   * filter clears it again.
   */
  private boolean loadMoreEnd;

  /**
   * Empty means no operation filter is sent with the request.
   */
  private String mFilterOperation = "";
  private String mWalletCoinId;
  private String mWalletType = "";
  private int mPage = 1;
  private int mPageSize = 20;

  /**
   * The values go both into the fields and into the arguments bundle, because initView reads them
   * back from the arguments, which survive the system recreating the fragment.
   */
  public static WalletCoinsHistoryFragment newInstance(String type, String walletCoinId) {
    WalletCoinsHistoryFragment fragment = new WalletCoinsHistoryFragment();
    fragment.mWalletType = type;
    fragment.mWalletCoinId = walletCoinId;
    Bundle args = new Bundle();
    args.putString("type", type);
    args.putString("walletCoinId", walletCoinId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_gold_history;
  }

  @Override
  protected void initView() {
    Bundle args = getArguments();
    if (args != null) {
      mWalletType = args.getString("type");
      mWalletCoinId = args.getString("walletCoinId");
    }
    mRefreshLayout = findViewById(R.id.rl_status_refresh);
    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setOnLoadMoreListener(this);

    mStatusLayout = findViewById(R.id.hl_status_hint);
    mRecyclerView = findViewById(R.id.rv_history_list);

    mAdapter = new CurrentItemAdapter(getActivity());

    mRecyclerView.setAdapter(mAdapter);

  }

  @Override
  protected void initData() {
    getHistoryList();
  }

  @Override
  public void onChildClick(RecyclerView recyclerView, View childView, int position) {
    switch (childView.getId()){

    }
  }

  /**
   * Restarts the list from page 1 with a new operation filter. isRefresh is not set here, so no
   * refresh animation is finished when the result arrives.
   */
  public void refreshList(String operation){
    mPage = 1;
    loadMoreEnd = false;
    mFilterOperation = operation;
    getHistoryList();

  }

  @Override
  public StatusLayout getStatusLayout() {
    return mStatusLayout;
  }


  private void getHistoryList() {
    // first and last day of the current month
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    long startDateMillis = calendar.getTimeInMillis();

    // Moving forward one month and then back one day lands on the last day of the current month.
    // For example, 1 March becomes 1 April and then 31 March.
    calendar.add(Calendar.MONTH, 1);
    calendar.add(Calendar.DAY_OF_MONTH, -1);
    long endDateMillis = calendar.getTimeInMillis();

    PostRequest request;
    WalletHistoryListApi historyListApi;
    boolean isgame;
    // Only a type of exactly "GAME" marks the request as a game wallet, while the wallet type sent
    // is always "COIN".
    isgame = TextUtils.equals(mWalletType, "GAME");

    // The two builders differ only in that setOperation is called when a filter is set.
    if (TextUtils.isEmpty(mFilterOperation)){
       historyListApi = new WalletHistoryListApi()
            .setId(mWalletCoinId)
            .setWalletType("COIN")
            .setGame(isgame)
            .setPageNo(mPage)
            .setPageSize(mPageSize)
            .setEndDate(TimeFormatUtil.stampToDate(endDateMillis))
            .setStartDate(TimeFormatUtil.stampToDate(startDateMillis));
    }else {
       historyListApi = new WalletHistoryListApi()
            .setId(mWalletCoinId)
            .setWalletType("COIN")
            .setGame(isgame)
            .setPageNo(mPage)
            .setPageSize(mPageSize)
            .setOperation(mFilterOperation)
            .setEndDate(TimeFormatUtil.stampToDate(endDateMillis))
            .setStartDate(TimeFormatUtil.stampToDate(startDateMillis));
    }

    request = EasyHttp.post(this)
            .api(historyListApi);

    request.request(new HttpCallback<HttpData<WalletHistoryListApi.Bean>>(this) {
      @Override
      public void onSucceed(HttpData<WalletHistoryListApi.Bean> data) {
        // 判断当前是否刷新或加载
        if (mPage == 1) {
          mAdapter.clearData();
        }

        if (data != null && data.getData() != null) {
                Timber.e("The WalletHistoryListApi info: %s", data.toString());

          if (data.getData().records != null && !data.getData().records.isEmpty()) {

            mAdapter.addData(data.getData().records);
            showComplete();

            // A short later page marks the end of the data. With mPageSize 20, page 3 returning 7
            // records sets loadMoreEnd, while a short first page leaves it false.
            if (mPage > 1 && data.getData().records.size() < mPageSize) {
              loadMoreEnd = true;
            }
          } else {
            // A later page that comes back empty keeps the rows already shown and does not set
            // loadMoreEnd.
            if (mPage == 1) {
              showEmpty();
            }
          }
        } else {
          if (mPage == 1) {
            showEmpty();
          }

        }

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

        if (isRefresh) {
          mRefreshLayout.finishRefresh();
          isRefresh = false;
        }

        if (isLoadMore) {
          mRefreshLayout.finishLoadMore();
          isLoadMore = false;
          // Undoes the increment made in onLoadMore. If the request for page 3 fails, mPage goes
          // back to 2, and the next load-more asks for page 3 again.
          mPage--;
        }
      }
    });
  }

    @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    if (loadMoreEnd) {
      ToastUtils.show(getString(R.string.no_more_data));
      // The load-more animation is stopped here because no request will run to finish it.
      mRefreshLayout.finishLoadMore();
      return;
    }
    isLoadMore = true;
    mPage++;
    getHistoryList();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    isRefresh = true;
    // Resetting the page makes the callback clear the adapter before it adds the fresh first page.
    mPage = 1;
    loadMoreEnd = false;
    getHistoryList();
  }

}

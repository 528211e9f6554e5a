/*
 * Shows a two-column grid of rooms of one type and keeps it paged from the server. A type of "Hot"
 * uses the recommend request and the hot cache; any other type uses the new-list request and the
 * new cache. The cached list is shown first, then replaced when page 1 arrives. Pull-to-refresh
 * and load-more set a flag, change mPageNo and call getHotRoomList; the request callbacks read
 * those same fields to decide whether to replace or append, and which refresh animation to finish.
 * Tapping a room or its cover enters it, and in debug builds long-pressing the cover can delete
 * it.
 */
package com.quaberex.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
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
import com.quaberex.android.http.api.RoomDeleteApi;
import com.quaberex.android.http.api.RoomNewListApi;
import com.quaberex.android.http.api.RoomRecommendApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.CacheDataManager;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.other.AppConfig;
import com.quaberex.android.other.GridSpaceDecoration;
import com.quaberex.android.ui.adapter.RoomItemAdapter;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.widget.StatusLayout;

import timber.log.Timber;

public final class PopularRoomListFragment extends AppFragment<AppActivity>
        implements OnRefreshLoadMoreListener,
                   BaseAdapter.OnItemClickListener,
                   StatusAction,
                   BaseAdapter.OnChildLongClickListener,
                   BaseAdapter.OnChildClickListener {

    /**
     * The three views are bound in initView and used by the callbacks and StatusAction afterwards.
     */
    private StatusLayout mStatusLayout;
    private SmartRefreshLayout mRefreshLayout;
    private WrapRecyclerView mRecyclerView;
    /**
     * Compared with TextUtils.equals, so only the exact text "Hot" chooses the hot path; null or
     * any other value chooses the new-list path. This default applies only when neither
     * newInstance nor the arguments set a type.
     */
    private String mRoomType = "Hot";
    /**
     * Set by onRefresh and cleared by whichever request callback finishes the refresh animation.
     */
    private boolean isRefresh = false;
    /**
     * Set by onLoadMore and cleared by the request callback after the load-more animation is
     * finished.
     */
    private boolean isLoadingMore = false;
    /**
     * One-based page sent with each request; page 1 means the result replaces the grid and updates
     * the cache.
     */
    private int mPageNo = 1;
    /**
     * Number of rooms asked for per page, the same for both request types.
     */
    private int mPageSize = 30;

    private FloatingActionButton scrollToTopButton;
    private RoomItemAdapter roomItemAdapter;

    /**
     * The type is set on the field and in the arguments before the fragment is shown, because
     * initView reads it to build the adapter and choose the cache.
     */
    public static PopularRoomListFragment newInstance(String type) {
        PopularRoomListFragment fragment = new PopularRoomListFragment();
        fragment.mRoomType = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_roomlist_popular;
    }

    @Override
    protected void initView() {
        mStatusLayout = findViewById(R.id.hl_status_hint);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRecyclerView = findViewById(R.id.rv_status_list);
        scrollToTopButton = findViewById(R.id.scrollToTopButton);
        // The arguments win over the field because a fragment recreated by the system keeps its
        // arguments but not fields set in newInstance.
        if (getArguments() != null && getArguments().containsKey("type")) {
            mRoomType = getArguments().getString("type");
        }
        // The adapter gets the type as well, so the type must be final before this line.
        roomItemAdapter = new RoomItemAdapter(getAttachActivity(), mRoomType);
        roomItemAdapter.setOnItemClickListener(this);
        roomItemAdapter.setOnChildClickListener(R.id.iv_room_cover, this);
        // The long-click delete action is wired only in debug builds, so onChildLongClick never
        // fires otherwise.
        if (AppConfig.isDebug()){
            roomItemAdapter.setOnChildLongClickListener(R.id.iv_room_cover, this);
        }
        mRecyclerView.setAdapter(roomItemAdapter);
        // Two columns; the decoration adds dp_2 of spacing between cells.
        final GridLayoutManager layoutManager = new GridLayoutManager(getAttachActivity(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GridSpaceDecoration((int) getResources().getDimension(R.dimen.dp_2)));
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Filling from the cache shows rooms at once, before the initData request returns and
        // replaces them.
        if(TextUtils.equals(mRoomType, "Hot")){
            roomItemAdapter.addData(CacheDataManager.getHomePageHotList());
        }else {
            roomItemAdapter.addData(CacheDataManager.getHomePageNewList());
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Show button when scrolled down more than 20 items
                if (layoutManager.findFirstCompletelyVisibleItemPosition() > 20) {
                    scrollToTopButton.show();
                } else {
                    scrollToTopButton.hide();
                }
            }
        });

        // Scroll to top when button is clicked
        scrollToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.smoothScrollToPosition(0);
                // Hidden at once instead of waiting for the scroll callback, which would keep it
                // shown while the smooth scroll is still above item 20.
                scrollToTopButton.hide();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every item from the adapter's current data when the fragment returns to the
        // foreground.
        roomItemAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // On the first load mPageNo is still 1, so the result replaces the cached items.
        getHotRoomList();
    }

    /**
     * Serves both room types; only the request class and the cache written on page 1 differ
     * between the two branches.
     */
    private void getHotRoomList(){
        if (TextUtils.equals(mRoomType, "Hot")){
            EasyHttp.post(this)
                    .api(new RoomRecommendApi().setPageSize(mPageSize).setPageNo(mPageNo))
                    .request(new HttpCallback<HttpData<RoomRecommendApi.Bean>>(this) {
                        @Override
                        public void onSucceed(HttpData<RoomRecommendApi.Bean> data) {
                            // On a refresh the grid is cleared before the result is checked, so a
                            // refresh that returns no rooms leaves the grid empty.
                            if (isRefresh && roomItemAdapter != null) {
                                roomItemAdapter.clearData();
                            }
                            if (data != null && data.getData() != null && data.getData().records != null && !data.getData().records.isEmpty()){
                                Timber.e("The RoomRecommendApi info: %s", data.getData().toString());
                                // Page 1 replaces the grid and becomes the new cache; any later
                                // page is appended. For example, pages 1 and 2 of 30 give 60
                                // rooms.
                                if (mPageNo == 1){
                                    roomItemAdapter.clearData();
                                    roomItemAdapter.addData(data.getData().records);
                                    CacheDataManager.updateHomePageHotList(data.getData().records);
                                } else {
                                    roomItemAdapter.addData(data.getData().records);
                                }

                                showComplete();
                            } else {
                                // An empty later page changes no status, so the rooms already
                                // loaded stay visible.
                                if (mPageNo == 1) {
                                    showEmpty();
                                }
                            }
                            // Finishes only the animation that started this request, then clears
                            // its flag so the next request is not treated as a refresh.
                            if (isRefresh) {
                                mRefreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                            if (isLoadingMore) {
                                mRefreshLayout.finishLoadMore();
                                isLoadingMore = false;
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);

                            // Only a page 1 failure switches to the empty status; a failed later
                            // page leaves the grid as it was.
                            if (mPageNo == 1) {
                                showEmpty();
                            }
                            if (isRefresh) {
                                mRefreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                            if (isLoadingMore) {
                                mRefreshLayout.finishLoadMore();
                                // The page is stepped back so the next load-more asks for the same
                                // page again; for example, page 3 fails and becomes 2, and the
                                // next load-more requests 3.
                                mPageNo--;
                                isLoadingMore = false;
                            }
                        }
                    });
        } else {
            // Same flow as the hot branch, but with the new-list request and the new-list cache.
            EasyHttp.post(this)
                    .api(new RoomNewListApi().setPageSize(mPageSize).setPageNo(mPageNo))
                    .request(new HttpCallback<HttpData<RoomRecommendApi.Bean>>(this) {
                        @Override
                        public void onSucceed(HttpData<RoomRecommendApi.Bean> data) {
                            if (isRefresh && roomItemAdapter != null) {
                                roomItemAdapter.clearData();
                            }
                            if (data != null && data.getData() != null && data.getData().records != null && !data.getData().records.isEmpty()){
                                Timber.e("The RoomNewListApi info: %s", data.getData().toString());
                                if (mPageNo == 1){
                                    roomItemAdapter.clearData();
                                    roomItemAdapter.addData(data.getData().records);
                                    CacheDataManager.updateHomePageNewList(data.getData().records);
                                } else {
                                    roomItemAdapter.addData(data.getData().records);
                                }
                                showComplete();
                            } else {
                                if (mPageNo == 1) {
                                    showEmpty();
                                }
                            }
                            if (isRefresh) {
                                mRefreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                            if (isLoadingMore) {
                                mRefreshLayout.finishLoadMore();
                                isLoadingMore = false;
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);

                            if (mPageNo == 1) {
                                showEmpty();
                            }
                            if (isRefresh) {
                                mRefreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                            if (isLoadingMore) {
                                mRefreshLayout.finishLoadMore();
                                mPageNo--;
                                isLoadingMore = false;
                            }
                        }
                    });
        }
    }

    @Override
    public void onItemClick(@NonNull RecyclerView recyclerView, @NonNull View itemView, int position) {
        // The item at the tapped position supplies the room id and owner id that RoomManager needs
        // to enter the room.
        RoomManager.getInstance().enterRoom(getContext(), roomItemAdapter.getItem(position).base.id, roomItemAdapter.getItem(position).base.ownerId);

    }

    @Override
    public void onChildClick(@NonNull RecyclerView recyclerView, @NonNull View childView, int position) {
        // Only the cover was registered for child clicks, so this check is the only path; a cover
        // tap enters the room the same way an item tap does.
        if (childView.getId() == R.id.iv_room_cover) {
            RoomManager.getInstance().enterRoom(getContext(), roomItemAdapter.getItem(position).base.id, roomItemAdapter.getItem(position).base.ownerId);
            return;

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page is reset before the request, so the callback takes the page 1 path and replaces
        // the grid and the cache.
        mPageNo = 1;
        isRefresh = true;
        getHotRoomList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag is set and the page advanced before the request; for example, page 1 becomes 2
        // and its rooms are appended.
        isLoadingMore = true;
        mPageNo++;
        getHotRoomList();
    }

    @SingleClick
    @Override
    public void onClick(View view) {

    }

    @Override
    public StatusLayout getStatusLayout() {
        // StatusAction uses this layout for the showEmpty and showComplete calls in the request
        // callbacks.
        return mStatusLayout;
    }

    @Override
    public boolean onChildLongClick(@NonNull RecyclerView recyclerView, @NonNull View childView, int position) {
        // Reached only in debug builds, where initView registered the long-click listener for the
        // cover.
        if (childView.getId() == R.id.iv_room_cover) {
            new MessageDialog.Builder(getActivity())
                    .setMessage("Sure to delete?")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // 确定按钮已经被点击了
                            requestDeleteRoomApi(roomItemAdapter.getItem(position).base.id);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            // 取消按钮已经被点击了
                        }
                    }).show();
            return true;
        }
        // False is returned when no dialog was shown.
        return false;
    }

    /**
     * 请求服务器删除房间接口。
     */
    private void requestDeleteRoomApi(String roomId){
        // Asks the server to delete the room with the given id; the reply carries a Boolean
        // result.
        EasyHttp.post(this)
                .api(new RoomDeleteApi().setRoomId(roomId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && data.getData()) {
                            // Only a true result reloads. The reload restarts from page 1, so it
                            // replaces the list.
                            mPageNo = 1;
                            getHotRoomList();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });
    }
}

/*
 * Shows the signed-in user's own voice room in a header and, below it, a two-column grid of the
 * rooms the user follows, with taps routed to RoomManager.enterRoom. initData and onRefresh start
 * two independent POST requests: RoomInfoApi, which fills myRoomId and the header, and
 * RoomFollowListApi, which fills the adapter and switches the status layout between content and
 * empty. myRoomId decides whether the create button makes a room via RoomCreateApi or just enters
 * the existing one, and it needs the RECORD_AUDIO permission first. EventBus handlers reload the
 * list after a follow change and redraw the header after a room edit.
 */
package com.quaberex.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.TitleBarFragment;
import com.quaberex.android.http.api.RoomCreateApi;
import com.quaberex.android.http.api.RoomFollowListApi;
import com.quaberex.android.http.api.RoomInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.other.GridSpaceDecoration;
import com.quaberex.android.other.PermissionCallback;
import com.quaberex.android.ui.adapter.RoomItemAdapter;
import com.quaberex.android.ui.bean.RoomFullInfoBean;
import com.quaberex.android.ui.event.FollowRoomEvent;
import com.quaberex.android.ui.event.RoomInfoUpdateEvent;
import com.quaberex.android.widget.StatusLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * The fragment is its own listener for refresh and load-more gestures, adapter item and child
 * clicks, and status-layout display through StatusAction.
 */
public final class MineRoomListFragment extends TitleBarFragment<AppActivity>
        implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener, StatusAction, BaseAdapter.OnChildClickListener {

    public static MineRoomListFragment newInstance() {
        return new MineRoomListFragment();
    }

    private RoomItemAdapter mAdapter;
    private StatusLayout mStatusLayout;
    private SmartRefreshLayout mRefreshLayout;
    private WrapRecyclerView mRecyclerView;
    /**
     * Room id of the current user's own room, set by a room-info or room-create response; while
     * empty the header tap is ignored and the create button creates a room instead of entering
     * one.
     */
    private String myRoomId;

    private ImageView ivCreateRoom;
    private ImageView ivMineRoomAvatar;
    private TextView tvRoomName;

    /**
     * pageNo and pageSize are never changed here, so the follow list is always fetched as a single
     * first page of up to 1000 rooms rather than paged.
     */
    private int pageNo = 1;
    private int pageSize = 1000;
    /**
     * Set only by onRefresh; whichever of the two requests ends first calls finishRefresh and
     * clears it, so the second request skips the call.
     */
    private boolean isRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_room_list;
    }

    @Override
    protected void initView() {
        mStatusLayout = findViewById(R.id.hl_status_hint);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRecyclerView = findViewById(R.id.rv_status_list);

        mAdapter = new RoomItemAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        // Only taps on the iv_room_cover child reach onChildClick; taps elsewhere on an item go to
        // onItemClick.
        mAdapter.setOnChildClickListener(R.id.iv_room_cover, this);
        mRecyclerView.setAdapter(mAdapter);

        // The own-room controls live inside the header_mineroom view, so they are looked up from
        // it and not from the fragment root.
        View headerMineRoom = findViewById(R.id.header_mineroom);
        ivCreateRoom = headerMineRoom.findViewById(R.id.iv_create_room);
        ivCreateRoom.setOnClickListener(view -> {
            createOrEnterRoom();
        });
        ivMineRoomAvatar = headerMineRoom.findViewById(R.id.iv_mine_room_avatar);
        tvRoomName = headerMineRoom.findViewById(R.id.tv_room_name);
        View llMineRoomLayout = headerMineRoom.findViewById(R.id.ll_myroom_layout);
        llMineRoomLayout.setOnClickListener(view -> {
            // Before a room id is known, tapping the own-room area does nothing.
            if (StringUtils.isEmpty(myRoomId)) {
                return;
            }
            enterMyRoom();
        });

        // A two-column grid, with GridSpaceDecoration adding a dp_5 gap between cells.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getAttachActivity(), 2));
        mRecyclerView.addItemDecoration(new GridSpaceDecoration((int) getResources().getDimension(R.dimen.dp_5)));

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Both requests are sent at once and their responses may arrive in either order.
        getMyRoomInfo();
        getMyFollowRoomList();
    }

    /**
     * Looks up the room owned by the current user's userCode; when the response has no base,
     * myRoomId and the header are left unchanged.
     */
    private void getMyRoomInfo() {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        EasyHttp.post(this)
                .api(new RoomInfoApi().setOwnerCode(userModel.userCode))
                .request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<RoomFullInfoBean> data) {
                        if (data != null && data.getData() != null) {
                            Timber.e("The RoomInfoApi info: %s", data.toString());

                            if (data.getData() != null && data.getData().base != null) {
                                myRoomId = data.getData().base.id;
                                RoomManager.getInstance().setMyRoomId(myRoomId);
                                updateMyRoomView(data.getData().base.coverUrl, data.getData().base.name);
                            }
                        }
                        // The refresh spinner is closed on success and on failure, so a failed
                        // request cannot leave it spinning.
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                    }
                });
    }

    /**
     * Replaces the adapter contents with the followed rooms; a missing body, a null or empty
     * records list, or a failed request all show the empty state instead.
     */
    private void getMyFollowRoomList() {
        EasyHttp.post(this)
                .api(new RoomFollowListApi().setPageNo(pageNo).setPageSize(pageSize))
                .request(new HttpCallback<HttpData<RoomFollowListApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<RoomFollowListApi.Bean> data) {
                        if (data != null && data.getData() != null) {
                            Timber.e("The RoomFollowListApi info: %s", data.toString());
                            if (data.getData().records == null || data.getData().records.isEmpty()) {
                                showEmpty();
                            } else {
                                // The old list is cleared before the new records are set, so a
                                // reload replaces the items instead of adding to them.
                                mAdapter.clearData();
                                mAdapter.setData(data.getData().records);
                                showComplete();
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
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                        // A failed request shows the empty state even if the adapter still holds
                        // items from an earlier load.
                        showEmpty();
                    }
                });
    }

    /**
     * Asks for the microphone permission before any room action; only after it is granted does the
     * method create a room or enter the existing one.
     */
    private void createOrEnterRoom() {
        XXPermissions.with(getContext())
                .permission("android.permission.RECORD_AUDIO")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If only some of the requested permissions were granted, the method
                        // returns without creating or entering a room.
                        if (!all) {
                            return;
                        }
                        // With no known room id a room is created first; the success handler
                        // stores its id, redraws the header and enters it, while a response
                        // without base does neither.
                        if (StringUtils.isEmpty(myRoomId)) {
                            EasyHttp.post(MineRoomListFragment.this)
                                    .api(new RoomCreateApi())
                                    .request(new HttpCallback<HttpData<RoomFullInfoBean>>(MineRoomListFragment.this) {

                                        @Override
                                        public void onSucceed(HttpData<RoomFullInfoBean> data) {
                                            if (data != null && data.getData() != null) {
                                                Timber.e("The RoomCreateApi info: %s", data.getData().toString());
                                                if (data.getData().base != null) {
                                                    myRoomId = data.getData().base.id;
                                                    RoomManager.getInstance().setMyRoomId(data.getData().base.id);
                                                    updateMyRoomView(data.getData().base.coverUrl, data.getData().base.name);
                                                    // 创建成功后，进入房间
                                                    enterMyRoom();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFail(Exception e) {
                                            super.onFail(e);
                                        }
                                    });

                        } else {
                            enterMyRoom();
                        }
                    }


                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        super.onDenied(permissions, never);

                    }
                });

    }

    /**
     * A null cover or name leaves that part of the header as it was, so a partial update event
     * changes only the fields it carries; the create button is hidden in every case.
     */
    private void updateMyRoomView(String cover, String name) {
        if (cover != null) {
            // The image is center-cropped and then given dp_12 rounded corners, in that order.
            Glide.with(getContext())
                    .load(cover)
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners((int) getResources().getDimension(R.dimen.dp_12))))
                    .into(ivMineRoomAvatar);
        }

        if (name != null) {
            tvRoomName.setText(name);
        }

        ivCreateRoom.setVisibility(View.GONE);
    }

    private void enterMyRoom() {
        // Enters the user's own room with the current user's userId, whereas list taps pass the
        // room's base.ownerId.
        String userId = UserModelManager.getInstance().getUserModel().userId;
        RoomManager.getInstance().enterRoom(getContext(), myRoomId, userId);
    }

    /**
     * Any follow or unfollow event reloads the whole followed-room list from the server.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowRoomEvent event) {
        Timber.e("FollowRoomEvent");
        getMyFollowRoomList();
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onRoomInfoUpdateEvent(RoomInfoUpdateEvent event) {
        Timber.e("RoomInfoUpdateEvent:" + event.toString());
        // The header is redrawn from the event's cover and name only, with no new room-info
        // request.
        updateMyRoomView(event.getRoomCover(), event.getRoomName());
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Items are RoomRecommendApi.RoomListBean; the room id and ownerId from its base
        // are passed to enterRoom.
        RoomManager.getInstance().enterRoom(getContext(), mAdapter.getItem(position).base.id, mAdapter.getItem(position).base.ownerId);
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // Checking the view id keeps this handler limited to the cover image, even if more child
        // listeners are added later.
        if (childView.getId() == R.id.iv_room_cover) {
            RoomManager.getInstance().enterRoom(getContext(), mAdapter.getItem(position).base.id, mAdapter.getItem(position).base.ownerId);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        getMyFollowRoomList();
        getMyRoomInfo();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 1 秒后关闭加载
        postDelayed(() -> mRefreshLayout.finishLoadMore(), 1000);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }
}

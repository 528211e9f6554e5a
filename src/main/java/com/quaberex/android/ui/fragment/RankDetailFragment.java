/*
 * Shows one leaderboard (room wealth, gift contribution or charm) for one period and keeps the
 * current user's own rank up to date. On the first data load it posts a rank request for page 1,
 * size 100. The first three records go into three header avatar slots, each tagged with its room
 * or user bean, and the remaining records go to the adapter list. Pull-to-refresh reruns that
 * request, and the isRefresh flag tells the callbacks to stop the refresh indicator. Every
 * onResume requests the user's own rank item and posts it on the default EventBus; for room ranks
 * it first resolves and caches the user's own room id. Taps on a header slot or a list row either
 * enter a room through RoomManager or open UserDetailActivity, depending on rankType.
 */
package com.quaberex.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.RankApi;
import com.quaberex.android.http.api.RankItemApi;
import com.quaberex.android.http.api.RoomInfoApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.ui.activity.UserDetailActivity;
import com.quaberex.android.ui.adapter.RankItemAdapter;
import com.quaberex.android.ui.bean.RoomBaseBean;
import com.quaberex.android.ui.bean.RoomFullInfoBean;
import com.quaberex.android.ui.event.RankItemEvent;
import com.quaberex.android.utils.ImageUtil;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * The fragment is its own listener: refresh and load-more gestures from the SmartRefreshLayout and
 * row taps from the adapter are routed to the methods at the bottom of this class.
 */
public class RankDetailFragment extends AppFragment<AppActivity>
        implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    private SmartRefreshLayout mRefreshLayout;
    private WrapRecyclerView mRecyclerView;
    /**
     * Set only by onRefresh and cleared in both the success and failure callbacks of getRankList,
     * so finishRefresh runs only for pull-triggered loads and not for the initial load from
     * initData.
     */
    private boolean isRefresh = false;

    private ConstraintLayout clTopContainer;
    private ImageView ivHeaderBottom;
    private ImageView ivTopSeat;
    private ImageView ivTop1;
    private ImageView ivTop2;
    private ImageView ivTop3;

    /**
     * Compared against getString results at each use, so it must match the resource text exactly
     * in the current locale; a null or unmatched value falls into the "user" branches of the click
     * handlers and adapter.
     */
    private String rankType;
    private String period;
    private int position;

    /**
     * Id of the current user's own room, filled by getMyRoomInfo. Once it is non-empty, later
     * onResume calls skip the room lookup; nothing in this class clears it.
     */
    private String myRoomId;

    /**
     * Holds only the records after the first three; ranks 1 to 3 live as tags on the header image
     * views instead.
     */
    private RankItemAdapter mAdapter;

    /**
     * The values are stored on fields and in the arguments, which restore them after the
     * fragment is recreated. rankType must equal one of the rank string
     * resources, and period must be "DAILY", "WEEKLY" or "MONTHLY"; any other value matches no
     * branch below.
     */
    public static RankDetailFragment newInstance(int position, String rankType, String period) {
        RankDetailFragment rankDetailFragment = new RankDetailFragment();
        rankDetailFragment.position = position;
        rankDetailFragment.rankType = rankType;
        rankDetailFragment.period = period;
        // The keys written here are the same literal strings that initView reads back; renaming
        // one side leaves the matching field null or 0 after the fragment is restored.
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("rankType", rankType);
        args.putString("period", period);
        rankDetailFragment.setArguments(args);
        return rankDetailFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_detail;
    }

    @Override
    protected void initView() {
        // The bundle overwrites the fields set in newInstance. After a system recreation only the
        // bundle survives, because a freshly constructed fragment starts with default field
        // values.
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("position");
            rankType = args.getString("rankType");
            period = args.getString("period");
        }
        mRecyclerView = findViewById(R.id.rv_rank_list);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter is built in "room" mode only for the room rank; every other rankType,
        // including null, gets "user" mode, which matches the room/user split used when filling
        // and clicking items.
        if (TextUtils.equals(rankType, getString(R.string.rank_room))) {
            mAdapter = new RankItemAdapter(getAttachActivity(), "room");
        } else {
            mAdapter = new RankItemAdapter(getAttachActivity(), "user");
        }
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // The header holds the three podium avatar slots and is added as an extra view in front of
        // the adapter rows, which shifts row positions in onItemClick.
        View headerView = mRecyclerView.addHeaderView(R.layout.header_rank_detail);
        clTopContainer = headerView.findViewById(R.id.cl_top_container);
        ivHeaderBottom = headerView.findViewById(R.id.iv_header_bottom);
        ivTopSeat = headerView.findViewById(R.id.iv_top_seat);
        ivTop1 = headerView.findViewById(R.id.iv_avatar_top_1);
        ivTop2 = headerView.findViewById(R.id.iv_avatar_top_2);
        ivTop3 = headerView.findViewById(R.id.iv_avatar_top_3);
        if (TextUtils.equals(rankType, getString(R.string.rank_room))) {

        } else if (TextUtils.equals(rankType, getString(R.string.rank_contribute))) {

        } else if (TextUtils.equals(rankType, getString(R.string.rank_charm))) {

        }

        // A tag stays null until getRankList fills this slot, so taps made before data arrives, or
        // on a slot the response did not fill, do nothing. The tag is cast by rankType:
        // RoomBaseBean for room ranks, UserInfoApi.Bean otherwise, matching what getRankList
        // stores.
        ivTop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() == null) {
                    return;
                }
                if (TextUtils.equals(rankType, getString(R.string.rank_room))) {
                    RoomBaseBean bean = (RoomBaseBean) v.getTag();
                    RoomManager.getInstance().enterRoom(getContext(), bean.id, bean.ownerId);
                } else {
                    UserInfoApi.Bean bean = (UserInfoApi.Bean) v.getTag();
                    UserDetailActivity.start(getContext(), bean.getId());
                }
            }
        });
        // Same handling as the first slot, applied to the second-place avatar.
        ivTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() == null) {
                    return;
                }
                if (TextUtils.equals(rankType, getString(R.string.rank_room))) {
                    RoomBaseBean bean = (RoomBaseBean) v.getTag();
                    RoomManager.getInstance().enterRoom(getContext(), bean.id, bean.ownerId);
                } else {
                    UserInfoApi.Bean bean = (UserInfoApi.Bean) v.getTag();
                    UserDetailActivity.start(getContext(), bean.getId());
                }
            }
        });
        // Same handling as the first slot, applied to the third-place avatar.
        ivTop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() == null) {
                    return;
                }
                if (TextUtils.equals(rankType, getString(R.string.rank_room))) {
                    RoomBaseBean bean = (RoomBaseBean) v.getTag();
                    RoomManager.getInstance().enterRoom(getContext(), bean.id, bean.ownerId);
                } else {
                    UserInfoApi.Bean bean = (UserInfoApi.Bean) v.getTag();
                    UserDetailActivity.start(getContext(), bean.getId());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The full list loads once here, while onResume only reloads the user's own rank;
        // returning to the fragment does not refresh the list unless the user pulls to refresh.
        getRankList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the own-rank event is posted again each time the fragment comes
        // back into view.
        getMyRankItem();
    }

    /**
     * Maps rankType to the server type string and fetches a single page. For example, rank_charm
     * sends "USER_CHARM" with the fragment's period. If rankType matches none of the three
     * resources, type stays "" and the request is still sent.
     */
    private void getRankList() {
        String type = "";
        if (TextUtils.equals(rankType, getString(R.string.rank_room))) {
            type = "ROOM_WEALTH";
        } else if (TextUtils.equals(rankType, getString(R.string.rank_contribute))) {
            type = "USER_GIFT";
        } else if (TextUtils.equals(rankType, getString(R.string.rank_charm))) {
            type = "USER_CHARM";
        }
        // Page number and size are sent as strings; only the first 100 records are ever requested,
        // because onLoadMore does not page further.
        PostRequest request = EasyHttp.post(this).api(new RankApi()
                .setType(type)
                .setPeriod(period)
                .setPageNo("1")
                .setPageSize("100"));
        request.request(new HttpCallback<HttpData<RankApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<RankApi.Bean> data) {
                // Resets the list and all three slots before filling them, so slots the new
                // response does not cover lose the images and click targets left from an earlier
                // load. For example, a refresh that returns one record leaves slots 2 and 3 blank
                // and their taps ignored. The reset also runs when the response body is null.
                mAdapter.clearData();
                ivTop1.setTag(null);
                ivTop2.setTag(null);
                ivTop3.setTag(null);
                ivTop1.setImageDrawable(null);
                ivTop2.setImageDrawable(null);
                ivTop3.setImageDrawable(null);
                if (data.getData() != null) {
                    // Logs the whole response body at error level on every successful load.
                    Timber.e("The RankApi info: %s", data.getData().toString());
                    // The response carries separate DAILY, WEEKLY and MONTHLY lists, and only the
                    // one named by period is read. Room ranks read record.room with its coverUrl;
                    // the other ranks read record.user with getAvatar.
                    if (TextUtils.equals(rankType, getString(R.string.rank_room))) {
                        if (TextUtils.equals(period, "DAILY")) {
                            // Null or empty lists leave the header and list in their cleared
                            // state.
                            if (data.getData().DAILY != null && data.getData().DAILY.records != null && !data.getData().DAILY.records.isEmpty()) {
                                // With more than two records all three podium slots are filled
                                // from indices 0 to 2. For example, 10 records put indices 0 to 2
                                // in the header and subList(3, 10), seven rows, into the adapter,
                                // so the first row is rank 4.
                                if (data.getData().DAILY.records.size() > 2) {
                                    ivTop1.setTag(data.getData().DAILY.records.get(0).room);
                                    ivTop2.setTag(data.getData().DAILY.records.get(1).room);
                                    ivTop3.setTag(data.getData().DAILY.records.get(2).room);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().DAILY.records.get(0).room.coverUrl, ivTop1);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().DAILY.records.get(1).room.coverUrl, ivTop2);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().DAILY.records.get(2).room.coverUrl, ivTop3);
                                    // With exactly three records this check fails and the list
                                    // stays empty from the reset above.
                                    if (data.getData().DAILY.records.size() > 3) {
                                        mAdapter.setData(data.getData().DAILY.records.subList(3, data.getData().DAILY.records.size()));
                                    }
                                } else if (data.getData().DAILY.records.size() > 1) {
                                    ivTop1.setTag(data.getData().DAILY.records.get(0).room);
                                    ivTop2.setTag(data.getData().DAILY.records.get(1).room);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().DAILY.records.get(0).room.coverUrl, ivTop1);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().DAILY.records.get(1).room.coverUrl, ivTop2);
                                } else if (data.getData().DAILY.records.size() > 0) {
                                    ivTop1.setTag(data.getData().DAILY.records.get(0).room);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().DAILY.records.get(0).room.coverUrl, ivTop1);
                                }
                            }
                        } else if (TextUtils.equals(period, "WEEKLY")) {
                            if (data.getData().WEEKLY != null && data.getData().WEEKLY.records != null && !data.getData().WEEKLY.records.isEmpty()) {
                                if (data.getData().WEEKLY.records.size() > 2) {
                                    ivTop1.setTag(data.getData().WEEKLY.records.get(0).room);
                                    ivTop2.setTag(data.getData().WEEKLY.records.get(1).room);
                                    ivTop3.setTag(data.getData().WEEKLY.records.get(2).room);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(0).room.coverUrl, ivTop1);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(1).room.coverUrl, ivTop2);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(2).room.coverUrl, ivTop3);
                                    if (data.getData().WEEKLY.records.size() > 3) {
                                        mAdapter.setData(data.getData().WEEKLY.records.subList(3, data.getData().WEEKLY.records.size()));
                                    }
                                } else if (data.getData().WEEKLY.records.size() > 1) {
                                    ivTop1.setTag(data.getData().WEEKLY.records.get(0).room);
                                    ivTop2.setTag(data.getData().WEEKLY.records.get(1).room);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(0).room.coverUrl, ivTop1);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(1).room.coverUrl, ivTop2);
                                } else if (data.getData().WEEKLY.records.size() > 0) {
                                    ivTop1.setTag(data.getData().WEEKLY.records.get(0).room);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(0).room.coverUrl, ivTop1);
                                }
                            }
                        } else if (TextUtils.equals(period, "MONTHLY")) {
                            if (data.getData().MONTHLY != null && data.getData().MONTHLY.records != null && !data.getData().MONTHLY.records.isEmpty()) {
                                if (data.getData().MONTHLY.records.size() > 2) {
                                    ivTop1.setTag(data.getData().MONTHLY.records.get(0).room);
                                    ivTop2.setTag(data.getData().MONTHLY.records.get(1).room);
                                    ivTop3.setTag(data.getData().MONTHLY.records.get(2).room);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).room.coverUrl, ivTop1);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(1).room.coverUrl, ivTop2);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(2).room.coverUrl, ivTop3);
                                    if (data.getData().MONTHLY.records.size() > 3) {
                                        mAdapter.setData(data.getData().MONTHLY.records.subList(3, data.getData().MONTHLY.records.size()));
                                    }
                                } else if (data.getData().MONTHLY.records.size() > 1) {
                                    ivTop1.setTag(data.getData().MONTHLY.records.get(0).room);
                                    ivTop2.setTag(data.getData().MONTHLY.records.get(1).room);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).room.coverUrl, ivTop1);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(1).room.coverUrl, ivTop2);
                                } else if (data.getData().MONTHLY.records.size() > 0) {
                                    ivTop1.setTag(data.getData().MONTHLY.records.get(0).room);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).room.coverUrl, ivTop1);
                                }
                            }
                        }
                    } else {
                        // User ranks (contribute, charm or any other non-room value) put the user
                        // bean on the tags, which the click handlers cast back to UserInfoApi.Bean
                        // for its id.
                        if (TextUtils.equals(period, "DAILY")) {
                            if (data.getData().DAILY != null && data.getData().DAILY.records != null && !data.getData().DAILY.records.isEmpty()) {
                                if (data.getData().DAILY.records.size() > 2) {
                                    ivTop1.setTag(data.getData().DAILY.records.get(0).user);
                                    ivTop2.setTag(data.getData().DAILY.records.get(1).user);
                                    ivTop3.setTag(data.getData().DAILY.records.get(2).user);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().DAILY.records.get(0).user.getAvatar(), ivTop1);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().DAILY.records.get(1).user.getAvatar(), ivTop2);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().DAILY.records.get(2).user.getAvatar(), ivTop3);
                                    if (data.getData().DAILY.records.size() > 3) {
                                        mAdapter.setData(data.getData().DAILY.records.subList(3, data.getData().DAILY.records.size()));
                                    }
                                } else if (data.getData().DAILY.records.size() > 1) {
                                    ivTop1.setTag(data.getData().DAILY.records.get(0).user);
                                    ivTop2.setTag(data.getData().DAILY.records.get(1).user);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().DAILY.records.get(0).user.getAvatar(), ivTop1);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().DAILY.records.get(1).user.getAvatar(), ivTop2);
                                } else if (data.getData().DAILY.records.size() > 0) {
                                    ivTop1.setTag(data.getData().DAILY.records.get(0).user);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().DAILY.records.get(0).user.getAvatar(), ivTop1);
                                }
                            }
                        } else if (TextUtils.equals(period, "WEEKLY")) {
                            if (data.getData().WEEKLY != null && data.getData().WEEKLY.records != null && !data.getData().WEEKLY.records.isEmpty()) {
                                if (data.getData().WEEKLY.records.size() > 2) {
                                    ivTop1.setTag(data.getData().WEEKLY.records.get(0).user);
                                    ivTop2.setTag(data.getData().WEEKLY.records.get(1).user);
                                    ivTop3.setTag(data.getData().WEEKLY.records.get(2).user);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(0).user.getAvatar(), ivTop1);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(1).user.getAvatar(), ivTop2);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(2).user.getAvatar(), ivTop3);
                                    if (data.getData().WEEKLY.records.size() > 3) {
                                        mAdapter.setData(data.getData().WEEKLY.records.subList(3, data.getData().WEEKLY.records.size()));
                                    }
                                } else if (data.getData().WEEKLY.records.size() > 1) {
                                    ivTop1.setTag(data.getData().WEEKLY.records.get(0).user);
                                    ivTop2.setTag(data.getData().WEEKLY.records.get(1).user);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(0).user.getAvatar(), ivTop1);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(1).user.getAvatar(), ivTop2);
                                } else if (data.getData().WEEKLY.records.size() > 0) {
                                    ivTop1.setTag(data.getData().WEEKLY.records.get(0).user);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().WEEKLY.records.get(0).user.getAvatar(), ivTop1);
                                }
                            }
                        } else if (TextUtils.equals(period, "MONTHLY")) {
                            if (data.getData().MONTHLY != null && data.getData().MONTHLY.records != null && !data.getData().MONTHLY.records.isEmpty()) {
                                if (data.getData().MONTHLY.records.size() > 2) {
                                    ivTop1.setTag(data.getData().MONTHLY.records.get(0).user);
                                    ivTop2.setTag(data.getData().MONTHLY.records.get(1).user);
                                    ivTop3.setTag(data.getData().MONTHLY.records.get(2).user);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).user.getAvatar(), ivTop1);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(1).user.getAvatar(), ivTop2);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(2).user.getAvatar(), ivTop3);
                                    if (data.getData().MONTHLY.records.size() > 3) {
                                        mAdapter.setData(data.getData().MONTHLY.records.subList(3, data.getData().MONTHLY.records.size()));
                                    }
                                } else if (data.getData().MONTHLY.records.size() > 1) {
                                    ivTop1.setTag(data.getData().MONTHLY.records.get(0).user);
                                    ivTop2.setTag(data.getData().MONTHLY.records.get(1).user);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).user.getAvatar(), ivTop1);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(1).user.getAvatar(), ivTop2);
                                } else if (data.getData().MONTHLY.records.size() > 0) {
                                    ivTop1.setTag(data.getData().MONTHLY.records.get(0).user);
                                    ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).user.getAvatar(), ivTop1);
                                }
                            }
                        }
                    }
                }
                // Only a pull-to-refresh load sets the flag, so the initial load never calls
                // finishRefresh.
                if (isRefresh) {
                    isRefresh = false;
                    mRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // The refresh indicator is stopped on failure too; otherwise a failed pull would
                // leave it spinning.
                if (isRefresh) {
                    isRefresh = false;
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Picks the rank type and the id to rank. Contribute and charm use the logged-in user's userId
     * from UserModelManager. Room wealth ranks by room id instead, so its id stays "" here and
     * comes from myRoomId. For example, rank_charm sends ("USER_CHARM", own userId).
     */
    private void getMyRankItem() {
        String id = "";
        String myType = "";
        if (TextUtils.equals(rankType, getString(R.string.rank_room))) {
            myType = "ROOM_WEALTH";
            id = "";
        } else if (TextUtils.equals(rankType, getString(R.string.rank_contribute))) {
            myType = "USER_GIFT";
            id = UserModelManager.getInstance().getUserModel().userId;
        } else if (TextUtils.equals(rankType, getString(R.string.rank_charm))) {
            myType = "USER_CHARM";
            id = UserModelManager.getInstance().getUserModel().userId;
        }
        if (TextUtils.equals(rankType, getString(R.string.rank_room))) {
            // 拿到自己的房间信息，用房间ID进行排名
            if (TextUtils.isEmpty(myRoomId)) {
                // Copied into an effectively final local so the anonymous callback can capture it,
                // because myType is reassigned above.
                String finalMyType = myType;
                // If the room lookup fails or returns no id, the callback never fires and no
                // own-rank request is made; the next onResume tries the lookup again because
                // myRoomId is still empty.
                getMyRoomInfo(new InfoCallback() {
                    @Override
                    public void onCallback() {
                        requestRankItem(finalMyType, myRoomId);
                    }
                });
            } else {
                requestRankItem(myType, myRoomId);
            }
        } else {
            requestRankItem(myType, id);
        }

    }

    /**
     * Fetches one entry for the given type, period and id, and posts the result as a RankItemEvent
     * on the default EventBus when the body is non-null. The callback is bound to the attached
     * activity cast to OnHttpListener, so that activity must implement it.
     */
    private void requestRankItem(String type, String id) {
        PostRequest request = EasyHttp.post(this).api(new RankItemApi()
                .setType(type)
                .setPeriod(period)
                .setId(id));
        request.request(new HttpCallback<HttpData<RankApi.RankInfoBean>>((OnHttpListener) getAttachActivity()) {
            @Override
            public void onSucceed(HttpData<RankApi.RankInfoBean> data) {
                if (data.getData() != null) {
                    EventBus.getDefault().post(new RankItemEvent(data.getData()));
                }
            }
        });
    }

    /**
     * Looks up the room owned by the current user's userCode and stores its id in myRoomId. The
     * callback runs only when that id is non-empty, and callers read myRoomId rather than
     * receiving the id as an argument.
     */
    private void getMyRoomInfo(InfoCallback callback) {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        PostRequest postRequest = EasyHttp.post(this).api(new RoomInfoApi().setOwnerCode(userModel.userCode));
        postRequest.request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {
            @Override
            public void onSucceed(HttpData<RoomFullInfoBean> data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                Timber.e("The RoomInfoApi info: %s", data.toString());
                if (data.getData() != null && data.getData().base != null) {
                    // Assigned before the emptiness check, so an empty id from the server is
                    // stored too and the next onResume repeats the lookup.
                    myRoomId = data.getData().base.id;
                    if (!TextUtils.isEmpty(myRoomId)) {
                        if (callback != null) callback.onCallback();
                    }
                }
            }

            // Overridden with an empty body, so the base callback's failure handling is not run
            // and the user sees nothing when the lookup fails.
            @Override
            public void onFail(Exception e) {
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag must be set before the request starts so whichever callback finishes it knows
        // to call finishRefresh.
        isRefresh = true;
        getRankList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * For example, a tap on the first row below the header arrives as position 1 and reads item 0,
     * which is rank 4. getItem is called twice for the same index, and both calls return the same
     * record.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // position - 1 skips the header view
        if (TextUtils.equals(rankType, getString(R.string.rank_room))) {
            RoomManager.getInstance().enterRoom(getContext(), mAdapter.getItem(position - 1).room.id, mAdapter.getItem(position - 1).room.ownerId);
        } else {
            UserDetailActivity.start(getContext(), mAdapter.getItem(position - 1).user.getId());
        }
    }

    /**
     * Lets getMyRoomInfo resume the caller's work once myRoomId is set; it is called at most once
     * per lookup and only on success.
     */
    public interface InfoCallback {
        void onCallback();
    }
}

/*
 * Shows the members of one room in a vertical list with a capacity line above it. initData sends
 * two independent requests: the member list, up to 500 records, and the room's capacity numbers.
 * Each member record gets a UserInfoApi.Bean assembled from its own fields before it reaches the
 * adapter. Tapping a member opens UserProfileDialog with the room id, owner id, member id and the
 * viewer's owner and manager flags.
 */
package com.quaberex.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.RoomCapacityApi;
import com.quaberex.android.http.api.RoomMemberListApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.RoomMemberAdapter;
import com.quaberex.android.ui.bean.Song;
import com.quaberex.android.ui.dialog.UserProfileDialog;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/*
 * 房间成员列表
 * */
public class RoomMemberListFragment extends AppFragment<AppActivity>  implements BaseAdapter.OnItemClickListener {

    private RecyclerView rvContent;
    private RoomMemberAdapter mAdapter;
    private String roomId,roomOwnerId;
    private List<Song> songList = new ArrayList<>();
    /**
     * Viewer role flags, only passed on to UserProfileDialog; they default to false when the
     * arguments lack them.
     */
    private boolean isRoomOwner = false;
    private boolean isRoomManager = false;
    private TextView tvRoomCapacity;

    /**
     * Room and role values are kept in the fragment arguments and read back in initView. roomId is
     * read by both requests in initData.
     */
    public static RoomMemberListFragment newInstance(String roomId,String roomOwnerId,boolean isRoomOwner,boolean isRoomManager) {
        // Setting the fields directly covers the first creation; after the fragment is recreated
        // from saved state only the arguments survive.
        RoomMemberListFragment f = new RoomMemberListFragment();
        f.roomId = roomId;
        f.roomOwnerId = roomOwnerId;
        f.isRoomOwner = isRoomOwner;
        f.isRoomManager = isRoomManager;
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("roomOwnerId", roomOwnerId);
        args.putBoolean("isRoomOwner", isRoomOwner);
        args.putBoolean("isRoomManager", isRoomManager);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_member_list;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        // Without arguments the fields keep what newInstance set, or null and false on a fragment
        // built another way.
        if (args != null) {
            roomId = args.getString("roomId");
            roomOwnerId = args.getString("roomOwnerId");
            isRoomOwner = args.getBoolean("isRoomOwner", false);
            isRoomManager = args.getBoolean("isRoomManager", false);
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        tvRoomCapacity = findViewById(R.id.tv_room_capacity);
        rvContent = findViewById(R.id.rv_content);
        mAdapter = new RoomMemberAdapter(getContext());
        mAdapter.setOnItemClickListener(this);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        rvContent.addItemDecoration(new SpaceItemGeneralDecoration(4, 4, 4, 4));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The two replies update separate views, so the order in which they arrive does not
        // matter.
        getMemberList();
        requestRoomCapacitySetting();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requests one page of up to 500 members; rooms with more members show only the first 500
     * returned.
     */
    private void getMemberList() {
        EasyHttp.post(this)
                .api(new RoomMemberListApi().setPageSize(500).setRoomId(this.roomId))
                .request(new HttpCallback<HttpData<RoomMemberListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RoomMemberListApi.Bean> data) {
                        // Cleared before the guard, so a null or empty reply leaves an empty list
                        // rather than stale members.
                        mAdapter.clearData();
                        if (data == null || data.getData() == null
                                || data.getData().records == null
                                || data.getData().records.isEmpty()){
                            return;
                        }
                        Timber.e("The getMemberList info: %s", data.toString());

                        //开始组装UserInfo对象
                        for (RoomMemberListApi.MemberBean item : data.getData().records){
                            item.userInfo = generateUserInfo(item);
                        }

                        mAdapter.setData(data.getData().records);
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });

    }

    /**
     * 获取房间容量设置
     * */
    private void requestRoomCapacitySetting() {
        EasyHttp.post(this)
                .api(new RoomCapacityApi().setRoomId(roomId))
                .request(new HttpCallback<HttpData<RoomCapacityApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RoomCapacityApi.Bean> data) {
                        // A page the sheet has dropped (a rotation while loading) has no context
                        // left for the string.
                        if (data == null || data.getData() == null || !isAdded()){
                            return;
                        }
                        Timber.e("The RoomCapacityApi info: %s", data.getData().toString());
                        // The room_capacity format receives four values in order: current members,
                        // max members, current admins, max admins.
                        tvRoomCapacity.setText(String.format(getString(R.string.room_capacity),
                                data.getData().currentMembers,data.getData().maxMembers
                                ,data.getData().currentAdmins,data.getData().maxAdmins));
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Copies only id, avatar, nickname, code, gender and VIP level; every other field of the new
     * bean keeps its default.
     */
    private UserInfoApi.Bean generateUserInfo(RoomMemberListApi.MemberBean item){
        UserInfoApi.Bean bean = new UserInfoApi.Bean();
        bean.setId(item.userId);
        bean.setAvatar(item.avatar);
        bean.setNickname(item.nickname);
        bean.setCode(item.userCode);
        bean.setGender(item.gender);
        bean.setVipLevel(item.vipLevel);
        return bean;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The position comes from the adapter's current data, which setData replaced with the
        // latest member records.
        RoomMemberListApi.MemberBean item = mAdapter.getItem(position);
        // Any exception while building or showing the dialog is logged and the tap is dropped, for
        // example when getActivity() returns null after detaching.
        try {
            new UserProfileDialog(getContext(), this.roomId,this.roomOwnerId,item.userId,isRoomOwner,isRoomManager,null)
                    .show(getActivity().getSupportFragmentManager(),"RoomMemberListFragment");
        }catch (Exception e){
            Timber.e(e);
        }

    }


}

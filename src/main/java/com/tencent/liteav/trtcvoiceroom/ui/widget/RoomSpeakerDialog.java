/*
 * A bottom sheet that lists the users currently heard in a voice room, built from TRTC volume
 * entries. setList rebuilds one shared member list by resolving each userId through RoomManager,
 * and creates the adapter on its first call. onStart empties the list, so each showing starts
 * blank until setList runs again. Tapping a row opens UserProfileDialog for that user and closes
 * this sheet. The context must be an AppActivity for the profile dialog to show.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.trtcvoiceroom.ui.widget.adapter.RoomSpeakerUserAdapter;
import com.tencent.trtc.TRTCCloudDef;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.ui.dialog.UserProfileDialog;
import com.quaberex.android.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RoomSpeakerDialog extends BottomSheetDialog {

    private RecyclerView mPusherListRv;
    private boolean isRefresh, isRoomOwner, isRoomManager;
    private RoomSpeakerUserAdapter mListAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private Context mContext;
    protected View mCloseSeat;
    private String mRoomId, mSelfUserId, mRoomOwnerId;
    /**
     * This single list instance is handed to the adapter and is cleared and refilled in place,
     * never replaced.
     */
    private List<UserInfoApi.Bean> mMemberEntityList = new ArrayList<>();
    private BottomSheetBehavior bottomSheetBehavior;


    /**
     * The layout is inflated and set before initView, which looks up its views with findViewById.
     */
    public RoomSpeakerDialog(Context context, String mSelfUserId, String mRoomId, String mRoomOwnerId, boolean isRoomOwner, boolean isRoomManager) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.dialog_room_speaker, null);
        setContentView(view);
        this.mSelfUserId = mSelfUserId;
        this.mRoomId = mRoomId;
        this.mRoomOwnerId = mRoomOwnerId;
        this.isRoomOwner = isRoomOwner;
        this.isRoomManager = isRoomManager;
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        //初始化
        mPusherListRv = findViewById(R.id.rv_online_audience_list);
        mCloseSeat = findViewById(R.id.iv_close_dialog);

        if (mPusherListRv != null) {
            mPusherListRv.setLayoutManager(new LinearLayoutManager(mContext));
            // Adds 15dp of spacing between rows, converted to pixels for the current screen.
            mPusherListRv.addItemDecoration(new SpaceDecoration(ScreenUtil.dip2px(mContext,15),1));
        }

        mCloseSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Runs on every show, so entries from an earlier showing are dropped instead of being briefly
     * displayed again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mMemberEntityList!=null){
            mMemberEntityList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing until setList has created the adapter, which covers the onStart call on the
     * first showing.
     */
    public void notifyDataSetChanged(){
        if(mListAdapter!=null){
            mListAdapter.setList(mMemberEntityList);
        }
    }


    /**
     * @param list
     * @param isMySelfOnMic 自己是否在麦上
     */
    public void setList(List<TRTCCloudDef.TRTCVolumeInfo> list, boolean isMySelfOnMic) {
        // The list passed in must not be null; the for-each loop dereferences it.
        mMemberEntityList.clear();
        for (TRTCCloudDef.TRTCVolumeInfo info : list) { //重组数据
            // Entries without a userId are dropped entirely.
            if(TextUtils.isEmpty(info.userId)){
                continue;
            }
            UserInfoApi.ResultBean roomUserInfo = RoomManager.getInstance().getRoomUserInfo(info.userId);
            // Users that RoomManager cannot resolve are still listed, with their id, their volume
            // and the nickname "unknown".
            if (roomUserInfo == null || roomUserInfo.base == null ||TextUtils.isEmpty(roomUserInfo.base.getId())) {
                UserInfoApi.Bean bean = new UserInfoApi.Bean();
                bean.setId(info.userId);
                bean.setVolume(info.volume);
                bean.setNickname("unknown");
                mMemberEntityList.add(bean);
            } else {
                // Self-filtering applies only to resolved users. For example, with isMySelfOnMic
                // false, the caller's own resolved entry is skipped.
                if (TextUtils.equals(mSelfUserId, roomUserInfo.base.getId()) && !isMySelfOnMic) {
                    continue;
                }
                // The volume is written onto the object returned by RoomManager, not onto a copy
                // made here.
                roomUserInfo.base.setVolume(info.volume);
                mMemberEntityList.add(roomUserInfo.base);
            }
        }

        // The adapter, its click handler and its attachment to the RecyclerView are set up once;
        // later calls only push the refilled list.
        if (mListAdapter == null) {
            mListAdapter = new RoomSpeakerUserAdapter();
            //这里来通知Adapter有多少个item
            mListAdapter.setList(mMemberEntityList);
            mListAdapter.setOnItemClickListener((adapter, view, position) -> {
                try {
                    // The position indexes mMemberEntityList, the same list the adapter displays.
                    UserProfileDialog dialog = new UserProfileDialog(mContext, mRoomId, mRoomOwnerId, mMemberEntityList.get(position).getId(), isRoomOwner, isRoomManager,null);
                    dialog.show(((AppActivity)mContext).getSupportFragmentManager(), "RoomSpeakerDialog");
                } catch (Exception e) {
                    Timber.e(e);
                }
                // The sheet closes after a tap even if opening the profile dialog threw and was
                // logged.
                dismiss();
            });
            mPusherListRv.setAdapter(mListAdapter);
        } else {
            notifyDataSetChanged();
        }
    }

    public void updateVolume(int total){

    }


}

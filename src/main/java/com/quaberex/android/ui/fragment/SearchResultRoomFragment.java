/*
 * Shows the room found by a search. It listens on the default EventBus for SearchResultEvent, and
 * for events of type 0 that carry a room bean it fills a room row with the name, VIP levels, cover
 * and country flag. The subscription runs from onCreate to onDestroy, but the view fields are set
 * only in initView, so a row can be filled only after initView has run. Tapping the row enters the
 * shown room through RoomManager.
 */
package com.quaberex.android.ui.fragment;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.ui.bean.RoomBaseBean;
import com.quaberex.android.ui.event.SearchResultEvent;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.support.sources.types.SuperVipLevel;
import com.quaberex.support.sources.types.VipLevel;
import com.quaberex.support.sources.weight.NicknameView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 搜索房间信息结果
 */
public class SearchResultRoomFragment extends AppFragment<AppActivity> {

    private View mRoomLayout;
    private NicknameView tvRoomName;
    private ImageView ivRoomCover;
    private ImageView ivFlag;

    public static SearchResultRoomFragment newInstance() {
        return new SearchResultRoomFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered for the fragment's lifetime: the results arrive as SearchResultEvent.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // This matches the register in onCreate, so the default bus stops calling this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void initView() {
        // The three views below are looked up inside this room row rather than in the whole
        // layout.
        mRoomLayout = findViewById(R.id.layout_room);
        tvRoomName = mRoomLayout.findViewById(R.id.tv_room_name);
        ivRoomCover = mRoomLayout.findViewById(R.id.iv_room_cover);
        ivFlag = mRoomLayout.findViewById(R.id.iv_room_flag);
    }

    /**
     * Delivered on the main thread, which is what lets updateRoomUI touch views directly.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onSearchResultEvent(SearchResultEvent event) {
        Timber.e("SearchResultEvent:" + event.toString());
        // The null check keeps the base read from throwing; a null base itself is handled by
        // updateRoomUI.
        if (event.getType() == 0 && event.getRoomFullInfoBean() != null) {
            updateRoomUI(event.getRoomFullInfoBean().base);
        }
    }

    @Override
    protected void initData() {

    }

    private void updateRoomUI(RoomBaseBean roomInfoResponse) {
        // A missing base hides the row instead of leaving an earlier result on screen.
        if (roomInfoResponse == null) {
            mRoomLayout.setVisibility(View.GONE);
            return;
        }
        mRoomLayout.setVisibility(View.VISIBLE);
        // The listener is replaced on each update and captures this bean, so a tap enters the room
        // shown last.
        mRoomLayout.setOnClickListener(v -> {
            //点击跳转到指定房间
            RoomManager.getInstance().enterRoom(getContext(),
                    roomInfoResponse.id, roomInfoResponse.ownerId
            );
        });
        tvRoomName.setText(roomInfoResponse.name);
        tvRoomName.setIsRooModel(true);
        tvRoomName.setVipLevel(VipLevel.Companion.valueOf(roomInfoResponse.vipLevel));
        tvRoomName.setSuperVipLevel(SuperVipLevel.Companion.valueOf(roomInfoResponse.svipLevel));
        // Center-crop first, then round the corners; getDimension returns pixels as a float, and
        // the int cast drops any fraction.
        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(),
                new RoundedCorners((int) getResources().getDimension(R.dimen.dp_12)));
        Glide.with(ivRoomCover.getContext()).load(roomInfoResponse.coverUrl).transform(multiTransformation).into(ivRoomCover);
        // StringUtils.isEmpty is true for both null and "", so the flag is hidden when there is no
        // code, which also clears a flag left by an earlier result.
        if (!StringUtils.isEmpty(roomInfoResponse.countryCode)){
            ivFlag.setVisibility(View.VISIBLE);
            ImageUtil.showImage(ivFlag.getContext(), FlagsManager.getFlagByKey(roomInfoResponse.countryCode),ivFlag);
        }else{
            ivFlag.setVisibility(View.GONE);
        }
    }
}

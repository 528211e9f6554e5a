/*
 * Shows the user found by a search. Like the room result, it subscribes to SearchResultEvent on
 * the default EventBus from onCreate to onDestroy, but it acts only on type 1 events that carry a
 * user bean. That bean's base record fills the user row with the nickname, VIP levels, a round
 * avatar and a country flag. Tapping the row opens UserDetailActivity for that user's id, and
 * initView must have run before any event is handled.
 */
package com.quaberex.android.ui.fragment;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.ui.activity.UserDetailActivity;
import com.quaberex.android.ui.event.SearchResultEvent;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.support.sources.weight.NicknameView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 搜索用户信息结果
 */
public class SearchResultUserFragment extends AppFragment<AppActivity> {
    private ConstraintLayout clUserInfo;
    private NicknameView tvUserName;
    private ImageView ivUserCover;
    private ImageView ivFlag;

    public static SearchResultUserFragment newInstance() {
        return new SearchResultUserFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered for the fragment's lifetime: the results arrive as SearchResultEvent.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void initView() {
        // Unlike the room fragment, these views are found directly in the fragment's layout, not
        // inside a container row.
        clUserInfo = findViewById(R.id.clUserInfo);
        tvUserName = findViewById(R.id.tv_user_name);
        ivUserCover = findViewById(R.id.iv_user_cover);
        ivFlag = findViewById(R.id.iv_user_flag);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onSearchResultEvent(SearchResultEvent event) {
        Timber.e("SearchResultEvent:" + event.toString());
        // The user-bean null check guards the base read; a null base is then handled by
        // updateUserUI, which hides the row.
        if (event.getType() == 1 && event.getUserInfoBean() != null) {
            updateUserUI(event.getUserInfoBean().base);
        }
    }

    @Override
    protected void initData() {

    }

    private void updateUserUI(UserInfoApi.Bean userInfoBean) {
        // Hides the row for an empty result rather than leaving the previous user visible.
        if (userInfoBean == null) {
            clUserInfo.setVisibility(View.GONE);
            return;
        }
        clUserInfo.setVisibility(View.VISIBLE);
        // The listener is replaced on each update and captures this bean, so a tap opens the user
        // shown last.
        clUserInfo.setOnClickListener(v -> {
            // The numeric id is passed on as a String.
            UserDetailActivity.start(getContext(),
                    String.valueOf(userInfoBean.getId()));
        });
        tvUserName.setText(userInfoBean.getNickname());
        tvUserName.setIsRooModel(false);
        tvUserName.setVipLevel(userInfoBean.getVipLevel2());
        tvUserName.setSuperVipLevel(userInfoBean.getSuperVipLevel2());
        // CenterCrop fills the view's bounds first, then CircleCrop cuts the avatar into a circle.
        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(),
                new CircleCrop());
        Glide.with(ivUserCover.getContext()).load(userInfoBean.getAvatar()).transform(multiTransformation).into(ivUserCover);
        // The flag is hidden for a null or empty code, so a flag from an earlier result does not
        // remain.
        if (!StringUtils.isEmpty(userInfoBean.getCountryCode())){
            ivFlag.setVisibility(View.VISIBLE);
            ImageUtil.showImage(ivFlag.getContext(), FlagsManager.getFlagByKey(userInfoBean.getCountryCode()),ivFlag);
        }else{
            ivFlag.setVisibility(View.GONE);
        }

    }
}

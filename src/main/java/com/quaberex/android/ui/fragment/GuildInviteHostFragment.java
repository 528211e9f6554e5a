/*
 * Lets a guild look up a user by code and send that user an invitation to the guild. A tap on the
 * search button passes the typed code to requestUserInfo. Its result goes to updateUserUI, which
 * fills a user card and wires the invite button to guildSendInvitation with that user's id. The
 * guild id comes from newInstance and is read back from the arguments in initView. Every step runs
 * on view callbacks and network replies, and the card views are the only state they share.
 */
package com.quaberex.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.widget.view.ClearEditText;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.GuildPrepareApi;
import com.quaberex.android.http.api.GuildSendInvitationApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.activity.UserDetailActivity;
import com.quaberex.android.widget.NickNameTextview;

import timber.log.Timber;

/**
 * description: 公会邀请主播的 Fragment
 */
public class GuildInviteHostFragment extends AppFragment<AppActivity> {

    /**
     * guildId is set on the instance and kept in the arguments, which initView reads back after a
     * restore. When it is empty, guildSendInvitation logs and returns without sending any invite.
     */
    public static GuildInviteHostFragment newInstance(String guildId) {
        GuildInviteHostFragment fragment = new GuildInviteHostFragment();
        fragment.guildId = guildId;
        Bundle args = new Bundle();
        args.putString("guildId", guildId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Guild the invitations are sent for. guildSendInvitation reads it at tap time, so the value
     * set in initView is the one used.
     */
    private String guildId;

    private ClearEditText etSearchHost;
    private TextView tvSearchHost;
    private ConstraintLayout clUserInfo;
    private TextView tvInviteHost;
    private NickNameTextview tvUserName;
    private ImageView ivUserCover;

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        // Without arguments the field keeps what newInstance assigned. With arguments but no key,
        // getString yields null, and the invite step then stops at its empty check.
        if (getArguments() != null) {
            guildId = getArguments().getString("guildId");
        }
        etSearchHost = findViewById(R.id.et_search_host);
        tvSearchHost = findViewById(R.id.tv_search_host);
        clUserInfo = findViewById(R.id.clUserInfo);
        tvInviteHost = findViewById(R.id.tv_invite_host);
        tvUserName = findViewById(R.id.tv_user_name);
        ivUserCover = findViewById(R.id.iv_user_cover);

        tvSearchHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected; the text is sent as typed, with no trimming of
                // spaces.
                if (StringUtils.isEmpty(etSearchHost.getText().toString())) {
                    toast("Please Input UserId");
                    return;
                }
                requestUserInfo(etSearchHost.getText().toString());
            }
        });


    }

    /**
     * Looks up one user by code. Only a reply with non-null data reaches updateUserUI, so a null
     * reply leaves the previous card on screen. Failures fall through to the base callback's
     * handling.
     */
    private void requestUserInfo(String userCode) {
        PostRequest postRequest = EasyHttp.post(this)
                .api(new UserInfoApi().setUserCode(userCode));
        postRequest.request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {


            @Override
            public void onSucceed(HttpData<UserInfoApi.ResultBean> data) {
                if (data != null && data.getData() != null) {
                    Timber.e("The RoomSearchApi info: %s", data.toString());
                    updateUserUI(data.getData().base);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * A null base hides the card and stops. Otherwise each call replaces both click listeners, so
     * they always act on the user from the latest search.
     */
    private void updateUserUI(UserInfoApi.Bean base) {
        if (base == null) {
            clUserInfo.setVisibility(View.GONE);
            return;
        }
        clUserInfo.setVisibility(View.VISIBLE);
        clUserInfo.setOnClickListener(view -> {
            // 跳转用户详情
            UserDetailActivity.start(getContext(), String.valueOf(base.getId()));
        });
        tvUserName.setUserInfo(base);
        // CenterCrop fills the square first, then CircleCrop cuts it round, so the avatar shows as
        // a filled circle.
        Glide.with(ivUserCover.getContext()).load(base.getAvatar()).transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop())).into(ivUserCover);
        // Shown again for every found user, even after a previous invitation hid it.
        tvInviteHost.setVisibility(View.VISIBLE);
        tvInviteHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guildSendInvitation(base.getId());
            }
        });
    }

    /**
     * 公会发送邀请主播
     */
    private void guildSendInvitation(String receiverId) {
        // Checked before any request: without a guild id nothing is sent and the user sees
        // nothing, only a log line is written.
        if (TextUtils.isEmpty(guildId)) {
            Timber.i("guildId is null");
            return;
        }
        PostRequest postRequest = EasyHttp.post(this).api(new GuildSendInvitationApi()
                .setGuildId(guildId)
                .setReceiverId(receiverId));
        // The reply is read as GuildPrepareApi.Bean, and only non-null data counts as success.
        // Success shows a toast and hides the invite button, so the same card cannot be invited
        // again until a new search shows the button.
        postRequest.request(new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<GuildPrepareApi.Bean> data) {
                if (data != null && data.getData() != null) {
                    Timber.i("guildSendInvitation success");
                    ToastUtils.showLong(getString(R.string.guild_send_invitation_success));
                    tvInviteHost.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 初始化数据
     */
    @Override
    protected void initData(){

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guild_invite_host;
    }
}

/*
 * Fills the profile page of the room info sheet: cover, name with the owner's VIP badges, a styled
 * room account, the announcement, and follow and member buttons, plus a settings row for owners.
 * newInstance sets both fields and arguments, and initView reads the arguments back before binding
 * views. The follow and member buttons share one pattern: a click posts a request through
 * EasyHttp, and only a reply whose data is true flips the flag, posts an EventBus event and
 * redraws the button, which rebinds its click to the opposite action. initData separately asks for
 * the owner's user info to set the badge levels.
 */
package com.quaberex.android.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.basic.UserModelManager;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.RoomEnterApi;
import com.quaberex.android.http.api.RoomFollowApi;
import com.quaberex.android.http.api.RoomMemberJoinApi;
import com.quaberex.android.http.api.RoomMemberUnjoinApi;
import com.quaberex.android.http.api.RoomUnFollowApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.ui.activity.RoomSettingsActivity;
import com.quaberex.android.ui.bean.RoomBaseBean;
import com.quaberex.android.ui.bean.RoomFullInfoBean;
import com.quaberex.android.ui.event.FollowRoomEvent;
import com.quaberex.android.ui.event.JoinRoomEvent;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.support.sources.utils.exts._toolsKt;
import com.quaberex.support.sources.weight.NicknameView;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Used as a page inside the room info sheet's pager rather than as a dialog of its own; views come
 * from getLayoutId and are bound in initView.
 */
public class RoomInfoPanelDialog extends AppFragment<AppActivity> implements OnRefreshLoadMoreListener {
    private String mRoomId;
    private boolean isRoomOwner;//true 我是房主
    private RoomBaseBean roomInfo;
    private RoomFullInfoBean roomFullInfoBean;
    private SmartRefreshLayout mRefreshLayout;
    private boolean isRefresh;
    private ImageView mImageRoomAvatar;
    private NicknameView mTvRoomName;
    private TextView mTvRoomId;
    private TextView mTvNotice;
    protected View mCloseSeat;
    private LinearLayout mLayoutGuest;
    private LinearLayout mLayoutOwner;
    private ImageView mImageCopyId;
    private TextView tvFollowRoom;
    private ImageView ivFollowRoom;
    private LinearLayout llFollow;
    private LinearLayout llMember;
    private ImageView ivRoomMember;
    private TextView tvJoinMember;
    /**
     * These two flags decide both the label and the action of their buttons, and change only after
     * the server confirms with true.
     */
    private boolean hasFollowed = false;
    private boolean hasJoinedMember = false;

    /**
     * roomInfo stays null when roomInfo.room is null. roomFullInfoBean is that room object itself.
     * The values are kept in the arguments too and read back in initView.
     */
    public static RoomInfoPanelDialog newInstance(String roomId, boolean isRoomOwner, RoomEnterApi.Bean roomInfo, boolean hasFollowed, boolean hasJoinedMember) {
        // Fields are set directly as well as in the arguments, so the instance carries values even
        // before initView reads the arguments.
        RoomInfoPanelDialog fragment = new RoomInfoPanelDialog();
        fragment.mRoomId = roomId;
        fragment.isRoomOwner = isRoomOwner;
        fragment.roomFullInfoBean = roomInfo.room;
        if (roomInfo.room != null) {
            fragment.roomInfo = roomInfo.room.base;
        }
        fragment.hasFollowed = hasFollowed;
        fragment.hasJoinedMember = hasJoinedMember;
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("isRoomOwner", isRoomOwner);
        // Only the room object is parcelled under "room", not the whole entry bean the sheet
        // stores.
        args.putParcelable("room", roomInfo.room);
        args.putBoolean("hasFollowed", hasFollowed);
        args.putBoolean("hasJoinedMember", hasJoinedMember);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Loads the room owner's user record; its only use here is the VIP levels shown on the
        // name view.
        getUserInfo();
    }

    /**
     * dp转px
     *
     * @param context context
     * @param dipValue dp
     * @return px
     */
    public static int dp2px(Context context, float dipValue) {
        // applyDimension multiplies by the screen density and the cast truncates: 3 dp at density
        // 1.5 gives 4.5, returned as 4; 16 dp at density 2 gives 32.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        // Arguments override whatever newInstance put in the fields; roomInfo is taken again from
        // the parcelled room's base, so it is null if either the room or its base is missing.
        if (args != null) {
            mRoomId = args.getString("roomId");
            isRoomOwner = args.getBoolean("isRoomOwner");
            roomFullInfoBean = args.getParcelable("room");
            roomInfo = roomFullInfoBean != null ? roomFullInfoBean.base : null;
            hasFollowed = args.getBoolean("hasFollowed");
            hasJoinedMember = args.getBoolean("hasJoinedMember");
        }
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mImageRoomAvatar = findViewById(R.id.imgRoomAvatar);
        mTvRoomName = findViewById(R.id.tvRoomName);
        mTvRoomId = findViewById(R.id.tvRoomID);
        mTvNotice = findViewById(R.id.tvNotice);
        mCloseSeat = findViewById(R.id.iv_close_dialog);
        mLayoutGuest = findViewById(R.id.llGuest);
        mLayoutOwner = findViewById(R.id.llOwner);
        mImageCopyId = findViewById(R.id.imgRoomCopy);
        tvFollowRoom = findViewById(R.id.tvFollowRoom);
        ivFollowRoom = findViewById(R.id.ivFollowRoom);
        llFollow = findViewById(R.id.llFollow);
        llMember = findViewById(R.id.llMember);
        ivRoomMember = findViewById(R.id.ivRoomMember);
        tvJoinMember = findViewById(R.id.tvJoinMember);


        // Cover and name are filled only when a cover URL exists; otherwise both keep the layout's
        // defaults.
        if (roomInfo != null && roomInfo.coverUrl != null) {
            ImageUtil.showAvatar(mImageRoomAvatar.getContext(), roomInfo.coverUrl, mImageRoomAvatar);
            mTvRoomName.setText(roomInfo.name);
        }
        mTvRoomName.setIsRooModel(true);
        setRoomAccount();
        // An empty or missing announcement leaves the notice text as the layout defines it.
        if (roomFullInfoBean.settings != null && !StringUtils.isEmpty(roomFullInfoBean.settings.announcement)) {
                mTvNotice.setText(roomFullInfoBean.settings.announcement);
        }
        updateFollowUI();
        updateJoinMemberUI();
        // Exactly one of the owner and guest rows is visible; only the owner row opens settings.
        if (isRoomOwner) {
            mLayoutOwner.setVisibility(View.VISIBLE);
            mLayoutGuest.setVisibility(View.GONE);
        } else {
            mLayoutOwner.setVisibility(View.GONE);
            mLayoutGuest.setVisibility(View.VISIBLE);
        }
        mLayoutOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings screen receives the full room object, not just its base.
                RoomSettingsActivity.start(RoomInfoPanelDialog.this.getContext(), mRoomId, roomFullInfoBean);
            }
        });
        mLayoutGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // roomInfo is read at click time, so the copied value comes from the fields as restored in
        // initView.
        mImageCopyId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 复制到剪贴板
                String roomAccount = "";
                // Same choice as setRoomAccount: the lucky number when non-empty, else the plain
                // code, so what is copied matches what is shown.
                if (!StringUtils.isEmpty(roomInfo.luckyNumber)) {
                    roomAccount = roomInfo.luckyNumber;
                } else {
                    roomAccount = roomInfo.code;
                }
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Info", roomAccount));
                ToastUtils.showLong(R.string.copy_success);
            }
        });
        // The reward banner is set up only when RoomManager's enter-room region code equals its
        // room-owner region code.
        if (RoomManager.getInstance().getEnterRoomRegionCode().equals(RoomManager.getInstance().getRoomOwnerRegionCode())) {
            initRoomRewardBannerView();
        }
    }

    private void initRoomRewardBannerView() {
        findViewById(R.id.room_profile_reward_label_view);
    }

    /**
     * Picks text, colour and a leading flag icon for the room account. With no lucky number the
     * code is shown in color_text_black2 and no icon is set. A lucky number for which
     * containsUnicodeLetter returns true gets ic_id_flag_6 whatever its length; otherwise length
     * picks the tier: up to 3 characters ic_id_flag_1, 4 ic_id_flag_2, 5 ic_id_flag_3, 6
     * ic_id_flag_4, 7 or 8 ic_id_flag_5, each with its own luckynumber colour. For example "12345"
     * has length 5, so it gets ic_id_flag_3 and color_room_luckynumber_text_4.
     */
    private void setRoomAccount() {
        if (TextUtils.isEmpty(roomInfo.luckyNumber)) {
            mTvRoomId.setTextColor(getColor(R.color.color_text_black2));
            mTvRoomId.setText(roomInfo.code);
        } else {
            mTvRoomId.setText(roomInfo.luckyNumber);
            if (_toolsKt.containsUnicodeLetter(roomInfo.luckyNumber)) {
                mTvRoomId.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_6, 0, 0, 0);
                mTvRoomId.setTextColor(StringUtil.getResColor(R.color.color_room_luckynumber_text_1));
            } else {
                // length counts the string's UTF-16 chars; for example "8888" is 4, giving
                // ic_id_flag_2 and color_room_luckynumber_text_3.
                int length = roomInfo.luckyNumber.length();
                int color;
                if (length <= 3) {
                    color = StringUtil.getResColor(R.color.color_room_luckynumber_text_2);
                    mTvRoomId.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_1, 0, 0, 0);
                } else if (length == 4) {
                    color = StringUtil.getResColor(R.color.color_room_luckynumber_text_3);
                    mTvRoomId.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_2, 0, 0, 0);
                } else if (length == 5) {
                    color = StringUtil.getResColor(R.color.color_room_luckynumber_text_4);
                    mTvRoomId.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_3, 0, 0, 0);
                } else if (length == 6) {
                    color = StringUtil.getResColor(R.color.color_room_luckynumber_text_5);
                    mTvRoomId.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_4, 0, 0, 0);
                } else if (length == 7 || length == 8) {
                    color = StringUtil.getResColor(R.color.color_room_luckynumber_text_6);
                    mTvRoomId.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_5, 0, 0, 0);
                } else {
                    // Nine or more characters get color_999999 text, and no flag icon is set in
                    // this branch.
                    color = StringUtil.getResColor(R.color.color_999999);
                }
                mTvRoomId.setTextColor(color);
            }
        }
    }

    /**
     * Both states keep the button visible; each call replaces the click listener, so a followed
     * room's button unfollows and an unfollowed one follows, and after a successful request the
     * call here swaps them.
     */
    private void updateFollowUI() {
        if (hasFollowed) {
            llFollow.setVisibility(View.VISIBLE);
            ivFollowRoom.setImageResource(R.drawable.ic_vr_followed_persion);
            tvFollowRoom.setText(StringUtil.getResStr(R.string.unfollow));
            // A new listener is made on each redraw; setOnClickListener keeps only the latest, so
            // one click triggers just one of the two actions.
            llFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestUnFollowRoomApi();
                }
            });
        } else {
            llFollow.setVisibility(View.VISIBLE);
            ivFollowRoom.setImageResource(R.drawable.ic_vr_follow_profile);
            tvFollowRoom.setText(StringUtil.getResStr(R.string.fragment_vr_material_text_4));
            llFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestFollowRoomApi();
                }
            });
        }
    }

    //更新加入成员按钮状态
    private void updateJoinMemberUI() {
        if (hasJoinedMember) {
            llMember.setVisibility(View.VISIBLE);
            ivRoomMember.setImageResource(R.drawable.ic_member_unjoin_bottom);
            tvJoinMember.setText(StringUtil.getResStr(R.string.title_roominfo_unjoinmember));
            llMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestUnjoinRoomMemberApi();
                }
            });
        } else {

            llMember.setVisibility(View.VISIBLE);
            ivRoomMember.setImageResource(R.drawable.ic_member_join_bottom);
            tvJoinMember.setText(StringUtil.getResStr(R.string.title_roominfo_joinmember));
            llMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Joining goes through a confirmation dialog showing the current name, account
                    // text and cover, while leaving is sent at once. OK sends the join request and
                    // dismisses; a tap on clRoot only dismisses.
                    new BaseDialog.Builder<>(getActivity())
                            .setContentView(R.layout.dialog_join_room_member_tips)
                            .setText(R.id.tv_room_name, mTvRoomName.getText())
                            .setText(R.id.tv_room_id, mTvRoomId.getText())
                            .setImageDrawable(R.id.iv_room_cover, roomInfo.coverUrl)
                            // 设置动画样式
                            .setAnimStyle(BaseDialog.ANIM_SCALE)
                            .setCancelable(true)
                            .setOnClickListener(R.id.btn_dialog_custom_ok, (dialog, button) -> {
                                // The request is sent before dismiss, and its result updates the
                                // panel through updateJoinMemberUI, not through this dialog.
                                requestJoinRoomMemberApi();
                                dialog.dismiss();
                            })
                            .setOnClickListener(R.id.clRoot, (dialog, view) -> {
                                dialog.dismiss();
                            })
                            .show();

                }
            });
        }
    }

    /**
     * 关注房间
     */
    private void requestFollowRoomApi() {
        EasyHttp.post(this)
                .api(new RoomFollowApi().setRoomId(mRoomId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // getData is unboxed as a boolean; a false reply leaves the flag and
                        // button as they are. The event reaches any EventBus subscribers so they
                        // can learn the new follow state.
                        if (result != null && result.getData()) {
                            Timber.e("The RoomFollowApi info: %s", result.getData().toString());
                            EventBus.getDefault().post(new FollowRoomEvent(true));
                            hasFollowed = true;
                            updateFollowUI();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failure goes to the base callback's handling; the flag and button stay
                        // unchanged.
                        super.onFail(e);
                    }


                });
    }

    /**
     * 取消关注房间
     */
    private void requestUnFollowRoomApi() {
        EasyHttp.post(this)
                .api(new RoomUnFollowApi().setRoomId(mRoomId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Mirror of follow: only a true reply clears the flag, sends
                        // FollowRoomEvent(false) and turns the button back into a follow button.
                        if (result != null && result.getData()) {
                            Timber.e("The RoomUnFollowApi info: %s", result.getData().toString());
                            EventBus.getDefault().post(new FollowRoomEvent(false));
                            hasFollowed = false;
                            updateFollowUI();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }


                });
    }

    /**
     * 加入房间成员
     */
    private void requestJoinRoomMemberApi() {
        // The member record is keyed by the signed-in user's id from UserModelManager plus the
        // room id.
        String userId = UserModelManager.getInstance().getUserModel().userId;
        EasyHttp.post(this)
                .api(new RoomMemberJoinApi().setRoomId(mRoomId).setUserId(userId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // On true, JoinRoomEvent(true) goes out and the button becomes a leave
                        // button, which skips the confirmation dialog.
                        if (result != null && result.getData()) {
                            Timber.e("The RoomMemberJoinApi info: %s", result.getData().toString());
                            EventBus.getDefault().post(new JoinRoomEvent(true));
                            hasJoinedMember = true;
                            updateJoinMemberUI();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }


                });
    }

    /**
     * 取消加入房间成员
     */
    private void requestUnjoinRoomMemberApi() {
        String userId = UserModelManager.getInstance().getUserModel().userId;
        EasyHttp.post(this)
                .api(new RoomMemberUnjoinApi().setRoomId(mRoomId).setUserId(userId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // On true the flag clears and the button reverts to join, which again asks
                        // for confirmation first.
                        if (result != null && result.getData()) {
                            Timber.e("The RoomMemberJoinApi info: %s", result.getData().toString());
                            EventBus.getDefault().post(new JoinRoomEvent(false));
                            hasJoinedMember = false;
                            updateJoinMemberUI();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }


                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every ID looked up in initView.
        return R.layout.dialog_room_info_panel;
    }

    private void getUserInfo() {
        // Asks for the owner's user info by roomInfo.ownerId, so roomInfo must be set before this
        // runs.
        EasyHttp.post(this)
                .api(new UserInfoApi()
                        .setUserId(roomInfo.ownerId))
                .request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UserInfoApi.ResultBean> data) {
                        // Each level of nesting is checked, so a reply without data or base leaves
                        // the name view's VIP and super VIP levels unset; on success both levels
                        // go straight to the name view.
                        if (data != null && data.getData() != null && data.getData().base != null) {
                            mTvRoomName.setVipLevel(data.getData().base.getVipLevel2());
                            mTvRoomName.setSuperVipLevel(data.getData().base.getSuperVipLevel2());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


}

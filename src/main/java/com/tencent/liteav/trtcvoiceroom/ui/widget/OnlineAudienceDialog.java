/*
 * Shows the room's online users in a bottom sheet, loaded from the server each time the dialog
 * starts and again on pull-to-refresh. getOnlineUserList posts one request for up to 10000 users
 * of the room, and its success callback passes the result to setList. setList sorts the users by
 * VIP level, highest first, and fills mMemberEntityList; the first call creates the adapter and
 * its click handler, and later calls refill the list and push it again. Tapping a user opens a
 * profile dialog for that user with the stored room and role data and closes this one. The nested
 * ListAdapter is a separate RecyclerView adapter for user info beans with its own row binding.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.OnlineUserApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.dialog.UserProfileDialog;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.ScreenUtil;
import com.quaberex.android.widget.NickNameTextview;
import com.quaberex.module.request.api.PageData;
import com.quaberex.module.voice.room.view.adapter.RoomOnlineUserAdapter;
import com.quaberex.support.sources.entity.UserProfile;
import com.quaberex.support.sources.types.VipLevelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * 在线观众列表弹框
 */
public class OnlineAudienceDialog extends BottomSheetDialog implements OnRefreshLoadMoreListener {

    protected View mCloseSeat;
    /**
     * Cast to LifecycleOwner and OnHttpListener for the request and to AppActivity when opening a
     * profile, so the dialog needs a context that is all three.
     */
    private Context mContext;
    private RecyclerView mPusherListRv;
    /**
     * Created by the first setList call, so it stays null until the first successful response with
     * a body; notifyDataSetChanged does nothing before then.
     */
    private RoomOnlineUserAdapter mListAdapter;
    private BottomSheetBehavior bottomSheetBehavior;

    private SmartRefreshLayout mRefreshLayout;

    /**
     * This flag is set only by onRefresh. The success and failure callbacks use it to end the
     * pull-to-refresh animation once and then clear it.
     */
    private boolean isRefresh;
    private String mRoomId; // 房间号
    private String mRoomOwnerId; // 房主ID
    private boolean isRoomOwner; // 房主 是否自己
    private boolean isRoomManager; // 管理员 是否自己
    /** 房间页从空麦位的“邀请上麦”打开时给的：列表里打开的用户卡片上的房间操作 */
    private UserProfileDialog.OnRoomManageListener mOnRoomManageListener;

    /**
     * The listener is read when a row is tapped and handed to the profile dialog opened then, so
     * setting it after the list has loaded still takes effect.
     */
    public void setOnRoomManageListener(UserProfileDialog.OnRoomManageListener listener) {
        mOnRoomManageListener = listener;
    }

    /**
     * The room id, owner id and role flags are only stored here and forwarded to each
     * UserProfileDialog opened from the list.
     */
    public OnlineAudienceDialog(Context context, String roomId, String roomOwnerId, boolean isRoomOwner, boolean isRoomManager) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        @SuppressLint("InflateParams")
        View contentView = getLayoutInflater().inflate(R.layout.dialog_online_audience, null);
        setContentView(contentView);
        this.mRoomId = roomId;
        this.mRoomOwnerId = roomOwnerId;
        this.isRoomOwner = isRoomOwner;
        this.isRoomManager = isRoomManager;
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.rl_status_refresh);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mPusherListRv = (RecyclerView) findViewById(R.id.rv_online_audience_list);
        mCloseSeat = findViewById(R.id.iv_close_dialog);
        // The list view is configured only if the layout has it; the 15 dp spacing is converted to
        // pixels for the screen's density.
        if (null != mPusherListRv) {
            mPusherListRv.setLayoutManager(new LinearLayoutManager(mContext));
            mPusherListRv.addItemDecoration(new SpaceDecoration(ScreenUtil.dip2px(mContext, 15), 1));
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

    @Override
    protected void onStart() {
        super.onStart();

        // The list is requested on every start, so showing the dialog again reloads it; isRefresh
        // stays false here, so the callbacks do not end a refresh animation.
        getOnlineUserList();

    }

    /**
     * Hands mMemberEntityList to the adapter again; before the first setList the adapter is null
     * and this does nothing.
     */
    public void notifyDataSetChanged() {
        if (null != mListAdapter) {
            mListAdapter.setList(mMemberEntityList);
        }
    }

    /**
     * This is the single list instance handed to the adapter, which copies it. It is refilled in place,
     * never reassigned, and handed over again after each refill, so click positions always index the
     * same data the adapter shows.
     */
    private List<UserProfile> mMemberEntityList = new ArrayList<>();

    /**
     * Sorts the caller's list in place by VIP level, descending, because the comparator compares
     * other to profile: levels 1, 3, 2 become 3, 2, 1, and equal levels keep server order since
     * the sort is stable. A null list counts as empty, which on later calls clears the shown list.
     */
    public void setList(List<UserProfile> profileList) {

        if (profileList != null && !profileList.isEmpty()){
            Collections.sort(profileList, (profile, other) -> {
                int otherLevel = VipLevelKt.getLevelValue(other.getVipLevel());
                int level = VipLevelKt.getLevelValue(profile.getVipLevel());
                return Integer.compare(otherLevel, level);
            });
        }

        // Only the first call builds the adapter and click handler; every later call takes the
        // else branch.
        if (null == mListAdapter) {
            if (null == profileList) {
                profileList = new ArrayList<UserProfile>();
            }
            mMemberEntityList.addAll(profileList);
            mListAdapter = new RoomOnlineUserAdapter();

            mListAdapter.setList(mMemberEntityList);
            mListAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Any failure while building or showing the profile, such as mContext not being an
                // AppActivity, is logged and swallowed.
                try {
                    UserProfileDialog profileDialog = new UserProfileDialog(mContext, mRoomId, mRoomOwnerId,
                            mMemberEntityList.get(position).getUserId(), isRoomOwner, isRoomManager, null);
                    profileDialog.setOnRoomManageListener(mOnRoomManageListener);
                    profileDialog.show(((AppActivity) mContext).getSupportFragmentManager(), "OnlineAudienceDialog");
                } catch (Exception e) {
                    Timber.e(e);
                }
                // Outside the try, so the list closes whether or not the profile dialog opened.
                this.dismiss();
            });
            mPusherListRv.setAdapter(mListAdapter);
        } else {
            // For example, a refresh that returns two users after ten were shown leaves exactly
            // those two, sorted.
            mMemberEntityList.clear();
            if (null == profileList) {
                profileList = new ArrayList<UserProfile>();
            }
            mMemberEntityList.addAll(profileList);
            notifyDataSetChanged();
        }
    }

    /**
     * No further page is requested; getOnlineUserList always asks for a single page of up to 10000
     * users.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Set before the request so its callback ends the pull-to-refresh animation.
        isRefresh = true;
        getOnlineUserList();
    }

    /**
     * 获取在线用户列表
     *
     */
    private void getOnlineUserList() {
        // The request is tied to mContext as LifecycleOwner, and the callback wrapper reports
        // through mContext as OnHttpListener.
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new OnlineUserApi()
                        .setPageSize(10000)
                        .setRoomId(mRoomId)
                )
                .request(new HttpCallback<HttpData<PageData<UserProfile>>>((OnHttpListener) mContext) {

                    @Override
                    public void onSucceed(HttpData<PageData<UserProfile>> data) {
                        // A null body or null page skips setList and leaves the current list on
                        // screen, but a running refresh is still ended below.
                        if (null != data && null != data.getData()) {
                            Timber.e("The getOnlineUserList info: %s", data.toString());
                            OnlineAudienceDialog.this.setList(data.getData().getList());
                        }
                        // Ends the animation as successful and clears the flag, so a later load
                        // started by onStart does not call finishRefresh.
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // After the base callback handles the error, a running refresh is ended as
                        // failed and the shown list is left unchanged.
                        super.onFail(e);
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh(false);
                            isRefresh = false;
                        }
                    }
                });
    }


    /**
     * Adapter over UserInfoApi.Bean rows that keeps the list reference it is given and reports
     * taps on a row or its avatar through OnItemClickListener with the row's layout position.
     */
    public static class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

        private List<UserInfoApi.Bean> list;
        private OnItemClickListener onItemClickListener;
        private Context context;

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        public ListAdapter(Context context, List<UserInfoApi.Bean> list, OnItemClickListener onItemClickListener) {
            this.context = context;
            this.list = list;
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_audience, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ListAdapter.ViewHolder holder, final int position) {
            holder.bind(list.get(position), onItemClickListener);
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of throwing.
            if (null != list && list.size() > 0) {
                return list.size();
            } else {
                return 0;
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView mImageAvatar;//头像
            private NickNameTextview mUserNameTv;//昵称
            private TextView mUserIdTv;//用户ID
            private ImageView mImageGender;//性别
            private ImageView imgRoleOwner;//房间角色
            private ConstraintLayout mClItemView;
            private LinearLayout layoutRoleTag;

            ViewHolder(View itemView) {
                super(itemView);
                initView(itemView);
            }

            private void initView(final View itemView) {
                mClItemView = (ConstraintLayout) itemView.findViewById(R.id.cl_pk_select);
                mUserNameTv = (NickNameTextview) itemView.findViewById(R.id.tv_user_name);
                mUserIdTv = (TextView) itemView.findViewById(R.id.tv_user_id);
                mImageGender = (ImageView) itemView.findViewById(com.quaberex.main.R.id.iv_gender);
                mImageAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
                imgRoleOwner = (ImageView) itemView.findViewById(com.quaberex.main.R.id.imgRoleTag);
                layoutRoleTag = (LinearLayout) itemView.findViewById(com.quaberex.main.R.id.ll_role_tag);
            }

            /**
             * A null model returns early, leaving a recycled row showing whatever its previous
             * bind set.
             */
            public void bind(final UserInfoApi.Bean model, final OnItemClickListener listener) {
                if (model == null) {
                    return;
                }

                mUserNameTv.setUserInfo(model);
                // A non-empty lucky number replaces the code in the ID text; for example, lucky
                // number 888 shows "ID:888".
                if (!TextUtils.isEmpty(model.getLuckyNumber())) {
                    mUserIdTv.setText("ID:" + model.getLuckyNumber());
                } else {
                    mUserIdTv.setText("ID:" + model.getCode());
                }
                // An empty gender hides the icon; any non-empty value other than the male constant
                // gets the female icon.
                if (StringUtils.isEmpty(model.getGender())) {
                    mImageGender.setVisibility(View.GONE);
                } else {
                    mImageGender.setVisibility(View.VISIBLE);
                    if (StringUtils.equals(model.getGender(), ConstantsUtil.Gender.MALE.getValue())) {
                        mImageGender.setBackgroundResource(com.quaberex.main.R.mipmap.ic_user_male);
                    } else {
                        mImageGender.setBackgroundResource(com.quaberex.main.R.mipmap.ic_user_female);
                    }

                }
                ImageUtil.showAvatar(mImageAvatar.getContext(), model.getAvatar(), mImageAvatar);
                //获取角色类型
                if (model.getRoles() != null && !model.getRoles().isEmpty()) {
                    boolean isRoomHolder = false;
                    boolean isManager = false;
                    boolean isMember = false;
                    for (int i = 0; i < model.getRoles().size(); i++) {
                        if (model.getRoles().get(i).role.equals(ConstantsUtil.RoomRole.OWNER.getValue())) {
                            isRoomHolder = true;
                        } else if (model.getRoles().get(i).role.equals(ConstantsUtil.RoomRole.ADMIN.getValue())) {
                            isManager = true;
                        } else if (model.getRoles().get(i).role.equals(ConstantsUtil.RoomRole.MEMBER.getValue())) {
                            isMember = true;
                        }
                    }

                    if (isRoomHolder) {
                        layoutRoleTag.setVisibility(View.VISIBLE);
                        imgRoleOwner.setVisibility(View.VISIBLE);
                        imgRoleOwner.setImageResource(com.quaberex.main.R.mipmap.ic_vr_owner);
                    } else if (isManager) {
                        layoutRoleTag.setVisibility(View.VISIBLE);
                        imgRoleOwner.setVisibility(View.VISIBLE);
                        imgRoleOwner.setImageResource(com.quaberex.main.R.mipmap.ic_vr_manager);
                    } else if (isMember) {
                        layoutRoleTag.setVisibility(View.VISIBLE);
                        imgRoleOwner.setVisibility(View.VISIBLE);
                        imgRoleOwner.setImageResource(com.quaberex.main.R.mipmap.ic_vr_member);
                    } else {
                        layoutRoleTag.setVisibility(View.GONE);
                    }

                } else {
                    layoutRoleTag.setVisibility(View.GONE);
                }

                // Both the whole row and the avatar report getLayoutPosition, the position as
                // currently laid out; listener must be non-null, because it is called without a
                // check.
                mClItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(getLayoutPosition());
                    }
                });

                mImageAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(getLayoutPosition());
                    }
                });
            }
        }
    }

}

/*
 * Shows a non-draggable bottom sheet listing guild invitations, reloaded from the server each time
 * the fragment resumes. Tapping an item's apply view asks for confirmation, then posts an ACCEPTED
 * reply for that invitation and reloads the list when the server returns true. Tapping the avatar
 * opens the leader's user detail screen. Both requests cast the hosting activity to OnHttpListener
 * to handle their results, so the sheet must be shown from an activity that implements it.
 */
package com.quaberex.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.quaberex.android.R;
import com.quaberex.android.http.api.GuildInvitationListApi;
import com.quaberex.android.http.api.GuildReplyInvitationApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.activity.UserDetailActivity;
import com.quaberex.android.ui.adapter.GuildInvitationAdapter;

import java.util.List;

import timber.log.Timber;

public class GuildInviteListDialog extends BottomSheetDialogFragment implements HandlerAction, BaseAdapter.OnChildClickListener {
    private View view;
    private GuildInvitationAdapter mAdapter = null;
    private Context mContext;
    private String guildId;

    public GuildInviteListDialog() {
    }

    public GuildInviteListDialog(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_guild_invite_list, container, false);

        initView(requireContext());
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // With dragging off, the sheet cannot be swiped down to close.
        dialog.getBehavior().setDraggable(false);
        return dialog;
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_content);

        mAdapter = new GuildInvitationAdapter(mContext);
        // Only these two child views are registered, so onChildClick receives clicks from the
        // apply view and the avatar and nothing else.
        mAdapter.setOnChildClickListener(R.id.tv_guild_apply, this);
        mAdapter.setOnChildClickListener(R.id.iv_avatar, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        recyclerView.addItemDecoration(new SpaceItemGeneralDecoration(4, 4, 4, 4));

        //设置适配器
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume reloads the list each time the sheet returns to the foreground, not
        // only when it is first shown.
        getGuildInvitationList();
    }

    /* 获取公会邀请列表 */
    private void getGuildInvitationList() {
        // Bound to this fragment's lifecycle. The hosting activity must implement OnHttpListener,
        // or the cast throws ClassCastException.
        EasyHttp.get(this)
                .api(new GuildInvitationListApi())
                .request(new HttpCallback<HttpData<List<GuildInvitationListApi.Bean>>>(((OnHttpListener) getActivity())) {
                    @Override
                    public void onSucceed(HttpData<List<GuildInvitationListApi.Bean>> data) {
                        // The list is cleared before the response is checked, so a null or empty
                        // response leaves an empty list instead of stale invitations.
                        mAdapter.clearData();
                        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                            Timber.i("GuildApplicationListApi success");
                            mAdapter.addData(data.getData());
                        }
                    }
                });
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.tv_guild_apply) {
            new MessageDialog.Builder(getActivity())
                    .setMessage(getString(R.string.guild_invite_join_guild_tips))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // The position is captured at click time, but the item is read only on
                            // confirm, so it resolves to whatever item sits at that position at
                            // that moment.
                            guildReplyInvitation(mAdapter.getItem(position).invitation.id);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        } else if (childView.getId() == R.id.iv_avatar) {
            try {
                // Any exception from reading the item or starting the activity, such as a bad
                // position or a null leader, is printed and swallowed, and the sheet stays open.
                UserDetailActivity.start(getContext(), mAdapter.getItem(position).leader.userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /* 公会回复邀请 */
    private void guildReplyInvitation(String inviteId) {
        // A null or empty id is logged and skipped, and no request is sent.
        if (TextUtils.isEmpty(inviteId)) {
            Timber.i("inviteId is null");
            return;
        }

        EasyHttp.post(this)
                .api(new GuildReplyInvitationApi().setId(inviteId).setStatus("ACCEPTED"))
                .request(new HttpCallback<HttpData<Boolean>>(((OnHttpListener) getActivity())) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Only a true result shows the success toast and reloads the list, so the
                        // accepted invitation's new state comes from the server.
                        if (data != null && data.getData()) {
                            Timber.i("guildReplyInvitation success");
                            ToastUtils.showLong(getString(R.string.tips_success));
                            getGuildInvitationList();
                        }
                    }
                });
    }
}

/*
 * Shows a list of public guilds and lets the user apply to become host of one, or open a guild
 * leader's profile. initView routes the apply button and avatar taps of each row to onChildClick,
 * and initData loads the public guild list once. onResume fetches the invitation list every time
 * the screen returns, so the notification view is visible only while at least one invitation
 * exists. Confirming the apply dialog posts the chosen row's id, and the toolbar's right action
 * opens the invitation dialog.
 */
package com.quaberex.android.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.GuildHostApplyApi;
import com.quaberex.android.http.api.GuildInvitationListApi;
import com.quaberex.android.http.api.GuildPrepareApi;
import com.quaberex.android.http.api.GuildPublicListApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.GuildListAdapter;
import com.quaberex.android.ui.dialog.GuildInviteListDialog;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.utils.ScreenUtil;

import java.util.List;

import timber.log.Timber;

/**
 * 公会列表
 */
public final class GuildListActivity extends AppActivity implements BaseAdapter.OnChildClickListener {

    private WrapRecyclerView rvHostList;
    private TextView tvGuildCreate;

    /**
     * Notification marker whose visibility tracks whether any guild invitation exists; initView
     * pushes its top margin below the status bar.
     */
    private View ivNotification;

    private GuildListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_list;
    }

    @Override
    protected void initView() {
        tvGuildCreate = findViewById(R.id.tv_guild_create);
        ivNotification = findViewById(R.id.iv_notification);
        rvHostList = findViewById(R.id.rv_guild_list);
        mAdapter = new GuildListAdapter(getContext());
        // Only these two child ids reach onChildClick; any other tap inside a row is not handled
        // here.
        mAdapter.setOnChildClickListener(R.id.tv_guild_apply, this);
        mAdapter.setOnChildClickListener(R.id.iv_avatar, this);
        rvHostList.setAdapter(mAdapter);
        tvGuildCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuildActivity.start(getContext(), true, false);
            }
        });
        // The margin is changed only when the parent supplies margin params; otherwise the view
        // keeps its layout position. Example: a 72px status bar plus 12dp (36px at density 3)
        // gives a 108px top margin.
        final ViewGroup.LayoutParams layoutParams = ivNotification.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin
                    = ImmersionBar.getStatusBarHeight(this) + ScreenUtil.dip2px(this, 12);
            ivNotification.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Each right-click builds a new dialog and shows it under a fixed tag.
        new GuildInviteListDialog(getContext()).show(getSupportFragmentManager(), "GuildInviteListDialog");
    }

    @Override
    protected void initData() {
        // The guild list is loaded once per creation, unlike the invitation state, which is
        // refreshed in onResume.
        getGuildList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the marker current after the user comes back from other
        // screens.
        getGuildInvitationList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    /**
     * 获取公会列表
     */
    private void getGuildList() {
        EasyHttp.get(this)
                .api(new GuildPublicListApi())
                .request(new HttpCallback<HttpData<List<GuildPrepareApi.ProfileBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<GuildPrepareApi.ProfileBean>> data) {
                        // A missing body or a missing list leaves the adapter's current rows as
                        // they are instead of clearing them.
                        if (data == null) {
                            return;
                        }
                        if (data.getData() == null) {
                            return;
                        }
                        Timber.i("GuildGetInfoApi success");
                        // Clearing before adding replaces the rows, so a repeated load does not
                        // duplicate guilds.
                        mAdapter.clearData();
                        mAdapter.addData(data.getData());
                    }
                });
    }

    private void guildHostApply(final String guildId) {
        // A null or empty id returns here without sending a request.
        if (TextUtils.isEmpty(guildId)) {
            Timber.i("guildId is null");
            return;
        }
        EasyHttp.post(this)
                .api(new GuildHostApplyApi().setGuildId(guildId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data == null) {
                            return;
                        }
                        // Boolean.TRUE.equals treats a null or false payload as not successful, so
                        // no toast is shown for either.
                        if (Boolean.TRUE.equals(data.getData())) {
                            ToastUtils.showLong(getString(R.string.guild_apply_host_success));
                        }
                    }
                });
    }

    private void getGuildInvitationList() {
        EasyHttp.get(this)
                .api(new GuildInvitationListApi())
                .request(new HttpCallback<HttpData<List<GuildInvitationListApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<GuildInvitationListApi.Bean>> data) {
                        // Null body, null list and empty list are all treated as no invitations;
                        // INVISIBLE keeps the marker's space reserved, so the layout does not
                        // shift when it appears.
                        if (data == null || data.getData() == null || data.getData().isEmpty()) {
                            ivNotification.setVisibility(View.INVISIBLE);
                        } else {
                            ivNotification.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request hides the marker, the same as an empty list.
                        ivNotification.setVisibility(View.INVISIBLE);
                    }
                });
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, final int position) {
        if (childView.getId() == R.id.tv_guild_apply) {

            // Applying needs confirmation; only the position is captured now, and the row is
            // looked up later.
            new MessageDialog.Builder(getActivity())
                    .setMessage(getString(R.string.guild_apply_host_tips))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // The row is read at confirm time, so if the list was replaced while
                            // the dialog was open, position points to whatever guild now sits
                            // there.
                            guildHostApply(mAdapter.getItem(position).id);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    }).show();
        } else if (childView.getId() == R.id.iv_avatar) {
            // Errors from the item lookup or from starting the profile screen are caught and
            // printed, so a stale position does not crash the click.
            try {
                UserDetailActivity.start(getContext(), mAdapter.getItem(position).leaderId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Lists guild applications, fetched by GET, in a vertical list. Tapping a row opens the
 * applicant's detail screen. Tapping a row's invitation-info label opens a confirmation dialog,
 * and on confirm the application is reviewed with status APPROVED. A successful approval posts a
 * GuildUpdateEvent for other subscribers and reloads the list so it reflects the new state.
 */
package com.quaberex.android.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.GuildApplicationListApi;
import com.quaberex.android.http.api.GuildHostApplyReviewApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.activity.UserDetailActivity;
import com.quaberex.android.ui.adapter.GuildApplicationUserAdapter;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.ui.event.GuildUpdateEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class GuildApplicationHistoryFragment extends AppFragment<AppActivity> implements BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener {

    public static GuildApplicationHistoryFragment newInstance() {
        return new GuildApplicationHistoryFragment();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain rv_content; the same layout is used by
        // GuildInviteHistoryFragment.
        return R.layout.fragment_localmusic_list;
    }

    private RecyclerView rvContent;
    private GuildApplicationUserAdapter adapter;

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        rvContent = findViewById(R.id.rv_content);

        adapter = new GuildApplicationUserAdapter(getContext());
        adapter.setOnChildClickListener(R.id.tv_guild_invitation_info, this);
        adapter.setOnItemClickListener(this);

        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvContent.addItemDecoration(new SpaceItemGeneralDecoration(4, 4, 4, 4));
        rvContent.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getGuildApplyList();
    }

    private void getGuildApplyList() {
        EasyHttp.get(this).api(new GuildApplicationListApi()).request(new HttpCallback<HttpData<List<GuildApplicationListApi.ApplyBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<GuildApplicationListApi.ApplyBean>> data) {
                // Clearing first means a null or empty response leaves an empty list, and addData
                // below then acts as a full replacement.
                adapter.clearData();

                if (data == null || data.getData() == null || data.getData().isEmpty()) {
                    return;
                }
                Timber.i("GuildApplicationListApi success");
                adapter.addData(data.getData());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Rows are also cleared on failure, so no outdated applications stay on screen.
                adapter.clearData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        GuildApplicationListApi.ApplyBean bean = adapter.getItem(position);

        // Opens the profile of the person who applied, using applicantId rather than the
        // application's own id.
        UserDetailActivity.start(getContext(), bean.applicantId);
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.tv_guild_invitation_info) {
            new MessageDialog.Builder(getActivity())
                    .setMessage(getString(R.string.guild_appove_host_tips))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // The row is looked up only when confirm is pressed, and its id field
                            // is what guildHostApply sends for review; cancelling sends nothing.
                            guildHostApply(adapter.getItem(position).id);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        }
    }

    private void guildHostApply(String guildId) {
        // A null or empty id is logged and no request is made.
        if (TextUtils.isEmpty(guildId)) {
            Timber.i("guildId is null");
            return;
        }

        // The status is fixed, so this screen can only approve.
        EasyHttp.post(this).api(new GuildHostApplyReviewApi().setId(guildId).setStatus("APPROVED")).request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Only a TRUE response counts as success; anything else ends silently, and request
                // failures are left to HttpCallback's default onFail.
                if (data == null || !Boolean.TRUE.equals(data.getData())) {
                    return;
                }

                ToastUtils.showLong(getString(R.string.tips_success));
                // The event is posted before the reload starts, so other subscribers learn of the
                // approval without waiting for this list.
                EventBus.getDefault().post(new GuildUpdateEvent());

                // 通知刷新
                getGuildApplyList();
            }
        });
    }

}

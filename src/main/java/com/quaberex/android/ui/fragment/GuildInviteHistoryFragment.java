/*
 * Shows the invitations sent from the current user's guild. A single GET of the guild info happens
 * in initData, and its invitations list fills the adapter. A tap on a row opens the invited user's
 * detail screen. The list is not reloaded on resume, only when the view's data is initialised.
 */
package com.quaberex.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.GuildGetInfoApi;
import com.quaberex.android.http.api.GuildPrepareApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.activity.UserDetailActivity;
import com.quaberex.android.ui.adapter.GuildInviteUserAdapter;

import timber.log.Timber;

public class GuildInviteHistoryFragment extends AppFragment<AppActivity> implements BaseAdapter.OnItemClickListener {

    public static GuildInviteHistoryFragment newInstance() {
        return new GuildInviteHistoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_localmusic_list;
    }

    private RecyclerView rvContent;
    private GuildInviteUserAdapter adapter;

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        rvContent = findViewById(R.id.rv_content);

        adapter = new GuildInviteUserAdapter(getContext());
        adapter.setOnItemClickListener(this);

        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvContent.addItemDecoration(new SpaceItemGeneralDecoration(4, 4, 4, 4));
        rvContent.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getGuildInfo();
    }

    private void getGuildInfo() {
        // The response is parsed as GuildPrepareApi.Bean, and only its invitations field is used.
        EasyHttp.get(this).api(new GuildGetInfoApi()).request(new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<GuildPrepareApi.Bean> data) {
                // The adapter is cleared first; a null body, null invitations or an empty list at
                // any level then leaves the list empty.
                adapter.clearData();

                if (data == null || data.getData() == null || data.getData().invitations == null || data.getData().invitations.isEmpty()) {
                    return;
                }
                Timber.i("GuildGetInfoApi success");
                adapter.addData(data.getData().invitations);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failed request also clears the list, so no outdated invitations remain
                // visible.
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
        GuildPrepareApi.GuildInvitationBean bean = adapter.getItem(position);

        // Opens the profile of the invitation's receiver, not of its sender.
        UserDetailActivity.start(getContext(), bean.receiverId);
    }
}

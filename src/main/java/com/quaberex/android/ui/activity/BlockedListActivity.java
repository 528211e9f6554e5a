/*
 * Shows the users the current user has blocked and unblocks one after confirmation. initData
 * requests the whole list in one call and fills the adapter. A tap on a row's remove icon opens a
 * confirm dialog, and a successful unblock request reloads the list. The StatusLayout switches
 * between the empty state and the content.
 */
package com.quaberex.android.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.UserBlacklistApi;
import com.quaberex.android.http.api.UserUnBlockApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.BlockItemAdapter;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.widget.StatusLayout;

/**
 * 我的黑名单：列出自己拉黑的用户，确认后解除拉黑（设置页进入）
 */
public final class BlockedListActivity extends AppActivity implements StatusAction, BaseAdapter.OnChildClickListener {

    private StatusLayout mStatusLayout;
    private BlockItemAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blockedlist;
    }

    @Override
    protected void initView() {
        mStatusLayout = findViewById(R.id.hl_status_hint);
        WrapRecyclerView recyclerView = findViewById(R.id.rv_block_list);
        mAdapter = new BlockItemAdapter(getActivity());
        // Only the remove icon reacts; taps elsewhere on a row do nothing.
        mAdapter.setOnChildClickListener(R.id.iv_remove_block, this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getBlackList();
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // The id is read before the dialog opens, so the request targets the row that was tapped
        // even if the list changes meanwhile.
        String userId = mAdapter.getItem(position).getId();
        new MessageDialog.Builder(this)
                .setMessage(R.string.dialog_title_unblock)
                .setConfirm(R.string.common_ok)
                .setCancel(R.string.common_cancel)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        requestUnBlock(userId);
                    }
                })
                .show();
    }

    private void getBlackList() {
        // Page 1 with a page size of 10000 gets the whole list in a single request, so this screen
        // does no paging.
        EasyHttp.post(this)
                .api(new UserBlacklistApi().setPageNo(1).setPageSize(10000))
                .request(new HttpCallback<HttpData<UserBlacklistApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserBlacklistApi.Bean> data) {
                        // Cleared first, so a reload after an unblock replaces the rows instead of
                        // appending to them.
                        mAdapter.clearData();
                        // Any missing level, from the response down to the records, is treated the
                        // same as an empty list.
                        if (data == null || data.getData() == null || data.getData().records == null || data.getData().records.isEmpty()) {
                            showEmpty();
                        } else {
                            mAdapter.setData(data.getData().records);
                            showComplete();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed request shows the empty state after the base callback's own
                        // handling.
                        showEmpty();
                    }
                });
    }

    private void requestUnBlock(String userId) {
        EasyHttp.post(this)
                .api(new UserUnBlockApi().setUserId(userId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Only a true result from the server counts as success.
                        if (data != null && data.getData()) {
                            ToastUtils.showLong(getString(R.string.tips_success));
                            // Reloads from the server instead of removing the row locally, so the
                            // list matches the server.
                            getBlackList();
                        }
                    }
                });
    }

    @Override
    public StatusLayout getStatusLayout() {
        // The StatusAction methods used above (showEmpty, showComplete) act on this layout.
        return mStatusLayout;
    }
}

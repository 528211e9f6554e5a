/*
 * Bottom sheet that lists the current user's friends and reports the tapped one by id and
 * nickname. show() opens the sheet and then requests UserFriendListApi, and pull-to-refresh
 * repeats the same request. The response's friend entries are unwrapped to their user.base records
 * and fed to a UserItemAdapter. The StatusLayout shows an empty hint when the list is empty.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.databinding.DialogReceiverListBinding;
import com.quaberex.android.http.api.UserFriendListApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.UserItemAdapter;
import com.quaberex.android.ui.fragment.FriendListFragment;
import com.quaberex.android.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the friend a prop, VIP or store item is given to: lists the user's friends (friend/list)
 * and reports the tapped one to the listener. A non-empty title replaces the default heading.
 */
public final class PropReceiverListDialog extends BottomSheetDialog implements StatusAction {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String receiverId, String receiverName);
    }

    private final DialogReceiverListBinding mBinding;
    private final UserItemAdapter mAdapter;
    private OnItemClickListener mListener;

    public PropReceiverListDialog(@NonNull Context context, String title) {
        super(context, R.style.AppBottomSheet);
        mBinding = DialogReceiverListBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        // A null or empty title leaves the heading from the layout.
        if (!TextUtils.isEmpty(title)) {
            mBinding.roomThemeTitle.setText(title);
        }
        mBinding.ivCloseDialog.setOnClickListener(v -> dismiss());
        // Pull-to-refresh runs the same request as show().
        mBinding.rlStatusRefresh.setOnRefreshListener(layout -> requestFriends());
        // The friend-list rows.
        mAdapter = new UserItemAdapter(context, FriendListFragment.PAGE_TYPE_FRIEND);
        mAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            // The user is read at tap time, so it matches the data most recently set by
            // requestFriends.
            UserInfoApi.Bean user = mAdapter.getItem(position);
            if (mListener != null) {
                mListener.onItemClick(itemView, position, user.getId(), user.getNickname());
            }
        });
        mBinding.rvOnlineAudienceList.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvOnlineAudienceList.setAdapter(mAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        // The request comes after super.show(), so each showing reloads the friends list.
        super.show();
        requestFriends();
    }

    private void requestFriends() {
        EasyHttp.get(this)
                .api(new UserFriendListApi())
                .request(new HttpCallback<HttpData<List<UserFriendListApi.Bean>>>(null) {
                    @Override
                    public void onSucceed(HttpData<List<UserFriendListApi.Bean>> data) {
                        // The refresh indicator is stopped on both success and failure, whether or
                        // not a pull started it.
                        mBinding.rlStatusRefresh.finishRefresh();
                        List<UserInfoApi.Bean> users = new ArrayList<>();
                        // A null response or body is treated as no friends, which shows the empty
                        // state.
                        if (data != null && data.getData() != null) {
                            for (UserFriendListApi.Bean friend : data.getData()) {
                                // Each friend entry is reduced to its nested user.base record, the
                                // type the adapter's rows hold.
                                users.add(friend.user.base);
                            }
                        }
                        mAdapter.setData(users);
                        if (users.isEmpty()) {
                            showEmpty();
                        } else {
                            showComplete();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mBinding.rlStatusRefresh.finishRefresh();
                        // On failure the adapter is left untouched, so earlier rows stay, the
                        // status layout returns to content, and the error message appears in a
                        // toast.
                        showComplete();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public StatusLayout getStatusLayout() {
        // These are the status views that StatusAction's showEmpty and showComplete act on.
        return mBinding.hlStatusHint;
    }
}

/*
 * Hosts a FriendListFragment in the fragment_container view. The fragment is built from the
 * "operationType" extra that start sets, which defaults to 0 when it is absent. What each type
 * does is left to FriendListFragment.newInstance.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentContainerView;

import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.ui.fragment.FriendListFragment;

/**
 *    desc   : 好友列表
 */
public final class FriendsListActivity extends AppActivity {

    private int operationType = 0;
    private FragmentContainerView mContainer;

    public static void start(Context context, int operationType) {
        Intent intent = new Intent(context, FriendsListActivity.class);
        intent.putExtra("operationType", operationType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friends_list;
    }

    @Override
    protected void initView() {
        operationType = getIntent().getIntExtra("operationType", 0);
        mContainer = findViewById(R.id.fragment_container);
        // replace puts a fresh fragment into the container, carrying the type read from the
        // intent.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, FriendListFragment.newInstance(operationType)).commit();
    }

    @Override
    protected void initData() {
    }
}

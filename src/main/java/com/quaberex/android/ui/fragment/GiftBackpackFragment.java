/*
 * Shows the user's gift backpack in a grid and tracks which item is selected so owning code can
 * read it through getSelectGift. The list is loaded by a POST request in initData and again each
 * time updateGiftList is called; every load clears the grid before filling it. A tap on an item's
 * content area records that position as selected in the adapter. onDestroyView stops the adapter's
 * animations and drops it, after which getSelectGift returns null.
 */
package com.quaberex.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.GiftBackpackListApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.other.GridSpaceDecoration;
import com.quaberex.android.ui.adapter.GiftbackpackItemAdapter;
import com.quaberex.android.ui.bean.GiftbackpackBean;
import com.quaberex.android.ui.bean.MerchandiseFullBean;

import java.util.List;

public class GiftBackpackFragment extends AppFragment<AppActivity> implements BaseAdapter.OnChildClickListener {
    private GiftbackpackItemAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<MerchandiseFullBean> list;

    public static GiftBackpackFragment newInstance() {
        return new GiftBackpackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_list;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv_gift);

        mAdapter = new GiftbackpackItemAdapter(getActivity());
        mAdapter.setOnChildClickListener(R.id.cl_gift_content_layout, this);

        // getDimension returns pixels as a float; the cast truncates it to whole pixels for the
        // grid spacing.
        mRecyclerView.addItemDecoration(new GridSpaceDecoration((int) getResources().getDimension(R.dimen.dp_4)));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Looks up the item at the adapter's selected position; returns null while no adapter exists,
     * before initView or after onDestroyView.
     */
    public GiftbackpackBean getSelectGift() {
        if (mAdapter != null) {
            return mAdapter.getItem(mAdapter.getSelectedPosition());
        }
        return null;
    }

    @Override
    protected void initData() {
        requestGiftList();
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.cl_gift_content_layout) {
            mAdapter.setSelectedPosition(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdapter != null) {
            mAdapter.clearAllAnimation();
            mAdapter = null;
        }
    }

    private void requestGiftList() {
        EasyHttp.post(this).api(new GiftBackpackListApi()).request(new HttpCallback<HttpData<List<GiftbackpackBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<GiftbackpackBean>> data) {
                // The grid is emptied first, so a null or empty backpack shows no items rather
                // than the previous ones.
                mAdapter.clearData();
                if (data == null || data.getData() == null || data.getData().isEmpty()) {
                    return;
                }

                mAdapter.setData(data.getData());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Lets owning code reload the backpack using the same request and clear-then-fill behaviour as
     * the first load.
     */
    public void updateGiftList() {
        requestGiftList();
    }
}

/*
 * Shows a merchandise list supplied by the caller in a grid and tracks the selected item for
 * getSelectGift. newInstance stores the list in a field before any view exists, and initData later
 * pushes that field into the adapter. Afterwards updateMerchandiseList replaces the shown list
 * directly. A tap on an item's content area marks it selected, and onDestroyView stops the
 * adapter's animations and drops the adapter.
 */
package com.quaberex.android.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.other.GridSpaceDecoration;
import com.quaberex.android.ui.adapter.GiftItemAdapter;
import com.quaberex.android.ui.bean.MerchandiseFullBean;

import java.util.List;

public class GiftDetailsFragment extends AppFragment<AppActivity> implements BaseAdapter.OnChildClickListener {
    public static GiftDetailsFragment newInstance(List<MerchandiseFullBean> list) {
        GiftDetailsFragment fragment = new GiftDetailsFragment();
        fragment.setMerchandiseList(list);
        return fragment;
    }

    private GiftItemAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<MerchandiseFullBean> merchandiseList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_list;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv_gift);

        mAdapter = new GiftItemAdapter(getActivity());
        mAdapter.setOnChildClickListener(R.id.cl_gift_content_layout, this);

        // Uses dp_1 spacing, converted to whole pixels, between grid cells.
        mRecyclerView.addItemDecoration(new GridSpaceDecoration((int) getResources().getDimension(R.dimen.dp_1)));
        mRecyclerView.setAdapter(mAdapter);
    }

    public MerchandiseFullBean getSelectGift() {
        if (mAdapter != null) {
            return mAdapter.getItem(mAdapter.getSelectedPosition());
        }
        return null;
    }

    @Override
    protected void initData() {
        updateMerchandiseList(merchandiseList);
    }

    /**
     * Only stores the list; nothing is shown until initData passes it on to updateMerchandiseList.
     */
    public void setMerchandiseList(List<MerchandiseFullBean> list) {
        merchandiseList = list;
    }

    public void updateMerchandiseList(List<MerchandiseFullBean> list) {
        // Without an adapter the new list is neither shown nor stored, so a later initData shows
        // whatever list the field held before.
        if (mAdapter == null) return;

        merchandiseList = list;
        mAdapter.setData(list);
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.cl_gift_content_layout) {
            mAdapter.setSelectedPosition(position);
        }
    }

    /**
     * Once the adapter is dropped, getSelectGift returns null and updateMerchandiseList does
     * nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdapter != null) {
            mAdapter.clearAllAnimation();
            mAdapter = null;
        }
    }
}

// Stand-in for hongyang's TagAdapter (com.zhy.view.flowlayout): the data of a TagFlowLayout, one
// view per item.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mData;

    public TagAdapter(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** The view showing item t at position, made for (not yet added to) parent. */
    public abstract View getView(FlowLayout parent, int position, T t);
}

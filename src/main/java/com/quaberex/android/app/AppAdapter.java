/*
 * Base RecyclerView adapter over a single list of items. setData replaces the list reference and
 * redraws everything, while addData, addItem and setItem change the list in place and send narrow
 * change notifications. The list may be null until data arrives. getCount treats null as zero, but
 * getItem and setItem assume the list exists.
 */
package com.quaberex.android.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : RecyclerView 适配器业务基类：持有一个数据列表
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /** 列表数据 */
    private List<T> mDataSet;

    public AppAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * 获取数据总数
     */
    public int getCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    /**
     * 设置新的数据
     */
    public void setData(List<T> data) {
        // Keeps the caller's list itself, not a copy, so later edits made here change the caller's
        // list too.
        mDataSet = data;
        notifyDataSetChanged();
    }

    /**
     * 获取当前数据
     */
    public List<T> getData() {
        return mDataSet;
    }

    /**
     * 追加一些数据
     */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // With nothing shown yet, the new list simply becomes the data set, which also avoids
        // calling addAll on null.
        if (mDataSet == null || mDataSet.isEmpty()) {
            setData(data);
            return;
        }
        mDataSet.addAll(data);
        // The start index is the old size. For example, 5 items plus 3 gives 8, so the inserted
        // range starts at 8 - 3 = 5 with a count of 3.
        notifyItemRangeInserted(mDataSet.size() - data.size(), data.size());
    }

    /**
     * 清空当前数据
     */
    public void clearData() {
        if (mDataSet == null || mDataSet.isEmpty()) {
            return;
        }
        mDataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取某个位置上的数据
     */
    public T getItem(int position) {
        return mDataSet.get(position);
    }

    /**
     * 更新某个位置上的数据
     */
    public void setItem(int position, T item) {
        mDataSet.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * 添加单条数据
     */
    public void addItem(T item) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        mDataSet.add(item);
        // The new item is last, at index size - 1.
        notifyItemInserted(mDataSet.size() - 1);
    }
}

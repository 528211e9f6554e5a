/*
 * Provides an abstract RecyclerView adapter that lays out a fixed number of header rows, the data
 * rows, a fixed number of footer rows and an optional loading row, in that order. Subclasses
 * supply a layout per view type through setView, set up each new holder in initView and fill it in
 * onBindDataToView. Header and footer rows all share one layout id each, given to setHasHeader and
 * setHasFooter. The data list is held by reference and changed in place by the add and clear
 * methods, each of which calls a notify method so the RecyclerView redraws.
 */
package com.hjq.base.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.base.R;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;
    protected List<T> dataList; //数据列表
    /**
     * When false, content rows are bound with null data and dataList is not read for them.
     */
    protected boolean isNeedData;//是否需要数据
    protected LayoutInflater inflater;
    /**
     * Content rows get type 0 from the base getItemViewType, so these values keep header, footer
     * and loading rows apart in onCreateViewHolder.
     */
    private final int ITEM_TYPE_HEADER = 1000;  //头部view
    private final int ITEM_TYPE_BOTTOM = 1001;  //底部view
    private int mHeaderCount = 0;//头部View个数
    private int mFooterCount = 0;//底部View个数
    private int mHeaderResId = 0;
    private int mFooterResId = 0;
    /**
     * When true, one extra row with the shared list-footer layout follows the footer rows.
     */
    private boolean bottomLoading;//加载更多的view
    protected final int VIEW_TYPE_FOOTER = 1003;//加载更多
    public OnViewClickListener viewListener = null;//视图点击事件
    public OnItemClickListener listener = null;//条目的点击事件
    public OnItemClickCallback onItemClickCallback = null;//条目的点击事件

    public BaseAdapter(Context context, List<T> dataList) {
        this.dataList = dataList;
        this.context = context;
        this.isNeedData = true;
        inflater = LayoutInflater.from(context);
    }

    public BaseAdapter(Context context, List<T> dataList, boolean isNeedData) {
        this.dataList = dataList;
        this.context = context;
        this.isNeedData = isNeedData;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 条目点击监听
     */
    public interface OnItemClickListener {
        /**
         * 条目点击事件回调
         */
        void onItemClick(int position, int flag, View view);
    }

    //点击监听
    public OnItemClickListener setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return listener;
    }


    /**
     * 视图点击监听
     */
    public interface OnViewClickListener {
        /**
         * 视图点击事件回调
         */
        void onViewClick(View view, int flag, int position);
    }

    /**
     * 条目点击callback监听
     */
    public interface OnItemClickCallback<T> {
        /**
         * 条目点击事件回调
         */
        void onItemClickCallback(int position, int flag, View view, T data);
    }

    /**
     * 获取头部view的个数
     */
    public int getHeaderCount() {
        return mHeaderCount;
    }

    /**
     * 获取底部view的个数
     */
    public int getFooterCount() {
        return mFooterCount;
    }

    /**
     * 添加头部view
     *
     * @param headerCount 添加头部的个数
     */
    public void setHasHeader(int headerCount, int headerResId) {
        // Unlike setHasFooter, this sends no change notification, so rows already on screen only
        // update after a later notify call.
        this.mHeaderCount = headerCount;
        this.mHeaderResId = headerResId;
    }

    /**
     * 添加底部view
     *
     * @param footerCount 添加底部的个数
     */
    public void setHasFooter(int footerCount, int footerResId) {
        this.mFooterCount = footerCount;
        this.mFooterResId = footerResId;
        // Refreshes the whole list, since the footer count may grow or shrink by any amount.
        this.notifyDataSetChanged();
    }

    /**
     * 判断是否为头部view
     */
    public boolean isHeaderView(int position) {
        if (mHeaderCount == 0) return false;
        return position < mHeaderCount;
    }

    /**
     * 是否是底部view
     */
    public boolean isBottomView(int position) {
        if (mFooterCount == 0) return false;
        // Footer rows start right after headers and content, e.g. with 2 headers and 5 items every
        // position from 7 on counts, including the loading row.
        return position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * 根据当前的View类型创建合适的ViewHolder并返回
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        BaseViewHolder baseViewHolder;
        // Only header, footer and content holders go through initView; the loading row is inflated
        // without it.
        switch (viewType) {
            case ITEM_TYPE_HEADER: //head view
                view = inflater.inflate(mHeaderResId, parent, false);
                baseViewHolder = new BaseViewHolder(view);
                initView(baseViewHolder);
                return baseViewHolder;
            case ITEM_TYPE_BOTTOM: //bot view
                view = inflater.inflate(mFooterResId, parent, false);
                baseViewHolder = new BaseViewHolder(view);
                initView(baseViewHolder);
                return baseViewHolder;
            case VIEW_TYPE_FOOTER:
                view = inflater.inflate(R.layout.item_list_footer, parent, false);
                return new BaseViewHolder(view);
            default:
                // Content rows arrive with type 0 unless a subclass overrides getItemViewType, and
                // setView maps that type to a layout id.
                view = inflater.inflate(setView(viewType), parent, false);
                baseViewHolder = new BaseViewHolder(view);
                initView(baseViewHolder);
                return baseViewHolder;
        }
    }

    /**
     * 设置布局
     */
    protected abstract int setView(int viewType);

    /**
     * 初始化的时候调用
     */
    protected abstract void initView(BaseViewHolder holder);

    /**
     * 绑定数据到ViewHolder控件上
     */
    protected abstract void onBindDataToView(final BaseViewHolder holder, final T data, final int position);

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Content positions are shifted by the header count to index dataList, e.g. with 1 header
        // position 2 reads item 1; onBindDataToView still receives the adapter position, not the
        // data index.
        if (!isSpecialItem(position)) {
            if (isNeedData) {
                onBindDataToView(holder, dataList.get(position - mHeaderCount), position);
            } else {
                onBindDataToView(holder, null, position);
            }
        } else {
            // Headers, footers and the loading row are also passed to onBindDataToView, with null
            // data, so implementations must check position or type before using data.
            onBindDataToView(holder, null, position);
        }
    }

    private boolean isSpecialItem(int position) {
        int itemViewType = getItemViewType(position);
        return itemViewType == ITEM_TYPE_HEADER || itemViewType == ITEM_TYPE_BOTTOM
                || itemViewType == VIEW_TYPE_FOOTER;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // With 1 header, 3 items, 1 footer and bottomLoading on, positions 0, 1 to 3, 4 and 5 map
        // to header, type 0, footer and loading row.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部view加载
            return ITEM_TYPE_HEADER;
        } else if (mFooterCount != 0 && position >= (mHeaderCount + dataItemCount)
                && position < (mHeaderCount + dataItemCount + mFooterCount)) {
            //底部view加载
            return ITEM_TYPE_BOTTOM;
        } else if (position == mHeaderCount + mFooterCount + dataList.size() && bottomLoading) {
            return VIEW_TYPE_FOOTER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        // Returns 0 for a null list even when headers or footers are set; the loading row adds 1
        // when on.
        return mHeaderCount + mFooterCount + dataList.size() + (bottomLoading ? 1 : 0);
    }

    /**
     * 设置底部是否在加载
     */
    public void setBottomLoading(boolean bottomLoading) {
        // Skipping an unchanged state avoids a second insert or remove notice for the same slot,
        // which would leave the RecyclerView out of step with getItemCount.
        if (this.bottomLoading == bottomLoading) {
            return;
        }
        this.bottomLoading = bottomLoading;
        if (bottomLoading) {
            // The loading row is always the last position, right after headers, footers and data.
            notifyItemInserted(mHeaderCount + mFooterCount + dataList.size());
        } else {
            notifyItemRemoved(mHeaderCount + mFooterCount + dataList.size());
        }
    }

    protected void swapData(int fromPosition, int toPosition) {
        if (isSpecialItem(fromPosition) || isSpecialItem(toPosition)) {
            return;
        }
    }

    /**
     * 修改数据
     */
    public void setDataList(List<T> dataList) {
        // Replaces the held list reference; later add and clear calls change this new list in
        // place.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    public List<T> getDataList() {
        return dataList;
    }

    /**
     * 判断状态添加数据
     */
    public void addDataList(List<T> dataList, boolean isClear) {
        // Clearing notifies once, and the add below notifies again only when the new list is
        // non-empty.
        if (isClear) {
            // Clears the list object held by the adapter in place and refreshes the display.
            this.dataList.clear();
            notifyDataSetChanged();
        }
        addDataList(dataList);
    }

    /**
     * 默认添加数据
     */
    public void addDataList(List<T> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            // Appends at the end of the data, so new items land before any footer rows.
            this.dataList.addAll(this.dataList.size(), dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * 清除集合数据
     */
    public void clear() {
        if (dataList == null) return;
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取条目具体项数
     */
    public int getContentItemCount() {
        return dataList.size();
    }

    /**
     * 删除指定数据
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * 删除底部所有View
     */
    public void removeAllFooter() {
        if (mFooterCount > 0) {
            // Footer rows sit just after headers and data, e.g. 1 header, 4 items and 2 footers
            // remove positions 5 and 6.
            notifyItemRangeRemoved(mHeaderCount + dataList.size(), (mFooterCount));
            mFooterCount = 0;
        }
    }

    /**
     * 合并两行（瀑布流布局）
     */
    protected StaggeredGridLayoutManager.LayoutParams mergeRows(RelativeLayout item) {
        StaggeredGridLayoutManager.LayoutParams l = (StaggeredGridLayoutManager.LayoutParams) item.getLayoutParams();
        // Full span makes the item cover every column; the height is doubled from its current
        // value, so it needs a fixed pixel height, since MATCH_PARENT (-1) would become
        // WRAP_CONTENT (-2).
        l.setFullSpan(true);
        l.height = l.height * 2;
        return l;
    }

    /**
     * 合并两列（瀑布流布局）
     */
    protected StaggeredGridLayoutManager.LayoutParams mergeColumn(RelativeLayout item) {
        StaggeredGridLayoutManager.LayoutParams l = (StaggeredGridLayoutManager.LayoutParams) item.getLayoutParams();
        // Doubles the current width and sets the params back on the view.
        l.width = l.width * 2;
        item.setLayoutParams(l);
        return l;
    }

    /**
     * 合并多列(九宫格布局)
     */
    protected GridLayoutManager.LayoutParams mergeGridColumn(RelativeLayout item, int firstWidth) {
        GridLayoutManager.LayoutParams l = (GridLayoutManager.LayoutParams) item.getLayoutParams();
        // Adds firstWidth before doubling, e.g. width 100 and firstWidth 10 give 220.
        l.width = (l.width + firstWidth) * 2;
        item.setLayoutParams(l);
        return l;
    }

    /**
     * 合并多行(九宫格布局)
     */
    protected GridLayoutManager.LayoutParams mergeGridRows(RelativeLayout item, int firstHeight) {
        GridLayoutManager.LayoutParams l = (GridLayoutManager.LayoutParams) item.getLayoutParams();
        // Same formula for height, e.g. height 80 and firstHeight 20 give 200.
        l.height = (l.height + firstHeight) * 2;
        return l;
    }

}

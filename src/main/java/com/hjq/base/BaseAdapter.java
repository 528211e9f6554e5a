/*
 * Base adapter whose ViewHolders are inner classes tied to it. Item and child listeners are stored
 * on the adapter, with child listeners keyed by view id. On every bind, the holder attaches itself
 * to the matching views and then fills its views. Clicks come back through the holder's onClick
 * and onLongClick, which look up the adapter's listener and pass it the RecyclerView and the row's
 * layout position. The adapter remembers the RecyclerView it is attached to; holders use it as the
 * inflate parent and hand it to listeners.
 */
package com.hjq.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.action.ResourcesAction;

/**
 * RecyclerView 适配器基类：ViewHolder 负责绑定数据，条目和子控件的点击交给监听器
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder>
        extends RecyclerView.Adapter<VH> implements ResourcesAction {

    /**
     * Used both to inflate rows and to build the default layout manager.
     */
    private final Context mContext;
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView, so it is null
     * between a detach and the next attach.
     */
    private RecyclerView mRecyclerView;

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    /**
     * Keyed by child view id; setting a listener for an id already present replaces the previous
     * one.
     */
    private final SparseArray<OnChildClickListener> mChildClickListeners = new SparseArray<>();
    private final SparseArray<OnChildLongClickListener> mChildLongClickListeners = new SparseArray<>();

    public BaseAdapter(Context context) {
        mContext = context;
    }

    /**
     * Listeners are attached on every bind, so they may be set before or after the adapter is
     * put on a RecyclerView.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Listeners are bound before onBindView, so a subclass can still replace the listener of a
        // particular view inside onBindView.
        holder.bindListeners();
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // A list given no layout manager shows its rows one under another.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    /**
     * A child gets the holder as listener only when its row is bound, so a listener added later
     * reaches rows already on screen once they are bound again, e.g. after notifyDataSetChanged.
     */
    public void setOnChildClickListener(@IdRes int id, OnChildClickListener listener) {
        mChildClickListeners.put(id, listener);
    }

    public void setOnChildLongClickListener(@IdRes int id, OnChildLongClickListener listener) {
        mChildLongClickListeners.put(id, listener);
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        /**
         * Inflates the layout with the adapter's RecyclerView as parent, so its layout params are
         * kept.
         */
        public ViewHolder(@LayoutRes int id) {
            // Holders are normally created in onCreateViewHolder, after attach, so mRecyclerView
            // is set; a null parent would make the inflater drop the root's layout_* attributes.
            this(LayoutInflater.from(mContext).inflate(id, mRecyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBindView(int position);

        public final View getItemView() {
            return itemView;
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        protected final int getViewHolderPosition() {
            // This is the position in the last completed layout, which can differ from the adapter
            // position while changes are still pending.
            return getLayoutPosition();
        }

        /**
         * Views are only ever given listeners here, never cleared. Clearing an adapter listener
         * later therefore works through the null checks in onClick and onLongClick.
         */
        void bindListeners() {
            if (mItemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            if (mItemLongClickListener != null) {
                itemView.setOnLongClickListener(this);
            }
            for (int i = 0; i < mChildClickListeners.size(); i++) {
                // An id registered on the adapter but absent from this row's layout is skipped.
                View child = findViewById(mChildClickListeners.keyAt(i));
                if (child != null) {
                    child.setOnClickListener(this);
                }
            }
            for (int i = 0; i < mChildLongClickListeners.size(); i++) {
                View child = findViewById(mChildLongClickListeners.keyAt(i));
                if (child != null) {
                    child.setOnLongClickListener(this);
                }
            }
        }

        @Override
        public void onClick(View view) {
            int position = getViewHolderPosition();
            // The root is checked first, so an item click never reaches a child listener, even if
            // the root's id is also registered as a child id.
            if (view == itemView) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(mRecyclerView, view, position);
                }
                return;
            }
            // Listeners are found by the clicked view's id, so two children in one row sharing an
            // id share one listener.
            OnChildClickListener listener = mChildClickListeners.get(view.getId());
            if (listener != null) {
                listener.onChildClick(mRecyclerView, view, position);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            int position = getViewHolderPosition();
            if (view == itemView) {
                // Returning false when no listener handles the press leaves the long press
                // unconsumed.
                return mItemLongClickListener != null && mItemLongClickListener.onItemLongClick(mRecyclerView, view, position);
            }
            OnChildLongClickListener listener = mChildLongClickListeners.get(view.getId());
            return listener != null && listener.onChildLongClick(mRecyclerView, view, position);
        }
    }

    /**
     * 条目点击监听器
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    /**
     * 条目长按监听器，返回 true 表示已处理
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position);
    }

    /**
     * 子控件点击监听器
     */
    public interface OnChildClickListener {
        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }

    /**
     * 子控件长按监听器，返回 true 表示已处理
     */
    public interface OnChildLongClickListener {
        boolean onChildLongClick(RecyclerView recyclerView, View childView, int position);
    }
}

// Stand-in for the Widget library's WrapRecyclerView: a RecyclerView that can show header views
// above its adapter's items. Once a header is added, the adapter is wrapped in one that puts the
// headers first, so layout positions count the headers; the adapter's own change notices are
// passed on shifted by the number of headers.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the Widget library's WrapRecyclerView, which can also add footer views below the items,
 * this stub supports header views only.
 */
@SuppressWarnings("rawtypes")
public class WrapRecyclerView extends RecyclerView {

    private final List<View> mHeaderViews = new ArrayList<>();
    private Adapter mRealAdapter;
    private HeaderAdapter mWrapAdapter;

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
            mWrapAdapter = null;
        }
        mRealAdapter = adapter;
        if (adapter != null && !mHeaderViews.isEmpty()) {
            mWrapAdapter = new HeaderAdapter(adapter, mHeaderViews);
            super.setAdapter(mWrapAdapter);
        } else {
            super.setAdapter(adapter);
        }
    }

    /** Inflates the layout as a new header below the existing ones and returns its view. */
    public View addHeaderView(int layoutId) {
        View header = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        mHeaderViews.add(header);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyItemInserted(mHeaderViews.size() - 1);
        } else if (mRealAdapter != null) {
            setAdapter(mRealAdapter);
        }
        return header;
    }

    /** Puts the header views before the wrapped adapter's items. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class HeaderAdapter extends Adapter<ViewHolder> {

        private static final int HEADER_TYPE = Integer.MIN_VALUE;

        private final Adapter mAdapter;
        private final List<View> mHeaders;
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition + mHeaders.size(), toPosition + mHeaders.size());
                } else {
                    notifyDataSetChanged();
                }
            }
        };

        HeaderAdapter(Adapter adapter, List<View> headers) {
            mAdapter = adapter;
            mHeaders = headers;
            setHasStableIds(adapter.hasStableIds());
            adapter.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }

        private boolean isHeader(int position) {
            return position < mHeaders.size();
        }

        /** The header index a view type stands for, or -1 for the wrapped adapter's types. */
        private int headerIndex(int viewType) {
            int index = viewType - HEADER_TYPE;
            return index >= 0 && index < mHeaders.size() ? index : -1;
        }

        private boolean isHeader(ViewHolder holder) {
            return headerIndex(holder.getItemViewType()) >= 0;
        }

        @Override
        public int getItemCount() {
            return mHeaders.size() + mAdapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return isHeader(position) ? HEADER_TYPE + position
                    : mAdapter.getItemViewType(position - mHeaders.size());
        }

        @Override
        public long getItemId(int position) {
            return isHeader(position) ? NO_ID - 1 - position
                    : mAdapter.getItemId(position - mHeaders.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int index = headerIndex(viewType);
            if (index >= 0) {
                return new ViewHolder(mHeaders.get(index)) {};
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isHeader(position)) {
                mAdapter.onBindViewHolder(holder, position - mHeaders.size());
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!isHeader(position)) {
                mAdapter.onBindViewHolder(holder, position - mHeaders.size(), payloads);
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!isHeader(holder)) {
                mAdapter.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            return isHeader(holder) ? super.onFailedToRecycleView(holder)
                    : mAdapter.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!isHeader(holder)) {
                mAdapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!isHeader(holder)) {
                mAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}

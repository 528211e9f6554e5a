/*
 * Date picker dialog built from three RecyclerView columns, each backed by a PickerAdapter that
 * maps a position to start + position. The Builder presets the columns to today, with years
 * running from 100 years back to the current year, and acts as the item click listener for all
 * three. A tap selects that row; a tap on a year or month recomputes the day count for that month
 * and clamps the selected day. On confirm, the three current values go to OnListener.onSelected,
 * with the month from 1 to 12.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.quaberex.android.databinding.DateDialogBinding;
import com.quaberex.android.databinding.PickerItemBinding;

import java.util.Calendar;

/**
 * 日期选择对话框：日、月、年各一列，点选条目选中，默认选中今天，年份可选近 100 年
 */
public final class DateDialog {

    public interface OnListener {

        /**
         * 点击确定
         *
         * @param month 1 到 12
         */
        void onSelected(BaseDialog dialog, int year, int month, int day);

        /**
         * 点击取消
         */
        default void onCancel(BaseDialog dialog) {}
    }

    /**
     * One column of consecutive numbers from a start value; the selected one is shown opaque.
     */
    private static final class PickerAdapter extends BaseAdapter<PickerAdapter.ViewHolder> {

        private final int mStart;
        /**
         * Not final: the day column's length changes with the chosen month.
         */
        private int mCount;
        private int mSelected;

        private PickerAdapter(Context context, int start, int count, int selected) {
            super(context);
            mStart = start;
            mCount = count;
            mSelected = selected;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(PickerItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        @Override
        public int getItemCount() {
            return mCount;
        }

        private void select(int position) {
            mSelected = position;
            notifyDataSetChanged();
        }

        /**
         * A selection past the new end moves to the last item.
         */
        private void setCount(int count) {
            mCount = count;
            // Example: day 31 is selected (position 30), then a 28-day February is picked, so the
            // count becomes 28 and the selection clamps to position 27, which is day 28.
            mSelected = Math.min(mSelected, count - 1);
            notifyDataSetChanged();
        }

        private int getValue() {
            // The value is the start plus the position; in the year column, whose start is the
            // current year Y minus 100, position 100 gives Y.
            return mStart + mSelected;
        }

        private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

            private final PickerItemBinding mBinding;

            private ViewHolder(PickerItemBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }

            @Override
            public void onBindView(int position) {
                mBinding.tvPickerName.setText(String.valueOf(mStart + position));
                // Unselected numbers are dimmed to 30% alpha.
                mBinding.tvPickerName.setAlpha(position == mSelected ? 1f : 0.3f);
            }
        }
    }

    public static final class Builder extends UIDialog.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        private final DateDialogBinding mBinding;
        private final PickerAdapter mYearAdapter;
        private final PickerAdapter mMonthAdapter;
        private final PickerAdapter mDayAdapter;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mBinding = DateDialogBinding.inflate(LayoutInflater.from(context));
            setCustomView(mBinding.getRoot());

            Calendar today = Calendar.getInstance();
            // Holds 101 years from Y-100 to Y inclusive; position 100, the last row, is the
            // current year.
            mYearAdapter = new PickerAdapter(context, today.get(Calendar.YEAR) - 100, 101, 100);
            // Calendar.MONTH is 0-based, which matches the position directly: January is position
            // 0 with value 1.
            mMonthAdapter = new PickerAdapter(context, 1, 12, today.get(Calendar.MONTH));
            // The day column starts with the current month's length; DAY_OF_MONTH is 1-based, so 1
            // is subtracted to get today's position.
            mDayAdapter = new PickerAdapter(context, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH),
                    today.get(Calendar.DAY_OF_MONTH) - 1);
            setAdapter(mBinding.rvDateYear, mYearAdapter);
            setAdapter(mBinding.rvDateMonth, mMonthAdapter);
            setAdapter(mBinding.rvDateDay, mDayAdapter);
        }

        private void setAdapter(RecyclerView recyclerView, PickerAdapter adapter) {
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
            // Scrolls so the preselected row is on screen; for the year column this is the last
            // row.
            recyclerView.scrollToPosition(adapter.mSelected);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Picking a year or month resets the day column to that month's length.
         */
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            ((PickerAdapter) recyclerView.getAdapter()).select(position);
            // Taps in the day column skip this, since they do not change the month's length.
            if (recyclerView != mBinding.rvDateDay) {
                Calendar calendar = Calendar.getInstance();
                // clear() drops the current time and all fields, so set() yields exactly the first
                // day of the chosen month, and getActualMaximum then gives that month's length,
                // e.g. 29 for February of a leap year.
                calendar.clear();
                // The month value is reduced by 1 because Calendar months are 0-based.
                calendar.set(mYearAdapter.getValue(), mMonthAdapter.getValue() - 1, 1);
                mDayAdapter.setCount(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        }

        @Override
        protected void onConfirm() {
            if (mListener != null) {
                // Values are read at confirm time; the day has already been clamped to the month's
                // length in onItemClick.
                mListener.onSelected(getDialog(), mYearAdapter.getValue(), mMonthAdapter.getValue(), mDayAdapter.getValue());
            }
        }

        @Override
        protected void onCancel() {
            if (mListener != null) {
                mListener.onCancel(getDialog());
            }
        }
    }
}

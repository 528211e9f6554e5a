/*
 * Builds a bottom menu dialog for picking a region from a list. RegionAdapter holds plain Objects
 * and draws a country code and flag only for RegionBean items, hiding the divider after the last
 * row. The Builder loads the list, then on the list's first layout change posts itself to cap the
 * list height at three quarters of the screen. Clicks on items or on cancel dismiss the dialog
 * when auto-dismiss is on, and then report to the listener.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.RegionBean;
import com.quaberex.android.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择地区
 */
public final class RegionDialog {

    /**
     * T is the type of item handed back by onSelected. onCancel has a default empty body, so
     * listeners only need to handle selection.
     */
    public interface OnListener<T> {

        /**
         * 选择条目
         *
         * @param dialog 对话框对象
         * @param position 选择的位置
         */
        void onSelected(BaseDialog dialog, int position, T t);

        /**
         * 点击取消
         *
         * @param dialog 对话框对象
         */
        default void onCancel(BaseDialog dialog) {}
    }

    /**
     * Items are kept as Object so that the same adapter accepts the strings from setList and
     * RegionBean entries.
     */
    private static final class RegionAdapter extends AppAdapter<Object> {

        private RegionAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

            private final TextView mTextView;
            private final View mLineView;
            private final ImageView ivMenuFlag;

            private ViewHolder() {
                super(R.layout.item_region_flag);
                mTextView = findViewById(R.id.tv_menu_text);
                mLineView = findViewById(R.id.v_menu_line);
                ivMenuFlag = findViewById(R.id.iv_menu_flag);
            }

            @Override
            public void onBindView(int position) {
                // An item that is not a RegionBean, such as a string from setList(String...), gets
                // no text or flag set here.
                if (getItem(position) instanceof RegionBean) {
                    mTextView.setText(((RegionBean) getItem(position)).countryCode);
                    ImageUtil.showImage(ivMenuFlag.getContext(), ((RegionBean) getItem(position)).countryFlag, ivMenuFlag);
                }

                // 如果只有一个条目
                if (position == 0) {
                    // Divider rule: with one item it is hidden. With three items, rows 0 and 1
                    // show it and row 2 hides it.
                    if (getCount() == 1) {
                        mLineView.setVisibility(View.GONE);
                    } else {
                        mLineView.setVisibility(View.VISIBLE);
                    }
                } else if (position == getCount() - 1) {
                    // 如果是最后一个条目
                    mLineView.setVisibility(View.GONE);
                } else {
                    mLineView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Also acts as a Runnable, so that run can be posted to resize the list after layout.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements BaseAdapter.OnItemClickListener,
            View.OnLayoutChangeListener, Runnable {

        private final RecyclerView mRecyclerView;
        private final TextView mCancelView;

        private final RegionAdapter mAdapter;
        /**
         * True by default, so any item or cancel click closes the dialog unless this is turned
         * off.
         */
        private boolean mAutoDismiss = true;

        /**
         * Raw type, so nothing checks that the listener's T matches what the adapter holds.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.menu_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            mRecyclerView = findViewById(R.id.rv_menu_list);
            mCancelView = findViewById(R.id.tv_menu_cancel);

            setOnClickListener(mCancelView);

            mAdapter = new RegionAdapter(getContext());
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mAdapter);
        }

        /**
         * Centred gravity clears the cancel text and switches to a scale animation before the base
         * gravity is applied.
         */
        @Override
        public Builder setGravity(int gravity) {
            // 如果设置了居中
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                // 清空取消按钮文字
                setCancel((CharSequence) null);
                // 切换成缩放动画
                setAnimStyle(BaseDialog.ANIM_SCALE);
            }
            return super.setGravity(gravity);
        }

        /**
         * Resolves each string resource first, and the strings then go through setList(List).
         */
        public Builder setList(@StringRes int... ids) {
            List<String> data = new ArrayList<>(ids.length);
            for (int id : ids) {
                data.add(getString(id));
            }
            return setList(data);
        }

        public Builder setList(String... data) {
            return setList(Arrays.asList(data));
        }

        /**
         * Replaces the adapter data and attaches a layout listener. That listener removes itself
         * after the first change, so each call triggers one height check.
         */
        public Builder setList(List data) {
            mAdapter.setData(data);
            mRecyclerView.addOnLayoutChangeListener(this);
            return this;
        }

        public Builder setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        /**
         * 设置点击后是否自动关闭
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Dismissal comes before the listener call and applies to any click routed here, not
            // only to cancel.
            if (mAutoDismiss) {
                dismiss();
            }

            if (view == mCancelView) {
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener == null) {
                return;
            }

            // The listener gets the adapter's item at the clicked position, which may be a
            // RegionBean or another Object.
            mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
        }

        /**
         * Removes itself first so that the resize runs once, then posts run so that it acts after
         * the current layout pass.
         */
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // 移除监听
            mRecyclerView.removeOnLayoutChangeListener(this);
            // 这里调用后 RecyclerView 高度就是固定的了，最大不能超过 3/4 屏幕的高度
            post(this);
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
            // Division comes before multiplication, so a 1001 px screen gives 1001 / 4 = 250, then
            // 250 * 3 = 750.
            int maxHeight = getScreenHeight() / 4 * 3;
            // A list taller than the cap is pinned to it. Otherwise the height goes back to
            // WRAP_CONTENT, and setLayoutParams is only called when the value changes.
            if (mRecyclerView.getHeight() > maxHeight) {
                if (params.height != maxHeight) {
                    params.height = maxHeight;
                    mRecyclerView.setLayoutParams(params);
                }
            } else {
                if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mRecyclerView.setLayoutParams(params);
                }
            }
        }

        private int getScreenHeight() {
            return getResources().getDisplayMetrics().heightPixels;
        }
    }
}

/*
 * Bottom menu dialog. The Builder inflates a list and a cancel text, attaches a MenuAdapter that
 * shows each item through String.valueOf, and listens to both the cancel view and row taps. A row
 * tap dismisses the dialog and passes the position and the item to OnListener.onSelected; the
 * cancel view dismisses it and calls onCancel. A centered gravity switches to a scale animation
 * and clears the cancel text.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.databinding.MenuDialogBinding;
import com.quaberex.android.databinding.MenuItemBinding;

import java.util.Arrays;
import java.util.List;

/**
 * 菜单选择对话框：默认从底部弹出，带取消按钮
 */
public final class MenuDialog {

    public interface OnListener<T> {

        /**
         * 选择条目
         *
         * @param position 选择的位置
         * @param t        该位置的条目
         */
        void onSelected(BaseDialog dialog, int position, T t);

        /**
         * 点击取消
         */
        default void onCancel(BaseDialog dialog) {}
    }

    private static final class MenuAdapter extends AppAdapter<Object> {

        private MenuAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(MenuItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

            private final MenuItemBinding mBinding;

            private ViewHolder(MenuItemBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }

            @Override
            public void onBindView(int position) {
                // String.valueOf renders any item, and a null item as "null".
                mBinding.tvMenuText.setText(String.valueOf(getItem(position)));
                // 最后一个条目下面不要分割线
                mBinding.vMenuLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
            }
        }
    }

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        private final MenuDialogBinding mBinding;
        private final MenuAdapter mAdapter;

        @SuppressWarnings("rawtypes")
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mBinding = MenuDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(mBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            // This goes through the setGravity override below; BOTTOM matches neither center case,
            // so the bottom slide animation set above stays.
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Taps on the cancel view go to this Builder's onClick.
            setOnClickListener(mBinding.tvMenuCancel);

            mAdapter = new MenuAdapter(context);
            mAdapter.setOnItemClickListener(this);
            mBinding.rvMenuList.setAdapter(mAdapter);
        }

        /**
         * Centered, the menu has no cancel button and scales in instead of sliding up.
         */
        @Override
        public Builder setGravity(int gravity) {
            // Only an exact CENTER or CENTER_VERTICAL matches; a combined gravity such as
            // CENTER_VERTICAL | LEFT equals neither and keeps the bottom style.
            if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_VERTICAL) {
                // Only the text is emptied; the view stays in the layout with its click listener.
                mBinding.tvMenuCancel.setText(null);
                // Replaces the bottom animation set in the constructor; a later setAnimStyle call
                // would replace this one in turn.
                setAnimStyle(BaseDialog.ANIM_SCALE);
            }
            return super.setGravity(gravity);
        }

        /**
         * 设置列表上方的标题
         */
        public Builder setMessage(CharSequence text) {
            mBinding.tvUiTitle.setText(text);
            return this;
        }

        public Builder setList(String... data) {
            // Arrays.asList wraps the varargs array as a fixed-size list.
            return setList(Arrays.asList(data));
        }

        /**
         * Items show as their toString(); onSelected receives the item itself.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Builder setList(List data) {
            // A raw List accepts any item type, and the listener's type parameter is not checked
            // against it, so a listener of the wrong type fails with a ClassCastException only
            // when an item is tapped.
            mAdapter.setData(data);
            return this;
        }

        @SuppressWarnings("rawtypes")
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // The dialog is dismissed before the callback, so the listener receives an already
            // dismissed dialog.
            dismiss();
            if (mListener != null) {
                mListener.onCancel(getDialog());
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            dismiss();
            if (mListener != null) {
                // getItem returns the object passed to setList, not the text shown for it.
                mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
            }
        }
    }
}

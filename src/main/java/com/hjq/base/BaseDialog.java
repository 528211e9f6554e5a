/*
 * Dialog built through a fluent Builder. The Builder records the content view, size, gravity,
 * animation, cancel flags and listeners, and create builds a BaseDialog with the base theme and
 * applies them. Window setters write to the builder's fields and, once a dialog exists, to the
 * window at once through applyWindow. Show and dismiss listeners are kept in lists on the builder
 * and are called from the dialog's single listener of each kind. View helpers search the content
 * view, so setContentView has to come first.
 */
package com.hjq.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.Glide;
import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.AnimAction;
import com.hjq.base.action.ClickAction;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.ResourcesAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框基类，由 {@link Builder} 根据内容布局、宽高、重心和动画创建
 */
public class BaseDialog extends AppCompatDialog implements AnimAction {

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * 显示监听器
     */
    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    /**
     * 销毁监听器
     */
    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * 控件点击监听器
     */
    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    /**
     * Settings made before {@link #create()} are applied when the dialog is created; the
     * window settings made afterwards apply at once.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>>
            implements ActivityAction, ResourcesAction, ClickAction, HandlerAction, AnimAction {

        /**
         * The builder's context is used both for inflating content and as the dialog's context.
         */
        private final Context mContext;
        /**
         * Null until create runs; every setter that touches the dialog checks it first.
         */
        private BaseDialog mDialog;
        private View mContentView;

        /**
         * 0 means no style was chosen, and applyWindow then leaves the theme's animation in place.
         */
        private int mAnimStyle;
        private int mGravity = Gravity.CENTER;
        /**
         * Width and height are pixels or the LayoutParams constants, and both start at
         * WRAP_CONTENT.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // A temporary parent lets the root's layout_* attributes be read while inflating.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        /**
         * 设置内容布局，需在 {@link #create()} 之前调用
         */
        public B setContentView(View view) {
            // create reads this field once, so replacing the view after create does not change the
            // shown dialog, although findViewById then searches the new view.
            mContentView = view;
            // The unchecked cast hands back the subclass type B, so chained calls keep subclass
            // methods; this holds as long as a subclass names itself as B.
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            // Before create, applyWindow returns at once and the value waits for create.
            applyWindow();
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            applyWindow();
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            applyWindow();
            return (B) this;
        }

        /**
         * @param id 动画样式，如 {@link #ANIM_SCALE}、{@link #ANIM_BOTTOM}
         */
        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            applyWindow();
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            // Before create the flag only waits in the field; create applies it.
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            return (B) this;
        }

        /**
         * The id must name a TextView inside the content view; the lookup and the cast have no
         * fallback.
         */
        public B setText(@IdRes int viewId, CharSequence text) {
            ((TextView) findViewById(viewId)).setText(text);
            return (B) this;
        }

        /**
         * 加载网络图片
         */
        public B setImageDrawable(@IdRes int viewId, String url) {
            ImageView imageView = findViewById(viewId);
            // Glide binds the request to the view's host, and into() sets the image when the load
            // completes.
            Glide.with(imageView).load(url).into(imageView);
            return (B) this;
        }

        /**
         * The listener gets the dialog and the clicked view.
         */
        public <V extends View> B setOnClickListener(@IdRes int id, OnClickListener<V> listener) {
            // The lambda reads mDialog when the click happens, so a listener set before create
            // still receives the created dialog.
            findViewById(id).setOnClickListener(v -> listener.onClick(mDialog, (V) v));
            return (B) this;
        }

        public BaseDialog create() {
            // Each call builds a new dialog into mDialog; show calls create only when no dialog
            // exists yet.
            mDialog = new BaseDialog(mContext, R.style.BaseDialogTheme);
            // The content takes the window's size, so a WRAP_CONTENT window wraps its content.
            mDialog.setContentView(mContentView, new ViewGroup.LayoutParams(mWidth, mHeight));
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            // The lists are read when the events fire, so listeners added later still run.
            mDialog.setOnShowListener(d -> {
                // Iterating over a copy lets a listener add or remove listeners during the loop
                // without a ConcurrentModificationException.
                for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
                    listener.onShow(mDialog);
                }
            });
            mDialog.setOnDismissListener(d -> {
                for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
                    listener.onDismiss(mDialog);
                }
            });
            // Applied last, so the size, gravity and animation recorded before create reach the
            // new window.
            applyWindow();
            return mDialog;
        }

        private void applyWindow() {
            if (mDialog == null) {
                return;
            }
            Window window = mDialog.getWindow();
            // The window's attributes are edited and written back with setAttributes, which makes
            // the window take the new values.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            params.gravity = mGravity;
            // Without an animation style the theme's dialog animation stays.
            if (mAnimStyle != 0) {
                params.windowAnimations = mAnimStyle;
            }
            window.setAttributes(params);
        }

        /**
         * 显示对话框，首次调用时创建
         */
        public BaseDialog show() {
            if (mDialog == null) {
                // The dialog is made on the first show and reused afterwards, so showing again
                // after a dismiss reuses the same dialog.
                create();
            }
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public boolean isShowing() {
            // False both before create and after a dismiss.
            return mDialog != null && mDialog.isShowing();
        }

        /**
         * Null until the dialog is created.
         */
        public BaseDialog getDialog() {
            return mDialog;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public <V extends View> V findViewById(@IdRes int id) {
            // Searches the content view rather than the dialog's window, so it works before create
            // but needs a content view to be set.
            return mContentView.findViewById(id);
        }
    }
}

package com.quaberex.android.manager.broadcast;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.quaberex.android.widget.easyfloat.floatingview.MagnetViewListener;
import com.quaberex.android.utils.CoffeeConfig;

import java.lang.ref.WeakReference;

/**
 * The app's one broadcast banner (AllBroadView), moved into the content view of the activity in
 * front: attach(activity) when it comes up, detach(activity) when it goes. add() creates the banner
 * (from customView, or a plain AllBroadView) in the attached container; remove() drops it.
 */
public class FloatingBroadView implements IFloatingBroadView {

    private static final FloatingBroadView INSTANCE = new FloatingBroadView();

    private AllBroadView mBroadView;
    private WeakReference<FrameLayout> mContainer;
    private ViewGroup.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    @LayoutRes
    private int mLayoutId;

    public static FloatingBroadView get() {
        return INSTANCE;
    }

    @Override
    public FloatingBroadView add() {
        if (mBroadView == null) {
            mBroadView = mLayoutId != 0
                    ? (AllBroadView) LayoutInflater.from(CoffeeConfig.CONTEXT).inflate(mLayoutId, null)
                    : new AllBroadView(CoffeeConfig.CONTEXT);
        }
        addToContainer();
        return this;
    }

    @Override
    public FloatingBroadView remove() {
        if (mBroadView != null && mBroadView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBroadView.getParent()).removeView(mBroadView);
        }
        mBroadView = null;
        return this;
    }

    @Override
    public FloatingBroadView attach(Activity activity) {
        return attach((FrameLayout) activity.findViewById(android.R.id.content));
    }

    @Override
    public FloatingBroadView attach(FrameLayout container) {
        mContainer = new WeakReference<>(container);
        addToContainer();
        return this;
    }

    @Override
    public FloatingBroadView detach(Activity activity) {
        return detach((FrameLayout) activity.findViewById(android.R.id.content));
    }

    @Override
    public FloatingBroadView detach(FrameLayout container) {
        if (mBroadView != null && container != null && mBroadView.getParent() == container) {
            container.removeView(mBroadView);
        }
        if (mContainer != null && mContainer.get() == container) {
            mContainer = null;
        }
        return this;
    }

    @Override
    public FloatingBroadView customView(AllBroadView allBroadView) {
        remove();
        mBroadView = allBroadView;
        return this;
    }

    /**
     * The banner is inflated from layoutId, whose root is an AllBroadView, at the next add().
     */
    @Override
    public FloatingBroadView customView(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    @Override
    public FloatingBroadView layoutParams(ViewGroup.LayoutParams layoutParams) {
        mLayoutParams = layoutParams;
        if (mBroadView != null) {
            mBroadView.setLayoutParams(layoutParams);
        }
        return this;
    }

    /**
     * Part of the floating-view API; the banner is not dragged, so there is nothing to call back.
     */
    @Override
    public FloatingBroadView listener(MagnetViewListener listener) {
        return this;
    }

    /**
     * Part of the floating-view API; the banner shows each message's own images, not an icon.
     */
    @Override
    public FloatingBroadView icon(int resId) {
        return this;
    }

    @Override
    public AllBroadView getView() {
        return mBroadView;
    }

    private void addToContainer() {
        FrameLayout container = mContainer == null ? null : mContainer.get();
        if (mBroadView == null || container == null || mBroadView.getParent() == container) {
            return;
        }
        if (mBroadView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBroadView.getParent()).removeView(mBroadView);
        }
        container.addView(mBroadView, mLayoutParams);
    }
}

/*
 * Shows items as rows that slide in from the right edge, pause near the left, then leave to the
 * left and are removed. startItemDanmuView places each item by its rowNumber and parks it just
 * past the right edge. It then posts startAnimation to a main-thread handler, which runs three
 * chained animators that drive translationX through updateLeft. currentState gates everything:
 * items are accepted and moved only while it is 2. stop sets 3, drops pending posts and children,
 * and nulls the handler. resume must run before new items are shown again.
 */
package com.quaberex.android.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.solvalio.simpledanmuku.R;
import com.solvalio.simpledanmuku.widget.base.SimpleBaseDanmuView;
import com.solvalio.simpledanmuku.widget.base.SimpleItemBaseView;

public class SimpleWelcomeView extends SimpleBaseDanmuView {

    private Handler mHandler;

    private int mContainerIndex;

    private boolean fromUp2Down;

    public SimpleWelcomeView(Context context) {
        this(context,null);
    }

    public SimpleWelcomeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SimpleWelcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by styleable index, with dp defaults converted to pixels.
        TypedArray attribute = context.obtainStyledAttributes(attrs, R.styleable.SimpleDanmuView);
        fromUp2Down = attribute.getBoolean(1, true);
        rowDistance = attribute.getDimensionPixelSize(7, dp2px(5));
        itemDistance = attribute.getDimensionPixelSize(3, dp2px(8));
        everyRowHeight = attribute.getDimensionPixelSize(0, dp2px(40));
        rowCount = attribute.getInteger(6, 1);

        attribute.recycle();
        initData();
    }

    private void initData() {
        // This replaces the row height just read from attributes with 30. startItemDanmuView
        // passes it through dp2px, so rows are 30 dp tall unless setRowHeight is called.
        everyRowHeight = 30;
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The value is in dp, because startItemDanmuView converts it with dp2px.
     */
    public void setRowHeight(int height){
        everyRowHeight = height;
    }

    @Override
    public void startItemDanmuView(final SimpleItemBaseView simpleItemBaseView) {
        if(simpleItemBaseView == null || currentState != 2) return;

        final int rowNumber = simpleItemBaseView.rowNumber;
        // Rows are numbered from 1, so an item whose rowNumber is above rowCount is dropped
        // without being shown.
        if(rowNumber > rowCount) return;

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,dp2px(everyRowHeight));
        // With rowDistance 10 and everyRowHeight 30, row 2 gets topMargin (2-1)*40 = 40 when
        // filling top-down. Bottom-up with rowCount 3, it gets (3-2)*40 = 40, and row 3 sits at 0.
        if(fromUp2Down){
            params.topMargin =  (rowNumber - 1) * (rowDistance + everyRowHeight);
        }else {
            params.topMargin = (rowCount - rowNumber) * (rowDistance + everyRowHeight);
        }
        // Starting at the container's width keeps the item just off the right edge until the first
        // animation frame moves it.
        simpleItemBaseView.setTranslationX(getMeasuredWidth());
        addView(simpleItemBaseView,params);
        // Posted after the addView above, so the layout it schedules runs first and the animation
        // reads the item's width; read now, the width would still be 0.
        startScrollView(simpleItemBaseView);
        super.startItemDanmuView(simpleItemBaseView);
    }

    @Override
    public int getState() {
        return currentState;
    }

    private void startScrollView(final SimpleItemBaseView simpleItemBaseView) {
        if(mHandler != null){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    startAnimation(simpleItemBaseView);
                }
            });
        }
    }

    /**
     * Runs from the posted Runnable, after layout, so getWidth returns the measured width. That
     * width is then written into the params in place of WRAP_CONTENT.
     */
    private void startAnimation(final SimpleItemBaseView simpleItemBaseView) {
        int width = simpleItemBaseView.getWidth();
        int startFrom = getMeasuredWidth();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) simpleItemBaseView.getLayoutParams();
        layoutParams.width = width;
        simpleItemBaseView.setLayoutParams(layoutParams);
        AnimatorSet animatorSet = new AnimatorSet();
        // The three phases run from the container width to 50 px, then drift slowly from 50 to 10,
        // then go from 10 to -width so the item ends fully left of the edge. For example, with a
        // 1080 px container and a 400 px item: 1080→50, 50→10, 10→-400.
        ValueAnimator valueAnimator1 = ValueAnimator.ofInt(startFrom,50);
        ValueAnimator valueAnimator2 = ValueAnimator.ofInt(50,10);
        ValueAnimator valueAnimator3 = ValueAnimator.ofInt(10,-width);
        // Durations come from the item when it is a DamukSimpleItemBaseView; otherwise they
        // default to 150, 1500 and 150 ms.
        if(simpleItemBaseView instanceof DamukSimpleItemBaseView){
            DamukSimpleItemBaseView item = (DamukSimpleItemBaseView) simpleItemBaseView;
            valueAnimator1.setDuration(item.getStartDuration());
            valueAnimator2.setDuration(item.getMoveDuration());
            valueAnimator3.setDuration(item.getLastShowDuration());
        }else {
            valueAnimator1.setDuration(150);
            valueAnimator2.setDuration(1500);
            valueAnimator3.setDuration(150);
        }
        valueAnimator1.setInterpolator(new AccelerateInterpolator());
        valueAnimator2.setInterpolator(new LinearInterpolator());
        valueAnimator3.setInterpolator(new AccelerateInterpolator());
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateLeft(simpleItemBaseView, animation,false);
            }
        });
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateLeft(simpleItemBaseView, animation,false);
            }
        });
        valueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateLeft(simpleItemBaseView, animation,true);
            }
        });
        // Played in sequence, so each phase starts only after the one before it ends.
        animatorSet.playSequentially(valueAnimator1,valueAnimator2,valueAnimator3);
        animatorSet.start();
    }

    /**
     * Only the last phase passes isRemove as true, so the item leaves the container only after it
     * has slid fully off the left edge.
     */
    private void updateLeft(SimpleItemBaseView simpleItemBaseView, ValueAnimator animation, boolean isRemove) {
        if(currentState == 2){
            simpleItemBaseView.setTranslationX((int)animation.getAnimatedValue());
            // On the final frame of the last phase, the view is removed and endItemDanmuView is
            // told the item is done.
            if(isRemove &&  animation.getAnimatedFraction() == 1){
                removeView(simpleItemBaseView);
                endItemDanmuView(simpleItemBaseView);
            }
        }else {
            // Once the state is no longer 2, the next frame cancels the animator that delivered
            // it, so stopped items do not keep moving.
            if(animation.isRunning()){
                animation.cancel();
            }
        }
    }



    /**
     * Dropping all callbacks discards startAnimation posts that have not run yet. With the handler
     * null, startScrollView posts nothing until resume, and removeAllViews takes every item off
     * screen.
     */
    public void stop(){
        currentState = 3;
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        removeAllViews();
    }

    /**
     * A fresh main-thread handler replaces the one stop cleared, and state 2 lets
     * startItemDanmuView accept items again.
     */
    public void resume(){
        currentState = 2;
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void doDestroy(){}

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    public int getContainerIndex() {
        return mContainerIndex;
    }

    public void setContainerIndex(int containerIndex) {
        this.mContainerIndex = containerIndex;
    }
}

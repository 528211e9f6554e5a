/*
 * Binds backpack gift items to tiles showing price, cover, quantity and name, with the same
 * selected-tile pulse as GiftItemAdapter. The pulse sets live in a map keyed by position. Binding
 * the selected tile starts one. Binding any other tile cancels both the set stored for its
 * position and any set targeting its animated view, using the static helper from GiftItemAdapter.
 * setSelectedPosition rebinds every row, which moves the pulse to the new tile.
 */
package com.quaberex.android.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.GiftbackpackBean;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;

import java.util.HashMap;

import timber.log.Timber;

public final class GiftbackpackItemAdapter extends AppAdapter<GiftbackpackBean> {

    /**
     * Pulse sets keyed as "animator_set" plus position; playScaleAnimation clears a key before
     * adding, so there is at most one per position.
     */
    private HashMap<String, AnimatorSet> mAnimatorMap = new HashMap<>();
    private int selectedPosition = 0;
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public GiftbackpackItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private ConstraintLayout clGift = findViewById(R.id.cl_gift);
        private TextView tvPrice = findViewById(R.id.tv_payment_current_amount);
        private ImageView mGiftPic = findViewById(R.id.img_gift_pic);
        private ImageView ivGiftTag = findViewById(R.id.iv_gift_tag);
        private TextView tvGiftName = findViewById(R.id.tv_gift_name);
        private ImageView mGiftPicAnimation = findViewById(R.id.img_gift_pic_animation);
        private TextView tvGiftQuantity= findViewById(R.id.tv_gift_quantity);

        private ViewHolder() {
            super(R.layout.item_gift_backpack_detail);
        }

        @Override
        public void onBindView(int position) {
            GiftbackpackBean giftbackpackBean = getItem(position);
            // A null price or cover URL clears the holder's previous text or image.
            if(giftbackpackBean.price != null){
                tvPrice.setText(String.valueOf(giftbackpackBean.price));
            }else{
                tvPrice.setText("");
            }
            if(giftbackpackBean.coverUrl != null){
                ImageUtil.showImage(mGiftPic.getContext(), giftbackpackBean.coverUrl, mGiftPic);
                ImageUtil.showImage(mGiftPicAnimation.getContext(), giftbackpackBean.coverUrl, mGiftPicAnimation);
            }else{
                mGiftPic.setImageDrawable(null);
                mGiftPicAnimation.setImageDrawable(null);
            }

            // A quantity of 3 shows x3; zero or a negative count hides the label.
            if(giftbackpackBean.quantity > 0){
                tvGiftQuantity.setVisibility(View.VISIBLE);
                tvGiftQuantity.setText("x"+giftbackpackBean.quantity);
            }else{
                tvGiftQuantity.setVisibility(View.GONE);
            }

            // Null or empty names blank the label, so a recycled holder does not keep the previous
            // item's name.
            if(StringUtil.NeitherNullOrEmpty(giftbackpackBean.merchandiseName)){
                tvGiftName.setText(giftbackpackBean.merchandiseName);
            }else{
                tvGiftName.setText("");
            }


            // On the selected tile the animated copy replaces the static cover and pulses. Every
            // other tile shows the static cover and has its stored animations cancelled.
            if(selectedPosition == position){
                mGiftPicAnimation.setVisibility(View.VISIBLE);
                mGiftPic.setVisibility(View.INVISIBLE);
                playScaleAnimation(position, mGiftPicAnimation, mGiftPic);
                clGift.setBackgroundResource(R.drawable.bg_recharge_balance_select);
            }else{
                mGiftPicAnimation.setVisibility(View.GONE);
                mGiftPic.setVisibility(View.VISIBLE);
                clearScaleAnimation(position, mGiftPicAnimation, mGiftPic);
                // Catches a set this recycled holder started under a different position, which the
                // position-keyed clear just above would not find.
                GiftItemAdapter.cancelScaleAnimationOn(mAnimatorMap, mGiftPicAnimation);
                clGift.setBackground(null);
            }
        }
    }

    /**
     * Starts an endless uniform pulse on view, 1 to 1.2 and back every second, eased in and out,
     * and hides defaultView. Any set already stored for this position is cancelled first, so
     * repeated binds do not stack; null views make it return at once.
     */
    protected void playScaleAnimation(int position, View view, View defaultView) {
        if(view == null || defaultView == null ){
            return;
        }

        clearScaleAnimation(position, view, defaultView);

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        objectAnimatorX.setDuration(1000);
        objectAnimatorX.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimatorX.setRepeatMode(ObjectAnimator.RESTART);

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);
        objectAnimatorY.setDuration(1000);
        objectAnimatorY.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimatorY.setRepeatMode(ObjectAnimator.RESTART);

        AnimatorSet drawAnimatorSet = new AnimatorSet();
        drawAnimatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        drawAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        drawAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                Timber.e("click position= onAnimationStart");
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                Timber.e("click position= onAnimationEnd");
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                Timber.e("click position= onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                Timber.e("click position= onAnimationRepeat");
            }
        });
        // Recorded before starting so later binds and clearAllAnimation can cancel it.
        mAnimatorMap.put("animator_set"+position, drawAnimatorSet);

        defaultView.setVisibility(View.INVISIBLE);
        drawAnimatorSet.start();
    }

    /**
     * Cancels and removes this position's stored set, then clears view animations on both views,
     * skipping null ones.
     */
    protected void clearScaleAnimation(int position, View view, View defaultView) {
        AnimatorSet animatorSet = mAnimatorMap.get("animator_set"+position);
        if (animatorSet != null) {
            animatorSet.cancel();
            mAnimatorMap.remove("animator_set"+position);
        }
        if(view != null) {
            view.clearAnimation();
        }

        if(defaultView != null) {
            defaultView.clearAnimation();
        }
    }

    /**
     * Cancels every stored set; the map entries themselves are kept.
     */
    public void clearAllAnimation(){
        for (String key : mAnimatorMap.keySet()) {
            if(mAnimatorMap.get(key) != null){
                mAnimatorMap.get(key).cancel();
            }
        }
    }
}

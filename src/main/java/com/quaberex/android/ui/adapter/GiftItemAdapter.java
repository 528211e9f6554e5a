/*
 * Binds purchasable gift items to tiles showing price, cover, name, an optional tag badge and
 * remaining lifetime, and highlights one selected tile. The selected tile swaps its static cover
 * for an animated copy that pulses in scale endlessly. The animator sets are kept in a map keyed
 * by position, so later binds and clearAllAnimation can cancel them. setSelectedPosition rebinds
 * every row, which starts the new tile's pulse and stops the old one's; getGiftExpireInText turns
 * an absolute expiry time into a whole-day or whole-hour count.
 */
package com.quaberex.android.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.MerchandiseFullBean;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import timber.log.Timber;

public final class GiftItemAdapter extends AppAdapter<MerchandiseFullBean> {

    /**
     * Running pulse sets, keyed as "animator_set" plus the adapter position they were started for;
     * there is at most one entry per position because playScaleAnimation clears that key before
     * adding.
     */
    private HashMap<String, AnimatorSet> mAnimatorMap = new HashMap<>();
    /**
     * Defaults to the first tile, so the first item pulses on the first bind.
     */
    private int selectedPosition = 0;
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public GiftItemAdapter(Context context) {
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
        private TextView tvExpireTime = findViewById(R.id.tv_gift_expiration_date);

        private ViewHolder() {
            super(R.layout.item_gift_detail);
        }

        @Override
        public void onBindView(int position) {
            MerchandiseFullBean merchandiseFullBean = getItem(position);
            // Only the first price and the first product are used. With none, the price text and
            // covers are cleared.
            if(merchandiseFullBean.prices != null && !merchandiseFullBean.prices.isEmpty()){
                tvPrice.setText(String.valueOf(merchandiseFullBean.prices.get(0).realPrice));
            }else{
                tvPrice.setText("");
            }
            if(merchandiseFullBean.products != null && !merchandiseFullBean.products.isEmpty()){
                ImageUtil.showImage(mGiftPic.getContext(), merchandiseFullBean.products.get(0).base.coverUrl, mGiftPic);
                ImageUtil.showImage(mGiftPicAnimation.getContext(), merchandiseFullBean.products.get(0).base.coverUrl, mGiftPicAnimation);
            }else{
                mGiftPic.setImageDrawable(null);
                mGiftPicAnimation.setImageDrawable(null);
            }
            if(merchandiseFullBean.base != null){
                tvGiftName.setText(merchandiseFullBean.base.name);
            }else{
                tvGiftName.setText("");
            }

            // The badge is hidden first, then shown for the first tag in list order that has a
            // badge; other tags are skipped, so ["TAG_X", "TAG_WEEKLY_STAR", "TAG_CP"] shows the
            // weekly-star badge.
            if(merchandiseFullBean.tags != null && !merchandiseFullBean.tags.isEmpty()){
                ivGiftTag.setVisibility(View.GONE);
                for(String giftTag : merchandiseFullBean.tags ){
                    if(TextUtils.equals(giftTag, "TAG_CP")){
                        ivGiftTag.setImageResource(R.drawable.ic_cp_flag);
                        ivGiftTag.setVisibility(View.VISIBLE);
                        break;
                    }else if(TextUtils.equals(giftTag, "TAG_WEEKLY_STAR")){
                        ivGiftTag.setImageResource(R.drawable.ic_tag_weekly_star);
                        ivGiftTag.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }else{
                ivGiftTag.setVisibility(View.GONE);
            }

            // The text is empty once the expiry has passed, which hides the label even when
            // expireTime is positive; it is computed here and again for the label.
            if (merchandiseFullBean.expireTime > 0 && StringUtil.NeitherNullOrEmpty(getGiftExpireInText(merchandiseFullBean.expireTime))){
                tvExpireTime.setVisibility(View.VISIBLE);
                tvExpireTime.setText(getGiftExpireInText(merchandiseFullBean.expireTime));
            }else{
                tvExpireTime.setVisibility(View.GONE);
            }

            // Both images show the same cover: the animated copy is visible only on the selected
            // tile, and the static one on every other tile.
            if(selectedPosition == position){
                mGiftPicAnimation.setVisibility(View.VISIBLE);
                mGiftPic.setVisibility(View.INVISIBLE);
                playScaleAnimation(position, mGiftPicAnimation, mGiftPic);
                clGift.setBackgroundResource(R.drawable.bg_recharge_balance_select);
            }else{
                mGiftPicAnimation.setVisibility(View.GONE);
                mGiftPic.setVisibility(View.VISIBLE);
                // A recycled holder may have started its set under another position's key, so
                // after clearing by this position the map is also searched for any set targeting
                // this holder's animated view.
                clearScaleAnimation(position, mGiftPicAnimation, mGiftPic);
                cancelScaleAnimationOn(mAnimatorMap, mGiftPicAnimation);
                clGift.setBackground(null);
            }
        }
    }

    /**
     * Starts an endless pulse on view, scaling both axes from 1 to 1.2 and back each second, and
     * hides defaultView while it runs. Any set already stored for this position is cancelled
     * first, so rebinding the selected tile does not stack animations. Returns without doing
     * anything when either view is null.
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
        // Running X and Y together keeps the scaling uniform; the interpolator is set on the set
        // and applies to both children.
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
        // Stored before it starts so clearScaleAnimation and cancelScaleAnimationOn can find and
        // cancel it on later binds.
        mAnimatorMap.put("animator_set"+position, drawAnimatorSet);

        defaultView.setVisibility(View.INVISIBLE);
        drawAnimatorSet.start();
    }

    /**
     * Cancels and forgets the set stored for this position, then clears any view animation on both
     * views, skipping null ones. Visibility is left to the caller.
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

    /** Cancels and removes the stored set that animates this view, whatever position it was stored for. */
    static void cancelScaleAnimationOn(Map<String, AnimatorSet> animators, View view) {
        Iterator<Map.Entry<String, AnimatorSet>> iterator = animators.entrySet().iterator();
        while (iterator.hasNext()) {
            AnimatorSet animatorSet = iterator.next().getValue();
            if (animatorSet == null) {
                continue;
            }
            // A set matches when any child ObjectAnimator targets the view; iterator.remove drops
            // it during the walk, and break stops checking the rest of that set's children.
            for (Animator child : animatorSet.getChildAnimations()) {
                if (child instanceof ObjectAnimator && ((ObjectAnimator) child).getTarget() == view) {
                    animatorSet.cancel();
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Cancels every stored set; the entries stay in the map until their position is cleared or
     * replaced.
     */
    public void clearAllAnimation(){
        for (String key : mAnimatorMap.keySet()) {
            if(mAnimatorMap.get(key) != null){
                mAnimatorMap.get(key).cancel();
            }
        }
    }

    /**
     * Returns the time left until expireTime, in epoch milliseconds, as whole days with D once at
     * least a day remains, otherwise as whole hours with H. An expiry at or before now gives an
     * empty string, and both counts round down.
     */
    public String getGiftExpireInText(long expireTime) {
        long diff =  expireTime - System.currentTimeMillis();
        if (diff <= 0) {
            return "";
        }

        // Whole hours left. For 30 hours 20 minutes left, param is 30, day is 1 and the result is
        // 1D; for 5 hours 59 minutes it is 5H, and under an hour it is 0H.
        long param = diff/1000/60/60;

        long day = param/24;
        // Total hours, used only when day is 0, so it is below 24 wherever it is returned.
        long hour = param;

        if(day >= 1){
            return day + "D";
        }else{
            return hour + "H";
        }
    }
}

/*
 * Animates a gift banner view. The first showGift slides it in from the right, and each later call
 * within the display window counts the number up from the previous combo and restarts a one-second
 * dismiss timer. When the timer fires the banner slides out to the left, and the end of that slide
 * hides it and clears dismissRunnable and previousComboCount, so the next showGift slides in
 * again. cancel drops pending timers, hides the view and sets mStoped, which suppresses the
 * slide-in and the post-dismiss reset from then on.
 */
package com.quaberex.android.manager.combogift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaberex.android.R;
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;

import timber.log.Timber;

public class GiftComboAnimationManager {
    private static final long ANIMATION_DURATION = 500; // 0.5 seconds
    public static final long DEFAULT_DISPLAY_DURATION = 1000; // 1 seconds

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the manager must be
     * built on a thread that has one.
     */
    private Handler handler = new Handler();

    private View giftView;
    private ImageView giftAvatarView;
    private ImageView imgGift;
    private TextView tvSenderName;
    private TextView giftCountView;

    private Runnable dismissRunnable;
    private ObjectAnimator dismissAnimator;

    private int previousComboCount = 0; // 记录上一个连击数
    private AnimatorSet currentAnimatorSet;
    private boolean mStoped = false;
    private VoiceRoomGiftDataBean roomGiftBean;

    public GiftComboAnimationManager(View giftView) {
        this.giftView = giftView;
        this.giftCountView = giftView.findViewById(R.id.tvGiftNum);
        this.tvSenderName = giftView.findViewById(R.id.tvSenderName);
        this.giftAvatarView = giftView.findViewById(R.id.imgSenderAvatar);
        this.imgGift = giftView.findViewById(R.id.imgGift);
    }

    /**
     * A non-null dismissRunnable means the banner is already up, so only the pending dismiss is
     * removed and no slide-in starts. Cancelling a running dismiss animation also fires its
     * onAnimationEnd, which hides the view and nulls dismissRunnable, so the banner then slides in
     * afresh and counts from 0. For counts 1 then 3 within a second, the banner slides in, counts
     * 0 to 1 and then 1 to 3, and leaves one second after the second call.
     */
    public void showGift(int count, VoiceRoomGiftDataBean roomGiftBean) {
        this.roomGiftBean = roomGiftBean;
        if (dismissAnimator != null && dismissAnimator.isRunning()) {
            dismissAnimator.cancel();
        }
        if (dismissRunnable != null) {
            handler.removeCallbacks(dismissRunnable);
        } else {
            startShowAnimation();
        }

        startComboNumberAnimation(giftCountView, previousComboCount, count, 300);

        dismissRunnable = this::startDismissAnimation;
        handler.postDelayed(dismissRunnable, DEFAULT_DISPLAY_DURATION);

        previousComboCount = count; // 更新上一个连击数

        Timber.i("TXRoomService :" + roomGiftBean.getGiftGiveUserName() + " is sending gift " + roomGiftBean.getGiftName() + " with combo " + count);
    }

    private void startShowAnimation() {
        if(mStoped == true){
            return;
        }
        giftView.setVisibility(View.VISIBLE);
        // Each field is applied only when non-empty, so a blank value leaves what the view already
        // showed.
        if (roomGiftBean != null) {
            if (StringUtil.NeitherNullOrEmpty(roomGiftBean.getGiftGiveUserAvatar()))
                ImageUtil.showAvatar(giftAvatarView.getContext(), roomGiftBean.getGiftGiveUserAvatar(), giftAvatarView);
            if (StringUtil.NeitherNullOrEmpty(roomGiftBean.getGiftImg()))
                ImageUtil.showImageWithNothing(imgGift.getContext(),roomGiftBean.getGiftImg(),imgGift);
            if (StringUtil.NeitherNullOrEmpty(roomGiftBean.getGiftGiveUserName()))
                tvSenderName.setText(roomGiftBean.getGiftGiveUserName());
        }

        // Starts one view-width to the right and slides to 0; before layout the width is 0 and no
        // slide is visible.
        ObjectAnimator animator = ObjectAnimator.ofFloat(giftView, "translationX", giftView.getWidth(), 0);
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    private void startDismissAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(giftView, "translationX", 0, -giftView.getWidth());
        // Kept so showGift can cancel the slide-out if a new gift arrives mid-animation.
        dismissAnimator = animator;
        animator.setDuration(ANIMATION_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(mStoped == true){
                    return;
                }
                giftView.setVisibility(View.GONE);
                dismissRunnable = null; // 清理 runnable
                previousComboCount = 0;
            }
        });
        animator.start();
    }

    /**
     * mStoped is not cleared anywhere here, so after cancel, showGift still counts and schedules
     * dismissals, but the banner is neither shown again nor reset when a dismiss ends.
     */
    public void cancel() {
        handler.removeCallbacksAndMessages(null); // 取消所有延迟操作
        if (this.giftView.getVisibility() == View.VISIBLE) { // 检查 View 是否可见
            this.giftView.setVisibility(View.GONE); // 隐藏 View
        }
        mStoped = true;
    }

    public void startComboNumberAnimation(TextView tvCombo, int startNumber, int endNumber, long duration) {
        // Cancels a still-running set so two count-ups do not write the TextView at once.
        if (currentAnimatorSet != null && currentAnimatorSet.isRunning()) {
            currentAnimatorSet.cancel();
        }

        @SuppressLint("Recycle") ValueAnimator valueAnimator = ValueAnimator.ofInt(startNumber, endNumber);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            tvCombo.setText(("x")+String.valueOf(animatedValue));
        });

        // Animation for scale
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(tvCombo, "scaleX", 1f, 1.4f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(tvCombo, "scaleY", 1f, 1.4f, 1f);

        // Animation for alpha
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(tvCombo, "alpha", 0.8F, 1f);
        alphaAnimator.setDuration(duration / 2);

        // Combine all animations
        currentAnimatorSet = new AnimatorSet();
        currentAnimatorSet.playTogether(valueAnimator, scaleXAnimator, scaleYAnimator, alphaAnimator);
        // The set's duration is applied to every child animator, so the alpha fade also runs for
        // the full duration rather than half.
        currentAnimatorSet.setDuration(duration);

        currentAnimatorSet.start();
    }

    /**
     * The text keeps its last animated value; only scale and alpha return to rest.
     */
    public void stopComboAnimation(TextView tvCombo) {
        if (currentAnimatorSet != null && currentAnimatorSet.isRunning()) {
            currentAnimatorSet.cancel();
        }

        // Reset the TextView properties to their initial values
        tvCombo.setScaleX(1f);
        tvCombo.setScaleY(1f);
        tvCombo.setAlpha(1f);
    }

}

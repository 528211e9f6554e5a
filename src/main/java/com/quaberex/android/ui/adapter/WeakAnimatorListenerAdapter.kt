/*
 * Hides the animated view and shows a target view when an animation ends or is cancelled, with the
 * same steps in both callbacks. Both views are held only through weak references, so the listener
 * does not keep them alive. A view that has already been collected is skipped.
 */
package com.quaberex.android.ui.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import java.lang.ref.WeakReference

//弱引用持有动画view和需要显示的view，动画结束或取消时隐藏动画view并显示目标view
class WeakAnimatorListenerAdapter(animationView: View, targetShowView: View) :
    AnimatorListenerAdapter() {
    /**
     * These are public and nullable but set once in init; the null checks below cover a later
     * reassignment to null.
     */
    var mAnimationViewWeakReference: WeakReference<View?>? = null
    var mTargetViewWeakReference: WeakReference<View?>? = null

    init {
        mAnimationViewWeakReference = WeakReference<View?>(animationView)
        mTargetViewWeakReference = WeakReference<View?>(targetShowView)
    }

    /**
     * A cancel reaches the same end state as a normal end, so the target view appears even when
     * the animation stops early.
     */
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        if (null != mAnimationViewWeakReference) {
            val view = mAnimationViewWeakReference!!.get()
            if (null != view) {
                view.visibility = View.GONE
            }
        }
        if (null != mTargetViewWeakReference) {
            val view = mTargetViewWeakReference!!.get()
            if (null != view) {
                view.visibility = View.VISIBLE
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (null != mAnimationViewWeakReference) {
            val view = mAnimationViewWeakReference!!.get()
            if (null != view) {
                view.visibility = View.GONE
            }
        }
        if (null != mTargetViewWeakReference) {
            val view = mTargetViewWeakReference!!.get()
            if (null != view) {
                view.visibility = View.VISIBLE
            }
        }
    }
}

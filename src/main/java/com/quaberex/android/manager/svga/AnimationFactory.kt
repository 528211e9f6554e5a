/*
 * Flies a gift image from one view to another, and separately fades a view out. The public
 * playGiftBezierAnimation creates a BezierSVGAImageView and hands it the drawable. Only when the
 * view's IOnLoadResource callback fires does the private overload run: it reads both views' window
 * coordinates, sets the start and end points, adds the view to the container and calls
 * startBeizerAnimation with the caller's end callback. performAlphaAnimation fades a view to
 * transparent over one second and then hides it.
 */
package com.quaberex.android.manager.svga

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.quaberex.android.manager.svga.BezierSVGAImageView.IOnLoadResource
import com.quaberex.android.manager.svga.BezierSVGAImageView.IOnViewAnimationEndCallback
import com.quaberex.android.manager.svga.BezierSVGAImageView.NormalAlphaEvaluator

object AnimationFactory {
    /**
     * JvmOverloads lets Java callers leave out the trailing guest-seat flag and end callback,
     * which default to false and null.
     */
    @JvmOverloads
    fun playGiftBezierAnimation(
        container: ViewGroup?,
        startView: View,
        targetSeatView: View,
        drawableResource: Drawable?,
        isUserGuestPositionView: Boolean = false,
        iOnViewAnimationEndCallback: IOnViewAnimationEndCallback? = null
    ) {
        // Without a container there is nowhere to attach the gift view, so nothing is created and
        // the end callback is never invoked.
        if (container == null) {
            return
        }
        val context = container.context
        val voteGiftAnimationView = BezierSVGAImageView(context)
        voteGiftAnimationView.showImageWithDrawable(
            drawableResource,
            object : IOnLoadResource {
                override fun onResourceReady(resource: Drawable?) {
                    playGiftBezierAnimation(
                        container,
                        voteGiftAnimationView,
                        startView,
                        targetSeatView,
                        isUserGuestPositionView,
                        iOnViewAnimationEndCallback
                    )
                }
            })
    }

    fun performAlphaAnimation(targetView: View?) {
        if (targetView == null) {
            return
        }
        val animatorSet = AnimatorSet()
        val animator = ObjectAnimator.ofObject(
            targetView, "alpha",
            NormalAlphaEvaluator(), 1f, 0f
        )
        animator.setDuration(1000L)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                // Both end and cancel restore full opacity and then set GONE, so the view is
                // hidden either way and shows fully opaque if it is made visible again.
                targetView.alpha = 1f
                targetView.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                targetView.alpha = 1f
                targetView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animatorSet.play(animator)
        animatorSet.start()
    }

    private fun playGiftBezierAnimation(
        root: ViewGroup,
        voteGiftAnimationView: BezierSVGAImageView,
        startView: View,
        desView: View,
        userGuestPositionView: Boolean = false,
        onViewAnimationEndCallback: IOnViewAnimationEndCallback?
    ) {
        val point = IntArray(2)
        startView.getLocationInWindow(point)

        if (userGuestPositionView) {
            // Guest seat: start above and to the left of the start view
            voteGiftAnimationView.setStartPosition(Point(
                point[0] - startView.width * 3 / 4,
                point[1] - startView.height / 2
            ))
        } else {
            // Centres the gift view on the start view: with the start view at (100, 200), size
            // 80×60 and pixSize 40, the start point is (100+40-20, 200+30-20) = (120, 210).
            voteGiftAnimationView.setStartPosition(Point(
                point[0] + startView.width / 2 - voteGiftAnimationView.pixSize / 2,
                point[1] + startView.height / 2 - voteGiftAnimationView.pixSize / 2
            ))
        }

        root.addView(voteGiftAnimationView)
        val endPoint = IntArray(2)
        desView.getLocationInWindow(endPoint)
        // The end point is centred on desView in the same way, whatever the guest flag was.
        voteGiftAnimationView.setEndPosition(Point(
            endPoint[0] + desView.width / 2 - voteGiftAnimationView.pixSize / 2,
            endPoint[1] + desView.height / 2 - voteGiftAnimationView.pixSize / 2
        ))
        voteGiftAnimationView.startBeizerAnimation(onViewAnimationEndCallback)
    }
}

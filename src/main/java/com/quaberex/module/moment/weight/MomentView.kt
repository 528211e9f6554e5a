/*
 * Shows one moment in a ConstraintLayout, filled from a DynamicEntity: the author's name, gender
 * icon, VIP levels and avatar, then either a single picture or a grid of pictures, then the text.
 * A tap on a picture calls the image callback with the moment id and picture index. Taps on
 * comment, more, avatar, name and approve call the event callback with an event tag and the moment
 * id. Both callbacks do nothing until addImgClickCallback or addViewEvent sets them. inList must
 * be called before setMomentEntity, because its flag chooses between the full text and a two-line
 * preview with a coloured "more" suffix.
 */
package com.quaberex.module.moment.weight

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quaberex.module.moment.adapter.OnlyImageAdapter
import com.quaberex.module.moment.entity.DynamicEntity
import com.quaberex.modules.moment.R
import com.quaberex.modules.moment.databinding.LayoutMomentBinding
import com.quaberex.support.sources.types.getDrawableResource
import com.quaberex.support.sources.weight.GridItemDecoration
import kotlin.math.roundToInt

class MomentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val mBinding: LayoutMomentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_moment, this, true)
    /**
     * Starts empty; setMomentEntity fills it from the entity's picture list.
     */
    private val mAdapter = OnlyImageAdapter(arrayListOf(), R.layout.adapter_dynamic_list_image)
    /**
     * Passed to every callback; a click that happens before any entity is set reports this initial
     * value.
     */
    private var mMomentId = ""
    /**
     * The click listeners read this property when a click happens, so a callback set later still
     * takes effect.
     */
    private var imgClick: (String, Int) -> Unit
    private var viewClickEvent: (String, String) -> Unit

    /**
     * Read only by setMomentEntity, so changing it afterwards does not change text that is already
     * shown.
     */
    private var isInList = true

    init {
        mBinding.lifecycleOwner = findViewTreeLifecycleOwner();
        /**
         * 图片展示
         */
        mBinding?.recyclerView?.addItemDecoration(
            GridItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    7f,
                    Resources.getSystem().displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    7f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            )
        )
        mBinding?.recyclerView?.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 点击图片事件
            imgClick.invoke(mMomentId, position)
        }

        // The single image view is shown only for one picture, so it always reports index 0.
        mBinding.idImageView.setOnClickListener {
            // 点击图片事件
            imgClick.invoke(mMomentId, 0)
        }

        mBinding.tvAdapterDynamicComment.setOnClickListener {
            // 点击评论事件
            postEvent("COMMENT")
        }

        mBinding.ivAdapterDynamicListOption.setOnClickListener {
            // 点击更多按钮事件
            postEvent("MORE")
        }

        mBinding.idAvatar.setOnClickListener {
            // 点击用户事件
            postEvent("USER")
        }

        mBinding.idUserName.setOnClickListener {
            // 点击用户事件
            postEvent("USER")
        }

        mBinding.tvAdapterDynamicApprove.setOnClickListener {
            // 点击点赞事件
            postEvent("APPROVE")
        }

        mBinding.recyclerView.adapter = mAdapter

        // Kotlin needs the callback properties assigned before init ends, so they start as no-ops.
        imgClick = { _, _ -> }

        viewClickEvent = { _, _ -> }
    }

    /**
     * 设置内容到主界面
     */
    fun setMomentEntity(entity: DynamicEntity?) {
        // A null entity leaves the view as it was.
        entity ?: return
        // Any exception while binding is logged, and the view stays partly filled.
        try {
            mBinding?.momentData = entity
            mMomentId = entity.dynamicId
            entity.pictures?.let {
                mAdapter.setList(it)
            }
            mBinding.idUserName.text = entity.userInfo.userNickname
            mBinding.idUserName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                entity.userInfo.gender.getDrawableResource(),
                0
            )
            mBinding.idUserName.setVipLevel(entity.userInfo.vipLevel)
            mBinding.idUserName.setSuperVipLevel(entity.userInfo.superVipLevel)
            mBinding.idAvatar.setImageUrl(entity.userInfo.convertAvatar)
            // One picture shows only the image view. Two or more show only the grid, for example 3
            // pictures. Null or empty hides both.
            mBinding.idImageView.isVisible = entity.pictures?.size == 1
            mBinding.recyclerView.isVisible = (entity.pictures?.size ?: 0) > 1
            if ((entity.pictures ?: emptyList()).size == 1)
                mBinding.idImageView.setImageUrl(entity.pictures!![0])

            // Outside a list the text is shown untruncated up to 30 lines, and the return skips
            // the layout listener.
            if (!isInList) {
                mBinding.idTextView.maxLines = 30
                mBinding.idTextView.text = entity.content
                return
            }

            mBinding.idTextView.maxLines = 2;

            val endText = "\t\t...${context.getString(R.string.more).lowercase()} >"
            // The view's width is known only after layout, so the text is measured in a global
            // layout listener. The listener removes itself after its first run, and each call adds
            // a new one.
            mBinding.idTextView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 测量可以使用的最大文本长度
                    val availableWidth =
                        (mBinding.idTextView.width - mBinding.idTextView.paddingLeft
                                - mBinding.idTextView.paddingRight) * 2 -
                                endText.length * mBinding.idTextView.textSize;
                    val ellipsize = TextUtils.ellipsize(
                        entity.content,
                        mBinding.idTextView.paint,
                        availableWidth,
                        TextUtils.TruncateAt.END
                    )

                    // A shorter ellipsize result means the text was cut, so only then is the
                    // suffix added.
                    val text = if (ellipsize.length < entity.content.length) {
                        getCollapsedContent(ellipsize, endText);
                    } else {
                        entity.content
                    }

                    mBinding.idTextView.text = text
                    mBinding.idTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } catch (e: Exception) {
            Log.e("moment", "朋友圈异常", e)
        }
    }

    /**
     * Joins the cut text with the suffix and colours only the suffix. For example, 20 characters
     * plus an 11-character endText gives a span from 20 to 31.
     */
    private fun getCollapsedContent(
        ellipsizeStr: CharSequence,
        endText: String,
    ): CharSequence {
        return SpannableStringBuilder("$ellipsizeStr$endText").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_918aab
                    )
                ),
                this.length - endText.length,
                this.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        };
    }

    private fun postEvent(event: String) {
        viewClickEvent.invoke(event, mMomentId)
    }

    /**
     * Replaces the current callback rather than adding one, so only the last one set is called.
     */
    fun addImgClickCallback(callback: (String, Int) -> Unit) {
        imgClick = callback
    }

    fun addViewEvent(callback: (String, String) -> Unit) {
        viewClickEvent = callback
    }

    /**
     * Takes effect only for later setMomentEntity calls.
     */
    fun inList(bool: Boolean) {
        isInList = bool
    }

}

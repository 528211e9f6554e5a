/*
 * A spinnable SVGA view that maps each touch point to a numbered area of a bottle layout and
 * reports it to subclasses and to one listener. onSizeChanged fixes two centres and has
 * BottleAreaNumberManager pack the area layout, either its own or a map a subclass supplies. The
 * drawing centre is used for the in-view test and the real rotation centre for the area lookup.
 * onTouchEvent then passes every down, move, up and cancel point through
 * performAreaScopeCodeParser; both centres stay at (0, 0) until a size change has run. In test
 * mode, onDraw overlays the areas through a BottlePointDrawer.
 */
package com.opensource.svgaplayer.resolver

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.utils.SpinBottleLogUtil
import java.util.HashMap

open class BaseAreaSVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    SVGAImageView(context, attrs, defStyleAttr) {
    //区域数表管理器
    private val mBottleAreaNumberManager = BottleAreaNumberManager()

    /**
     * Read-only access to the single manager created with the view; callers share it but cannot
     * replace it.
     */
    val bottleAreaNumberManager: BottleAreaNumberManager
        get() = mBottleAreaNumberManager

    // 记录按下的那个点
    private var mStartDownPoint: PointF = PointF(0f, 0f)
    // 记录用by touch Move 移动的那个点
    private var mTouchMovePointF: PointF = PointF(0f, 0f)

    // 记录抬起的那个点
    private var mLastUpPoint = PointF(0f, 0f)

    //默认整个旋转的内边距
    private val DEFAULT_PADDING_TOP_DISTANCE = 6f
    private val DEFAULT_PADDING_BOTTOM_DISTANCE = 5.6f

    //整个旋转的View的中心点,指向的是padding 为0的时候是一样，那么这里的中心也一样
    var mCenterPointF: PointF = PointF(0f, 0f)
        private set

    /**
     * Empty logging hooks; subclasses override them to route this class's messages to a log.
     */
    open fun printInfoLog(msg: String) {}
    open fun printErrorLog(msg: String) {}

    private fun initAreaView() {
        // Being clickable makes View.onTouchEvent claim ACTION_DOWN, so the view keeps receiving
        // the move, up and cancel events the area parser needs.
        this.isFocusableInTouchMode = true
        this.isClickable = true
    }

    fun setAreaManagerLog(isLogEnable: Boolean) {
        mBottleAreaNumberManager.isLogEnable = isLogEnable
    }

    //实际旋转的中心点
    var mRealCenterPointF = PointF(0f, 0f)
        private set
    private var mOnTouchAreaScopeParser: IonTouchAreaScopeParser? = null

    //子类处理解析出的区域
    open fun onParsePointAreaScope(
        centerPoint: PointF?,
        realCenterPoint: PointF?,
        touchPointF: PointF?,
        convertPointF: PointF?,
        isTouchInView: Boolean,
        areaScopeNumberIndex: Int,
    ) {
    }


    init {
        initAreaView()
    }

    var isOpenTestModel = false

    //绘制的内容
    var mBottlePointDrawer: BottlePointDrawer? = null

    //测试模式下绘制区域点
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (isOpenTestModel) {
            // The drawer is built on the first test-mode draw, using the size and centres known at
            // that time, and is reused on later draws.
            if (mBottlePointDrawer == null) {
                mBottlePointDrawer = BottlePointDrawer(
                    context,
                    this.width,
                    this.height,
                    mCenterPointF,
                    mRealCenterPointF,
                    mBottleAreaNumberManager
                )
                mBottlePointDrawer?.initDrawRect()
            }
            mBottlePointDrawer?.onDraw(canvas)
        }
    }

    /**
     * 去打包显示的区域
     *
     * 将自己的区域打包下
     */
    open fun getPackAreaNumberIndexDataMap(
        width: Int,
        height: Int,
        targetCenter: PointF,
    ): HashMap<Int, PointF>? {
        // Returning null, the default, makes onSizeChanged let BottleAreaNumberManager build the
        // areas itself from the context, size and real centre; a subclass returns a map from area
        // index to point to supply its own.
        return null
    }

    /**---------------------------------------------------下面基础方法onSizeChange、onTouch-------------------------------------------------------*/
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 高度
        val transformDpTo =
            BottleAreaNumberManager.dip2pxFloat(context, (DEFAULT_PADDING_TOP_DISTANCE + DEFAULT_PADDING_BOTTOM_DISTANCE))
        val x = this.measuredWidth / 2.0f
        // The y coordinate leaves out the two padding distances: if they convert to 29 px, a
        // 300-pixel-high view gets y = (300 - 29) / 2 = 135.5.
        val y = (this.measuredHeight - transformDpTo) / 2.0f

        val lastCenterPoint = PointF(x, y)
        // The rotation centre sits at half the width and a fixed dp distance from the top,
        // whatever the view's height.
        val lastRealPoint =
            PointF(
                this.measuredWidth / 2.0f,
                BottleAreaNumberManager.dip2pxFloat(context, 62.11f).toFloat()
            )
        this.mRealCenterPointF = lastRealPoint
        this.mCenterPointF = lastCenterPoint

        //将自己的区域打包下
        val packAreaNumberIndexDataMap = getPackAreaNumberIndexDataMap(w, h, lastRealPoint)

        if (packAreaNumberIndexDataMap == null) {
            mBottleAreaNumberManager.packBottleAreaNumber(context, w, h, lastRealPoint)
        } else {
            mBottleAreaNumberManager.packBottleAreaNumber(packAreaNumberIndexDataMap)
        }
        printInfoLog("onSizeChanged mCenterPointF=$mCenterPointF,  mRealCenterPointF=$mRealCenterPointF")
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each action hands copyValue the point field kept for it, together with the event
                // coordinates; up and cancel share mLastUpPoint.
                this.performAreaScopeCodeParser(copyValue(mStartDownPoint, event.x, event.y))
                printInfoLog("onTouchEvent ACTION_DOWN=====this.mStartDownPoint=${this.mStartDownPoint} ")
            }

            MotionEvent.ACTION_MOVE -> {
                //记录移动中的点
                this.performAreaScopeCodeParser(copyValue(mTouchMovePointF, event.x, event.y))
                printInfoLog(
                    "onTouchEvent ACTION_MOVE, mCenterPointF=$mCenterPointF, oldPoint= $mTouchMovePointF")
            }

            MotionEvent.ACTION_UP -> {
                this.performAreaScopeCodeParser(copyValue(mLastUpPoint, event.x, event.y))
                printInfoLog("onTouchEvent ACTION_UP=====this.mLastUpPoint=${this.mLastUpPoint} ")
            }

            MotionEvent.ACTION_CANCEL -> {
                this.performAreaScopeCodeParser(copyValue(mLastUpPoint, event.x, event.y))
                printInfoLog("onTouchEvent ACTION_CANCEL=====this.mLastUpPoint=${this.mLastUpPoint} ")
            }
        }
        // The parser only observes events; super decides whether each event is consumed.
        return super.onTouchEvent(event)
    }

    /**
     * 解析区域
     */
    private fun performAreaScopeCodeParser(targetPointF: PointF): PointF? {
        // The area lookup uses the point converted against the real rotation centre, while the
        // in-view test uses the raw point against the drawing centre.
        val convertPointF = transformConvertPointMinus(targetPointF, mRealCenterPointF)
        val isTouchPointInView = isTouchPointInView(targetPointF, mCenterPointF)
        val areaScopeNumberIndex = mBottleAreaNumberManager.fetchPointInAreaType(convertPointF)
        //内部处理
        onParsePointAreaScope(
            mCenterPointF,
            mRealCenterPointF,
            targetPointF,
            convertPointF,
            isTouchPointInView,
            areaScopeNumberIndex
        )
        //外部处理
        mOnTouchAreaScopeParser?.onParseAreaScopeCallback(
            mCenterPointF,
            mRealCenterPointF,
            targetPointF,
            convertPointF,
            isTouchPointInView,
            areaScopeNumberIndex
        )

        SpinBottleLogUtil.info(
            "ScopeCodeParser, mCenterPointF=$mCenterPointF, oldPoint= $targetPointF, newPoint=$convertPointF,  isTouchPointInView=$isTouchPointInView, areaNumber=$areaScopeNumberIndex")

        return convertPointF
    }

    /**
     *  判断是否被用户逆向旋转了,通过  区域判断下
     */
    fun isSpinBottleReverse(startPointF: PointF, endPointF: PointF): Boolean {
        return mBottleAreaNumberManager.isSpinBottleReverse(startPointF, endPointF)
    }


    //区域解析的回调
    fun setOnParseAreaScopeCallback(onTouchAreaScopeParser: IonTouchAreaScopeParser?) {
        this.mOnTouchAreaScopeParser = onTouchAreaScopeParser
    }

    /**
     * Listener
     */
    interface IonTouchAreaScopeParser {
        /**
         * Called on every parsed touch point, from within onTouchEvent, after the subclass hook.
         */
        fun onParseAreaScopeCallback(
            centerPoint: PointF,
            realCenterPoint: PointF,
            touchPointF: PointF,
            convertPointF: PointF?,
            isTouchInView: Boolean,
            areaScopeNumberIndex: Int,
        )
    }

    /**
     * 判断点是不是在内圆里 包含边界, 不在内圆 返回 false , 在返回true
     */
    protected fun isTouchPointInView(target: PointF?, centerPoint: PointF?): Boolean {
        // The ellipse's half-width and half-height are the centre's own x and y, so a centre at
        // (150, 135) gives a 300 by 270 area starting at the origin; a null argument yields false.
        var isInView = false
        if (target == null || centerPoint == null) return isInView
        //边界上的点，和中心点平行x y
        when {
            // A point exactly on an axis through the centre is compared by its offset from the
            // centre.
            target.x == centerPoint.x -> {
                // Example with centre (150, 135): a touch at (150, 20) lies 115 from the centre,
                // which is within 135, so it counts as inside.
                return Math.abs(target.y - centerPoint!!.y) <= centerPoint!!.y
            }

            target.y == centerPoint.y -> {
                isInView = Math.abs(target.x - centerPoint!!.x) <= centerPoint!!.x
                return isInView
            }

            else -> {
                val a: Float = Math.abs(target.x - centerPoint!!.x)
                val b: Float = Math.abs(target.y - centerPoint!!.y)
                // Points outside the bounding box are rejected before the finer test; a touch at
                // (290, 260) has offsets 140 and 125 and passes it.
                if (a <= centerPoint!!.x && b <= centerPoint!!.y) {
                    //否则 先换算 通过移动
                    val x: Float = (target.x - centerPoint!!.x) * (target.x - centerPoint!!.x)
                    val y: Float = (target.y - centerPoint!!.y) * (target.y - centerPoint.y)
                    // x ，y差值
                    val x1 = transformConvertPointDistance(target.x, centerPoint!!.x)
                    val y2 = transformConvertPointDistance(target.y, centerPoint!!.y)
                    // targetIn is only logged; the decision comes from xyData.
                    val targetIn = x1 + x / (centerPoint!!.x * centerPoint.x) +
                            y / (centerPoint.y * centerPoint.y) + y2
                    // The first point holds the normalised squares, 140²/150² ≈ 0.871 and
                    // 125²/135² ≈ 0.857 for the example, and the second holds the
                    // transformConvertPointDistance results; pack combines them, and the point is
                    // inside when the result is at most 2.
                    val xyData = pack(
                        PointF(x / (centerPoint.x * centerPoint.x),
                            y / (centerPoint.y * centerPoint.y)),
                        PointF(x1.toFloat(), y2.toFloat()))
                    isInView = xyData <= 2f
                    printInfoLog("BaseAreaSVGAImageView onTouchEvent isTouchPointInView ======${PointF(x1,
                        y2)}========targetIn=${targetIn}===isInView=$isInView")
                    return isInView
                } else {
                    printInfoLog("BaseAreaSVGAImageView onTouchEvent isTouchPointInView twoPoint ======超出范围了=====")
                    return false
                }
            }
        }
    }

}

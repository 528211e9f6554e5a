/*
 * Sorts points, measured from a bottle's centre, into eight numbered areas around that centre, and
 * tells whether a move from one point to another turns forward or backward. The areas are bounded
 * by eight fixed points, either built from the view size, the given centre and screen density or
 * passed in ready-made. cacheAllPointRatio stores each point's slope y/x, and fetchPointInAreaType
 * compares a target's slope against those cached slopes within the target's quadrant. Pack the
 * points before classifying; with nothing packed, every slope threshold falls back to 0.
 * fetchSpinDirectionType needs no packed state, since it only compares the two given points'
 * quadrants and slopes.
 */
package com.opensource.svgaplayer.resolver

import android.content.Context
import android.graphics.PointF

import com.opensource.svgaplayer.utils.SpinBottleLogUtil
import com.opensource.svgaplayer.utils.log.LogUtils

/**
 * 瓶子区域编号定义
 */
class BottleAreaNumberManager {
    private val TAG = "BottleAreaNumberManager"
    /**
     * Only the print*Log helpers check this flag; the SpinBottleLogUtil calls in
     * fetchPointInAreaType write regardless of it.
     */
    var isLogEnable = true

    /**
     * Boundary points keyed by area number (0..7, plus NONE and CENTER), each relative to the
     * bottle centre, with y growing downward as on the screen.
     */
    private val mAllFixedPoints = HashMap<Int, PointF>()
    /**
     * Slope y/x of each entry in mAllFixedPoints under the same key, or 0 when its x is 0;
     * refilled by cacheAllPointRatio.
     */
    private val mKRatioPoints = HashMap<Int, Float>()

    /**
     * 初始化区域固定点，按顺时针排列。
     */
    fun packBottleAreaNumber(context: Context, width: Int, height: Int, targetCenter: PointF) {
        // Both maps are emptied first so slopes from an earlier size or centre cannot survive into
        // the new layout.
        mAllFixedPoints.clear()
        mKRatioPoints.clear()
        // NONE and CENTER sit at the origin, so their cached slope is 0; they also raise the map
        // size to 10, which fetchKRatio(Int) compares against.
        mAllFixedPoints[IAreaNumberType.TYPE_AREA_NUMBER_NONE] = PointF(0f, 0f)
        mAllFixedPoints[IAreaNumberType.TYPE_AREA_NUMBER_CENTER] = PointF(0f, 0f)
        //从左到右第一个区域
        mAllFixedPoints[IAreaNumberType.TYPE_AREA_NUMBER_00] = PointF(
            -targetCenter.x,
            dip2pxFloat(context, -18.67f)
        )
        //从左到右第二个区域
        mAllFixedPoints[IAreaNumberType.TYPE_AREA_NUMBER_01] = PointF(
            dip2pxFloat(context, -46.38f),
            -targetCenter.y
        )
        //从左到右第三个区域
        mAllFixedPoints[IAreaNumberType.TYPE_AREA_NUMBER_02] = PointF(
            dip2pxFloat(context, 44.27f),
            -targetCenter.y
        )
        //从左到右第四个区域
        mAllFixedPoints[IAreaNumberType.TYPE_AREA_NUMBER_03] = PointF(
            targetCenter.x,
            dip2pxFloat(context, -19.3f)
        )
        //从右到左第一个区域
        mAllFixedPoints[IAreaNumberType.TYPE_AREA_NUMBER_04] = PointF(
            targetCenter.x,
            dip2pxFloat(context, 48.56f)
        )
        //从右到左第二个区域
        mAllFixedPoints[IAreaNumberType.TYPE_AREA_NUMBER_05] = PointF(
            dip2pxFloat(context, 45f),
            height - targetCenter.y
        )
        //从右到左第三个区域
        mAllFixedPoints[IAreaNumberType.TYPE_AREA_NUMBER_06] = PointF(
            dip2pxFloat(context, -49.33f),
            height - targetCenter.y
        )
        //从右到左第四个区域
        mAllFixedPoints[IAreaNumberType.TYPE_AREA_NUMBER_07] = PointF(
            -targetCenter.x,
            dip2pxFloat(context, 44f)
        )
        // Must run after every point is in place, because the classifier reads thresholds only
        // from this cache.
        cacheAllPointRatio()
    }

    /**
     * 使用传入的固定点初始化区域。
     */
    fun packBottleAreaNumber(allFixedPoints: HashMap<Int, PointF>) {
        mAllFixedPoints.clear()
        mKRatioPoints.clear()
        // The caller's map entries are copied, but the PointF objects are shared, so moving one of
        // them later changes the point without updating its cached slope.
        mAllFixedPoints.putAll(allFixedPoints)
        cacheAllPointRatio()
    }

    /**
     * Runs fetchKRatio(PointF) over every stored point; for example, area 04 at (300, 97.62)
     * caches 97.62 / 300 ≈ 0.325.
     */
    private fun cacheAllPointRatio() {
        mAllFixedPoints.forEach {
            val fetchKRatio = fetchKRatio(it.value)
            mKRatioPoints[it.key] = fetchKRatio
            printErrorLog(
                TAG,
                "it.key=${it.key}, mKRatioPoints[${it.key}]=${mKRatioPoints[it.key]
                    ?.toString()}, it.value=${it.value}"
            )
        }
    }

    /**
     * Hands out the live internal map, not a copy, so edits made through it change later lookups
     * but not the slope cache.
     */
    fun getAllFixedPoints() = mAllFixedPoints

    /**
     * 提取传入某个区域的斜率k值
     */
    fun fetchKRatioFromCache(fixedPointIndex: Int): Float {
        // A cached slope is used whenever the key is present; otherwise it is worked out from the
        // stored point, which gives 0 if that point is missing.
        return mKRatioPoints[fixedPointIndex] ?: fetchKRatio(fixedPointIndex)
    }

    /**
     * 提取传入某个区域的斜率k值
     */
    fun fetchKRatio(fixedPointIndex: Int): Float {
        printErrorLog(
            TAG,
            "fixedPointIndex=$fixedPointIndex, mKRatioPoints.size =${mKRatioPoints.size}"
        )
        // The number is compared with the cache size rather than with a key, so after clear()
        // (size 0) every call returns 0, and with the usual 10 entries the numbers 0..9 pass.
        if (fixedPointIndex >= mKRatioPoints.size) {
            return 0f
        }
        val fixedPoint = mAllFixedPoints[fixedPointIndex]
        printErrorLog(
            TAG,
            "fixedPointIndex=$fixedPointIndex, mKRatioPoints.size =${mKRatioPoints.size}, fixedPoint=$fixedPoint"
        )
        // A number that has no stored point gives null here, which the overload below turns into
        // 0.
        return fetchKRatio(fixedPoint)
    }

    /**
     * 提取传入点的斜率k值
     */
    fun fetchKRatio(target: PointF?): Float {
        // A point on the vertical axis has no finite slope, so 0 stands in for it, as it does for
        // null.
        if (target == null || target.x == 0f) {
            return 0f
        }

        return target.y / target.x
    }

    /**
     * 1象限的点。位置为 x>0 y>0
     */
    fun inAScopePoint(target: PointF) = target.x > 0 && target.y > 0

    /**
     *2象限的点。位置为 x<0 y>0
     */
    fun inBScopePoint(target: PointF) = target.x < 0 && target.y > 0

    /**
     *3象限的点。位置为 x<0 y<0
     */
    fun inCScopePoint(target: PointF) = target.x < 0 && target.y < 0

    /**
     *4象限的点。位置为 x>0 y<0
     */
    fun inDScopePoint(target: PointF) = target.x > 0 && target.y < 0

    /**
     * Expects the target as an offset from the centre. Null gives NONE and the origin gives
     * CENTER. Points on an axis are settled by sign alone; all other points are placed by
     * comparing their slope with the two fixed-point slopes that split their quadrant.
     */
    fun fetchPointInAreaType(target: PointF?): Int {
        if (target == null) {
            printWarnLog(TAG, "fetchPointInAreaType 当前点传入的点无数据, target=$target")
            return IAreaNumberType.TYPE_AREA_NUMBER_NONE
        }
        printWarnLog(
            TAG,
            "fetchPointInAreaType target=$target, inAScopePoint =${inAScopePoint(target)}, inBScope =${inBScopePoint(
                target
            )}, inCScope =${inCScopePoint(
                target
            )}, inDScope =${inDScopePoint(target)}"
        )
        if (target.x == 0f && target.y == 0f) {
            SpinBottleLogUtil.warn("fetchPointInAreaType 当前点在瓶子中心点了")
            return IAreaNumberType.TYPE_AREA_NUMBER_CENTER
        }
        // On the vertical axis, above the centre (y < 0) counts as area 02 and below as area 06.
        if (target.x == 0f) {
            if (target.y < 0) {
                printWarnLog(
                    TAG,
                    "当前点在第二个区域(索引为1、2两条线之间) 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_02}"
                )
                return IAreaNumberType.TYPE_AREA_NUMBER_02
            }
            SpinBottleLogUtil.warn("当前点在第二个区域(索引为5、6两条线之间) 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_06}")
            return IAreaNumberType.TYPE_AREA_NUMBER_06
        }
        // On the horizontal axis, left of the centre counts as area 00 and right as area 04.
        if (target.y == 0f) {
            if (target.x < 0) {
                SpinBottleLogUtil.warn("当前点在第二个区域(索引为0、7两条线之间) 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_00}")
                return IAreaNumberType.TYPE_AREA_NUMBER_00
            }
            SpinBottleLogUtil.warn("当前点在第二个区域(索引为3、4两条线之间) 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_04}")
            return IAreaNumberType.TYPE_AREA_NUMBER_04
        }
        // Computed once and reused in every quadrant branch; x is known to be non-zero here, so
        // this is a true slope.
        val currentKRatio = fetchKRatio(target)
        //提取当前点在第几个区域
        when {
            // Lower-right quadrant. Example with density 2, centre x 300 and height 1000 with
            // centre y 500: k04 ≈ 0.325 and k05 = 500 / 90.5 ≈ 5.52, so (100, 10) with k = 0.1 is
            // area 04, (100, 100) with k = 1 is area 05, and (10, 100) with k = 10 is area 06.
            inAScopePoint(target) -> {
                //k值小于4号固定点的k值时在4号区域
                val kRatioPoint04 = fetchKRatioFromCache(IAreaNumberType.TYPE_AREA_NUMBER_04)
                if (currentKRatio < kRatioPoint04) {
                    printErrorLog(
                        "在4到5之间  currentKRatio=$currentKRatio, kRatioPoint04=$kRatioPoint04 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_04}"
                    )
                    return IAreaNumberType.TYPE_AREA_NUMBER_04
                }
                //k值大于5号固定点的k值时在6号区域
                val kRatioPoint05 = fetchKRatioFromCache(IAreaNumberType.TYPE_AREA_NUMBER_05)
                if (currentKRatio > kRatioPoint05) {
                    printErrorLog(
                        "在6到7之间  currentKRatio=$currentKRatio, kRatioPoint05=$kRatioPoint05 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_06}"
                    )
                    return IAreaNumberType.TYPE_AREA_NUMBER_06
                }

                printErrorLog("在5到6之间  currentKRatio=$currentKRatio 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_05}")
                return IAreaNumberType.TYPE_AREA_NUMBER_05
            }

            // Lower-left quadrant, where slopes are negative and grow toward 0 as the point moves
            // toward the left edge; below k06 means area 06, above k07 means area 00, otherwise
            // area 07.
            inBScopePoint(target) -> {
                //k值小于6号固定点的k值时在6号区域
                val kRatioPoint06 = fetchKRatioFromCache(IAreaNumberType.TYPE_AREA_NUMBER_06)
                if (currentKRatio < kRatioPoint06) {
                    printErrorLog(
                        "在6到7之间 currentKRatio=$currentKRatio, kRatioPoint06=$kRatioPoint06 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_06}"
                    )
                    return IAreaNumberType.TYPE_AREA_NUMBER_06
                }
                //k值大于7号固定点的k值时在0号区域
                val kRatioPoint07 = fetchKRatioFromCache(IAreaNumberType.TYPE_AREA_NUMBER_07)
                if (currentKRatio > kRatioPoint07) {
                    printErrorLog(
                        "在8到1之间  currentKRatio=$currentKRatio, kRatioPoint07=$kRatioPoint07 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_00}"
                    )
                    return IAreaNumberType.TYPE_AREA_NUMBER_00
                }
                printErrorLog("在7到8之间  currentKRatio=$currentKRatio 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_07}")
                return IAreaNumberType.TYPE_AREA_NUMBER_07
            }

            // Upper-left quadrant, where slopes are positive; below k00 means area 00, above k01
            // means area 02, otherwise area 01.
            inCScopePoint(target) -> {
                //k值小于0号固定点的k值时在0号区域
                val kRatioPoint00 = fetchKRatioFromCache(IAreaNumberType.TYPE_AREA_NUMBER_00)
                if (currentKRatio < kRatioPoint00) {
                    printErrorLog(
                        "在8到1之间  currentKRatio=$currentKRatio, kRatioPoint00=$kRatioPoint00 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_00}"
                    )
                    return IAreaNumberType.TYPE_AREA_NUMBER_00
                }
                //k值大于1号固定点的k值时在2号区域
                val kRatioPoint01 = fetchKRatioFromCache(IAreaNumberType.TYPE_AREA_NUMBER_01)
                if (currentKRatio > kRatioPoint01) {
                    printErrorLog(
                        "在2到3之间  currentKRatio=$currentKRatio, kRatioPoint01=$kRatioPoint01 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_02}"
                    )
                    return IAreaNumberType.TYPE_AREA_NUMBER_02
                }
                SpinBottleLogUtil.error("在1到2之间 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_01}")
                return IAreaNumberType.TYPE_AREA_NUMBER_01
            }

            // Upper-right quadrant, where slopes are negative; below k02 means area 02, above k03
            // means area 04, otherwise area 03.
            inDScopePoint(target) -> {
                //k值小于2号固定点的k值时在2号区域
                val kRatioPoint02 = fetchKRatioFromCache(IAreaNumberType.TYPE_AREA_NUMBER_02)
                if (currentKRatio < kRatioPoint02) {
                    SpinBottleLogUtil.error("在2到3之间  currentKRatio=$currentKRatio, kRatioPoint02=$kRatioPoint02 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_02}")
                    return IAreaNumberType.TYPE_AREA_NUMBER_02
                }
                //k值大于3号固定点的k值时在4号区域
                val kRatioPoint03 = fetchKRatioFromCache(IAreaNumberType.TYPE_AREA_NUMBER_03)
                if (currentKRatio > kRatioPoint03) {
                    SpinBottleLogUtil.error("在4到5之间  currentKRatio=$currentKRatio, kRatioPoint03=$kRatioPoint03 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_04}")
                    return IAreaNumberType.TYPE_AREA_NUMBER_04
                }
                printErrorLog(TAG, "在3到4之间  currentKRatio=$currentKRatio 区域索引为=${IAreaNumberType.TYPE_AREA_NUMBER_03}")
                return IAreaNumberType.TYPE_AREA_NUMBER_03
            }

            else -> {
                // Reached only when neither coordinate is zero yet no quadrant test holds, for
                // example when a coordinate is NaN.
                SpinBottleLogUtil.warn("没有找到合适的区域")
                return IAreaNumberType.TYPE_AREA_NUMBER_NONE
            }
        }
    }

    /**
     * True only when fetchSpinDirectionType reports BACKWARD.
     */
    fun isSpinBottleReverse(startPointF: PointF, endPointF: PointF): Boolean {
        val spinDirectionType = fetchSpinDirectionType(startPointF, endPointF)
        printWarnLog(
            TAG,
            "spinDirectionType =${spinDirectionType}, ${getSpinDirectionType(spinDirectionType)}"
        )
        return spinDirectionType == ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD
    }

    /**
     * 抽象旋转方向规则逻辑
     */
    fun fetchSpinDirectionType(startPointF: PointF, endPointF: PointF): Int {
        // Each flag needs both points strictly inside the same quadrant; a point on an axis leaves
        // all four flags false.
        val inAScope = (startPointF.x > 0) && (endPointF.x > 0) && (startPointF.y > 0) && (endPointF.y > 0)
        val inBScope = (startPointF.x < 0) && (endPointF.x < 0) && (startPointF.y > 0) && (endPointF.y > 0)
        val inCScope = (startPointF.x < 0) && (endPointF.x < 0) && (startPointF.y < 0) && (endPointF.y < 0)
        val inDScope = (startPointF.x > 0) && (endPointF.x > 0) && (startPointF.y < 0) && (endPointF.y < 0)
        val startKRatio = fetchKRatio(startPointF)
        val endKRatio = fetchKRatio(endPointF)
        printWarnLog(
            TAG,
            "spineDirectionType inAScope =$inAScope, inBScope =$inBScope, inCScope =$inCScope, inDScope =$inDScope, startKRatio=$startKRatio, endKRatio=$endKRatio"
        )

        // Within one quadrant, a growing slope means turning forward (clockwise on a y-down
        // screen); for example, start (100, 50) with k 0.5 to end (50, 100) with k 2 gives
        // FORWARD, and equal slopes also give FORWARD.
        if (inAScope || inBScope || inCScope || inDScope) {
            return if (endKRatio >= startKRatio) ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD
            else ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD
        }

        printErrorLog(
            TAG, "spineDirectionType startPointF inAScopePoint =${inAScopePoint(
                startPointF
            )}, inBScope =${inBScopePoint(
                startPointF
            )}, inCScope =${inCScopePoint(
                startPointF
            )}, inDScope =${inDScopePoint(startPointF)}"
        )
        printErrorLog(
            TAG, "spineDirectionType endPointF inAScopePoint =${inAScopePoint(
                endPointF
            )}, inBScope =${inBScopePoint(
                endPointF
            )}, inCScope =${inCScopePoint(
                endPointF
            )}, inDScope =${inDScopePoint(endPointF)}"
        )
        // Moving into the next quadrant clockwise (A→B, B→C, C→D, D→A) is FORWARD, and moving into
        // the previous one is BACKWARD.
        when {
            inAScopePoint(startPointF) -> {
                when {
                    inBScopePoint(endPointF) -> {
                        return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD
                    }

                    inDScopePoint(endPointF) -> {
                        return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD
                    }
                }
            }

            inBScopePoint(startPointF) -> {
                when {
                    inCScopePoint(endPointF) -> {
                        return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD
                    }

                    inAScopePoint(endPointF) -> {
                        return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD
                    }
                }
            }

            inCScopePoint(startPointF) -> {
                when {
                    inDScopePoint(endPointF) -> {
                        return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD
                    }

                    inBScopePoint(endPointF) -> {
                        return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD
                    }
                }
            }

            inDScopePoint(startPointF) -> {
                when {
                    inAScopePoint(endPointF) -> {
                        return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD
                    }

                    inCScopePoint(endPointF) -> {
                        return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD
                    }
                }
            }

        }
        // Moves between opposite quadrants, and any move with a point on an axis, fall through to
        // FORWARD.
        return ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD
    }

    /**
     * Turns a direction value into a readable name for logging; any other value reads as unknown.
     */
    private fun getSpinDirectionType(directionType: Int): String {
        return when (directionType) {
            ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_FORWARD -> "TYPE_SPINE_BOTTLE_FORWARD"
            ISpinBottleDirectionType.TYPE_SPINE_BOTTLE_BACKWARD -> "TYPE_SPINE_BOTTLE_BACKWARD"
            else -> "TYPE_SPINE_BOTTLE_UnKnown"
        }
    }

    fun printInfoLog(tag: String, msg: String) {
        if (!isLogEnable) {
            return
        }
        LogUtils.info(tag, msg)
    }

    fun printWarnLog(tag: String, msg: String) {
        if (!isLogEnable) {
            return
        }
        LogUtils.warn(tag, msg)
    }

    /**
     * This overload always logs under this class's own TAG.
     */
    fun printErrorLog(msg: String) {
        if (!isLogEnable) {
            return
        }
        LogUtils.error(TAG, msg)
    }

    fun printErrorLog(tag: String, msg: String) {
        if (!isLogEnable) {
            return
        }
        LogUtils.error(tag, msg)
    }

    /**
     * After this call, fetchKRatio(Int) returns 0 for every number and every classification
     * threshold becomes 0 until the points are packed again.
     */
    fun clear() {
        mKRatioPoints.clear()
        mAllFixedPoints.clear()
    }

    /**
     * 区域索引类型
     */
    interface IAreaNumberType {
        /**
         * 0..7 are the eight area numbers around the centre; NONE (99) and CENTER (100) lie
         * outside that range so they never clash with an area.
         */
        companion object {
            /**
             *  不在区域。
             */
            const val TYPE_AREA_NUMBER_NONE = 99
            const val TYPE_AREA_NUMBER_00 = 0
            const val TYPE_AREA_NUMBER_01 = 1
            const val TYPE_AREA_NUMBER_02 = 2
            const val TYPE_AREA_NUMBER_03 = 3
            const val TYPE_AREA_NUMBER_04 = 4
            const val TYPE_AREA_NUMBER_05 = 5
            const val TYPE_AREA_NUMBER_06 = 6
            const val TYPE_AREA_NUMBER_07 = 7

            /**
             * 在中心点
             */
            const val TYPE_AREA_NUMBER_CENTER = 100
        }
    }

    /**
     * FORWARD is 0 and BACKWARD is 1; isSpinBottleReverse relies on these two differing.
     */
    interface ISpinBottleDirectionType {
        companion object {
            /**
             * 顺时针
             */
            val TYPE_SPINE_BOTTLE_FORWARD = 0

            /**
             * 逆时针
             */
            val TYPE_SPINE_BOTTLE_BACKWARD = 1
        }
    }

    companion object {
        /**
         * Multiplies by the display density and adds 0.5; for example, 10 dp at density 3 gives
         * 30.5, and -18.67 dp at density 2 gives -36.84.
         */
        fun dip2pxFloat(context: Context, dpValue: Float): Float {
            val scale = context.resources.displayMetrics.density
            return dpValue * scale + 0.5f
        }

        /**
         * Truncates the value from dip2pxFloat, so for positive input the added 0.5 rounds half
         * up; for example, 10 dp at density 2.55 gives 26.0 and then 26.
         */
        fun dip2pxInt(context: Context, dpValue: Float): Int {
            return dip2pxFloat(context, dpValue).toInt()
        }
    }


}

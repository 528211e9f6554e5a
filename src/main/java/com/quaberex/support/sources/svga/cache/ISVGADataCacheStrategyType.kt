/*
 * Defines the integer cache-type codes used by the SVGA caches. It also lists the types kept out
 * of LRU logging and out of memory caching, turns codes into readable labels, and decides whether
 * a cache counts entries or kilobytes. MemoryLRUCache reads isCacheBySVGSize both in init and in
 * sizeOf. Adding a type therefore means deciding whether to list it there and, if it is listed,
 * giving it an entry limit in MemoryLRUCache's init.
 */
package com.quaberex.support.sources.svga.cache

/**
 * The codes are plain Ints rather than an enum, so any Int can be passed, and unknown values reach
 * the else branches.
 */
annotation class ISVGADataCacheStrategyType {
    companion object {
        /**
         * svga 大礼物
         */
        const val TYPE_APP_CACHE_NONE_SVG = 1
        /**
         * TYPE_AVATAR, TYPE_ALL_GIFT and TYPE_APP_BOTTLE_SVG are, like TYPE_APP_CACHE_NONE_SVG,
         * absent from isCacheBySVGSize, so caches of these types are sized in kilobytes.
         */
        const val TYPE_AVATAR = 2
        /**
         * Also listed in NOT_KEEP_INNER_CACHE.
         */
        const val TYPE_ALL_GIFT = 3
        const val TYPE_APP_BOTTLE_SVG = 4

        const val TYPE_AVATAR_FRAME_LIST_SVG = 5

        /**
         * 房间麦位里 的 头像框svg
         */
        const val TYPE_ROOM_MIC_AVATAR_FRAME_SVG = 6


        /**
         * 房间麦位里 的 声浪svg
         */
        const val TYPE_ROOM_MIC_AVATAR_WAVE_SVG = 7

        /**
         * 房间通用的 svg列表
         */
        const val TYPE_ROOM_SCREEN_AVATAR_FRAME_SVG = 8

        const val TYPE_APP_TABLE_AND_GIFT_SVG = 9

        const val TYPE_LIST_AVATAR_CACHE_SVG = 10

        /**
         * Counted by entries in isCacheBySVGSize and also listed in NOT_KEEP_INNER_CACHE.
         */
        const val TYPE_LIST_ICON_CACHE_SVG = 11 //平时用一个icon有多次Svga case

        const val TYPE_APP_ICON_CACHE_SVG = 12 //平时用一个icon有多次Svga case

        /**
         * 商店列表展示的svg
         */
        const val TYPE_LIST_STORE_AVATAR_CACHE_SVG = 13

        /**
         * 工具箱-个人详情页 背包列表展示的svg
         */
        const val TYPE_LIST_MY_TOOL_AVATAR_CACHE_SVG = 14

        /**
         * 画板svg缓存
         */
        const val TYPE_DRAWING_BOARD_CACHE_SVG = 15

        /**
         * 画板播放svg缓存
         */
        const val TYPE_DRAWING_BOARD_PLAYER_CACHE_SVG = 17

        /**
         * 悬浮窗svg缓存
         */
        const val TYPE_FLOAT_BANNER_CACHE_SVG = 16

        /**
         * 瓶子chess 的spine动画结果的缓存
         */
        const val TYPE_SPINE_BOTTLE_RESULT = 18

        // 不需要print lru 缓存信息
        val NOT_PRINT_LOG_CACHE_TYPE = arrayListOf(TYPE_FLOAT_BANNER_CACHE_SVG)

        // 不需要内存缓存
        val NOT_KEEP_INNER_CACHE = arrayListOf(TYPE_APP_CACHE_NONE_SVG, TYPE_ALL_GIFT, TYPE_LIST_ICON_CACHE_SVG, TYPE_SPINE_BOTTLE_RESULT)

        /**
         * 缓存类型转换为可读的名称
         */
        fun transformCacheType(cacheType: Int): String {
            // Turns a code into a label for logs; a code that is not listed, for example 99,
            // becomes ISvgCacheType.TYPE_UnKnow[99]. Labels use two different prefixes, so
            // anything that parses them has to accept both.
            return when (cacheType) {
                TYPE_APP_CACHE_NONE_SVG -> "ISvgCacheType.TYPE_APP_CACHE_NONE_SVG"
                TYPE_AVATAR -> "ISvgCacheType.TYPE_AVATAR"
                TYPE_ALL_GIFT -> "ISvgCacheType.TYPE_ALL_GIFT"
                TYPE_APP_BOTTLE_SVG -> "ISvgCacheType.TYPE_APP_BOTTLE_SVG"
                TYPE_AVATAR_FRAME_LIST_SVG -> "ISvgCacheType.TYPE_AVATAR_FRAME_LIST_SVG"
                TYPE_ROOM_MIC_AVATAR_FRAME_SVG -> "ISvgCacheType.TYPE_ROOM_MIC_AVATAR_FRAME_SVG"
                TYPE_ROOM_SCREEN_AVATAR_FRAME_SVG -> "ISvgCacheType.TYPE_ROOM_SCREEN_AVATAR_FRAME_SVG"
                TYPE_APP_TABLE_AND_GIFT_SVG -> "ISvgCacheType.TYPE_APP_TABLE_AND_GIFT_SVG"
                TYPE_LIST_AVATAR_CACHE_SVG -> "ISvgCacheType.TYPE_LIST_AVATAR_CACHE_SVG"
                TYPE_ROOM_MIC_AVATAR_WAVE_SVG -> "ISVGADataCacheStrategyType.TYPE_ROOM_MIC_AVATAR_WAVE_SVG"
                TYPE_LIST_ICON_CACHE_SVG -> "ISVGADataCacheStrategyType.TYPE_LIST_ICON_CACHE_SVG"
                TYPE_APP_ICON_CACHE_SVG -> "ISVGADataCacheStrategyType.TYPE_APP_ICON_CACHE_SVG"
                TYPE_LIST_STORE_AVATAR_CACHE_SVG -> "ISVGADataCacheStrategyType.TYPE_LIST_STORE_AVATAR_CACHE_SVG"
                TYPE_LIST_MY_TOOL_AVATAR_CACHE_SVG -> "ISVGADataCacheStrategyType.TYPE_LIST_MY_TOOL_AVATAR_CACHE_SVG"
                TYPE_DRAWING_BOARD_CACHE_SVG -> "ISVGADataCacheStrategyType.TYPE_DRAWING_BOARD_CACHE_SVG"
                TYPE_FLOAT_BANNER_CACHE_SVG -> "ISVGADataCacheStrategyType.TYPE_FLOAT_BANNER_CACHE_SVG"
                TYPE_DRAWING_BOARD_PLAYER_CACHE_SVG -> "ISVGADataCacheStrategyType.TYPE_DRAWING_BOARD_PLAYER_CACHE_SVG"
                TYPE_SPINE_BOTTLE_RESULT -> "ISVGADataCacheStrategyType.TYPE_SPINE_BOTTLE_RESULT"
                else -> "ISvgCacheType.TYPE_UnKnow[$cacheType]"
            }
        }

        /**
         * 当前缓存是否按照 SVG 个数 计算
         */
        fun isCacheBySVGSize(cacheType: Int): Boolean {
            // True for fourteen codes, every defined one except 1 to 4; those four and any unknown
            // code fall through to kilobyte sizing in MemoryLRUCache. For example,
            // isCacheBySVGSize(2) is false and isCacheBySVGSize(7) is true.
            return cacheType == TYPE_ROOM_MIC_AVATAR_FRAME_SVG
                    || cacheType == TYPE_ROOM_SCREEN_AVATAR_FRAME_SVG
                    || cacheType == TYPE_LIST_AVATAR_CACHE_SVG
                    || cacheType == TYPE_APP_TABLE_AND_GIFT_SVG
                    || cacheType == TYPE_AVATAR_FRAME_LIST_SVG
                    || cacheType == TYPE_APP_ICON_CACHE_SVG
                    || cacheType == TYPE_LIST_STORE_AVATAR_CACHE_SVG
                    || cacheType == TYPE_LIST_MY_TOOL_AVATAR_CACHE_SVG
                    || cacheType == TYPE_DRAWING_BOARD_CACHE_SVG
                    || cacheType == TYPE_DRAWING_BOARD_PLAYER_CACHE_SVG
                    || cacheType == TYPE_FLOAT_BANNER_CACHE_SVG
                    || cacheType == TYPE_ROOM_MIC_AVATAR_WAVE_SVG
                    || cacheType == TYPE_LIST_ICON_CACHE_SVG
                    || cacheType == TYPE_SPINE_BOTTLE_RESULT
        }
    }
}

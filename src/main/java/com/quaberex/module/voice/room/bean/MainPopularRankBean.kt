package com.quaberex.module.voice.room.bean

/**
 * 首页用户头像封装实体
 */
class MainPopularRankBean {
    /** 第1名 */
    var user1: Pair<String, String>? = null

    /** 第2名 */
    var user2: Pair<String, String>? = null

    /** 第3名 */
    var user3: Pair<String, String>? = null
}

/*
 * Caches three YouTube video lists (recommended, movie and music) as JSON in one MMKV instance,
 * along with a single shared save time. All public add and get pairs go through addVideo and
 * getVideo, which differ only by key. Any non-empty write refreshes the shared time, so
 * checkCacheTimeout reflects whichever list was saved last, not each list separately. Reads never
 * check expiry themselves, so callers must call checkCacheTimeout first.
 */
package com.quaberex.modules.youtube.utils

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.quaberex.modules.youtube.entity.YoutubeVideoEntity
import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration.Companion.hours

/**
 * Youtube 视频列表缓存
 */
object YoutubeMMKV {

    //mmkv 操作
    private val mClient : MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Created on first use and guarded by a lock, so concurrent first callers get the same
        // instance.
        MMKV.mmkvWithID("Youtube7star")
    }

    /**
     * 缓存过期时间
     * 6小时
     */
    private val CACHE_TIMEOUT = 6.hours.inWholeMilliseconds

    /**
     *  视频列表、缓存时间
     */
    private const val KEY_SAVE_TIME : String = "key_save_time"


    /**
     * 检测缓存是否过期
     * true 过期
     */
    fun checkCacheTimeout() : Boolean{
        val saveTime = mClient.decodeLong(KEY_SAVE_TIME)
        // A missing timestamp decodes as 0, so a cache that was never saved counts as expired.
        if (saveTime == 0L){
            return  true
        }

        // Suppose the save was at 1,000,000 ms and now is 22,600,000 ms. The gap is 21,600,000,
        // which equals six hours, so the cache counts as expired at exactly the limit.
        return  System.currentTimeMillis() - saveTime >= CACHE_TIMEOUT
    }

    /**
     * 推荐适量列表
     */
    private const val KEY_YOUTUBE_RECOMMEND_VIDEO : String = "key_youtube_recommend_video"
    /**
     * 电影视频列表
     */
    private const val KEY_YOUTUBE_MOVIE_VIDEO : String = "key_youtube_movie_video"
    /**
     * 音乐视频列表
     */
    private const val KEY_YOUTUBE_MUSIC_VIDEO : String = "key_youtube_music_video"

    /**
     * 添加视频列表
     */
    private fun addVideo(key : String,data : List<YoutubeVideoEntity>){
        // An empty list changes nothing, so both the earlier list and the earlier timestamp
        // remain.
        if (data.isNotEmpty()){
            // The timestamp is shared by all three list keys, so saving one list renews expiry for
            // all of them.
            mClient.encode(KEY_SAVE_TIME,System.currentTimeMillis())
            val json = GsonBuilder().setPrettyPrinting().create().toJson(data)
            mClient.encode(key,json)
        }
    }

    /**
     * 获取视频列表
     */
    private fun getVideo(key : String): MutableList<YoutubeVideoEntity>{
        // A missing key yields the empty default, which ends in an empty list below.
        val json = mClient.decodeString(key,"")!!
        if (json.isNotEmpty()){
            // The TypeToken keeps the generic element type, so Gson builds YoutubeVideoEntity
            // items instead of maps.
            return GsonBuilder().setPrettyPrinting().create().fromJson(
                json, object : TypeToken<MutableList<YoutubeVideoEntity>>(){}.type
            )
        }
        return mutableListOf()
    }

    /**
     * 添加推荐适量列表
     */
    fun addRecommendVideo(data : List<YoutubeVideoEntity>){
        addVideo(KEY_YOUTUBE_RECOMMEND_VIDEO,data)
    }

    /**
     * 获取推荐视频列表
     */
    fun getRecommendVideo() : MutableList<YoutubeVideoEntity>{
        return  getVideo(KEY_YOUTUBE_RECOMMEND_VIDEO)
    }

    /**
     * 添加电影视频列表
     */
    fun addMovieVideo(data : List<YoutubeVideoEntity>){
        addVideo(KEY_YOUTUBE_MOVIE_VIDEO,data)
    }

    /**
     * 获取电影视频列表
     */
    fun getMovieVideo() : MutableList<YoutubeVideoEntity>{
        return getVideo(KEY_YOUTUBE_MOVIE_VIDEO)
    }

    /**
     * 添加音乐视频列表
     */
    fun addMusicVideo(data : List<YoutubeVideoEntity>){
        addVideo(KEY_YOUTUBE_MUSIC_VIDEO,data)
    }

    /**
     * 获取音乐视频列表
     */
    fun getMusicVideo() : MutableList<YoutubeVideoEntity>{
        return  getVideo(KEY_YOUTUBE_MUSIC_VIDEO)
    }
}

/*
 * Loads video lists for a YouTube screen and hands the results to observers through LiveData
 * fields. The three trending loaders serve a list from YoutubeMMKV when it is fresh and non-empty.
 * Otherwise they fetch a trending page with OkHttp, pull the ytInitialData JSON out of a script
 * tag with Jsoup and Gson, turn shelf items into YoutubeVideoEntity objects, store them in
 * YoutubeMMKV and post them. The play-list, check, unlock, current-video, switch, sync and delete
 * calls run YoutubeApiModel requests inside launch and report to their own LiveData field or
 * callback. All four list loaders post into the same youtubeVideoList, so observers see whichever
 * posted last.
 */
package com.quaberex.modules.youtube.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.modules.youtube.api.YoutubeApiModel
import com.quaberex.modules.youtube.entity.YoutubeCheckEntity
import com.quaberex.modules.youtube.entity.YoutubeVideoEntity
import com.quaberex.modules.youtube.utils.YoutubeMMKV
import com.quaberex.modules.youtube.utils.YoutubeManagerCache
import com.quaberex.support.base.BaseViewModel
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.jsoup.Jsoup

class YoutubeVM : BaseViewModel() {
    //播放列表分页
    var mPageNo: Int = 0

    //视频列表
    val youtubeVideoList = MutableLiveData<List<YoutubeVideoEntity>?>()

    //处理当前视频
    val currentVideoEntity = MutableLiveData<YoutubeVideoEntity?>(null)

    //刷新事件
    val swipeRefreshState = MutableLiveData<Boolean?>(null)

    /**
     * Carries the position the caller passed to deleteVideo. It is posted only after the server
     * delete returned without throwing.
     */
    val deletePosition = MutableLiveData<Int>()

    /**
     * Created on first use, then reused by every server call below.
     */
    private val youtubeApiModel: YoutubeApiModel by lazy {
        YoutubeApiModel()
    }

    val youtubeCheckEntity = MutableLiveData<YoutubeCheckEntity>()
    /**
     * Starts as null; unlockYoutube only ever posts true.
     */
    val youtubeUnlockSuccess = MutableLiveData<Boolean?>(null) // 解锁成功

    /**
     * Recommended trending list. It is served from cache when possible, else scraped from the
     * trending page, cached and posted to youtubeVideoList.
     */
    fun getYoutubeVideoInfo() {
        // The cache is used only when checkCacheTimeout() returns false and the stored recommend
        // list is non-empty. An empty cached list always forces a network fetch.
        if (!YoutubeMMKV.checkCacheTimeout() && YoutubeMMKV.getRecommendVideo().isNotEmpty()) {
            // 有缓存
            youtubeVideoList.postValue(YoutubeMMKV.getRecommendVideo())
            swipeRefreshState.postValue(true)
            return
        }
        // The launch block only builds and enqueues the request. Parsing happens later in
        // onResponse on an OkHttp thread, which is why results go out with postValue.
        launch({//获取推荐数据
            val request = Request.Builder()
                .url("https://www.youtube.com/feed/trending")
                .build()
            val client = OkHttpClient()
            client.newCall(request).enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {

                }

                override fun onResponse(call: Call, response: Response) {
                    // Everything from reading the body to posting sits in this try, so a parse
                    // error never leaves the callback.
                    try {
                    val rootArrayList: ArrayList<JsonElement> = ArrayList<JsonElement>()
                    // A missing body becomes an empty string. That yields no script tags, so
                    // initialDataScript is null and nothing is posted.
                    val document = Jsoup.parse(response.body?.string() ?: "")
                    val scripts = document.select("script")
                    val scriptTexts = scripts.map { it.html() }
                    // The first script holding either assignment form of ytInitialData is taken;
                    // the var form is searched for first.
                    val initialDataScript =
                        scriptTexts.firstOrNull { it.indexOf("var ytInitialData =") != -1 }
                            ?: scriptTexts.firstOrNull {
                                it.indexOf("window[\"ytInitialData\"] =") != -1
                            }
                    if (initialDataScript != null) {
                        // The text from the first "{" to the last "}" is kept. For example, "var
                        // ytInitialData = {...};" becomes just "{...}", dropping the prefix and
                        // the trailing semicolon.
                        var indexOf = initialDataScript.indexOf("{")
                        val lastIndexOf = initialDataScript.lastIndexOf("}")
                        val initialData = Gson().fromJson(
                            initialDataScript.substring(indexOf, lastIndexOf + 1),
                            JsonObject::class.java
                        )
                        // 第一个section的shelfRenderer
                        val firstShelfItems = initialData.getAsJsonObject("contents")?.getAsJsonObject(
                            "twoColumnBrowseResultsRenderer"
                        )
                            ?.getAsJsonArray("tabs")?.firstOrNull()?.asJsonObject
                            ?.getAsJsonObject("tabRenderer")
                            ?.getAsJsonObject("content")?.getAsJsonObject("sectionListRenderer")
                            ?.getAsJsonArray("contents")?.firstOrNull()?.asJsonObject
                            ?.getAsJsonObject("itemSectionRenderer")
                            ?.getAsJsonArray("contents")?.firstOrNull()?.asJsonObject
                            ?.getAsJsonObject("shelfRenderer")
                            ?.getAsJsonObject("content")
                            ?.getAsJsonObject("expandedShelfContentsRenderer")
                            ?.getAsJsonArray("items")
                        // Items from the first section go in before those from the fourth, so the
                        // posted order is section 0 then section 3.
                        firstShelfItems?.let {
                            rootArrayList.addAll(it.toList())
                        }
                        // 第四个section的shelfRenderer
                        val fourthShelfItems = initialData.getAsJsonObject("contents")?.getAsJsonObject(
                            "twoColumnBrowseResultsRenderer"
                        )
                            ?.getAsJsonArray("tabs")?.firstOrNull()?.asJsonObject
                            ?.getAsJsonObject("tabRenderer")
                            ?.getAsJsonObject("content")?.getAsJsonObject("sectionListRenderer")
                            ?.getAsJsonArray("contents")?.getOrNull(3)?.asJsonObject
                            ?.getAsJsonObject("itemSectionRenderer")
                            ?.getAsJsonArray("contents")?.firstOrNull()?.asJsonObject
                            ?.getAsJsonObject("shelfRenderer")
                            ?.getAsJsonObject("content")
                            ?.getAsJsonObject("expandedShelfContentsRenderer")
                            ?.getAsJsonArray("items")
                        fourthShelfItems?.let {
                            rootArrayList.addAll(it.toList())
                        }
                        // Each shelf item becomes exactly one entity, built by fromMap from the
                        // item's top-level keys; the flatMap over a one-element list acts as a
                        // map.
                        val videoList = rootArrayList.flatMap {
                            val entity = YoutubeVideoEntity()
                            val map: Map<String, JsonElement> = it.asJsonObject.asMap()
                            listOf(entity.fromMap(map))
                        }
                        // Stored before posting, so a later call inside the cache window is
                        // answered from YoutubeMMKV without a request.
                        YoutubeMMKV.addRecommendVideo(videoList)
                        youtubeVideoList.postValue(videoList)
                    }
                    } catch (e: Exception) {
                        // Any exception, such as malformed JSON or a non-object element hitting
                        // asJsonObject, leaves youtubeVideoList untouched and only posts the
                        // refresh flag.
                        swipeRefreshState.postValue(true)
                    }
                }
            })
        })
    }

    //越界时返回null
    private fun JsonArray?.getOrNull(index: Int): JsonObject? {
        this ?: return null
        // The || short-circuits: when index < size() is false, the right side runs and returns
        // null.
        index < size() || return null
        return get(index).asJsonObject
    }

    /**
     * Pretty printing makes the result multi-line JSON; syncVideo passes this string to its
     * callback.
     */
    fun youtubeEntityToString(videoEntity: YoutubeVideoEntity): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(videoEntity)
    }

    /**
     * Parses JSON from youtubeEntityToString back into an entity; malformed input makes Gson throw
     * a JsonSyntaxException.
     */
    fun youtubeStringToEntity(json: String): YoutubeVideoEntity? {
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.fromJson(json, object : TypeToken<YoutubeVideoEntity>() {}.type)
    }

    /**
     * Movie trending list, following the same steps as getYoutubeVideoInfo. It uses its own cache
     * slot (getMovieVideo/addMovieVideo) and its own page query.
     */
    fun getYoutubeMovieInfo() {
        if (!YoutubeMMKV.checkCacheTimeout() && YoutubeMMKV.getMovieVideo().isNotEmpty()) {
            // 有缓存
            youtubeVideoList.postValue(YoutubeMMKV.getMovieVideo())
            swipeRefreshState.postValue(true)
            return
        }
        launch({//获取电影数据
            val request = Request.Builder()
                .url("https://www.youtube.com/feed/trending?bp=4gIKGgh0cmFpbGVycw%3D%3D")
                .build()
            val client = OkHttpClient()
            client.newCall(request).enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {

                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                    val rootArrayList: ArrayList<JsonElement> = ArrayList<JsonElement>()
                    val document = Jsoup.parse(response.body?.string() ?: "")
                    val scripts = document.select("script")
                    val scriptTexts = scripts.map { it.html() }
                    val initialDataScript =
                        scriptTexts.firstOrNull { it.indexOf("var ytInitialData =") != -1 }
                            ?: scriptTexts.firstOrNull {
                                it.indexOf("window[\"ytInitialData\"] =") != -1
                            }
                    if (initialDataScript != null) {
                        var indexOf = initialDataScript.indexOf("{")
                        val lastIndexOf = initialDataScript.lastIndexOf("}")
                        val initialData = Gson().fromJson(
                            initialDataScript.substring(indexOf, lastIndexOf + 1),
                            JsonObject::class.java
                        )
                        // Reads only the first section of tab index 3; fewer than four tabs yields
                        // null and nothing is added.
                        val shelfItems = initialData.getAsJsonObject("contents")?.getAsJsonObject(
                            "twoColumnBrowseResultsRenderer"
                        )
                            ?.getAsJsonArray("tabs")?.getOrNull(3)?.asJsonObject
                            ?.getAsJsonObject("tabRenderer")
                            ?.getAsJsonObject("content")?.getAsJsonObject("sectionListRenderer")
                            ?.getAsJsonArray("contents")?.firstOrNull()?.asJsonObject
                            ?.getAsJsonObject("itemSectionRenderer")
                            ?.getAsJsonArray("contents")?.firstOrNull()?.asJsonObject
                            ?.getAsJsonObject("shelfRenderer")
                            ?.getAsJsonObject("content")
                            ?.getAsJsonObject("expandedShelfContentsRenderer")
                            ?.getAsJsonArray("items")
                        shelfItems?.let {
                            rootArrayList.addAll(it.toList())
                        }
                        val videoList = rootArrayList.flatMap {
                            val entity = YoutubeVideoEntity()
                            val map: Map<String, JsonElement> = it.asJsonObject.asMap()
                            listOf(entity.fromMap(map))
                        }
                        YoutubeMMKV.addMovieVideo(videoList)
                        youtubeVideoList.postValue(videoList)
                    }
                    } catch (e: Exception) {
                        swipeRefreshState.postValue(true)
                    }
                }
            })
        })
    }

    /**
     * Music trending list, following the same steps as getYoutubeVideoInfo, with its own cache
     * slot and page query.
     */
    fun getYoutubeMusicInfo() {
        if (!YoutubeMMKV.checkCacheTimeout() && YoutubeMMKV.getMusicVideo().isNotEmpty()) {
            // 有缓存
            youtubeVideoList.postValue(YoutubeMMKV.getMusicVideo())
            swipeRefreshState.postValue(true)
            return
        }
        launch({//获取音乐数据
            val request = Request.Builder()
                .url("https://www.youtube.com/feed/trending?bp=4gINGgt5dG1hX2NoYXJ0cw%3D%3D")
                .build()
            val client = OkHttpClient()
            client.newCall(request).enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {

                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                    val rootArrayList: ArrayList<JsonElement> = ArrayList<JsonElement>()
                    val document = Jsoup.parse(response.body?.string() ?: "")
                    val scripts = document.select("script")
                    val scriptTexts = scripts.map { it.html() }
                    val initialDataScript =
                        scriptTexts.firstOrNull { it.indexOf("var ytInitialData =") != -1 }
                            ?: scriptTexts.firstOrNull {
                                it.indexOf("window[\"ytInitialData\"] =") != -1
                            }
                    if (initialDataScript != null) {
                        var indexOf = initialDataScript.indexOf("{")
                        val lastIndexOf = initialDataScript.lastIndexOf("}")
                        val initialData = Gson().fromJson(
                            initialDataScript.substring(indexOf, lastIndexOf + 1),
                            JsonObject::class.java
                        )
                        // Reads only the first section of tab index 1.
                        val shelfItems = initialData.getAsJsonObject("contents")?.getAsJsonObject(
                            "twoColumnBrowseResultsRenderer"
                        )
                            ?.getAsJsonArray("tabs")?.getOrNull(1)?.asJsonObject
                            ?.getAsJsonObject("tabRenderer")
                            ?.getAsJsonObject("content")?.getAsJsonObject("sectionListRenderer")
                            ?.getAsJsonArray("contents")?.firstOrNull()?.asJsonObject
                            ?.getAsJsonObject("itemSectionRenderer")
                            ?.getAsJsonArray("contents")?.firstOrNull()?.asJsonObject
                            ?.getAsJsonObject("shelfRenderer")
                            ?.getAsJsonObject("content")
                            ?.getAsJsonObject("expandedShelfContentsRenderer")
                            ?.getAsJsonArray("items")
                        shelfItems?.let {
                            rootArrayList.addAll(it.toList())
                        }
                        val videoList = rootArrayList.flatMap {
                            val entity = YoutubeVideoEntity()
                            val map: Map<String, JsonElement> = it.asJsonObject.asMap()
                            listOf(entity.fromMap(map))
                        }
                        YoutubeMMKV.addMusicVideo(videoList)
                        youtubeVideoList.postValue(videoList)
                    }
                    } catch (e: Exception) {
                        swipeRefreshState.postValue(true)
                    }
                }
            })
        })
    }

    /**
     * Requests one page of the room's play list from the server. A blank roomId skips the request
     * and only ends the refresh.
     */
    fun getYoutubePlayList(isLoadMore: Boolean = false, roomId: String) {
        if (roomId.isBlank()) {
            swipeRefreshState.postValue(true)
            return
        }
        launch({
            // Example: a fresh load sets mPageNo to 1, and the next two load-more calls request
            // pages 2 and 3.
            mPageNo = if (isLoadMore) mPageNo + 1 else 1
            val youtubePlayListResult: List<YoutubeVideoEntity> =
                youtubeApiModel.youtubeGetPlayList(mPageNo, roomId)
            youtubeVideoList.postValue(youtubePlayListResult)
        }, {
            // The second lambda handles a failure of the request block above.
            handleException("youtubeList", it)
            swipeRefreshState.postValue(true)
            // Undoes the increment so a retried load-more asks for the same page. For example,
            // failing on page 3 leaves mPageNo at 2. A failed fresh load drops it to 0, and the
            // next fresh load resets it to 1.
            mPageNo--
        })
    }

    /**
     * Posts the server's check result to youtubeCheckEntity.
     */
    fun checkYoutube() {
        launch({
            val youtubeCheckResult: YoutubeCheckEntity = youtubeApiModel.youtubeCheck()
            youtubeCheckEntity.postValue(youtubeCheckResult)
        })
    }

    /**
     * Posts true only after youtubeUnlock returns without throwing.
     */
    fun unlockYoutube() {
        launch({
            youtubeApiModel.youtubeUnlock()
            youtubeUnlockSuccess.postValue(true)
        })
    }

    /**
     * Fetches the video the room is playing now and posts it to currentVideoEntity.
     */
    fun getCurrentVideo(roomId: String) {
        launch({
            val youtubeCurrentVideoResult: YoutubeVideoEntity =
                youtubeApiModel.youtubeGetCurrentVideo(roomId)
            currentVideoEntity.postValue(youtubeCurrentVideoResult)
        })
    }

    /**
     * Records in YoutubeManagerCache whether the switch went through: false after success, true
     * after failure. onSwitched runs only on success.
     */
    fun switchVideo(entity: YoutubeVideoEntity, roomId: String, onSwitched: () -> Unit = {}) {
        launch({
            youtubeApiModel.youtubeSwitchVideo(entity, roomId)
            YoutubeManagerCache.isNeedRequestSwitch = false
            onSwitched()
        }, {
            YoutubeManagerCache.isNeedRequestSwitch = true
        })
    }

    /**
     * After a successful upload, onCompile gets the entity as pretty-printed JSON; if the upload
     * throws, the callback is not called.
     */
    fun syncVideo(entity: YoutubeVideoEntity, roomId: String, onCompile: (String) -> Unit) {
        launch({
            youtubeApiModel.youtubeUploadVideoInfo(entity, roomId)
            onCompile(youtubeEntityToString(entity))
        })
    }

    /**
     * Deletes on the server, then posts pos so observers can drop that row.
     */
    fun deleteVideo(entity: YoutubeVideoEntity, pos: Int) {
        launch({
            youtubeApiModel.youtubeDeleteVideo(entity)
            deletePosition.postValue(pos)
        })
    }

    //从YouTube视频URL中提取11位的VideoId
    fun extractYouTubeVideoId(url: String): String? {
        val regex =
            """(?:https?://)?(?:www\.|m\.)?(?:youtube\.com/watch\?v=|youtu\.be/|youtube\.com/embed/|youtube\.com/v/|youtube\.com/shorts/)([a-zA-Z0-9_-]{11})""".toRegex()
        val matchResult = regex.find(url)
        return matchResult?.groupValues?.get(1)
    }

    /**
     * Returns false for null, for any length other than 11, or for any character that is not a
     * letter, digit, '-' or '_'.
     */
    fun isValidYouTubeVideoId(videoId: String?): Boolean {
        videoId ?: return false
        // 检查长度是否为11个字符
        if (videoId.length != 11) {
            return false
        }

        // 检查字符集是否包含字母、数字、连字符（-）和下划线（_）
        for (c in videoId) {
            // isLetterOrDigit is Unicode-aware, so letters and digits outside ASCII also pass this
            // check, unlike the [a-zA-Z0-9_-] class used in extractYouTubeVideoId.
            if (!c.isLetterOrDigit() && c != '-' && c != '_') {
                return false
            }
        }

        // 以上条件都满足则认为是有效的YouTube视频ID
        return true
    }

}

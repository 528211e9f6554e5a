package com.quaberex.module.moment.repository

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quaberex.module.moment.entity.DynamicCommentEntity
import com.quaberex.module.moment.entity.DynamicEntity
import com.quaberex.module.moment.entity.NotifyMessageEntity
import com.quaberex.module.moment.utils.DynamicMMKV
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @介绍: 接口数据获取类
 */
class MomentModel : BaseModel.None {

    private val apiService by APIServiceLazy(APIService::class)

    /**
     * This is the default page size for the list calls when the caller passes none.
     */
    private val pageSize = 20

    /**
     * 更新发布动态权限
     * @throws BusinessException
     */
    suspend fun changePublishMomentAmount(): Int {
        // The request runs on Dispatchers.IO, so callers can invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            apiService.changePublishPermission().aPIData
        }
    }

    /**
     * 根据动态ID获取动态详情
     *
     * @param momentId 动态ID
     * @return 动态详情 [DynamicEntity]
     * @throws BusinessException [BusinessException]
     * @throws com.quaberex.module.request.api.exception.TokenExpiredException [TokenExpiredException]
     */
    suspend fun getMomentDetails(momentId: String): DynamicEntity {
        return withContext(Dispatchers.IO) {
            val json = JsonObject()
            json.addProperty("id", momentId)
            apiService.getDynamicDetail(json).aPIData
        }
    }

    /**
     * 获取动态列表
     *
     * @param pageNumber 页码
     * @param flag 获取类型: 2 为热门, 其他为最新
     * @param pageSize 一页数量
     * @return 动态列表 List [DynamicEntity]
     * @throws BusinessException [BusinessException]
     * @throws com.quaberex.module.request.api.exception.TokenExpiredException [TokenExpiredException]
     */
    suspend fun getMomentList(
        pageNumber: Int,
        flag: Int,
        pageSize: Int = this.pageSize
    ): List<DynamicEntity> {
        return withContext(Dispatchers.IO) {
            val json = JsonObject()
            json.addProperty("pageNo", pageNumber)
            json.addProperty("pageSize", pageSize)
            // Only flag 2 selects the hot list. Every other value, including 0 or a negative
            // number, falls back to the newest list.
            val response = if (flag == 2) apiService.hotDynamic(json)
            else apiService.newDynamic(json)
            // Moments whose dynamicId is in the locally stored blacklist are dropped after the
            // page arrives, so a page can hold fewer than pageSize items. An empty list therefore
            // does not by itself mean there are no more pages: with 20 requested and all 20
            // blacklisted, the result is empty.
            response.aPIData.dynamicList.filter {
                !DynamicMMKV.getMomentBlackList().contains(it.dynamicId)
            }
        }
    }


    /**
     * 根据用户id，获取用户动态列表
     *
     * @param pageNumber 页码
     * @param userId 用户id
     * @param pageSize 一页数量
     * @return 动态列表 List<[DynamicEntity]>
     * @throws BusinessException [BusinessException]
     * @throws com.quaberex.module.request.api.exception.TokenExpiredException [TokenExpiredException]
     */
    suspend fun getMomentListByUserId(
        pageNumber: Int,
        userId: String,
        pageSize: Int = this.pageSize
    ): List<DynamicEntity> {
        return withContext(Dispatchers.IO) {
            val json = JsonObject()
            json.addProperty("pageNo", pageNumber)
            json.addProperty("pageSize", pageSize)
            json.addProperty("userId", userId)
            val response = apiService.getDynamicListByUserId(json)
            // The same blacklist filter applies here, so the returned size can be below pageSize
            // even mid-list.
            response.aPIData.dynamicList.filter {
                !DynamicMMKV.getMomentBlackList().contains(it.dynamicId)
            }
        }
    }


    /**
     * 点赞动态
     *
     * @param momentId 动态ID
     * @throws BusinessException [BusinessException]
     * @throws com.quaberex.module.request.api.exception.TokenExpiredException [TokenExpiredException]
     */
    suspend fun likeMoment(momentId: String): String {
        return withContext(Dispatchers.IO) {
            val json = JsonObject()
            json.addProperty("postId", momentId)
            return@withContext apiService.approveDynamic(json).aPIData
        }
    }

    /**
     * 发布评论
     *
     * @param momentId 动态ID
     * @param content 评论内容
     * @param replyUserId 父评论ID
     * @param rootCommentId 根评论ID
     * @return 动态评论列表 List[DynamicCommentEntity]
     * @throws BusinessException [BusinessException]
     * @throws com.quaberex.module.request.api.exception.TokenExpiredException [TokenExpiredException]
     */
    suspend fun publishComment(
        momentId: String,
        content: String,
        replyUserId: String? = null,
        rootCommentId: String? = null
    ): List<DynamicCommentEntity> {
        // Both checks run before the request is built, so blank input fails with
        // IllegalArgumentException and no network call is made. Content is checked first.
        if (content.isBlank()) throw IllegalArgumentException("The content cannot be empty")
        if (momentId.isBlank()) throw IllegalArgumentException("moment illegal")
        val json = JsonObject()
        json.addProperty("postId", momentId)
        json.addProperty("content", content)
        // replyUserId is sent only when it is non-null and non-blank. Otherwise the field is left
        // out rather than sent empty.
        if (!replyUserId.isNullOrBlank()) {
            json.addProperty("replyUserId", replyUserId)
        }
        if (!rootCommentId.isNullOrBlank()) {
            json.addProperty("rootCommentId", rootCommentId)
        }
        return apiService.comment(json).aPIData
    }

    /**
     * 获取消息列表
     * @throws BusinessException [BusinessException]
     * @throws com.quaberex.module.request.api.exception.TokenExpiredException [TokenExpiredException]
     */
    suspend fun getMomentMessageList(): List<NotifyMessageEntity> {
        return withContext(Dispatchers.IO) {
            apiService.getMessageList().aPIData
        }
    }

    /**
     * 发布动态
     *
     * @param content 动态内容
     * @param imgList 动态图片列表
     * @return 动态id String
     * @throws BusinessException [BusinessException]
     * @throws com.quaberex.module.request.api.exception.TokenExpiredException [TokenExpiredException]
     */
    suspend fun publishMoment(content: String, imgList: List<String> = ArrayList()): String {
        // Blank content is rejected before any request. An empty image list is allowed.
        if (content.isBlank()) throw IllegalArgumentException("The content cannot be empty")
        val json = JsonObject()
        val array = JsonArray();
        // With no images the imageUrls field is left out entirely instead of being sent as an
        // empty array. URLs keep the order of imgList.
        if (imgList.isNotEmpty()) {
            imgList.forEach { array.add(it) }
            json.add("imageUrls", array)
        }
        json.addProperty("content", content)
        return apiService.publishDynamic(json).aPIData
    }

    /**
     * 删除评论
     *
     * @param commentId 评论ID
     * @return 动态评论列表 MutableList[DynamicCommentEntity]
     * @throws BusinessException [BusinessException]
     * @throws com.quaberex.module.request.api.exception.TokenExpiredException [TokenExpiredException]
     */
    suspend fun removeComment(commentId: String): List<DynamicCommentEntity> {
        return withContext(Dispatchers.IO) {
            val json = JsonObject()
            json.addProperty("commentId", commentId)
            apiService.removeComment(json).aPIData
        }
    }


    /**
     * 删除动态
     *
     * @param momentId 动态ID
     * @return Boolean true:删除成功 false:删除失败
     * @throws BusinessException [BusinessException]
     * @throws com.quaberex.module.request.api.exception.TokenExpiredException [TokenExpiredException]
     */
    suspend fun removeMoment(momentId: String): Boolean {
        return withContext(Dispatchers.IO) {
            val json = JsonObject()
            json.addProperty("id", momentId)
            // Only the response's success flag is returned. Nothing from the response data is
            // read.
            apiService.removeDynamic(json).isSuccess()
        }
    }

    /**
     * 举报动态
     *
     * @param momentId 举报的动态ID
     * @param reportType 举报原因
     * @param reportedContent 描述
     * @return 是否举报完成
     * @throws BusinessException [BusinessException]
     * @throws com.quaberex.module.request.api.exception.TokenExpiredException [TokenExpiredException]
     */
    suspend fun reportMoment(
        momentId: String,
        reportType: Int,
        reportedContent: String = ""
    ): Boolean {
        return withContext(Dispatchers.IO) {
            val json = JsonObject()
            json.addProperty("postId", momentId)
            // The reason field is sent only for a non-blank description. The default empty string
            // leaves it out.
            if (reportedContent.isNotBlank())
                json.addProperty("reason", reportedContent)
            apiService.report(json).isSuccess()
        }
    }

    /**
     * 删除动态消息列表
     *
     * @return Boolean true:删除成功 false:删除失败
     * @throws BusinessException [BusinessException]
     * @throws com.quaberex.module.request.api.exception.TokenExpiredException [TokenExpiredException]
     */
    suspend fun removeMomentMessage(): Boolean {
        return withContext(Dispatchers.IO) {
            apiService.deleteMessageAll().isSuccess()
        }
    }
}

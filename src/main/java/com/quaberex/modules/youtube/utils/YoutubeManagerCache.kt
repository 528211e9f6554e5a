package com.quaberex.modules.youtube.utils

import com.quaberex.modules.youtube.entity.YoutubeVideoEntity

/**
 * 存储Youtube 当前相关状态
 */
object YoutubeManagerCache {

    /**
     * 房主
     */
    var isOwner = false


    /**
     * 管理员
     */
    var isManager = false

    /**
     * 是否需要向服务器请求切换播放状态
     */
    var isNeedRequestSwitch = false


    /**
     * 是否有权限操作
     */
    var isPermissionOperation = false


    /**
     * 当前房间
     */
    var mRoomId : String = ""

    /**
     * 当前正在播放的视频
     */
    var currentEntity : YoutubeVideoEntity? = null
        set(value) {
            // isPermissionOperation is recomputed only here; changing isOwner or isManager alone
            // does not update it.
            field = value
            notifyPermission()
        }



    /**
     * 是否是发起人
     */
    fun isInitiator() : Boolean{
        return currentEntity?.isInitiator == true
    }

    /**
     * 计算当前权限
     */
    private fun notifyPermission(){
        // With a video playing, the owner or that video's initiator may operate, and a manager
        // alone may not.
        isPermissionOperation = if (currentEntity == null){ //当前没视频需要管理员和房主才能操作
            isOwner || isManager
        }
        else{
            isOwner || isInitiator()
        }
    }


    /**
     * 清除用户相关缓存
     */
    fun clearAllCache(){
        isOwner = false
        isManager = false
        // Runs after the roles reset, so the permission recomputed here uses the cleared roles.
        clearVideoCache()
        mRoomId = ""
    }

    /**
     * 清除视频相关缓存
     */
    fun clearVideoCache(){
        isNeedRequestSwitch = false
        currentEntity = null
    }


}

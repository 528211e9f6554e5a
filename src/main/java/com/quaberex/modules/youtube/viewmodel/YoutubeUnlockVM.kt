package com.quaberex.modules.youtube.viewmodel

import com.quaberex.support.base.BaseViewModel

/**
 * 解锁界面
 */
class YoutubeUnlockVM : BaseViewModel() {

}

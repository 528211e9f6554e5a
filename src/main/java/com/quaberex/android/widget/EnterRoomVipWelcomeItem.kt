/*
 * Inflates the VIP welcome row into this item and exposes its root, avatar, sender name and tips
 * views as read-only properties for the code that fills them.
 */
package com.quaberex.android.widget

import android.content.Context
import android.view.LayoutInflater
import com.quaberex.android.databinding.ViewDanmukVipEnterVoiceWelcomeBinding

/**
 * VIP 用户进房欢迎弹幕
 */
class EnterRoomVipWelcomeItem(context: Context) : DamukSimpleItemBaseView(context) {

    private val binding = ViewDanmukVipEnterVoiceWelcomeBinding.inflate(LayoutInflater.from(context), this, true)

    val clRoot = binding.clRoot
    val ivAvatar = binding.ivAvatar
    val tvSenderName = binding.tvSenderName
    val tipsView = binding.tvTips
}

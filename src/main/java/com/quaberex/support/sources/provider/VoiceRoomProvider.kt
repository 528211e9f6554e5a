package com.quaberex.support.sources.provider

import androidx.fragment.app.Fragment

/**
 * Reached through getProvider<VoiceRoomProvider>() or voiceRoomProvider.
 */
interface VoiceRoomProvider: IProvider {
    fun getMainFragment(): Fragment
}

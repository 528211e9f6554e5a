/*
 * Supplies the voice room's main screen as a new MainRoomHomeFragment each time the provider is
 * asked for it.
 */
package com.quaberex.module.voice.room.utils.impl

import androidx.fragment.app.Fragment

import com.quaberex.module.voice.room.view.home.MainRoomHomeFragment
import com.quaberex.support.sources.provider.VoiceRoomProvider

class VoiceRoomProviderImpl : VoiceRoomProvider {
    override fun getMainFragment(): Fragment {
        return MainRoomHomeFragment()
    }
}

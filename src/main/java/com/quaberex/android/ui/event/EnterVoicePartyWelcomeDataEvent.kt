/*
 * Event pairing a target user's sender info with enter-party welcome data; either one may be null.
 */
package com.quaberex.android.ui.event

import com.quaberex.android.ui.bean.SenderInfoBean
import com.quaberex.android.ui.bean.VoiceRoomWelcomeEnterPartyBean

class EnterVoicePartyWelcomeDataEvent(var targetUserInfoBean: SenderInfoBean?, var enterPartyBean: VoiceRoomWelcomeEnterPartyBean?)

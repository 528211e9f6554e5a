/*
 * Holds one sent family red envelope: ids, optional sender, integer amount and family avatar.
 */
package com.quaberex.module.family.bean

import com.quaberex.support.sources.entity.SimpleUserProfile

data class FamilyRedEnvelopeSendEvent(
    val familyId: String,
    val redEnvelopeId: String,
    val sender: SimpleUserProfile?,
    val amount: Int,
    val familyAvatar: String
)

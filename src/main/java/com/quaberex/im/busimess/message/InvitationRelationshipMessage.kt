/*
 * Gson model of a relationship invitation payload. Each SerializedName fixes the JSON key, so
 * renaming a property leaves the wire format unchanged. When a key is absent, Gson can leave a
 * non-null String field null.
 */
package com.quaberex.im.busimess.message

import com.google.gson.annotations.SerializedName

data class InvitationRelationshipMessage(
        @SerializedName("relationshipType")
        val relationshipType: String,
        @SerializedName("invitationRecordId")
        val invitationRecordId: String,
        @SerializedName("backgroundUrl")
        val backgroundUrl: String,
        @SerializedName("relationshipIcon")
        val relationshipIcon: String,
        @SerializedName("avatarFrameCover")
        val avatarFrameCover: String,
        @SerializedName("animationCover")
        val animationCover: String
)

/*
 * Receives relationship cancellations and invitation results, identified by the other user's ID.
 */
package com.quaberex.im.busimess

interface BusinessMessageListener {

    fun onRelationshipCancel(userId: String, relationshipType: String)


    fun onRelationshipInvitationResult(userId: String,relationshipType: String,isAgree: Boolean)

}

/*
 * Describes relationship screens as data and turns each one into an explicit Intent action with
 * extras. jump in the actions extensions calls buildIntent after it has already set the package.
 */
package com.quaberex.support.sources.actions

import android.content.Intent
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.types.type

sealed class RelationshipActions : AppActions() {
    /**
     * Extra names shared by both branches of buildIntent. Center and FriendList both write the
     * relationship type under KEY_RELATIONSHIP, so one name serves both screens.
     */
    data object Keys {
        const val KEY_RELATIONSHIP = "relationshipType"
        const val KEY_SELECT_USER = "key_select_user"
        const val KEY_CANCEL_LIST = "cancel_list"
    }

    /**
     * Defaults to the CP relationship and an empty selected user, so only userId must be supplied.
     */
    data class Center(
        val userId: String,
        val relationship: Relationship = Relationship.CP,
        val selectUser: String = ""
    ) : RelationshipActions()

    data class FriendList(val invitationRelationshipType: Relationship) : RelationshipActions()
}

/**
 * Fills the caller's Intent instead of returning a new one, so the package that jump set earlier
 * stays in place.
 */
fun RelationshipActions.buildIntent(intent: Intent) {
    when (this) {
        is RelationshipActions.Center -> {
            intent.action = "com.quaberex.blitz.props.relationsip.center"
            intent.putExtra("userId", userId)
            intent.putExtra(RelationshipActions.Keys.KEY_RELATIONSHIP, relationship.type)
            intent.putExtra(RelationshipActions.Keys.KEY_SELECT_USER, selectUser)
        }
        is RelationshipActions.FriendList -> {
            intent.action = "com.quaberex.blitz.props.relationsip.invitation.friends"
            intent.putExtra(
                RelationshipActions.Keys.KEY_RELATIONSHIP,
                invitationRelationshipType.type
            )
        }
    }
}

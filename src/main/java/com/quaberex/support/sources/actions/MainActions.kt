package com.quaberex.support.sources.actions

sealed class MainActions : AppActions() {
    data object Blacklist : MainActions()

    data object Feedback : MainActions()

    data object Setting : MainActions()

    data object Security : MainActions()

    data object PrivacySettings : MainActions()

    data object Language : MainActions()

    data class ContractUs(val customerId:String) : MainActions()



    /**
     * Like SuperVipStore, this is a WebAction, so buildIntent hands it to buildWebActionIntent
     * instead of setting an action.
     */
    data object Policy : MainActions(), WebAction

    data object AboutUs : MainActions()

    /** The public guild (agency) list, where a user applies as a host or opens their own guild. */
    data object GuildList : MainActions()

    data object SuperVipStore : MainActions(), WebAction

    data object Keys {

        const val TOKEN_UNAVAILABLE = "tokenunavailable"

        const val  UPDATE_USER_DATA = "updateuserdata"
        const val   UNREAD_COUNT_CHANGED = "eventunreadcountchanged"

    }
}

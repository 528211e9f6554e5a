package com.quaberex.support.sources

/**
 * String names of app events: room join, super VIP config change, music search clear.
 */
object Events {
    const val EVENT_JOIN_ROOM = "event_join_room"
    const val EVENT_CHANGED_SVIP_CONFIG = "event_changed_super_vip_configs"
    const val EVENT_CLEAR_SEARCH_MUSIC = "event_clear_search_music"
}

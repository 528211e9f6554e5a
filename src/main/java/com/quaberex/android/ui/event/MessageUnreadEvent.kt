/*
 * Unread message count event; calling it with no argument gives a count of 0.
 */
package com.quaberex.android.ui.event

class MessageUnreadEvent {

    var unreadCount: Long = 0

    constructor(unreadCount: Long = 0) {
        this.unreadCount = unreadCount
    }

}

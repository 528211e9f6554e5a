package com.quaberex.modules.roompk.utils

/**
 * EventBus event: the PK invitation was cancelled
 */
class RoomPKCancelEvent

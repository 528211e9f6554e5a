/*
 * Declares an annotation whose companion constants give integer codes for message kinds: text 0,
 * image 1, sound 2, custom 3, and -1 for unknown. BINARY retention keeps it in class files but
 * hides it from runtime reflection.
 */
package com.quaberex.im.core.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 消息类型
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY
)
annotation class MessageType {
    companion object {
        const val TEXT = 0
        const val IMAGE = 1
        const val SOUND = 2
        const val CUSTOM = 3
        const val UNKNOWN = -1
    }
}

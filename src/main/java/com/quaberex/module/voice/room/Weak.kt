package com.quaberex.module.voice.room

/**
 * The voice room module uses the shared weak-reference delegate under its own package.
 */
typealias Weak<T> = com.quaberex.support.sources.utils.Weak<T>

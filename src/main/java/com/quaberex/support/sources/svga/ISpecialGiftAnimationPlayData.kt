/*
 * Marker interface that makes play-data implementations Serializable without adding members.
 */
package com.quaberex.support.sources.svga

import java.io.Serializable

interface ISpecialGiftAnimationPlayData : Serializable

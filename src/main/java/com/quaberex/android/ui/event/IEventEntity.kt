/*
 * Events implementing this expose a string eventKey that identifies them.
 */
package com.quaberex.android.ui.event

interface IEventEntity {

    val eventKey: String
}

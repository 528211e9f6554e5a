/*
 * Marker interface: jump sends any implementer to buildWebActionIntent to get a web-page Intent.
 */
package com.quaberex.support.sources.actions

interface WebAction

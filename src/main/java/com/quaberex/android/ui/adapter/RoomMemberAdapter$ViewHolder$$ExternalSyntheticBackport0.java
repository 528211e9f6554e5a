/*
 * Declares an empty final class with no fields or methods.
 */
package com.quaberex.android.ui.adapter;

public final class RoomMemberAdapter$ViewHolder$$ExternalSyntheticBackport0 {}

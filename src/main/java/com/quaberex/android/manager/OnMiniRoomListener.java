/*
 * Single callback reporting whether the mini room is currently speaking.
 */
package com.quaberex.android.manager;

public interface OnMiniRoomListener {
    void onSpeak(boolean isSpeaking);
}

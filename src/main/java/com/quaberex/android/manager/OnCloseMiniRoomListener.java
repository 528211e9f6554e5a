/*
 * Close callback for the mini room, carrying a nested completion hook.
 */
package com.quaberex.android.manager;

public interface OnCloseMiniRoomListener {
    void onCloseMiniRoom(CloseResult closeResult);

    interface CloseResult{
        void onClose();
    }
}

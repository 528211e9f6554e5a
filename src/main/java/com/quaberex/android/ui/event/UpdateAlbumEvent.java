package com.quaberex.android.ui.event;

/**
 * 相册变化，无数据
 */
public class UpdateAlbumEvent {
}

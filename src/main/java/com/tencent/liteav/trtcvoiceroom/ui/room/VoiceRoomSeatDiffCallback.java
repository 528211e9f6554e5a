/*
 * Compares an old and a new list of voice-room seats for RecyclerView's DiffUtil. Seats are
 * matched by their index, and a matched seat counts as changed when any user field, state flag or
 * user info differs. DiffUtil asks for the sizes first, then calls areItemsTheSame, then
 * areContentsTheSame for matched pairs, and getChangePayload for pairs whose contents differ; that
 * last method defers to the default and so gives no payload.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;

import java.util.List;

public class VoiceRoomSeatDiffCallback extends DiffUtil.Callback {
    public static final String PAYLOAD_USED              = "payload_used";
    public static final String PAYLOAD_CLOSE             = "payload_close";
    public static final String PAYLOAD_SEAT_MUTE         = "payload_seat_mute";
    public static final String PAYLOAD_USER_MUTE         = "payload_user_mute";
    public static final String PAYLOAD_USER_INFO         = "payload_user_info";
    public static final String PAYLOAD_USER_ID           = "payload_user_id";
    public static final String PAYLOAD_USER_NAME         = "payload_user_name";
    public static final String PAYLOAD_USER_AVATAR       = "payload_user_avatar";

    /**
     * Both lists are kept by reference, and the methods below read them only by position.
     */
    private List<VoiceRoomSeatEntity> mOldData, mNewData;

    public VoiceRoomSeatDiffCallback(List<VoiceRoomSeatEntity> oldData, List<VoiceRoomSeatEntity> newData) {
        this.mOldData = oldData;
        this.mNewData = newData;
    }

    @Override
    public int getOldListSize() {
        // A null list reports size 0, so DiffUtil never asks for its positions and the get calls
        // below are not reached for it.
        return mOldData != null ? mOldData.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewData != null ? mNewData.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the seat index alone, so seat 3 stays the same item even when a different
        // user takes it; that change then shows up as differing contents.
        return mOldData.get(oldItemPosition).index == mNewData.get(newItemPosition).index;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        VoiceRoomSeatEntity oldItem = mOldData.get(oldItemPosition);
        VoiceRoomSeatEntity newItem = mNewData.get(newItemPosition);

        // StringUtils.equals treats two nulls as equal, so an empty seat with a null userId on
        // both sides passes this check.
        if (!StringUtils.equals(oldItem.userId, newItem.userId)) {
            return false;
        }
        if (!StringUtils.equals(oldItem.userName, newItem.userName)) {
            return false;
        }
        if (!StringUtils.equals(oldItem.userAvatar, newItem.userAvatar)) {
            return false;
        }
        if (oldItem.isUsed != newItem.isUsed) {
            return false;
        }
        if (oldItem.isClose != newItem.isClose) {
            return false;
        }
        if (oldItem.isSeatMute != newItem.isSeatMute) {
            return false;
        }
        if (oldItem.isUserMute != newItem.isUserMute) {
            return false;
        }
        if(oldItem.isTalk != newItem.isTalk){
            return false;
        }
        // userInfo is compared by reference, so a new object with identical fields still counts as
        // a change.
        if (oldItem.userInfo != newItem.userInfo) {
            return false;
        }
        return true;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}

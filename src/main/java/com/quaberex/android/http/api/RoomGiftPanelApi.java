/*
 * Describes the room/giftPanel request for one room and the gift types it yields.
 * VoiceRoomGiftBean is one gift with its code, images, source URL, candy and integral amounts and
 * flags, and is Parcelable so it can travel between Android components. VoiceRoomGiftTabBean
 * groups gifts under a tab name with a sort value.
 */
package com.quaberex.android.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class RoomGiftPanelApi     implements IRequestApi {

    @Override
    public String getApi() {
        return "room/giftPanel";
    }

    private String roomId;

    public RoomGiftPanelApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }


    public final static class VoiceRoomGiftBean implements Parcelable{

        /**
         * Explicit no-argument constructor, needed because declaring the parcel constructor
         * removes the default one. It serves code that builds the bean without a parcel.
         */
        public VoiceRoomGiftBean() {
        }

        public String id;

        public String giftCode;

        public String giftPhoto;

        public String giftSourceUrl;

        public double giftCandy;

        public double giftIntegral;

        public String special;

        public String type;

        public String giftTab;

        public String giftName;

        public boolean explanationGift;

        /**
         * Fields are read in the same order writeToParcel writes them. The two doubles and the
         * final byte must stay in position, or every later read shifts.
         */
        protected VoiceRoomGiftBean(Parcel in) {
            id = in.readString();
            giftCode = in.readString();
            giftPhoto = in.readString();
            giftSourceUrl = in.readString();
            giftCandy = in.readDouble();
            giftIntegral = in.readDouble();
            special = in.readString();
            type = in.readString();
            giftTab = in.readString();
            giftName = in.readString();
            // The flag was written as one byte, 1 or 0, so any non-zero byte reads back as true.
            explanationGift = in.readByte() != 0;
        }

        public static final Creator<VoiceRoomGiftBean> CREATOR = new Creator<VoiceRoomGiftBean>() {
            @Override
            public VoiceRoomGiftBean createFromParcel(Parcel in) {
                return new VoiceRoomGiftBean(in);
            }

            @Override
            public VoiceRoomGiftBean[] newArray(int size) {
                return new VoiceRoomGiftBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(giftCode);
            dest.writeString(giftPhoto);
            dest.writeString(giftSourceUrl);
            dest.writeDouble(giftCandy);
            dest.writeDouble(giftIntegral);
            dest.writeString(special);
            dest.writeString(type);
            dest.writeString(giftTab);
            dest.writeString(giftName);
            dest.writeByte((byte) (explanationGift ? 1 : 0));
        }
    }

    /**
     * Groups the gifts of one tab; sort holds an ordering number for the tab.
     */
    public final class VoiceRoomGiftTabBean {

        public String giftTab;

        public int sort;

        public List<VoiceRoomGiftBean> giftConfigs;

    }
}

/*
 * Describes a room skin by name plus room and mic background image URLs. It passes through a
 * Parcel as three strings written and read in the order name, room background, mic background.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房间 皮肤 主题
 */
public class RoomThemeBean implements Parcelable {

    public String name;
    public String roomBgImgUrl;
    public String micBgImgUrl;

    /**
     * Field order here has to match writeToParcel; swapping the two URL reads would put the mic
     * image in the room background and the room image in the mic background.
     */
    protected RoomThemeBean(Parcel in) {
        name = in.readString();
        roomBgImgUrl = in.readString();
        micBgImgUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(roomBgImgUrl);
        dest.writeString(micBgImgUrl);
    }

    @Override
    public String toString() {
        return "RoomThemeBean{" +
                "name='" + name + '\'' +
                ", roomBgImgUrl='" + roomBgImgUrl + '\'' +
                ", micBgImgUrl='" + micBgImgUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomThemeBean> CREATOR = new Creator<RoomThemeBean>() {
        @Override
        public RoomThemeBean createFromParcel(Parcel in) {
            return new RoomThemeBean(in);
        }

        @Override
        public RoomThemeBean[] newArray(int size) {
            return new RoomThemeBean[size];
        }
    };
}

/*
 * Holds one theme entry tied to a room and a product, with its images, an in-use flag and a gift
 * status string. It is carried through a Parcel by CREATOR and the protected constructor.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeMineBean implements Parcelable {
    public String id;
    public String roomId;
    public String productId;
    public String name;
    public String roomBgImgUrl;
    public String micBgImgUrl;
    public boolean isUse;
    public String giftStatus;

    /**
     * Reads back in writeToParcel's order: six strings, then the isUse byte, then giftStatus, so
     * giftStatus is the last value in the Parcel.
     */
    protected ThemeMineBean(Parcel in) {
        id = in.readString();
        roomId = in.readString();
        productId = in.readString();
        name = in.readString();
        roomBgImgUrl = in.readString();
        micBgImgUrl = in.readString();
        isUse = in.readByte() != 0;
        giftStatus = in.readString();
    }

    public static final Creator<ThemeMineBean> CREATOR = new Creator<ThemeMineBean>() {
        @Override
        public ThemeMineBean createFromParcel(Parcel in) {
            return new ThemeMineBean(in);
        }

        @Override
        public ThemeMineBean[] newArray(int size) {
            return new ThemeMineBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(roomId);
        parcel.writeString(productId);
        parcel.writeString(name);
        parcel.writeString(roomBgImgUrl);
        parcel.writeString(micBgImgUrl);
        // isUse is stored as one byte, 1 or 0, and read back as true for any nonzero byte.
        parcel.writeByte((byte) (isUse ? 1 : 0));
        parcel.writeString(giftStatus);
    }
}

/*
 * Holds one backpack item record as public fields and carries it between Android components as a
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so both lists must change together. No
 * method here checks or converts values: prices stay strings and times stay raw longs.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BackpackBean implements Parcelable {
    public String id;
    public String ownerId;
    public String giverId;
    public String orderId;
    public String categoryId;
    public String categoryName;
    public String productId;
    public String productName;
    public String origPrice;
    public String realPrice;
    public String coverUrl;
    public String contentUrl;
    public String previewUrl;
    /**
     * quantity and validHours are plain ints and stay 0 when unset or when the no-arg constructor
     * is used.
     */
    public int quantity;
    public int validHours;
    /**
     * effectiveTime and expireTime are copied as raw longs; no unit or conversion is applied here.
     */
    public long effectiveTime;
    public long expireTime;
    public String giftStatus;
    public boolean allowSend;

    /**
     * Leaves every field at its Java default (null, 0, false) for code that fills the fields
     * directly.
     */
    public BackpackBean() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; reading a string where an int was written
     * would shift every later field.
     */
    public BackpackBean(Parcel in) {
        id = in.readString();
        ownerId = in.readString();
        giverId = in.readString();
        orderId = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        productId = in.readString();
        productName = in.readString();
        origPrice = in.readString();
        realPrice = in.readString();
        coverUrl = in.readString();
        contentUrl = in.readString();
        previewUrl = in.readString();
        quantity = in.readInt();
        validHours = in.readInt();
        effectiveTime = in.readLong();
        expireTime = in.readLong();
        giftStatus = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        allowSend = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(ownerId);
        parcel.writeString(giverId);
        parcel.writeString(orderId);
        parcel.writeString(categoryId);
        parcel.writeString(categoryName);
        parcel.writeString(productId);
        parcel.writeString(productName);
        parcel.writeString(origPrice);
        parcel.writeString(realPrice);
        parcel.writeString(coverUrl);
        parcel.writeString(contentUrl);
        parcel.writeString(previewUrl);
        parcel.writeInt(quantity);
        parcel.writeInt(validHours);
        parcel.writeLong(effectiveTime);
        parcel.writeLong(expireTime);
        parcel.writeString(giftStatus);
        parcel.writeByte((byte) (allowSend ? 1 : 0));
    }

    /**
     * Android looks up this field by name to rebuild an item from a Parcel and to size arrays of
     * them.
     */
    public static final Creator<BackpackBean> CREATOR = new Creator<BackpackBean>() {
        @Override
        public BackpackBean createFromParcel(Parcel in) {
            return new BackpackBean(in);
        }

        @Override
        public BackpackBean[] newArray(int size) {
            return new BackpackBean[size];
        }
    };
}

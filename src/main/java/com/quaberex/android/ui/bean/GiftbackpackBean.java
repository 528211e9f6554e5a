/*
 * Holds one gift backpack entry and moves it between Android components as a Parcel. The Parcel
 * constructor is its only constructor. It reads the thirteen fields in the order writeToParcel
 * writes them: eleven strings, then the quantity int, then giftStatus. CREATOR ties the two
 * together for Android.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftbackpackBean implements Parcelable {

    /**
     * "id": "id",
     * 		"ownerId": "ownerId",
     * 		"position": "position",
     * 		"categoryId": "categoryId",
     * 		"categoryName": "categoryName",
     * 		"merchandiseId": "merchandiseId",
     * 		"merchandiseName": "merchandiseName",
     * 		"price": "price",
     * 		"coverUrl": "coverUrl",
     * 		"contentUrl": "contentUrl",
     * 		"previewUrl": "previewUrl",
     * 		"quantity": 99,
     * 		"giftStatus": "giftStatus"
     */
    public String id;
    public String ownerId;
    /**
     * position is a string here, so it is copied as text and never compared numerically in this
     * class.
     */
    public String position;
    public String categoryId;
    public String categoryName;
    public String merchandiseId;
    public String merchandiseName;
    /**
     * price stays a string; no parsing or rounding happens when it is parcelled.
     */
    public String price;
    public String coverUrl;
    public String contentUrl;
    public String previewUrl;
    public int quantity;
    public String giftStatus;

    /**
     * The only way this class builds an instance; it expects a Parcel written by writeToParcel
     * below, field for field.
     */
    public GiftbackpackBean(Parcel in) {
        id = in.readString();
        ownerId = in.readString();
        position = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        merchandiseId = in.readString();
        merchandiseName = in.readString();
        price = in.readString();
        coverUrl = in.readString();
        contentUrl = in.readString();
        previewUrl = in.readString();
        // quantity sits between previewUrl and giftStatus in both read and write order; moving it
        // on one side only would misread giftStatus.
        quantity = in.readInt();
        giftStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(ownerId);
        parcel.writeString(position);
        parcel.writeString(categoryId);
        parcel.writeString(categoryName);
        parcel.writeString(merchandiseId);
        parcel.writeString(merchandiseName);
        parcel.writeString(price);
        parcel.writeString(coverUrl);
        parcel.writeString(contentUrl);
        parcel.writeString(previewUrl);
        parcel.writeInt(quantity);
        parcel.writeString(giftStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftbackpackBean> CREATOR = new Creator<GiftbackpackBean>() {
        @Override
        public GiftbackpackBean createFromParcel(Parcel in) {
            return new GiftbackpackBean(in);
        }

        @Override
        public GiftbackpackBean[] newArray(int size) {
            return new GiftbackpackBean[size];
        }
    };
}

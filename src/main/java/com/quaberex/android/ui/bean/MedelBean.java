/*
 * Holds one record of ids, image links, a position, a status and an achieved flag, and parcels it
 * for passing between Android components. The protected Parcel constructor, reached through
 * CREATOR, reads the fields in the order writeToParcel writes them. toString builds a one-line
 * text of all ten fields.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MedelBean implements Parcelable {

    /**
     * The public no-arg constructor leaves every field at its default, for code that fills the
     * fields directly.
     */
    public MedelBean() {
    }

   public String id;
    public String coverUrl;
    public String userId;
    public int position;
    public String contentUrl;
    /**
     * previewUrl is still parcelled in both directions, so removing it means removing it from the
     * Parcel constructor and writeToParcel together.
     */
    @Deprecated(since = "后台可能会去掉")
    public String previewUrl;
    public String name;
    public String status;
    public String productId;
    public boolean achieve;

    /**
     * Protected, so code outside this package and its subclasses gets instances from a Parcel only
     * through CREATOR.
     */
    protected MedelBean(Parcel in) {
        id = in.readString();
        coverUrl = in.readString();
        userId = in.readString();
        // position is the only int and achieve the only byte; they sit at fixed slots, fourth and
        // last.
        position = in.readInt();
        contentUrl = in.readString();
        previewUrl = in.readString();
        name = in.readString();
        status = in.readString();
        productId = in.readString();
        achieve = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(coverUrl);
        dest.writeString(userId);
        dest.writeInt(position);
        dest.writeString(contentUrl);
        dest.writeString(previewUrl);
        dest.writeString(name);
        dest.writeString(status);
        dest.writeString(productId);
        dest.writeByte((byte) (achieve ? 1 : 0));
    }

    public static final Creator<MedelBean> CREATOR = new Creator<MedelBean>() {
        @Override
        public MedelBean createFromParcel(Parcel in) {
            return new MedelBean(in);
        }

        @Override
        public MedelBean[] newArray(int size) {
            return new MedelBean[size];
        }
    };

    /**
     * Each field appears once; a null string field prints as null inside its quotes.
     */
    @Override
    public String toString() {
        return "MedelBean{" +
                "id='" + id + '\'' +
                ", roomId='" + coverUrl + '\'' +
                ", userId='" + userId + '\'' +
                ", position=" + position +
                ", contentUrl='" + contentUrl + '\'' +
                ", previewUrl='" + previewUrl + '\'' +
                ", name='" + name + '\'' +
                ", status='" + status + '\'' +
                ", productId='" + productId + '\'' +
                ", achieve=" + achieve +
                '}';
    }
}

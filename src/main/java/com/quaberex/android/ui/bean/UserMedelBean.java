/*
 * Wraps a single cover URL string and moves it through a Parcel. The public no-argument
 * constructor leaves coverUrl null for callers that fill it in themselves.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserMedelBean implements Parcelable {

    public String coverUrl;

    public UserMedelBean(){

    }

    /**
     * Reads the one string writeToParcel wrote; a null coverUrl written there comes back as null.
     */
    protected UserMedelBean(Parcel in) {
        coverUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverUrl);
    }

    @Override
    public String toString() {
        return "UserMedelBean{" +
                ", roomId='" + coverUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserMedelBean> CREATOR = new Creator<UserMedelBean>() {
        @Override
        public UserMedelBean createFromParcel(Parcel in) {
            return new UserMedelBean(in);
        }

        @Override
        public UserMedelBean[] newArray(int size) {
            return new UserMedelBean[size];
        }
    };
}

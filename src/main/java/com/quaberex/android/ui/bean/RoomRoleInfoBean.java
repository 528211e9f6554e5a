/*
 * Carries one room role record (id, room, user, role text) across Android process or component
 * boundaries. It flattens its four strings into a Parcel and rebuilds the object through CREATOR.
 * writeToParcel and the Parcel constructor must list the fields in the same order.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomRoleInfoBean implements Parcelable {

    public String id;
    public String roomId;
    public String userId;
    public String role;

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; adding or reordering a
     * field on only one side shifts every later value.
     */
    protected RoomRoleInfoBean(Parcel in) {
        id = in.readString();
        roomId = in.readString();
        userId = in.readString();
        role = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(roomId);
        dest.writeString(userId);
        dest.writeString(role);
    }

    @Override
    public String toString() {
        return "RoomRoleInfoBean{" +
                "id='" + id + '\'' +
                ", roomId='" + roomId + '\'' +
                ", userId='" + userId + '\'' +
                ", role='" + role + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomRoleInfoBean> CREATOR = new Creator<RoomRoleInfoBean>() {
        @Override
        public RoomRoleInfoBean createFromParcel(Parcel in) {
            return new RoomRoleInfoBean(in);
        }

        @Override
        public RoomRoleInfoBean[] newArray(int size) {
            return new RoomRoleInfoBean[size];
        }
    };
}

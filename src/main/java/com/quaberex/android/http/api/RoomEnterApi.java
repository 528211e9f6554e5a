/*
 * Describes the room/enter request, sent with a room id and a password, and the Bean it returns.
 * The Bean holds the room's full info, online count, role list, the entering user and a top-users
 * list. Bean is Parcelable so the entry result can be passed between Android components.
 */
package com.quaberex.android.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.http.config.IRequestApi;
import com.quaberex.android.ui.bean.RoomFullInfoBean;
import com.quaberex.android.ui.bean.RoomRoleInfoBean;
import com.quaberex.support.sources.types.SuperVipLevel;

import java.util.List;

public final class RoomEnterApi implements IRequestApi {

    /**
     * Kept as a public constant so other code can refer to this path without creating an instance.
     */
    public static final String apiStr = "room/enter";

    @Override
    public String getApi() {
        return apiStr;
    }

    private String roomId;
    private String password;

    public RoomEnterApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomEnterApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public static final class Bean implements Parcelable {
        public RoomFullInfoBean room;
        public int onlineCount;
        public List<RoomRoleInfoBean> roles;
        public UserInfoApi.Bean user;
        public List<UserInfoApi.Bean> top3Users;

        /**
         * Falls back to SuperVipLevel.None when user is null, so a missing user does not throw.
         * Otherwise it defers to the user bean's getSuperVipLevel2.
         */
        public SuperVipLevel getSuperVip() {
            if (user == null) {
                return SuperVipLevel.None.INSTANCE;
            }
            return user.getSuperVipLevel2();
        }

        /**
         * Reads in exactly the order writeToParcel writes: room, onlineCount, user, top3Users,
         * roles. Swapping any two would misread the parcel.
         */
        protected Bean(Parcel in) {
            room = in.readParcelable(RoomFullInfoBean.class.getClassLoader());
            onlineCount = in.readInt();
            user = in.readParcelable(UserInfoApi.Bean.class.getClassLoader());
            top3Users = in.createTypedArrayList(UserInfoApi.Bean.CREATOR);
            roles = in.createTypedArrayList(RoomRoleInfoBean.CREATOR);
        }

        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel in) {
                return new Bean(in);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A null list is written as a marker, so createTypedArrayList reads it back as null rather
         * than empty.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(room, flags);
            dest.writeInt(onlineCount);
            dest.writeParcelable(user, flags);
            dest.writeTypedList(top3Users);
            dest.writeTypedList(roles);
        }
    }
}

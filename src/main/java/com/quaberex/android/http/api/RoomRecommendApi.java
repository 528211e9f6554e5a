/*
 * Describes the paged room/recommend request and the room list it returns. The request can carry a
 * page number and size, a country code, an offset and a last id; int fields left unset go out as
 * 0. RoomListBean is one listed room with its base info, owner and online count; it is Parcelable
 * and is also reused by the followed-room list.
 */
package com.quaberex.android.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.http.config.IRequestApi;
import com.quaberex.android.ui.bean.RoomBaseBean;

import java.util.List;

public final class RoomRecommendApi implements IRequestApi {

    @Override
    public String getApi() {
        return "room/recommend";
    }

    private int pageSize;

    private int pageNo;

    private String countryCode;

    private int offset;

    private String lastId;

    public RoomRecommendApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public RoomRecommendApi setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public RoomRecommendApi setLastId(String lastId) {
        this.lastId = lastId;
        return this;
    }

    public RoomRecommendApi setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public RoomRecommendApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


    /**
     * Page wrapper holding the current page number, the rooms, and the total and page counts.
     */
    public final static class Bean {
        public int current;
        public List<RoomListBean> records;
        public int total;
        public int pages;
    }
    public final static class RoomListBean implements Parcelable {
        public RoomBaseBean base;
        public UserInfoApi.Bean owner;
        public int onlineCount;

        /**
         * Reads owner before base, matching writeToParcel rather than the order the fields are
         * declared. The two must keep the same sequence.
         */
        protected RoomListBean(Parcel in) {
            owner = in.readParcelable(UserInfoApi.Bean.class.getClassLoader());
            base = in.readParcelable(RoomBaseBean.class.getClassLoader());
            onlineCount = in.readInt();
        }

        public static final Creator<RoomListBean> CREATOR = new Creator<RoomListBean>() {
            @Override
            public RoomListBean createFromParcel(Parcel in) {
                return new RoomListBean(in);
            }

            @Override
            public RoomListBean[] newArray(int size) {
                return new RoomListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes owner, base, then onlineCount; any change here needs the same change in the
         * parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(owner, flags);
            dest.writeParcelable(base, flags);
            dest.writeInt(onlineCount);
        }
    }
}

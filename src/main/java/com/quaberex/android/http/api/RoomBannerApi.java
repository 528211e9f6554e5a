/*
 * Requests the banners of a given type from "banner-new/info". Bean holds BannerItemBean entries,
 * which implement Android's Parcelable so they can be passed between components in an Intent or a
 * Bundle. writeToParcel and the Parcel constructor must stay symmetric.
 */
package com.quaberex.android.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public final class RoomBannerApi implements IRequestApi {
    private String type;

    @Override
    public String getApi() {
        return "banner-new/info";
    }

    public RoomBannerApi setType(String type) {
        this.type = type;
        return this;
    }

    public static class Bean {
        public List<BannerItemBean> items;

        @Override
        public String toString() {
            return "Bean{" +
                    "items=" + items +
                    '}';
        }
        
        public static class BannerItemBean implements Parcelable {
            public String imgUrl;
            public String jumpType; // 跳转类型
            public String jumpUrl; // 跳转链接
            /**
             * This class does not sort items by seqNo; they keep the order of the response.
             */
            public int seqNo; // 排序值

            /**
             * Reads the fields in exactly the order writeToParcel writes them: imgUrl, jumpType,
             * jumpUrl, then seqNo. A new field must be added at the same position in both places,
             * or the values that follow are read from the wrong slots.
             */
            protected BannerItemBean(Parcel in) {
                imgUrl = in.readString();
                jumpType = in.readString();
                jumpUrl = in.readString();
                seqNo = in.readInt();
            }

            @Override
            public String toString() {
                return "ItemsBean{" +
                        "imgUrl='" + imgUrl + '\'' +
                        ", jumpType='" + jumpType + '\'' +
                        ", jumpUrl='" + jumpUrl + '\'' +
                        ", seqNo=" + seqNo +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(imgUrl);
                dest.writeString(jumpType);
                dest.writeString(jumpUrl);
                dest.writeInt(seqNo);
            }

            /**
             * Android finds this static field by the name CREATOR when it rebuilds items from a
             * Parcel; newArray returns an array of the given size whose elements are all null.
             */
            public static final Creator<BannerItemBean> CREATOR = new Creator<BannerItemBean>() {
                @Override
                public BannerItemBean createFromParcel(Parcel in) {
                    return new BannerItemBean(in);
                }

                @Override
                public BannerItemBean[] newArray(int size) {
                    return new BannerItemBean[size];
                }
            };
        }
    }
}

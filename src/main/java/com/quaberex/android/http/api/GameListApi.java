/*
 * Describes a paged game list request at game/list, filtered by platform, and the response shape:
 * a ResultBean whose ALL field holds one page of GameCenterBean records. GameBean implements
 * Parcelable so a page can be written into an Android Parcel and rebuilt from it, writing and
 * reading its fields in one fixed order.
 */
package com.quaberex.android.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.http.config.IRequestApi;
import com.quaberex.android.ui.bean.GameCenterBean;

import java.util.List;

public final class GameListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "game/list";
    }

    public class ResultBean {
        public GameBean ALL;
    }

    public static class GameBean implements Parcelable {
        public int size;
        public int current;
        public int total;
        public List<GameCenterBean> records;

        /**
         * Reads fields in the same order writeToParcel writes them: size, current, total, then the
         * typed record list; changing either order alone would misread the parcel.
         */
        protected GameBean(Parcel in) {
            size = in.readInt();
            current = in.readInt();
            total = in.readInt();
            records = in.createTypedArrayList(GameCenterBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(size);
            dest.writeInt(current);
            dest.writeInt(total);
            dest.writeTypedList(records);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild GameBean instances when unmarshalling a
         * parcel.
         */
        public static final Creator<GameBean> CREATOR = new Creator<GameBean>() {
            @Override
            public GameBean createFromParcel(Parcel in) {
                return new GameBean(in);
            }

            @Override
            public GameBean[] newArray(int size) {
                return new GameBean[size];
            }
        };
    }


    /**
     * Paging values are strings; by default the request asks for page 1 with a page size of 100.
     */
    private String pageNo = "1";

    private String pageSize = "100";

    /**
     * 游戏平台
     */
    private String gamePlatform;

    private List<String> gameTypes;

    public GameListApi setPageNo(String pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public GameListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GameListApi setGamePlatform(String gamePlatform) {
        this.gamePlatform = gamePlatform;
        return this;
    }



}

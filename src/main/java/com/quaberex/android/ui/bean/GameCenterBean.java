/*
 * Describes one game entry as public fields and carries it between Android components as a Parcel.
 * writeToParcel and the Parcel constructor handle the fields in the same order, with entryType
 * first and fullScreen last. Any added field must go into both at the same position.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameCenterBean implements Parcelable {
    /**
     * Sets only entryType; every other field keeps its default (null strings, 0 sizes, fullScreen
     * false) until assigned.
     */
    public GameCenterBean(String  entryType){
        this.entryType = entryType;
    }


    public String entryType;
    public String cpId;
    public String cpName;
    public String gameId;
    public String gameName;
    public String gamePlatform;
    public String gameType;
    public String gameUrl;
    public String gameIconUrl;
    public String gameStatus;
    /**
     * high and width are plain ints carried unchanged, while scale is kept as a string and never
     * parsed here.
     */
    public int high;
    public int width;
    public String scale;
    public boolean fullScreen;

    public GameCenterBean() {
    }


    public GameCenterBean(Parcel in) {
        entryType = in.readString();
        cpId = in.readString();
        cpName = in.readString();
        gameId = in.readString();
        gameName = in.readString();
        gamePlatform = in.readString();
        gameType = in.readString();
        gameUrl = in.readString();
        gameIconUrl = in.readString();
        gameStatus = in.readString();
        high = in.readInt();
        width = in.readInt();
        scale = in.readString();
        // fullScreen is sent as one byte, 1 or 0, and any nonzero byte reads back as true.
        fullScreen = in.readByte() != 0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entryType);
        dest.writeString(cpId);
        dest.writeString(cpName);
        dest.writeString(gameId);
        dest.writeString(gameName);
        dest.writeString(gamePlatform);
        dest.writeString(gameType);
        dest.writeString(gameUrl);
        dest.writeString(gameIconUrl);
        dest.writeString(gameStatus);
        dest.writeInt(high);
        dest.writeInt(width);
        dest.writeString(scale);
        dest.writeByte((byte) (fullScreen ? 1 : 0));
    }

    /**
     * Android looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<GameCenterBean> CREATOR = new Creator<GameCenterBean>() {
        @Override
        public GameCenterBean createFromParcel(Parcel in) {
            return new GameCenterBean(in);
        }

        @Override
        public GameCenterBean[] newArray(int size) {
            return new GameCenterBean[size];
        }
    };
}

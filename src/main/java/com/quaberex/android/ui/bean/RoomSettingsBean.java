/*
 * Holds a room's configuration and moves it through a Parcel. writeToParcel flattens the fields in
 * a fixed order, and CREATOR rebuilds the object with the protected constructor, which reads them
 * back in that same order. Strings and the int mic count go in as they are, while each boolean is
 * packed into a single byte. Any field added here has to be written and read at matching
 * positions, or every later field comes back shifted.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房间设置信息
 * <p>
 * membershipFees 入场费用
 * micCount 麦位个数
 * micRole 上麦权限 权限：管理员、麦上成员、ALL
 * maxMember 成员最大数量
 * roomMode 房间模式(讨论模式:discuss,FTP模式:ftp,Game..)
 * roomMicTheme:麦位主题
 * roomGameUrl:房间游戏的原始url(如果该值为空，则没有游戏)
 * announcement：房间公告
 * allowMessage:是否允许公屏聊天
 */
public class RoomSettingsBean implements Parcelable {

    public static final Creator<RoomSettingsBean> CREATOR = new Creator<RoomSettingsBean>() {
        @Override
        public RoomSettingsBean createFromParcel(Parcel in) {
            return new RoomSettingsBean(in);
        }

        @Override
        public RoomSettingsBean[] newArray(int size) {
            return new RoomSettingsBean[size];
        }
    };

    public String id;

    public String announcement;

    public int micCount;

    public String maxMember;

    public String maxAdmin;

    public String membershipFees;

    /**
     * The "ALL" and true defaults below are field initializers; when the object comes from a
     * Parcel, the constructor body runs after them and replaces each one with the parcelled value,
     * so they do not survive unmarshalling.
     */
    public String micRole = "ALL";

    public boolean allowMessage = true;

    public boolean allowAdminMusic = true;

    public String roomMode;

    public boolean allowAdminLudo = true;

    public String roomGameUrl;

    public boolean allowAdminYoutube = true;

    public boolean allowAdminBetweenRoomPk = true;

    public String roomMicTheme;

    /**
     * Mirrors writeToParcel step by step: for example, the fourth value read is maxMember because
     * it was the fourth written, and micCount uses readInt because it was written with writeInt.
     */
    protected RoomSettingsBean(Parcel in) {
        id = in.readString();
        announcement = in.readString();
        micCount = in.readInt();
        maxMember = in.readString();
        maxAdmin = in.readString();
        membershipFees = in.readString();
        micRole = in.readString();
        // A byte of 1 means true and 0 means false; any other nonzero byte is also treated as
        // true.
        allowMessage = in.readByte() != 0;
        allowAdminMusic = in.readByte() != 0;
        roomMode = in.readString();
        allowAdminLudo = in.readByte() != 0;
        roomGameUrl = in.readString();
        allowAdminYoutube = in.readByte() != 0;
        allowAdminBetweenRoomPk = in.readByte() != 0;
        roomMicTheme = in.readString();
    }

    @Override
    public String toString() {
        return "RoomSettingsBean{" +
                "id='" + id +
                "'announcement='" + announcement + '\'' +
                ", micCount='" + micCount + '\'' +
                ", maxMember='" + maxMember + '\'' +
                ", maxAdmin='" + maxAdmin + '\'' +
                ", membershipFees='" + membershipFees + '\'' +
                ", micRole='" + micRole + '\'' +
                ", allowMessage='" + allowMessage + '\'' +
                ", allowAdminMusic='" + allowAdminMusic + '\'' +
                ", roomMode='" + roomMode + '\'' +
                ", allowAdminLudo='" + allowAdminLudo + '\'' +
                ", roomGameUrl='" + roomGameUrl + '\'' +
                ", allowAdminYoutube='" + allowAdminYoutube + '\'' +
                ", allowAdminBetweenRoomPk='" + allowAdminBetweenRoomPk + '\'' +
                ", roomMicTheme='" + roomMicTheme + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(announcement);
        parcel.writeInt(micCount);
        parcel.writeString(maxMember);
        parcel.writeString(maxAdmin);
        parcel.writeString(membershipFees);
        parcel.writeString(micRole);
        // Each boolean becomes one byte, 1 for true and 0 for false, which matches the != 0 test
        // on the read side.
        parcel.writeByte((byte) (allowMessage ? 1 : 0));
        parcel.writeByte((byte) (allowAdminMusic ? 1 : 0));
        parcel.writeString(roomMode);
        parcel.writeByte((byte) (allowAdminLudo ? 1 : 0));
        parcel.writeString(roomGameUrl);
        parcel.writeByte((byte) (allowAdminYoutube ? 1 : 0));
        parcel.writeByte((byte) (allowAdminBetweenRoomPk ? 1 : 0));
        parcel.writeString(roomMicTheme);
    }
}

/*
 * Holds a room's base record (ids, name, cover, counters, status, locale and mode) and parcels it
 * for nesting in RoomFullInfoBean. writeToParcel writes eighteen entries for seventeen fields
 * because wealth takes two slots. The Parcel constructor reads the same eighteen entries in the
 * same order.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomBaseBean implements Parcelable {
	public String id;
	public String code;
	public String luckyNumber;
	public String ownerId;
	public String name;
	public String coverUrl;
	/**
	 * heat, wealth and svipLevel are strings, while vipLevel and onlineNum are ints, so each uses
	 * the matching read and write call.
	 */
	public String heat;
	public String wealth;
	public String status;
	public String countryCode;
	public String langCode;
	public String type;
	public String svipLevel;
	public int vipLevel;
	public String roomDesc;
	public int onlineNum;
	public String roomMode;

	/**
	 * Reads entries in the exact order writeToParcel writes them; any mismatch shifts every later
	 * field.
	 */
	protected RoomBaseBean(Parcel in) {
		id = in.readString();
		code = in.readString();
		luckyNumber = in.readString();
		ownerId = in.readString();
		name = in.readString();
		coverUrl = in.readString();
		heat = in.readString();
		wealth = in.readString();
		status = in.readString();
		countryCode = in.readString();
		langCode = in.readString();
		type = in.readString();
		svipLevel = in.readString();
		vipLevel = in.readInt();
		roomDesc = in.readString();
		onlineNum = in.readInt();
		// This second wealth read matches the second wealth write; both must stay or go together,
		// or roomMode would read the wrong slot.
		wealth = in.readString();
		roomMode = in.readString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(id);
		parcel.writeString(code);
		parcel.writeString(luckyNumber);
		parcel.writeString(ownerId);
		parcel.writeString(name);
		parcel.writeString(coverUrl);
		parcel.writeString(heat);
		parcel.writeString(wealth);
		parcel.writeString(status);
		parcel.writeString(countryCode);
		parcel.writeString(langCode);
		parcel.writeString(type);
		parcel.writeString(svipLevel);
		parcel.writeInt(vipLevel);
		parcel.writeString(roomDesc);
		parcel.writeInt(onlineNum);
		parcel.writeString(wealth);
		parcel.writeString(roomMode);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<RoomBaseBean> CREATOR = new Creator<RoomBaseBean>() {
		@Override
		public RoomBaseBean createFromParcel(Parcel in) {
			return new RoomBaseBean(in);
		}

		@Override
		public RoomBaseBean[] newArray(int size) {
			return new RoomBaseBean[size];
		}
	};
}

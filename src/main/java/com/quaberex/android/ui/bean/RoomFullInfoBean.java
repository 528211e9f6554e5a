/*
 * Groups a room's base, theme and settings records with an area code and parcels them as one
 * object.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomFullInfoBean implements Parcelable {
	public RoomBaseBean base;
	public RoomThemeBean theme;
	public RoomSettingsBean settings;
	public String areaCode;

	/**
	 * Reads settings before theme, following writeToParcel rather than field declaration order;
	 * swapping one side only would decode the wrong nested bean into each field.
	 */
	protected RoomFullInfoBean(Parcel in) {
		base = in.readParcelable(RoomBaseBean.class.getClassLoader());
		settings = in.readParcelable(RoomSettingsBean.class.getClassLoader());
		theme = in.readParcelable(RoomThemeBean.class.getClassLoader());
		areaCode = in.readString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(base, i);
		parcel.writeParcelable(settings, i);
		parcel.writeParcelable(theme, i);
		parcel.writeString(areaCode);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<RoomFullInfoBean> CREATOR = new Creator<RoomFullInfoBean>() {
		@Override
		public RoomFullInfoBean createFromParcel(Parcel in) {
			return new RoomFullInfoBean(in);
		}

		@Override
		public RoomFullInfoBean[] newArray(int size) {
			return new RoomFullInfoBean[size];
		}
	};
}

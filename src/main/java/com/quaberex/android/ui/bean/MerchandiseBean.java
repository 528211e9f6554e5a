/*
 * Holds the base record of a merchandise entry and parcels it so MerchandiseFullBean can nest it.
 * The fields are written and read in one fixed order: id, name, the int position, then four
 * strings.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchandiseBean implements Parcelable {
	public String id;
	public String name;
	public int position;
	public String categoryId;
	public String categoryName;
	public String merchandiseStatus;
	/**
	 * validHours is text here, unlike the int validHours in BackpackBean, so any numeric use needs
	 * parsing elsewhere.
	 */
	public String validHours;

	/**
	 * No other constructor is declared, so building one takes a Parcel, via CREATOR or
	 * readParcelable.
	 */
	protected MerchandiseBean(Parcel in) {
		id = in.readString();
		name = in.readString();
		position = in.readInt();
		categoryId = in.readString();
		categoryName = in.readString();
		merchandiseStatus = in.readString();
		validHours = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeInt(position);
		dest.writeString(categoryId);
		dest.writeString(categoryName);
		dest.writeString(merchandiseStatus);
		dest.writeString(validHours);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MerchandiseBean> CREATOR = new Creator<MerchandiseBean>() {
		@Override
		public MerchandiseBean createFromParcel(Parcel in) {
			return new MerchandiseBean(in);
		}

		@Override
		public MerchandiseBean[] newArray(int size) {
			return new MerchandiseBean[size];
		}
	};
}

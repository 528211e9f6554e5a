/*
 * Holds one shelf record (id, position, place and category) and parcels it so MerchandiseRespone
 * can nest it.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchandiseShelfBean implements Parcelable {

	/**
	 * {
	 *             "id": "id",
	 *             "position": 1,
	 *             "shelfPlace": "INDIVIDUAL",
	 *             "categoryId": "categoryId",
	 *             "categoryName": "categoryName"
	 *         }
	 */
	public String id;
	public int position;
	/**
	 * shelfPlace is free text; the example above shows INDIVIDUAL, but nothing here restricts it
	 * to that value.
	 */
	public String shelfPlace;
	public String categoryId;
	public String categoryName;

	/**
	 * Reads id, then the int position, then three strings, matching writeToParcel; position must
	 * stay second on both sides.
	 */
	protected MerchandiseShelfBean(Parcel in) {
		id = in.readString();
		position = in.readInt();
		shelfPlace = in.readString();
		categoryId = in.readString();
		categoryName = in.readString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(id);
		parcel.writeInt(position);
		parcel.writeString(shelfPlace);
		parcel.writeString(categoryId);
		parcel.writeString(categoryName);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MerchandiseShelfBean> CREATOR = new Creator<MerchandiseShelfBean>() {
		@Override
		public MerchandiseShelfBean createFromParcel(Parcel in) {
			return new MerchandiseShelfBean(in);
		}

		@Override
		public MerchandiseShelfBean[] newArray(int size) {
			return new MerchandiseShelfBean[size];
		}
	};
}

/*
 * Holds one price option of a merchandise entry as strings: ids, original and real price, quantity
 * and unit. It is parcelled in a fixed order so MerchandiseFullBean can carry lists of it with
 * createTypedArrayList.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchandisePriceBean implements Parcelable {
	public String id;
	public String merchandiseId;
	public String origPrice;
	public String realPrice;
	/**
	 * quantity is a string here, not an int, so it is parcelled with writeString and read back
	 * with readString.
	 */
	public String quantity;
	public String unitString;

	/**
	 * Reads six strings in the order writeToParcel writes them; a null field travels as null.
	 */
	protected MerchandisePriceBean(Parcel in) {
		id = in.readString();
		merchandiseId = in.readString();
		origPrice = in.readString();
		realPrice = in.readString();
		quantity = in.readString();
		unitString = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(merchandiseId);
		dest.writeString(origPrice);
		dest.writeString(realPrice);
		dest.writeString(quantity);
		dest.writeString(unitString);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MerchandisePriceBean> CREATOR = new Creator<MerchandisePriceBean>() {
		@Override
		public MerchandisePriceBean createFromParcel(Parcel in) {
			return new MerchandisePriceBean(in);
		}

		@Override
		public MerchandisePriceBean[] newArray(int size) {
			return new MerchandisePriceBean[size];
		}
	};
}

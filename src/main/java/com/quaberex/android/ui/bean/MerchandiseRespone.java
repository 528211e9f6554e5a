/*
 * Pairs a shelf record with a list of full merchandise entries and parcels both. The shelf goes
 * first as a nested Parcelable, then the list, and the read side mirrors that order.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MerchandiseRespone implements Parcelable {
	public MerchandiseShelfBean shelf;
	public ArrayList<MerchandiseFullBean> merchandises;

	protected MerchandiseRespone(Parcel in) {
		shelf = in.readParcelable(MerchandiseShelfBean.class.getClassLoader());
		// Each element is rebuilt through MerchandiseFullBean.CREATOR, which in turn decodes its
		// nested base, prices and products.
		merchandises = in.createTypedArrayList(MerchandiseFullBean.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(shelf, flags);
		dest.writeTypedList(merchandises);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MerchandiseRespone> CREATOR = new Creator<MerchandiseRespone>() {
		@Override
		public MerchandiseRespone createFromParcel(Parcel in) {
			return new MerchandiseRespone(in);
		}

		@Override
		public MerchandiseRespone[] newArray(int size) {
			return new MerchandiseRespone[size];
		}
	};
}

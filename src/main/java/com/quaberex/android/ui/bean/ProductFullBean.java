/*
 * Wraps a ProductBean with a list of effect strings and parcels both, base first and then the
 * list.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductFullBean implements Parcelable {

	public ProductBean base;
	public List<String> effects;

	protected ProductFullBean(Parcel in) {
		// The class loader lets readParcelable resolve ProductBean's CREATOR; a base written as
		// null reads back null.
		base = in.readParcelable(ProductBean.class.getClassLoader());
		// createStringArrayList returns null when writeStringList was given null.
		effects = in.createStringArrayList();
	}

	public static final Creator<ProductFullBean> CREATOR = new Creator<ProductFullBean>() {
		@Override
		public ProductFullBean createFromParcel(Parcel in) {
			return new ProductFullBean(in);
		}

		@Override
		public ProductFullBean[] newArray(int size) {
			return new ProductFullBean[size];
		}
	};

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(base, i);
		parcel.writeStringList(effects);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}

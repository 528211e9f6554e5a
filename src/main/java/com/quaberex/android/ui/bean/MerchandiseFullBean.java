/*
 * Bundles a MerchandiseBean with its tags, price list and product list, plus an index and an
 * expiry value, and parcels the whole tree. Nested beans go through their own writeToParcel and
 * CREATOR, so each nested class must keep its read and write order in step for this one to decode.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MerchandiseFullBean implements Parcelable {
	public MerchandiseBean base;
	public List<String> tags;
	public List<MerchandisePriceBean> prices;
	public List<ProductFullBean> products;

	public int currentPriceIndex;
	public long expireTime;

	public MerchandiseFullBean(Parcel in) {
		// readParcelable needs this class loader to find MerchandiseBean's CREATOR from the class
		// name that writeParcelable stored.
		base = in.readParcelable(MerchandiseBean.class.getClassLoader());
		tags = in.createStringArrayList();
		// createTypedArrayList rebuilds each element with the given CREATOR; a list written as
		// null comes back null, not empty.
		prices = in.createTypedArrayList(MerchandisePriceBean.CREATOR);
		products = in.createTypedArrayList(ProductFullBean.CREATOR);
		// currentPriceIndex and expireTime follow the three lists in both read and write order.
		currentPriceIndex = in.readInt();
		expireTime = in.readLong();
	}

	public MerchandiseFullBean() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(base, flags);
		dest.writeStringList(tags);
		dest.writeTypedList(prices);
		dest.writeTypedList(products);
		dest.writeInt(currentPriceIndex);
		dest.writeLong(expireTime);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MerchandiseFullBean> CREATOR = new Creator<MerchandiseFullBean>() {
		@Override
		public MerchandiseFullBean createFromParcel(Parcel in) {
			return new MerchandiseFullBean(in);
		}

		@Override
		public MerchandiseFullBean[] newArray(int size) {
			return new MerchandiseFullBean[size];
		}
	};
}

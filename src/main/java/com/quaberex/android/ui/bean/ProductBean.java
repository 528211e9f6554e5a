/*
 * Holds one product record with category, names, media links and validity times, and parcels it
 * for nesting in ProductFullBean. All ten fields are strings, so the Parcel carries ten
 * writeString entries that are read back in the same order. toString prints them all on one line.
 */
package com.quaberex.android.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductBean implements Parcelable {

	public String id;
	public String categoryId;
	public String categoryName;
	public String productId;
	public String productName;
	public String coverUrl;
	public String contentUrl;
	public String previewUrl;
	/**
	 * effectiveTime and expireTime are strings here, while BackpackBean keeps the same names as
	 * longs, so values cannot move between them without conversion.
	 */
	public String effectiveTime;
	public String expireTime;

	/**
	 * No other constructor is declared, so instances are built from a Parcel, via CREATOR or
	 * readParcelable in ProductFullBean.
	 */
	protected ProductBean(Parcel in) {
		id = in.readString();
		categoryId = in.readString();
		categoryName = in.readString();
		productId = in.readString();
		productName = in.readString();
		coverUrl = in.readString();
		contentUrl = in.readString();
		previewUrl = in.readString();
		effectiveTime = in.readString();
		expireTime = in.readString();
	}

	public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
		@Override
		public ProductBean createFromParcel(Parcel in) {
			return new ProductBean(in);
		}

		@Override
		public ProductBean[] newArray(int size) {
			return new ProductBean[size];
		}
	};


	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(id);
		parcel.writeString(categoryId);
		parcel.writeString(categoryName);
		parcel.writeString(productId);
		parcel.writeString(productName);
		parcel.writeString(coverUrl);
		parcel.writeString(contentUrl);
		parcel.writeString(previewUrl);
		parcel.writeString(effectiveTime);
		parcel.writeString(expireTime);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A null field prints as 'null' inside quotes, e.g. productName='null'.
	 */
	@Override
	public String toString() {
		return "ProductBean{" +
				"id='" + id + '\'' +
				", categoryId='" + categoryId + '\'' +
				", categoryName='" + categoryName + '\'' +
				", productId='" + productId + '\'' +
				", productName='" + productName + '\'' +
				", coverUrl='" + coverUrl + '\'' +
				", contentUrl='" + contentUrl + '\'' +
				", previewUrl='" + previewUrl + '\'' +
				", effectiveTime='" + effectiveTime + '\'' +
				", expireTime='" + expireTime + '\'' +
				'}';
	}
}

/*
 * Holds one image of a post, with its URLs, sort position and size, and flattens it to a Parcel as
 * three strings followed by three ints, which the Parcel constructor reads back in the same order.
 */
package com.quaberex.module.moment.entity

import android.os.Parcel
import android.os.Parcelable

data class DynamicImgEntity(
    val dynamicId:String,
    val resourceUrl:String = "",
    val miniResourceUrl:String = "",
    val sort:Int = 0,
    val width:Int = -1,
    val height:Int = -1
):Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel,flags: Int) {
        parcel.writeString(dynamicId)
        parcel.writeString(resourceUrl)
        parcel.writeString(miniResourceUrl)
        parcel.writeInt(sort)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents()=0


    companion object CREATOR:Parcelable.Creator<DynamicImgEntity>{

        override fun createFromParcel(parcel: Parcel)= DynamicImgEntity(parcel)

        override fun newArray(size: Int)= arrayOfNulls<DynamicImgEntity>(size)
    }
}

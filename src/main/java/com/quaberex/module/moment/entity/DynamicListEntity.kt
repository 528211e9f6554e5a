/*
 * Wraps one page of posts from a paged response, with page number, page size, total count and page
 * count beside the records, and makes it Parcelable.
 */
package com.quaberex.module.moment.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicListEntity(
    @SerializedName("current")
    val current:Int,
    @SerializedName("size")
    val size:Int,
    @SerializedName("total")
    val total:Int,
    @SerializedName("pages")
    val pages:Int,
    @SerializedName("records")
    val dynamicList:List<DynamicEntity>
):Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<DynamicEntity>().apply {
                // The count written before the entries says how many DynamicEntity records to
                // read; a count of 0 yields an empty list, never null.
                parcel.readInt().also { listSize ->
                    (0 until listSize).forEach { _ ->
                        add(DynamicEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        parcel.writeInt(size)
        parcel.writeInt(total)
        parcel.writeInt(pages)
        // Each entity writes a variable number of values, so the count must come first for the
        // reader to know where the list ends.
        parcel.writeInt(dynamicList.size)
        dynamicList.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents()=0


    companion object CREATOR:Parcelable.Creator<DynamicListEntity>{

        override fun createFromParcel(parcel: Parcel)= DynamicListEntity(parcel)

        override fun newArray(size: Int)= arrayOfNulls<DynamicListEntity>(size)
    }
}

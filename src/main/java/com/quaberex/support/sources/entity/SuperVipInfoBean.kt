/*
 * Holds super VIP data and writes it to a Parcel by hand in this order: extension count, each
 * extension, level int, then the level points string. The nested Creator must read the fields back
 * in exactly that order, and CREATOR exposes it as the static field that Android's Parcelable
 * lookup expects. The level is stored raw and converted to SuperVipLevel on each read.
 */
package com.quaberex.support.sources.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.quaberex.support.sources.types.SuperVipLevel

data class SuperVipInfoBean(
    @SerializedName("extensions")
    val extensions: List<SuperVipInfoItemBean>,
    @SerializedName("level")
    private val _level: Int,
    @SerializedName("levelPoints")
    private val levelPoints: String
) : Parcelable {

    val superVipLevel: SuperVipLevel
        get() = SuperVipLevel.Companion.valueOf(_level)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(extensions.size)
            extensions.forEach { it.writeToParcel(this, flags) }
            writeInt(_level)
            writeString(levelPoints)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SuperVipInfoBean> {
        override fun createFromParcel(parcel: Parcel): SuperVipInfoBean {
            // The count that writeToParcel stores first sets how many extensions are read before
            // the level and points.
            val size = parcel.readInt()
            val extensions = ArrayList<SuperVipInfoItemBean>(size).apply {
                repeat(size) {
                    add(parcelableCreator<SuperVipInfoItemBean>().createFromParcel(parcel))
                }
            }
            return SuperVipInfoBean(
                extensions,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SuperVipInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperVipInfoBean> = Creator()
    }
}

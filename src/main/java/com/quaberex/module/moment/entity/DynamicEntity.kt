/*
 * Models one feed post that Gson builds from the @SerializedName keys, and makes it Parcelable so
 * it can be passed between Android components. The Parcel constructor reads fields in the same
 * order writeToParcel writes them, and the author and each comment use their own CREATOR and
 * writeToParcel. Equality and hashing use only dynamicId, so two copies of one post with different
 * like state compare equal.
 */
package com.quaberex.module.moment.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

data class DynamicEntity(
    @SerializedName("content")
    val content: String,
    @SerializedName("id")
    val dynamicId: String,
    @SerializedName("images")
    val pictures: List<String>?,
    @SerializedName("createdTime")
    val createTime: Long,
    @Bindable
    @SerializedName("commentQuantity")
    var commentStrQuantity: String,
    @Bindable
    @SerializedName("likeQuantity")
    var likeStrQuantity: String,
    @Bindable
    @SerializedName("like")
    var like: Boolean,
    @SerializedName("userBase")
    val userInfo: SimpleDynamicUserInfo,
    @SerializedName("comments")
    val comments: List<DynamicCommentEntity>? = null
):BaseObservable(),Parcelable {

    /**
     * Not written to the parcel, so a copy restored through CREATOR starts at -1 again.
     */
    var flag: Int = -1

    /**
     * Formats createTime, as epoch milliseconds, relative to the current time on each read; a post
     * from five minutes ago gives text like "5 minutes ago".
     */
    val formatCreateDate: CharSequence
        get() = DateUtils.getRelativeTimeSpanString(createTime).toString()


    override fun hashCode(): Int {
        return dynamicId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return !(other == null || other !is DynamicEntity)
                &&dynamicId == other.dynamicId
    }

    /**
     * Any change to the field order here must be matched in writeToParcel, since the two sides
     * share no field markers.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        SimpleDynamicUserInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<DynamicCommentEntity>().apply {
                (0 until parcel.readInt()).forEach { _ ->
                    add(DynamicCommentEntity.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(dynamicId)
        parcel.writeStringList(pictures)
        parcel.writeLong(createTime)
        parcel.writeString(commentStrQuantity)
        parcel.writeString(likeStrQuantity)
        parcel.writeInt(if (like)1 else 0)
        userInfo.writeToParcel(parcel,flags)
        // A presence flag comes before the list so null and empty stay distinct: null writes 0,
        // while an empty list writes 1 and then a count of 0.
        if (comments==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(comments.size)
            comments.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents()=0

    companion object CREATOR:Parcelable.Creator<DynamicEntity>{

        override fun createFromParcel(parcel: Parcel)= DynamicEntity(parcel)

        override fun newArray(size: Int)= arrayOfNulls<DynamicEntity>(size)
    }
}

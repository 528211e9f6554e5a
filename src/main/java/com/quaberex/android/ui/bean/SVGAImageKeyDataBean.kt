/*
 * Describes what should replace one placeholder key in an SVGA animation: either image content
 * with a size and corner radius, or text content with a size and color, chosen by keyType. Callers
 * fill it through packImage or packText, which overwrite fields on this same instance and return
 * it for chaining. The Parcel constructor and writeToParcel must keep one field order: key, type,
 * data, width, height, radius, color, size, then show as a single byte.
 */
package com.quaberex.android.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * svga图片key数据
 */
class SVGAImageKeyDataBean() : Parcelable {
    /**
     * 外部调用者需要替换的占位"key"字符串;
     */
    var imageKey: String? = null

    /**
     * 当前["imageKey"]可否显示或者隐藏;
     */
    var show: Boolean = true

    /**
     * key - 内容数据类型
     */
    var keyType: Int = IImageKeyType.TYPE_UNKOWN

    /**
     * Both sides default to Int.MIN_VALUE, the same value packImage falls back to when no size is
     * passed.
     */
    var width: Int = Int.MIN_VALUE
    var height: Int = Int.MIN_VALUE
    var radiusCorner: Float = 0f
    var textColor: String? = "#FFFFFF"
    var textSize: Float = 12f

    /**
     * 如果是图片类型,图片url;如果是文本类型则是textContent;
     */
    var data: String? = null

    constructor(parcel: Parcel) : this() {
        imageKey = parcel.readString()
        keyType = parcel.readInt()
        data = parcel.readString()
        width = parcel.readInt()
        height = parcel.readInt()
        radiusCorner = parcel.readFloat()
        textColor = parcel.readString()
        textSize = parcel.readFloat()
        // show travels as a byte, so 1 reads as true and any other value reads as false.
        show = parcel.readByte() == 1.toByte()
    }

    @Suppress("PropertyName")
    interface IImageKeyType {
        companion object {
            var TYPE_UNKOWN = -1
            var TYPE_TEXT = 1
            var TYPE_IMAGE = 2
        }
    }

    /**
     * Neither this nor packText changes show. This method leaves textSize and textColor as they
     * were, so reusing one instance keeps earlier text values.
     */
    fun packImage(imageKey: String?,
                  keyType: Int = IImageKeyType.TYPE_UNKOWN,
                  width: Int = Int.MIN_VALUE,
                  height: Int = Int.MIN_VALUE,
                  radiusCorner: Float = 0f,
                  data: String?): SVGAImageKeyDataBean {
        this.imageKey = imageKey
        this.keyType = keyType
        this.width = width
        this.height = height
        this.radiusCorner = radiusCorner
        this.data = data
        return this;
    }

    /**
     * Width, height and radiusCorner are left as they were. The default textSize here is -1f, not
     * the field's 12f, so omitting it stores -1f.
     */
    fun packText(imageKey: String?,
                 keyType: Int = IImageKeyType.TYPE_UNKOWN,
                 textSize: Float = -1f,
                 textColor: String = "#FFFFFF",
                 data: String?): SVGAImageKeyDataBean {
        this.imageKey = imageKey
        this.keyType = keyType
        this.textSize = textSize
        this.textColor = textColor
        this.data = data;
        return this;
    }

    override fun toString(): String {
        return "SVGAImageKeyDataBean(imageKey=$imageKey, show=$show, keyType=$keyType," +
                " width=$width, height=$height, radiusCorner=$radiusCorner, textColor=$textColor, " +
                "textSize=$textSize, data=$data)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageKey)
        parcel.writeInt(keyType)
        parcel.writeString(data)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeFloat(radiusCorner)
        parcel.writeString(textColor)
        parcel.writeFloat(textSize)
        parcel.writeByte(if (show) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SVGAImageKeyDataBean> {
        override fun createFromParcel(parcel: Parcel): SVGAImageKeyDataBean {
            return SVGAImageKeyDataBean(parcel)
        }

        override fun newArray(size: Int): Array<SVGAImageKeyDataBean?> {
            return arrayOfNulls(size)
        }
    }


}

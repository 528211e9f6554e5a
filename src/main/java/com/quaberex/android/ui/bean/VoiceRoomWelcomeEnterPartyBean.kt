/*
 * Carries the data for a room entry effect on top of ScreenData: an SVGA animation URL, its image
 * and text keys, a price, a background and a car id. Parceling writes the ScreenData part first
 * and its own fields after it. The animation URL and key list reach SVGAImageKeyResolver through
 * the ISVGDynamicImageKeyData properties. packDefaultEnterParty supplies sample data when no
 * animation is set.
 */
package com.quaberex.android.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.quaberex.android.manager.svga.SVGAImageKeyResolver
import com.quaberex.android.utils.StringUtil
import com.quaberex.support.sources.svga.ISpecialGiftAnimationPlayData
import kotlin.random.Random

open class VoiceRoomWelcomeEnterPartyBean() : ScreenData(), Parcelable,
    ISpecialGiftAnimationPlayData, SVGAImageKeyResolver.ISVGDynamicImageKeyData {

    var price: Long = 0L
    var background: String? = null
    var animationUrl: String? = null
    var imageKeyList: MutableList<SVGAImageKeyDataBean>? = null
    var carId: String? = null

    /**
     * Reads in exactly the order writeToParcel writes: the ScreenData part, then price,
     * background, animationUrl, imageKeyList and carId. Changing one side without the other
     * misreads every later field.
     */
    constructor(parcel: Parcel) : this() {
        super.readFromParcelPacket(parcel)
        price = parcel.readLong()
        background = parcel.readString()
        animationUrl = parcel.readString()
        imageKeyList = parcel.createTypedArrayList(SVGAImageKeyDataBean)
        carId = parcel.readString()
    }

    /**
     * Gives the resolver the same URL that is used for the animation itself.
     */
    override val dynamicAnimationUrl: String?
        get() = animationUrl

    override val imageKeyElementList: MutableList<SVGAImageKeyDataBean>?
        get() = imageKeyList

    override fun toString(): String {
        return "VoiceRoomWelcomeEnterPartyBean(animationUrl=$animationUrl, price=$price, carId=$carId, background=$background, imageKeyList=$imageKeyList)${super.toString()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcelPacket(parcel)
        parcel.writeLong(price)
        parcel.writeString(background)
        parcel.writeString(animationUrl)
        parcel.writeTypedList(imageKeyList)
        parcel.writeString(carId)
    }

    // 已有动画时返回自身，否则生成一个随机价格的示例进场数据
    fun packDefaultEnterParty(): VoiceRoomWelcomeEnterPartyBean {
        // When animationUrl passes this check the bean is returned as is. Otherwise a new bean is
        // built and this one stays untouched, so callers must use the return value.
        if (StringUtil.NeitherNullOrEmpty(animationUrl)) {
            return this
        }
        val random: Random = Random
        return VoiceRoomWelcomeEnterPartyBean().apply {
            // nextLong excludes 1000, so the base runs from 200 to 999 and the price from 2000 to
            // 9990 in steps of 10.
            this.price = random.nextLong(200, 1000) * 10
            // Half the time the sample gets an animation with one rounded 168x168 image key and
            // one text key. Otherwise it gets a plain animation with no keys. background and carId
            // stay null in both cases.
            if (random.nextBoolean()) {
                animationUrl =
                    "https://github.com/yyued/SVGA-Samples/blob/master/kingset.svga?raw=true"
                imageKeyList = arrayListOf<SVGAImageKeyDataBean>(
                    SVGAImageKeyDataBean().packImage(
                        imageKey = "99",
                        keyType = SVGAImageKeyDataBean.IImageKeyType.TYPE_IMAGE,
                        width = 168,
                        height = 168,
                        radiusCorner = 168f,
                        data = "https://img95.699pic.com/photo/50058/1950.jpg_wh300.jpg"
                    ),
                    SVGAImageKeyDataBean().packText(
                        imageKey = "banner",
                        keyType = SVGAImageKeyDataBean.IImageKeyType.TYPE_TEXT,
                        textSize = 12F,
                        data = "Pony sends many flowers How old are you ?."
                    )
                )
            } else {
                animationUrl =
                    "https://cdn.example/785404-20220601_172349_1654075429541.svga"
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it; createFromParcel goes through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<VoiceRoomWelcomeEnterPartyBean> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomWelcomeEnterPartyBean {
            return VoiceRoomWelcomeEnterPartyBean(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomWelcomeEnterPartyBean?> {
            return arrayOfNulls(size)
        }
    }

}

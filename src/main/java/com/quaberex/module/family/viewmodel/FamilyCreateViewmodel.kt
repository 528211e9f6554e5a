/*
 * Backs the family create and edit screens. The three ObservableFields hold cover, name and notice
 * for data binding: getFamilyInfo fills them from the server in edit mode, and checkInputCompleted
 * turns them into the inputCompleted flag. create and updateFamilyInfo send the fields through
 * FamilyModel and report success via mCreateResultLive. getPrice decides from the user's level
 * whether creation costs gold. Set isCreateMode before calling getPrice, which returns early
 * outside create mode, and let getFamilyInfo finish before edit-mode checks, which compare against
 * the loaded info.
 */
package com.quaberex.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.coder.zzq.smartshow.toast.SmartToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyInfoBean
import com.quaberex.module.family.model.FamilyModel
import com.quaberex.module.family.utils.FamilyConst
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.IProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import kotlin.math.roundToInt

class FamilyCreateViewmodel : BaseViewModel(){

    private val model = FamilyModel()

    val isLoading = ObservableBoolean(false)

    /**创建模式 true：创建 false：更新*/
    val isCreateMode = ObservableBoolean(false)

    /**
     * Starts as the placeholder "NO_LOAD", which is 7 characters, so checkInputCompleted treats it
     * as no cover because create mode requires at least 10.
     */
    val familyCover = ObservableField("NO_LOAD")
    val familyName = ObservableField("")
    val familyNotice = ObservableField("")

    val inputCompleted = ObservableBoolean(false)

    /**
     * Receives the new family id after create, or an empty string after a successful update.
     */
    val mCreateResultLive = MutableLiveData<String>()

    /**
     * Snapshot from getFamilyInfo that stays null in create mode; edit-mode change detection
     * compares the fields against it.
     */
    private var mFamilyInfo: FamilyInfoBean? = null

    var mFamilyId: String = ""

    val isFreeCreate = ObservableBoolean(true)
    /**创建价格*/
    val createPrice = ObservableInt()

    fun create() {
        isLoading.set(true)
        launch({
            val avatarPath = familyCover.get() ?: ""
            val name = familyName.get() ?: ""
            val notice = familyNotice.get() ?: ""
            val newFamilyId = model.createFamily(avatarPath
                , name, notice)
            // Stored globally before the result is posted, so observers of mCreateResultLive
            // already see the new id there.
            FamilyConst.myFamilyId = newFamilyId
            mCreateResultLive.postValue(newFamilyId)
        }, finallyBlock = {
            isLoading.set(false)
            LiveEventBus.get<String>("event_key_family_created").post("CREATED")
        })
    }

    /**
     * 编辑
     */
    fun updateFamilyInfo() {
        val avatarPath = familyCover.get() ?: ""
        val name = familyName.get() ?: ""
        val notice = familyNotice.get() ?: ""
        // Only name and notice are checked here; the cover value is passed through without
        // validation.
        if(name.isNullOrBlank()){
            SmartToast.showInCenter(R.string.input_content_tips)
            return
        }
        if(notice.isNullOrBlank()){
            SmartToast.showInCenter(R.string.input_content_tips)
            return
        }
        isLoading.set(true)
        launch({
            model.updateFamilyInfo(mFamilyId, avatarPath, name, notice)
            mCreateResultLive.postValue("")
        }, finallyBlock = {
            isLoading.set(false)
        })
    }


    /**
     * 查看家族详情
     */
    fun getFamilyInfo(familyId: String){
        launch({
            val info = model.getFamilyInfoByFamilyId(familyId)
            mFamilyInfo = info
            familyCover.set(info.familyAvatar)
            familyName.set(info.familyName)
            familyNotice.set(info.familyNotice)
        })
    }

    /**
     * 获取创建费用
     */
    fun getPrice(){
        if(!isCreateMode.get()){
            return
        }
        launch({
            val bean = model.queryCreateFamilyPrice()
            // Resolve the provider registered for the requested provider type
            val providerClass: Class<*> = AppProvider::class.java
            val momentProvider: IProvider? = when (providerClass) {
                MomentProvider::class.java -> ProviderManager.momentProvider
                AppProvider::class.java -> ProviderManager.commonProvider
                VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
                else -> null
            }
            val provider = momentProvider as? AppProvider
            // Falls back to level 0 when the provider is missing, is not an AppProvider or has no
            // userLevel, so the paid branch is taken unless userWealthLevel is 0 or below.
            val level = provider?.userLevel?.first ?: 0
            // Example: level 5 against userWealthLevel 3 is free; level 2 pays payGold rounded, so
            // 99.6 becomes 100.
            if(level >= bean.userWealthLevel){
                createPrice.set(0)
                isFreeCreate.set(true)
            }else{
                createPrice.set(bean.payGold.roundToInt())
                isFreeCreate.set(false)
            }
        })
    }

    fun checkInputCompleted(){
        val result = if(isCreateMode.get()){
            // In create mode all three fields must be filled and the cover must be at least 10
            // characters, so the default "NO_LOAD" yields false.
            !((familyCover.get() ?: "").length < 10 || familyName.get().isNullOrBlank() || familyNotice.get().isNullOrBlank())
        }else{
            // In edit mode, submit is enabled when any field differs from the loaded info; while
            // mFamilyInfo is still null, any non-null field counts as changed.
            val theSameName = mFamilyInfo?.familyName == familyName.get()
            val theSameNotice = mFamilyInfo?.familyNotice == familyNotice.get()
            val theSameCover = mFamilyInfo?.familyAvatar == familyCover.get()
            !(theSameName && theSameNotice && theSameCover)
        }
        inputCompleted.set(result)
    }
}

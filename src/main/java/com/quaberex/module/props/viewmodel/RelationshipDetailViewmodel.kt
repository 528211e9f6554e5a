/*
 * Backs a relationship detail card whose observable fields are bound to a layout. setCardData
 * loads the partner and points, and gotoLastPage and gotoNextPage page through levels 1 to 5. Each
 * of these calls refreshCard, which reads that level's config from RelationshipCache and rewrites
 * progress, upgrade eligibility, rewards, colours and prop images. upgrade calls the repository,
 * saves the new level to the cache and redraws the card. initData must run before any refresh,
 * because setProgressInfo reads the lateinit mApplication. A file-level helper maps a provider
 * interface type to its ProviderManager instance.
 */
package com.quaberex.module.props.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaberex.module.props.R
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.repository.RelationshipCenterModel
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.base.utils.BaseModuleConst
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.R as SourcesR
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.IProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.utils.ViewModelViewEvent
import com.quaberex.support.sources.utils.exts.orDefault
import com.quaberex.support.sources.utils.impl.ViewModelViewEventImpl
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass

/**
 * Resolves the registered provider for the given provider type, or null if none matches.
 */
@Suppress("unused")
private inline fun <reified T : IProvider> KClass<T>.currentProvider(): T? {
    // Compares the reified type's Java class with the three known provider types; any other type
    // gives null.
    val provider: IProvider? = if (T::class.java == MomentProvider::class.java) {
        ProviderManager.momentProvider
    } else if (T::class.java == AppProvider::class.java) {
        ProviderManager.commonProvider
    } else if (T::class.java == VoiceRoomProvider::class.java) {
        ProviderManager.voiceRoomProvider
    } else {
        null
    }
    // The safe cast returns null instead of throwing if the registered instance is not of type T.
    return provider as? T
}

class RelationshipDetailViewmodel : BaseViewModel(), ViewModelViewEvent {
    private lateinit var mApplication: Application
    /**
     * The bean from the last setCardData call; refreshCard reads its points, and null counts as
     * zero points.
     */
    private var mInfo: RelationshipUserInfoBean? = null
    private val viewEventDelegate = ViewModelViewEventImpl()
    private val relationshipModel = RelationshipCenterModel()


    val avatar2 = ObservableField("")
    val nickname2 = ObservableField("--")
    val avatarFrame1 = ObservableField("")
    val placeholderAvatar = ObservableInt()
    val animationUrl = ObservableField("")
    val expProgress = ObservableFloat()
    val progressColor = ObservableInt()
    val progressBackgroundColor = ObservableInt()
    /**
     * The level the card is showing, kept within 1..5; currentLevel holds the relationship's
     * actual level.
     */
    val currentPage = ObservableInt(1)
    val currentLevel = ObservableInt()
    val days = ObservableField("")
    val relationshipName = ObservableField("CP")
    val levelTagIcon = ObservableField("")
    val relationshipTagUrl = ObservableField("")
    val expRatio = ObservableField("-/-")
    val cardBackground = ObservableField("")
    val reward1 = ObservableInt()
    val reward2 = ObservableInt()
    val reward3 = ObservableInt()
    val reward4 = ObservableInt()
    val reward5 = ObservableInt()
    val rewardBackground = ObservableInt()
    private val _clickFriendUser = MutableLiveData<String>()
    val clickFriendUserLive: LiveData<String> = _clickFriendUser
    val agreeUpgrade = ObservableBoolean(false)
    var currentType: Relationship = Relationship.None
        set(value) {
            field = value
            // currentType should be set before setCardData, since refreshCard and both reward and
            // colour helpers branch on it; None leaves the previous placeholder, background and
            // name in place.
            when (value) {
                Relationship.CP -> {
                    placeholderAvatar.set(R.drawable.relationship_center_null_cp_avatar)
                    rewardBackground.set(R.drawable.relationship_center_cp_reward_background)
                    relationshipName.set(BaseModuleConst.applicationContext.getString(SourcesR.string.cp))
                }

                Relationship.Brother -> {
                    placeholderAvatar.set(R.drawable.relationship_center_null_brother_avatar)
                    rewardBackground.set(R.drawable.relationship_center_brother_reward_background)
                    relationshipName.set(BaseModuleConst.applicationContext.getString(SourcesR.string.brother))
                }

                Relationship.Sister -> {
                    placeholderAvatar.set(R.drawable.relationship_center_null_sister_avatar)
                    rewardBackground.set(R.drawable.relationship_center_sister_reward_background)
                    relationshipName.set(BaseModuleConst.applicationContext.getString(SourcesR.string.sister))
                }

                Relationship.Confidant -> {
                    placeholderAvatar.set(R.drawable.relationship_center_null_confidant_avatar)
                    rewardBackground.set(R.drawable.relationship_center_confidant_reward_background)
                    relationshipName.set(BaseModuleConst.applicationContext.getString(SourcesR.string.confidant))
                }

                else -> {}
            }
        }

    /**
     * Written only by setCardData; blank means the card has no partner.
     */
    var mFriendUserId = ""
        private set
    var mMainUserId = ""
        private set

    override val viewClickEvent: LiveData<String> get() = viewEventDelegate.viewClickEvent

    override fun onViewClick(event: String) {
        viewEventDelegate.onViewClick(event)
    }

    fun gotoLastPage() {
        // Stops at page 1: from page 2 the page becomes 1 and refreshCard(1) redraws it.
        if (currentPage.get() <= 1) return
        currentPage.set(currentPage.get() - 1)
        refreshCard(max(1, currentPage.get()))
    }

    fun gotoNextPage() {
        // Stops at page 5, the highest level the card shows.
        if (currentPage.get() >= 5) return
        currentPage.set(currentPage.get() + 1)
        refreshCard(min(5, currentPage.get()))
    }

    fun upgrade() {
        // agreeUpgrade is computed by refreshCard, so upgrading is only possible from a page that
        // qualified.
        if (!agreeUpgrade.get()) return

        // The loading dialog is shown before the request and dismissed in the finallyBlock passed
        // to launch.
        AppProvider::class.currentProvider()?.createLoadingDialog()?.show()
        launch({
            // A null result changes nothing; a returned level updates currentLevel and the cache,
            // then moves the card to that level.
            relationshipModel.upgradeRelationship(mFriendUserId, currentType)?.let {
                currentLevel.set(it)
                // 更新缓存中的等级
                RelationshipCache.updateUserRelationshipLevel(mFriendUserId, currentType, it)
                refreshCard(it)
            }
        }, finallyBlock = {
            try {
                // Any exception thrown while dismissing the dialog is caught and ignored.
                AppProvider::class.currentProvider()?.dismissLoadingDialog()
            } catch (e: Exception) {
            }
        })
    }

    fun clickFriendUser() {
        // postValue lets this be called off the main thread. With no partner, the owner of the
        // page gets a SEND_APPLY view event, and any other viewer gets nothing.
        if (mFriendUserId.isNotBlank()) {
            _clickFriendUser.postValue(mFriendUserId)
        } else if (mMainUserId == DataCache.userId) {
            onViewClick("SEND_APPLY")
        }
    }

    /**
     * Must run before setCardData or paging; mMainUserId is compared with DataCache.userId to
     * decide ownership.
     */
    fun initData(application: Application, mainUserId: String) {
        mApplication = application
        mMainUserId = mainUserId
    }

    fun setCardData(infoBean: RelationshipUserInfoBean?, level: Int) {
        currentLevel.set(level)
        mInfo = infoBean
        if (infoBean != null) {
            mFriendUserId = infoBean.friendId
            avatar2.set(infoBean.friendAvatar)
            nickname2.set(infoBean.friendNickname)
            // Clamped to at least 1, so "0" or "-3" both show "1".
            days.set(
                max(1, infoBean.days.toIntOrNull().orDefault(1)).toString()
            )
        } else {
            mFriendUserId = ""
            avatar2.set("")
            nickname2.set("--")
            // With no partner, the card shows "0" days, "--" as the name and an empty avatar.
            days.set("0")
        }
        // Level 0 still opens the level 1 card.
        refreshCard(max(1, level))

    }


    private fun refreshCard(level: Int) {
        currentPage.set(level)
        // If the cache has no config for this type and level, only currentPage changes and every
        // other field keeps its old value.
        with(RelationshipCache) { currentType.getConfig(level) }?.apply {
            // Points are truncated to Int; a missing bean or missing points gives 0.
            val pro = mInfo?.points?.toInt().orDefault(0)
            // The next level's threshold is used when present, otherwise this level's own
            // threshold.
            val total = (nextLevelPoints ?: levelPoints).toInt()
            // For example, 30 points of 120 gives 0.25, and 150 of 120 gives 1.25.
            if (pro <= 0 && total > 0) expProgress.set(0f) else expProgress.set(
                pro.toFloat() / total
            )
            setRelationshipRewardIcon(level)
            // For example, at level 2 with 120 of 120 points, page 2 enables upgrading for the
            // owner, but page 1 does not. Level 5 never qualifies, and neither does a viewer who
            // is not the page's main user.
            agreeUpgrade.set(pro >= total && currentLevel.get() <= level && currentLevel.get() < 5 && mMainUserId == DataCache.userId)
            // The ratio is padded with a tab on each side, e.g. "\t30/120\t".
            expRatio.set(String.format(Locale.CHINESE, "\t%d/%d\t", pro, total))
            this@RelationshipDetailViewmodel.setProgressInfo()
            // Each prop type fills one field. BACKGROUND_THUMBNAIL and unknown types are skipped,
            // and a field with no prop on this level keeps the value from the previously shown
            // page.
            this.props.forEach {
                when (it.propType) {
                    "MIC_POSITION_INTERACTION" -> {
                        animationUrl.set(it.resourceUrl)
                    }

                    "RELATIONSHIP_IDENTIFIER" -> {
                        relationshipTagUrl.set(it.cover)

                    }

                    "BACKGROUND" -> {
                        cardBackground.set(it.cover)

                    }

                    "BACKGROUND_THUMBNAIL" -> {}
                    "LEVEL_TAG" -> levelTagIcon.set(it.cover)
                    "AVATAR_FRAME" -> {
                        avatarFrame1.set(it.cover)
                    }
                }
            }
        }
    }


    /**
     * Only indexes 0 to 3 of the icon list are applied, so a fifth icon is dropped and reward5 is
     * not written here. A shorter list leaves the later slots with their earlier icons.
     */
    private fun setRelationshipRewardIcon(level: Int) {

        when (currentType) {
            Relationship.CP -> RelationshipCache.getCpRewardIcon(level)
            Relationship.Brother -> RelationshipCache.getBrotherRewardIcon(level)
            Relationship.Sister -> RelationshipCache.getSisterRewardIcon(level)
            Relationship.Confidant -> RelationshipCache.getConfidantRewardIcon(level)
            else -> null
        }?.forEachIndexed { index, iconRes ->
            when (index) {
                0 -> reward1
                1 -> reward2
                2 -> reward3
                3 -> reward4
                else -> null
            }?.set(iconRes)
        }

    }

    /**
     * Sets the bar and track colours from mApplication for each type; None leaves both colours
     * unchanged.
     */
    private fun setProgressInfo() {
        when (currentType) {
            Relationship.CP -> {
                progressColor.set(mApplication.getColor(SourcesR.color.color_ff2c66))
                progressBackgroundColor.set(mApplication.getColor(SourcesR.color.color_ffb7cb))
            }

            Relationship.Brother -> {
                progressColor.set(mApplication.getColor(SourcesR.color.color_4782df))
                progressBackgroundColor.set(mApplication.getColor(SourcesR.color.color_b7cfff))
            }

            Relationship.Sister -> {
                progressColor.set(mApplication.getColor(SourcesR.color.color_772ce9))
                progressBackgroundColor.set(mApplication.getColor(SourcesR.color.color_beb7ff))
            }

            Relationship.Confidant -> {
                progressColor.set(mApplication.getColor(SourcesR.color.color_05b479))
                progressBackgroundColor.set(mApplication.getColor(SourcesR.color.color_99cbaf))
            }

            else -> {}
        }
    }


}

/*
 * Holds relationship data in memory: each user's relationship levels, the prop resource config for
 * each relationship level, and the prices for sending and unbinding a relationship. setConfig
 * stores the resource config and then rebuilds the per-level seat and room-entry animation maps
 * from its props, which getSeatAnimation and getEntryVoiceRoomAnimation read.
 * initRelationshipLevels loads user levels on an IO coroutine into five per-relationship maps.
 * updateUserRelationshipLevel edits those maps and checkRelationshipType queries them, both under
 * the object's lock. Small helpers map a relationship or level to fixed drawable and string
 * resources.
 */
package com.quaberex.module.props.utils

import com.coder.zzq.smartshow.toast.SmartToast
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.props.R
import com.quaberex.module.props.entity.RelationshipConfigBean
import com.quaberex.module.props.entity.RelationshipConfigItemBean
import com.quaberex.module.props.entity.RelationshipLevelBean
import com.quaberex.module.props.repository.RelationshipCacheModel
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.types.type
import com.quaberex.support.sources.utils.exts.logError
import com.quaberex.support.sources.utils.exts.orDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object RelationshipCache {

    /**
     * Stays null until setConfig is called; every getConfig lookup returns null while it is unset.
     */
    private var mResourceConfig: RelationshipConfigBean? = null
    /**
     * Keys are a relationship's type string for the send price, and that string followed by
     * "_UNBIND" for the unbind price. Entries are only added or overwritten, never removed.
     */
    private val mApplyPriceConfig = mutableMapOf<String, Int>()
    private val mCacheModel = RelationshipCacheModel()

    //<editor-fold desc="Cache">

    private val mBrotherSeatAnimationMap = mutableMapOf<Int /* Level */, String /* Animation */>()
    /**
     * Each seat map, like the brother one above, maps a config level to the source of its
     * MIC_POSITION_INTERACTION prop.
     */
    private val mSisterSeatAnimationMap = mutableMapOf<Int /* Level */, String /* Animation */>()
    private val mConfidantSeatAnimationMap = mutableMapOf<Int /* Level */, String /* Animation */>()
    private val mCpSeatAnimationMap = mutableMapOf<Int /* Level */, String /* Animation */>()
    private val mFriendSeatAnimationMap = mutableMapOf<Int /* Level */, String /* Animation */>()
    /**
     * Each entry-room map maps a config level to the source of its LOADING_ANIMATION prop.
     */
    private val mBrotherEntryRoomAnimationMap = mutableMapOf<Int /* Level */, String /* Animation */>()
    private val mSisterEntryRoomAnimationMap = mutableMapOf<Int /* Level */, String /* Animation */>()
    private val mConfidantEntryRoomAnimationMap = mutableMapOf<Int /* Level */, String /* Animation */>()
    private val mCpEntryRoomAnimationMap = mutableMapOf<Int /* Level */, String /* Animation */>()
    private val mFriendEntryRoomAnimationMap = mutableMapOf<Int /* Level */, String /* Animation */>()

    /**
     * Maps a friend's user id to the level of that relationship with the current user.
     */
    private val mBrotherLevelMap = mutableMapOf<String, Int>()
    private val mSisterLevelMap = mutableMapOf<String, Int>()
    private val mConfidantLevelMap = mutableMapOf<String, Int>()
    private val mCpLevelMap = mutableMapOf<String, Int>()
    private val mFriendLevelMap = mutableMapOf<String, Int>()

    //</editor-fold>
    fun initRelationshipLevels() {
        // A new MainScope is created on each call and the coroutine runs on the IO dispatcher, so
        // the load does not block the caller.
        MainScope().launch(Dispatchers.IO) {
            try {
                val levels = mCacheModel.getFriendRelationshipLevels()
                // Merges the loaded levels into the existing maps. Users absent from this result
                // keep any level they already had.
                setRelationshipUserLevel(levels)

                // Posts the loaded levels as pretty-printed JSON to the "showDebugInfo" event
                // channel.
                LiveEventBus.get<String>("showDebugInfo")
                    .post(GsonBuilder().setPrettyPrinting().create().toJson(levels))
            } catch (ex: Exception) {
                // When the exception has no message, the coroutine returns here, so no toast is
                // shown and no error is logged.
                LiveEventBus.get<String>("showDebugInfo")
                    .post(ex.message ?: return@launch)
                // The toast is posted from the main dispatcher because the coroutine is running on
                // IO.
                withContext(Dispatchers.Main) {
                    SmartToast.failLong(ex.message ?: "")
                }
                logError("TAG.Relationship.Cache", ex, "initRelationshipLevels")
            }
        }
    }

    /**
     * The config is stored first, because initRoomAnimationCache reads it back through getConfig.
     * A null config adds nothing, and the animation maps are never cleared, so levels missing from
     * a new config keep their earlier sources.
     */
    fun setConfig(configMap: RelationshipConfigBean?) {
        mResourceConfig = configMap
        initRoomAnimationCache()
    }

    /**
     * Returns the item list for that relationship. None, or no config yet, gives null.
     */
    fun getConfig(relationship: Relationship): List<RelationshipConfigItemBean>? {
        return when (relationship) {
            Relationship.Brother -> mResourceConfig?.brother
            Relationship.CP -> mResourceConfig?.cp
            Relationship.Confidant -> mResourceConfig?.confidant
            Relationship.Friend -> mResourceConfig?.friend
            Relationship.None -> null
            Relationship.Sister -> mResourceConfig?.sister
        }
    }

    /**
     * Returns the first item whose level equals the given level, or null if there is no config or
     * no item matches.
     */
    fun Relationship.getConfig(level: Int) =
        when (this) {
            Relationship.Brother -> mResourceConfig?.brother
            Relationship.CP -> mResourceConfig?.cp
            Relationship.Confidant -> mResourceConfig?.confidant
            Relationship.Friend -> mResourceConfig?.friend
            Relationship.None -> null
            Relationship.Sister -> mResourceConfig?.sister
        }?.firstOrNull { it.level == level }

    /**
     * Copies each entry into the price map, overwriting keys that already exist and keeping all
     * other keys.
     */
    fun setSendApplyPriceConfig(map: Map<String, Int>) {
        map.forEach {
            mApplyPriceConfig[it.key] = it.value
        }
    }

    /**
     * Looks up the price under the relationship's type string and falls back to -1 when no entry
     * exists.
     */
    fun Relationship.sendApplyPrice() =
        mApplyPriceConfig[type].orDefault(-1)

    /**
     * Looks up the type string followed by "_UNBIND" and falls back to 0 when no entry exists.
     */
    fun Relationship.unbindPrice() =
        mApplyPriceConfig["${type}_UNBIND"].orDefault(0)

    /**
     * True once any price entry, whether send or unbind, has been merged in.
     */
    fun hasPriceConfig() = mApplyPriceConfig.isNotEmpty()
    /**
     * True once setConfig has been given a non-null config.
     */
    fun hasResourceConfig() = mResourceConfig != null

    //<editor-fold desc="Relationship User Level">

    @Synchronized
    fun setRelationshipUserLevel(levels: List<RelationshipLevelBean>) {
        // Groups the levels by relationship and writes each group into its own map. Groups for
        // relationships that have no map are dropped. Levels are stored as given, even values
        // below 1, and for a duplicate friendId within a group the last one wins.
        levels
            .groupBy {
                it.relationship
            }.forEach { (relationship, array) ->
                when (relationship) {
                    Relationship.Brother -> mBrotherLevelMap
                    Relationship.CP -> mCpLevelMap
                    Relationship.Friend -> mFriendLevelMap
                    Relationship.Confidant -> mConfidantLevelMap
                    Relationship.Sister -> mSisterLevelMap
                    else -> null
                }?.putAll(
                    array.map {
                        it.friendId to it.level
                    }
                )
            }
    }

    /**
     * Routes the update to the map for the given relationship. None has no map, so the call does
     * nothing for it.
     */
    @Synchronized
    fun updateUserRelationshipLevel(userId: String, relationship: Relationship, level: Int) {
        when (relationship) {
            Relationship.Brother -> mBrotherLevelMap
            Relationship.CP -> mCpLevelMap
            Relationship.Confidant -> mConfidantLevelMap
            Relationship.Friend -> mFriendLevelMap
            Relationship.None -> null
            Relationship.Sister -> mSisterLevelMap
        }?.run {
            // A level below 1 removes the user. For example, level 0 deletes the entry, so this
            // path never stores a level below 1.
            if (level < 1) {
                remove(userId)
            } else {
                put(userId, level)
            }
        }
    }

    /**
     * Checks the maps in a fixed priority order: Confidant, Brother, Sister, Friend, CP. The first
     * level above 0 wins. For example, a user at Brother level 3 and CP level 2 gives (Brother,
     * 3). A user found in no map gives (None, -1).
     */
    @Synchronized
    fun checkRelationshipType(userId: String): Pair<Relationship, Int> {
        var relationship: Relationship = Relationship.None
        var level = -1

        // A missing id, or a stored level of 0 or below, does not match, and the search moves on
        // to the next map.
        level = mConfidantLevelMap[userId].orDefault(-1)
        if (level > 0) {
            relationship = Relationship.Confidant
            return relationship to level
        }

        level = mBrotherLevelMap[userId].orDefault(-1)
        if (level > 0) {
            relationship = Relationship.Brother
            return relationship to level
        }

        level = mSisterLevelMap[userId].orDefault(-1)
        if (level > 0) {
            relationship = Relationship.Sister
            return relationship to level
        }

        level = mFriendLevelMap[userId].orDefault(-1)
        if (level > 0) {
            relationship = Relationship.Friend
            return relationship to level
        }

        level = mCpLevelMap[userId].orDefault(-1)
        if (level > 0) {
            relationship = Relationship.CP
            return relationship to level
        }

        return relationship to -1
    }

    //</editor-fold>

    //<editor-fold desc="Room Animation">
    private fun initRoomAnimationCache() {
        // Each relationship writes only to its own pair of maps, so the order of these blocks does
        // not affect the result.
        getConfig(Relationship.CP)?.forEach {
            it.setRelationshipAnimation(Relationship.CP)
        }
        getConfig(Relationship.Sister)?.forEach {
            it.setRelationshipAnimation(Relationship.Sister)
        }
        getConfig(Relationship.Brother)?.forEach {
            it.setRelationshipAnimation(Relationship.Brother)
        }
        getConfig(Relationship.Confidant)?.forEach {
            it.setRelationshipAnimation(Relationship.Confidant)
        }
        getConfig(Relationship.Friend)?.forEach {
            it.setRelationshipAnimation(Relationship.Friend)
        }
    }

    /**
     * Files this config item's props into the seat and entry maps of the given relationship, keyed
     * by the item's level.
     */
    private fun RelationshipConfigItemBean.setRelationshipAnimation(
        relationship: Relationship
    ) {
        val (animationCache, entryCache) = when (relationship) {
            Relationship.Friend -> mFriendSeatAnimationMap to mFriendEntryRoomAnimationMap
            Relationship.CP -> mCpSeatAnimationMap to mCpEntryRoomAnimationMap
            Relationship.Sister -> mSisterSeatAnimationMap to mSisterEntryRoomAnimationMap
            Relationship.Brother -> mBrotherSeatAnimationMap to mBrotherEntryRoomAnimationMap
            Relationship.Confidant -> mConfidantSeatAnimationMap to mConfidantEntryRoomAnimationMap
            else -> null to null
        }

        // Only happens for a relationship without caches, such as None, in which case nothing is
        // stored.
        if (animationCache == null || entryCache == null) {
            return
        }

        // Props of any other propType are ignored. If one item has several props of the same type,
        // the last one's source wins for that level.
        props.forEach {
            when (it.propType) {
                "MIC_POSITION_INTERACTION" -> {
                    animationCache.put(level, it.source)
                }
                "LOADING_ANIMATION" -> {
                    entryCache.put(level, it.source)
                }
            }
        }
    }

    /**
     * Returns an empty string when the relationship has no seat map or the level has no stored
     * source.
     */
    fun Relationship.getSeatAnimation(level: Int): String {
        val cache = when (this) {
            Relationship.Friend -> mFriendSeatAnimationMap
            Relationship.CP -> mCpSeatAnimationMap
            Relationship.Sister -> mSisterSeatAnimationMap
            Relationship.Brother -> mBrotherSeatAnimationMap
            Relationship.Confidant -> mConfidantSeatAnimationMap
            else -> null
        }

        return cache?.get(level) ?: ""
    }

    /**
     * Same lookup as getSeatAnimation, but reads the room-entry animation maps; it also returns an
     * empty string when nothing is found.
     */
    fun Relationship.getEntryVoiceRoomAnimation(level: Int): String {
        val cache = when (this) {
            Relationship.Friend -> mFriendEntryRoomAnimationMap
            Relationship.CP -> mCpEntryRoomAnimationMap
            Relationship.Sister -> mSisterEntryRoomAnimationMap
            Relationship.Brother -> mBrotherEntryRoomAnimationMap
            Relationship.Confidant -> mConfidantEntryRoomAnimationMap
            else -> null
        }

        return cache?.get(level) ?: ""
    }
    //</editor-fold>

    //<editor-fold desc="Icon">
    fun getConfidantRewardIcon(level: Int) = when (level) {
        // Levels 2 to 5 select their own set of four drawables. Any other level, including 1, 0,
        // negatives and values above 5, falls through to the level 1 set, so the array always has
        // four ids.
        2 -> intArrayOf(
            R.drawable.confidant_level2_reward1_icon,
            R.drawable.confidant_level2_reward2_icon,
            R.drawable.confidant_level2_reward3_icon,
            R.drawable.confidant_level2_reward4_icon
        )
        3 -> intArrayOf(
            R.drawable.confidant_level3_reward1_icon,
            R.drawable.confidant_level3_reward2_icon,
            R.drawable.confidant_level3_reward3_icon,
            R.drawable.confidant_level3_reward4_icon
        )
        4 -> intArrayOf(
            R.drawable.confidant_level4_reward1_icon,
            R.drawable.confidant_level4_reward2_icon,
            R.drawable.confidant_level4_reward3_icon,
            R.drawable.confidant_level4_reward4_icon
        )
        5 -> intArrayOf(
            R.drawable.confidant_level5_reward1_icon,
            R.drawable.confidant_level5_reward2_icon,
            R.drawable.confidant_level5_reward3_icon,
            R.drawable.confidant_level5_reward4_icon
        )
        else -> intArrayOf(
            R.drawable.confidant_level1_reward1_icon,
            R.drawable.confidant_level1_reward2_icon,
            R.drawable.confidant_level1_reward3_icon,
            R.drawable.confidant_level1_reward4_icon
        )
    }

    fun getSisterRewardIcon(level: Int) = when (level) {
        // Uses the same level selection as the confidant icons: 2 to 5 have their own set, and
        // every other level gets the level 1 set.
        2 -> intArrayOf(
            R.drawable.sister_level2_reward1_icon,
            R.drawable.sister_level2_reward2_icon,
            R.drawable.sister_level2_reward3_icon,
            R.drawable.sister_level2_reward4_icon
        )
        3 -> intArrayOf(
            R.drawable.sister_level3_reward1_icon,
            R.drawable.sister_level3_reward2_icon,
            R.drawable.sister_level3_reward3_icon,
            R.drawable.sister_level3_reward4_icon
        )
        4 -> intArrayOf(
            R.drawable.sister_level4_reward1_icon,
            R.drawable.sister_level4_reward2_icon,
            R.drawable.sister_level4_reward3_icon,
            R.drawable.sister_level4_reward4_icon
        )
        5 -> intArrayOf(
            R.drawable.sister_level5_reward1_icon,
            R.drawable.sister_level5_reward2_icon,
            R.drawable.sister_level5_reward3_icon,
            R.drawable.sister_level5_reward4_icon
        )
        else -> intArrayOf(
            R.drawable.sister_level1_reward1_icon,
            R.drawable.sister_level1_reward2_icon,
            R.drawable.sister_level1_reward3_icon,
            R.drawable.sister_level1_reward4_icon
        )
    }

    fun getBrotherRewardIcon(level: Int) = when (level) {
        // Uses the same level selection: 2 to 5 have their own set, and every other level gets the
        // level 1 set.
        2 -> intArrayOf(
            R.drawable.brother_level2_reward1_icon,
            R.drawable.brother_level2_reward2_icon,
            R.drawable.brother_level2_reward3_icon,
            R.drawable.brother_level2_reward4_icon
        )
        3 -> intArrayOf(
            R.drawable.brother_level3_reward1_icon,
            R.drawable.brother_level3_reward2_icon,
            R.drawable.brother_level3_reward3_icon,
            R.drawable.brother_level3_reward4_icon
        )
        4 -> intArrayOf(
            R.drawable.brother_level4_reward1_icon,
            R.drawable.brother_level4_reward2_icon,
            R.drawable.brother_level4_reward3_icon,
            R.drawable.brother_level4_reward4_icon
        )
        5 -> intArrayOf(
            R.drawable.brother_level5_reward1_icon,
            R.drawable.brother_level5_reward2_icon,
            R.drawable.brother_level5_reward3_icon,
            R.drawable.brother_level5_reward4_icon
        )
        else -> intArrayOf(
            R.drawable.brother_level1_reward1_icon,
            R.drawable.brother_level1_reward2_icon,
            R.drawable.brother_level1_reward3_icon,
            R.drawable.brother_level1_reward4_icon
        )
    }

    fun getCpRewardIcon(level: Int) = when (level) {
        // Uses the same level selection: 2 to 5 have their own set, and every other level gets the
        // level 1 set.
        2 -> intArrayOf(
            R.drawable.cp_level2_reward1_icon,
            R.drawable.cp_level2_reward2_icon,
            R.drawable.cp_level2_reward3_icon,
            R.drawable.cp_level2_reward4_icon
        )
        3 -> intArrayOf(
            R.drawable.cp_level3_reward1_icon,
            R.drawable.cp_level3_reward2_icon,
            R.drawable.cp_level3_reward3_icon,
            R.drawable.cp_level3_reward4_icon
        )
        4 -> intArrayOf(
            R.drawable.cp_level4_reward1_icon,
            R.drawable.cp_level4_reward2_icon,
            R.drawable.cp_level4_reward3_icon,
            R.drawable.cp_level4_reward4_icon
        )
        5 -> intArrayOf(
            R.drawable.cp_level5_reward1_icon,
            R.drawable.cp_level5_reward2_icon,
            R.drawable.cp_level5_reward3_icon,
            R.drawable.cp_level5_reward4_icon
        )
        else -> intArrayOf(
            R.drawable.cp_level1_reward1_icon,
            R.drawable.cp_level1_reward2_icon,
            R.drawable.cp_level1_reward3_icon,
            R.drawable.cp_level1_reward4_icon
        )
    }
    //</editor-fold>

    //<editor-fold desc="Label">

    fun getPairTitle(relationship: Relationship) = when (relationship) {
        // Brother, Sister and Confidant each have their own string. CP, Friend and None all share
        // the fallback string.
        Relationship.Brother -> R.string.relationship_label17
        Relationship.Sister -> R.string.relationship_label18
        Relationship.Confidant -> R.string.relationship_label19
        else -> R.string.relationship_label16
    }

    fun getInviteLabel(relationship: Relationship) = when (relationship) {
        // Follows the same split as getPairTitle, but with a separate set of four string ids.
        Relationship.Brother -> R.string.relationship_label13
        Relationship.Sister -> R.string.relationship_label14
        Relationship.Confidant -> R.string.relationship_label15
        else -> R.string.relationship_label12
    }

    fun getCancelLabel(relationship: Relationship) = when (relationship) {
        // Returns exactly the same string id as getPairTitle for every relationship.
        Relationship.Brother -> R.string.relationship_label17
        Relationship.Sister -> R.string.relationship_label18
        Relationship.Confidant -> R.string.relationship_label19
        else -> R.string.relationship_label16
    }

    //</editor-fold>

}

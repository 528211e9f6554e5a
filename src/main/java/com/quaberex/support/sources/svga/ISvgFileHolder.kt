/*
 * Collects SVGA asset names and remote urls in one companion object. Bare names such as
 * OPEN_RED_BOX_SVGA carry no host or folder, while the url constants are assembled at compile time
 * from IMAGE_ROOT_URL through string templates, and getWithRootUrl does the same at runtime for
 * relative paths. The three lists hold names in different forms: SVGA_FILE_NAME_SOURCE has bare
 * names, SVGA_GIFT_AVATAR_ARRAY has relative gift paths and SVGA_AVATAR_ARRAY has absolute avatar
 * urls.
 */
package com.quaberex.support.sources.svga

interface ISvgFileHolder {
    companion object {
        /**
         * These are bare file names only, so the caller decides which folder or host they are
         * loaded from.
         */
        const val OPEN_RED_BOX_SVGA = "openRedBox.svga"
        const val OPEN_BLUE_BOX_SVGA = "openBlueBox.svga"
        const val OPEN_PURPLE_BOX_SVGA = "openPurpleBox.svga"
        const val SIGN_BOX_BG_SVGA = "signinbg.svga"
        const val ANIM_VOICEROOM_LIVE_FIRE_SVGA = "anim_voiceroom_live_fire.svga"
        const val ANIM_VOICEROOM_LIVE_WHITE_SVGA = "anim_voiceroom_live_white.svga"
        const val ANIM_VOICEROOM_LIVE_PURPLE_SVGA = "anim_voiceroom_live_purple.svga"
        const val GIFT_BORDER_SVGA = "gift_border.svga"
        const val COUNT_DOWN_CLOCK_BG = "count_down_clock_bg.svga"
        const val COUNT_DOWN_CLOCK_SHAKE = "count_down_clock_shake.svga"

        /**
         * Every url constant and getWithRootUrl build on this value, and changing it moves them
         * all; it ends in a slash so paths append directly.
         */
        const val IMAGE_ROOT_URL = "https://img.media-host.example/"
        const val SVGA_ROOT_URL = "${IMAGE_ROOT_URL}svga/"
        const val BET_BOTTLE_ENTRANCE = "room/moreTool/bet_bottle/bet_bottle_entrance.svga"
        const val GIFT_EMPTY_ANIMATION_SVGA = "gift_empty_animation.svga"
        const val SVGA_AVATAR_ROOT_URL = "${IMAGE_ROOT_URL}user/test_avatar/avatar_svg/"
        /**
         * Resolves to one file at the image root rather than to a folder, so nothing should be
         * appended to it.
         */
        const val SVGA_AVATAR_TEST_ROOT_URL = "${IMAGE_ROOT_URL}boy.svga"
        const val SVGA_ROOM_ROOT_URL = "${IMAGE_ROOT_URL}room/gift_effect/"

        /**
         * Entries are literals that duplicate several constants, for example "openRedBox.svga"
         * equals OPEN_RED_BOX_SVGA, so renaming a constant leaves this list unchanged.
         */
        val SVGA_FILE_NAME_SOURCE: ArrayList<String> = arrayListOf(
            "btn_game_turntable.svga",
            "btn_task.svga",
            "conversation_friendly.svga",
            "countdown.svga",
            "gift_border.svga",
            "gift_plus_1.svga",
            "match_followed.svga",
            "openBlueBox.svga",
            "openPurpleBox.svga",
            "openRedBox.svga",
            "send_gift.svga",
            "signinbg.svga",
            "tree_diamond.svga",
            "tree_empty.svga",
            "tree_reward.svga",
            ANIM_VOICEROOM_LIVE_PURPLE_SVGA,
            ANIM_VOICEROOM_LIVE_WHITE_SVGA
        )

        /**
         * Paths are relative, some nested one folder deeper, and need getWithRootUrl to become
         * full urls.
         */
        val SVGA_GIFT_AVATAR_ARRAY: ArrayList<String> = arrayListOf(
            "gift/Bunny/Bunny.svga",//兔转球
            "gift/Happy_New_Year2022.svga",//new year
            "gift/jingleBell.svga",//金色铃铛
            "gift/loveletter.svga",//情书
            "gift/Flashingheadphone.svga",//魔术耳机
            "gift/paperplane.svga",//纸飞机
            "gift/rose.svga",//玫瑰花
            "gift/Superfanclub.svga",//超级粉丝群
            "gift/Luxury_Car/Luxury_Car.svga"//豪车
        )

        /**
         * Eight absolute urls with repeats, so picking by index gives official_host for positions
         * 1 to 6.
         */
        val SVGA_AVATAR_ARRAY: ArrayList<String> = arrayListOf(
            "${SVGA_AVATAR_ROOT_URL}nan_half_five.svga",
            "${SVGA_AVATAR_ROOT_URL}official_host.svga",
            "${SVGA_AVATAR_ROOT_URL}official_host.svga",
            "${SVGA_AVATAR_ROOT_URL}official_host.svga",
            "${SVGA_AVATAR_ROOT_URL}official_host.svga",
            "${SVGA_AVATAR_ROOT_URL}official_host.svga",
            "${SVGA_AVATAR_ROOT_URL}official_host.svga",
            "${SVGA_AVATAR_ROOT_URL}nan_half_five.svga",
        )

        const val BTN_GAME_TURN_TABLE_SVGA = "btn_game_turntable.svga"
        const val BTN_TASK_SVGA = "btn_task.svga"
        const val CONVERSATION_FRIENDLY_SVGA = "conversation_friendly.svga"
        const val COUNT_DOWN_SVGA = "countdown.svga"
        /**
         * Joins the room gift-effect folder with GIFT_EMPTY_ANIMATION_SVGA to form a full url.
         */
        const val GIFT_EMPTY_ANIMATION = "$SVGA_ROOM_ROOT_URL$GIFT_EMPTY_ANIMATION_SVGA"
        const val MATCH_FOLLOWED_SVGA = "match_followed.svga"
        const val GIFT_PLUS_1_SVGA = "gift_plus_1.svga"
        const val ICON_NEW_USER_DRAW_GUIDE_SVGA = "icon_board_view_new_user_guide.svga"
        const val SEND_GIFT_SVGA = "send_gift.svga"
        const val TREE_DIAMOND_SVGA = "tree_diamond.svga"
        const val TREE_EMPTY_SVGA = "tree_empty.svga"
        const val TREE_REWARD_SVGA = "tree_reward.svga"
        const val SPIN_BOTTLE_GAME_URL = "${IMAGE_ROOT_URL}room/spin_bottle_game/spin_bottle_game_v8/spin_bottle_game_v8.svga"
        const val AVATAR_FRAME_SUPERSTAR = "${SVGA_AVATAR_ROOT_URL}lv1.svga"
        const val AVATAR_FRAME_LOVER_GIRL = "${SVGA_AVATAR_ROOT_URL}lv2_5.svga"
        const val AVATAR_FRAME_LOVER_BOY = "${SVGA_AVATAR_ROOT_URL}ntx_half_five.svga"
        const val AVATAR_FRAME_TALENT = "${SVGA_AVATAR_ROOT_URL}Supreme_Glory.svga"
        const val AVATAR_FRAME_VOCAL_KING = "${SVGA_AVATAR_ROOT_URL}boy.svga"
        const val AVATAR_FRAME_SUPER_ME = "${SVGA_AVATAR_ROOT_URL}nan_half_five.svga"
        const val AVATAR_OFFICIAL_HOST = "${SVGA_AVATAR_ROOT_URL}official_host.svga"
        /**
         * Plain concatenation with no slash handling: BET_BOTTLE_ENTRANCE becomes the root
         * followed by room/moreTool/..., and a path that starts with a slash would give a double
         * slash.
         */
        fun getWithRootUrl(svgaPath: String): String {
            return "$IMAGE_ROOT_URL${svgaPath}"
        }
    }
}

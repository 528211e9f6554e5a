/*
 * Collects app-wide constants: server and resource addresses, storage keys, message type and
 * command strings, and enums that pair each constant with a string value. Many fields are
 * non-final statics that act as shared mutable state, such as feature switches, the user's levels
 * and room ids tied to rewards, so any code can change them at runtime. getCurrentRoomMode maps a
 * received room type string to a RoomMode. getWebHostUrl picks a panel address by build mode.
 */
package com.quaberex.android.utils;

import android.app.Application;
import android.text.TextUtils;

import com.quaberex.android.other.AppConfig;

public class ConstantsUtil {
    /**
     * Null until assigned elsewhere; nothing in this class sets it.
     */
    public static Application mApplication;
    /**
     * 256 * 1024 * 1024 = 268435456 bytes; the L suffix makes the product a Long.
     */
    public static Long HTTP_RESPONSE_CACHE_MAX_SIZE = 256 * 1024 * 1024L;

    /**
     * Three plain log tag strings whose values equal their names.
     */
    public static final String TAG1 = "TAG1";
    public static final String TAG2 = "TAG2";
    public static final String TAG3 = "TAG3";

    public static final String URL_BASE = "https://vendor-one.example";

    // 资源地址
    public static final String URL_RESOURCE_CDN = "https://cos.vendor-two.example";
    /**
     * The origin host embeds the same bucket name and region as bucketName and bucketRegion, so
     * the three must change together.
     */
    public static final String URL_RESOURCE_ORIGIN = "https://YOUR_BUCKET_NAME.cos.ap-singapore.myqcloud.com";
    public static final String bucketName = "YOUR_BUCKET_NAME";
    public static final String bucketRegion = "ap-singapore";

    // 用户协议
    public static String URL_USER_AGREEMENT = URL_BASE + "/Term.html";

    public static String URL_PRIVACY = URL_BASE + "/privacy.htm";

    // 音乐版权说明
    public static final String URL_MUSIC_COPYRIGHT = URL_BASE + "/yigo/music.html";

    // 代理中心
    public static String URL_AGENCY_CENTER = "http://10.0.2.2:8080/#/Index";

    // cp管理后台
    public static String URL_CP_CENTER = "";


    // 主播中心
    public static String URL_HOST_CENTER = "";

    // 代理领取金币
    public static String URL_COINS_AGENCY = "";

    // 房间贡献榜
    public static String URL_ROOM_CONTRIBUTION = "";

    // 大使中心
    public static String URL_BD_CENTER = "";

    // 充值网页地址
    public static String URL_RECHARGE_WEBSITE = "";

    // 休闲游戏配置地址
    public static String URL_CASUALGAME_HTTP_CONFIG = "";
    /**
     * Both casual game addresses start empty and are copied into the http_url and ws_url fields of
     * the scene config by GameViewModel.getCasualGameUrl. They must be set before that runs, or
     * the page receives empty strings.
     */
    public static String URL_CASUALGAME_WSS_CONFIG = "";


    // region  Google登录
    public static String GOOGLE_ID_TOKEN = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    //endregion

    // SP KEY
    public static final String KV_APP_TOKEN = "app_token";
    /**
     * Keys for key-value storage; renaming one orphans any value already stored under the old key.
     * KV_APP_TOKEN is read by getCasualGameUrl to fill the token parameter.
     */
    public static final String KV_LOGIN_PHONE = "login_phone";
    public static final String KV_LOGIN_USERCODE = "login_usercode";
    public static final String KV_USER_INFO = "user_info";
    public static final String KV_SETTINGS_LANGUAGE = "settings_language";
    /**
     * Unlike the other keys, this one carries a kv_ prefix in its stored key string.
     */
    public static final String KV_SWITCH_HOST = "kv_switch_host";
    public static final String KV_SWITCH_RIDE_EFFECT = "switch_ride_effect";
    public static final String KV_GIFT_RIBBON_NOTICE = "switch_gift_ribbon_notice";
    public static final String KV_SWITCH_GIFT_EFFECT = "switch_gift_effect";
    public static final String KV_SWITCH_KALAOKE_EFFECT = "switch_rtc_kalaok_effect";
    public static final String KV_SWITCH_GIFT_MESSAGE = "switch_gift_message";


    /**
     * Codes 1 and 2 tell receive and send animations apart; neither is final.
     */
    public static int TYPE_GIFT_ANIMATION_RECEIVE = 1;
    public static int TYPE_GIFT_ANIMATION_SEND = 2;

    // Gift
    public static String TYPE_GIFT_ANIMATION_URL = "gift_svga_animation_url";
    /**
     * These fields hold key names, not values, and each key string differs from its field name.
     */
    public static String TYPE_GIFT_ANIMATION_DIRECTION = "gift_svga_animation_direction";
    public static String TYPE_GIFT_ANIMATION_DATA = "gift_svga_animation_data";


    /**
     * Room
     */
    public static final int DATA_NOT_FOUND = -1;

    /**
     * Each constant's value equals its name, so name() and getValue() agree for this enum.
     */
    public enum RoomStatus {
        NORMAL("NORMAL"),
        LOCKED("LOCKED"),
        INVALID("INVALID");

        private final String value;

        RoomStatus(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }

    }


    /**
     * 房间类型
     */
    public enum RoomMode {
        //普通模式
        DEFAULT_MODE("DEFAULT_MODE"),
        //youtuber
        YOUTUBE("YOUTUBE"),
        //domino
        DOMINOPLUS("DOMINOPLUS"),
        //jackaroo
        JACKAROO("JACKAROO"),
        //ludo king
        LUDO("LUDO"),
        /**
         * The only RoomMode whose value differs from its name, so lookups by value need
         * BETWEEN_ROOMS_PK, not PK.
         */
        PK("BETWEEN_ROOMS_PK");

        private final String value;

        RoomMode(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }

    }

    /**
     * 获取RoomType
     */
    public static RoomMode getCurrentRoomMode(String type) {
        // Null or empty input falls back to DEFAULT_MODE without scanning.
        if (TextUtils.isEmpty(type)) return RoomMode.DEFAULT_MODE;
        for (RoomMode roomMode : RoomMode.values()) {
            // The match on the value string is exact and case-sensitive: LUDO maps to LUDO and
            // BETWEEN_ROOMS_PK to PK, while PK or ludo fall through to the default.
            if (roomMode.getValue().equals(type)) {
                return roomMode;
            }
        }
        return RoomMode.DEFAULT_MODE;
    }

    /**
     * Chooses between two fixed panel addresses by AppConfig.isDebug(); both end at the hash route
     * root #/.
     */
    public static String getWebHostUrl() {
        if (AppConfig.isDebug()) {
            return "https://test.vendor-two.example/agencypanel/#/";
        } else {
            return "https://h5.vendor-one.example/agencypanel/#/";
        }
    }

    public enum Gender {
        MALE("MALE"),//男性
        FEMALE("FEMALE"),//女性
        UNKNOWN("UNKNOWN");//未知
        /**
         * Not final, but nothing shown reassigns it after construction.
         */
        private String value;

        Gender(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Values carry a ROLE_ prefix, so OWNER has the value ROLE_OWNER; name() and getValue() are
     * not interchangeable here.
     */
    public enum RoomRole {
        OWNER("ROLE_OWNER"),//房主
        ADMIN("ROLE_ADMIN"),//管理员
        MEMBER("ROLE_MEMBER"),//普通成员
        FAN("ROLE_FAN"),//房间粉丝
        GUEST("ROLE_GUEST");//游客
        private String value;

        RoomRole(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 公会角色
     */
    public enum GuildRole {
        /**
         * Values equal the names, so a received role string matches either.
         */
        ROOT("ROOT"),//超级管理员
        GUILD_LEADER("GUILD_LEADER"),//公会会长
        GUILD_HOST("GUILD_HOST"),//公会主播
        RECHARGE_AGENCY("RECHARGE_AGENCY"),//充值代理
        BD_LEADER("BD_LEADER"),//BD LEADER
        BD("BD");//BD


        private String value;

        GuildRole(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }
    }

    /***
     * 公会状态
     */
    public enum GuildStatus {
        /**
         * Values equal the constant names.
         */
        PREPARING("PREPARING"), // 公会准备
        VALID("VALID"),         // 公会生效
        INVALID("INVALID");     // 公会失效

        private String value;

        GuildStatus(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }

    }

    /***
     * 好友状态
     */
    public enum FriendStatus {
        /**
         * Values equal the constant names, and matching them with equals is case-sensitive.
         */
        SENT("SENT"),           // 已发送添加好友请求
        ACCEPTED("ACCEPTED"),   // 已接受添加好友邀请
        EXPIRED("EXPIRED"),     // 已过期
        REJECTED("REJECTED");   // 已拒绝

        private String value;

        FriendStatus(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }

    }


    /**
     * 麦位主题
     */
    public enum RoomMicTheme {
        NORMAL("NORMAL"),  // 普通麦位主题
        LOVE("LOVE"),      // 情侣麦位主题
        SUPREME("SUPREME");    // 超级麦位主题

        private final String value;

        RoomMicTheme(String v) {

            value = v;
        }

        public String getValue() {
            return value;
        }
    }

    public enum PropType {
        GIFT("GIFT"),           // 礼物
        RIDE("RIDE"),           // 坐骑
        FRAME("FRAME"),         // 头像框
        MEDAL("MEDAL");         // 勋章

        private String value;

        PropType(String v) {
            value = v;
        }

        public String getValue() {
            return value;
        }
    }


    /**
     * ROOMBROADCAST's value is the mixed-case RoomBroadcast, so an equals match needs that exact
     * spelling; the other values equal their names.
     */
    public enum GameCenterEntryType {
        //红包
        REDPACKET("REDPACKET"),

        //房间广播
        ROOMBROADCAST("RoomBroadcast"),
        //youtube
        YOUTUBE("YOUTUBE"),

        //开宝箱
        LUCKYBOX("LUCKYBOX"),

        //跨房pk
        CROSSROOMPK("CROSSROOMPK");

        private final String value;

        GameCenterEntryType(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }

    }

    // 礼物标签类型
    public interface IGiftTagType {
        /**
         * Gift tag strings; each value equals its field name.
         */
        String TAG_CP = "TAG_CP";
        String TAG_NEW = "TAG_NEW";
        String TAG_WEEKLY_STAR = "TAG_WEEKLY_STAR";
    }

    // 语音房送礼对象选项
    public interface IVoiceRoomGiftReceiveOption {
        /**
         * 0 is the default send, 1 targets everyone seated and 2 everyone in the voice room.
         */
        int ALL_IN_SEAT = 1;
        int ALL_IN_VOICE_ROOM = 2;
        int DEFAULT_SEND = 0;
    }

    // 消息相关 SystemMessage - MessageType
    public interface IWorldFloatScreenMessageType {
        /**
         * World Float Screen Message Type 飘屏消息类型
         */

        // 跨房pk游戏开始窗口消息
        String BETWEEN_ROOMS_PK_START_BAY_WINDOW_MSG = "BETWEEN_ROOMS_PK_START_BAY_WINDOW_MSG";
        //强制下线
        String SYS_FORCE_USER_LOGOUT = "SYS_FORCE_USER_LOGOUT";

        // 跨房pk邀请窗口消息
        String BETWEEN_ROOMS_PK_INVITE_MSG = "BETWEEN_ROOMS_PK_INVITE_MSG";

        // 跨房pk取消消息
        String BETWEEN_ROOMS_PK_CANCEL_MSG = "BETWEEN_ROOMS_PK_CANCEL_MSG";

        // 游戏赢取窗口消息
        String GAME_WIN_WINDOW_MSG = "GAME_WIN_WINDOW_MSG";

        // 幸运礼物消息
        String TYPE_LUCKY_GIFT_MSG = "LUCKY_GIFT_MSG";

        // 游戏广播消息
        String TYPE_GAME_MSG = "GAME_SERVER_MSG";

        // 广播消息
        String TYPE_BROADCAST_MSG = "USER_SPEAK_MSG";

        // 重要礼物消息
        String TYPE_BIG_GIFT_MSG = "VALUABLES_SERVER_MSG";

        // cp礼物消息
        String TYPE_CP_GIFT_MSG = "CP_SERVER_MSG";

        //火箭打赏消息
        String TYPE_ROCKET_REWARD_MSG = "ROCKET_REWARD_MSG";

        //红包消息
        String TYPE_RED_ENVELOPE_MSG = "RED_ENVELOPE_MSG";

        //转盘消息
        String TYPE_LUCKY_WHEEL_MSG = "LUCKY_WHEEL_SERVER_MSG";

        //金币余额更新
        String TYPE_GOLD_BALANCE_UPDATE_MSG = "GOLD_BALANCE_UPDATE_MSG";

        // 用户背包送礼消息
        String TYPE_BACKPACK_USER_SEND_PROP_MSG = "BACKPACK_USER_SEND_PROP_MSG";

        //用户被封停
        String TYPE_USER_BLOCKED_MSG = "USER_BLOCKED_MSG";

        // 跨房pk游戏结束窗口消息
        String BETWEEN_ROOMS_PK_END_BAY_WINDOW_MSG = "BETWEEN_ROOMS_PK_END_BAY_WINDOW_MSG";
    }

    // 消息相关 CMD 消息指令
    public interface IMessageBusinessType {
        /**
         * 用户
         */
        String SYSTEM_NOTIFICATION_MSG = "systemNotificationMsg";


        // room相关
        String ROOM_ENTER_MSG = "enterRoom";//进房
        /**
         * Command strings are matched exactly as given, and several differ from their field names.
         * For example, ROOM_ENTER_MSG is enterRoom, so code must use the constants rather than the
         * names.
         */
        String ROOM_RECEIVE_GIFT_MSG = "receiveGift";//收礼
        String ROOM_FORCE_UPDATE_LOVE_MIC_MSG = "roomForceUpdateLoveMicMsg";

        String ROOM_REDPACKET_SEND_MSG = "roomRedpacketSendMsg";
        String ROOM_KICK_USER = "kickUserRoom";//踢出
        String ROOM_SCREEN_MSG = "roomScreenMsg";//发送公屏消息
        // 更新房间锁等设置(除password)
        String UPDATE_ROOM_SETTINGS_MSG = "updateRoomSettingsMsg";
        //打开youtube模式
        String UPDATE_ROOM_YOUTUBE_MODE = "updateRoomYoutubeModeMsg";
        //关闭youtube模式
        String UPDATE_ROOM_CLOSE_YOUTUBE_MODE = "updateRoomCloseYoutubeModeMsg";
        // 打开游戏模式
        String UPDATE_ROOM_GAME_MODE = "updateRoomGameModeMsg";
        // 关闭游戏模式
        String UPDATE_ROOM_CLOSE_GAME_MODE = "updateRoomCloseGameModeMsg";
        //clear_public_screen_msg
        String CLEAN_ROOM_PUBLIC_SCREEN_MSG = "cleanRoomPublicScreenMsg";

        //更新房间背景
        String ROOM_BACKGROUND_UPDATE = "updateRoomBackground";

        //房间表情消息
        String ROOM_CHAT_EMOJI_MSG = "sendEmoji";

        String ROOM_CHAT_MIC_STATE_MSG = "sendMicState";

        //房间音乐Music
        String ROOM_CHAT_MUSIC_STATE_MSG = "sendMusicState";

        //房间邀请连麦
        String ROOM_CHAT_INVITE_SEAT_MSG = "roomChatInviteSeatMsg";

        //房间被踢下麦
        String ROOM_CHAT_KICK_SEAT_MSG = "roomChatKickSeatMsg";

        //麦位主题改变消息
        String ROOM_MIC_THEME_CHANGE_MSG = "roomMicTHemeChangeMsg";

        //游戏赢取窗口消息
        String GAME_WIN_ROOM_WINDOW_MSG = "GAME_WIN_ROOM_WINDOW_MSG";

        //更新房间用户权限
        String UPDATE_ROOM_USER_RIGHTS_MSG = "updateRoomUserRightsMsg";

        //火箭礼物打赏

        String ROCKET_GIFT_REWARD_MSG = "rocketGiftReward";

        // 幸运礼物打赏
        String LUCKY_GIFT_REWARD_MSG = "luckyGiftReward";
    }

    /**
     * Animation files for the loading indicator and the sign-in success background, fetched from
     * remote hosts.
     */
    public static String SVGA_URL_LOADING = "https://image.vendor-three.example/ic_voice.svga";
    public static String SVGA_URL_SIGNIN_SUCCESS = "https://cos.vendor-two.example/other/signinbg.svga";

    /**
     * Holds the same address as URL_BASE but as a separate literal, so changing URL_BASE does not
     * update it.
     */
    public static String INVITE_APP_URL = "https://vendor-one.example";


    // 游戏入口开关
    public static boolean SWITCH_GAME_CENTER = false;

    // 华为游戏入口开关
    public static boolean SWITCH_HUAWEI_GAME_CENTER = false;

    // PK开关
    public static boolean SWITCH_ROOM_PK = false;

    // 开宝箱开关
    public static boolean SWITCH_LUCKY_BOX = false;

    //是否处于游戏中Rocket,LuckyBox,RoomPk
    public static boolean SWITCH_LUCKYGAME_PLAYING = false;


    // 客服IdCustomerServiceId
    public static String CUSTOMER_SERVICE_ID = "";

    /**
     * The current user's levels, all 0 until assigned at runtime.
     */
    public static int MY_VIP_LEVEL = 0;
    public static int MY_SVIP_LEVEL = 0;
    public static int MY_WEALTHY_LEVEL = 0;
    public static int MY_CHARM_LEVEL = 0;

    /**
     * Rocket
     */
    public static long TIME_MILLIS_ROCKET_REWARD  = 0;

    //房间标识
    public static String ROCKET_ROOMID = "";

    //天降红包roomId
    public static String REDENVELOPE_ID_TO_ENTER_ROOM = "";
    /**
     * Both red envelope room fields start empty until assigned at runtime.
     */
    public static String REDENVELOPE_ROOMID = "";

    /**
     * NewRoom
     */
    public static boolean ROOM_UPDATE_GIFT_LIST_ONCE = true;
    public static boolean ROOM_UPDATE_EMOJI_LIST_ONCE = true;

    /**
     * Ids are held as strings, so matching must compare text, e.g. "9", not the number 9.
     */
    public static String[] MESSAGE_SYSTEM_NOTIFICATION_USERID = {"9","8","7"};

    //Customize Theme Price
    public static String customizeThemePrice = "8000";
}

/*
 * Keeps server-fetched lists (hot and new room lists, gifts, seat emojis, banners, games) and the
 * user profile as JSON strings in the default MMKV store, so screens can show the last known data.
 * Each update and get pair shares one fixed key. Updates serialize with Gson, and gets parse the
 * string back using a TypeToken for the generic type. clearCache drops all of these keys. The
 * Context-based methods work separately on the app's cache directories on disk: one reports their
 * size as a readable string and the other deletes them.
 */
package com.quaberex.android.manager;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.http.api.RoomBannerApi;
import com.quaberex.android.http.api.RoomRecommendApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.ui.bean.GameCenterBean;
import com.quaberex.android.ui.bean.MerchandiseRespone;
import com.quaberex.android.ui.bean.SeatEmojiTab;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CacheDataManager {
    /**
     * All static methods share this one store. It is resolved when the class loads, so MMKV must
     * be initialized before this class is first touched.
     */
    private static final MMKV mmkv = MMKV.defaultMMKV();

    public static List<RoomRecommendApi.RoomListBean> getHomePageHotList() {
        // A missing key and a stored empty string both give a fresh empty list, so callers never
        // get null here. Malformed JSON is not caught, and Gson's exception reaches the caller.
        String roomList = mmkv.decodeString("homePageHotList", "");
        if (TextUtils.isEmpty(roomList)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(roomList, new TypeToken<List<RoomRecommendApi.RoomListBean>>() {
        }.getType());
    }

    public static void updateHomePageHotList(List<RoomRecommendApi.RoomListBean> homePageList) {
        // A null or empty list leaves the previously cached value untouched, so an empty reply
        // does not wipe the last stored list.
        if (homePageList == null || homePageList.isEmpty()) {
            return;
        }
        try {
            // The old entry is removed before encoding. If serialization or encoding then fails,
            // the error is only printed and nothing stays cached under this key.
            mmkv.remove("homePageHotList");
            mmkv.encode("homePageHotList", new Gson().toJson(homePageList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<RoomRecommendApi.RoomListBean> getHomePageNewList() {
        String roomList = mmkv.decodeString("homePageNewList", "");
        if (TextUtils.isEmpty(roomList)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(roomList, new TypeToken<List<RoomRecommendApi.RoomListBean>>() {
        }.getType());
    }

    public static void updateHomePageNewList(List<RoomRecommendApi.RoomListBean> homePageList) {
        if (homePageList == null || homePageList.isEmpty()) {
            return;
        }
        try {
            mmkv.remove("homePageNewList");
            mmkv.encode("homePageNewList", new Gson().toJson(homePageList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<MerchandiseRespone> getRoomGift() {
        String roomList = mmkv.decodeString("giftList", "");
        if (TextUtils.isEmpty(roomList)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(roomList, new TypeToken<List<MerchandiseRespone>>() {
        }.getType());
    }

    public static void updateRoomGift(List<MerchandiseRespone> giftList) {
        if (giftList == null || giftList.isEmpty()) {
            return;
        }
        try {
            mmkv.remove("giftList");
            mmkv.encode("giftList", new Gson().toJson(giftList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<SeatEmojiTab> getEmojiList() {
        String roomList = mmkv.decodeString("emojiList", "");
        if (TextUtils.isEmpty(roomList)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(roomList, new TypeToken<List<SeatEmojiTab>>() {
        }.getType());
    }

    public static void updateEmojiGift(List<SeatEmojiTab> giftList) {
        if (giftList == null || giftList.isEmpty()) {
            return;
        }
        try {
            mmkv.remove("emojiList");
            mmkv.encode("emojiList", new Gson().toJson(giftList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<RoomBannerApi.Bean.BannerItemBean> getBannerList() {
        String bannerList = mmkv.decodeString("bannerList", "");
        if (TextUtils.isEmpty(bannerList)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(bannerList, new TypeToken<List<RoomBannerApi.Bean.BannerItemBean>>() {
        }.getType());
    }

    public static void updateHomeBanner(List<RoomBannerApi.Bean.BannerItemBean> giftList) {
        if (giftList == null || giftList.isEmpty()) {
            return;
        }
        try {
            mmkv.remove("bannerList");
            mmkv.encode("bannerList", new Gson().toJson(giftList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<GameCenterBean> getGameList() {
        String bannerList = mmkv.decodeString("gameList", "");
        if (TextUtils.isEmpty(bannerList)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(bannerList, new TypeToken<List<GameCenterBean>>() {
        }.getType());
    }

    public static void updateGameList(List<GameCenterBean> gameList) {
        if (gameList == null || gameList.isEmpty()) {
            // Unlike the other list updates, a null or empty game list clears the cached entry, so
            // getGameList then returns an empty list.
            mmkv.remove("gameList");
            return;
        }
        try {
            mmkv.remove("gameList");
            mmkv.encode("gameList", new Gson().toJson(gameList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UserInfoApi.Bean getUserInfo() {
        String userInfo = mmkv.decodeString("userInfo", "");
        if (TextUtils.isEmpty(userInfo)) {
            // With no stored profile this returns null rather than an empty object, so callers
            // must check for null.
            return null;
        }
        return new Gson().fromJson(userInfo, new TypeToken<UserInfoApi.Bean>() {
        }.getType());
    }

    public static void updateUserInfo(UserInfoApi.Bean userInfo) {
        if (userInfo == null) {
            return;
        }
        try {
            mmkv.remove("userInfo");
            mmkv.encode("userInfo", new Gson().toJson(userInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the raw string as given, with no check that it is JSON, and getUserInfo later parses
     * whatever was passed. Any exception here is dropped silently.
     */
    public static void updateUserInfo(String userInfo) {
        try {
            mmkv.remove("userInfo");
            mmkv.encode("userInfo", userInfo);
        } catch (Exception e) {
        }
    }

    public static void clearUserInfo() {
        // mmkv is assigned at class load, so this check matters only if defaultMMKV returned null.
        if (mmkv != null) {
            mmkv.remove("userInfo");
        }
    }

    /**
     * Only the MMKV keys are removed. The cache directories on disk are handled by clearAllCache.
     */
    public static void clearCache() {
        mmkv.remove("homePageHotList");
        mmkv.remove("homePageNewList");
        mmkv.remove("emojiList");
        mmkv.remove("giftList");
        mmkv.remove("bannerList");
        mmkv.remove("gameList");
        mmkv.remove("userInfo");
    }

    /**
     * Checks any raw key in the default store, not only the keys this class writes.
     */
    public static boolean isCacheExist(String cacheName) {
        return mmkv.contains(cacheName);
    }

    /**
     * Adds the external cache directory only when external storage is mounted, then formats the
     * byte total with getFormatSize.
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        // deleteDir also deletes each directory once it is empty, so the cache folders themselves
        // go too, not just their contents.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Children are deleted first, because File.delete removes only empty directories. The
     * children's results are ignored, and the return value reflects only the final delete of this
     * directory. If list() returns null, it stops with false and deletes nothing.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) return false;
        if (!dir.isDirectory()) return dir.delete();
        String[] children = dir.list();
        if (children == null) {
            return false;
        }
        for (String s : children) {
            deleteDir(new File(dir, s));
        }
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        try {
            // A null file throws inside the try. Like any other exception here, it is reported
            // through CrashReport, and the size summed so far is returned.
            File[] fileList = file.listFiles();
            if (fileList == null) {
                return 0;
            }
            for (File value : fileList) {
                if (value.isDirectory()) {
                    size = size + getFolderSize(value);
                } else {
                    size = size + value.length();
                }
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        return size;
    }

    /**
     * Divides by 1024 at each step and stops at the first unit whose value is under 1024, rounding
     * half up to two decimals. For example, 1536 bytes gives kiloByte 1.5 with megaByte under 1,
     * so the result is "1.50K". 5242880 bytes gives "5.00M", and anything under 1024 bytes returns
     * "0K". The suffix changes from one letter to two at gigabytes.
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "M";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(gigaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }
}

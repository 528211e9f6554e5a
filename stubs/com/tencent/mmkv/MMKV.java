// Stand-in for the MMKV library's MMKV: a key-value store. The real one maps files through a
// native library; this one keeps each store in Android SharedPreferences of the same name, so
// values still live on the device's storage and survive a restart.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {

    public static final int SINGLE_PROCESS_MODE = 1;

    private static final String DEFAULT_ID = "mmkv.default";

    private static Context sContext;
    private static final Map<String, MMKV> sInstances = new HashMap<>();

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /** Keeps the application context; returns the folder the stores live in. */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        return sContext.getDataDir().getAbsolutePath() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        return open(DEFAULT_ID);
    }

    /**
     * The second argument is the store's encryption key, not a name: like the real library this
     * opens the default store. Values are kept unencrypted here, so the key is unused.
     */
    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return open(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return open(mmapID);
    }

    private static synchronized MMKV open(String id) {
        MMKV kv = sInstances.get(id);
        if (kv == null) {
            SharedPreferences prefs = context().getSharedPreferences(id, Context.MODE_PRIVATE);
            kv = new MMKV(prefs);
            sInstances.put(id, kv);
        }
        return kv;
    }

    private static Context context() {
        if (sContext == null) {
            // Fall back to the running application when initialize was not called.
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    sContext = (Context) app;
                }
            } catch (Exception ignored) {
            }
        }
        if (sContext == null) {
            throw new IllegalStateException("You should call MMKV.initialize() first.");
        }
        return sContext;
    }

    // ---- writes ----

    public boolean encode(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mPrefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return mPrefs.edit().putLong(key, value).commit();
    }

    /** A null set removes the key. The set is copied, so later changes to it are not stored. */
    public boolean encode(String key, Set<String> value) {
        return mPrefs.edit().putStringSet(key, value == null ? null : new HashSet<>(value)).commit();
    }

    // ---- reads ----

    /** Returns null when the key is missing. */
    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = raw(key);
        if (value == null) {
            return defaultValue;
        }
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = raw(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = raw(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    /** Returns 0 when the key is missing. */
    public long decodeLong(String key) {
        Object value = raw(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /** Returns null when the key is missing; otherwise a fresh set the caller may change. */
    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key) {
        Object value = raw(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : null;
    }

    /** The stored value of whatever type it was written as, or null. */
    private Object raw(String key) {
        if (!mPrefs.contains(key)) {
            return null;
        }
        try {
            return mPrefs.getString(key, null);
        } catch (ClassCastException notString) {
            return mPrefs.getAll().get(key);
        }
    }

    // ---- keys ----

    public boolean containsKey(String key) {
        return mPrefs.contains(key);
    }

    public boolean contains(String key) {
        return mPrefs.contains(key);
    }

    public MMKV remove(String key) {
        mPrefs.edit().remove(key).commit();
        return this;
    }

    public void clearAll() {
        mPrefs.edit().clear().commit();
    }

    /**
     * The real store drops its in-memory copy here and reads the file again on next use;
     * SharedPreferences keeps memory and file in step, so there is nothing to drop.
     */
    public void clearMemoryCache() {
    }
}

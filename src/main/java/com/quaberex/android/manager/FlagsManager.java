/*
 * Builds region lookup tables from four parallel string-array resources, pairing the entries that
 * share an index under the region key. One lazily created instance holds them, and every static
 * getter reaches it through getInstance. The first call therefore needs CoffeeConfig.CONTEXT to be
 * set already.
 */
package com.quaberex.android.manager;

import android.content.Context;

import com.quaberex.android.R;
import com.quaberex.android.utils.CoffeeConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlagsManager {
    private static final String TAG = "FlagsManager";

    private static FlagsManager instance;
    /**
     * Both maps keep insertion order, so iterating getFlagsMap yields flags in region_key order.
     */
    private final Map<String, String> regionFlagMap;
    private final Map<String, String> regionCodeMap;
    private final Context context;
    private final String[] regionKeys;      // 国家标识Key
    private final String[] regionFlags;     // 国旗
    private final String[] regionNames;     // 国家名称
    private final String[] regionCodes;     // 国家代码

    private FlagsManager() {
        this.regionFlagMap = new LinkedHashMap<>();
        this.regionCodeMap = new LinkedHashMap<>();
        this.context = CoffeeConfig.CONTEXT;
        // Index i of each array must describe the same region. The flag and code arrays need at
        // least as many entries as region_key, or the loops below throw
        // ArrayIndexOutOfBoundsException. For duplicate keys, only the last value is kept.
        this.regionKeys = context.getResources().getStringArray(R.array.region_key);
        this.regionFlags = context.getResources().getStringArray(R.array.region_flag);
        this.regionNames = context.getResources().getStringArray(R.array.region_name);
        this.regionCodes = context.getResources().getStringArray(R.array.region_code);

        for (int i = 0; i < regionKeys.length; i++) {
            regionFlagMap.put(regionKeys[i], regionFlags[i]);
        }

        for (int i = 0; i < regionKeys.length; i++) {
            regionCodeMap.put(regionKeys[i], regionCodes[i]);
        }
    }

    /**
     * The first call reads all four resource arrays and builds both maps, and later calls reuse
     * them.
     */
    public static FlagsManager getInstance() {
        if (instance == null) {
            instance = new FlagsManager();
        }
        return instance;
    }

    public static String getFlagByKey(String key) {
        FlagsManager manager = getInstance();
        // Returns null for a key that is not in region_key.
        return manager.regionFlagMap.get(key);
    }

    public static String getCodeByKey(String key) {
        FlagsManager manager = getInstance();
        return manager.regionCodeMap.get(key);
    }

    public static String[] getRegionFlags() {
        FlagsManager manager = getInstance();
        // Returns the stored array itself, so a caller's changes are seen by every later caller.
        return manager.regionFlags;
    }

    public static String[] getRegionKey() {
        FlagsManager manager = getInstance();
        return manager.regionKeys;
    }

    public static String[] getRegionNames() {
        FlagsManager manager = getInstance();
        return manager.regionNames;
    }

    public static String[] getRegionCodes() {
        FlagsManager manager = getInstance();
        return manager.regionCodes;
    }

    public static Map<String, String> getFlagsMap() {
        FlagsManager manager = getInstance();
        // Returns the live map, so writes through it change later getFlagByKey results.
        return manager.regionFlagMap;
    }
}

/*
 * Holds module values; userSig reads and writes DataCache.mImUserSig instead of keeping its own
 * field.
 */
package com.quaberex.main

import com.quaberex.support.sources.DataCache

object MainModuleConst {
    var mCpCenterUrl = ""
    var userSig: String
        get() = DataCache.mImUserSig
        set(value) {
            DataCache.mImUserSig = value
        }
}

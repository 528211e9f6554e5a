/*
 * Reads typed values from a Fragment's arguments Bundle and uses a default when the Bundle is null
 * or lacks the key. intExtra and floatExtra can also remove the key after reading it, so a later
 * call returns the default.
 */
package com.quaberex.support.sources.utils.exts

import androidx.fragment.app.Fragment
import java.io.Serializable

public fun Fragment.stringExtra(key: String, defValue: String = ""): String {
    // a missing or blank value falls back to defValue
    return (arguments?.getString(key, defValue) ?: "").ifBlank { defValue }
}

public fun Fragment.intExtra(key: String, def: Int = -1, isRemove: Boolean = false): Int {
    return arguments?.getInt(key, def).orDefault(def).also {
            // The removal runs inside also, after the value is read, so this call still returns
            // the stored value.
            if (isRemove)
                arguments?.remove(key)
        }
}

public fun Fragment.floatExtra(key: String, def: Float = 0F, isRemove: Boolean = false): Float {
    return arguments?.getFloat(key, def).orDefault(def).also {
        if (isRemove)
            arguments?.remove(key)
    }
}

public fun Fragment.longExtra(key: String, def: Long = -1): Long {
    return arguments?.getLong(key, def).orDefault(def)
}

public fun Fragment.boolExtra(key: String, def: Boolean = false): Boolean {
    return arguments?.getBoolean(key, def) ?: def
}

public fun Fragment.stringArrayListExtra(key: String, def: ArrayList<String> = arrayListOf()): ArrayList<String> {
    return arguments?.getStringArrayList(key) ?: def
}

public inline fun <reified T : Serializable> Fragment.objectExtra(key: String): T? {
    // A stored value of another type gives null through the safe cast instead of throwing.
    return arguments?.getSerializable(key) as? T
}

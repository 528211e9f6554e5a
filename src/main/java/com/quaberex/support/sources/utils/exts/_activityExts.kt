/*
 * Extension helpers for Android code: they launch activities inside the app's own package, hide
 * the soft keyboard, read typed intent extras with fallbacks, and look up values in a SparseArray.
 * They also show dialog fragments and read one column through a ContentResolver. The photo copy
 * queries a content Uri's display name, builds a target inside the app's external Pictures
 * directory, checks it with isInsideDir and copies the stream there.
 */
package com.quaberex.support.sources.utils.exts

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.Parcelable
import android.provider.MediaStore
import android.util.SparseArray
import android.view.inputmethod.InputMethodManager
import androidx.core.util.forEach
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.File

/**
 * setPackage runs after the block, so any package the block sets is replaced and the intent
 * resolves only within this app.
 */
inline fun <reified T : Activity> Activity.jumpTo(block: Intent.() -> Unit = {}) {
    startActivity(
        Intent(this, T::class.java).apply(block).setPackage(packageName)
    )
}

fun Activity.jumpToActivity(clazz: Class<out Activity>, block: Intent.() -> Unit) {
    startActivity(
        Intent(this, clazz).apply(block).setPackage(packageName)
    )
}

/**
 * A null token returns false without asking the InputMethodManager; otherwise the result is
 * whatever hideSoftInputFromWindow reports.
 */
fun Activity.hideKeyboard(token: IBinder?): Boolean {
    return if (token != null) {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            token,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    } else false
}

fun Activity.stringExtra(key: String, def: String = "") = intent.getStringExtra(key) ?: def

fun Activity.intExtra(key: String, def: Int = -1) = intent.getIntExtra(key, def)

fun Activity.floatExtra(key: String, def: Float = 0f) = intent.getFloatExtra(key, def)

fun Activity.longExtra(key: String, def: Long = -1) = intent.getLongExtra(key, def)

fun Activity.boolExtra(key: String, def: Boolean = false) = intent.getBooleanExtra(key, def)

fun Activity.byteArrayExtra(key: String, def: ByteArray = byteArrayOf()) =
    intent.getByteArrayExtra(key) ?: def

fun Activity.stringArrayExtra(key: String, def: Array<String> = arrayOf()) =
    intent.getStringArrayExtra(key) ?: def

/**
 * A missing extra yields def; a present one is copied into a new mutable list.
 */
fun Activity.stringListExtra(key: String, def: List<String> = arrayListOf()) =
    intent.getStringArrayListExtra(key)?.toMutableList() ?: def

/**
 * API 33 and later use the class-typed overload, and older releases use the untyped one; a null
 * Intent or missing key both fall back to def.
 */
inline fun <reified T : Parcelable> Intent?.getParcelableList(key: String, def: List<T> = arrayListOf()): List<T> =
    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this?.getParcelableArrayListExtra(key, T::class.java)
    else this?.getParcelableArrayListExtra<T>(key)) ?: def

inline fun <reified T : Parcelable> Activity.getParcelableList(key: String, def: List<T> = arrayListOf()) = intent.getParcelableList(key, def)

inline fun <reified T : Parcelable> Intent?.getParcelable(key: String, def: T? = null): T? =
    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this?.getParcelableExtra(key, T::class.java)
    else this?.getParcelableExtra<T>(key)) ?: def

inline fun <reified T : Parcelable> Activity.getParcelable(key: String, def: T? = null) = intent.getParcelable(key, def)

/**
 * Returns the key, not the index, of the first matching entry, visiting entries in ascending key
 * order; -1 means no match.
 */
fun SparseArray<String>.indexOfStringValue(value: String): Int {
    forEach { key, item ->
        if (item == value) {
            return key
        }
    }
    return -1
}

/**
 * Appending the current millis to the class name gives repeated shows of the same dialog type
 * distinct tags.
 */
fun DialogFragment.showDialogFragment(fragmentManager: FragmentManager) =
    show(fragmentManager, "${this::class.java.name}${System.currentTimeMillis()}")


fun ContentResolver.queryImageDisplayName(uri: Uri): String {
    return queryColumnInfo(MediaStore.Images.Media.DISPLAY_NAME, uri)
}

/**
 * Only column 0 of the first row is read; a null cursor, zero rows or a null value all give "".
 */
fun ContentResolver.queryColumnInfo(columnName: String, uri: Uri): String {
    return this.query(uri, arrayOf(columnName), null, null, null)
        ?.use {
            if (it.count <= 0) {
                ""
            } else {
                it.moveToFirst()
                if (it.isNull(0)) {
                    ""
                } else {
                    it.getString(0)
                }
            }
        } ?: ""
}

/**
 * Canonical paths resolve ".." segments, and the added separator stops a sibling such as Pictures2
 * from passing as inside Pictures; any exception counts as outside.
 */
private fun File.isInsideDir(base: File?): Boolean = runCatching {
    val basePath = (base ?: File("")).canonicalPath
    canonicalPath.startsWith(basePath + File.separator)
}.getOrDefault(false)

/**
 *照片转沙盒
 */
fun Application?.copyPhotoToSandbox(uri: Uri?): File? {
    val context: Application = this ?: return null
    if (uri == null) {
        return null
    }
    return context
        .contentResolver
        .query(uri, arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)
        ?.use {
            if (it.count <= 0) {
                return null
            } else {
                it.moveToFirst()
                val picDirPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val targetFile = File(picDirPath, it.getString(0) ?: return null)
                // A display name like "../x.jpg" canonicalizes outside the Pictures directory and
                // returns null.
                if (!targetFile.isInsideDir(picDirPath)) {
                    return null
                }
                // An existing file of the same name is returned as is, with no copy.
                if (targetFile.exists()) {
                    return targetFile
                }
                // null when the source cannot be opened or the copy fails
                runCatching {
                    // The whole source is read into memory before writing; when the input stream
                    // cannot be opened the result is null.
                    context.contentResolver.openInputStream(uri)?.use { inp ->
                        context.contentResolver.openOutputStream(Uri.fromFile(targetFile))?.use { out ->
                            out.write(inp.readBytes())
                        }
                        targetFile
                    }
                }.getOrNull()
            }
        }
}

/*
 * Adds Cursor readers that find a column by name and then read it by index. Any failure, such as a
 * missing column, is rethrown as an IllegalStateException that names the column and keeps the
 * cause.
 */
package com.quaberex.android.utils

import android.database.Cursor

fun Cursor.getInt(columnName: String): Int {
    try {
        return getInt(getColumnIndexOrThrow(columnName))
    } catch (e: Throwable) {
        throw IllegalStateException("invalid column $columnName", e)
    }
}

fun Cursor.getLong(columnName: String): Long {
    try {
        return getLong(getColumnIndexOrThrow(columnName))
    } catch (e: Throwable) {
        throw IllegalStateException("invalid column $columnName", e)
    }
}
fun Cursor.getString(columnName: String): String {
    try {
        return getString(getColumnIndexOrThrow(columnName))
    } catch (e: Throwable) {
        throw IllegalStateException("invalid column $columnName", e)
    }
}
/**
 * Same lookup and error wrapping as getString, but the nullable return type lets a null cell value
 * through.
 */
fun Cursor.getStringOrNull(columnName: String): String? {
    try {
        return getString(getColumnIndexOrThrow(columnName))
    } catch (e: Throwable) {
        throw IllegalStateException("invalid column $columnName", e)
    }
}

/*
 * Reads the current app locale and switches it at runtime, restarting into a given Activity so
 * that the new locale is applied.
 */
package com.quaberex.support.sources.utils.exts

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * 获取当前语言环境
 */
val currentLocale: Locale get() = LocaleListCompat.getDefault().get(0) ?: Locale.getDefault()

/**
 * 切换应用程序语言环境
 */
inline fun <reified T : Activity> AppCompatActivity.changeAppLanguage(languageCode: String) {
    // languageCode is a BCP 47 tag or a comma-separated list of tags, such as zh-CN, and the
    // setting applies to the whole app.
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
    with(Intent(this, T::class.java)) {
        // NEW_TASK combined with CLEAR_TASK removes the existing back stack, so T starts as the
        // only activity in a fresh task.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(this)
    }
}

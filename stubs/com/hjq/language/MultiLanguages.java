// Stand-in for the MultiLanguages library's MultiLanguages: lets the app pick its own language.
// The chosen language is kept in SharedPreferences ("multi_languages"); with none chosen the app
// follows the system language. The language in effect is applied to the application's (and the
// given context's) resources with Configuration.setLocale.
package com.hjq.language;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class MultiLanguages {

    private static final String PREFS_NAME = "multi_languages";
    private static final String KEY_LANGUAGE_TAG = "app_language_tag";

    private static Application sApplication;
    private static OnLanguageListener sListener;
    private static Locale sLastSystemLocale;

    private MultiLanguages() {
    }

    /**
     * Applies the saved language to the application and watches for system language changes,
     * which are reported to the listener; a chosen app language is then applied again.
     */
    public static void init(Application application) {
        sApplication = application;
        sLastSystemLocale = systemLocale();
        apply(application, getAppLanguage(application));
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                Locale oldSystem = sLastSystemLocale;
                Locale newSystem = systemLocale();
                if (newSystem.equals(oldSystem)) {
                    return;
                }
                sLastSystemLocale = newSystem;
                if (!isSystemLanguage(sApplication)) {
                    apply(sApplication, getAppLanguage(sApplication));
                }
                if (sListener != null) {
                    sListener.onSystemLocaleChange(oldSystem, newSystem);
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    public static void setOnLanguageListener(OnLanguageListener listener) {
        sListener = listener;
    }

    /** The language the app shows: the chosen one, or the system language if none is chosen. */
    public static Locale getAppLanguage(Context context) {
        String tag = prefs(context).getString(KEY_LANGUAGE_TAG, null);
        if (tag == null || tag.isEmpty()) {
            return systemLocale();
        }
        return Locale.forLanguageTag(tag);
    }

    /** True while no language is chosen and the app follows the system language. */
    public static boolean isSystemLanguage(Context context) {
        return !prefs(context).contains(KEY_LANGUAGE_TAG);
    }

    /**
     * Chooses the app language and applies it. Returns true when the language shown changes,
     * i.e. when the app needs to rebuild its screens.
     */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale old = getAppLanguage(context);
        prefs(context).edit().putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).commit();
        return changed(context, old, locale);
    }

    /**
     * Forgets the chosen language so the app follows the system language again. Returns true
     * when the language shown changes.
     */
    public static boolean clearAppLanguage(Context context) {
        Locale old = getAppLanguage(context);
        prefs(context).edit().remove(KEY_LANGUAGE_TAG).commit();
        return changed(context, old, systemLocale());
    }

    private static boolean changed(Context context, Locale old, Locale now) {
        apply(context, now);
        if (old.equals(now)) {
            return false;
        }
        if (sListener != null) {
            sListener.onAppLocaleChange(old, now);
        }
        return true;
    }

    private static Locale systemLocale() {
        Configuration config = Resources.getSystem().getConfiguration();
        if (!config.getLocales().isEmpty()) {
            return config.getLocales().get(0);
        }
        return Locale.getDefault();
    }

    @SuppressWarnings("deprecation")
    private static void apply(Context context, Locale locale) {
        update(context.getResources(), locale);
        Context app = context.getApplicationContext();
        if (app != null && app.getResources() != context.getResources()) {
            update(app.getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void update(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        Context base = sApplication != null ? sApplication : context.getApplicationContext();
        if (base == null) {
            base = context;
        }
        return base.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}

// Stand-in for the MultiLanguages library's LocaleContract: the Locale for each language the
// app offers.
package com.hjq.language;

import java.util.Locale;

/**
 * Offers only these ten getters; the library's LocaleContract has getters for many more languages.
 */
public final class LocaleContract {

    private LocaleContract() {
    }

    public static Locale getEnglishLocale() {
        return Locale.ENGLISH;
    }

    public static Locale getArabicLocale() {
        return new Locale("ar");
    }

    public static Locale getTurkishLocale() {
        return new Locale("tr");
    }

    public static Locale getBengaliLocale() {
        return new Locale("bn");
    }

    public static Locale getHindiLocale() {
        return new Locale("hi");
    }

    public static Locale getIndonesiaLocale() {
        return new Locale("id");
    }

    public static Locale getUrduLocale() {
        return new Locale("ur");
    }

    public static Locale getFilipinoLocale() {
        return new Locale("fil");
    }

    public static Locale getFarsiLocale() {
        return new Locale("fa");
    }

    /** Traditional Chinese as used in Taiwan. */
    public static Locale getTaiWanLocale() {
        return Locale.TAIWAN;
    }
}

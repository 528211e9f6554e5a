/*
 * Pairs a country code with its flag value; no behavior.
 */
package com.quaberex.android.ui.bean;

public class RegionBean {
    public String countryCode;
    public String countryFlag;
}

/*
 * Pairs a level range text with its numeric level value; no behavior.
 */
package com.quaberex.android.ui.bean;

public class LevelBean {
    public String levelRange;
    public int levelValue;
}

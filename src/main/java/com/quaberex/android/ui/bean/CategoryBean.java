/*
 * Plain holder of three id and name pairs, one pair per level, with no behavior.
 */
package com.quaberex.android.ui.bean;

public class CategoryBean {
    public String level1Id;
    public String level1Name;
    public String level2Id;
    public String level2Name;
    public String level3Id;
    public String level3Name;


}

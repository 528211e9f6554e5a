package com.quaberex.android.ui.bean;

/**
 * One VIP privilege or identification row: its text and a local image. A non-empty url is shown
 * instead of res where the adapter supports it; the constructor leaves url null.
 */
public class VipPrivilegeBean {

    public String name;
    public String url;
    public int res;

    public VipPrivilegeBean(String name, int res) {
        this.name = name;
        this.res = res;
    }
}

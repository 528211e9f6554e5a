/*
 * Models the "user/update" request. The caller sets the profile fields it wants to change through
 * chained setters, and the HTTP library sends them to the path from getApi. Bean has no fields.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class UserInfoUpdateApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/update";
    }

    private String id;
    private String nickname;
    private String avatar;
    private String gender;
    private String birthday;
    private String announcement;
    private String countryCode;

    /**
     * Each setter stores one value and returns this for chaining; fields that are never set stay
     * null.
     */
    public UserInfoUpdateApi setId(String id) {
        this.id = id;
        return this;
    }

    public UserInfoUpdateApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public UserInfoUpdateApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public UserInfoUpdateApi setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public UserInfoUpdateApi setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public UserInfoUpdateApi setAnnouncement(String announcement) {
        this.announcement = announcement;
        return this;
    }

    public UserInfoUpdateApi setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * As a non-static inner class, Bean can only be created through an enclosing UserInfoUpdateApi
     * instance.
     */
    public final class Bean {
    }
}

package com.quaberex.android.ui.event;

import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.ui.bean.RoomFullInfoBean;

/**
 * 搜索结果：type 0 为房间，1 为用户
 */
public class SearchResultEvent {

    /**
     * Fixed at construction, so the kind of result never changes after the event is built.
     */
    private final int type;
    /**
     * Both beans start null and are filled only through their setters; a reader checks getType and
     * then reads the matching getter, since the other getter stays null unless it was set too.
     */
    private RoomFullInfoBean roomFullInfoBean;
    private UserInfoApi.ResultBean userInfoBean;

    public SearchResultEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public RoomFullInfoBean getRoomFullInfoBean() {
        return roomFullInfoBean;
    }

    public void setRoomFullInfoBean(RoomFullInfoBean roomFullInfoBean) {
        this.roomFullInfoBean = roomFullInfoBean;
    }

    public UserInfoApi.ResultBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoApi.ResultBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}

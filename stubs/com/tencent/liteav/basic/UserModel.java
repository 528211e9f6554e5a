// Stand-in for TUIKit's demo "basic" module UserModel: the logged-in user of the app, as stored by
// UserModelManager.
package com.tencent.liteav.basic;

public class UserModel {
    public String userId;
    public String userName;
    public String userAvatar;
    public String userCode;
    public String userSig;
    public String areaCode;
    public int appId;
}

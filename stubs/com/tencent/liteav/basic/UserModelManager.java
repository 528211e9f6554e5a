// Stand-in for TUIKit's demo "basic" module UserModelManager: keeps the logged-in user, saved as
// JSON in SharedPreferences so it survives a restart of the app.
package com.tencent.liteav.basic;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

public class UserModelManager {
    private static final String PREFS = "per_data";
    private static final String KEY_USER_MODEL = "per_user_model";

    private static final UserModelManager instance = new UserModelManager();

    private UserModel userModel;

    public static UserModelManager getInstance() {
        return instance;
    }

    /** The saved user; an empty one (userId null) when nobody has logged in. */
    public synchronized UserModel getUserModel() {
        if (userModel == null) {
            String json = SPUtils.getInstance(PREFS).getString(KEY_USER_MODEL, "");
            userModel = json.isEmpty() ? new UserModel() : new Gson().fromJson(json, UserModel.class);
        }
        return userModel;
    }

    public synchronized void setUserModel(UserModel model) {
        userModel = model;
        SPUtils.getInstance(PREFS).put(KEY_USER_MODEL, new Gson().toJson(model));
    }

    public synchronized void clearUserModel() {
        userModel = new UserModel();
        SPUtils.getInstance(PREFS).remove(KEY_USER_MODEL);
    }
}

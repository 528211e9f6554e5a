/*
 * Login screen that loops a bundled background video and offers Facebook, Google, phone, account
 * and email sign-in entries. The Facebook and Google flows collect an identity and token, then
 * post a LoginApi request through EasyHttp. Only a reply carrying a non-empty token reaches
 * jump2Home. jump2Home stores the user model, token and serialized response, then opens
 * registration or the main screen. The loginType field links a tap to onActivityResult, so the
 * Facebook SDK gets its result back. The isGoogleLogin field keeps a Google login request from
 * being posted twice.
 */
package com.quaberex.android.main.login;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.view.SubmitButton;
import com.garsavex.android.main.login.GoogleLogin;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.aop.Log;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.attach.MainActivity;
import com.quaberex.android.http.api.LoginApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.UserLoginManager;
import com.quaberex.android.manager.monitor.MonitorManager;
import com.quaberex.android.manager.monitor.UmengClient;
import com.quaberex.android.other.AppConfig;
import com.quaberex.android.other.KeyboardWatcher;
import com.quaberex.android.ui.activity.AccountLoginActivity;
import com.quaberex.android.ui.activity.BrowserActivity;
import com.quaberex.android.ui.activity.EmailLoginActivity;
import com.quaberex.android.ui.activity.PhoneLoginActivity;
import com.quaberex.android.ui.activity.RegisterActivity;
import com.quaberex.android.ui.activity.RestartActivity;
import com.quaberex.android.ui.dialog.MenuDialog;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.StringUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import timber.log.Timber;

/**
 *  登录界面
 */
public class LoginActivity extends AppActivity implements KeyboardWatcher.SoftKeyboardStateListener {
    private static final String INTENT_KEY_IN_PHONE = "phone";
    private static final String INTENT_KEY_IN_PASSWORD = "password";

    /**
     * One of these values is stored in loginType on tap. onActivityResult checks it to decide
     * whether the result belongs to the Facebook callback manager.
     */
    private static final int LOGIN_TYPE_FACEBOOK = 1;
    private static final int LOGIN_TYPE_GOOGLE = 2;

    private ImageView mLogoView;
    private TextView mProtocolView;
    private TextView mTermsView;
    private ViewGroup mBodyLayout;

    private SubmitButton mCommitView;

    private VideoView mVideoView;

    private ConstraintLayout clLoginFacebook;
    private ConstraintLayout clLoginGoogle;
    private ConstraintLayout clLoginAccount;
    private ConstraintLayout clLoginEmail;

    private ImageView ivLoginPhone;

    private TextView tvTestTag;

    /**
     * True while a Google login request is in flight. It is set just before posting and cleared in
     * both onSucceed and onFail.
     */
    public boolean isGoogleLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    protected void initView() {
        mLogoView = findViewById(R.id.iv_login_logo);
        mBodyLayout = findViewById(R.id.ll_login_body);
        mProtocolView = findViewById(R.id.tv_protocol);
        mTermsView = findViewById(R.id.tv_service);
        mVideoView = findViewById(R.id.vv_player_view_video);
        clLoginGoogle = findViewById(R.id.cl_login_channel);
        clLoginFacebook = findViewById(R.id.cl_login_facebook);
        clLoginAccount = findViewById(R.id.cl_login_account);
        ivLoginPhone = findViewById(R.id.iv_login_phone);
        clLoginEmail = findViewById(R.id.cl_login_email);
        // All eight views share onClick, which picks the action by comparing the view reference.
        setOnClickListener(mLogoView, clLoginFacebook, clLoginGoogle, mTermsView, mProtocolView, ivLoginPhone, clLoginAccount, clLoginEmail);
        // Points at the raw login_video resource inside this package. Only the source is set here;
        // playback begins in onResume.
        String uri = "android.resource://" + getPackageName() + "/" + R.raw.login_video;
        setVideoSource(uri);
        TextView view = findViewById(R.id.versionText);
        view.setText("v1.0.9");
        // Debug builds only: a long press on the logo runs testUserInfo, and a long press on the
        // terms link opens the host switcher. Returning false leaves the event unconsumed, so the
        // ordinary click can still fire after the long press.
        if(AppConfig.isDebug()){
            mLogoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    testUserInfo();
                    return false;
                }
            });
            mTermsView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    switchHost();
                    return false;
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // start is called on every resume, so a video paused in onPause plays again when the
        // screen comes back.
        start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player and releases its media once the screen is gone.
        mVideoView.stopPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isPlaying()) {
            pause();
        }
    }

    @Override
    protected void initData() {
        // The keyboard watcher is attached 500 ms after data setup. Its two callbacks in this
        // class do nothing.
        postDelayed(() -> KeyboardWatcher.with(this)
                .setListener(this), 500);
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        if (view == mTermsView) {
            BrowserActivity.start(getContext(), ConstantsUtil.URL_USER_AGREEMENT);
        } else if (view == mProtocolView) {
            BrowserActivity.start(getContext(), ConstantsUtil.URL_PRIVACY);
        } else if (view == clLoginFacebook) {
            // loginType must be set before the SDK login starts, because onActivityResult only
            // forwards results while it equals LOGIN_TYPE_FACEBOOK. Each tap creates a new
            // CallbackManager and registers a callback on it.
            loginType = LOGIN_TYPE_FACEBOOK;
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // A null result or null access token ends the flow silently. Otherwise the
                    // token string goes to the server, and a Graph "me" request fetches the
                    // profile.
                    if (loginResult != null) {
                        if (loginResult.getAccessToken() != null) {
                            String token = loginResult.getAccessToken().getToken();
                            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                                @Override
                                public void onCompleted(JSONObject object, GraphResponse response) {
                                    if (object != null) {
                                        try {
                                            Timber.e("The Facebook info: %s", object.toString());
                                            // optString returns an empty string for a missing key,
                                            // so absent fields reach the server as empty strings
                                            // rather than null.
                                            String id = object.optString("id");
                                            String name = object.optString("name");
                                            String gender = object.optString("gender");
                                            String picture = object.optString("picture");
                                            Timber.e("The Facebook info: %s %s %s", id, name, picture);

                                            try {
                                                // the picture field holds a JSON object; take its data.url
                                                if (StringUtil.NeitherNullOrEmpty(picture)) {
                                                    JSONObject json = new JSONObject(picture);
                                                    JSONObject dataObject = json.getJSONObject("data");
                                                    String url = dataObject.getString("url");
                                                    System.out.println("Extracted URL: " + url);
                                                    picture = url;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            // Posts the Facebook identifier, access token, avatar
                                            // URL and name with type "facebook". The reply is
                                            // delivered to the HttpCallback tied to this activity.
                                            EasyHttp.post(LoginActivity.this)
                                                    .api(new LoginApi()
                                                            .setIdentifier(id)
                                                            .setToken(token)
                                                            .setAvatar(picture)
                                                            .setNickname(name)
                                                            .setType("facebook"))
                                                    .request(new HttpCallback<HttpData<LoginApi.Bean>>(LoginActivity.this) {
                                                        @Override
                                                        public void onSucceed(HttpData<LoginApi.Bean> data) {
                                                            Timber.e("The Facebook info: %s", String.valueOf(data));
                                                            // A reply without data or with an empty token is
                                                            // ignored here, with no message to the user.
                                                            if (data != null && data.getData() != null) {
                                                                if (!TextUtils.isEmpty(data.getData().getToken())) {
                                                                    jump2Home(data);
                                                                }
                                                            }
                                                        }
                                                    });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                            // The fields parameter limits the Graph reply to id, name, gender and
                            // picture. executeAsync delivers it to onCompleted above.
                            Bundle parameters = new Bundle();
                            parameters.putString("fields", "id,name,gender,picture");
                            request.setParameters(parameters);
                            request.executeAsync();
                        }
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException error) {
                }
            });
            // Only the public_profile permission is requested. The outcome comes back through
            // onActivityResult into callbackManager, which invokes the callback registered above.
            LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);
        } else if (view == clLoginGoogle) {
            // Clearing the flag on each tap lets every new tap start a request. The guard in
            // newGoogleLogin then only blocks repeat credential deliveries within one tap.
            loginType = LOGIN_TYPE_GOOGLE;
            isGoogleLogin = false;
            new GoogleLogin().handleLogin(getContext(), new Function1<GoogleIdTokenCredential, Unit>() {
                @Override
                public Unit invoke(GoogleIdTokenCredential googleIdTokenCredential) {
                    // The credential is handed to the UI thread, so newGoogleLogin reads and
                    // writes isGoogleLogin there. If the callback is already on the UI thread,
                    // runOnUiThread runs it immediately.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            newGoogleLogin(googleIdTokenCredential);
                        }
                    });

                    return null;
                }
            });
        } else if (view == ivLoginPhone) {
            // The phone, account and email entries only open their own screens. This screen stays
            // on the back stack.
            Intent intent = new Intent(LoginActivity.this, PhoneLoginActivity.class);
            startActivity(intent);
        } else if(view == clLoginAccount){
            startActivity(new Intent(LoginActivity.this, AccountLoginActivity.class));
        } else if (view == clLoginEmail) {
            startActivity(new Intent(LoginActivity.this, EmailLoginActivity.class));
        }
    }

    public void setVideoSource(String source) {
        // An empty or null source is ignored, and whatever URI the view already had is kept.
        if (TextUtils.isEmpty(source)) {
            return;
        }
        mVideoView.setVideoURI(Uri.parse(source));
    }

    /**
     * VideoView.start only records the intent to play until preparation finishes. The prepared
     * listener then starts the MediaPlayer and turns on looping, so the background video repeats.
     */
    public void start() {
        mVideoView.start();
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });
    }



    public void pause() {
        mVideoView.pause();
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    /**
     *  {@link KeyboardWatcher.SoftKeyboardStateListener}
     */

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
    }

    @Override
    public void onSoftKeyboardClosed() {
    }

    @Override
    public void onRightClick(View view) {
    }

    /**
     * Read permissions passed to the Facebook login call.
     */
    private List<String> permissionNeeds = Arrays.asList("public_profile");
    /**
     * Stays null until the first Facebook tap. It is only dereferenced when loginType is Facebook,
     * and that value is set in the same branch that creates it.
     */
    private CallbackManager callbackManager;
    private int loginType;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-Facebook results skip the callback manager.
        if (loginType == LOGIN_TYPE_FACEBOOK) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // Every result, whatever the login type, is also passed to UmengClient.
        UmengClient.onActivityResult(this, requestCode,resultCode,data);
    }

    /**
     * Does nothing unless the response has a data object. The appId comes from local config; the
     * user fields are copied from the response.
     */
    private void jump2Home(HttpData<LoginApi.Bean> httpData) {
        if (httpData != null && httpData.getData() != null) {
            UserModel userModel = new UserModel();
            userModel.appId=AppConfig.getSdkAppId();
            userModel.userId = httpData.getData().getId();
            userModel.userName = httpData.getData().getNickname();
            userModel.userAvatar = httpData.getData().getAvatar();
            userModel.userSig = httpData.getData().getUserSig();
            userModel.userCode = httpData.getData().getCode();
            userModel.areaCode = httpData.getData().getAreaCode();

            // Publishes the user model through the UserModelManager singleton for other parts of
            // the app.
            UserModelManager.getInstance().setUserModel(userModel);

            // The login token is stored under "app_token" in the default MMKV instance.
            MMKV.defaultMMKV().encode("app_token", httpData.getData().getToken());

            // The whole response, wrapper included, is serialized with Gson and stored as the
            // login info.
            UserLoginManager.setUserLoginInfo(new Gson().toJson(httpData));

            // A profile missing either gender or birthday goes to registration. For example, a
            // gender of "1" with an empty birthday still opens RegisterActivity; both present
            // opens MainActivity.
            if (StringUtil.isNullOrEmpty(httpData.getData().getGender())
                    || StringUtil.isNullOrEmpty(httpData.getData().getBirthday())
            ) {
                RegisterActivity.start(this);
            } else {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
            }
            // The login screen is closed on both routes, so Back does not return to it.
            finish();
        }
    }

    /**
     * A null credential is ignored. Otherwise the Google id, display name, ID token and type
     * "google" are sent.
     */
    private void newGoogleLogin(GoogleIdTokenCredential googleIdTokenCredential) {
        if (googleIdTokenCredential != null) {
            Timber.e("The Google info id: %s nickname: %s avatar: %s", googleIdTokenCredential.getId(), googleIdTokenCredential.getDisplayName(), googleIdTokenCredential.getProfilePictureUri());
            LoginApi loginApi = new LoginApi();
            loginApi.setIdentifier(googleIdTokenCredential.getId());
            loginApi.setNickname(googleIdTokenCredential.getDisplayName());
            loginApi.setType("google");
            loginApi.setToken(googleIdTokenCredential.getIdToken());
            // Without a profile picture URI, no avatar is set on the request.
            if (googleIdTokenCredential.getProfilePictureUri() != null) {
                loginApi.setAvatar(googleIdTokenCredential.getProfilePictureUri().toString());
            }

            // While a request is pending, further credentials are dropped instead of posting a
            // second login.
            if (!isGoogleLogin) {
                isGoogleLogin = true;
                EasyHttp.post(LoginActivity.this)
                        .api(loginApi)
                        .request(new HttpCallback<HttpData<LoginApi.Bean>>(this) {
                            @Override
                            public void onSucceed(HttpData<LoginApi.Bean> info) {
                                isGoogleLogin = false;
                                Timber.e("The google info: %s", String.valueOf(info));
                                // Unlike the Facebook path, a reply without a token shows a
                                // failure toast.
                                if (info != null && info.getData() != null
                                        && !TextUtils.isEmpty(info.getData().getToken())) {
                                    jump2Home(info);
                                } else {
                                    ToastUtils.showLong("Login failed");
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                // The flag is cleared first, so a retry is possible even if
                                // reporting fails. The failure is then reported as a
                                // "google_login_fail" event with the user id and exception
                                // message. Any error while reporting is printed and swallowed.
                                isGoogleLogin = false;
                                super.onFail(e);
                                try {
                                    HashMap<String, String> params = new HashMap<>();
                                    if (googleIdTokenCredential != null) {
                                        params.put("user_id", googleIdTokenCredential.getId());
                                    }
                                    if (e != null) {
                                        params.put("exception", e.getMessage());
                                    }
                                    MonitorManager.Companion.getInstance().getMonitor().onEvent(getContext(), "google_login_fail", params);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        });
            }
        }

    }

    @Log
    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets the caller pass a non-activity context as well as an
        // activity.
        Intent intent = new Intent(context, LoginActivity.class);
        // start in a fresh task, clearing any existing activities
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Debug-only menu that stores the chosen server environment in MMKV under "kv_switch_host",
     * then restarts the app and closes this screen.
     */
    private void switchHost() {
        new MenuDialog.Builder(this)
                .setList("Test", "Production")
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        // Position 0 ("Test") stores "test" and position 1 ("Production") stores
                        // "prod". Any other position stores nothing but still restarts.
                        switch (position){
                            case 0:
                            {
                                MMKV.defaultMMKV().encode("kv_switch_host", "test");
                            }
                            break;
                            case 1:
                            {
                                MMKV.defaultMMKV().encode("kv_switch_host", "prod");
                            }
                        }

                        RestartActivity.restart(LoginActivity.this);

                        finish();
                    }
                })
                .show();
    }


    private void testUserInfo() {
    }

}

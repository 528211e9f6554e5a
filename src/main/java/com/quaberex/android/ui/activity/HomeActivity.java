/*
 * Hosts the app's four-tab main screen and starts the background services for the signed-in user.
 * initView builds the bottom navigation list, and initData then creates a four-page ViewPager that
 * matches it, so both share indices 0 to 3 and the message tab is at index 2. initData also logs
 * the user into the voice room SDK, fetching a user signature first when none is stored. A
 * successful login registers a local unread-count receiver and a global IM custom-message
 * listener, which sends messages on to the broadcast banner queue or to EventBus. Delayed requests
 * then load system config into ConstantsUtil, offer the daily check-in dialog and check for an app
 * update, and onDestroy releases what login registered.
 */
package com.quaberex.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.opensource.svgaplayer.utils.log.SVGALogger;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.CheckUpdateVersionApi;
import com.quaberex.android.http.api.DailyCheckArrivedApi;
import com.quaberex.android.http.api.IMUserSignApi;
import com.quaberex.android.http.api.SystemConfigApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.ActivityManager;
import com.quaberex.android.manager.UserLoginManager;
import com.quaberex.android.manager.broadcast.AllBroadcastManager;
import com.quaberex.android.manager.monitor.MonitorManager;
import com.quaberex.android.other.AppConfig;
import com.quaberex.android.other.DoubleClickHelper;
import com.quaberex.android.ui.adapter.NavigationAdapter;
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean;
import com.quaberex.android.ui.dialog.DailySignDialog;
import com.quaberex.android.ui.dialog.UpdateDialog;
import com.quaberex.android.ui.event.BlockUserEvent;
import com.quaberex.android.ui.event.GoldBalanceUpdateEvent;
import com.quaberex.android.ui.event.MessageUnreadEvent;
import com.quaberex.android.ui.fragment.HomeFragment;
import com.quaberex.android.ui.fragment.HomeMomentFragment;
import com.quaberex.android.ui.fragment.MessageFragment;
import com.quaberex.android.ui.fragment.MineFragment;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.utils.TimeFormatUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated(since = "\u8f6c\u5230MainActivity.kt")
public final class HomeActivity extends AppActivity implements NavigationAdapter.OnNavigationListener {

    /**
     * Bundle key under which onSaveInstanceState stores the visible page index, read back by
     * onRestoreInstanceState.
     */
    private static final String INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex";
    /**
     * Extra key read in onNewIntent; its value is a fragment class that the pager adapter maps to
     * a page index.
     */
    private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass";

    private ViewPager mViewPager;
    private RecyclerView mNavigationView;

    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;
    private NavigationAdapter mNavigationAdapter;
    /**
     * Shared voice room instance, assigned only on the branch where a user signature already
     * exists; the login callback uses it to set the profile.
     */
    private TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * Created on the first successful login and reused on later ones; onDestroy removes it from
     * V2TIMManager and clears it.
     */
    private V2TIMSimpleMsgListener mSimpleListener;

    /**
     * Listens on LocalBroadcastManager for unread conversation counts; it is registered only after
     * a successful voice room login, so no badge updates arrive before that.
     */
    private BroadcastReceiver unReadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores any broadcast whose action is missing or different, on top of the filter's
            // own action check.
            if (intent.getAction() == null || !"conversation_unread_count_action"
                    .equals(intent.getAction())) {
                return;
            }
            // A missing extra counts as zero unread, which clears the red dot.
            long unread = intent.getLongExtra("unread_count_extra", 0);
            // Index 2 is the message tab because of the order in which initView adds items;
            // reordering the tabs there means updating this index too.
            mNavigationAdapter.getItem(2).setShowRedPoint(unread > 0);
            mNavigationAdapter.notifyDataSetChanged();
            // Forwards the raw count so that other EventBus subscribers can show it.
            EventBus.getDefault().post(new MessageUnreadEvent(unread));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    protected void initView() {
        mViewPager = findViewById(R.id.vp_home_pager);
        mNavigationView = findViewById(R.id.rv_home_navigation);

        // Items are added in the order home, moments, message, me; this order must match the
        // fragments added to the pager in initData and the index used by the unread receiver.
        mNavigationAdapter = new NavigationAdapter(this);
        // The first two drawable arguments are both the selected icon, followed by the unselected
        // one.
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem(getString(R.string.home_nav_index),
                R.drawable.ic_main_tab_home_selected, R.drawable.ic_main_tab_home_selected,
                R.drawable.ic_main_tab_home_unselected));
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem(getString(R.string.moments),
                R.drawable.ic_main_tab_moment_selected, R.drawable.ic_main_tab_moment_selected,
                R.drawable.ic_main_tab_moment_unselected));
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem(getString(R.string.home_nav_message),
                R.drawable.ic_main_tab_message_selected, R.drawable.ic_main_tab_message_selected,
                R.drawable.ic_main_tab_message_unselected));
        mNavigationAdapter.addItem(new NavigationAdapter.MenuItem(getString(R.string.home_nav_me),
                R.drawable.ic_main_tab_mine_selected, R.drawable.ic_main_tab_mine_selected,
                R.drawable.ic_main_tab_mine_unselected));
        mNavigationAdapter.setOnNavigationListener(this);
        mNavigationView.setAdapter(mNavigationAdapter);

        // 状态栏使用浅色图标
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Passing false requests light status bar icons, which agrees with isStatusBarDarkFont
        // returning false.
        insetsController.setAppearanceLightStatusBars(false);
    }

    @Override
    protected void initData() {
        // Login starts before the pager exists; its callbacks arrive asynchronously, so the
        // receiver and listener are registered later.
        loginIMAndVoiceRoom();

        // The page order here defines the indices 0 to 3 used by switchFragment,
        // onNavigationItemSelected and the unread badge.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(HomeFragment.newInstance());
        mPagerAdapter.addFragment(HomeMomentFragment.Companion.newInstance());
        mPagerAdapter.addFragment(MessageFragment.newInstance());
        mPagerAdapter.addFragment(MineFragment.newInstance());
        mViewPager.setAdapter(mPagerAdapter);
        setUpSvga();
        // Runs the new-intent path on the launch intent, so a fragment class extra on the starting
        // intent selects the first tab shown; the adapter must already be set before this call.
        onNewIntent(getIntent());

        // The follow-up requests are staggered: config after 500 ms, the check-in query after 1500
        // ms, and the update check, which is issued at once but asks EasyHttp to wait 3000 ms.
        postDelayed(this::getSystemConfig, 500);
        postDelayed(this::showDailySignDialog, 1500);
        getUpdateConfig();
    }

    /**
     * Asks the server for the last check-in date and shows the daily sign dialog when the user has
     * never checked in or last checked in before today.
     */
    private void showDailySignDialog() {
        EasyHttp.get(this)
                .api(new DailyCheckArrivedApi())
                .request(new HttpCallback<HttpData<DailyCheckArrivedApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<DailyCheckArrivedApi.Bean> result) {
                        // With no data, the dialog is not offered.
                        if (result == null || result.getData() == null) return;
                        Timber.i("DailyCheckArrivedApi success");
                        String lastCheckInDate = result.getData().lastCheckInDate;
                        // An empty or missing date means no check-in is on record, so the dialog
                        // appears at once.
                        if (TextUtils.isEmpty(lastCheckInDate)) {
                            new DailySignDialog.Builder(getContext()).show();
                        } else {
                            // Both sides are parsed with the same day-only pattern, so the time of
                            // day drops out and the dates are compared by calendar day.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Date start = sdf.parse(lastCheckInDate);
                                // The current time is turned into text by TimeFormatUtil and
                                // parsed back; this succeeds only if that text begins in the
                                // yyyy-MM-dd pattern.
                                Date end = sdf.parse(TimeFormatUtil.stampToDate(System.currentTimeMillis()));
                                // Example: a last check-in of yesterday parses to an earlier Date
                                // than today, so compareTo is negative and the dialog shows; a
                                // check-in made today compares equal, giving 0, so nothing is
                                // shown, and a later date also shows nothing.
                                if (start.compareTo(end) < 0) {
                                    new DailySignDialog.Builder(getContext()).show();
                                }
                            } catch (ParseException e) {
                                // A date the pattern cannot read is only logged, and no dialog is
                                // shown.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Logs the stored user into the voice room SDK and, on success, sets the profile, unread
     * tracking and custom-message handling. Without a stored signature it first calls
     * getIMUserSign, which calls this method again once a signature arrives.
     */
    private void loginIMAndVoiceRoom() {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        // No user or no user id means the session cannot be used, so the user is logged out and
        // nothing else starts.
        if (userModel == null || userModel.userId == null) {
            UserLoginManager.doLogout(this);
            return;
        }
        // The monitor "Home" event is sent only for a non-empty user id.
        if (StringUtil.NeitherNullOrEmpty(userModel.userId)) {
            MonitorManager
                    .Companion
                    .getInstance()
                    .getMonitor()
                    .onEvent(getContext(), "Home");
        }
        // Only a null signature takes the fetch path; an empty but non-null one goes straight to
        // login.
        if (userModel.userSig == null) {
            getIMUserSign();
        } else {
            mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
            mTRTCVoiceRoom.login(AppConfig.getSdkAppId(), userModel.userId, new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    // Logs every login result, including success, at error level.
                    Timber.e("login , code:" + code + " msg:" + msg);
                    if (code == 0) {
                        // The profile update result is logged only on success; a failure is silent
                        // and does not stop the rest of the setup.
                        mTRTCVoiceRoom.setSelfProfile(userModel.userName,
                                userModel.userAvatar, new TRTCVoiceRoomCallback.ActionCallback() {
                                    @Override
                                    public void onCallback(int code, String msg) {
                                        if (code == 0) {
                                            Timber.i("setSelfProfile success");
                                        }
                                    }
                                });
                        // 监听会话未读数变化
                        registerMessageReceiver();
                        // 全局监听自定义消息
                        if (mSimpleListener == null) {
                            // Custom messages are JSON whose "action" must equal
                            // IMProtocol.CODE_CUSTOM_MSG; IMProtocol.parseCusMsg then yields a
                            // type name in first and its payload in second, and the type selects
                            // the handling below.
                            mSimpleListener = new V2TIMSimpleMsgListener() {
                                @Override
                                public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                                    super.onRecvC2CCustomMessage(msgID, sender, customData);
                                    String data = null;
                                    if (customData != null) {
                                        // The bytes are decoded with the platform default charset.
                                        data = new String(customData);
                                        Timber.i("onRecvC2CCustomMessage msgID " + msgID + " sender " + sender + " customData " + new String(customData));
                                        if (!TextUtils.isEmpty(data)) {
                                            Timber.i("userid :" + sender.getUserID() + " data:" + data);
                                            try {
                                                JSONObject jsonObject = new JSONObject(data);
                                                // getInt throws JSONException when "action" is
                                                // missing or not numeric; the catch below logs it
                                                // and the message is dropped.
                                                int cmd = jsonObject.getInt("action");
                                                if (cmd == IMProtocol.CODE_CUSTOM_MSG) {
                                                    Pair<String, String> pair = IMProtocol.parseCusMsg(jsonObject);
                                                    // Valuables and lucky gift messages reach the banner
                                                    // queue only when the gift ribbon setting in MMKV is
                                                    // on and no lucky game is playing; the setting
                                                    // counts as on when it was never stored.
                                                    if (TextUtils.equals(pair.first, "VALUABLES_SERVER_MSG")) {
                                                        VoiceRoomGiftDataBean mGiftData = IMProtocol.getGiftCustomMsg(pair.second);
                                                        if (mGiftData != null && MMKV.defaultMMKV().decodeBool(
                                                                "switch_gift_ribbon_notice", true)) {
                                                            if (!ConstantsUtil.SWITCH_LUCKYGAME_PLAYING) {
                                                                AllBroadcastManager.getInstance().addMessage(mGiftData);
                                                            }
                                                        }
                                                    } else if (TextUtils.equals(pair.first, "LUCKY_GIFT_MSG")) {
                                                        VoiceRoomGiftDataBean mGiftData = IMProtocol.getGiftCustomMsg(pair.second);
                                                        if (mGiftData != null && MMKV.defaultMMKV().decodeBool(
                                                                "switch_gift_ribbon_notice", true)) {
                                                            if (!ConstantsUtil.SWITCH_LUCKYGAME_PLAYING) {
                                                                AllBroadcastManager.getInstance().addMessage(mGiftData);
                                                            }
                                                        }
                                                    } else if (TextUtils.equals(pair.first, "ROCKET_REWARD_MSG")) {
                                                        VoiceRoomGiftDataBean mGiftData = IMProtocol.getGiftCustomMsg(pair.second);
                                                        // A rocket reward is queued only when the user is in
                                                        // no voice room or in a room other than the
                                                        // reward's; the room id and the current time are
                                                        // kept in ConstantsUtil.
                                                        if (mGiftData != null && (VoiceRoomManager.getInstance().getVoiceRoomService() == null ||
                                                                !VoiceRoomManager.getInstance().isSameRoom(String.valueOf(mGiftData.getRoomId())))) {
                                                            ConstantsUtil.ROCKET_ROOMID = mGiftData.getRoomId();
                                                            ConstantsUtil.TIME_MILLIS_ROCKET_REWARD = System.currentTimeMillis();
                                                            AllBroadcastManager.getInstance().addMessage(mGiftData);
                                                        }
                                                    } else if (TextUtils.equals(pair.first, "USER_BLOCKED_MSG")) {
                                                        // Block notifications go to EventBus for subscribers
                                                        // to act on, with no settings check.
                                                        BlockUserEvent mCustomData = IMProtocol.getBlockUserCustomMsg(pair.second);
                                                        if (mCustomData != null) {
                                                            EventBus.getDefault().post(mCustomData);
                                                        }
                                                    } else if (TextUtils.equals(pair.first, "RED_ENVELOPE_MSG")) {
                                                        // Red envelope messages ignore the ribbon setting
                                                        // and are held back only while a lucky game is
                                                        // playing.
                                                        VoiceRoomGiftDataBean mGiftData = IMProtocol.getGiftCustomMsg(pair.second);
                                                        if (mGiftData != null) {
                                                            if (!ConstantsUtil.SWITCH_LUCKYGAME_PLAYING) {
                                                                AllBroadcastManager.getInstance().addMessage(mGiftData);
                                                            }
                                                        }
                                                    } else if (TextUtils.equals(pair.first, "GOLD_BALANCE_UPDATE_MSG")) {
                                                        // Balance updates go to EventBus so screens that
                                                        // show gold can refresh.
                                                        GoldBalanceUpdateEvent mCustomMessage = IMProtocol.getGoldBalanceUpdateCustomMsg(pair.second);
                                                        if (mCustomMessage != null) {
                                                            EventBus.getDefault().post(mCustomMessage);
                                                        }
                                                    } else if (TextUtils.equals(pair.first, "USER_SPEAK_MSG")) {
                                                        // Speak messages come with no ready-made bean; one
                                                        // is built from the raw payload and type and is
                                                        // queued only for users in the same area.
                                                        if (pair.second != null && !pair.second.isEmpty()) {
                                                            try {
                                                                JsonObject responseData = new Gson().fromJson(pair.second, JsonObject.class);
                                                                // A missing areaCode becomes an empty string, which
                                                                // TextUtils.equals matches only against an empty
                                                                // area code, not a null one.
                                                                String areaCode = responseData.get("areaCode") != null ? responseData.get("areaCode").getAsString() : "";
                                                                if (TextUtils.equals(UserModelManager.getInstance().getUserModel().areaCode, areaCode)) {
                                                                    VoiceRoomGiftDataBean giftData = new VoiceRoomGiftDataBean();
                                                                    giftData.setExtra(pair.second);
                                                                    giftData.setGiftType(pair.first);
                                                                    if (!ConstantsUtil.SWITCH_LUCKYGAME_PLAYING) {
                                                                        AllBroadcastManager
                                                                                .getInstance()
                                                                                .addMessage(giftData);
                                                                    }
                                                                }
                                                            } catch (Exception e) {
                                                                // Any Gson parse failure or other exception in this
                                                                // branch is logged and the message is dropped.
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            };
                        }
                        // Runs on every successful login, passing the same listener object each
                        // time.
                        V2TIMManager.getInstance().addSimpleMsgListener(mSimpleListener);
                    } else {
                        // Two codes lead to fetching a fresh signature, which then retries the
                        // login; 70014 forces logout; any other failure is only shown in a toast
                        // and is not retried.
                        if (code == 6206 || code == -10001) {
                            // 重新获取 UserSig 后再登录
                            getIMUserSign();
                        } else if (code == 70014) {
                            // 退出登录
                            UserLoginManager.doLogout(HomeActivity.this);
                        } else {
                            toast("login error, code:" + code + " msg:" + msg);
                        }
                    }
                }
            });
        }
    }

    /**
     * Called from the login callback; the receiver field is created once, so the same object is
     * registered each time.
     */
    private void registerMessageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("conversation_unread_count_action");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(unReadReceiver, filter);
    }

    /**
     * Called from onDestroy whether or not a login ever registered the receiver.
     */
    private void unregisterMessageReceiver() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(unReadReceiver);
    }

    /**
     * Requests a user signature for the current user id, stores it in the user model and retries
     * the login.
     */
    private void getIMUserSign() {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        // Without a user id there is nothing to sign, so no request is made.
        if (userModel == null || userModel.userId == null) return;

        EasyHttp.post(this)
                .api(new IMUserSignApi()
                        .setUserId(userModel.userId)
                )
                .request(new HttpCallback<HttpData<IMUserSignApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<IMUserSignApi.Bean> result) {
                        if (result == null || result.getData() == null)
                            return;
                        Timber.e("The IMUserSignApi info: %s", result.toString());
                        // The model is read again when the response arrives and written back
                        // through setUserModel, so the new signature is there for the login call
                        // below.
                        UserModel userModel = UserModelManager.getInstance().getUserModel();
                        userModel.userSig = result.getData().getUserSig();
                        UserModelManager.getInstance().setUserModel(userModel);
                        // This second call finds the signature set and goes to the login branch.
                        loginIMAndVoiceRoom();
                    }

                    // Failure is left to the base callback handling; no retry is scheduled, so the
                    // IM login stays undone.
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Loads server-side switches and URLs into static ConstantsUtil fields, only for a signed-in
     * user.
     */
    private void getSystemConfig() {
        UserModel userModel = UserModelManager.getInstance().getUserModel();

        if (userModel != null && userModel.userId != null) {
            EasyHttp.get(this).api(new SystemConfigApi()).request(new HttpCallback<HttpData<SystemConfigApi.Bean>>(this) {
                @Override
                public void onSucceed(HttpData<SystemConfigApi.Bean> result) {
                    if (result == null || result.getData() == null)
                        return;
                    Timber.e("The SystemConfigApi info: %s", result.toString());
                    // Each field is copied as it is, so whatever the bean holds, null included,
                    // replaces the previous static value.
                    ConstantsUtil.SWITCH_GAME_CENTER = result.getData().gc;
                    ConstantsUtil.CUSTOMER_SERVICE_ID = result.getData().contactUs;
                    ConstantsUtil.URL_AGENCY_CENTER = result.getData().gdc;
                    ConstantsUtil.URL_CP_CENTER = result.getData().cpc;
                    ConstantsUtil.URL_BD_CENTER = result.getData().bdCenter;
                    ConstantsUtil.URL_HOST_CENTER = result.getData().hostCenter;
                    ConstantsUtil.URL_COINS_AGENCY = result.getData().merchant;
                    ConstantsUtil.URL_ROOM_CONTRIBUTION = result.getData().roomContribution;
                    ConstantsUtil.URL_RECHARGE_WEBSITE = result.getData().rechargeCenter;
                    // The theme price is the one exception: a null or empty value keeps the
                    // current price.
                    if (StringUtil.NeitherNullOrEmpty(result.getData().customizeThemePrice)) {
                        ConstantsUtil.customizeThemePrice = result.getData().customizeThemePrice;
                    }
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }
    }

    private void setUpSvga() {
        // SVGA player logging follows the app's log flag.
        SVGALogger.INSTANCE.setLogEnabled(AppConfig.isLogEnable());
    }

    /**
     * The unchecked cast assumes the extra is an AppFragment subclass; if the adapter maps it to
     * an index outside 0 to 3, switchFragment ignores it and the current tab stays.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 跳转到指定的 Fragment
        switchFragment(mPagerAdapter.getFragmentIndex((Class<? extends AppFragment<?>>) getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存当前 Fragment 索引位置
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, mViewPager.getCurrentItem());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // 恢复 Fragment 索引位置
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX));
    }

    /**
     * Only indices 0 to 3 move the pager and the navigation highlight together; any other value,
     * such as a negative index, is ignored.
     */
    private void switchFragment(int index) {
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                mViewPager.setCurrentItem(index);
                mNavigationAdapter.setSelectedPosition(index);
                break;
            default:
                break;
        }
    }

    /**
     * Called by the navigation adapter on a tab tap; it moves only the pager and returns whether
     * the position was handled.
     */
    @Override
    public boolean onNavigationItemSelected(int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                mViewPager.setCurrentItem(position);
                return true;
            default:
                return false;
        }
    }

    /**
     * Adds a white navigation bar color on top of the base status bar setup.
     */
    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                // 设置导航栏颜色
                .navigationBarColor(R.color.white);
    }

    @Override
    public void onBackPressed() {
        // A single press only shows the exit hint; the app closes only when DoubleClickHelper
        // reports a double press.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(R.string.home_exit_hint);
            return;
        }
        // The voice room is shut down before the task goes to the background.
        VoiceRoomManager.getInstance().doDestory();
        // 结束整个应用
        moveTaskToBack(false);
        // Finishing all activities waits 300 ms, until after the task has moved back.
        postDelayed(() -> ActivityManager.getInstance().finishAllActivities(), 300);
    }

    @Override
    protected void onDestroy() {
        // Releases what setup and login registered: the unread receiver, both adapters, the
        // navigation listener and the IM message listener.
        super.onDestroy();
        unregisterMessageReceiver();
        // Detaching the adapters drops their references to this activity's fragments and listener.
        mViewPager.setAdapter(null);
        mNavigationView.setAdapter(null);
        mNavigationAdapter.setOnNavigationListener(null);
        if (mSimpleListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(mSimpleListener);
            mSimpleListener = null;
        }
    }

    private void getUpdateConfig() {
        // Sends the current version code and name, then shows the update dialog whenever the
        // response has data; no version comparison happens here, and forceUpdate goes straight to
        // the dialog.
        EasyHttp.post(this)
                .api(new CheckUpdateVersionApi()
                        .setVersionCode(String.valueOf(AppConfig.getVersionCode()))
                        .setVersionName(AppConfig.getVersionName())
                )
                .delay(3000)
                .request(new HttpCallback<HttpData<CheckUpdateVersionApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<CheckUpdateVersionApi.Bean> result) {
                        if (result == null || result.getData() == null) return;

                        CheckUpdateVersionApi.Bean updateBean = result.getData();
                        Timber.e("The CheckUpdateVersionApi info: %s", result.toString());


                        // 显示更新对话框
                        new UpdateDialog.Builder(getContext())
                                .setVersionName(updateBean.versionName)
                                .setForceUpdate(updateBean.forceUpdate)
                                .setUpdateLog(updateBean.updateContent)
                                .show();
                    }

                    // This empty override replaces the callback's failure handling, so a failed
                    // update check shows nothing.
                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Returns false for light status bar text, matching the light icons set in initView.
     */
    @Override
    protected boolean isStatusBarDarkFont() {
        // 状态栏不使用深色字体
        return false;
    }
}

/*
 * Shows a guild settings screen whose content depends on two launch flags, leader and host, and on
 * what the server returns. initData fetches guild info, and its callback does several things: it
 * fills the text rows and the cached m* fields, stores guildId and profile, chooses which rows and
 * the create button are visible, and rebuilds the host list. When no profile comes back or the
 * request fails, a leader instead gets editable rows whose input dialogs write the m* fields. The
 * create button checks those fields and, after confirmation, either prepares a guild (no profile
 * yet) or creates it from guildId, each success refetching the info. GuildUpdateEvent and host
 * removal also refetch, so getGuildInfo is the one path that rebuilds the screen from server data.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.GuildCreateApi;
import com.quaberex.android.http.api.GuildGetInfoApi;
import com.quaberex.android.http.api.GuildPrepareApi;
import com.quaberex.android.http.api.GuildProfileApi;
import com.quaberex.android.http.api.GuildRemoveHostApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.ui.adapter.UserItemAdapter;
import com.quaberex.android.ui.dialog.GuildInviteHostDialog;
import com.quaberex.android.ui.dialog.InputDialog;
import com.quaberex.android.ui.dialog.MenuDialog;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.ui.event.GuildUpdateEvent;
import com.quaberex.android.ui.event.UserUpdateEvent;
import com.quaberex.android.utils.ConstantsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as its own listener for host-list rows: a tap opens the user's detail page, and for a
 * leader a long press offers removal.
 */
public final class GuildActivity extends AppActivity implements BaseAdapter.OnItemClickListener, BaseAdapter.OnItemLongClickListener {

    private LinearLayout llSetGuildName;
    private LinearLayout llSetRealName;
    private LinearLayout llSetCountry;
    private LinearLayout llSetWhatsapp;
    private LinearLayout llInvite;
    private LinearLayout llDataCenter;
    private LinearLayout llHostList;
    private TextView tvGuildName;
    private TextView tvRealName;
    private TextView tvCountry;
    private TextView tvWhatsapp;
    private TextView tvHostList;
    private TextView tvCreateGuild;
    private TextView tvInviteHostTips;
    private WrapRecyclerView rvHostList;
    /**
     * Form values for name, real name, country and WhatsApp. They are null until an edit dialog
     * sets them or getGuildInfo copies them from the fetched profile, and they are read by
     * requestCreateGuild and requestGuildPrepare.
     */
    private String mGuildName;
    private String mRealName;
    private String mCountry;
    private String mWhatsapp;
    private boolean hasCreateGuild = false;
    /**
     * Stays empty until a prepare, create or info response supplies a profile id. guildCreate and
     * guildRemoveHost do nothing while it is empty, and the invite dialog receives it as it
     * stands.
     */
    private String guildId = "";
    /**
     * Null until getGuildInfo gets a profile; requestCreateGuild reads null as no guild prepared
     * yet and calls requestGuildPrepare instead of guildCreate. Nothing here resets it to null, so
     * once set, later confirmed create taps go to guildCreate.
     */
    private GuildPrepareApi.ProfileBean profile;
    /**
     * Launch flags read once in initView; they decide which rows, buttons and long-press actions
     * appear.
     */
    private boolean isGuildLeader = false;
    private boolean isHost = false;

    /**
     * The extra keys written here must match the ones initView reads, or both flags fall back to
     * false there.
     */
    public static void start(Context context, boolean isGuildLeader, boolean isHost) {
        Intent intent = new Intent(context, GuildActivity.class);
        intent.putExtra("isGuildLeader", isGuildLeader);
        intent.putExtra("isHost", isHost);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_settings;
    }

    @Override
    protected void initView() {
        isGuildLeader = getIntent().getBooleanExtra("isGuildLeader", false);
        isHost = getIntent().getBooleanExtra("isHost", false);
        llSetGuildName = findViewById(R.id.llGuildName);
        llSetRealName = findViewById(R.id.llGuildRealname);
        llSetWhatsapp = findViewById(R.id.llWhatsApp);
        llSetCountry = findViewById(R.id.llCountry);

        tvGuildName = findViewById(R.id.tvGuildName);
        tvRealName = findViewById(R.id.tvGuildRealname);
        tvCountry = findViewById(R.id.tvCountry);
        tvWhatsapp = findViewById(R.id.tvWhatsapp);
        tvHostList = findViewById(R.id.tvHostList);
        tvCreateGuild = findViewById(R.id.tv_create_agency);
        llInvite = findViewById(R.id.llInvite);
        llDataCenter = findViewById(R.id.llDataCenter);
        llHostList = findViewById(R.id.llHostList);
        tvInviteHostTips = findViewById(R.id.tvInviteHostTips);
        rvHostList = findViewById(R.id.rv_host_list);
        // The same adapter instance serves every refresh; getGuildInfo clears and refills it
        // instead of replacing it.
        mAdapter = new UserItemAdapter(getContext(), 0);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        rvHostList.setAdapter(mAdapter);
        // Only these three views get clicks at start. The four edit rows are wired later in
        // getGuildInfo, and only for a leader on its no-profile or failure path, so until then
        // onClick never receives their ids.
        setOnClickListener(llInvite, tvCreateGuild, llDataCenter);
    }

    @Override
    protected void initData() {
        // The first fetch drives the initial layout; initView sets no visibility, so rows keep
        // their layout defaults until it returns.
        getGuildInfo();
    }

    @Override
    public void onClick(View v) {
        // Each branch below returns after handling its id, so at most one action runs per click.
        super.onClick(v);
        if (v.getId() == R.id.tv_create_agency) {
            requestCreateGuild();
            return;
        }
        if (v.getId() == R.id.llInvite) {
            // Passes the current guildId, which is still empty if no info or prepare response has
            // supplied one.
            new GuildInviteHostDialog(getContext(), guildId).show(getSupportFragmentManager(), "RoomMusicPlayerDialog");
            return;
        }
        if (v.getId() == R.id.llDataCenter) {
            BrowserActivity.start(getContext(), ConstantsUtil.URL_AGENCY_CENTER);
            return;
        }
        if (v.getId() == R.id.llGuildName) {
            new InputDialog.Builder(getContext())
                    .setTitle(R.string.title_guild_name)
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            // An empty entry shows a tip and keeps the previous value both in the
                            // field and on screen; only non-empty input replaces them, and the
                            // real-name and WhatsApp dialogs below follow the same rule.
                            if (StringUtils.isEmpty(content)) {
                                ToastUtils.showLong(R.string.guild_edit_name_tips);
                                return;
                            }
                            mGuildName = content;
                            tvGuildName.setText(content);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
            return;
        }
        if (v.getId() == R.id.llGuildRealname) {
            new InputDialog.Builder(getContext())
                    .setTitle(R.string.title_guild_realname)
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            if (StringUtils.isEmpty(content)) {
                                ToastUtils.showLong(R.string.guild_enter_realname_tips);
                                return;
                            }
                            mRealName = content;
                            tvRealName.setText(content);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
            return;
        }
        if (v.getId() == R.id.llWhatsApp) {
            new InputDialog.Builder(getContext())
                    .setTitle(R.string.title_guild_whatsapp)
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new InputDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String content) {
                            if (StringUtils.isEmpty(content)) {
                                ToastUtils.showLong(R.string.guild_enter_whatsapp_tips);
                                return;
                            }
                            mWhatsapp = content;
                            tvWhatsapp.setText(content);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
            return;
        }
        if (v.getId() == R.id.llCountry) {
            new MenuDialog.Builder(getContext())
                    .setList(Arrays.asList(FlagsManager.getRegionKey()))
                    .setListener((dialog, position, item) -> {
                        // The menu lists the keys from FlagsManager.getRegionKey, and the chosen
                        // item itself is stored and shown, so mCountry holds one of those keys
                        // rather than free text.
                        mCountry = (String) item;
                        tvCountry.setText((String) item);
                    })
                    .show();
            return;
        }
    }

    /**
     * Checks the four form fields in a fixed order and stops at the first empty one with its own
     * toast; for example, with a name set but no real name, only the real-name tip shows, even if
     * country and WhatsApp are also empty.
     */
    private void requestCreateGuild() {
        if (TextUtils.isEmpty(mGuildName)) {
            ToastUtils.showLong(R.string.guild_edit_name_tips);
            return;
        }

        if (TextUtils.isEmpty(mRealName)) {
            ToastUtils.showLong(R.string.guild_enter_realname_tips);
            return;
        }

        if (TextUtils.isEmpty(mCountry)) {
            ToastUtils.showLong(R.string.guild_select_country_tips);
            return;
        }

        if (TextUtils.isEmpty(mWhatsapp)) {
            ToastUtils.showLong(R.string.guild_enter_whatsapp_tips);
            return;
        }

        new MessageDialog.Builder(getActivity())
                .setMessage(getString(R.string.guild_prepare_tips))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Worked flow: on a first tap profile is null, so this prepares; prepare's
                        // success refetches info, which sets profile and guildId, so the next
                        // confirmed tap goes to guildCreate.
                        if (profile == null) {
                            requestGuildPrepare();
                        } else {
                            guildCreate();
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    private void getGuildInfo() {
        EasyHttp.get(this)
                .api(new GuildGetInfoApi())
                .request(new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GuildPrepareApi.Bean> result) {
                        // A response counts as a guild only when data and its profile are both
                        // present; otherwise the else branch treats the user as having no guild.
                        if (result != null && result.getData()!= null && result.getData().profile != null) {
                            Timber.i("GuildGetInfoApi success");
                            guildId = result.getData().profile.id;
                            profile = result.getData().profile;
                            // minHosts is formatted into the tip string, e.g. a value of 3 fills
                            // its placeholder with 3.
                            tvInviteHostTips.setText(getString(R.string.title_guild_tips, result.getData().minHosts));
                            // A leader sees the invite and edit rows; a host has them and the
                            // create button hidden. With neither flag, these rows keep whatever
                            // visibility they already had.
                            if (isGuildLeader) {
                                llInvite.setVisibility(View.VISIBLE);
                                llSetWhatsapp.setVisibility(View.VISIBLE);
                                llSetRealName.setVisibility(View.VISIBLE);
                            } else if (isHost) {
                                llInvite.setVisibility(View.GONE);
                                llSetWhatsapp.setVisibility(View.GONE);
                                llSetRealName.setVisibility(View.GONE);
                                tvCreateGuild.setVisibility(View.GONE);
                            }
                            llDataCenter.setVisibility(View.VISIBLE);
                            llHostList.setVisibility(View.VISIBLE);
                            tvGuildName.setText(result.getData().profile.displayName);
                            tvRealName.setText(result.getData().profile.realName);
                            tvWhatsapp.setText(result.getData().profile.whatsApp);
                            tvCountry.setText(result.getData().profile.country);
                            mGuildName = result.getData().profile.displayName;
                            mRealName = result.getData().profile.realName;
                            mWhatsapp = result.getData().profile.whatsApp;
                            mCountry = result.getData().profile.country;
                            // Example: a leader whose profile status equals PREPARING sees the
                            // button labelled create_agency when creatable is true, or
                            // guild_agency_init when it is false. A VALID status hides the button
                            // for any user; any other status, or a non-leader with PREPARING,
                            // leaves its visibility unchanged.
                            if (isGuildLeader && TextUtils.equals(ConstantsUtil.GuildStatus.PREPARING.getValue(), result.getData().profile.status)) {
                                tvCreateGuild.setVisibility(View.VISIBLE);
                                if (result.getData().creatable) {
                                    tvCreateGuild.setText(StringUtils.getString(R.string.create_agency));
                                } else {
                                    tvCreateGuild.setText(StringUtils.getString(R.string.guild_agency_init));
                                }
                            } else if (TextUtils.equals(ConstantsUtil.GuildStatus.VALID.getValue(), result.getData().profile.status)) {
                                tvCreateGuild.setVisibility(View.GONE);
                            }
                            // Cleared before refilling so repeated refreshes, such as after
                            // removing a host, don't stack old rows.
                            mAdapter.clearData();
                            if (result.getData().hosts != null && !result.getData().hosts.isEmpty()) {
                                // The title shows the host count, e.g. four hosts format the
                                // string with 4; a null or empty list shows 0 and the adapter
                                // stays empty.
                                tvHostList.setText(getString(R.string.title_host_list, result.getData().hosts.size()));
                                List<UserInfoApi.Bean> list = new ArrayList<>();
                                for (int i = 0; i < result.getData().hosts.size(); i++ ) {
                                    // Each host entry is copied into a user bean: the host's own
                                    // id goes to hostId, which guildRemoveHost sends, while userId
                                    // becomes the bean id that onItemClick opens.
                                    UserInfoApi.Bean userInfo = new UserInfoApi.Bean();
                                    userInfo.setHostId(result.getData().hosts.get(i).id);
                                    userInfo.setId(result.getData().hosts.get(i).userId);
                                    userInfo.setAvatar(result.getData().hosts.get(i).userAvatar);
                                    userInfo.setNickname(result.getData().hosts.get(i).userNickname);
                                    userInfo.setCode(result.getData().hosts.get(i).userCode);
                                    list.add(userInfo);
                                }
                                mAdapter.setData(list);
                            } else {
                                tvHostList.setText(getString(R.string.title_host_list, 0));
                            }
                        } else {
                            // No profile: the host list and invite row are hidden but keep their
                            // space, since INVISIBLE is used. A leader gets the create button and
                            // edit-row clicks so the form can be filled for a first prepare.
                            llHostList.setVisibility(View.INVISIBLE);
                            llInvite.setVisibility(View.INVISIBLE);
                            if (isGuildLeader) {
                                tvCreateGuild.setVisibility(View.VISIBLE);
                                tvCreateGuild.setText(StringUtils.getString(R.string.guild_agency_init));
                                setOnClickListener(llSetGuildName, llSetRealName, llSetWhatsapp, llSetCountry);
                            } else if (isHost) {
                                tvCreateGuild.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failure handling mirrors the no-profile branch above and runs after the
                        // base callback's own handling.
                        super.onFail(e);
                        if (isGuildLeader) {
                            llHostList.setVisibility(View.INVISIBLE);
                            llInvite.setVisibility(View.INVISIBLE);
                            tvCreateGuild.setVisibility(View.VISIBLE);
                            tvCreateGuild.setText(StringUtils.getString(R.string.guild_agency_init));
                            setOnClickListener(llSetGuildName, llSetRealName, llSetWhatsapp, llSetCountry);
                        } else if (isHost) {
                            tvCreateGuild.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Sends the four form fields. On a response with a profile it stores the new id and refetches;
     * the refetch, not this callback, sets profile and redraws the screen. A response without a
     * profile changes nothing.
     */
    private void requestGuildPrepare() {
        EasyHttp.post(this)
                .api(new GuildPrepareApi()
                        .setCountry(mCountry)
                        .setDisplayName(mGuildName)
                        .setRealName(mRealName)
                        .setWhatsApp(mWhatsapp))
                .request(new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GuildPrepareApi.Bean> result) {
                        if (result != null && result.getData()!= null && result.getData().profile != null) {
                            guildId = result.getData().profile.id;
                            getGuildInfo();
                        }
                    }
                });
    }

    /**
     * Relies only on guildId; an empty id logs and returns without a request. On success it
     * refetches info and posts a UserUpdateEvent to the default EventBus.
     */
    private void guildCreate() {
        if (TextUtils.isEmpty(guildId)) {
            Timber.i("guildId is null");
            return;
        }
        EasyHttp.post(this)
                .api(new GuildCreateApi()
                        .setId(guildId))
                .request(new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GuildPrepareApi.Bean> result) {
                        if (result != null && result.getData()!= null && result.getData().profile != null) {
                            guildId = result.getData().profile.id;
                            getGuildInfo();
                            if (result.getData().creatable) {
                                // getGuildInfo is asynchronous, so this hide runs before the
                                // refreshed info arrives, and that callback may set the button's
                                // visibility again from the new status.
                                tvCreateGuild.setVisibility(View.GONE);
                            }
                            EventBus.getDefault().post(new UserUpdateEvent());
                        }
                    }
                });
    }

    /**
     * Delivered on the main thread, so the refetch it starts and the view updates in its callback
     * begin from the UI thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onGuildUpdateEvent(GuildUpdateEvent event) {
        Timber.e("GuildUpdateEvent:" + event.toString());
        getGuildInfo();
    }

    private void getGuildProfile() {
        if (TextUtils.isEmpty(guildId)) {
            Timber.i("guildId is null");
            return;
        }
        EasyHttp.post(this)
                .api(new GuildProfileApi()
                        .setId(guildId))
                .request(new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GuildPrepareApi.Bean> result) {
                        if (result != null && result.getData()!= null ) {
                            Timber.i("GuildGetInfoApi success");
                        }
                    }
                });
    }
    /**
     * Holds the host beans built in getGuildInfo; click positions index into that list.
     */
    private UserItemAdapter mAdapter;

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Opens the detail page with the host's user id, not its host id.
        UserInfoApi.Bean bean = mAdapter.getItem(position);
        UserDetailActivity.start(getContext(), bean.getId());
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position) {
        UserInfoApi.Bean bean = mAdapter.getItem(position);
        // With no bean at this position there is nothing to act on, and returning false leaves the
        // long press unconsumed.
        if (bean == null) {
            return false;
        }
        // Removal is offered to leaders alone; the confirmed dialog sends the host id captured
        // from this bean.
        if (isGuildLeader) {
            new MessageDialog.Builder(getActivity())
                    .setMessage(getString(R.string.guild_remove_host_tips))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            guildRemoveHost(bean.getHostId());
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
            return true;
        }
        // Returns false when no dialog was shown.
        return false;
    }

    /**
     * Removes one host by wrapping its id in a single-element list. getGuildInfo runs after every
     * success callback, even one without data, so the list is redrawn either way, while the
     * success toast appears only when data is present.
     */
    private void guildRemoveHost(String id) {
        if (TextUtils.isEmpty(guildId)) {
            Timber.i("guildId is null");
            return;
        }
        EasyHttp.post(this)
                .api(new GuildRemoveHostApi()
                        .setGuildId(guildId)
                        .setHostIds(Arrays.asList(id)))
                .request(new HttpCallback<HttpData<GuildPrepareApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GuildPrepareApi.Bean> result) {
                        if (result != null && result.getData()!= null) {
                            Timber.i("GuildGetInfoApi success");
                            ToastUtils.showLong(getString(R.string.tips_success));
                        }
                        getGuildInfo();
                    }
                });
    }
}

/*
 * Builds the home screen: three room pages in a ViewPager under a tab strip, a button for the
 * user's own room, and a banner of online rooms. Tabs and pages stay in step through positions
 * alone. onTabSelected moves the pager and onPageSelected moves the tab highlight, so the page
 * order in initView must match the title order in initData. The own-room button depends on the
 * room id held by RoomManager. getMyRoomInfo fills that id at startup, and createOrEnterRoom fills
 * it when the user has none, while isRequestMyRoomInfo blocks the button during the lookup.
 * onResume re-enables the button and refreshes the banner each time the screen returns.
 */
package com.quaberex.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.app.TitleBarFragment;
import com.quaberex.android.http.api.RoomCreateApi;
import com.quaberex.android.http.api.RoomInfoApi;
import com.quaberex.android.http.api.RoomOnlineListApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.manager.broadcast.AllBroadcastManager;
import com.quaberex.android.other.AppConfig;
import com.quaberex.android.ui.activity.HomeActivity;
import com.quaberex.android.ui.activity.SearchRoomActivity;
import com.quaberex.android.ui.adapter.TabAdapter;
import com.quaberex.android.ui.bean.RoomFullInfoBean;
import com.quaberex.android.ui.bean.RoomOnlineEntity;
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.widget.XCollapsingToolbarLayout;
import com.quaberex.effects.WebPExtKt;

import java.util.List;

import timber.log.Timber;

/**
 * 可折叠的 Tab
 */
public final class HomeFragment extends TitleBarFragment<HomeActivity>
        implements TabAdapter.OnTabListener,
                   ViewPager.OnPageChangeListener,
                   XCollapsingToolbarLayout.OnScrimsListener {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }
    private TabAdapter mTabAdapter;
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;
    private RecyclerView mTabView;
    private ViewPager mViewPager;
    private View mSearchView;

    private ImageView mMineRoomBtn;

    /**
     * True from the start of getMyRoomInfo until its success or failure callback. While it is set,
     * taps on the own-room button are ignored, so a room is not created before an existing id can
     * arrive.
     */
    private boolean isRequestMyRoomInfo = false;

    private View mRoomOnlineLayout;
    private BGABanner mBannerAvatar;
    private ImageView mBannerDefault;
    private TextView mHintView;
    private TextView mAddressView;
    private AppCompatImageView mBannerAnimView;


    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView() {
        mSearchView = findViewById(R.id.iv_home_search);

        mMineRoomBtn = findViewById(R.id.iv_home_mine_room);
        mBannerDefault = findViewById(R.id.iv_banner_default);
        mBannerAvatar = findViewById(R.id.id_avatar);
        mBannerAnimView = (AppCompatImageView) findViewById(R.id.id_svg_view);

        mRoomOnlineLayout = findViewById(R.id.layout_home_online_room);

        mTabView = findViewById(R.id.rv_home_tab);
        mViewPager = findViewById(R.id.vp_home_pager);
        View main_home_title_menu = findViewById(R.id.main_home_title_menu);

        // ViewPager 适配器
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // Page indexes are 0 for own rooms, 1 for popular and 2 for broadcast. Tab positions are
        // used directly as page indexes, so initData must add the titles in this same order.
        mPagerAdapter.addFragment(MineRoomListFragment.newInstance(), StringUtil.getResStr(R.string.title_home_mine));
        mPagerAdapter.addFragment(RoomMainFragment.newInstance(), StringUtil.getResStr(R.string.title_home_popular));
        mPagerAdapter.addFragment(BroadcastFragment.Companion.newInstance(), StringUtil.getResStr(R.string.broadcast));
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);

        mTabAdapter = new TabAdapter(getAttachActivity());
        mTabView.setAdapter(mTabAdapter);

        // Pads the tab strip and title menu by the status bar height, because the screen draws
        // under an immersive status bar.
        ImmersionBar.setTitleBar(getAttachActivity(), mTabView, main_home_title_menu);

        Glide.with(this)
            .load("https://devfile.media.example/back/manager-0e74a448-cb34-4a8b-9ec8-791870ba1a12.webp")
            .into(mMineRoomBtn);

        // Routes taps on the search icon to onClick.
        setOnClickListener(R.id.iv_home_search);

        // A tap with a known room id enters that room; with no id it asks the server to create one
        // first. The button is then disabled until the next onResume, which blocks repeated taps.
        // If creation fails, it stays disabled until the screen resumes.
        mMineRoomBtn.setOnClickListener(v -> {
            if (isRequestMyRoomInfo)
                return;
            if (StringUtil.isNullOrEmpty(RoomManager.getInstance().getMyRoomId())) {
                createOrEnterRoom();
            } else {
                RoomManager.getInstance().entryMineRoom(getContext());
            }
            mMineRoomBtn.setEnabled(false);
        });

        // Opens on index 1, the popular page in the order added above.
        mViewPager.setCurrentItem(1);

        initOnlineList();
        // Runs once per view creation, so RoomManager knows the user's room id before the button
        // is used.
        getMyRoomInfo();

        // Debug builds only: a long press on the search icon queues a sample gift message in
        // AllBroadcastManager. This lets the broadcast display be tried without a real gift.
        if (AppConfig.isDebug()) {
            mSearchView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    VoiceRoomGiftDataBean tmpGiftMsgBean = new VoiceRoomGiftDataBean();
                    tmpGiftMsgBean.setGiftGiveUserAvatar("https://image.cdn.example/room_cover_7.jpeg");
                    tmpGiftMsgBean.setGiftGiveUserName("xxxxxx");
                    tmpGiftMsgBean.setPrice(99999L);
                    tmpGiftMsgBean.setGiftId(3L);
                    tmpGiftMsgBean.setRoomId("74");
                    AllBroadcastManager.getInstance().addMessage(tmpGiftMsgBean);
                    return true;
                }
            });
        }
        // Plays an animated WebP image in the banner's animation view.
        WebPExtKt.loadWebpGif(mBannerAnimView,
                "https://file.media.example/back/ops-54246a48-3f00-4d1d-b7e3-dc1ac2675c16.webp", -1);
    }

    /**
     * Fetches the online-room list for the banner. A null, empty or failed reply shows the default
     * image instead. INVISIBLE rather than GONE keeps the space reserved, so swapping the two
     * views does not shift the layout. A non-empty list goes to setOnlineData.
     */
    private void getRoomBannerList() {
        GetRequest getRequest = EasyHttp.get(this).api(new RoomOnlineListApi());
        getRequest.request(new HttpCallback<HttpData<List<RoomOnlineEntity>>>(this) {
            @Override
            public void onSucceed(HttpData<List<RoomOnlineEntity>> result) {
                if (result == null || result.getData() == null
                || result.getData().isEmpty()) {
                    mBannerAvatar.setVisibility(View.INVISIBLE);
                    mBannerDefault.setVisibility(View.VISIBLE);
                    return;
                }
                mBannerAvatar.setVisibility(View.VISIBLE);
                mBannerDefault.setVisibility(View.INVISIBLE);
                setOnlineData(result.getData());
            }

            @Override
            public void onFail(Exception e) {
                mBannerAvatar.setVisibility(View.INVISIBLE);
                mBannerDefault.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initOnlineList() {
    }

    private void setOnlineData(List<RoomOnlineEntity> result) {
    }

    @Override
    protected void initData() {
        // Titles must follow the page order added in initView, because tab and page positions are
        // treated as the same index.
        mTabAdapter.addItem(StringUtil.getResStr(R.string.title_home_mine));
        mTabAdapter.addItem(StringUtil.getResStr(R.string.title_home_popular));
        mTabAdapter.addItem(StringUtil.getResStr(R.string.broadcast));
        mTabAdapter.setOnTabListener(this);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // The search icon is the only view registered for this handler.
        if (view.getId() == R.id.iv_home_search) {
            //启动搜索界面
            startActivity(SearchRoomActivity.class);
        }
    }

    @Override
    public boolean onTabSelected(RecyclerView recyclerView, int position) {
        // The tab position is used as the page index directly.
        mViewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Guards page events that arrive before the tab adapter exists; the pager listener is
        // registered in initView before mTabAdapter is created.
        if (mTabAdapter == null) {
            return;
        }
        mTabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // Switches status bar icons to dark while the collapsing toolbar's scrim is shown, and
        // back to light when it hides.
        getStatusBarConfig().statusBarDarkFont(shown).init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter and both listeners, so the pager and tab adapter keep no references
        // back to this fragment after it is destroyed.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the disable from the own-room tap, so each return to this screen allows one more
        // tap. The banner is also fetched again each time.
        mMineRoomBtn.setEnabled(true);
        getRoomBannerList();
    }


    /**
     * 获取自己的房间信息
     */
    private void getMyRoomInfo() {
        // Set before the request so the button ignores taps until the owner's room id is known.
        // Both callbacks clear it.
        isRequestMyRoomInfo = true;
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        // Looks up the room owned by the current user's code.
        PostRequest postRequest = EasyHttp.post(this).api(new RoomInfoApi().setOwnerCode(userModel.userCode));
        postRequest.request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {

            @Override
            public void onSucceed(HttpData<RoomFullInfoBean> data) {
                isRequestMyRoomInfo = false;
                if (data != null && data.getData() != null) {
                    if (data.getData().base != null) {
                        // The stored id makes the next button tap enter this room instead of
                        // creating one. A reply without base leaves the id empty, so a tap would
                        // create a room.
                        RoomManager.getInstance().setMyRoomId(data.getData().base.id);
                    }
                }
            }
            @Override
            public void onFail(Exception e) {
                isRequestMyRoomInfo = false;
            }
        });
    }

    /**
     * 创建或者进入房间
     */
    private void createOrEnterRoom() {
        // Creates the user's room, stores its id in RoomManager and enters it in one step. A reply
        // without data or base does nothing, so the button stays disabled until onResume.
        PostRequest postRequest = EasyHttp.post(this).api(new RoomCreateApi());
        postRequest.request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {

            @Override
            public void onSucceed(HttpData<RoomFullInfoBean> data) {
                if (data != null && data.getData() != null) {
                    Timber.e("The RoomCreateApi info: %s", data.getData().toString());
                    if (data.getData().base != null) {
                        RoomManager.getInstance().setMyRoomId(data.getData().base.id);
                        RoomManager.getInstance().entryMineRoom(getContext());
                    }
                }
            }
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

}

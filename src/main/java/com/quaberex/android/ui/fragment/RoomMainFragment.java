/*
 * Builds the room home screen: a horizontal tag strip and a two-page ViewPager2 of room lists kept
 * in step in both directions, a banner header, and three ranking panels that each show up to three
 * top avatars. The banner is first filled from the locally cached list so images appear before any
 * network reply. initData then asks the server for fresh banners and, one second later, for the
 * three monthly rankings. A fresh banner reply replaces the images, keeps the items in bannerItems
 * for click routing and writes them back to the cache. Tapping a ranking panel opens
 * RankingActivity with an index chosen per panel.
 */
package com.quaberex.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hjq.base.recyclerview.BaseAdapter;
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.TitleBarFragment;
import com.quaberex.android.http.api.RankApi;
import com.quaberex.android.http.api.RoomBannerApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.CacheDataManager;
import com.quaberex.android.ui.activity.RankingActivity;
import com.quaberex.android.ui.adapter.VoiceRoomTagAdapter;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.JumpUtil;
import com.quaberex.android.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Owns the view references and the banner item list; every network callback writes straight into
 * these views, so they must be assigned in initView before any response can arrive.
 */
public class RoomMainFragment extends TitleBarFragment<AppActivity> {

    /**
     * Takes no arguments, so no Bundle is set; all state is rebuilt in initView.
     */
    public static RoomMainFragment newInstance() {
        return new RoomMainFragment();
    }

    private RecyclerView rvRoomType;
    private VoiceRoomTagAdapter mVoiceRoomTagAdapter;
    private ViewPager2 mViewPager;
    /**
     * Holds the room list pages in the order they were added, so page index i matches tag index i
     * in mVoiceRoomTagAdapter.
     */
    private MyPagerAdapter adapter;
    private BGABanner mContentBanner;
    private ConstraintLayout clRankContribute,clRankCharm,clRankRoom;
    /**
     * Null until a banner reply with at least one item arrives; banner clicks look up this list by
     * position, so clicks on the cached images are dropped while it is null.
     */
    public List<RoomBannerApi.Bean.BannerItemBean> bannerItems;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_room;
    }

    /**
     * Three avatar slots per ranking panel, filled in rank order by getRankList; each slot also
     * carries its record's room or user object as the view tag.
     */
    private ImageView ivContribute1,ivContribute2,ivContribute3,ivCharm1,ivCharm2,ivCharm3,ivRoom1,ivRoom2,ivRoom3;
    @Override
    protected void initView() {

        rvRoomType = findViewById(R.id.rvRoomType);
        rvRoomType.setLayoutManager(new LinearLayoutManager(getAttachActivity(),LinearLayoutManager.HORIZONTAL, false));
        // Tag titles in the same order as the pages added below, so tapping tag 1 selects page 1.
        List<String> list = new ArrayList<>();
        list.add(StringUtils.getString(R.string.title_room_hot));
        list.add(StringUtils.getString(R.string.title_room_new));
        mVoiceRoomTagAdapter = new VoiceRoomTagAdapter(getAttachActivity(), list);
        rvRoomType.addItemDecoration( new SpaceItemGeneralDecoration(0, 0, ScreenUtil.dip2px(getContext(), 10), 0));
        rvRoomType.setAdapter(mVoiceRoomTagAdapter);
        // The listener only runs on a tap, by which time mViewPager has been assigned below, so
        // reading it here is fine despite the order of these statements.
        mVoiceRoomTagAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int viewType, int position, View childView) {
                // A tap only moves the pager; the highlight is then updated by changeCallback, so
                // the selected tag is set in one place for both taps and swipes.
                mViewPager.setCurrentItem(position);
            }
        });

        mViewPager = findViewById(R.id.fgPopularVp2);
        mViewPager.setOffscreenPageLimit(2);  //If you have multiple fragments, you can cache the fragments, just change the number above
        adapter = new MyPagerAdapter(getAttachActivity());
        // Each page gets its list kind as a plain string; the title is kept only in fragmentTitles
        // for getTabTitle.
        adapter.addFragment(PopularRoomListFragment.newInstance("Hot"), StringUtils.getString(R.string.title_room_hot));
        adapter.addFragment(PopularRoomListFragment.newInstance("New"), StringUtils.getString(R.string.title_room_new));
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // Registered after the adapter and first page are set; from then on every page change,
        // including swipes, moves the tag highlight.
        mViewPager.registerOnPageChangeCallback(changeCallback);



        // The banner and ranking panels sit inside the header view, so they are looked up from it
        // rather than from the fragment root.
        View headView = findViewById(R.id.header_popular);
        mContentBanner = headView.findViewById(R.id.banner_guide_content);
        clRankContribute = headView.findViewById(R.id.cl_contribute);
        clRankCharm = headView.findViewById(R.id.cl_charm);
        clRankRoom = headView.findViewById(R.id.cl_room);

        ivContribute1 = headView.findViewById(R.id.iv_contribute_1);
        ivContribute2 = headView.findViewById(R.id.iv_contribute_2);
        ivContribute3 = headView.findViewById(R.id.iv_contribute_3);
        ivCharm1 = headView.findViewById(R.id.iv_charm_1);
        ivCharm2 = headView.findViewById(R.id.iv_charm_2);
        ivCharm3 = headView.findViewById(R.id.iv_charm_3);

        ivRoom1 = headView.findViewById(R.id.iv_room_1);
        ivRoom2 = headView.findViewById(R.id.iv_room_2);
        ivRoom3 = headView.findViewById(R.id.iv_room_3);

        // onClick below tells the three panels apart by object identity.
        setOnClickListener(clRankContribute,clRankCharm,clRankRoom);

        // Must run after mContentBanner is assigned above, because it sets the banner adapter and
        // data at once.
        initBannerData();

    }

    @Override
    protected void initData() {
        getBannerData();
        // The rank requests are posted one second later, so the banner request goes out first; the
        // three rank requests are then sent together with no ordering between their replies.
        postDelayed(this::getRankList,1000);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Each panel opens the ranking screen with its own index: contribute 1, charm 2, room 0;
        // any other view is ignored.
        if (view == clRankContribute) {
            RankingActivity.start(getAttachActivity(), 1);
        }else if (view == clRankCharm){
            RankingActivity.start(getAttachActivity(), 2);
        }else if (view == clRankRoom){
            RankingActivity.start(getAttachActivity(), 0);
        }
    }

    /**
     * Sets how banner items are drawn and clicked, then shows the cached banner images at once so
     * the header is not empty while the request is pending.
     */
    private void initBannerData() {
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // Each image is center-cropped and then given rounded corners of the dp_12
                // dimension in pixels; MultiTransformation applies them in this order, so the
                // corners are cut on the cropped frame.
                Glide.with(getActivity())
                        .load(model)
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int)(getResources().getDimension(R.dimen.dp_12)))))
                        .into(itemView);
            }
        });

        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // Clicks resolve through bannerItems by position rather than through the URL
                // model, so the index must match the image list set in getBannerData.
                if(bannerItems == null){
                    return;
                }
                JumpUtil.routeToBanner(getAttachActivity(),bannerItems.get(position));
            }
        });


        //默认的本地数据
        List<RoomBannerApi.Bean.BannerItemBean> cacheBanner = CacheDataManager.getBannerList();
        // Only image URLs go to the banner; an empty cache yields an empty list and no autoplay.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < cacheBanner.size(); i++) {
            imgList.add(cacheBanner.get(i).imgUrl);
        }

        // An empty list is passed as the second argument.
        mContentBanner.setData(imgList, Arrays.asList(new String[0]));
        // Autoplay is enabled only with two or more images; with one or none the banner stays
        // still even though startAutoPlay is called.
        mContentBanner.setAutoPlayAble(imgList.size() > 1);
        mContentBanner.startAutoPlay();

    }

    /**
     * A field initializer, so it already exists when initView registers it.
     */
    private final ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            mVoiceRoomTagAdapter.setSelectData(position);
        }
    };

    /**
     * Sends three independent monthly ranking requests with types ROOM_WEALTH, USER_GIFT and
     * USER_CHARM, each for page 1 with six records; only the first three records of each are
     * drawn.
     */
    private void getRankList() {
        //房间主播排行榜
        EasyHttp.post(this)
                .api(new RankApi()
                        .setType("ROOM_WEALTH")
                        .setPeriod("MONTHLY")
                        .setPageNo("1")
                        .setPageSize("6")
                )
                .request(new HttpCallback<HttpData<RankApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RankApi.Bean> data) {
                        // On a null payload or empty list nothing changes, so avatars from an
                        // earlier reply stay in place.
                        if (data.getData() == null || data.getData().MONTHLY.records == null || data.getData().MONTHLY.records.isEmpty()){
                            return;
                        }
                        // The size chain fills as many slots as there are records, up to three:
                        // six records fill slots 1 to 3, two records fill slots 1 and 2 and leave
                        // slot 3 untouched.
                        if (data.getData().MONTHLY.records.size() >2){
                            // The room is stored as the tag even when null, so a slot whose record
                            // has no room carries a null tag.
                            ivRoom1.setTag(data.getData().MONTHLY.records.get(0).room);
                            ivRoom2.setTag(data.getData().MONTHLY.records.get(1).room);
                            ivRoom3.setTag(data.getData().MONTHLY.records.get(2).room);

                            // A cover is loaded only for a non-null room; a null room leaves the
                            // slot showing its previous image.
                            if (data.getData().MONTHLY.records.get(0).room != null){
                                ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).room.coverUrl, ivRoom1);
                            }
                            if (data.getData().MONTHLY.records.get(1).room != null){
                                ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(1).room.coverUrl,ivRoom2);
                            }
                            if (data.getData().MONTHLY.records.get(2).room != null){
                                ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(2).room.coverUrl,ivRoom3);
                            }

                        }else if (data.getData().MONTHLY.records.size() >1){
                            ivRoom1.setTag(data.getData().MONTHLY.records.get(0).room);
                            ivRoom2.setTag(data.getData().MONTHLY.records.get(1).room);
                            if (data.getData().MONTHLY.records.get(0).room != null){
                                ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).room.coverUrl, ivRoom1);
                            }
                            if (data.getData().MONTHLY.records.get(1).room != null){
                                ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(1).room.coverUrl,ivRoom2);
                            }
                        }else if (data.getData().MONTHLY.records.size() >0){
                            ivRoom1.setTag(data.getData().MONTHLY.records.get(0).room);
                            if (data.getData().MONTHLY.records.get(0).room != null){
                                ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).room.coverUrl, ivRoom1);
                            }
                        }

                    }
                });

        //财富排行榜
        EasyHttp.post(this)
                .api(new RankApi()
                        .setType("USER_GIFT")
                        .setPeriod("MONTHLY")
                        .setPageNo("1")
                        .setPageSize("6")
                )
                .request(new HttpCallback<HttpData<RankApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RankApi.Bean> data) {
                        // Same guard and slot filling as the room ranking, but tags and avatars
                        // come from each record's user.
                        if (data.getData() == null || data.getData().MONTHLY.records == null || data.getData().MONTHLY.records.isEmpty()){
                            return;
                        }
                        if (data.getData().MONTHLY.records.size() >2){
                            ivContribute1.setTag(data.getData().MONTHLY.records.get(0).user);
                            ivContribute2.setTag(data.getData().MONTHLY.records.get(1).user);
                            ivContribute3.setTag(data.getData().MONTHLY.records.get(2).user);

                            if (data.getData().MONTHLY.records.get(0).user != null){
                                ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).user.getAvatar(), ivContribute1);
                            }
                            if (data.getData().MONTHLY.records.get(1).user != null){
                                ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(1).user.getAvatar(),ivContribute2);
                            }
                            if (data.getData().MONTHLY.records.get(2).user != null){
                                ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(2).user.getAvatar(),ivContribute3);
                            }

                        }else if (data.getData().MONTHLY.records.size() >1){
                            ivContribute1.setTag(data.getData().MONTHLY.records.get(0).user);
                            ivContribute2.setTag(data.getData().MONTHLY.records.get(1).user);
                            if (data.getData().MONTHLY.records.get(0).user != null){
                                ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).user.getAvatar(), ivContribute1);
                            }
                            if (data.getData().MONTHLY.records.get(1).user != null){
                                ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(1).user.getAvatar(),ivContribute2);
                            }
                        }else if (data.getData().MONTHLY.records.size() >0){
                            ivContribute1.setTag(data.getData().MONTHLY.records.get(0).user);
                            if (data.getData().MONTHLY.records.get(0).user != null){
                                ImageUtil.showAvatar(getAttachActivity(), data.getData().MONTHLY.records.get(0).user.getAvatar(), ivContribute1);
                            }
                        }
                    }
                });

        //主播魅力榜
        EasyHttp.post(this)
                .api(new RankApi()
                        .setType("USER_CHARM")
                        .setPeriod("MONTHLY")
                        .setPageNo("1")
                        .setPageSize("6")
                )
                .request(new HttpCallback<HttpData<RankApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RankApi.Bean> data) {
                        // Same guard and slot filling as the gift ranking, writing into ivCharm1
                        // to ivCharm3 from each record's user.
                        if (data.getData() == null || data.getData().MONTHLY.records == null || data.getData().MONTHLY.records.isEmpty()){
                            return;
                        }

                        if (data.getData().MONTHLY.records.size() >2){
                            ivCharm1.setTag(data.getData().MONTHLY.records.get(0).user);
                            ivCharm2.setTag(data.getData().MONTHLY.records.get(1).user);
                            ivCharm3.setTag(data.getData().MONTHLY.records.get(2).user);
                            ImageUtil.showAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(0).user.getAvatar(),ivCharm1);
                            ImageUtil.showAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(1).user.getAvatar(),ivCharm2);
                            ImageUtil.showAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(2).user.getAvatar(),ivCharm3);
                        }else if (data.getData().MONTHLY.records.size() >1){
                            ivCharm1.setTag(data.getData().MONTHLY.records.get(0).user);
                            ivCharm2.setTag(data.getData().MONTHLY.records.get(1).user);
                            ImageUtil.showAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(0).user.getAvatar(),ivCharm1);
                            ImageUtil.showAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(1).user.getAvatar(),ivCharm2);
                        }else if (data.getData().MONTHLY.records.size() >0){
                            ivCharm1.setTag(data.getData().MONTHLY.records.get(0).user);
                            ImageUtil.showAvatar(getAttachActivity(),data.getData().MONTHLY.records.get(0).user.getAvatar(),ivCharm1);
                        }
                    }
                });


    }

    /**
     * Requests banners of type home, delayed 300 ms by the request builder; a non-empty reply
     * replaces the banner images and refreshes the local cache.
     */
    private void getBannerData(){
        EasyHttp.post(this)
                .api(new RoomBannerApi().setType("home"))
                .delay(300)
                .request(new HttpCallback<HttpData<RoomBannerApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RoomBannerApi.Bean> data) {
                        // A null payload, checked before anything else, keeps the cached images
                        // and leaves bannerItems as it was.
                        if (data == null || data.getData() == null){
                            return;
                        }
                        Timber.e("The RoomBannerApi info: %s", data.getData().toString());

                        // An empty item list is treated like no reply, so the cached banner is not
                        // wiped.
                        if (data.getData().items == null || data.getData().items.isEmpty()){
                            return;
                        }
                        // Stored before setData so that a click at position i maps to
                        // items.get(i), the same index as imgList.
                        bannerItems = data.getData().items;
                        List<String> imgList = new ArrayList<>();
                        for (int i = 0; i < data.getData().items.size(); i++) {
                            imgList.add(data.getData().items.get(i).imgUrl);
                        }

                        mContentBanner.setData(imgList,Arrays.asList(new String[0]));
                        // bannerItems is non-null at this point, so autoplay depends only on there
                        // being more than one item.
                        mContentBanner.setAutoPlayAble(bannerItems != null && bannerItems.size() > 1);
                        mContentBanner.startAutoPlay();

                        //开始保存数据到本地缓存
                        CacheDataManager.updateHomeBanner(data.getData().items);

                    }

                });
    }

    /**
     * Hands ViewPager2 fragments created up front: createFragment returns the stored instance for
     * a position instead of building a new one.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {

        /**
         * fragments and fragmentTitles are appended together in addFragment, so index i in each
         * refers to the same page.
         */
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> fragmentTitles = new ArrayList<>();

        public MyPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            fragmentTitles.add(title);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // A position past the added pages throws IndexOutOfBoundsException; getItemCount
            // bounds what ViewPager2 asks for.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        /**
         * A position outside the added pages throws IndexOutOfBoundsException, as in
         * createFragment.
         */
        public String getTabTitle(int position) {
            return fragmentTitles.get(position);
        }
    }

}

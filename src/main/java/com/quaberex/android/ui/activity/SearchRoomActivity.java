/*
 * Provides a search screen where one input string is used as both a room owner code and a user
 * code. Two independent POST requests are sent for each search. Each non-empty result is posted on
 * the EventBus as a SearchResultEvent: type 0 carries room data and type 1 carries user data. The
 * two result fragments sit in a ViewPager whose current page is kept in step with a
 * CommonTabLayout in both directions. Every search term is stored through SearchRepository and
 * shown as tappable history tags. Tapping a tag only fills the input, and the user must then
 * search again.
 */
package com.quaberex.android.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.widget.view.ClearEditText;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.RoomInfoApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.db.SearchRepository;
import com.quaberex.android.ui.bean.RoomFullInfoBean;
import com.quaberex.android.ui.bean.SearchHistory;
import com.quaberex.android.ui.event.SearchResultEvent;
import com.quaberex.android.ui.fragment.SearchResultRoomFragment;
import com.quaberex.android.ui.fragment.SearchResultUserFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class SearchRoomActivity extends AppActivity {

    /**
     * Tab model for CommonTabLayout. Both icon ids are set to the same launcher icon here, so
     * selected and unselected tabs look the same.
     */
    public static class TabEntity implements CustomTabEntity {
        public String title;
        public int selectedIcon;
        public int unSelectedIcon;

        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }
    }

    private String[] mTitles = null;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private CommonTabLayout tlRank;

    private ViewPager mViewPager;
    private MyPagerAdapter mMyPagerAdapter;
    private ClearEditText clearEditText;
    private ConstraintLayout clSearchHistory;
    private ImageView ivHistoryClear;
    private TagFlowLayout tfTag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_room;
    }


    /**
     * The title bar's right action runs the same search as the keyboard's search key.
     */
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        searchClicked();
    }

    @Override
    protected void initView() {

        clearEditText = (ClearEditText) findViewById(R.id.et_search);
        clSearchHistory = (ConstraintLayout) findViewById(R.id.cl_search_history);
        ivHistoryClear = (ImageView) findViewById(R.id.iv_history_clear);
        tfTag = (TagFlowLayout) findViewById(R.id.tf_tag);

        ViewGroup.LayoutParams layoutParams = clearEditText.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // The input's top margin is set to the status bar height so the field is not drawn
            // under the status bar.
            int height = ImmersionBar.getStatusBarHeight(this);

            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = height;
            clearEditText.setLayoutParams(layoutParams);
        }

        // Titles are built in the same order as mFragments: room, then user. MyPagerAdapter relies
        // on index i of mTitles matching fragment i.
        mTitles = new String[]{getString(R.string.search_room), getString(R.string.search_user)};

        for (int i = 0; i < mTitles.length; i++) {
            String title = mTitles[i];
            mTabEntities.add(new TabEntity(title, R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }

        mFragments.add(SearchResultRoomFragment.newInstance());
        mFragments.add(SearchResultUserFragment.newInstance());

        tlRank = findViewById(R.id.tl_rank);
        mViewPager = findViewById(R.id.vp_rank_detail);
        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mMyPagerAdapter);

        tlRank.setTabData(mTabEntities);
        // Selecting a tab moves the pager, and the page-change listener below moves the tab.
        // Together they keep the two in step whether the user taps or swipes.
        tlRank.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tlRank.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setCurrentItem(0);

        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchClicked();
                    return true;
                }else{
                    return false;
                }
            }
        });
    }

    private void searchClicked() {
        // Blank input shows a toast and sends no request. Whitespace-only text still counts as
        // non-empty and is searched.
        if (clearEditText != null && clearEditText.getText() != null && !TextUtils.isEmpty(clearEditText.getText().toString())) {
            searchRoom(clearEditText.getText().toString());
        } else {
            toast("input RoomID or UserID");
        }
    }

    /**
     * The term is added to history before either request is sent, so it is stored even if both
     * lookups fail.
     */
    private void searchRoom(String roomId) {

        SearchHistory searchTag = new SearchHistory();
        searchTag.setStr(roomId);
        SearchRepository.Companion.addTag(searchTag);


        PostRequest postRequest = EasyHttp.post(this).api(new RoomInfoApi()
                .setOwnerCode(roomId));
        postRequest.request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {
            @Override
            public void onSucceed(HttpData<RoomFullInfoBean> result) {
                // A null response or null data ends the callback, so no room event is posted and
                // the room page is not updated.
                if (result == null || result.getData() == null) {
                    return;
                }
                Timber.e("The RoomInfoApi info: %s", result.toString());
                // A room whose base field is null is treated as not found and no event is posted.
                if(result.getData() == null || result.getData().base == null ){
                    return;
                }

                SearchResultEvent event = new SearchResultEvent(0);
                event.setRoomFullInfoBean(result.getData());
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });


        // The same string is sent as a user code, and this request runs independently of the room
        // request above.
        PostRequest postUserRequest = EasyHttp.post(this).api(new UserInfoApi()
                .setUserCode(roomId));
        postUserRequest.request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.ResultBean> result) {
                if (result == null || result.getData() == null) {
                    return;
                }
                Timber.e("The RoomSearchApi info: %s", result.toString());

                SearchResultEvent event = new SearchResultEvent(1);
                event.setUserInfoBean(result.getData());
                EventBus.getDefault().post(event);

            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });

        // The history view is refreshed as soon as both requests are sent, without waiting for
        // their responses.
        initHistory();

    }

    @Override
    protected void initData() {
       // Shows any stored history when the screen opens.
       initHistory();
    }

    private void initHistory() {
        // Shows the history section when the repository returns a non-empty list, and hides it for
        // null or empty.
        List<SearchHistory> historyList = SearchRepository.Companion.getTagList();

        if(historyList != null && historyList.size() > 0){
            clSearchHistory.setVisibility(View.VISIBLE);
            // A new adapter is built on every call. getView reads text from the captured list by
            // index, not from the history argument.
            TagAdapter adapter = new TagAdapter<SearchHistory>(historyList) {
                @Override
                public View getView(FlowLayout flowLayout, int position, SearchHistory history) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_history, tfTag, false);
                    TextView textView = view.findViewById(R.id.tv_text);
                    textView.setText(historyList.get(position).getStr());
                    return view;
                }
            };
            tfTag.setAdapter(adapter);
            // Tapping a tag only fills the input, and returning true consumes the tap.
            tfTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    clearEditText.setText(historyList.get(position).getStr());
                    return true;
                }
            });

            ivHistoryClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clearing empties the repository and hides the section. The existing adapter
                    // is not replaced, and the section comes back on the next search, when
                    // initHistory runs again.
                    SearchRepository.Companion.clearTag();

                    clSearchHistory.setVisibility(View.GONE);
                }
            });
        }else{
            clSearchHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Serves pages from mFragments and titles from mTitles, so both lists need the same length and
     * order.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }
}

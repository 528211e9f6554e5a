/*
 * Shows room details in a bottom sheet as two swipeable pages, a profile panel and a member list,
 * with a segmented tab bar above them. Values come in through the constructor and are copied into
 * the fragment arguments, and onCreate reads them back so a sheet rebuilt by the system ends up
 * with the same fields. onCreateView then inflates the layout, and initView builds both child
 * pages from those fields, so onCreate has to have run first. Tab taps move the pager and page
 * swipes move the tab, keeping the two in step.
 */
package com.quaberex.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.base.action.HandlerAction;
import com.quaberex.android.R;
import com.quaberex.android.http.api.RoomEnterApi;
import com.quaberex.android.ui.bean.RoomBaseBean;
import com.quaberex.android.ui.bean.RoomFullInfoBean;
import com.quaberex.android.ui.fragment.RoomMemberListFragment;

import java.util.ArrayList;

public class RoomInfoBottomSheetDialog extends BottomSheetDialogFragment implements HandlerAction {

    //ViewPager嵌套TabLayout
    private ViewPager mViewPager;
    private SegmentTabLayout tlTab;
    private MyPagerAdapter mMyPagerAdapter;
    private View view;
    private String[] mTitles = null;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Page order is fixed: index 0 is the profile panel and index 1 the member list, matching the
     * two entries of mTitles and the tab positions.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private boolean hasFollowed = false;
    private boolean hasJoinedMember = false;

    private boolean isRoomOwner;
    private boolean isRoomManager;
    private String mRoomId;
    private String mRoomOwnerId;
    private RoomBaseBean roomInfo;
    private RoomFullInfoBean roomFullInfoBean;

    private RoomEnterApi.Bean enterRoomInfo;
    private Context mContext;
    private boolean isRefresh;
    /**
     * The fragment framework recreates the sheet through this empty constructor, so after
     * recreation every field is filled only from the arguments in onCreate.
     */
    public RoomInfoBottomSheetDialog() {

    }

    /**
     * Keeps everything the two child pages need, in the arguments too. The owner id comes from
     * room.base and stays null when base is null. It is handed to the member list as is.
     */
    public RoomInfoBottomSheetDialog(Context context, String roomId, boolean isRoomOwner, boolean isRoomManager, RoomEnterApi.Bean roomInfo, boolean hasFollowed, boolean hasJoinedMember) {
        mContext = context;
        mRoomId = roomId;
        this.isRoomOwner = isRoomOwner;
        this.isRoomManager = isRoomManager;
        this.enterRoomInfo = roomInfo;
        this.roomFullInfoBean = roomInfo.room;
        // base is read straight off roomInfo.room, so the passed bean must carry a non-null room
        // here.
        this.roomInfo = roomInfo.room.base;
        this.hasFollowed = hasFollowed;
        this.hasJoinedMember = hasJoinedMember;
        if (this.roomInfo != null) {
            mRoomOwnerId = this.roomInfo.ownerId;
        }
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("roomOwnerId", mRoomOwnerId);
        args.putBoolean("isRoomOwner", isRoomOwner);
        args.putBoolean("isRoomManager", isRoomManager);
        // The whole entry bean is stored, not just room.base, because the profile page is built
        // from the full bean.
        args.putParcelable("roomInfo", roomInfo);
        args.putBoolean("hasFollowed", hasFollowed);
        args.putBoolean("hasJoinedMember", hasJoinedMember);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the system makes again (rotation, process restore) has only its arguments.
        Bundle args = getArguments();
        if (args != null) {
            mRoomId = args.getString("roomId");
            mRoomOwnerId = args.getString("roomOwnerId");
            isRoomOwner = args.getBoolean("isRoomOwner");
            isRoomManager = args.getBoolean("isRoomManager");
            enterRoomInfo = args.getParcelable("roomInfo");
            hasFollowed = args.getBoolean("hasFollowed");
            hasJoinedMember = args.getBoolean("hasJoinedMember");
        }
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(
                BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.AppBottomSheet
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_room_info, container, false);
        // initView depends on view being assigned on the line above and on the fields restored in
        // onCreate.
        initView(mContext);
        return view;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // With dragging off, the user cannot drag the sheet down to close it or resize it.
        dialog.getBehavior().setDraggable(false);
        return dialog;
    }

    private void initView(Context context) {
        mContext = context;
        mViewPager = (ViewPager) view.findViewById(R.id.vp_detail);
        tlTab =(SegmentTabLayout) view.findViewById(R.id.tl_tab);

        mTitles = new String[]{StringUtils.getString(R.string.title_roominfo_profile), StringUtils.getString(R.string.title_roominfo_member)};
        // onCreateView can run again on the same instance when the view is rebuilt; without
        // clearing, the list would grow to four pages while mTitles still has two.
        mFragments.clear();
        mFragments.add(RoomInfoPanelDialog.newInstance(mRoomId, isRoomOwner, enterRoomInfo, hasFollowed, hasJoinedMember));
        mFragments.add(RoomMemberListFragment.newInstance(mRoomId, mRoomOwnerId, isRoomOwner, isRoomManager));
        // The child fragment manager ties both pages to this sheet rather than to the host
        // activity.
        mMyPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mMyPagerAdapter);

        tlTab.setTabData(mTitles);
        tlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab tap drives the pager; the page listener below does the reverse, for example
                // swiping to page 1 selects tab 1.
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
                if (tlTab != null) {
                    tlTab.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the profile page, index 0.
        mViewPager.setCurrentItem(0);
    }

    /**
     * Reads the shared mFragments and mTitles at call time, so both must hold the same count; a
     * page index with no title would throw from getPageTitle.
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
            // Returns the instances built in initView rather than creating new ones per call.
            return mFragments.get(position);
        }
    }
}

/*
 * Shows a non-draggable bottom sheet with three pages: invite host, invite history and application
 * history, each a child fragment in a ViewPager. A segment tab bar and the pager are kept in step
 * both ways: choosing a tab moves the pager, and swiping the pager selects the matching tab. The
 * guild id given at construction goes only to the first page's fragment. Because dragging is
 * turned off, the close icon is the way this code dismisses the sheet.
 */
package com.quaberex.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.quaberex.android.ui.fragment.GuildApplicationHistoryFragment;
import com.quaberex.android.ui.fragment.GuildInviteHistoryFragment;
import com.quaberex.android.ui.fragment.GuildInviteHostFragment;

import java.util.ArrayList;

public class GuildInviteHostDialog extends BottomSheetDialogFragment implements HandlerAction {
    private View view;
    private String[] mTitles = null;
    private SegmentTabLayout tlTab;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mMyPagerAdapter;
    private ImageView mImageClose;
    private ViewPager mViewPager;
    private boolean isRefresh;
    private Context mContext;
    /**
     * Set only by the two-argument constructor; the empty constructor leaves it null, and it is
     * then passed as null to the invite-host page.
     */
    private String guildId;

    public GuildInviteHostDialog() {
    }

    public GuildInviteHostDialog(Context context, String guildId) {
        this.mContext = context;
        this.guildId = guildId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is created, so the AppBottomSheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_guild_host_invite, container, false);
        // initView reads views from the inflated layout, so it runs only after view is assigned.
        initView(requireContext());
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // With dragging off, the sheet cannot be swiped down, which leaves the close icon to
        // dismiss it.
        dialog.getBehavior().setDraggable(false);
        return dialog;
    }

    private void initView(Context mContext) {
        // The parameter shadows the field, and this assignment replaces any context given to the
        // constructor with the fragment's own context.
        this.mContext = mContext;
        mImageClose = view.findViewById(R.id.iv_close_player);
        mImageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuildInviteHostDialog.this.dismiss();
            }
        });
        mViewPager = (ViewPager) view.findViewById(R.id.vp_detail);
        tlTab = (SegmentTabLayout) view.findViewById(R.id.tl_tab);

        // Titles and fragments must keep the same length and order, because the adapter counts
        // pages from mFragments but labels them from mTitles at the same index.
        mTitles = new String[]{StringUtils.getString(R.string.title_invite_host),
                StringUtils.getString(R.string.title_invite_history),
                StringUtils.getString(R.string.title_apply_history)
        };

        mFragments.add(GuildInviteHostFragment.newInstance(guildId));
        mFragments.add(GuildInviteHistoryFragment.newInstance());
        mFragments.add(GuildApplicationHistoryFragment.newInstance());

        // The child fragment manager attaches the pages to this dialog fragment rather than to the
        // host activity.
        mMyPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mMyPagerAdapter);
        tlTab.setTabData(mTitles);
        tlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab-to-pager direction; the page change listener below handles pager-to-tab.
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
                // Pager-to-tab direction, so a swipe updates the highlighted segment.
                tlTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setCurrentItem(0);
    }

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

/*
 * Shows a non-draggable bottom sheet with two tabs, a playlist and local music, held in a
 * ViewPager whose page is kept in step with a SegmentTabLayout in both directions. While the
 * fragment exists it is registered on EventBus, and it closes itself when a MusicChangeEvent
 * reports the exit-player state. The close button releases playback through VoiceRoomMusicManager
 * before dismissing, while the mini-player button dismisses without releasing it. Every dismissal
 * posts a clear-search message on LiveEventBus.
 */
package com.quaberex.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;
import com.quaberex.android.R;
import com.quaberex.android.manager.music.VoiceRoomMusicManager;
import com.quaberex.android.ui.activity.BrowserActivity;
import com.quaberex.android.ui.event.MusicChangeEvent;
import com.quaberex.android.ui.fragment.LocalMusicListFragment;
import com.quaberex.android.ui.fragment.PlayListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class RoomMusicPlayerDialog extends BottomSheetDialogFragment implements HandlerAction {

    private View view;
    private Context mContext;
    private String mRoomId;
    private ImageView mImageHelp;
    private ImageView mImageClose;
    private ImageView ivMiniPlayer;
    private SegmentTabLayout tlTab;
    private ViewPager mViewPager;
    private String[] mTitles = null;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mMyPagerAdapter;
    private boolean isRefresh;

    public RoomMusicPlayerDialog() {
    }

    public RoomMusicPlayerDialog(Context context, String roomId) {
        mContext = context;
        this.mRoomId = roomId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
        // Registered here and unregistered in onDestroy, so events reach it for the whole fragment
        // lifetime, including times when no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            if (dialogWindow != null) {
                Window window = getDialog().getWindow();
                if (window != null) {
                    // Resize mode lets the sheet shrink when the soft keyboard opens, keeping its
                    // content above the keyboard.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_music_list, container, false);
        view.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                //点击dialog页面关闭键盘
                SoftKeyBoardUtil.hideKeyBoard(requireActivity().getWindow());
            }
            // Returns false so the touch still goes on to normal handling after the keyboard is
            // hidden.
            return false;
        });
        initView(mContext);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
        dialog.getBehavior().setDraggable(false);
        return dialog;
    }

    private void initView(Context context) {
        mContext = context;
        
        mImageHelp = view.findViewById(R.id.iv_help);
        mImageClose = view.findViewById(R.id.iv_close_player);
        ivMiniPlayer = view.findViewById(R.id.iv_mini_player);
        mImageHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrowserActivity.start(getContext(), "https://help.example/music.html");
            }
        });
        mImageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases playback first; the mini-player button below closes the sheet without
                // this step.
                VoiceRoomMusicManager.Companion.getInstance().releaseMusic();
                dismiss();
            }
        });
        ivMiniPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mViewPager = (ViewPager) view.findViewById(R.id.vp_detail);
        tlTab = (SegmentTabLayout) view.findViewById(R.id.tl_tab);
        mTitles = new String[]{StringUtils.getString(R.string.title_playlist), StringUtils.getString(R.string.title_music_local)};

        // Order matters: index 0 is the playlist and index 1 is local music, matching mTitles,
        // because the adapter and tab bar pair them by position.
        mFragments.add(PlayListFragment.newInstance());
        mFragments.add(LocalMusicListFragment.newInstance());

        // The child fragment manager makes the two pages belong to this sheet rather than to the
        // host activity.
        mMyPagerAdapter = new MyPagerAdapter(getChildFragmentManager());

        mViewPager.setAdapter(mMyPagerAdapter);

        tlTab.setTabData(mTitles);
        tlTab.setOnTabSelectListener(new OnTabSelectListener() {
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                try {
                    // Mirrors swipes back to the tab bar, while tab taps do the reverse in
                    // onTabSelect.
                    if (tlTab != null) tlTab.setCurrentTab(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        mViewPager.setCurrentItem(0);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onMusicChangeEvent(MusicChangeEvent event) {
        Timber.e("MusicChangeEvent:" + event.toString());

        // Only the exit-player state string closes the sheet; every other state is just logged.
        // State loss is allowed because the event may arrive after the fragment's state is saved.
        if (event.getMusicState() != null && TextUtils.equals(event.getMusicState(), "com.android.music.exitPlayer")) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Posted before super.onDismiss on every dismissal path: close, mini-player or the exit
        // event.
        LiveEventBus.get("event_clear_search_music").post("clearSearch");
        super.onDismiss(dialog);
    }

    //---------------------------------------adapter-------------------------------------------------
    private class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages come from mFragments and titles from mTitles at the same index, so both must keep
         * the same length and order.
         */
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

/*
 * Message tab of the home screen: a ViewPager with a conversation page and a friend list page,
 * kept in step with a RecyclerView tab strip. Tapping a tab moves the pager through onTabSelected,
 * and swiping a page highlights its tab through onPageSelected. Every resume fetches pending
 * friend requests. A non-empty result shows a badge and swings the notification layout like a
 * pendulum, while a null or empty result hides the badge and stops the swing. Pausing stops the
 * swing, and tapping the notification icon opens FriendApplyActivity.
 */
package com.quaberex.android.ui.fragment;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.TitleBarFragment;
import com.quaberex.android.http.api.UserFriendRequestListApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.activity.FriendApplyActivity;
import com.quaberex.android.ui.activity.HomeActivity;
import com.quaberex.android.ui.adapter.TabAdapter;
import com.quaberex.android.utils.StringUtil;

import java.util.List;

import timber.log.Timber;

/**
 *    desc   : 首页 消息通知 TabBar
 */
public final class MessageFragment extends TitleBarFragment<HomeActivity>
        implements TabAdapter.OnTabListener, ViewPager.OnPageChangeListener {

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }


    private RecyclerView mTabView;
    private ViewPager mViewPager;
    private FrameLayout layoutMessageNotification;
    private ImageView ivMessageNotification;
    private View ivFriendNotification;
    private FragmentPagerAdapter<Fragment> mPagerAdapter;
    private TabAdapter mTabAdapter;
    /**
     * Created in initView around layoutMessageNotification and driven by the friend request
     * result.
     */
    private ShakeAnimationUtil shakeAnimationUtil;
    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment;
    }

    @Override
    protected void initView() {
        mTabView = findViewById(R.id.rv_home_tab);
        mViewPager = findViewById(R.id.vp_home_pager);
        layoutMessageNotification = findViewById(R.id.layout_message_notification);
        ivMessageNotification = findViewById(R.id.iv_message_notification);
        ivFriendNotification = findViewById(R.id.iv_friend_notification);
        // 不使用 replace 的方案，而是让 ViewPager 来管理 Fragment
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // Page order fixes the positions used by the tab strip; initData adds the tab titles in
        // the same order, so tab n maps to page n.
        mPagerAdapter.addFragment(TUIConversationFragment.newInstance(), StringUtil.getResStr(R.string.title_message_conversation));
        mPagerAdapter.addFragment(FriendListFragment.newInstance(0), StringUtil.getResStr(R.string.title_message_friend));
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        mTabAdapter = new TabAdapter(getAttachActivity());
        mTabView.setAdapter(mTabAdapter);

        // Offsets the tab strip and the notification layout below the status bar.
        ImmersionBar.setTitleBar(getAttachActivity(), mTabView,layoutMessageNotification);
        mViewPager.setCurrentItem(0);
        // Routes taps on the notification icon to onClick.
        setOnClickListener(R.id.iv_message_notification);

        shakeAnimationUtil = new ShakeAnimationUtil(layoutMessageNotification);
    }

    @Override
    protected void initData() {
        mTabAdapter.addItem(StringUtil.getResStr(R.string.title_message_conversation));
        mTabAdapter.addItem(StringUtil.getResStr(R.string.title_message_friend));
        mTabAdapter.setOnTabListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.iv_message_notification){
            FriendApplyActivity.start(getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps the badge current after returning from the friend
        // request screen.
        getFriendRequestList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The swing is stopped whenever the fragment leaves the foreground; the next resume
        // restarts it if requests remain.
        if(shakeAnimationUtil != null){
            shakeAnimationUtil.stopShakeAnimation();
        }
    }

    private void getFriendRequestList(){
        EasyHttp.get(this)
                .api(new UserFriendRequestListApi())
                .request(new HttpCallback<HttpData<List<UserFriendRequestListApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<UserFriendRequestListApi.Bean>> data) {
                        // A missing envelope, missing data and an empty list are all treated as
                        // having no pending requests.
                        if(data == null || data.getData() == null || data.getData().isEmpty()){
                            ivFriendNotification.setVisibility(View.GONE);
                            if(shakeAnimationUtil != null){
                                shakeAnimationUtil.stopShakeAnimation();
                            }
                            return;
                        }
                        Timber.e("The UserFriendRequestListApi info: %s",data.getData().toString());
                        ivFriendNotification.setVisibility(View.VISIBLE);
                        if(shakeAnimationUtil != null){
                            // This does nothing if the swing is already running, so repeated
                            // resumes do not stack animators.
                            shakeAnimationUtil.startShakeAnimation();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request hides the badge but leaves the swing in its current
                        // state.
                        ivFriendNotification.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public boolean onTabSelected(@NonNull RecyclerView recyclerView, int position) {
        mViewPager.setCurrentItem(position);
        return true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Page callbacks can arrive before initData has set up the tab adapter.
        if (mTabAdapter == null) {
            return;
        }
        mTabAdapter.setSelectedPosition(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter and both listeners so the pager and tab strip no longer call back
        // into this fragment.
        mViewPager.setAdapter(null);
        mViewPager.removeOnPageChangeListener(this);
        mTabAdapter.setOnTabListener(null);
    }

    /**
     * Pendulum animation for one view: start builds a new animator when none is running, and stop
     * cancels it and drops it.
     */
    public class   ShakeAnimationUtil {
        private final View targetView;
        private ValueAnimator pendulumAnimator;

        public ShakeAnimationUtil(View view) {
            this.targetView = view;
        }

        public void startShakeAnimation() {
            if (pendulumAnimator != null && pendulumAnimator.isRunning()) {
                // 判断动画是否在运行，如果已经在运行则不用重复设置动画
                return;
            }

            // The pivot is set to top centre, e.g. 60 px for a 120 px wide view, so the view
            // swings from its top edge; before layout the width is 0 and the pivot sits at the
            // left corner.
            targetView.setPivotX(targetView.getWidth() / 2.0f);
            targetView.setPivotY(0);  // 调整为视图顶部的旋转中心
            targetView.setRotation(-8f); // 初始角度设置为-8度

            // Swings from -8 to 8 degrees in 1000 ms, then reverses without end, so a full
            // left-right-left cycle takes 2 seconds.
            pendulumAnimator = ValueAnimator.ofFloat(-8f, 8f); // 从-8度摆动到8度
            pendulumAnimator.setDuration(1000);
            pendulumAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            pendulumAnimator.setRepeatCount(ValueAnimator.INFINITE);  // 无限循环
            pendulumAnimator.setRepeatMode(ValueAnimator.REVERSE); // 反向摆动
            pendulumAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                targetView.setRotation(value);  // 设置View的旋转角度
            });

            pendulumAnimator.start();
        }

        public void stopShakeAnimation() {
            if (pendulumAnimator != null) {
                // Cancelling leaves the view at whatever angle it last had; clearing the field
                // lets the next start build a fresh animator.
                pendulumAnimator.cancel();
                pendulumAnimator = null;
            }
        }
    }

}

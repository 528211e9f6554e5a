/*
 * Shows a dialog, two thirds of the screen tall, that ranks users by contribution in one room over
 * three periods. The Builder sends one rank request as soon as it is constructed. On success it
 * adds the daily, weekly and monthly record lists as three pages of a ViewPager2, in the same
 * order as the three segment tabs. Each page is a RecyclerView whose rows show a medal or rank
 * number, score, name, gender and avatar. Tab taps move the pager and page swipes move the tab;
 * tapping a row hands the page and row index back to the Builder, which opens that user's detail
 * screen.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.http.api.RankApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.activity.UserDetailActivity;
import com.quaberex.android.ui.adapter.TabDarkAdapter;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.GlobalUtil;
import com.quaberex.android.utils.ImageUtil;

import java.util.List;

import timber.log.Timber;

public class RoomRankingDialog {

    /**
     * Pager adapter in which each item is one period's list of ranked users; every page it creates
     * is a RecyclerView that shows that list.
     */
    private static final class RecyclerViewAdapter extends AppAdapter<List<RankApi.RankInfoBean>> {

        private OnSelectListener mListener;

        private RecyclerViewAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerViewAdapter.ViewHolder();
        }

        /**
         * Page holder that builds its RecyclerView in code instead of inflating a layout, and
         * passes row clicks from its inner adapter up to the pager's select listener.
         */
        private final class ViewHolder extends AppAdapter<?>.ViewHolder
                implements BaseAdapter.OnItemClickListener {

            private final RoomTopRankAdapter mAdapter;

            ViewHolder() {
                super(new RecyclerView(getContext()));
                RecyclerView recyclerView = (RecyclerView) getItemView();
                recyclerView.setNestedScrollingEnabled(true);
                // ViewPager2 requires each page to fill it entirely, so the page view must match
                // its parent in both directions.
                recyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mAdapter = new RoomTopRankAdapter(getContext());
                mAdapter.setOnItemClickListener(this);
                recyclerView.setAdapter(mAdapter);
            }

            @Override
            public void onBindView(int position) {
                // getItem returns this page's whole list, which is handed to the inner row
                // adapter.
                mAdapter.setData(getItem(position));
            }

            @Override
            public void onItemClick(@NonNull RecyclerView recyclerView, @NonNull View itemView, int position) {
                // Clicks are dropped while no listener is set; the Builder sets one in its
                // constructor.
                if (mListener == null) {
                    return;
                }
                // getViewHolderPosition() is this page's index in the pager (0 daily, 1 weekly, 2
                // monthly once loaded) and position is the row within that page; together they
                // locate one RankInfoBean.
                mListener.onSelected(getViewHolderPosition(), position);
            }
        }

        private void setOnSelectListener(OnSelectListener listener) {
            mListener = listener;
        }

        /**
         * 选择监听
         */
        private interface OnSelectListener {

            /**
             * RecyclerViewPosition item position
             * @param recyclerViewPosition 列表列表索引
             * @param clickItemPosition 列表中的item索引
             */
            void onSelected(int recyclerViewPosition, int clickItemPosition);
        }
    }

    /**
     * Row adapter for one ranking list that inflates one layout per row; a row's position also
     * serves as its displayed rank.
     */
    private static final class RoomTopRankAdapter extends AppAdapter<RankApi.RankInfoBean> {

        private RoomTopRankAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RoomTopRankAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RoomTopRankAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vr_contributors_rank_other, parent, false));
        }

        private final class ViewHolder extends AppAdapter<?>.ViewHolder {

            private TextView mUserNameTv;
            private TextView tvScore;
            private ImageView imgCap;
            private ImageView mImageAvatar;
            private TextView tvRankNum;
            private ImageView mImageGender;

            ViewHolder(View itemView) {
                super(itemView);
                initView(itemView);
            }

            @Override
            public void onBindView(int position) {
                RankApi.RankInfoBean item = getItem(position);
                if (item != null) {
                    // The rank comes from the row position, not from the record: positions 0, 1
                    // and 2 get a medal image and hide the number, while later rows hide the medal
                    // and show position plus one, so position 3 reads 4.
                    if (position < 3) {
                        imgCap.setVisibility(View.VISIBLE);
                        if (position == 0) {
                            imgCap.setImageResource(R.drawable.ic_rank_1);
                        } else if (position == 1) {
                            imgCap.setImageResource(R.drawable.ic_rank_2);
                        } else if (position == 2) {
                            imgCap.setImageResource(R.drawable.ic_rank_3);
                        }
                        tvRankNum.setVisibility(View.GONE);
                    } else {
                        imgCap.setVisibility(View.GONE);
                        tvRankNum.setText(position + 1 + "");
                        tvRankNum.setVisibility(View.VISIBLE);
                    }
                    tvScore.setText(GlobalUtil.INSTANCE.formatScore(item.score));
                    if (item.user != null && !TextUtils.isEmpty(item.user.getNickname())) {
                        mUserNameTv.setText(item.user.getNickname());
                    } else {
                        // Cleared explicitly because row views are recycled; otherwise the
                        // previous row's name would stay visible.
                        mUserNameTv.setText("");
                    }
                    // A non-empty gender equal to the male constant shows the male icon and any
                    // other non-empty value shows the female icon; a missing user or empty gender
                    // hides the icon.
                    if (item.user != null && !StringUtils.isEmpty(item.user.getGender())) {
                        mImageGender.setVisibility(View.VISIBLE);
                        if (StringUtils.equals(item.user.getGender(), ConstantsUtil.Gender.MALE.getValue())) {
                            mImageGender.setImageResource(R.mipmap.ic_user_male);
                        } else {
                            mImageGender.setImageResource(R.mipmap.ic_user_female);
                        }
                    } else {
                        mImageGender.setVisibility(View.GONE);
                    }
                    if (item.user != null && !TextUtils.isEmpty(item.user.getAvatar())) {
                        ImageUtil.showAvatar(mImageAvatar.getContext(), item.user.getAvatar(), mImageAvatar);
                    } else {
                        // The placeholder also overwrites any avatar left over from a recycled
                        // row.
                        mImageAvatar.setImageResource(R.drawable.placeholder_avatar);
                    }
                }
            }

            /**
             * Looks up the row's views once per holder, so binding only has to set their content.
             */
            private void initView(final View itemView) {
                mUserNameTv = itemView.findViewById(R.id.tvName);
                tvScore = itemView.findViewById(R.id.tvScore);
                imgCap = itemView.findViewById(R.id.imgCap);
                tvRankNum = itemView.findViewById(R.id.tvRankNum);
                mImageGender = itemView.findViewById(R.id.imgGender);
                mImageAvatar = itemView.findViewById(R.id.img_no_svg_avatar_view);
            }
        }
    }

    /**
     * onCancel receives the dialog after the close icon has dismissed it; its empty default lets
     * callers implement only onSelected.
     */
    public interface OnListener {

        /**
         * 点击回调方法
         *
         * @param dialog   对话框对象
         * @param province 省
         * @param city     市
         * @param area     区
         */
        void onSelected(BaseDialog dialog, String province, String city, String area);

        /**
         * 点击取消
         *
         * @param dialog 对话框对象
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    /**
     * Builds the dialog and serves as its own listener for row selection, tab clicks, show and
     * dismiss, and as a Runnable that closes it.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements TabDarkAdapter.OnTabListener,
            Runnable, RecyclerViewAdapter.OnSelectListener,
            BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        private final ViewPager2 mViewPager;
        private final RecyclerViewAdapter mAdapter;

        private final TextView mTitleView;
        private final ImageView mCloseView;
        private final RecyclerView mTabView;
        private SegmentTabLayout tlTab;
        private OnListener mListener;
        private String roomId;

        public Builder(Context context, String roomId) {
            super(context);
            setContentView(R.layout.dialog_room_contribute);
            // Integer division happens first, so a 2000 px tall screen gives 666 * 2 = 1332 px
            // rather than 1333.
            setHeight((getResources().getDisplayMetrics().heightPixels / 3) * 2);
            this.roomId = roomId;
            mViewPager = findViewById(R.id.vp_address_pager);
            mAdapter = new RecyclerViewAdapter(context);
            // Routes row clicks from every page back to onSelected in this Builder.
            mAdapter.setOnSelectListener(this);
            mViewPager.setAdapter(mAdapter);

            mTitleView = findViewById(R.id.tv_address_title);
            mCloseView = findViewById(R.id.iv_address_closer);
            mTabView = findViewById(R.id.rv_address_tab);

            setOnClickListener(mCloseView);
            tlTab = (SegmentTabLayout) findViewById(R.id.tl_tab);
            String[] mTitles = {getString(R.string.contribution_daily),
                    getString(R.string.contribution_week),
                    getString(R.string.contribution_month)};
            tlTab.setTabData(mTitles);
            // Tab taps move the pager; reselecting the current tab does nothing.
            tlTab.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    mViewPager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            // Keeps the segment tab in step when the user swipes between pages.
            mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    if (tlTab != null) {
                        tlTab.setCurrentTab(position);
                    }

                }
            });

            // The request is sent at construction time, so data may arrive before or after the
            // dialog is shown; pages appear only once it succeeds.
            getRankList();

            addOnShowListener(this);
            addOnDismissListener(this);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onSelected(int recyclerViewPosition, int clickItemPosition) {
            Timber.i("recyclerViewPosition: %d, clickItemPosition: %d", recyclerViewPosition, clickItemPosition);
            try {
                // The outer index picks the period list and the inner index the row; any exception
                // here, such as an index out of range or a record whose user is null, is caught
                // and printed, so the tap then opens nothing.
                RankApi.RankInfoBean item = mAdapter.getItem(recyclerViewPosition).get(clickItemPosition);
                UserDetailActivity.start(getContext(), item.user.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            // Can be posted as a Runnable to close the dialog later; the check keeps a late run
            // from calling dismiss on a dialog that is not showing.
            if (isShowing()) {
                dismiss();
            }
        }

        private void getRankList() {
            // getContext() is cast to both LifecycleOwner and OnHttpListener, so the dialog must
            // be built with a context that implements both, or a ClassCastException is thrown
            // here; the request asks for page 1 with a page size of 100 for this room.
            EasyHttp.post((LifecycleOwner) getContext())
                    .api(new RankApi()
                    .setType("USER_CONTRIBUTION")
                    .setRoomId(roomId)
                    .setPageNo("1")
                    .setPageSize("100"))
                    .request(new HttpCallback<HttpData<RankApi.Bean>>((OnHttpListener) getContext()) {

                        @Override
                        public void onSucceed(HttpData<RankApi.Bean> data) {
                            // A response without data leaves the pager empty. Otherwise the three
                            // lists are appended in daily, weekly, monthly order, which has to
                            // match the tab title order so that a tab index equals its page index.
                            if (data.getData() != null) {
                                Timber.e("The RankApi info: %s", data.getData().toString());
                                mAdapter.addItem(data.getData().DAILY.records);
                                mAdapter.addItem(data.getData().WEEKLY.records);
                                mAdapter.addItem(data.getData().MONTHLY.records);
                            }
                        }
                    });
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Only the close icon is handled: it dismisses the dialog first and then reports the
            // cancel to the listener along with the dialog.
            if (view == mCloseView) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        @Override
        public boolean onTabSelected(RecyclerView recyclerView, int position) {
            // Returning true accepts the tab selection; the pager is moved only when it is not
            // already on that page.
            synchronized (this) {
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                }
                return true;
            }
        }

        /**
         * Page-change callback that is attached only while the dialog is showing and also mirrors
         * the selected page onto the segment tab.
         */
        private ViewPager2.OnPageChangeCallback mCallback = new ViewPager2.OnPageChangeCallback() {

            private int mScrollState = ViewPager2.SCROLL_STATE_IDLE;

            private int mPreviousScrollState;

            @Override
            public void onPageSelected(int position) {
                if (tlTab != null) {
                    tlTab.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        /**
         * Registered on show and removed again on dismiss, so this callback is attached to the
         * pager only while the dialog is visible.
         */
        @Override
        public void onShow(BaseDialog dialog) {
            mViewPager.registerOnPageChangeCallback(mCallback);

        }

        @Override
        public void onDismiss(BaseDialog dialog) {
            mViewPager.unregisterOnPageChangeCallback(mCallback);
        }
    }
}

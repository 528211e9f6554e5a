/*
 * Builds a non-cancelable daily check-in dialog that slides in from the bottom. The constructor
 * inflates the layout, sets up a four-column grid of reward items and starts loading data at once.
 * Loading is chained: the reward list request fills the adapter, and only a non-empty list leads
 * to the arrived-count request, whose result becomes the adapter's sign position. Tapping the sign
 * view posts a check-in, and on success the reward at the sign position replaces the grid while a
 * success animation plays. Every request reports failures as a toast through one shared listener
 * and casts the context to LifecycleOwner, so the dialog must be built from a context that is one.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coder.zzq.smartshow.toast.SmartToast;
import com.hjq.base.BaseDialog;
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration;
import com.hjq.http.EasyHttp;
import com.hjq.http.exception.ResultException;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.http.api.DailyCheckArrivedApi;
import com.quaberex.android.http.api.DailyCheckInApi;
import com.quaberex.android.http.api.DailyCheckInDataApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.DailySignAdapter;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.ScreenUtil;
import com.quaberex.android.widget.MaxHeightRecyclerview;
import com.quaberex.support.sources.svga.SVGASinglePlayerManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class DailySignDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private Context mContext;
        /**
         * Backing list handed to the adapter at construction; fetched data reaches the adapter
         * later through setDataList, so this list is only the starting content.
         */
        private List<DailyCheckInDataApi.Bean> list = new ArrayList<>();
        private final TextView mSignView;
        private final ImageView mCloseView;
        private LinearLayout llSignSuccess;
        private SVGAImageView animSuccess;
        private final ImageView ivSignResult;
        private MaxHeightRecyclerview rvDailySign;
        private DailySignAdapter mAdapter;

        public Builder(Context context) {
            super(context);

            mContext = context;
            setContentView(R.layout.fd_daily_sign);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            // Not cancelable, so the close view handled in onClick is the way this code dismisses
            // the dialog.
            setCancelable(false);

            mSignView = (TextView) findViewById(R.id.tv_post_sign_daily);
            mCloseView = (ImageView) findViewById(R.id.imgClose);
            setOnClickListener(mSignView, mCloseView);

            llSignSuccess = (LinearLayout) findViewById(R.id.llSignSuccess);
            animSuccess = (SVGAImageView) findViewById(R.id.anim_success);
            ivSignResult = (ImageView) findViewById(R.id.iv_sign_result);
            rvDailySign = (MaxHeightRecyclerview) findViewById(R.id.rvDailySign);
            mAdapter = new DailySignAdapter(mContext, list);
            GridLayoutManager manager = new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false);
            // With four columns, position 6 spans two columns and every other position spans one.
            // For seven items, positions 0 to 3 fill the first row, and 4, 5 and the double-width
            // 6 fill the second (1 + 1 + 2 = 4).
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 6 ? 2 : 1;
                }
            });
            rvDailySign.setAdapter(mAdapter);
            rvDailySign.addItemDecoration(new SpaceItemGeneralDecoration(ScreenUtil.dip2px(mContext, 5), ScreenUtil.dip2px(mContext, 0), ScreenUtil.dip2px(mContext, 5), ScreenUtil.dip2px(mContext, 10)));
            rvDailySign.setLayoutManager(manager);

            // Loading starts from the constructor, before the dialog is shown; each response
            // updates the adapter whenever it arrives.
            getCheckinData();
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view == mCloseView) {
                dismiss();
            } else if (view == mSignView) {
                // 签到
                requestCheckIn();
            }
        }

        /**
         * 请求签到
         */
        private void requestCheckIn() {
            // The context is cast to LifecycleOwner to bind the request, and a context that is not
            // one throws ClassCastException here. A null response body is ignored, so the success
            // layout appears only for a non-null response.
            EasyHttp.post((LifecycleOwner) mContext)
                    .api(new DailyCheckInApi())
                    .request(new HttpCallback<HttpData<Integer>>(getListener()) {
                        @Override
                        public void onSucceed(HttpData<Integer> data) {
                            if (data != null) {
                                Timber.i("DailyCheckInApi success");
                                showCheckInSuccessLayout();
                            }
                        }

                    });
        }

        /**
         * 展示签到成功布局
         */
        private void showCheckInSuccessLayout() {
            // The success container is made visible before the bounds check below, so it shows
            // even when no reward item is found.
            llSignSuccess.setVisibility(View.VISIBLE);

            // A sign position of -1 falls back to the first item, so -1 becomes 0. A position at
            // or past the list size, such as 7 with seven items, skips the reward icon, the view
            // changes and the animation.
            int signPos = mAdapter.getSignPos();
            if (signPos == -1) {
                signPos = 0;
            }
            if (signPos < mAdapter.getDataList().size()) {
                DailyCheckInDataApi.Bean data = mAdapter.getDataList().get(signPos);
                // The reward icon is chosen by type. COIN and DIAMOND use local drawables. Any
                // other type uses the cover image of the first merchandise product when every link
                // in that chain is non-null; otherwise the icon is left as it was.
                if (TextUtils.equals(data.reward.type, "COIN")) {
                    ivSignResult.setImageResource(R.drawable.store_ic_gold_small);
                } else if (TextUtils.equals(data.reward.type, "DIAMOND")) {
                    ivSignResult.setImageResource(R.drawable.ic_diamond);
                } else if (data.merchandise != null && data.merchandise.products != null && !data.merchandise.products.isEmpty() && data.merchandise.products.get(0).base != null) {
                    ImageUtil.showImageNormal(getContext(), data.merchandise.products.get(0).base.coverUrl + "", ivSignResult);
                }
                // INVISIBLE keeps the grid's space in the layout, while GONE removes the sign
                // button entirely, so a second check-in cannot be tapped from this dialog.
                rvDailySign.setVisibility(View.INVISIBLE);
                mSignView.setVisibility(View.GONE);

                //开启动画播放，动画播放结束，隐藏播放器
                SVGASinglePlayerManager.Companion.getInstance().playAndDisappear(animSuccess,
                        ConstantsUtil.SVGA_URL_SIGNIN_SUCCESS, 3, null, null, false);
            }
        }

        /**
         * 获取签到数据
         */
        private void getCheckinData() {
            EasyHttp.get((LifecycleOwner) mContext)
                    .api(new DailyCheckInDataApi())
                    .request(new HttpCallback<HttpData<List<DailyCheckInDataApi.Bean>>>(new HttpCallback<Object>(getListener()) {}) {
                        @Override
                        public void onSucceed(HttpData<List<DailyCheckInDataApi.Bean>> data) {
                            if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                                Timber.i("DailyCheckInDataApi success");
                                mAdapter.setDataList(data.getData());
                                // Requested only after the list is set, so the sign position is
                                // applied to a populated adapter.
                                getCheckinArrived();
                            }
                        }

                    });
        }

        /**
         * 获取已签到的天数
         */
        private void getCheckinArrived() {
            EasyHttp.get((LifecycleOwner) mContext)
                    .api(new DailyCheckArrivedApi())
                    .request(new HttpCallback<HttpData<DailyCheckArrivedApi.Bean>>(getListener()) {
                        @Override
                        public void onSucceed(HttpData<DailyCheckArrivedApi.Bean> data) {
                            if (data != null && data.getData() != null) {
                                Timber.i("DailyCheckArrivedApi success");
                                // The arrived count is passed as the sign position, which
                                // showCheckInSuccessLayout later reads back through getSignPos.
                                mAdapter.setSignPos(data.getData().count);
                            }
                        }

                    });
        }

        /**
         * 获取网络监听接口
         */
        private OnHttpListener getListener() {
            // Shared by all three requests. Success does nothing here because each callback
            // handles its own result, and any failure is shown as a failure toast with the
            // exception message.
            return new OnHttpListener() {
                @Override
                public void onSucceed(Object result) {
                }

                @Override
                public void onFail(Exception e) {
                    if (e instanceof ResultException) {
                        // ResultException goes through its own handler, which shows the same
                        // failure toast as the other branch.
                        handleResultException((ResultException) e);
                    } else {
                        SmartToast.fail(e.getMessage());
                    }
                }
            };
        }

        private void handleResultException(ResultException e) {
            SmartToast.fail(e.getMessage());
        }
    }
}

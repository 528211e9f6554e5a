/*
 * Shows the outcome of a rocket reward in a bottom dialog. A non-null reward bean gives a success
 * title, and its type decides what is shown: "MERCHANDISE" shows its cover image and duration,
 * while "COIN" shows a gold icon and its value. A null bean shows the failure title and tips with
 * an SVGA animation played from assets. The close button dismisses the dialog.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.http.api.DailyCheckInApi;
import com.quaberex.android.http.api.RoomRocketRewardApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.support.sources.svga.SVGASinglePlayerManager;

import timber.log.Timber;

public final class RocketRewardDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private Context mContext;
        private RoomRocketRewardApi.Bean mRewardBean;

        private TextView tvRocketResultTitle;
        private TextView tvResultTips;
        private SVGAImageView animSuccess;
        private ImageView ivRewardResult;


        /**
         * All rendering happens here, so the bean passed in fixes the content and nothing updates
         * it later.
         */
        public Builder(Context context,RoomRocketRewardApi.Bean bean) {
            super(context);
            mContext = context;
            mRewardBean = bean;
            setContentView(R.layout.fd_rocket_reward);
            setAnimStyle(ANIM_BOTTOM);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            tvRocketResultTitle = findViewById(R.id.tv_rocket_result_title);
            tvResultTips = findViewById(R.id.tv_result_tips);
            animSuccess = findViewById(R.id.anim_success);
            ivRewardResult = findViewById(R.id.iv_reward_result);
            setOnClickListener(R.id.tv_rocket_close);

            if(mRewardBean != null){
                ivRewardResult.setVisibility(View.VISIBLE);
                animSuccess.setVisibility(View.GONE);
                tvRocketResultTitle.setText(R.string.title_rocket_result_success_title);
                // Types are matched as exact strings, so any type other than these two keeps the
                // success title but leaves the image and tip text unset.
                if (TextUtils.equals("MERCHANDISE",mRewardBean.type)) {
                    ImageUtil.showImageWithNothing(mContext,mRewardBean.coverUrl,ivRewardResult);
                    tvResultTips.setText(mRewardBean.duration +"");
                }else{
                    if(TextUtils.equals("COIN",mRewardBean.type)){
                        ivRewardResult.setImageResource(R.drawable.ic_gold);
                        tvResultTips.setText(mRewardBean.value +"");
                    }
                }
            }else{
                // In the failure case the static image is hidden and the animation view is shown
                // in its place.
                ivRewardResult.setVisibility(View.GONE);
                animSuccess.setVisibility(View.VISIBLE);
                SVGASinglePlayerManager.Companion.getInstance().playFromAssets(getContext(),animSuccess,"vip/emoji_lose.svga",-1);
                tvRocketResultTitle.setText(R.string.title_rocket_result_fail_title);
                tvResultTips.setText(R.string.title_rocket_result_fail_tips);
            }
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            final int viewId = view.getId();
            // Only the close button is registered, so this id check is the only way the dialog
            // closes from a click.
            if(viewId == R.id.tv_rocket_close){
                dismiss();
            }
        }

        /**
         * Posts a daily check-in request with no parameters and only logs when a non-null reply
         * arrives. It uses the same Context casts as any EasyHttp call here, so the Context must
         * be both a LifecycleOwner and an OnHttpListener.
         */
        private void requestCheckin() {
            DailyCheckInApi mApi = new DailyCheckInApi();
            EasyHttp.post((LifecycleOwner) mContext)
                    .api(mApi)
                    .request(new HttpCallback<HttpData<Integer>>((OnHttpListener<?>) mContext) {


                        @Override
                        public void onSucceed(HttpData<Integer> data) {
                            if(data != null){
                                Timber.i("DailyCheckInApi success");
                            }
                        }
                    });
        }

    }

}

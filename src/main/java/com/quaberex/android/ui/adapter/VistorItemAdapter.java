/*
 * Shows a list of visitor profiles from UserInfoApi.ResultBean in item_vistor rows, each with a
 * name, an ID, a gender icon and a circular avatar. The holder reads the item for each position
 * from AppAdapter and fills its views from the bean's base object. The isVip flag given at
 * construction decides whether rows after the first three are covered by the blur view.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.hjq.widget.view.blurview.RealtimeBlurView;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.widget.NickNameTextview;

public final class VistorItemAdapter extends AppAdapter<UserInfoApi.ResultBean> {

    /**
     * Fixed for each adapter instance. When it is false, rows at position 3 and beyond show the
     * blur overlay.
     */
    private boolean isVip = false;

    public VistorItemAdapter(@NonNull Context context, boolean isVip) {
        super(context);
        this.isVip = isVip;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private NickNameTextview mUserNameTv = findViewById(R.id.tv_user_name);
        private TextView mUserIdTv = findViewById(R.id.tv_user_id);
        private ImageView mImageGender = findViewById(R.id.iv_gender);
        private ImageView mImageAvatar = findViewById(R.id.iv_avatar);

        private RealtimeBlurView blurView = findViewById(R.id.blur_view);

        private ViewHolder() {
            super(R.layout.item_vistor);
        }

        @Override
        public void onBindView(int position) {
            UserInfoApi.ResultBean resultBean = getItem(position);
            // A null item, or one without base, leaves the row untouched, so a recycled holder
            // keeps whatever it showed before.
            if (resultBean == null || resultBean.base == null){
                return;
            }
            mUserNameTv.setUserInfo(resultBean.base);
            // The lucky number is shown when it is non-empty, and the code otherwise, both
            // formatted as "ID:" followed by the value.
            if (!StringUtils.isEmpty(resultBean.base.getLuckyNumber())){
                mUserIdTv.setText(String.format("ID:%s", resultBean.base.getLuckyNumber()));
            }else {
                mUserIdTv.setText(String.format("ID:%s", resultBean.base.getCode()));
            }

            // An empty gender hides the icon. Any other value that doesn't equal the MALE constant
            // gets the female icon.
            if (StringUtils.isEmpty(resultBean.base.getGender())){
                mImageGender.setVisibility(View.GONE);
            }else {
                mImageGender.setVisibility(View.VISIBLE);
                if (StringUtils.equals(resultBean.base.getGender(), ConstantsUtil.Gender.MALE.getValue())){
                    mImageGender.setBackgroundResource(R.mipmap.ic_user_male);
                }else {
                    mImageGender.setBackgroundResource(R.mipmap.ic_user_female);
                }
            }


            // Glide loads the avatar URL into the image view cropped to a circle, using that
            // view's context.
            Glide.with(mImageAvatar.getContext())
                    .load(resultBean.base.getAvatar())
                    .circleCrop()
                    .into(mImageAvatar);


            // Non-VIP users only see the first three visitors unblurred
            if (isVip){
                blurView.setVisibility(View.GONE);
            }else {
                // Both branches set visibility explicitly because holders are recycled. For
                // example, position 2 shows clear and position 3 is blurred.
                if (position > 2){
                    blurView.setVisibility(View.VISIBLE);
                }else {
                    blurView.setVisibility(View.GONE);
                }
            }
        }


    }

}

/*
 * Shows a user's nickname, falling back to the user code, in a color chosen by VIP level. Levels 1
 * to 5 take colors from a resource array, and level 5 also turns on the inherited rainbow
 * gradient. Other levels clear the gradient and use the default color read from layout attributes.
 */
package com.quaberex.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.quaberex.android.R;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.utils.StringUtil;

public class NickNameTextview extends NenoTextview {
    /**
     * Zero counts as unset wherever it is read, so fully transparent black cannot serve as the
     * default color.
     */
    private int defaultTextColor = 0;

    public NickNameTextview(Context context) {
        super(context);
        init(context, null);
    }

    public NickNameTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NickNameTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NickNameTextView);
        defaultTextColor = ta.getColor(0, getResources().getColor(R.color.color_222222));
        ta.recycle();
    }


    public void setUserInfo(UserInfoApi.Bean user) {
        if (user == null)
            return;
        // Level 3, for example, takes vipColorArray index 2, so the array must hold at least five
        // entries.
        if (user.getVipLevel() > 0 && user.getVipLevel() <= 5){
            if (user.getVipLevel() == 5){//彩色拉丝效果
                // The gradient is built only if this is set before the first size change. Other
                // levels and resetdefaultTextColor clear it, and this puts a built one back.
                setShowRainbow(true);
            } else {
                showRainbow = false;
                // Clearing the shader lets the plain text color show again, since a set shader
                // colors the glyphs instead.
                getPaint().setShader(null);
            }
            setTextColor(getContext().getResources().getIntArray(R.array.vipColorArray)[user.getVipLevel() - 1]);
        } else {
            showRainbow = false;
            getPaint().setShader(null);
            if (defaultTextColor != 0){
                setTextColor(defaultTextColor);
            }else {
                setTextColor(StringUtil.getResColor(R.color.color_222222));
            }
        }
        if (TextUtils.isEmpty(user.getNickname())) {//如果昵称为空
            setText(user.getCode());
        } else {
            setText(user.getNickname());
        }

    }

    public void setDefaultTextColor(int color) {
        // Only stores the color; it takes effect on the next setUserInfo or resetdefaultTextColor
        // call.
        this.defaultTextColor = color;
    }

    public void resetdefaultTextColor() {
        showRainbow = false;
        getPaint().setShader(null);
        if (defaultTextColor != 0){
            setTextColor(defaultTextColor);
        }else {
            setTextColor(StringUtil.getResColor(R.color.color_222222));
        }
    }

}

/*
 * Lists VipPrivilegeBean entries in item_vip_privilege rows and colors each row by whether the VIP
 * type given at construction reaches it. The constructor stores the type and onCreateViewHolder
 * makes a fresh holder. onBindView reads the bean for the position, sets its name and icon, and
 * then applies one of two styles: a grayscale icon with gray text, or an unfiltered icon with
 * yellow-brown text. The type is fixed for each adapter instance, so showing another type needs a
 * new adapter.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.VipPrivilegeBean;
import com.quaberex.android.utils.StringUtil;

public final class VipPrivilegeAdapter extends AppAdapter<VipPrivilegeBean> {

    /**
     * Sets how many leading rows stay in color: type 0 keeps five, 1 keeps six, 2 keeps seven, 3
     * keeps eight, and 4 keeps every row.
     */
    private int mVipType;

    public VipPrivilegeAdapter(@NonNull Context context, int vipType) {
        super(context);
        mVipType = vipType;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private final TextView tvPrivilege = findViewById(R.id.tv_privilege);
        private final ImageView ivPrivilege = findViewById(R.id.iv_privilege);

        private ViewHolder() {
            super(R.layout.item_vip_privilege);
        }

        @Override
        public void onBindView(int position) {
            // Declared once but filled in only by the branches that gray a row. Each graying bind
            // builds a new matrix and filter.
            ColorMatrix cm;
            ColorMatrixColorFilter grayColorFilter;

            VipPrivilegeBean bean = getItem(position);
            tvPrivilege.setText(bean.name);
            // The name and icon are set before the switch, so a row gets them whatever its type
            // branch.
            ivPrivilege.setImageResource(bean.res);
            // Items past the position limit of the current VIP type are shown grayed out
            switch (mVipType) {
                // Type 0 keeps positions 0 to 4 in color, so position 5 is the first grayed row.
                case 0:
                    if (position > 4) {
                        cm = new ColorMatrix();
                        // A saturation of 0 removes all color from the icon, turning it grayscale.
                        cm.setSaturation(0);
                        grayColorFilter = new ColorMatrixColorFilter(cm);
                        ivPrivilege.setColorFilter(grayColorFilter);
                        tvPrivilege.setTextColor(StringUtil.getResColor(R.color.color_999999));
                    } else {
                        // Clearing the filter and restoring the accent color matters because
                        // holders are recycled. A row that was grayed at another position would
                        // otherwise stay gray.
                        ivPrivilege.setColorFilter(null);
                        tvPrivilege.setTextColor(StringUtil.getResColor(R.color.yellow_af7644));
                    }
                    break;
                case 1:
                    if (position > 5) {
                        cm = new ColorMatrix();
                        cm.setSaturation(0);
                        grayColorFilter = new ColorMatrixColorFilter(cm);
                        ivPrivilege.setColorFilter(grayColorFilter);
                        tvPrivilege.setTextColor(StringUtil.getResColor(R.color.color_999999));
                    } else {
                        ivPrivilege.setColorFilter(null);
                        tvPrivilege.setTextColor(StringUtil.getResColor(R.color.yellow_af7644));
                    }
                    break;
                case 2:
                    if (position > 6) {
                        cm = new ColorMatrix();
                        cm.setSaturation(0);
                        grayColorFilter = new ColorMatrixColorFilter(cm);
                        ivPrivilege.setColorFilter(grayColorFilter);
                        tvPrivilege.setTextColor(StringUtil.getResColor(R.color.color_999999));
                    } else {
                        ivPrivilege.setColorFilter(null);
                        tvPrivilege.setTextColor(StringUtil.getResColor(R.color.yellow_af7644));
                    }
                    break;
                case 3:
                    if (position > 7) {
                        cm = new ColorMatrix();
                        cm.setSaturation(0);
                        grayColorFilter = new ColorMatrixColorFilter(cm);
                        ivPrivilege.setColorFilter(grayColorFilter);
                        tvPrivilege.setTextColor(StringUtil.getResColor(R.color.color_999999));
                    } else {
                        ivPrivilege.setColorFilter(null);
                        tvPrivilege.setTextColor(StringUtil.getResColor(R.color.yellow_af7644));
                    }
                    break;
                // Type 4 has no position limit, so every row is reset to full color. A type
                // outside 0 to 4 matches no case and leaves the filter and text color as the
                // reused view last had them.
                case 4:
                    ivPrivilege.setColorFilter(null);
                    tvPrivilege.setTextColor(StringUtil.getResColor(R.color.yellow_af7644));
                    break;

            }
        }


    }

}

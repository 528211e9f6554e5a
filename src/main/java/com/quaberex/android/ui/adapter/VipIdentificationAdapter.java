/*
 * Binds a list of VipPrivilegeBean entries into rows of the item_vip_identification layout, each
 * showing a privilege name and an icon. The adapter creates one private holder per row, and the
 * holder fetches the bean for its position from AppAdapter each time the row is bound.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.VipPrivilegeBean;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;

public final class VipIdentificationAdapter extends AppAdapter<VipPrivilegeBean> {
    private int mVipType;

    public VipIdentificationAdapter(@NonNull Context context, int vipType) {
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
            super(R.layout.item_vip_identification);
        }

        @Override
        public void onBindView(int position) {
            VipPrivilegeBean bean = getItem(position);
            tvPrivilege.setText(bean.name);
            // A non-empty url takes priority, and the icon is loaded from it through ImageUtil.
            // Only when the url is null or empty is the bundled drawable id in res used.
            if (StringUtil.NeitherNullOrEmpty(bean.url)) {
                ImageUtil.showImage(ivPrivilege.getContext(), bean.url, ivPrivilege);
            } else {
                ivPrivilege.setImageResource(bean.res);
            }
        }


    }
}

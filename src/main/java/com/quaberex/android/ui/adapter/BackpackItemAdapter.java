/*
 * Binds backpack items of one category, given as a type string at construction, to rows with a
 * cover image, an expiry date and action buttons. The category decides whether any action buttons
 * appear and whether a preview icon shows. Outside the theme category, each item's gift status
 * picks which of use, remove and send are visible.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.BackpackBean;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.TimeFormatUtil;

public final class BackpackItemAdapter extends AppAdapter<BackpackBean> {
    private int selectedPosition = 0;
    private String type;


    /**
     * type must be non-null because onBindView calls type.equals on it, and it applies to every
     * row of this adapter.
     */
    public BackpackItemAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private final ImageView ivAvatar;
        private final TextView tvValidPeriod;
        private final AppCompatButton btRemove, btUse, btSend;
        private final ImageView ivPreview;

        private ViewHolder() {
            super(R.layout.item_backpack_list);
            ivAvatar = findViewById(R.id.iv_avatar);
            tvValidPeriod = findViewById(R.id.tv_expire_date);
            btRemove = findViewById(R.id.bt_backpack_remove);
            btUse = findViewById(R.id.bt_backpack_use);
            btSend = findViewById(R.id.bt_backpack_give);
            ivPreview = findViewById(R.id.iv_preview);
        }

        @Override
        public void onBindView(int position) {
            final BackpackBean rowData = getItem(position);
            ImageUtil.showImageWithNothing(ivAvatar.getContext(), rowData.coverUrl, ivAvatar);
            // If formatting the expiry time throws, the date is blanked so a recycled row does not
            // keep its old text.
            try {
                tvValidPeriod.setText(TimeFormatUtil.longToDate(rowData.expireTime));
            } catch (Exception e) {
                e.printStackTrace();
                tvValidPeriod.setText("");
            }
            // Theme items get no action buttons at all, whatever their status.
            if (type.equals("theme")) {
                btUse.setVisibility(View.GONE);
                btRemove.setVisibility(View.GONE);
                btSend.setVisibility(View.GONE);
            } else {
                // WEARING shows only remove; VALID shows use, plus send when allowSend is true;
                // any other status shows only send, again subject to allowSend. For example, VALID
                // with allowSend false leaves only the use button.
                if (TextUtils.equals(rowData.giftStatus, "WEARING")) {
                    btUse.setVisibility(View.GONE);
                    btRemove.setVisibility(View.VISIBLE);
                    btSend.setVisibility(View.GONE);
                } else if (TextUtils.equals(rowData.giftStatus, "VALID")) {
                    btUse.setVisibility(View.VISIBLE);
                    btRemove.setVisibility(View.GONE);
                    btSend.setVisibility(rowData.allowSend ? View.VISIBLE : View.GONE);
                } else {
                    btUse.setVisibility(View.GONE);
                    btRemove.setVisibility(View.GONE);
                    btSend.setVisibility(rowData.allowSend ? View.VISIBLE : View.GONE);
                }
            }
            // ride, frame and theme items get a preview icon; this check uses the null-safe
            // TextUtils.equals.
            if (TextUtils.equals("ride", type) || TextUtils.equals("frame", type) || TextUtils.equals("theme", type)) {
                ivPreview.setVisibility(View.VISIBLE);
            } else {
                ivPreview.setVisibility(View.GONE);
            }
        }
    }
}

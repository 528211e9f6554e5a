/*
 * Lists recharge packages, each row showing a coin amount and a USD price. Whether a row looks
 * selected is read from the bean's own selected field during binding. setSelectedPosition stores
 * an index and calls notifyDataSetChanged to rebind all rows.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.http.api.WalletSkuListApi;

public final class RechargeAdapter extends AppAdapter<WalletSkuListApi.Bean> {

    private int selectedPosition = 0;

    public RechargeAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView tvCoinNum;
        private final TextView tvPrice;
        private ImageView selectedTag;
        private View bg;

        private ViewHolder() {
            super(R.layout.item_recharge);
            tvCoinNum = findViewById(R.id.tv_gold_number);
            tvPrice = findViewById(R.id.tv_price);
            selectedTag = findViewById(R.id.left_selected_tag);
            bg = findViewById(R.id.item_bg);
        }

        @Override
        public void onBindView(int position) {
            WalletSkuListApi.Bean bean = getItem(position);
            tvCoinNum.setText(bean.value);
            // The price is inserted as-is after a USD prefix, so a price of 0.99 renders as USD
            // 0.99.
            tvPrice.setText(String.format("USD %s", bean.price));
            // Only the value 1 counts as selected; 0 or any other value gets the default
            // background and hides the left tag. Both branches set the background and the tag, so
            // recycled rows carry no stale highlight.
            if (bean.selected == 1) {
                bg.setBackgroundResource(R.drawable.wallet_item_selected_bg);
                selectedTag.setVisibility(View.VISIBLE);
            } else {
                bg.setBackgroundResource(R.drawable.wallet_item_deafult_bg);
                selectedTag.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Lists store merchandise. For each entry it shows the first product's cover and the validity
 * period and price of the currently chosen price option. Empty or null product or price lists
 * clear the matching views, so reused rows do not show stale values.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.MerchandiseFullBean;
import com.quaberex.android.utils.ImageUtil;

public final class StoreItemAdapter extends AppAdapter<MerchandiseFullBean> {

    private int selectedPosition = 0;
    private String propsType;

    public StoreItemAdapter(Context context, String type) {
        super(context);
        propsType = type;
    }

    /**
     * Stores the position and rebinds every row.
     */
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
        private final ImageView ivAvatar = findViewById(R.id.iv_avatar);
        private final TextView tvValidPeriod = findViewById(R.id.tv_valid_period);
        private final TextView tvPrice = findViewById(R.id.tv_price);
        private final AppCompatButton btGive = findViewById(R.id.bt_backpack_give);
        private final AppCompatButton btUse = findViewById(R.id.bt_backpack_use);



        private ViewHolder() {
            super(R.layout.item_store_list);
        }

        @Override
        public void onBindView(int position) {
            MerchandiseFullBean entity = getItem(position);
            if(entity.products != null && !entity.products.isEmpty()){
                //首位
                ImageUtil.showImage(ivAvatar.getContext(), entity.products.get(0).base.coverUrl, ivAvatar);
            } else{
                // Clears the cover when there is no product, since the holder may still hold a
                // previous entry's image.
                ivAvatar.setImageDrawable(null);
            }

            if(entity.prices != null && !entity.prices.isEmpty()){
                // currentPriceIndex must lie between 0 and prices.size() - 1, or get throws. The
                // period text is the chosen option's quantity + unitString, and realPrice is
                // turned into text by concatenation.
                tvValidPeriod.setText(entity.prices.get(entity.currentPriceIndex).quantity + entity.prices.get(entity.currentPriceIndex).unitString);
                tvPrice.setText(entity.prices.get(entity.currentPriceIndex).realPrice + "");
            } else{
                tvValidPeriod.setText("");
                tvPrice.setText("");
            }

        }
    }

}

/*
 * Fills item_wallet_diamond rows with a gold amount and a diamond amount that depend only on the
 * row position. The String items are not read when a row is bound.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;

public final class WalletDiamondItemAdapter extends AppAdapter<String> {

    public WalletDiamondItemAdapter(@NonNull Context context) {
        super(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private final TextView tvGoldNumber = findViewById(R.id.tv_gold_number);
        private final TextView tvDiamondNumber = findViewById(R.id.tv_diamond_number);

        private ViewHolder() {
            super(R.layout.item_wallet_diamond);
        }

        @Override
        public void onBindView(int position) {
            // Both numbers scale with the position plus one. Position 0 shows 330 and 1000, and
            // position 2 shows 990 and 3000.
            tvGoldNumber.setText("" + (position+1) * 330);
            tvDiamondNumber.setText("" + (position+1) * 1000);
        }


    }

}

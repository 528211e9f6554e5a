/*
 * Binds country rows from FlagsManager's flag, name and dialing-code arrays, using the row
 * position as the index into all three rather than the adapter's own String items.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.utils.ImageUtil;

public final class CountryListAdapter extends AppAdapter<String> {


    public CountryListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private ImageView ivRegion;
        private TextView tvRegionName;
        private TextView tvRegionCode;

        private ViewHolder() {
            super(R.layout.item_country);
            ivRegion = itemView.findViewById(R.id.iv_region);
            tvRegionName = itemView.findViewById(R.id.tv_region_name);
            tvRegionCode = itemView.findViewById(R.id.tv_region_code);
        }

        @Override
        public void onBindView(int position) {
            // All three arrays must be at least as long as the row count, or indexing throws; for
            // example, position 3 shows the flag, name and code at index 3, with the code prefixed
            // by "+".
            ImageUtil.showImage(ivRegion.getContext(), FlagsManager.getRegionFlags()[position], ivRegion);
            tvRegionName.setText(FlagsManager.getRegionNames()[position]);
            tvRegionCode.setText("+" + FlagsManager.getRegionCodes()[position]);
        }
    }
}

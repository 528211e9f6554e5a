/*
 * Shows preset red envelope amounts as strings in pill-shaped chips, and draws the chip at
 * selectedPosition highlighted. Callers change the selection with setSelectedPosition, which
 * rebinds every row, and read it back with getSelectedPosition.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.utils.StringUtil;

public class RedenvelopeListAdapter extends AppAdapter<String> {
    /**
     * Starts at 0, so the first preset is highlighted before any choice; an index past the end
     * highlights nothing.
     */
    private int selectedPosition = 0;

    public RedenvelopeListAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public RedenvelopeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RedenvelopeListAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private TextView tvConfigNumber;

        private ViewHolder() {
            super(R.layout.item_room_redenvelope);
            tvConfigNumber = itemView.findViewById(R.id.tv_config_number);

        }

        @Override
        public void onBindView(int position) {
            tvConfigNumber.setText(getItem(position));

            // The selected chip uses color_ff3400 text on shape_r100_white, and the others use
            // white text on the alpha20 pill. Both branches set the color and the background, so
            // recycled chips never keep a stale highlight.
            if (selectedPosition == position) {
                tvConfigNumber.setTextColor(StringUtil.getResColor(R.color.color_ff3400));
                tvConfigNumber.setBackgroundResource(R.drawable.shape_r100_white);
            } else {
                tvConfigNumber.setTextColor(StringUtil.getResColor(R.color.white));
                tvConfigNumber.setBackgroundResource(R.drawable.shape_r100_white_alpha20);
            }
        }
    }
}

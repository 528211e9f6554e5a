/*
 * Lists language names as strings and marks one row as selected with a check image. The selected
 * index lives in the adapter and starts at 0, so the first row is marked before any choice is
 * made. Callers read it back through getSelectedPosition.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;

public final class LanguageItemAdapter extends AppAdapter<String> {

    private int selectedPosition = 0;

    public LanguageItemAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * There is no range check, so an index outside the list leaves no row marked.
     * notifyDataSetChanged rebinds every row, which removes the old mark as the new one appears.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LanguageItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView tvLanguage;
        private final ImageView ivSelect;

        ViewHolder() {
            super(R.layout.item_language_list);
            tvLanguage = (TextView) findViewById(R.id.tv_language);
            ivSelect = (ImageView) findViewById(R.id.iv_select);

        }

        @Override
        public void onBindView(int position) {
            // Each bind sets the check visibility on both branches, so a reused row never keeps a
            // mark from another position.
            if(selectedPosition == position) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            tvLanguage.setText(getItem(position));
        }
    }
}

/*
 * Shows ten rows of copy_item whatever data is set, and binds nothing per row, so each row appears
 * exactly as inflated.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;

public final class CopyAdapter extends AppAdapter<String> {

    public CopyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * Returns ten for any data, including none, so positions 0 to 9 are each created from the same
     * layout.
     */
    @Override
    public int getItemCount() {
        return 10;
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private ViewHolder() {
            super(R.layout.copy_item);
        }

        @Override
        public void onBindView(int position) {

        }
    }
}

/*
 * Lists problem-type strings as text chips, with at most one position highlighted. Callers read
 * and change the selection through getSelectedPosition and setSelectedPosition. Setting it rebinds
 * every row, so the old chip loses its highlight and the new one gains it. onBindView compares
 * each row's position with the stored index to pick the background and the text color.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;

public final class ProblemItemAdapter extends AppAdapter<String> {

    /**
     * Defaults to 0, so the first chip starts highlighted; an index outside the list highlights
     * none.
     */
    private int selectedPosition = 0;

    public ProblemItemAdapter(Context context) {
        super(context);
    }

    public int getSelectedPosition() {
        return selectedPosition;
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

        private final TextView tvProblemName;

        private ViewHolder() {
            super(R.layout.item_problem_type);
            tvProblemName = findViewById(R.id.tv_problem);
        }

        @Override
        public void onBindView(int position) {
            tvProblemName.setText(getItem(position));
            // Both branches set the background and the color, so a recycled chip never keeps a
            // highlight from an earlier row.
            if (selectedPosition == position) {
                tvProblemName.setBackgroundResource(R.drawable.shape_text_selected);
                tvProblemName.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                tvProblemName.setBackgroundResource(R.drawable.button_circle_selector);
                tvProblemName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            }
        }
    }
}

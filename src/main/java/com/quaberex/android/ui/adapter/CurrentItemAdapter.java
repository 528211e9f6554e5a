/*
 * Binds balance-history entries to rows showing a description, the operation time and a signed
 * amount. Each field has a fallback so recycled rows never keep stale text. The description falls
 * back from notes to purpose to "Other", and an empty or unknown operation clears the amount.
 */
package com.quaberex.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.CurrentBean;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.utils.TimeFormatUtil;

public final class CurrentItemAdapter extends AppAdapter<CurrentBean> {
    private int selectedPosition = 0;


    public CurrentItemAdapter(Context context) {
        super(context);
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
        private final TextView tvValidPeriod;
        private final TextView tvContent;
        private final TextView tvNumber;
        private TextView tvNumberPrefix;

        private ViewHolder() {
            super(R.layout.item_current_list);
            tvValidPeriod = findViewById(R.id.tv_period);
            tvContent = findViewById(R.id.tv_content);
            tvNumber = findViewById(R.id.tv_number);
            tvNumberPrefix = findViewById(R.id.tv_number_prefix);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            CurrentBean rowData = getItem(position);
            // Notes win over purpose; for example, empty notes with a purpose set shows the
            // purpose, and both empty shows "Other".
            if (!StringUtils.isEmpty(rowData.notes)) {
                tvContent.setText(rowData.notes);
            } else if (!StringUtils.isEmpty(rowData.purpose)) {
                tvContent.setText(rowData.purpose);
            } else {
                tvContent.setText("Other");
            }

            // operationTime is a string holding a number; Long.valueOf throws
            // NumberFormatException if it is not numeric, and nothing here catches it.
            if (StringUtil.NeitherNullOrEmpty(rowData.operationTime)) {
                tvValidPeriod.setText(TimeFormatUtil.longToDate(Long.valueOf(rowData.operationTime)));
            } else {
                tvValidPeriod.setText("");
            }

            // DEPOSIT gets a "+" prefix and WITHDRAW a "-" prefix, both in the same color, while
            // tvNumber holds the unsigned amount; for example, WITHDRAW with amount 30 shows "-"
            // and "30".
            if (StringUtil.NeitherNullOrEmpty(rowData.operation)) {
                if (rowData.operation.equals("DEPOSIT")) {
                    tvNumberPrefix.setText("+");
                    tvNumber.setText("" + rowData.amount);
                    tvNumber.setTextColor(StringUtil.getResColor(R.color.yellow_af7644));
                } else if (rowData.operation.equals("WITHDRAW")) {
                    tvNumberPrefix.setText("-");
                    tvNumber.setText("" + rowData.amount);
                    tvNumber.setTextColor(StringUtil.getResColor(R.color.yellow_af7644));
                } else {
                    // Any other operation blanks both the prefix and the amount.
                    tvNumberPrefix.setText("");
                    tvNumber.setText("");
                }
            } else {
                tvNumberPrefix.setText("");
                tvNumber.setText("");
            }
        }
    }
}

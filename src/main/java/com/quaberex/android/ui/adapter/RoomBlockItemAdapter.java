/*
 * Binds a list of blocked room users into rows of the item_block_list layout. Each row shows the
 * user's avatar and nickname, plus an operator block when the entry records who did the blocking.
 * The adapter creates one private holder type per row. The holder looks up its views once when it
 * is built and fills them from the item at the bound position on every bind.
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
import com.quaberex.android.http.api.RoomBlacklistApi;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;

public final class RoomBlockItemAdapter extends AppAdapter<RoomBlacklistApi.RoomBlockedBean> {

    private int selectedPosition = 0;
    private int mType;

    public RoomBlockItemAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the position and asks the adapter to rebind every row, not just the ones that
     * changed.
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
        private final TextView tvName = findViewById(R.id.tv_nick_name);
        private final ImageView ivRemove = findViewById(R.id.iv_remove_block);
        private final ImageView ivAvatar = findViewById(R.id.iv_avatar);
        private final ViewGroup llOperator = findViewById(R.id.ll_operator);
        private final TextView tvOperatorName = findViewById(R.id.tv_operator_name);
        private final ImageView ivOperatorAvatar = findViewById(R.id.iv_operator_avatar);

        private ViewHolder() {
            super(R.layout.item_block_list);
        }

        @Override
        public void onBindView(int position) {
            ImageUtil.showAvatar(ivAvatar.getContext(), getItem(position).avatar, ivAvatar);
            tvName.setText(getItem(position).nickname);
            // The operator block is shown only when operatorUserId is neither null nor empty. The
            // else branch hides it explicitly because holders are reused and may still show a
            // previous row's operator.
            if(StringUtil.NeitherNullOrEmpty(getItem(position).operatorUserId)){
                llOperator.setVisibility(View.VISIBLE);
                ImageUtil.showAvatar(ivOperatorAvatar.getContext(), getItem(position).operatorAvatar, ivOperatorAvatar);
            } else{
                llOperator.setVisibility(View.GONE);
            }
        }
    }

}

/*
 * Fills the room's more-action menu with one icon and title per item, reading the karaoke item's
 * icon from stored settings on each bind.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.liteav.trtcvoiceroom.ui.widget.MoreActionDialog;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.RoomMoreActionBean;

/**
 * RoomMoreActionAdapter：房间操作菜单适配器
 */
public final class RoomMoreActionAdapter extends AppAdapter<RoomMoreActionBean> {

    /**
     * Menu position that callers read and write through the getter and setter; the setter also
     * rebinds every row.
     */
    private int selectedPosition = 0;

    public RoomMoreActionAdapter(Context context) {
        super(context);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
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
        private ImageView mCover = findViewById(R.id.iv_cover);
        private TextView mTitle = findViewById(R.id.tv_action_title);

        private ViewHolder() {
            super(R.layout.item_room_more_action);
        }

        @Override
        public void onBindView(int position) {
            RoomMoreActionBean bean = getItem(position);
            // The KALAOK item ignores its iconRes and shows the open or closed icon from the MMKV
            // flag switch_rtc_kalaok_effect, which defaults to closed when the flag was never
            // written. A change to that flag therefore shows only after the row is rebound, for
            // example through setSelectedPosition.
            if (bean.tag == MoreActionDialog.MenuTag.KALAOK) {
                if (MMKV.defaultMMKV().decodeBool("switch_rtc_kalaok_effect", false)) {
                    mCover.setImageResource(R.drawable.ic_room_more_kalaok_open);
                } else {
                    mCover.setImageResource(R.drawable.ic_room_more_kalaok_close);
                }
            } else {
                mCover.setImageResource(bean.iconRes);
            }
            mTitle.setText(bean.title);
        }
    }
}

/*
 * Renders the room list. Each row shows a room's cover, name, lock state and heat from the item's
 * base part, and the owner's flag, gender and ID badge from its owner part. In a list created with
 * the type "Hot", the first three rows also get rank frames. Each bind reinstalls an attach
 * listener on the row, so the shared SVGA player starts the voice animation whenever the row
 * enters the window. The row's tag holds the current listener, so the next bind can remove it
 * before adding a new one.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.http.api.RoomRecommendApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.ui.bean.RoomBaseBean;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.ScreenUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.support.sources.svga.SVGASinglePlayerManager;
import com.quaberex.support.sources.utils.exts._toolsKt;

public final class RoomItemAdapter extends AppAdapter<RoomRecommendApi.RoomListBean> {
    /**
     * List type passed by the two-argument constructor. The one-argument constructor leaves it
     * null, which TextUtils.equals treats as not "Hot", so no rank frames appear.
     */
    private String roomListType;

    public RoomItemAdapter(Context context) {
        super(context);
    }

    public RoomItemAdapter(Context context, String type) {
        super(context);
        roomListType = type;
    }

    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RoomViewHolder();
    }

    private final class RoomViewHolder extends AppAdapter<?>.ViewHolder {
        private final TextView tvRoomName = findViewById(R.id.tv_room_name);
        private final TextView tvNickName = findViewById(R.id.tv_nick_name);
        private final TextView tvRoomOnline = findViewById(R.id.tv_online_number);
        private final ImageView ivFlag = findViewById(R.id.iv_room_flag);
        private final ImageView ivGender = findViewById(R.id.iv_gender);
        private final ImageView ivCover = findViewById(R.id.iv_room_cover);
        private final ImageView ivRoomFrame = findViewById(R.id.iv_room_frame);
        private final ImageView ivLock = findViewById(R.id.iv_room_lock);
        private final SVGAImageView svgaVoice = findViewById(R.id.iv_voice);

        private final TextView tvRoomNumber = findViewById(R.id.tv_room_number);
        private LinearLayout llRoomNumber = findViewById(R.id.ll_room_number);

        private RoomViewHolder() {
            super(R.layout.item_room_list);
        }

        @Override
        public void onBindView(int position) {
            RoomBaseBean room = getItem(position).base;
            UserInfoApi.Bean owner = getItem(position).owner;
            // Positions 0, 1 and 2 get the first, second and third rank artwork. Every other row,
            // and every row outside a "Hot" list, hides the frame with INVISIBLE, which keeps its
            // space in the layout so row sizes do not shift.
            if (TextUtils.equals(roomListType, "Hot")) {
                if (position == 0) {
                    ivRoomFrame.setVisibility(View.VISIBLE);
                    ivRoomFrame.setBackgroundResource(R.drawable.ic_top_one);
                } else if (position == 1) {
                    ivRoomFrame.setVisibility(View.VISIBLE);
                    ivRoomFrame.setBackgroundResource(R.drawable.ic_top_two);
                } else if (position == 2) {
                    ivRoomFrame.setVisibility(View.VISIBLE);
                    ivRoomFrame.setBackgroundResource(R.drawable.ic_top_three);
                } else {
                    ivRoomFrame.setVisibility(ImageView.INVISIBLE);
                }
            } else {
                ivRoomFrame.setVisibility(ImageView.INVISIBLE);
            }

            // Room fields are filled only when base is present. The cover's corner radius is 10dp
            // converted to pixels for the current display density.
            if(null != room){
                ImageUtil.showRadiusRectImage(ivCover.getContext(), room.coverUrl, ScreenUtil.dip2px(ivCover.getContext(), 10f), ivCover);
                tvRoomName.setText(room.name);
                // The lock icon shows only for a non-empty status equal to the LOCKED value; an
                // empty or any other status hides it.
                if(com.quaberex.android.utils.StringUtil.NeitherNullOrEmpty(room.status) && room.status.equals(ConstantsUtil.RoomStatus.LOCKED.getValue())){
                    ivLock.setVisibility(View.VISIBLE);
                } else{
                    ivLock.setVisibility(View.GONE);
                }
                // Concatenating with an empty string makes the CharSequence overload of setText
                // run, whatever type heat has.
                tvRoomOnline.setText("" + room.heat);
            }

            if(null != owner){
                if(!StringUtils.isEmpty(owner.getCountryCode())){
                    ivFlag.setVisibility(View.VISIBLE);
                    // The flag image is looked up by the owner's country code and is shown only
                    // when that code is non-empty.
                    ImageUtil.showImage(ivFlag.getContext(), FlagsManager.getFlagByKey(owner.getCountryCode()), ivFlag);
                } else{
                    ivFlag.setVisibility(View.GONE);
                }
                if(StringUtils.isEmpty(owner.getGender())){
                    ivGender.setVisibility(View.GONE);
                } else{
                    ivGender.setVisibility(View.VISIBLE);
                    // Any non-empty gender other than the MALE value gets the female icon.
                    if(StringUtils.equals(owner.getGender(), ConstantsUtil.Gender.MALE.getValue())){
                        ivGender.setImageResource(R.mipmap.ic_user_male);
                    }else{
                        ivGender.setImageResource(R.mipmap.ic_user_female);
                    }
                }

                // A lucky number gets a pill-shaped badge built in code and rounded with the
                // dp_100 dimension. A number containing a Unicode letter is shown as is, on a
                // transparent fill with a 1dp outline. A letter-free number is prefixed with "ID:"
                // and filled by its length: for example, "12345" has length 5 and gets
                // color_room_luckynumber_4, lengths 7 and 8 share one colour, and 9 or more fall
                // back to black20.
                if(!StringUtils.isEmpty(owner.getLuckyNumber())){
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setCornerRadius(getResources().getDimension(R.dimen.dp_100));
                    int bgColor;
                    if(_toolsKt.containsUnicodeLetter(owner.getLuckyNumber())){
                        bgColor = StringUtil.getResColor(R.color.transparent);
                        tvRoomNumber.setTextColor(StringUtil.getResColor(R.color.color_room_luckynumber_text_1));
                        tvRoomNumber.setText(owner.getLuckyNumber());
                        gd.setStroke(ScreenUtil.dip2px(llRoomNumber.getContext(), 1f), StringUtil.getResColor(R.color.color_room_luckynumber_1));
                    } else{
                        tvRoomNumber.setText(String.format("ID:%s", owner.getLuckyNumber()));
                        int len = owner.getLuckyNumber().length();
                        if(len <= 3){
                            bgColor = StringUtil.getResColor(R.color.color_room_luckynumber_2);
                        } else if(len == 4){
                            bgColor = StringUtil.getResColor(R.color.color_room_luckynumber_3);
                        } else if(len == 5){
                            bgColor = StringUtil.getResColor(R.color.color_room_luckynumber_4);
                        } else if(len == 6){
                            bgColor = StringUtil.getResColor(R.color.color_room_luckynumber_5);
                        } else if(len == 7 || len == 8){
                            bgColor = StringUtil.getResColor(R.color.color_room_luckynumber_6);
                        } else{
                            bgColor = StringUtil.getResColor(R.color.black20);
                        }
                        gd.setStroke(ScreenUtil.dip2px(llRoomNumber.getContext(), 1f), StringUtil.getResColor(R.color.transparent));
                        tvRoomNumber.setTextColor(StringUtil.getResColor(R.color.white));
                    }
                    gd.setColor(bgColor);
                    llRoomNumber.setBackgroundDrawable(gd);
                } else{
                    // Without a lucky number, the badge shows the owner's code after "ID:" with a
                    // fixed drawable, replacing any badge set by an earlier bind of this holder.
                    tvRoomNumber.setTextColor(StringUtil.getResColor(R.color.white));
                    tvRoomNumber.setText(String.format("ID:%s", owner.getCode()));
                    llRoomNumber.setBackgroundResource(R.drawable.shape_r100_black_alpha20);
                }
            }

            // The listener stored in the tag by the previous bind is removed first. Otherwise each
            // rebind of a recycled row would add one more listener, and every attach would start
            // the animation once per listener.
            if (itemView.getTag() != null) {
                itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) itemView.getTag());
            }
            View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View v) {
                    // Each time the row is attached to a window, the shared player plays the
                    // loading SVGA on the voice view, so a row scrolled back into view starts it
                    // again.
                    if (svgaVoice != null) {
                        SVGASinglePlayerManager.Companion.getInstance()
                                .playAndKeepShow(svgaVoice, ConstantsUtil.SVGA_URL_LOADING, -1, null, null, true);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(@NonNull View v) {

                }
            };
            itemView.addOnAttachStateChangeListener(listener);
            // Saves this listener so the next bind of this holder can remove it.
            itemView.setTag(listener);

        }
    }
}

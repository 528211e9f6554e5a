/*
 * Shows the room's online members as rows of the item_online_audience layout. Each bind reads one
 * member and sets the name view with its VIP levels, an ID line whose icon and colour depend on
 * the lucky number's content and length, a gender icon, a circle-cropped avatar loaded with Glide,
 * and a role tag. Each branch sets both the shown and hidden states of the views it touches, so a
 * reused holder does not keep the previous member's look.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.http.api.RoomMemberListApi;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.support.sources.types.VipLevel;
import com.quaberex.support.sources.utils.exts._toolsKt;
import com.quaberex.support.sources.weight.NicknameView;

import java.util.Objects;

public final class RoomMemberAdapter extends AppAdapter<RoomMemberListApi.MemberBean> {

    public RoomMemberAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RoomMemberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private NicknameView mUserNameTv = itemView.findViewById(R.id.tv_user_name);

        private TextView mUserIdTv = itemView.findViewById(R.id.tv_user_id);

        private ImageView mImageGender = itemView.findViewById(R.id.iv_gender);

        private ImageView mImageAvatar = itemView.findViewById(R.id.iv_avatar);

        private View llRoleTag = itemView.findViewById(R.id.ll_role_tag);
        private ImageView imgRoleTag = itemView.findViewById(R.id.imgRoleTag);

        private ViewHolder() {
            super(R.layout.item_online_audience);
        }

        @Override
        public void onBindView(int position) {
            RoomMemberListApi.MemberBean member = getItem(position);
            // Null items are skipped without touching the views.
            if (member == null) {
                return;
            }
            // Falls back to the user code when the nickname is null. requireNonNullElse throws if
            // both are null, and userInfo itself must be non-null here.
            mUserNameTv.setText(Objects.requireNonNullElse(member.userInfo.getNickname(), member.userCode));
            mUserNameTv.setVipLevel(VipLevel.Companion.valueOf(Integer.valueOf(member.userInfo.getVipLevel())));
            mUserNameTv.setSuperVipLevel(member.getSuperVip());

            // A lucky number replaces the user code as the ID text. A number containing a Unicode
            // letter gets the sixth flag icon and its own text colour.
            if(!StringUtils.isEmpty(member.luckyNumber)){
                mUserIdTv.setText(member.luckyNumber);
                if(_toolsKt.containsUnicodeLetter(member.luckyNumber)){
                    mUserIdTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_6, 0, 0, 0);
                    mUserIdTv.setTextColor(StringUtil.getResColor(R.color.color_room_luckynumber_text_1));
                } else{
                    // Letter-free numbers pick a colour and flag icon by length. Lengths of 3 or
                    // fewer use flag 1, lengths 4, 5 and 6 use flags 2 to 4, and lengths 7 or 8
                    // use flag 5; for example, "1234" gets flag 2 and
                    // color_room_luckynumber_text_3. Longer numbers get no icon, grey color_af
                    // text and an "ID:" prefix.
                    int len = member.luckyNumber.length();
                    int color;
                    if(len <= 3){
                        color = StringUtil.getResColor(R.color.color_room_luckynumber_text_2);
                        mUserIdTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_1, 0, 0, 0);
                    } else if(len == 4){
                        color = StringUtil.getResColor(R.color.color_room_luckynumber_text_3);
                        mUserIdTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_2, 0, 0, 0);
                    } else if(len == 5){
                        color = StringUtil.getResColor(R.color.color_room_luckynumber_text_4);
                        mUserIdTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_3, 0, 0, 0);
                    } else if(len == 6){
                        color = StringUtil.getResColor(R.color.color_room_luckynumber_text_5);
                        mUserIdTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_4, 0, 0, 0);
                    } else if(len == 7 || len == 8){
                        color = StringUtil.getResColor(R.color.color_room_luckynumber_text_6);
                        mUserIdTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_5, 0, 0, 0);
                    } else{
                        mUserIdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        color = StringUtil.getResColor(R.color.color_af);
                        mUserIdTv.setText(String.format("ID:%s", member.luckyNumber));
                    }
                    mUserIdTv.setTextColor(color);
                }


            } else {
                // With no lucky number, the ID line shows the user code after "ID:" in grey, and
                // any icon left from an earlier bind is removed.
                mUserIdTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mUserIdTv.setTextColor(StringUtil.getResColor(R.color.color_af));
                mUserIdTv.setText(String.format("ID:%s", member.userCode));
            }

            if(StringUtils.isEmpty(member.gender)){
                mImageGender.setVisibility(View.GONE);
            } else{
                mImageGender.setVisibility(View.VISIBLE);
                // The gender icon is set as the view's background, and any non-empty value other
                // than MALE gets the female icon.
                if(StringUtils.equals(member.gender, ConstantsUtil.Gender.MALE.getValue())){
                    mImageGender.setBackgroundResource(R.mipmap.ic_user_male);
                } else{
                    mImageGender.setBackgroundResource(R.mipmap.ic_user_female);
                }
            }

            Glide.with(mImageAvatar.getContext())
                    .load(member.avatar)
                    .circleCrop()
                    .into(mImageAvatar);

            // Owner, admin and member roles each show their own tag icon. Any other role,
            // including null, hides both the tag container and its image.
            if(TextUtils.equals(member.role, ConstantsUtil.RoomRole.OWNER.getValue())){
                llRoleTag.setVisibility(View.VISIBLE);
                imgRoleTag.setVisibility(View.VISIBLE);
                imgRoleTag.setImageResource(R.mipmap.ic_vr_owner);
            } else if(TextUtils.equals(member.role, ConstantsUtil.RoomRole.ADMIN.getValue())){
                llRoleTag.setVisibility(View.VISIBLE);
                imgRoleTag.setVisibility(View.VISIBLE);
                imgRoleTag.setImageResource(R.mipmap.ic_vr_manager);
            } else if(TextUtils.equals(member.role, ConstantsUtil.RoomRole.MEMBER.getValue())){
                llRoleTag.setVisibility(View.VISIBLE);
                imgRoleTag.setVisibility(View.VISIBLE);
                imgRoleTag.setImageResource(R.mipmap.ic_vr_member);
            } else{
                llRoleTag.setVisibility(View.GONE);
                imgRoleTag.setVisibility(View.GONE);
            }
        }
    }
}

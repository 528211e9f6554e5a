/*
 * Shows the privileges and identification items for one VIP level, chosen by an int type from 0 to
 * 4 passed through newInstance. initView reads the type and builds both adapters with it. initData
 * then fills the privilege list with a fixed set, fills the identification list with
 * level-specific items, and sets the level's power background and top animation. Each time the
 * fragment resumes it posts a VipUpdateEvent so listeners elsewhere can refresh the user's VIP
 * status.
 */
package com.quaberex.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.ui.adapter.VipIdentificationAdapter;
import com.quaberex.android.ui.adapter.VipPrivilegeAdapter;
import com.quaberex.android.ui.bean.VipPrivilegeBean;
import com.quaberex.android.ui.event.VipUpdateEvent;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.support.sources.svga.SVGASinglePlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *描述：贵族身份显示页面
 */
public class VipDetailFragment extends AppFragment<AppActivity> implements BaseAdapter.OnChildClickListener {
    private ImageView ivVipPower;
    /**
     * Top banner animation view; updateVipDemonstrate fills it once during initData.
     */
    private SVGAImageView svgaTopBg;
    private RecyclerView rvPrivilege;
    private RecyclerView rvIdnentification;
    /**
     * Both adapters receive mVipType at construction, so the type has to be known before they are
     * built.
     */
    private VipPrivilegeAdapter mAdapterPrivilege;
    private VipIdentificationAdapter mAdapterIdentification;

    //Vip类型 0-4 对应等级1-5
    private int mVipType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_detail;
    }

    /**
     * Stores the type only in the arguments Bundle, and initView reads it back through
     * getArguments(); the fragment therefore needs to be created through this method so that
     * Bundle exists.
     */
    public static VipDetailFragment newInstance(int vipType) {
        Bundle args = new Bundle();
        args.putInt("vipType",vipType);
        VipDetailFragment fragment = new VipDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Read first because both adapters below take the type in their constructors; a missing
        // key yields 0, the first level.
        mVipType = getArguments().getInt("vipType");

        svgaTopBg = findViewById(R.id.iv_vip_top_bg);
        ivVipPower = findViewById(R.id.iv_vip_power);
        rvPrivilege = findViewById(R.id.rv_privileges);
        rvIdnentification = findViewById(R.id.rv_idnentification);
        // Only the privilege adapter gets a child click listener, bound to its tv_price view; the
        // identification adapter gets none.
        mAdapterPrivilege = new VipPrivilegeAdapter(getActivity(), mVipType);
        mAdapterPrivilege.setOnChildClickListener(R.id.tv_price, this);

        mAdapterIdentification = new VipIdentificationAdapter(getActivity(), mVipType);

        rvPrivilege.setAdapter(mAdapterPrivilege);
        rvIdnentification.setAdapter(mAdapterIdentification);
    }

    @Override
    protected void initData() {

        // Runs after initView, which created the adapters and bound ivVipPower and svgaTopBg, all
        // of which these three steps depend on.
        mAdapterPrivilege.setData(setPrivilegeData());
        mAdapterIdentification.setData(setIdentificationData());
        updateVipDemonstrate();

    }

    /**
     * Returns the same eight privileges, each a string resource plus an icon, for every level; the
     * level reaches this list only through the adapter's constructor. The order of the adds is the
     * display order.
     */
    private List<VipPrivilegeBean> setPrivilegeData() {
        List<VipPrivilegeBean> beans = new ArrayList<>();
        beans.add(new VipPrivilegeBean(StringUtil.getResStr(R.string.vip_privilege_7),R.drawable.ic_vip_exclusivenickname));
        beans.add(new VipPrivilegeBean(StringUtil.getResStr(R.string.vip_privilege_3),R.drawable.ic_vip_superhighwelfare));
        beans.add(new VipPrivilegeBean(StringUtil.getResStr(R.string.vip_privilege_2),R.drawable.ic_vip_ranktop));
        beans.add(new VipPrivilegeBean(StringUtil.getResStr(R.string.vip_privilege_8),R.drawable.ic_vip_viewvisitors));
        beans.add(new VipPrivilegeBean(StringUtil.getResStr(R.string.vip_privilege_9),R.drawable.ic_vip_privatechat));
        beans.add(new VipPrivilegeBean(StringUtil.getResStr(R.string.vip_privilege_12),R.drawable.ic_vip_maximum));
        beans.add(new VipPrivilegeBean(StringUtil.getResStr(R.string.vip_privilege_13),R.drawable.ic_vip_forbidfollow));
        beans.add(new VipPrivilegeBean(StringUtil.getResStr(R.string.vip_privilege_6),R.drawable.ic_vip_avoidkicked));
        return beans;
    }

    /**
     * Builds the level-specific identification items. Type 0 gets items 1 to 5, type 1 adds item
     * 6, and types 2 to 4 add item 7 as well, giving 5, 6 and 7 entries; each case swaps in that
     * level's own images. For example, type 3 yields seven entries using the level-4 badge, frame
     * and other images. A type outside 0 to 4 matches no case and returns an empty list.
     */
    private List<VipPrivilegeBean> setIdentificationData() {
        List<VipPrivilegeBean> beans = new ArrayList<>();

        switch (mVipType){
            case 0:
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_1),R.drawable.ic_noble_level_1));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_2),R.mipmap.ic_frame_lv1));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_3),R.drawable.room_placeholder_vip1));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_4),R.drawable.ic_mic_sound_lv1));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_5),R.mipmap.ic_vip1_bubble_preview));
                break;
            case 1:
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_1),R.drawable.ic_noble_level_2));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_2),R.mipmap.ic_frame_lv2));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_3),R.drawable.room_placeholder_vip2));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_4),R.drawable.ic_mic_sound_lv2));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_5),R.mipmap.ic_vip2_bubble_preview));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_6),R.mipmap.bg_cart_vip2));
                break;
            case 2:
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_1),R.drawable.ic_noble_level_3));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_2),R.mipmap.ic_frame_lv3));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_3),R.drawable.room_placeholder_vip3));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_4),R.drawable.ic_mic_sound_lv3));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_5),R.mipmap.ic_vip3_bubble_preview));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_6),R.mipmap.bg_cart_vip3));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_7),R.mipmap.vehicle_vip3));
                break;
            case 3:
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_1),R.drawable.ic_noble_level_4));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_2),R.mipmap.ic_frame_lv4));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_3),R.drawable.room_placeholder_vip4));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_4),R.drawable.ic_mic_sound_lv4));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_5),R.mipmap.ic_vip4_bubble_preview));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_6),R.mipmap.bg_cart_vip4));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_7),R.mipmap.vehicle_vip4));
                break;
            case 4:
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_1),R.drawable.ic_noble_level_5));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_2),R.mipmap.ic_frame_lv5));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_3),R.drawable.room_placeholder_vip5));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_4),R.drawable.ic_mic_sound_lv5));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_5),R.mipmap.ic_vip5_bubble_preview));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_6),R.mipmap.bg_cart_vip5));
                beans.add(new VipPrivilegeBean( StringUtil.getResStr(R.string.vip_identification_7),R.mipmap.vehicle_vip5));
                break;

        }

        return beans;
    }
    /**
     * 功能描述 按Vip等级设置特权背景并播放顶部动画
     */
    private void updateVipDemonstrate() {
        // Each case pairs a background drawable with an animation file for the same level; for
        // example, type 2 uses ic_power_noble_3_bg and the third animation. For a type outside 0
        // to 4, the default branch leaves the background as it was.
        String url = "";
        switch (mVipType) {
            case 0:
                ivVipPower.setBackgroundResource(R.drawable.ic_power_noble_1_bg);
                url = "https://cdn.example/svgasource/anim_vip_lv1.svga";
                break;
            case 1:
                ivVipPower.setBackgroundResource(R.drawable.ic_power_noble_2_bg);
                url = "https://cdn.example/svgasource/anim_vip_lv2.svga";
                break;
            case 2:
                ivVipPower.setBackgroundResource(R.drawable.ic_power_noble_3_bg);
                url = "https://cdn.example/svgasource/anim_vip_lv3.svga";
                break;
            case 3:
                ivVipPower.setBackgroundResource(R.drawable.ic_power_noble_4_bg);
                url = "https://cdn.example/svgasource/anim_vip_lv4.svga";
                break;
            case 4:
                ivVipPower.setBackgroundResource(R.drawable.ic_power_noble_5_bg);
                url = "https://cdn.example/svgasource/anim_vip_lv5.svga";
                break;
            default:
                break;
        }
        // Plays the chosen animation in svgaTopBg through the shared single-player manager;
        // svgaTopBg is already bound because initView runs before initData.
        SVGASinglePlayerManager.Companion.getInstance().playAndKeepShow(svgaTopBg, url, -1, null, null, true);
    }
    @Override
    public void onResume() {
        // Posts on every resume, not only on first display, so each return to this page sends
        // another VipUpdateEvent.
        super.onResume();
        //通知更新我的VIP状态
        EventBus.getDefault().post(new VipUpdateEvent());
    }
    @Override
    @SingleClick
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        switch (childView.getId()) {
            case R.id.tv_price:
                break;
        }
    }
}

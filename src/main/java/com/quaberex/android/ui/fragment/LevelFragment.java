/*
 * Shows the user's wealth or charm level. A header holds the avatar, the current and next level
 * labels and a progress bar, above a fixed list of level ranges. levelType picks the kind: 1 is
 * wealth, and the header treats any other value as charm. initData builds the list and draws the
 * header, but the header and bar fill only once the host calls updateUserInfo. That call stores
 * the user, redraws the header, then fetches the level table that sets the bar's range and
 * position.
 */
package com.quaberex.android.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.LevelConfigApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.LevelItemAdapter;
import com.quaberex.android.ui.bean.LevelBean;
import com.quaberex.android.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级的 Fragment
 */
public class LevelFragment extends AppFragment<AppActivity> {

    // 1 财富等级 0 魅力等级
    private int levelType;

    /**
     * Null until updateUserInfo is called. While it is null, updateProgress and the level-table
     * callback draw nothing.
     */
    private UserInfoApi.Bean mUserInfoBean;

    /**
     * levelType goes into the arguments so that initView can restore it; there the field's value
     * serves as the default when the key is missing.
     */
    public static LevelFragment newInstance(int levelType) {
        LevelFragment fragment = new LevelFragment();
        fragment.levelType = levelType;
        Bundle args = new Bundle();
        args.putInt("levelType", levelType);
        fragment.setArguments(args);
        return fragment;
    }

    private ImageView ivAvatar;
    private RecyclerView mRecyclerView;
    private LinearLayout llLevelHeader;
    private LevelItemAdapter levelItemAdapter;
    private TextView tvLevel; // lv.20
    private TextView tvCurrentLevel; // lv.20
    private TextView tvNextLevel; // lv.21
    private TextView tvCurrentLevelNumber;
    private TextView tvNextLevelNumber;
    private SeekBar progressSlider;

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        if (getArguments() != null) {
            levelType = getArguments().getInt("levelType", levelType);
        }
        ivAvatar = findViewById(R.id.ivAvatar);
        mRecyclerView = findViewById(R.id.rv_level_list);
        // Nested scrolling is off so the list moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        tvLevel = findViewById(R.id.tvLevel);
        tvCurrentLevel = findViewById(R.id.tvCurrentLevel);
        tvNextLevel = findViewById(R.id.tvNextLevel);
        tvCurrentLevelNumber = findViewById(R.id.tvCurrentLevelNumber);
        tvNextLevelNumber = findViewById(R.id.tvNextLevelNumber);
        progressSlider = findViewById(R.id.progressSlider);
        // 进度条只做展示，拦截触摸
        progressSlider.setOnTouchListener((v, event) -> true);
        llLevelHeader = findViewById(R.id.llLevelHeader);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Draws nothing unless updateUserInfo has already supplied a user.
        updateProgress();

        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        levelItemAdapter = new LevelItemAdapter(getContext(), levelType);
        mRecyclerView.setAdapter(levelItemAdapter);
        List<LevelBean> data = new ArrayList<>();
        // Twelve fixed rows of ten levels each. For example, i = 0 gives value 10 and range
        // "1-10", and i = 11 gives value 120 and range "111-120".
        for (int i = 0; i < 12; i++) {
            LevelBean bean = new LevelBean();
            bean.levelValue = (i + 1) * 10;
            bean.levelRange = (i * 10 + 1) + "-" + ((i + 1) * 10);
            data.add(bean);
        }
        levelItemAdapter.setData(data);

        // 更新 RecyclerView 高度
        nestedScrollView.post(() -> {
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            layoutParams.height = nestedScrollView.getMeasuredHeight();
            mRecyclerView.setLayoutParams(layoutParams);
        });
    }

    /**
     * 更新进度
     */
    private void updateProgress(){
        if (mUserInfoBean != null) {
            ImageUtil.showAvatar(getContext(), mUserInfoBean.getAvatar(), ivAvatar);
            // Only 1 selects wealth; every other levelType takes the charm branch. That branch
            // also recolours the level labels and swaps the bar drawable, while wealth keeps the
            // layout's defaults. The next level shown is the current one plus one.
            if (levelType == 1) {
                tvLevel.setText("LV." + mUserInfoBean.getWealthLevel());
                tvCurrentLevel.setText("Lv." + mUserInfoBean.getWealthLevel());
                tvNextLevel.setText("Lv." + (mUserInfoBean.getWealthLevel() + 1));
                tvCurrentLevelNumber.setText(mUserInfoBean.getWealth());
                // 设置背景为财富等级背景
                llLevelHeader.setBackgroundResource(R.drawable.level_bg_wealth);
            } else {
                tvLevel.setText("LV." + mUserInfoBean.getCharmLevel());
                tvCurrentLevel.setText("Lv." + mUserInfoBean.getCharmLevel());
                tvNextLevel.setText("Lv." + (mUserInfoBean.getCharmLevel() + 1));
                tvCurrentLevelNumber.setText(mUserInfoBean.getCharm());
                // 设置背景为魅力等级背景，还要设置文字颜色
                llLevelHeader.setBackgroundResource(R.drawable.level_bg_charm);
                TextView tvCurrentLevelDesc = findViewById(R.id.tvCurrentLevelDesc);
                TextView tvNextLelevlDesc = findViewById(R.id.tvNextLelevlDesc);
                tvCurrentLevelDesc.setTextColor(getResources().getColor(R.color.af4c44));
                tvNextLelevlDesc.setTextColor(getResources().getColor(R.color.af4c44));
                // 设置 progressSlider 的背景
                progressSlider.setProgressDrawable(getDrawable(R.drawable.level_seek_progress_level));

            }

        }
    }


    /**
     * 更新用户信息
     */
    public void updateUserInfo(UserInfoApi.Bean bean){
        // Order matters: the bean is stored first, because both updateProgress and the level-table
        // callback read it.
        mUserInfoBean = bean;
        updateProgress();
        getLevelConfig();
    }

    /**
     * 获取等级配置
     */
    private void getLevelConfig(){
        GetRequest getRequest = EasyHttp.get(this).api(new LevelConfigApi());
        getRequest.request(new HttpCallback<HttpData<LevelConfigApi.Bean>>(this) {

            @Override
            public void onSucceed(HttpData<LevelConfigApi.Bean> data) {
                // mUserInfoBean is read when the reply arrives, so it reflects the latest
                // updateUserInfo call. Here levelType 1 uses the wealth table and 0 the charm
                // table; any other value leaves the bar unchanged.
                if (data != null && data.getData() != null && mUserInfoBean != null) {
                    // 根据 levelType 展示对应的等级配置
                    if (levelType == 1 && data.getData().WEALTH != null) {
                        setConfig(data.getData().WEALTH, mUserInfoBean.getWealthLevel(), mUserInfoBean.getWealthUpgradeNeed());
                    } else if (levelType == 0 && data.getData().CHARM != null) {
                        setConfig(data.getData().CHARM, mUserInfoBean.getCharmLevel(), mUserInfoBean.getCharmUpgradeNeed());
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

        });


    }

    /**
     * 设置配置
     * @param dataList 配置列表
     * @param currentLevel 当前等级
     * @param upgradeNeed 升级所需要的值
     */
    private void setConfig(List<LevelConfigApi.LevelBean> dataList, int currentLevel, long upgradeNeed) {
        // Finds the entry whose level equals the current level and sizes the bar from the gap to
        // the next entry's threshold. For example, thresholds 100 and 300 give a max of 200; with
        // 50 still needed, progress is 150. If the current level is the last entry or is absent,
        // the bar and the next-level text stay as they were.
        for (int i = 0; i < dataList.size(); i++) {
            if (currentLevel == dataList.get(i).level) {
                if (i < dataList.size() -1) {
                    // 动态计算进度条的最大值
                    long cha = (dataList.get(i + 1).value - dataList.get(i).value);
                    tvNextLevelNumber.setText("" + dataList.get(i + 1).value);
                    // A gap of Integer.MAX_VALUE or more would not fit the int cast, so the max is
                    // capped there and progress is measured from the cap.
                    if (cha >= Integer.MAX_VALUE) {
                        progressSlider.setMax(Integer.MAX_VALUE);
                        progressSlider.setProgress((int) (Integer.MAX_VALUE - upgradeNeed));
                    } else {
                        progressSlider.setMax((int) cha);
                        progressSlider.setProgress((int) (cha - upgradeNeed));
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_level;
    }

}

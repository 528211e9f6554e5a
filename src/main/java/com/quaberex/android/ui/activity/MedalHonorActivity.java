/*
 * Lists every medal in a vertical list, with a horizontal strip of ten slots above it for the
 * medals the user currently wears. initData loads the full catalogue first, and only when that
 * answer arrives does it load the user's own medals. Those mark the owned catalogue entries as
 * achieved and fill the strip with worn medals, padded or cut to ten. Tapping a catalogue icon
 * shows its image in a preview overlay that the close icon hides. Tapping a strip slot or the "my
 * medal" text opens MyHonorActivity, and an UpdateMedalEvent reloads the user's medals after an
 * edit there.
 */
package com.quaberex.android.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.MedalListApi;
import com.quaberex.android.http.api.MyMedalListApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.MedalItemAdapter;
import com.quaberex.android.ui.adapter.MyMedalItemAdapter;
import com.quaberex.android.ui.bean.MedalBean;
import com.quaberex.android.ui.event.UpdateMedalEvent;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.JumpUtil;
import com.quaberex.android.widget.StatusLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 我的徽章模块 首页
 */
public final class MedalHonorActivity extends AppActivity implements StatusAction, BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener {
    private StatusLayout mStatusLayout;
    private SVGAImageView mSvgContainer;
    private WrapRecyclerView mRVMedals;
    private MedalItemAdapter mMedalAdapter;

    //上下排序
    private RecyclerView rvMedalMine;
    private MyMedalItemAdapter mMyMedalAdapter;

    private TextView tvMyMedal;

    /**
     * Preview overlay: ivPreview holds the image, onChildClick makes flPreviewLayout visible and
     * the close icon hides it again.
     */
    private ImageView ivPreview; // 预览图
    private ConstraintLayout flPreviewLayout; // 预览图


    @Override
    protected int getLayoutId() {
        return R.layout.activity_honor;
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected void initView() {
        mStatusLayout = findViewById(R.id.hl_status_hint);
        mSvgContainer = findViewById(R.id.sg_props);
        mRVMedals = findViewById(R.id.rv_medal_list);

        rvMedalMine = findViewById(R.id.rv_medal_mine);
        tvMyMedal = findViewById(R.id.tv_my_medal);

        ivPreview = findViewById(R.id.iv_preview);
        flPreviewLayout = findViewById(R.id.fl_preview_container);

        ImageView ivClose = findViewById(R.id.iv_close);
        // 点击关闭图标
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flPreviewLayout.getVisibility() == View.VISIBLE) {
                    flPreviewLayout.setVisibility(View.GONE);
                }
            }
        });

        mMedalAdapter = new MedalItemAdapter(getActivity());
        mMedalAdapter.setOnChildClickListener(R.id.iv_medal, this);

        mRVMedals.setAdapter(mMedalAdapter);

        rvMedalMine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mMyMedalAdapter = new MyMedalItemAdapter(getActivity());
        mMyMedalAdapter.setOnItemClickListener(this);
        rvMedalMine.setAdapter(mMyMedalAdapter);

        // Ten blank beans, so the strip shows all ten slots before getMyMedalList replaces them.
        List<MedalBean> myMedalList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            myMedalList.add(new MedalBean());
        }
        mMyMedalAdapter.setData(myMedalList);

        setOnClickListener(new int[]{R.id.tv_my_medal});

    }

    @Override
    protected void initData() {
        getAllMedalList();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    /**
     * 徽章列表
     */
    private void getAllMedalList() {
        EasyHttp.post(this)
                .api(new MedalListApi().setPageNo(1).setPageSize(100))
                .request(new HttpCallback<HttpData<MedalListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MedalListApi.Bean> result) {
                        // Missing or empty records show the empty state but still go on to
                        // getMyMedalList; after a failure that second request is not made.
                        if (result == null || result.getData() == null
                                || result.getData().records == null
                                || result.getData().records.isEmpty()) {
                            showEmpty();
                        } else {
                            mMedalAdapter.clearData();
                            mMedalAdapter.setData(result.getData().records);
                            showComplete();
                        }
                        // Called only once the catalogue is in the adapter, because getMyMedalList
                        // sets the achieved flag on those catalogue items.
                        getMyMedalList();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showEmpty();
                    }
                });
    }

    /**
     * 我的徽章列表
     */
    private void getMyMedalList() {
        EasyHttp.post(this)
                .api(new MyMedalListApi())
                .request(new HttpCallback<HttpData<List<MedalBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MedalBean>> result) {
                        // An empty or missing answer changes nothing, so the strip keeps its
                        // current slots, whether blank or from an earlier load.
                        if (result == null || result.getData() == null || result.getData().isEmpty()) {
                        } else {
                            // 设置已经获取的勋章，展示点灯效果
                            if (mMedalAdapter != null) {
                                // Each catalogue medal whose id equals a badge id in the answer is
                                // marked achieved, and the inner loop stops at the first match.
                                // Flags are only ever set, never cleared, so a medal marked on an
                                // earlier load stays marked after a reload.
                                for (MedalBean medal : mMedalAdapter.getData()) {
                                    for (MedalBean bean : result.getData()) {
                                        if (TextUtils.equals(medal.getId(), bean.getBadgeId())) {
                                            medal.setAchieve(true);
                                            break;
                                        }
                                    }
                                }
                                mMedalAdapter.notifyDataSetChanged();
                            }

                            // 上方排序徽章数据
                            for (Iterator<MedalBean> iterator = result.getData().iterator(); iterator.hasNext(); ) {
                                MedalBean bean = iterator.next();
                                if (!bean.isUseProps()) {
                                    iterator.remove();
                                }
                            }

                            // For a non-empty answer this always yields exactly ten entries. For
                            // example, 3 worn medals give those 3 plus 7 blank beans, 12 give the
                            // first 10, and exactly 10 are copied as they are.
                            List<MedalBean> selectedList = new ArrayList<>();
                            if (result.getData().size() < 10) {
                                selectedList.addAll(result.getData());
                                for (int i = 0; i < 10 - result.getData().size(); i++) {
                                    selectedList.add(new MedalBean());
                                }
                            } else if (result.getData().size() > 10) {
                                for (MedalBean data : result.getData().subList(0, 10)) {
                                    selectedList.add(data);
                                }
                            } else {
                                selectedList.addAll(result.getData());
                            }

                            mMyMedalAdapter.clearData();
                            mMyMedalAdapter.setData(selectedList);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failure of this request calls showEmpty even when the catalogue
                        // request before it succeeded.
                        showEmpty();
                    }
                });
    }

    /**
     * SingleClick 防止快速点击
     * {@link View.OnClickListener}
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        // Opens MyHonorActivity; tv_my_medal is the only id registered with setOnClickListener in
        // initView.
        if (view.getId() == R.id.tv_my_medal) {
            JumpUtil.startActivity(getContext(), MyHonorActivity.class);
        }
    }

    /**
     * {@link OnItemClickListener}
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // 跳转到我的徽章界面
        JumpUtil.startActivity(getContext(), MyHonorActivity.class);
    }

    /**
     * Runs on the main thread and reloads only the worn and achieved data, not the catalogue.
     * MyHonorActivity posts this event after a successful save.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onUpdateMedalEvent(UpdateMedalEvent event) {
        Timber.e("UpdateMedalEvent:" + event.toString());
        if (event != null) {
            getMyMedalList();
        }
    }

    /**
     * {@link OnChildClickListener}
     */
    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // The cover URL is preferred, and the content URL is used only when the cover URL is
        // empty; the overlay is shown in both cases.
        if (childView.getId() == R.id.iv_medal) {
            MedalBean bean = mMedalAdapter.getItem(position);
            if (!bean.getCoverUrl().isEmpty()) {
                ImageUtil.showImage(ivPreview.getContext(), bean.getCoverUrl(), ivPreview);
            } else {
                ImageUtil.showImage(ivPreview.getContext(), bean.getContentUrl(), ivPreview);
            }

            flPreviewLayout.setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Lets the user choose which owned medals to wear. A three-column grid lists every owned medal,
 * and a five-column grid of ten slots shows the worn ones. getMyMedalList fills both the grid and
 * the slots from one request, and each tap on a grid item's checkbox, icon or name rebuilds the
 * slots from the items marked worn. The right-side action sends the badge ids in the slots through
 * MedalPutonApi. A true answer shows a short tip, then posts UpdateMedalEvent and closes the
 * screen. flContainer is shown when data loads, and clicks on it or on the slots hide or toggle
 * it.
 */
package com.quaberex.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.MedalPutonApi;
import com.quaberex.android.http.api.MyMedalListApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.other.GridSpaceDecoration;
import com.quaberex.android.ui.adapter.MedalSelectItemAdapter;
import com.quaberex.android.ui.adapter.MedalWearItemAdapter;
import com.quaberex.android.ui.bean.MedalBean;
import com.quaberex.android.ui.dialog.TipsDialog;
import com.quaberex.android.ui.event.UpdateMedalEvent;
import com.quaberex.android.widget.StatusLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的徽章
 */
public final class MyHonorActivity extends AppActivity implements StatusAction, BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener {
    private StatusLayout mStatusLayout;
    private WrapRecyclerView mRVMedals;
    private MedalSelectItemAdapter mMedalAdapter;

    //上下排序
    private RecyclerView rvMedalMine;
    private MedalWearItemAdapter mMyMedalAdapter;

    private FrameLayout flContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_honor;
    }

    /**
     * Saves only when the owned-medal grid has at least one item, so nothing is sent before a
     * successful load.
     */
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        if (mMedalAdapter != null && mMedalAdapter.getData() != null
                && mMedalAdapter.getData().size() != 0) {
            setMyMedalList();
        }
    }

    @Override
    protected void initView() {
        flContainer = findViewById(R.id.fl_container);
        mStatusLayout = findViewById(R.id.hl_status_hint);
        mRVMedals = findViewById(R.id.rv_medal_list);

        mMedalAdapter = new MedalSelectItemAdapter(getActivity());
        // The checkbox, icon and name of a grid item all reach onChildClick and are handled the
        // same way.
        mMedalAdapter.setOnChildClickListener(R.id.select_checkbox, this);
        mMedalAdapter.setOnChildClickListener(R.id.iv_medal, this);
        mMedalAdapter.setOnChildClickListener(R.id.tv_medal_name, this);

        mRVMedals.setLayoutManager(new GridLayoutManager(this, 3));
        mRVMedals.addItemDecoration(new GridSpaceDecoration((int) getResources().getDimension(R.dimen.dp_9)));
        mRVMedals.setAdapter(mMedalAdapter);

        rvMedalMine = findViewById(R.id.rv_medal_mine);
        // Five columns, so the ten slots fill two rows.
        rvMedalMine.setLayoutManager(new GridLayoutManager(this, 5));
        rvMedalMine.addItemDecoration(new GridSpaceDecoration((int) getResources().getDimension(R.dimen.dp_10)));
        mMyMedalAdapter = new MedalWearItemAdapter(getActivity());
        mMyMedalAdapter.setOnItemClickListener(this);

        rvMedalMine.setAdapter(mMyMedalAdapter);

        // Ten blank beans fill the slots until the first load replaces them.
        List<MedalBean> myMedalList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            myMedalList.add(new MedalBean());
        }
        mMyMedalAdapter.setData(myMedalList);
        setOnClickListener(new int[]{R.id.fl_container});
    }

    @Override
    protected void initData() {
        getMyMedalList();
    }

    private void getMyMedalList() {
        EasyHttp.post(this)
                .api(new MyMedalListApi())
                .request(new HttpCallback<HttpData<List<MedalBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MedalBean>> result) {
                        // Zero items show the empty state and leave flContainer and both grids as
                        // they are.
                        if (result == null || result.getData() == null || result.getData().size() <= 0) {
                            showEmpty();
                        } else {
                            // A copy is handed to the grid because the loop below removes unworn
                            // medals from the response list itself, and the grid must keep every
                            // owned medal.
                            List<MedalBean> data = new ArrayList<>(result.getData());
                            mMedalAdapter.clearData();
                            mMedalAdapter.setData(data);
                            flContainer.setVisibility(View.VISIBLE);
                            // 上方排序徽章数据
                            for (Iterator<MedalBean> iterator = result.getData().iterator(); iterator.hasNext(); ) {
                                MedalBean bean = iterator.next();
                                if (!bean.isUseProps()) {
                                    iterator.remove();
                                }
                            }

                            // Pads or trims to exactly ten slots: for example, 4 worn medals give
                            // those 4 plus 6 blanks, and 11 give the first 10.
                            List<MedalBean> selectedList = new ArrayList<>();
                            if (result.getData().size() < 10) {
                                selectedList.addAll(result.getData());
                                for (int i = 0; i < 10 - result.getData().size(); i++) {
                                    selectedList.add(new MedalBean());
                                }
                            } else if (result.getData().size() > 10) {
                                for (int i = 0; i < 10; i++) {
                                    selectedList.add(result.getData().get(i));
                                }
                            } else {
                                selectedList.addAll(result.getData());
                            }

                            mMyMedalAdapter.clearData();
                            mMyMedalAdapter.setData(selectedList);
                            // showComplete is reached only on this success path; empty or failed
                            // loads call showEmpty instead.
                            showComplete();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showEmpty();
                    }
                });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    /**
     * SingleClick 防止快速点击
     * {@link View.OnClickListener}
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        // Tapping the container itself hides it; a slot tap or a new load shows it again.
        if (view.getId() == R.id.fl_container) {
            if (flContainer.getVisibility() == View.VISIBLE) {
                flContainer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * {@link OnItemClickListener}
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Any slot tap toggles flContainer, whatever the position.
        if (flContainer.getVisibility() == View.VISIBLE) {
            flContainer.setVisibility(View.GONE);
        } else {
            flContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * {@link OnChildClickListener}
     */
    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.select_checkbox
                || childView.getId() == R.id.iv_medal
                || childView.getId() == R.id.tv_medal_name) {
            // The adapter handles the tap at this position first. The slots are then rebuilt from
            // every grid item whose isUseProps is true, in grid order.
            mMedalAdapter.setSelectedPosition(position);

            List<MedalBean> selectedList;

            selectedList = getSelectedItems(mMedalAdapter.getData());

            List<MedalBean> medalBeanList = new ArrayList<>();
            // Same ten-slot rule as the load path: 2 selected give those 2 plus 8 blanks, and
            // beyond ten only the first ten in grid order are shown.
            if (selectedList.size() < 10) {
                medalBeanList.addAll(selectedList);
                for (int i = 0; i < 10 - selectedList.size(); i++) {
                    medalBeanList.add(new MedalBean());
                }
            } else if (selectedList.size() > 10) {
                for (int i = 0; i < 10; i++) {
                    medalBeanList.add(selectedList.get(i));
                }
            } else {
                medalBeanList.addAll(selectedList);
            }

            mMyMedalAdapter.clearData();
            mMyMedalAdapter.setData(medalBeanList);
        }
    }

    /**
     * Keeps grid order and returns an empty list, not null, when nothing is marked; listData must
     * not be null.
     */
    private List<MedalBean> getSelectedItems(List<MedalBean> listData) {
        List<MedalBean> selectedList = new ArrayList<>();
        for (MedalBean bean : listData) {
            if (bean.isUseProps()) {
                selectedList.add(bean);
            }
        }
        return selectedList;
    }

    // 设置我的选中徽章列表
    private void setMyMedalList() {
        // Reads the slots, not the grid, so at most ten badge ids are sent. A slot adds its badge
        // id only when its isUseProps is true.
        List<MedalBean> beanList = mMyMedalAdapter.getData();
        List<String> putonList = new ArrayList<>();
        for (MedalBean bean : beanList) {
            if (bean.isUseProps()) {
                putonList.add(bean.getBadgeId());
            }
        }

        // The request is sent even when the id list is empty because no slot is worn.
        EasyHttp.post(this)
                .api(new MedalPutonApi().setMedals(putonList))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // A null or false answer does nothing: no tip is shown and the screen
                        // stays open.
                        if (result == null || result.getData() == null || !result.getData()) {

                        } else {
                            if (flContainer.getVisibility() == View.VISIBLE) {
                                flContainer.setVisibility(View.GONE);
                            }
                            // The tip shows for 2000 ms. Only when it is dismissed is
                            // UpdateMedalEvent posted, so MedalHonorActivity reloads its strip,
                            // and this screen finished.
                            new TipsDialog.Builder(getActivity())
                                    .setIcon(R.drawable.tips_finish_ic)
                                    .setMessage(R.string.save_success)
                                    .setDuration(2000)
                                    .addOnDismissListener(new BaseDialog.OnDismissListener() {
                                        @Override
                                        public void onDismiss(BaseDialog dialog) {
                                            EventBus.getDefault().post(new UpdateMedalEvent());
                                            finish();
                                        }
                                    })
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure goes only to the default callback handling, and the screen
                        // stays open with the current choices kept.
                        super.onFail(e);
                    }
                });
    }
}

/*
 * Collects user feedback: a type picked from a list, a description and a contact field. The list
 * labels come from the feedback_type string array, and tapping a row marks it selected in the
 * adapter. Tapping the submit area checks that the description is non-empty. It then posts the id
 * found at the same index in feedback_type_id, together with the text and contact. A non-null
 * response shows a success toast and closes the screen.
 */
package com.quaberex.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.UserFeedbackSubmitApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.ProblemItemAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 *    desc   : 意见反馈
 */
public final class FeedbackActivity extends AppActivity implements BaseAdapter.OnItemClickListener {
    private RecyclerView mRecyclerView;
    private EditText mEtDesc, mEtPhone;
    private ProblemItemAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 不跟随软键盘顶起来
        isAdjustBottom = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv_problem_list);
        mEtDesc = findViewById(R.id.et_desc);
        mEtPhone = findViewById(R.id.et_contact);
        mAdapter = new ProblemItemAdapter(getActivity());
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        ConstraintLayout constraintLayout = findViewById(R.id.cl_submit);
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedbackSubmit();
            }
        });
    }

    @Override
    protected void initData() {
        mAdapter.setData(analogData());
    }

    /**
     * Copies the display labels into a list in array order. A label's index is what later picks
     * its id.
     */
    private List<String> analogData() {
        String[] adapterData = getResources().getStringArray(R.array.feedback_type);
        List<String> data = new ArrayList<>();
        for (int i = 0; i < adapterData.length; i++) {
            data.add(adapterData[i]);
        }
        return data;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        mAdapter.setSelectedPosition(position);
    }

    /**
     * 反馈提交
     */
    private void feedbackSubmit() {
        // An empty description only shows a toast. The contact is sent as typed, even when it is
        // empty.
        if(mEtDesc.getText().toString().isEmpty()){
            ToastUtils.showLong(getString(R.string.tips_input_desc));
            return;
        }
        // The two arrays are matched by index, so feedback_type_id must list its ids in the same
        // order as the feedback_type labels. For example, selecting the third label sends
        // submitData[2].
        String[] submitData = getResources().getStringArray(R.array.feedback_type_id);
        EasyHttp.post(this)
                .api(
                        new UserFeedbackSubmitApi().setType(submitData[mAdapter.getSelectedPosition()])
                                .setText(mEtDesc.getText().toString())
                                .setContact(mEtPhone.getText().toString()))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // A null result neither shows the toast nor closes the screen.
                        if (result != null) {
                            Timber.e("The UserFeedbackSubmitApi info: %s", result.toString());
                            ToastUtils.showLong(getString(R.string.tips_success));
                            finish();
                        }
                    }
                });
    }
}

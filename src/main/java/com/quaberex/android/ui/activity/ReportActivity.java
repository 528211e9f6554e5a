/*
 * Lets the user pick one reason from a list of report reasons, type a description, and post both
 * as a feedback submission for the user id given at launch. initView wires up the reason list and
 * the submit button, and initData fills the list from a string-array resource. A click on an item
 * stores its position in the adapter, and feedbackSubmit reads that position back when it builds
 * the request. The activity closes itself once the server returns a non-null result.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

public final class ReportActivity extends AppActivity implements BaseAdapter.OnItemClickListener {

    /**
     * Target user id, read from the "userId" extra in initView and sent unchanged as the request's
     * user id.
     */
    private String mUserId;
    private RecyclerView mRecyclerView;
    private EditText mEtDesc;
    private ProblemItemAdapter mAdapter;

    /**
     * Puts the user id under the "userId" key, which initView reads back with the same key.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        mUserId = getIntent().getStringExtra("userId");
        mRecyclerView = findViewById(R.id.rv_reason_list);
        mEtDesc = findViewById(R.id.et_desc);

        mAdapter = new ProblemItemAdapter(getActivity());
        // Item clicks come back to onItemClick, which records the selection that feedbackSubmit
        // later reads.
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        ConstraintLayout mCLSubmit = findViewById(R.id.cl_submit);
        mCLSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedbackSubmit();
            }
        });
    }

    @Override
    protected void initData() {
        // Depends on initView having already created mAdapter, because this only hands it data.
        mAdapter.setData(analogData());
    }

    /**
     * Copies each entry of the report_type array into a new list in array order. An empty array
     * gives an empty list, so no reason can be selected.
     */
    private List<String> analogData() {
        String[] msgTypes = getResources().getStringArray(R.array.report_type);
        List<String> data = new ArrayList<>();
        for (int i = 0; i < msgTypes.length; i++) {
            data.add(msgTypes[i]);
        }
        return data;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Only the position is stored here. The reason text is looked up from the adapter at
        // submit time.
        mAdapter.setSelectedPosition(position);
    }

    private void feedbackSubmit() {
        // Only an empty description is rejected. There is no trim, so text made only of spaces
        // passes.
        if (mEtDesc.getText().toString().isEmpty()) {
            ToastUtils.showLong(getString(R.string.tips_input_desc));
            return;
        }
        // The reason sent is the adapter item at the stored selected position, and the type is
        // always the fixed string "appeal".
        EasyHttp.post(this)
                .api(new UserFeedbackSubmitApi()
                        .setType("appeal")
                        .setReason(mAdapter.getItem(mAdapter.getSelectedPosition()))
                        .setText(mEtDesc.getText().toString())
                        .setUserId(mUserId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {

                        // Any non-null reply counts as success, whatever its payload. A null reply
                        // leaves the screen open with no toast.
                        if (data != null) {
                            Timber.e("The UserFeedbackSubmitApi info: %s", data.toString());
                            ToastUtils.showLong(getString(R.string.tips_success));
                            finish();
                        }
                    }
                });
    }
}

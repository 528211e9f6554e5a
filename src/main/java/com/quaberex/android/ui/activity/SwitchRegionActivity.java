/*
 * Shows the same string list as the language screen, with the selection stored under the same MMKV
 * key "settings_language". It saves the chosen index when the right button is pressed and then
 * closes without applying any locale. Because the key is shared, an index saved here is the row
 * preselected on the language screen, and the reverse.
 */
package com.quaberex.android.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.widget.layout.WrapRecyclerView;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.ui.adapter.LanguageItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class SwitchRegionActivity extends AppActivity
        implements BaseAdapter.OnItemClickListener {

    private WrapRecyclerView mRecyclerView;
    private LanguageItemAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_region;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.rv_language_list);

        mAdapter = new LanguageItemAdapter(getActivity());
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mAdapter.setSelectedPosition(MMKV.defaultMMKV().decodeInt("settings_language", 0));
        String [] data = getResources().getStringArray(R.array.language_array);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
           list.add(data[i]);
        }
        mAdapter.setData(list);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Only stores the index; no locale is set and the app does not restart from here.
        MMKV.defaultMMKV().encode("settings_language", mAdapter.getSelectedPosition());
        onBackPressed();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        mAdapter.setSelectedPosition(position);
    }
}

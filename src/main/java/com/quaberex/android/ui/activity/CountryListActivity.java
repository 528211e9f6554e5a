/*
 * Lists regions and returns the picked one to the caller as RESULT_OK extras. FlagsManager
 * supplies three arrays, for names, codes and flags, and they are indexed by the same position.
 */
package com.quaberex.android.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.widget.layout.WrapRecyclerView;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.ui.adapter.CountryListAdapter;

import java.util.Arrays;

/**
 *    desc   : 国家/地区选择：返回 region_name、region_code、region_flag
 */
public final class CountryListActivity extends AppActivity implements BaseAdapter.OnItemClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_list;
    }

    @Override
    protected void initView() {
        WrapRecyclerView recyclerView = findViewById(R.id.rv_country_list);
        CountryListAdapter adapter = new CountryListAdapter(this);
        adapter.setOnItemClickListener(this);
        // The list shows the names; their positions index the other two arrays.
        adapter.setData(Arrays.asList(FlagsManager.getRegionNames()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // All three arrays must share one order and length: position 0 returns the first name, the
        // first code and the first flag together.
        setResult(RESULT_OK, new Intent()
                .putExtra("region_name", FlagsManager.getRegionNames()[position])
                .putExtra("region_code", FlagsManager.getRegionCodes()[position])
                .putExtra("region_flag", FlagsManager.getRegionFlags()[position]));
        finish();
    }
}

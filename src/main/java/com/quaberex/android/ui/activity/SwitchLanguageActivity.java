/*
 * Lets the user pick the app language from a list and applies it when the toolbar right button is
 * pressed. The chosen list index is stored in MMKV under "settings_language" and read back to
 * preselect the row next time. Each index maps by fixed position to a locale, and index 0 means
 * the app follows the system language. If the language library reports a change, the app restarts
 * at MainActivity in a fresh task; otherwise the screen just closes.
 */
package com.quaberex.android.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.language.LocaleContract;
import com.hjq.language.MultiLanguages;
import com.hjq.widget.layout.WrapRecyclerView;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.attach.MainActivity;
import com.quaberex.android.ui.adapter.LanguageItemAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SwitchLanguageActivity extends AppActivity
        implements BaseAdapter.OnItemClickListener {

    private WrapRecyclerView mRecyclerView;
    private LanguageItemAdapter mAdapter;

    /**
     * Holds the locale read in initData; each branch in onRightClick reassigns it to the chosen
     * locale.
     */
    private Locale mLocale;

    @Override
    protected int getLayoutId() {
        return com.quaberex.android.R.layout.activity_switch_language;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(com.quaberex.android.R.id.rv_language_list);
        mAdapter = new LanguageItemAdapter(getActivity());
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mLocale = MultiLanguages.getAppLanguage(this);
        // Preselects the saved index, which defaults to 0 (system language) when nothing is stored
        // yet.
        mAdapter.setSelectedPosition(MMKV.defaultMMKV().decodeInt("settings_language", 0));
        // The order of language_array must match the position branches in onRightClick, or a row
        // would apply a different locale.
        String[] data = getResources().getStringArray(com.quaberex.android.R.array.language_array);
        List<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(data));
        mAdapter.setData(list);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // 判断是否有修改语言
        boolean changeLanguage = false;
        // Saved even when unchanged, because pressing the right button always stores the current
        // selection.
        int position = mAdapter.getSelectedPosition();
        MMKV.defaultMMKV().encode("settings_language", position);
        if (position == 0) { // 系统语言
            // Clearing the override makes the app follow the device locale; the returned boolean
            // is used as whether the language changed.
            changeLanguage = MultiLanguages.clearAppLanguage(this);
        } else if (position == 1) { // English
            changeLanguage = MultiLanguages.setAppLanguage(this, mLocale = LocaleContract.getEnglishLocale());
        } else if (position == 2) { // Arabic
            changeLanguage = MultiLanguages.setAppLanguage(this, mLocale = LocaleContract.getArabicLocale());
        } else if (position == 3) { // Turkish
            changeLanguage = MultiLanguages.setAppLanguage(this, mLocale = LocaleContract.getTurkishLocale());
        } else if (position == 4) { // Bengali
            changeLanguage = MultiLanguages.setAppLanguage(this, mLocale = LocaleContract.getBengaliLocale());
        } else if (position == 5) { // Hindi
            changeLanguage = MultiLanguages.setAppLanguage(this, mLocale = LocaleContract.getHindiLocale());
        } else if (position == 6) { // Indonesia Locale
            changeLanguage = MultiLanguages.setAppLanguage(this, mLocale = LocaleContract.getIndonesiaLocale());
        } else if (position == 7) { // Urdu Locale
            changeLanguage = MultiLanguages.setAppLanguage(this, mLocale = LocaleContract.getUrduLocale());
        } else if (position == 8) { // Filipino Locale
            changeLanguage = MultiLanguages.setAppLanguage(this, mLocale = LocaleContract.getFilipinoLocale());
        } else if (position == 9) { // Farsi Locale
            changeLanguage = MultiLanguages.setAppLanguage(this, mLocale = LocaleContract.getFarsiLocale());
        } else if (position == 10) { // Taiwan Locale
            changeLanguage = MultiLanguages.setAppLanguage(this, mLocale = LocaleContract.getTaiWanLocale());
        }
        // A position above 10 matches no branch, so changeLanguage stays false and the screen just
        // closes, though the index is still saved.
        if (changeLanguage) {
            Intent intent = new Intent(this, MainActivity.class);
            // Clearing the task recreates every screen under the new locale; for example, choosing
            // position 2 restarts the app in Arabic from MainActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // A tap only moves the highlight; nothing is saved or applied until the right button is
        // pressed.
        mAdapter.setSelectedPosition(position);
    }
}

/*
 * Shows the store landing screen, with five cards and a status bar that uses light font. The
 * frames, cars, themes and chat-bubble cards open StoreActivity at pages 0 to 3, matching that
 * screen's page order. The hidden-level card opens StoreHiddenLevelActivity, and the right-hand
 * title action opens BackpackActivity.
 */
package com.quaberex.android.ui.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;

public final class StoreEntryActivity extends AppActivity {

    private ConstraintLayout mCardFrames;
    private ConstraintLayout mCardCars;
    private ConstraintLayout mCardThemes;
    private ConstraintLayout mCardChatBubble;
    private ConstraintLayout mCardHiddenLevel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_entry;
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected void initData() {}

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        startActivity(BackpackActivity.class);
    }

    @Override
    protected void initView() {
        mCardFrames = findViewById(R.id.cardFrames);
        mCardCars = findViewById(R.id.cardCars);
        mCardThemes = findViewById(R.id.cardTheme);
        mCardChatBubble = findViewById(R.id.cardChatBubble);
        mCardHiddenLevel = findViewById(R.id.cardLevelHidden);
        // Set click
        setOnClickListener(mCardFrames, mCardCars, mCardThemes, mCardChatBubble, mCardHiddenLevel);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Views are compared by reference against the fields found in initView, not by id.
        if (v == mCardFrames) {
            // Each index must stay within StoreActivity's four pages; anything larger falls back
            // to its first page.
            StoreActivity.startActvity(getContext(), 0);
        } else if (v == mCardCars) {
            StoreActivity.startActvity(getContext(), 1);
        } else if (v == mCardThemes) {
            StoreActivity.startActvity(getContext(), 2);
        } else if (v == mCardChatBubble) {
            StoreActivity.startActvity(getContext(), 3);
        } else if (v == mCardHiddenLevel) {
            startActivity(StoreHiddenLevelActivity.class);
        }
    }

    @Override
    protected void onResume() {
        // Only calls through to the base class; no data is refreshed here.
        super.onResume();
    }
}

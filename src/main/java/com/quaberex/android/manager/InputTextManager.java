/*
 * Enables a main action view only while every registered TextView holds some text. Callers chain
 * addView and setMain, then call build, which attaches this watcher to each view and sets the
 * initial state. Every later edit in any of the views re-checks all fields.
 */
package com.quaberex.android.manager;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 文本输入辅助类：所有输入框都有内容时主按钮才可用
 */
public final class InputTextManager implements TextWatcher {

    /** 操作按钮的 View */
    private View mView;
    /** TextView 集合 */
    private final List<TextView> mViewList = new ArrayList<>();

    private InputTextManager() {
    }

    public static InputTextManager with(Activity activity) {
        return new InputTextManager();
    }

    /**
     * 添加不能为空的输入框
     */
    public InputTextManager addView(TextView view) {
        mViewList.add(view);
        return this;
    }

    /**
     * 设置主要的操作按钮
     */
    public InputTextManager setMain(View view) {
        mView = view;
        return this;
    }

    public InputTextManager build() {
        // setMain must have been called before build, because notifyChanged enables or disables
        // mView directly.
        for (TextView view : mViewList) {
            view.addTextChangedListener(this);
        }
        notifyChanged();
        return this;
    }

    private void notifyChanged() {
        for (TextView view : mViewList) {
            // Only zero-length text counts as empty, so a field holding " " counts as filled. The
            // first empty field disables the button and stops the scan.
            if ("".equals(view.getText().toString())) {
                mView.setEnabled(false);
                return;
            }
        }
        // With no views added, the loop finds nothing empty, so the button is enabled.
        mView.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The changed Editable is ignored, and all fields are checked again.
        notifyChanged();
    }
}

/*
 * Pager adapter backed by two lists filled together by addFragment. A page's fragment and its
 * title share one index, and that index is the page position. The constructors take the activity's
 * manager or the parent fragment's child manager, and the superclass then keeps each fragment it
 * got from getItem in that manager.
 */
package com.hjq.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * FragmentPager 适配器：按添加顺序保存 Fragment 和标题
 */
public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<F> mFragmentSet = new ArrayList<>();
    private final List<CharSequence> mTitleSet = new ArrayList<>();

    public FragmentPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    /**
     * Only the current page is resumed; the others stay started.
     */
    public FragmentPagerAdapter(FragmentManager manager) {
        // All three constructors end here, so every instance resumes only its current page.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return mFragmentSet.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentSet.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleSet.get(position);
    }

    public void addFragment(F fragment) {
        addFragment(fragment, null);
    }

    public void addFragment(F fragment, CharSequence title) {
        mFragmentSet.add(fragment);
        // The title is stored even when null, so both lists keep the same length and
        // getPageTitle(i) matches getItem(i); a page added without a title has a null title.
        mTitleSet.add(title);
    }

    /**
     * 获取 Fragment 类型所在的位置，找不到或传入 null 时返回 -1
     */
    public int getFragmentIndex(Class<? extends F> clazz) {
        if (clazz == null) {
            return -1;
        }
        for (int i = 0; i < mFragmentSet.size(); i++) {
            // Classes are compared exactly, so an instance of a subclass of clazz does not match;
            // the first matching page wins.
            if (clazz == mFragmentSet.get(i).getClass()) {
                return i;
            }
        }
        return -1;
    }
}

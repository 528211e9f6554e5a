// Stand-in for the Widget library's LoopViewPager: a ViewPager for banners. The app calls nothing
// of its own on it, so it pages like a plain ViewPager, without wrapping round from the last page to
// the first. ViewPager has no three-argument constructor, so neither has this.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the Widget library's NestedViewPager: a ViewPager used inside another scrolling
// container. The stock ViewPager already lets a child that can still scroll sideways take the drag
// first, so nothing is added. ViewPager has no three-argument constructor, so neither has this.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stands in for the unserved image slider library com.daimajia.slider (lowercase-package API as the app imports it).
package com.daimajia.slider.library.indicators;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.daimajia.slider.library.tricks.ViewPagerEx;

/** A row of dots, one per page of a pager, the current page's dot in the selected colour. */
public class PagerIndicator extends LinearLayout implements ViewPagerEx.OnPageChangeListener {
    private ViewPagerEx pager;
    private PagerAdapter observedAdapter;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.parseColor("#80FFFFFF");
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            redraw();
        }

        @Override
        public void onInvalidated() {
            redraw();
        }
    };

    public PagerIndicator(Context context) {
        super(context);
        init();
    }

    /**
     * Only LinearLayout reads attrs here; the library's own indicator attributes, such as shape
     * and colours, are ignored, while the library's indicator applies them.
     */
    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPagerEx viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(observer);
            observedAdapter = null;
        }
        pager = viewPager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            observedAdapter = pager.getAdapter();
            if (observedAdapter != null) {
                observedAdapter.registerDataSetObserver(observer);
            }
        }
        redraw();
    }

    public void destroySelf() {
        setViewPager(null);
    }

    public void setDefaultIndicatorColor(int selected, int unselected) {
        selectedColor = selected;
        unselectedColor = unselected;
        updateDots();
    }

    /** Makes one dot per page. */
    public void redraw() {
        removeAllViews();
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        int margin = size / 2;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(dot, params);
        }
        updateDots();
    }

    private void updateDots() {
        int current = pager == null ? -1 : pager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            // Dots are always plain ovals in these two colours; the library also offers rectangle
            // shapes and custom drawables.
            drawable.setColor(i == current ? selectedColor : unselectedColor);
            getChildAt(i).setBackground(drawable);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateDots();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

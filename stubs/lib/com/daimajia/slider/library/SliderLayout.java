// Stands in for the unserved image slider library com.daimajia.slider (lowercase-package API as the app imports it).
package com.daimajia.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.slider.library.animations.BaseAnimationInterface;
import com.daimajia.slider.library.indicators.PagerIndicator;
import com.daimajia.slider.library.slidertypes.BaseSliderView;
import com.daimajia.slider.library.tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows slides (BaseSliderView) in a pager with a row of dots. With auto cycle on, it moves to
 * the next slide every duration (4 s unless set), back to the first after the last. A touch
 * pauses the cycle; it recovers one duration after the finger lifts.
 */
public class SliderLayout extends RelativeLayout {
    /**
     * This stub offers only two transformers, unlike the library, whose Transformer enum also
     * lists many others, such as CubeIn, Fade, Stack and ZoomOut.
     */
    public enum Transformer {
        Default, Accordion
    }

    public enum PresetIndicators {
        Center_Bottom, Right_Bottom, Left_Bottom, Center_Top, Right_Top, Left_Top
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BaseSliderView> sliders = new ArrayList<>();
    private final SparseArray<View> shownViews = new SparseArray<>();
    private ViewPagerEx viewPager;
    private SliderAdapter adapter;
    private PagerIndicator builtInIndicator;
    private PagerIndicator indicator;
    private BaseAnimationInterface customAnimation;
    private long duration = 4000;
    private boolean cycling;
    private boolean paused;
    private int shownPosition;

    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            moveNextPosition(true);
            if (cycling) {
                handler.postDelayed(this, duration);
            }
        }
    };

    private final Runnable recoverTask = new Runnable() {
        @Override
        public void run() {
            recoverCycle();
        }
    };

    public SliderLayout(Context context) {
        super(context);
        init(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        viewPager = new ViewPagerEx(context);
        adapter = new SliderAdapter();
        viewPager.setAdapter(adapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        builtInIndicator = new PagerIndicator(context);
        addView(builtInIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setPresetIndicator(PresetIndicators.Center_Bottom);
        setCustomIndicator(builtInIndicator);

        viewPager.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (customAnimation != null) {
                    customAnimation.onCurrentItemDisappear(shownViews.get(shownPosition));
                    customAnimation.onNextItemAppear(shownViews.get(position));
                }
                shownPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING && customAnimation != null) {
                    customAnimation.onPrepareCurrentItemLeaveScreen(shownViews.get(shownPosition));
                }
            }
        });
    }

    /** Shows a slider's slides in the pager, one per BaseSliderView added. */
    private class SliderAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return sliders.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = sliders.get(position).getView();
            container.addView(view);
            shownViews.put(position, view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            if (shownViews.get(position) == object) {
                shownViews.remove(position);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Slides may be removed or replaced: every page is rebuilt on a change.
            return POSITION_NONE;
        }
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        sliders.add(slider);
        adapter.notifyDataSetChanged();
    }

    public void removeSliderAt(int position) {
        if (position >= 0 && position < sliders.size()) {
            sliders.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    public void removeAllSliders() {
        sliders.clear();
        shownPosition = 0;
        adapter.notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    public BaseSliderView getCurrentSlider() {
        int position = viewPager.getCurrentItem();
        return position < sliders.size() ? sliders.get(position) : null;
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && position < sliders.size()) {
            viewPager.setCurrentItem(position, true);
        }
    }

    public void moveNextPosition(boolean smooth) {
        int count = sliders.size();
        if (count == 0) {
            return;
        }
        int next = (viewPager.getCurrentItem() + 1) % count;
        // With five slides, the slide at index 4 moves to index 0 as a jump without animation,
        // because the pager here ends at its last slide. The library wraps its adapter in an
        // endless pager, so it moves forward smoothly past the last slide.
        viewPager.setCurrentItem(next, smooth && next != 0);
    }

    public void movePrevPosition(boolean smooth) {
        int count = sliders.size();
        if (count == 0) {
            return;
        }
        int previous = (viewPager.getCurrentItem() - 1 + count) % count;
        viewPager.setCurrentItem(previous, smooth && previous != count - 1);
    }

    public void setDuration(long duration) {
        if (duration > 0) {
            this.duration = duration;
            if (cycling) {
                startAutoCycle();
            }
        }
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycleTask);
        handler.removeCallbacks(recoverTask);
        cycling = true;
        paused = false;
        handler.postDelayed(cycleTask, duration);
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(cycleTask);
        handler.removeCallbacks(recoverTask);
        cycling = false;
        paused = false;
    }

    /** Stops a running cycle until {@link #recoverCycle()}. */
    public void pauseAutoCycle() {
        if (cycling) {
            handler.removeCallbacks(cycleTask);
            cycling = false;
            paused = true;
        }
    }

    /** Starts the cycle again if it was paused. */
    public void recoverCycle() {
        if (paused) {
            startAutoCycle();
        }
    }

    public boolean isCycling() {
        return cycling;
    }

    public void setPresetTransformer(Transformer transformer) {
        if (transformer == Transformer.Accordion) {
            viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    if (position < -1 || position > 1) {
                        page.setScaleX(1f);
                        return;
                    }
                    // The page folds towards its outer edge as it leaves.
                    page.setPivotX(position < 0 ? 0 : page.getWidth());
                    page.setScaleX(position < 0 ? 1f + position : 1f - position);
                }
            });
        } else {
            viewPager.setPageTransformer(false, null);
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                viewPager.getChildAt(i).setScaleX(1f);
            }
        }
    }

    public void setPresetIndicator(PresetIndicators preset) {
        LayoutParams params = (LayoutParams) builtInIndicator.getLayoutParams();
        params.removeRule(ALIGN_PARENT_TOP);
        params.removeRule(ALIGN_PARENT_BOTTOM);
        params.removeRule(ALIGN_PARENT_LEFT);
        params.removeRule(ALIGN_PARENT_RIGHT);
        params.removeRule(CENTER_HORIZONTAL);
        String name = preset.name();
        params.addRule(name.endsWith("Top") ? ALIGN_PARENT_TOP : ALIGN_PARENT_BOTTOM);
        if (name.startsWith("Center")) {
            params.addRule(CENTER_HORIZONTAL);
        } else {
            params.addRule(name.startsWith("Left") ? ALIGN_PARENT_LEFT : ALIGN_PARENT_RIGHT);
        }
        builtInIndicator.setLayoutParams(params);
        if (indicator == builtInIndicator) {
            builtInIndicator.setVisibility(VISIBLE);
        }
    }

    /** Uses {@code indicator} (placed anywhere in the layout) for the dots instead of the built-in one. */
    public void setCustomIndicator(PagerIndicator indicator) {
        if (this.indicator != null) {
            this.indicator.destroySelf();
        }
        this.indicator = indicator;
        builtInIndicator.setVisibility(indicator == builtInIndicator ? VISIBLE : GONE);
        indicator.setViewPager(viewPager);
    }

    public PagerIndicator getPagerIndicator() {
        return indicator;
    }

    public void setCustomAnimation(BaseAnimationInterface animation) {
        customAnimation = animation;
    }

    public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void removeOnPageChangeListener(ViewPagerEx.OnPageChangeListener listener) {
        viewPager.removeOnPageChangeListener(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(recoverTask);
                pauseAutoCycle();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.postDelayed(recoverTask, duration);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        recoverCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A slider out of the window stops cycling; it picks up again when it returns.
        pauseAutoCycle();
        handler.removeCallbacks(recoverTask);
        super.onDetachedFromWindow();
    }
}

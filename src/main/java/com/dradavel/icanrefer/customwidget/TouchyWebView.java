/*
 * A web view that, on each touch event, asks its ancestors not to intercept the rest of the
 * gesture. Scrolling parents therefore leave drags to the page.
 */
package com.dradavel.icanrefer.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class  TouchyWebView extends WebView {
    public TouchyWebView(Context context) {
        super(context);
    }

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Keep parent views from intercepting touch events.
        requestDisallowInterceptTouchEvent(true);
        // WebView still handles the event, and its return value is passed through unchanged.
        return super.onTouchEvent(ev);
    }
}

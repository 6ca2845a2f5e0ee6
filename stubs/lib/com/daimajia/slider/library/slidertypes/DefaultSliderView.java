// Stands in for the unserved image slider library com.daimajia.slider (lowercase-package API as the app imports it).
package com.daimajia.slider.library.slidertypes;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** A slide that shows its picture over the whole slide, and its description (if any) along the bottom. */
public class DefaultSliderView extends BaseSliderView {
    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        FrameLayout frame = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        frame.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (getDescription() != null && !getDescription().isEmpty()) {
            TextView description = new TextView(getContext());
            description.setTag(DESCRIPTION_TAG);
            description.setText(getDescription());
            description.setTextColor(Color.WHITE);
            description.setBackgroundColor(0x77000000);
            int padding = (int) (8 * getContext().getResources().getDisplayMetrics().density);
            description.setPadding(padding, padding, padding, padding);
            frame.addView(description, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        bindEventAndShow(frame, image);
        return frame;
    }
}

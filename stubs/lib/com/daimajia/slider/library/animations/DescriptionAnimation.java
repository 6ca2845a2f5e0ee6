// Stands in for the unserved image slider library com.daimajia.slider (lowercase-package API as the app imports it).
package com.daimajia.slider.library.animations;

import android.view.View;

import com.daimajia.slider.library.slidertypes.BaseSliderView;

/**
 * Hides a slide's description bar while the slide leaves, and lets it rise back in when the
 * next slide has arrived. Slides without a description bar are left alone.
 */
public class DescriptionAnimation implements BaseAnimationInterface {
    private static View descriptionOf(View slide) {
        return slide == null ? null : slide.findViewWithTag(BaseSliderView.DESCRIPTION_TAG);
    }

    @Override
    public void onPrepareCurrentItemLeaveScreen(View current) {
        View description = descriptionOf(current);
        if (description != null) {
            description.animate().cancel();
            description.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPrepareNextItemShowInScreen(View next) {
        View description = descriptionOf(next);
        if (description != null) {
            description.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCurrentItemDisappear(View view) {
    }

    @Override
    public void onNextItemAppear(View view) {
        View description = descriptionOf(view);
        if (description != null) {
            description.setVisibility(View.VISIBLE);
            description.setTranslationY(description.getHeight());
            description.animate().translationY(0).setDuration(400).start();
        }
    }
}

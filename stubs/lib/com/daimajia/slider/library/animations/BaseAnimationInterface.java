// Stands in for the unserved image slider library com.daimajia.slider (lowercase-package API as the app imports it).
package com.daimajia.slider.library.animations;

import android.view.View;

/** Animates the parts of a slide's view while the slider moves from one slide to the next. */
public interface BaseAnimationInterface {
    void onPrepareCurrentItemLeaveScreen(View current);

    void onPrepareNextItemShowInScreen(View next);

    void onCurrentItemDisappear(View view);

    void onNextItemAppear(View view);
}

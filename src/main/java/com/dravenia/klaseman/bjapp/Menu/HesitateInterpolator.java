/*
 * Eases animation progress along a cubic curve that pauses briefly at its midpoint.
 */
package com.dravenia.klaseman.bjapp.Menu;

import android.view.animation.Interpolator;

public class HesitateInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        t*=2;
        t-=1f;

        // Inputs 0, 0.5 and 1 give 0, 0.5 and 1.
        return 0.5f*((t)*(t)*(t) + 1);
    }
}

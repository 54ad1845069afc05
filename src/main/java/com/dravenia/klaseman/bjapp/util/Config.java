/*
 * dpToPx converts dp to whole pixels by display density, rounding to nearest (8 dp at density 2
 * gives 16); convertPersentase cuts a percentage string one digit after its dot.
 */
package com.dravenia.klaseman.bjapp.util;

import android.content.Context;
import android.util.TypedValue;

public class Config {

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    // Truncates a percentage such as "66.66666666666667" to one decimal place: "66.6"
    public static String convertPersentase(String persentase) {
        int dot = persentase.indexOf('.');
        return dot < 0 ? persentase : persentase.substring(0, Math.min(dot + 2, persentase.length()));
    }
}

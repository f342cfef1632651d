/*
 * Converts dp to pixels by the display density; 10 dp at density 2 gives 20 px.
 */
package common;

import android.content.Context;

public final class DensityUtil {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}

/*
 * Keeps one Context in a final field that is fixed at construction.
 */
package app.contextwrap;

import android.content.Context;

public final class ApplicationContextHolder {
    public final Context context;

    public ApplicationContextHolder(Context context) {
        this.context = context;
    }
}

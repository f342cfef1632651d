// Stand-in for an AppLovin SDK class into which the build merged app click handlers; kind 3, the
// only one called, is the confirm of the start-up proxy dialog, which closes the app.
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;
import android.view.View;

public final class l_2 implements View.OnClickListener {
    private final Activity activity;

    public l_2(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}

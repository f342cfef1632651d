package adsloader;

import android.app.Activity;
import android.app.Dialog;

// Yes on the exit sheet closes the app, as Got it on the no-network dialog does.
public final class ExitConfirmListener extends GotItClickListener {

    public ExitConfirmListener(Dialog dialog, Activity activity) {
        super(dialog, activity);
    }
}

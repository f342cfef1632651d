// Stand-in for what the Google Mobile Ads full-screen formats share: show() reports shown, then
// dismissed, on the main looper.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    public void show(Activity activity) {
        FullScreenContentCallback c = callback;
        if (c == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { c.onAdShowedFullScreenContent(); c.onAdImpression(); });
        main.post(c::onAdDismissedFullScreenContent);
    }

    /** Answers a load on the main looper: no fill for an empty or "0" id, else a blank ad. */
    protected static <T> void answer(String unitId, T ad, java.util.function.Consumer<T> loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.noFill(unitId)) failed.run(); else loaded.accept(ad);
        });
    }
}

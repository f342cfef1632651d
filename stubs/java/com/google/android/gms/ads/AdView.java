// Stand-in for the Google Mobile Ads banner view: a load fills it with a blank banner or reports
// no fill through its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String unitId;
    private AdListener listener;

    public AdView(Context context) { super(context); }

    public void setAdSize(AdSize size) {
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String unitId) { this.unitId = unitId; }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AdRequest.noFill(unitId)) {
                listener.onAdFailedToLoad(new LoadAdError());
            } else {
                setBackgroundColor(0xFFD0D0D0); // a blank banner, visible as a grey strip
                listener.onAdLoaded();
            }
        });
    }
}

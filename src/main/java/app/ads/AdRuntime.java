package app.ads;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import app.adflow.AdFlow;

/**
 * One Unity ad loaded ahead or on demand; it is shown once loaded while a flow waits for it.
 */
public final class AdRuntime {
    public static boolean loading = false;
    public static boolean ready = false;
    public static AdFlow adFlow;
    public static String placementId;

    /** A null flow only loads ahead; a flow shows the ad as soon as it is ready. */
    public static void load(Activity activity, String placement, AdFlow flow) {
        if (flow != null) adFlow = flow;
        if (ready) {
            handleLoadSuccess(activity);
        } else if (!loading) {
            loading = true;
            placementId = placement;
            UnityAds.load(placement, new UnityLoadListener(activity));
        }
    }

    public static void handleLoadSuccess(Activity activity) {
        if (ready && adFlow != null) UnityAds.show(activity, placementId, new UnityShowListener());
    }

    public static void handleLoadFailure(Activity activity) {
        if (adFlow != null) adFlow.onAdFailed();
    }
}

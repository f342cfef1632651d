/*
 * Keeps one app-open ad for the whole process in static fields and shows it when asked. The
 * constructor is called from the application and registers the instance twice: for each activity's
 * lifecycle callbacks and as an observer of the process lifecycle. onActivityStarted keeps
 * currentActivity up to date, and loadAd, showAd and createProgressDialog all use it as their
 * context. loadAd sends a request only when no ad is loading or cached. The dismissal and failure
 * callbacks in showAd clear the cached ad and call loadAd again. When the process comes back to
 * the foreground after an activity was paused, onStateChanged hands control to NetworkChecker.
 */
package com.obdero.Ads.AdsAllFormateClass.AppOpen;

import adconfig.AdConfigHelper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.adsloader.AdsConfig;
import app.adsloader.NetworkChecker;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;
import com.obdero.Ads.AdsActivity.SplashActivity;
import com.obdero.Ads.AdsOther.MyApplicationClass;

import appopen.AppOpenLoadCallback;

public class AdsAppOpenClass implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    /**
     * The cached ad; null means there is nothing to show. This class never assigns a loaded ad
     * here, it only clears the field after a show ends or fails. showAd calls methods on it
     * without a null check, so callers must call showAd only while it is set.
     */
    public static AppOpenAd appOpenAd = null;
    public static Activity currentActivity;
    /**
     * Set true when a request is sent. Together with appOpenAd being non-null, it stops loadAd
     * from sending a second request.
     */
    public static boolean loadingAd = false;
    public static boolean showingAd = false;
    public static Dialog progressDialog;


    /**
     * When true, the activity that is current when the ad is shown gets finished once the ad
     * closes or fails to show. onActivityStarted also stops replacing currentActivity, so that
     * same activity stays the target.
     */
    public static boolean finishActivityOnClose = false;
    /**
     * Set to "1" by loadAd when it sends a request; that is the only value this class writes.
     */
    public static String loadStatus = "0";

    public AdsAppOpenClass(MyApplicationClass application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns "0", meaning no usable id, in three cases: the config is missing or its app-open id
     * is null or "0"; the key is "0"; or the lookup gives null or "0". For example, key "0"
     * returns "0" without any lookup. adId must be non-null whenever the config has an id, because
     * equals is called on it.
     */
    public static String resolveAdId(String adId) {
        if (AdsConfig.getConfig() == null || AdsConfig.getConfig().appOpenId == null || AdsConfig.getConfig().appOpenId.equals("0")) {
            return "0";
        } else if (adId.equals("0")) {
            return "0";
        } else {
            String resolved = AdConfigHelper.lookupAdId(adId);
            return (resolved != null && !resolved.equals("0")) ? resolved : "0";
        }
    }

    /**
     * Builds a transparent, full-screen dialog on currentActivity but does not show it; the caller
     * decides when to show it. The callbacks in showAd dismiss it if it exists. currentActivity
     * must be non-null here.
     */
    public static void createProgressDialog() {
        progressDialog = new Dialog(currentActivity);
        progressDialog.setContentView(R.layout.appopen_progress_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Key drawn by the most recent loadAd attempt. It is updated even when the key resolves to "0"
     * and no request goes out.
     */
    public static String lastAdKey = "0";

    /**
     * Draws the next key and resolves it. A "0" result sends nothing and leaves loadingAd false,
     * so a later call can try again. Requests are for portrait orientation, and the result goes to
     * AppOpenLoadCallback.
     */
    public static void loadAd() {
        if (loadingAd || appOpenAd != null) {
        } else {
            lastAdKey = AdConfigHelper.nextAdKey();
            String adId = resolveAdId(lastAdKey);
            if (adId.equals("0")) {
            } else {
                loadStatus = "1";
                loadingAd = true;
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(currentActivity, adId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenLoadCallback());
            }
        }
    }

    public static void showAd() {
        // Shows the ad only while the process lifecycle is at least STARTED, that is, while some
        // activity is visible. Otherwise the else branch does the same cleanup as a failed show
        // but leaves appOpenAd untouched, so the cached ad stays for a later call.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                final public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Cleared before loadAd runs, because loadAd does nothing while an ad is still
                    // cached.
                    appOpenAd = null;
                    showingAd = false;
                    if (currentActivity != null && finishActivityOnClose) {
                        currentActivity.finish();
                        finishActivityOnClose = false;
                    }
                    loadAd();
                }

                @Override
                final public void onAdFailedToShowFullScreenContent(AdError adError) {
                     super.onAdFailedToShowFullScreenContent(adError);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    adError.getMessage();
                    appOpenAd = null;
                    showingAd = false;
                    if (currentActivity != null && finishActivityOnClose) {
                        currentActivity.finish();
                        finishActivityOnClose = false;
                    }
                    loadAd();
                }

                @Override
                final public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }

                @Override
                final public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                final public void onAdImpression() {
                    super.onAdImpression();
                }
            });

            // Marked as showing before show() runs, so the flag is already true when the
            // full-screen content appears.
            showingAd = true;
            appOpenAd.show(currentActivity);
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            showingAd = false;
            if (currentActivity != null && finishActivityOnClose) {
                currentActivity.finish();
                finishActivityOnClose = false;
            }
        }
    }

    @Override
    final public void onActivityCreated(Activity activity, Bundle bundle) {
        // resets the flag when the launcher activity is created
        String currentActivityName = activity.getClass().getSimpleName();
        // Compares the created activity's simple class name with the simple name of this package's
        // launcher activity. This needs the package to have a launcher intent; otherwise intent is
        // null and getComponent throws.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        ComponentName componentName = intent.getComponent();
        String launchActivityClassName = componentName.getClassName();
        // Keeps only the text after the last dot, so "a.b.SplashActivity" becomes
        // "SplashActivity".
        launchActivityClassName = launchActivityClassName.substring(launchActivityClassName.lastIndexOf('.') + 1);
        if (currentActivityName.equals(launchActivityClassName)) {
            NetworkChecker.checkOnReturn = false;
        }
    }

    @Override
    final public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // ProcessLifecycleOwner sends ON_START when the first activity of the process starts. The
        // check then runs only if a pause set checkOnReturn and the splash activity is already
        // destroyed. SplashActivity.instance must be set by then.
        if (event == Lifecycle.Event.ON_START) {
            if (SplashActivity.instance.isDestroyed() && NetworkChecker.checkOnReturn) {
                if (currentActivity != null) {
                    NetworkChecker.checkNetworkAndShowAd(currentActivity, null);
                }
            }
        }
    }


    @Override
    final public void onActivityStarted(Activity activity) {
        // While an ad is set to finish its activity on close, later activities do not replace the
        // one that will be finished.
        if (!finishActivityOnClose) {
            currentActivity = activity;
        }
    }

    @Override
    final public void onActivityResumed(Activity activity) {
    }

    @Override
    final public void onActivityPaused(Activity activity) {
        // Each pause closes an open proxy dialog and sets checkOnReturn, so the next process
        // ON_START checks again. If a proxy was found, the whole task is finished.
        if (NetworkChecker.proxyDialog != null) {
            if (NetworkChecker.proxyDialog.isShowing()) {
                NetworkChecker.proxyDialog.dismiss();
            }
        }
        NetworkChecker.checkOnReturn = true;
        if (NetworkChecker.proxyFound) {
            activity.finishAffinity();
        }
    }

    @Override
    final public void onActivityDestroyed(Activity activity) {

    }

    @Override
    final public void onActivityStopped(Activity activity) {

    }

    @Override
    final public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

}

/*
 * Checks connectivity and, on a connected network, whether a proxy is set through a PAC URL or a
 * host. With a proxy it shows a non-cancelable dialog on the activity; otherwise it either passes
 * callback.outer to AdsConstantClass.checkNetworkAndDevice or shows or loads an app-open ad.
 * proxyFound and proxyDialog are static and overwritten on each proxy check. With no connection
 * hasProxy stays false, so the non-proxy branches also run offline.
 */
package app.adsloader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;
import com.obdero.Ads.AdsActivity.SplashActivity;
import com.obdero.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;
import com.obdero.Ads.AdsOther.AdsConstantClass;

public final class NetworkChecker {
    public static Dialog proxyDialog;
    public static boolean proxyFound;
    public static boolean checkOnReturn;

    public static void checkNetworkAndShowAd(Activity activity, SplashActivity.Callback callback) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }

        boolean hasProxy = false;
        // cm is non-null here, because isConnected can only be true when cm was found.
        if (isConnected) {
            ProxyInfo proxy = cm.getDefaultProxy();
            // A PAC file URL counts as a proxy even when no host is set.
            if (proxy != null && proxy.getPacFileUrl() != null) {
                hasProxy = true;
            } else if (proxy == null || proxy.getHost() == null) {
                hasProxy = false;
            } else {
                // Host and port are read but not kept; only the presence of a host matters.
                proxy.getHost();
                proxy.getPort();
                hasProxy = true;
            }
        }

        // proxyFound mirrors the proxy result, not connectivity.
        proxyFound = hasProxy;

        if (hasProxy) {
            try {
                // The activity state is checked before building the dialog and again right before
                // show, since it can finish in between.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    proxyDialog = new Dialog(activity);
                    proxyDialog.setContentView(R.layout.responsenull_dialog);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(proxyDialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    proxyDialog.getWindow().setAttributes(layoutParams);
                    LinearLayout liConfirm = proxyDialog.findViewById(R.id.li_confirm);
                    // Not cancelable, so back and outside taps do not close it; only li_confirm
                    // reacts.
                    proxyDialog.setCancelable(false);
                    liConfirm.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.a.l_2(activity, 3));
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        proxyDialog.show();
                    }
                }
            } catch (NullPointerException e) {
                e.getMessage();
            }
        } else if (callback != null) {
            // A non-null callback takes precedence over any app-open handling.
            AdsConstantClass.checkNetworkAndDevice(callback.outer);
        } else if (AdsAppOpenClass.showingAd) {
            // An app-open ad is already on screen; nothing more to do.
        } else {
            // A loaded app-open ad is shown behind a progress dialog; with none loaded, loading
            // starts and nothing is shown now.
            boolean hasCachedAd = AdsAppOpenClass.appOpenAd != null;
            if (!hasCachedAd) {
                AdsAppOpenClass.loadAd();
            } else {
                AdsAppOpenClass.createProgressDialog();
                Dialog progressDialog = AdsAppOpenClass.progressDialog;
                if (progressDialog != null) {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
                AdsAppOpenClass.showAd();
            }
        }
    }
}

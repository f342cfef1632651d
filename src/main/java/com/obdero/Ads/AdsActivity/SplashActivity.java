/*
 * Start-up screen. It loads the native library, registers the launcher for the update flow, and
 * hands itself to NetworkChecker. checkVersionUpdate chooses a path by updateType and, when
 * start-up may go on, calls loadAds. loadAds either starts a loader ad or calls navigateNext, then
 * starts the other ad formats according to their config flags. instance and updateLauncher are
 * static and hold the latest splash and its launcher. checkVersionUpdate and loadAds read
 * AdsConfig.getConfig() before any null check, so the config must be loaded before either one
 * runs.
 */
package com.obdero.Ads.AdsActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;
import com.obdero.Activity.BaseActivity;
import com.obdero.Activity.FeatureActivity;
import com.obdero.Activity.LanguageActivity;
import com.obdero.Activity.MainActivity;
import com.obdero.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;
import com.obdero.Ads.AdsOther.AdsConstantClass;

import adconfig.AdConfigHelper;
import adformatfour.AdFormatFourLoader;
import adformatone.AdFormatOneLoader;
import adformatthree.AdFormatThreeLoader;
import adformattwo.AdFormatTwoLoader;
import adloader.AdFetchTask;
import adloader.AdLoader;
import appad.AppAdLoader;
import banner.BannerAdLoader;
import app.ads.InterstitialAdManager;
import nativead.NativeAdLoader;
import rewarded.RewardedAdLoader;
import app.adsloader.AdHelper;
import app.adsloader.AdsConfig;
import app.adsloader.AppState;
import app.adsloader.DismissAndSplashClickListener;
import app.adsloader.NetworkChecker;
import app.adsloader.PrefsUtil;
import app.adsloader.RedirectClickListener;

public class SplashActivity extends BaseActivity {
    static {
        // Runs once, when the class is first loaded and before any instance exists; if the library
        // cannot be found, loading the class fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    public static SplashActivity instance;
    public static ActivityResultLauncher<IntentSenderRequest> updateLauncher;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        instance = this;

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it sits in onCreate.
        updateLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> {
                    // The update flow was cancelled, so ask again
                    if (result.getResultCode() == RESULT_CANCELED) {
                        // The dialog cannot be dismissed by back or an outside touch, so its
                        // Update button, which retries through InternetRetryListener, is the only
                        // way forward.
                        Dialog dialog = new Dialog(SplashActivity.this);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setContentView(R.layout.app_update_dialog);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        TextView update = dialog.findViewById(R.id.TV_Update);
                        update.setOnClickListener(new InternetRetryListener(SplashActivity.this));
                        dialog.show();
                    }
                }
        );
        // Start-up continues in NetworkChecker, which gets a Callback holding this activity.
        NetworkChecker.checkNetworkAndShowAd(this, new Callback(this));
    }

    /**
     * Hands this splash to the start-up gate (AdsConstantClass.checkNetworkAndDevice).
     */
    public static final class Callback {
        public final SplashActivity outer;

        public Callback(SplashActivity outer) {
            this.outer = outer;
        }
    }

    public final void navigateNext() {
        // A nonzero appListFlag sends the user to AdsAppListActivity first, and its Next button
        // applies the same routing as the branch below.
        if (AdsConfig.getConfig().appListFlag == 0) {
            Intent intent;
            SharedPreferences pref = getSharedPreferences("My Prefrence", MODE_PRIVATE);
            String langCode = pref.getString("langCode", "");

            if (langCode.equals("")) {
                intent = new Intent(SplashActivity.this, LanguageActivity.class);
                AdHelper.openScreen(SplashActivity.this, intent, true);
            } else if (AdsConfig.getConfig() != null && AdsConfig.getConfig().startMode != null && AdsConfig.getConfig().startMode == 0) {
                intent = new Intent(SplashActivity.this, FeatureActivity.class);
                AdHelper.openScreen(SplashActivity.this, intent, true);
            } else if (AdsConfig.getConfig() != null && AdsConfig.getConfig().startMode != null && AdsConfig.getConfig().startMode == 1) {
                if (!PrefsUtil.getSharedBoolean(SplashActivity.this, "isNotFirst", false)) {
                    intent = new Intent(SplashActivity.this, FeatureActivity.class);
                    AdHelper.openScreen(SplashActivity.this, intent, true);
                } else {
                    intent = new Intent(SplashActivity.this, MainActivity.class);
                    AdHelper.openScreen(SplashActivity.this, intent, true);
                }
            } else {
                intent = new Intent(SplashActivity.this, MainActivity.class);
                AdHelper.openScreen(SplashActivity.this, intent, true);
            }
        } else {
            Intent intent = new Intent(SplashActivity.this, AdsAppListActivity.class);
            AdHelper.openScreen(SplashActivity.this, intent, true);
        }
    }

    public final void loadAds() {
        // The routing call is skipped only when a usable loader key is found; after that, moving
        // on depends on AdLoader or AdFetchTask. Every other branch calls navigateNext directly.
        if (AdsConfig.getConfig().adKey != null && !AdsConfig.getConfig().adKey.equals("0") && AdsConfig.getConfig().adLoaderFlag != null && AdsConfig.getConfig().adLoaderFlag == 1) {
            if (AdsConfig.getConfig() != null && AdsConfig.getConfig().adKey != null && !AdsConfig.getConfig().adKey.equals("0")) {
                AdLoader.adId = AdConfigHelper.getLoaderId();
                if (AdLoader.adId.equals("0")) {
                    navigateNext();
                } else {
                    // An id of "0" means no ad is configured, so go straight on
                    String loaderKey = AdConfigHelper.lookupId(AdLoader.adId);
                    if (loaderKey != null && !loaderKey.equals("0")) {
                        // loadOnCurrentThread picks between loading on this thread, after setting
                        // enabled to "1", and handing the key to AdFetchTask through its start().
                        if (AdsConstantClass.loadOnCurrentThread) {
                            AdLoader.enabled = "1";
                            AdLoader.load(SplashActivity.this, loaderKey);
                        } else {
                            new AdFetchTask(SplashActivity.this, loaderKey).start();
                        }
                    } else {
                        navigateNext();
                    }
                }
            } else {
                navigateNext();
            }
        } else {
            navigateNext();
        }

        // This block and the ones after it run whichever routing branch was taken above.
        if (AdsConfig.getConfig().appAdFlag != null) {
            if (AdsConfig.getConfig().appAdFlag.equals("1")) {
                BannerAdLoader.load(SplashActivity.this);
                if (AdsConstantClass.isNetworkConnected(SplashActivity.this) && AdsConfig.getConfig() != null && AdsConfig.getConfig().appAdFrequency != null && AdsConfig.getConfig().appAdFrequency != 0) {
                    // For example, with appAdFrequency 3 and a counter starting at 0, the counter
                    // goes 1, 2, then 3, which resets it to 0, so the banner shows on every third
                    // call. A frequency of 1 shows it every time, and 0 is excluded by the guard.
                    AdConfigHelper.bannerCounter++;
                    if (AdConfigHelper.bannerCounter >= AdsConfig.getConfig().appAdFrequency) {
                        AdConfigHelper.bannerCounter = 0;
                    }
                    if (AdConfigHelper.bannerCounter == 0) {
                        AppAdLoader.adId = AdConfigHelper.getBannerId();
                        AppAdLoader.enabled = "1";
                        AppAdLoader.show(SplashActivity.this);
                    }
                }
                NativeAdLoader.load(SplashActivity.this);
            }
        }
        if (AdsConfig.getConfig().appOpenFlag != null) {
            if (AdsConfig.getConfig().appOpenFlag.equals("1")) {
                // All three formats test the same condition and get the same id from getOpenId.
                // The condition is checked again before each one, so getOpenCount() is read three
                // times.
                if (AdsConstantClass.isNetworkConnected(SplashActivity.this) && AdsConfig.getConfig() != null && AdsConfig.getConfig().appOpenFrequency != null && AdsConfig.getConfig().appOpenFrequency != 0 && AdConfigHelper.getOpenCount() == 0) {
                    AdFormatOneLoader.adId = AdConfigHelper.getOpenId();
                    AdFormatOneLoader.enabled = "1";
                    AdFormatOneLoader.show(SplashActivity.this);
                }
                if (AdsConstantClass.isNetworkConnected(SplashActivity.this) && AdsConfig.getConfig() != null && AdsConfig.getConfig().appOpenFrequency != null && AdsConfig.getConfig().appOpenFrequency != 0 && AdConfigHelper.getOpenCount() == 0) {
                    AdFormatTwoLoader.adId = AdConfigHelper.getOpenId();
                    AdFormatTwoLoader.enabled = "1";
                    AdFormatTwoLoader.show(SplashActivity.this);
                }
                if (AdsConstantClass.isNetworkConnected(SplashActivity.this) && AdsConfig.getConfig() != null && AdsConfig.getConfig().appOpenFrequency != null && AdsConfig.getConfig().appOpenFrequency != 0 && AdConfigHelper.getOpenCount() == 0) {
                    AdFormatThreeLoader.adId = AdConfigHelper.getOpenId();
                    AdFormatThreeLoader.enabled = "1";
                    AdFormatThreeLoader.show(SplashActivity.this);
                }
            }
        }
        if (AdsConfig.getConfig().interstitialFlag != null) {
            if (AdsConfig.getConfig().interstitialFlag.equals("1")) {
                // Rewarded loading and the interstitial chain start whenever the flag is "1", even
                // with no network; only the counted show below checks the connection.
                RewardedAdLoader.load(SplashActivity.this);
                InterstitialAdManager.startChain(SplashActivity.this);
                if (AdsConstantClass.isNetworkConnected(SplashActivity.this) && AdsConfig.getConfig() != null && AdsConfig.getConfig().interstitialFrequency != null && AdsConfig.getConfig().interstitialFrequency != 0) {
                    // This counts the same way as the banner, using interstitialFrequency; with 2,
                    // the ad shows on every second call.
                    AdConfigHelper.interstitialCounter++;
                    if (AdConfigHelper.interstitialCounter >= AdsConfig.getConfig().interstitialFrequency) {
                        AdConfigHelper.interstitialCounter = 0;
                    }
                    if (AdConfigHelper.interstitialCounter == 0) {
                        AdFormatFourLoader.adId = AdConfigHelper.getInterstitialId();
                        AdFormatFourLoader.enabled = "1";
                        AdFormatFourLoader.show(SplashActivity.this);
                    }
                }
            }
        }
        if (AdsConfig.getConfig().adKey != null && !AdsConfig.getConfig().adKey.equals("0")) {
            // A new app-open ad is requested only when none is held, so a loaded one is not
            // replaced.
            if (AdsAppOpenClass.appOpenAd == null) {
                AdsAppOpenClass.loadAd();
            }
        }
    }

    /**
     * Compares dotted version names part by part as numbers, so "1.10" is above "1.9" and "1.2.3"
     * is read. A missing part counts as 0, and a part's digits end at its first other character.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // The pattern removes everything from the first non-digit on, so "3-beta" becomes "3"
            // and "beta" becomes "", which counts as 0.
            String p = i < x.length ? x[i].replaceAll("\\D.*", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D.*", "") : "";
            // For example, "2.0.1" against "2.0": the first two parts tie, then 1 is compared with
            // the missing part read as 0, so the result is positive. A part too large for a long
            // makes parseLong throw NumberFormatException.
            int d = Long.compare(p.isEmpty() ? 0 : Long.parseLong(p), q.isEmpty() ? 0 : Long.parseLong(q));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /**
     * AppState.currentActivity is set first because each branch below, and
     * AppState.checkForUpdate, work through it, and the casts back to SplashActivity rely on it
     * being this splash.
     */
    public final void checkVersionUpdate() {
        AppState.currentActivity = SplashActivity.this;
        // An updateType other than 0, 1 or 2 only shows a toast; neither loadAds nor navigation
        // runs, so start-up stops on the splash.
        if (AdsConfig.getConfig().updateType == 1) {
            AppState.checkForUpdate();
        } else if (AdsConfig.getConfig().updateType == 2) {
            // A null or empty minVersion skips the version check.
            if (AdsConfig.getConfig().minVersion == null || AdsConfig.getConfig().minVersion.isEmpty()) {
                ((SplashActivity) AppState.currentActivity).loadAds();
            } else {
                Context context = AppState.currentActivity;
                String versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // Falling back to "0" makes the installed version lower than any minVersion
                    // with a nonzero part, so the update dialog is shown.
                    versionName = "0";
                }
                // A missing version name counts as "0" too.
                if (compareVersions(versionName == null ? "0" : versionName, AdsConfig.getConfig().minVersion) < 0) {
                    // Reached only when the installed version is lower; for example, "1.4.2"
                    // against "1.5" differs at the second part, where 4 < 5.
                    Toast.makeText(AppState.currentActivity, "Update Required", Toast.LENGTH_LONG).show();
                    Dialog dialog = new Dialog(AppState.currentActivity);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.app_update_dialog);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    TextView update = dialog.findViewById(R.id.TV_Update);
                    TextView cancel = dialog.findViewById(R.id.TV_Cancel);
                    // Cancel is made visible here. In the dialog opened after a cancelled update
                    // flow, it is left as the layout sets it.
                    cancel.setVisibility(View.VISIBLE);

                    update.setOnClickListener(new RedirectClickListener());
                    cancel.setOnClickListener(new DismissAndSplashClickListener(dialog));
                    dialog.show();
                } else {
                    ((SplashActivity) AppState.currentActivity).loadAds();
                }
            }
        } else if (AdsConfig.getConfig().updateType == 0) {
            ((SplashActivity) AppState.currentActivity).loadAds();
        } else {
            Toast.makeText(AppState.currentActivity, "oops,something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}

package adloader;

import com.obdero.Ads.AdsActivity.SplashActivity;

/**
 * Starts the splash ad from a worker thread; the load itself runs on the main thread.
 */
public final class AdFetchTask extends Thread {
    public final SplashActivity activity;
    public final String key;

    public AdFetchTask(SplashActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            AdLoader.enabled = "1";
            AdLoader.load(activity, key);
        });
    }
}

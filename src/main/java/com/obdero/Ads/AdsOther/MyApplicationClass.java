/*
 * Creates the app-open ad handler once per process; its constructor registers the instance for
 * lifecycle events, so no reference to it is kept.
 */
package com.obdero.Ads.AdsOther;

import android.app.Application;

import com.obdero.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;

public class MyApplicationClass extends Application {

    @Override
    final public void onCreate() {
        super.onCreate();

        new AdsAppOpenClass(this);
    }
}

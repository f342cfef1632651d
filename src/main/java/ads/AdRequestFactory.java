/*
 * Builds Google Mobile Ads requests from a fresh builder carrying the configured request agent and
 * an AdMob extras bundle; buildRequest then attaches the given ad string.
 */
package ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import adconfig.AdConfig;

public final class AdRequestFactory {

    public final AdConfig config;

    public AdRequestFactory(AdConfig config) {
        this.config = config;
    }

    public final AdRequest buildRequest(final String adString) {
        // Each call starts a new builder, so separate requests share only config.
        return createBuilder().setAdString(adString).build();
    }

    public final AdRequest.Builder createBuilder() {
        // AdMob network extras carrying the query info type
        Bundle extras = new Bundle();
        extras.putString("query_info_type", "requester_type_5");

        return new AdRequest.Builder()
                .setRequestAgent(config.requestAgent)
                .addNetworkExtrasBundle(AdMobAdapter.class, extras);
    }

}

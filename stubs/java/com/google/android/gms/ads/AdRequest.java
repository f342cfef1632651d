// Stand-in for the Google Mobile Ads ad request and its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    /** A unit id that cannot fill: empty or "0" (the stand-ins' no-fill rule). */
    public static boolean noFill(String unitId) {
        return unitId == null || unitId.isEmpty() || unitId.equals("0");
    }

    public static class Builder {
        public Builder setAdString(String adString) { return this; }
        public Builder setRequestAgent(String agent) { return this; }
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}

// Stand-in for the Meta Audience Network initializer (nothing to set up).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static InitSettingsBuilder buildInitSettings(Context context) { return new InitSettingsBuilder(); }

    public static class InitSettingsBuilder {
        public void initialize() {}
    }
}

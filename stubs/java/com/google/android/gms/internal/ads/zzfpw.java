// Stand-in for a Google Mobile Ads SDK internal request holding a WebView (field e).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class zzfpw {
    public WebView e;
}

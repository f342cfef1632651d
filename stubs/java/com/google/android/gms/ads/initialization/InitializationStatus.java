// Stand-in for the Google Mobile Ads init status (no adapter details).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}

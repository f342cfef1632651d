// Stand-in for a Google Mobile Ads SDK internal request queue holder (field b is its queue).
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class zzaqq {
    public final BlockingQueue<zzare> b = new LinkedBlockingQueue<>();
}

package com.google.android.gms.internal.base;

import executor.ExecutorTask;

public final class zap {
    // Shared instance handed out by zaa(); volatile so a replacement is seen by all threads.
    public static volatile ExecutorTask a = new ExecutorTask(0);

    /**
     * Returns whatever instance the shared field holds at the time of the call.
     */
    public static zam zaa() {
        return a;
    }
}

package com.zalviria.sdk;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/**
 * Device storage for a study: init keeps the application context when a study starts, and
 * hasEnoughSpace tells the storage check whether the app's files folder has the free space a study
 * needs.
 */
public class SessionInfo2 {
    private static Context appContext;

    /** Set by the component; the context from init is used while it is null. */
    Context context;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * True when at least requiredMegabytes MB are free where the SDK writes its recordings.
     */
    public boolean hasEnoughSpace(int requiredMegabytes) {
        Context ctx = context != null ? context : appContext;
        File dir = ctx != null ? ctx.getFilesDir() : android.os.Environment.getDataDirectory();
        StatFs stat = new StatFs(dir.getPath());
        return stat.getAvailableBytes() >= requiredMegabytes * 1024L * 1024L;
    }
}

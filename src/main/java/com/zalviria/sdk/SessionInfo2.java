package com.zalviria.sdk;

import android.app.Application;
import android.content.Context;
import android.os.StatFs;

import java.io.File;

/**
 * The device's storage as the storage check sees it: set up with the application when a study
 * starts, it tells whether the app's files folder has the free space (in megabytes) the study
 * needs. An injected context, when set, is used instead.
 */
public class SessionInfo2 {
    private static File filesDir;

    Context context;

    public static void init(Application application) {
        filesDir = application.getFilesDir();
    }

    public long getFreeSpace() {
        File dir = context != null ? context.getFilesDir() : filesDir;
        if (dir == null) {
            return 0L;
        }
        StatFs stat = new StatFs(dir.getPath());
        return stat.getAvailableBytes() / (1024L * 1024L);
    }

    public boolean hasEnoughSpace(int requiredMegabytes) {
        return getFreeSpace() >= requiredMegabytes;
    }
}

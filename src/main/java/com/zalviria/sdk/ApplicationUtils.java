package com.zalviria.sdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

/**
 * Facts about the host app (package, version, name, icon) and the few things the SDK asks of it:
 * open a link outside the SDK, show the end-of-study message. The coordinator calls init once with
 * the host's application; an injected context, when set, is used instead.
 */
public class ApplicationUtils {
    private static Application application;

    Context context;

    public static void init(Application app) {
        application = app;
    }

    private Context context() {
        return context != null ? context : application;
    }

    /** The host app's package name. */
    public String getClient() {
        Context c = context();
        return c != null ? c.getPackageName() : "";
    }

    /** The host app's version name, or an empty string when it can't be read. */
    public String getVersion() {
        Context c = context();
        if (c == null) {
            return "";
        }
        try {
            String name = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getApplicationName() {
        Context c = context();
        if (c == null) {
            return "";
        }
        ApplicationInfo info = c.getApplicationInfo();
        return String.valueOf(c.getPackageManager().getApplicationLabel(info));
    }

    /** The host app's icon, used as the notification's small icon. */
    public int getSmallIcon() {
        Context c = context();
        return c != null ? c.getApplicationInfo().icon : 0;
    }

    /** Opens the URL in the app the system picks for it (a browser). */
    public void openUrl(String url) {
        Context c = context();
        if (c == null || url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    public void showEndMessage(String message) {
        Context c = context();
        if (c != null && message != null && !message.isEmpty()) {
            Toast.makeText(c, message, Toast.LENGTH_LONG).show();
        }
    }
}

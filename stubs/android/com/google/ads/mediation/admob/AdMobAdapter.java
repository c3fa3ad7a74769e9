// Stand-in for the AdMob mediation adapter class (com.google.android.gms:play-services-ads, not served by
// Maven Central): requests name it to key the AdMob network extras (e.g. "rdp").
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

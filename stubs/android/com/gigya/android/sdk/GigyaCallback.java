// Stand-in for Gigya's GigyaCallback (SAP CDC / Gigya Android SDK, not served by Maven Central).
package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

public abstract class GigyaCallback<T> {
    public abstract void onSuccess(T obj);

    public abstract void onError(GigyaError error);
}

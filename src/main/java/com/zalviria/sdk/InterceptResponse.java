/*
 * Immutable pairing of the condition that was met with the URL that met it;
 * UrlCondition.checkPendingConditions passes an empty string when no single URL applies.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class InterceptResponse {
    private final ConditionModel conditionModel;
    private final String url;

    public final ConditionModel getConditionModel() {
        return this.conditionModel;
    }

    public final String getUrl() {
        return this.url;
    }

    public InterceptResponse(ConditionModel conditionModel, String url) {
        // Both arguments must be non-null; the Kotlin intrinsic throws at construction, so every
        // instance has a condition and a URL.
        Intrinsics.checkNotNullParameter(conditionModel, "conditionModel");
        Intrinsics.checkNotNullParameter(url, "url");
        this.conditionModel = conditionModel;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InterceptResponse) {
                InterceptResponse other = (InterceptResponse)o;
                if (Intrinsics.areEqual(this.conditionModel, other.conditionModel) && Intrinsics.areEqual((Object)this.url, (Object)other.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ConditionModel conditionModel = this.conditionModel;
        // Hash is 31*h(condition) + h(url); with an empty URL, whose hash is 0, it is 31 times the
        // condition's hash.
        int hash = (conditionModel != null ? conditionModel.hashCode() : 0) * 31;
        String url = this.url;
        return hash + (url != null ? url.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InterceptResponse(conditionModel=" + this.conditionModel + ", url=" + this.url + ")";
    }
}

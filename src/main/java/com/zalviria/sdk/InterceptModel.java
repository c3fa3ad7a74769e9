/*
 * Value holder for one intercept: an id, its list of condition models, and a flag that marks the
 * intercept as already fired. Equality, hashing and toString follow the shape of a data class and
 * cover all three fields.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class InterceptModel {
    private String id;
    private ArrayList<ConditionModel> conditions;
    private boolean alreadyIntercepted;

    /**
     * Returns the stored list itself, so changes made through it, or to its condition objects,
     * show up in this model.
     */
    public final ArrayList<ConditionModel> getConditions() {
        return this.conditions;
    }

    public final void setAlreadyIntercepted(boolean alreadyIntercepted) {
        this.alreadyIntercepted = alreadyIntercepted;
    }

    public final boolean isAlreadyIntercepted() {
        return this.alreadyIntercepted;
    }

    /**
     * Two models are equal when id, conditions and the already-intercepted flag all match; null
     * ids or null lists are equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InterceptModel) {
                InterceptModel other = (InterceptModel)o;
                if (Intrinsics.areEqual((Object)this.id, (Object)other.id) && Intrinsics.areEqual(this.conditions, other.conditions) && this.alreadyIntercepted == other.alreadyIntercepted) {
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
        String id = this.id;
        // Hash is (h(id)*31 + h(conditions))*31 + flag, with null parts counting as 0; a model
        // with a null id, a null list and the flag set hashes to 1. The list and the flag can
        // change, so a stored model's hash can change too.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        ArrayList<ConditionModel> conditions = this.conditions;
        hash = (hash + (conditions != null ? conditions.hashCode() : 0)) * 31;
        int alreadyInterceptedHash = this.alreadyIntercepted ? 1 : 0;
        return hash + alreadyInterceptedHash;
    }

    @Override
    public String toString() {
        return "InterceptModel(id=" + this.id + ", conditions=" + this.conditions + ", alreadyIntercepted=" + this.alreadyIntercepted + ")";
    }

    public InterceptModel(String id, ArrayList<ConditionModel> conditions) {
        this.id = id;
        this.conditions = conditions;
    }

    public final String getId() {
        return this.id;
    }
}

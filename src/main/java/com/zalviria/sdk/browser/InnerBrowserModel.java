/*
 * Mutable holder for the inner browser's start URL, a recordAllViews flag, and eight dialog texts
 * for quit confirmation and lost connection. The no-argument constructor goes through the mask
 * constructor with all ten bits set, which gives a null URL, false and empty texts. The eight text
 * setters and the main constructor reject null, but the URL may be null. equals, hashCode and
 * toString all cover the same ten fields, so equal models always hash alike.
 */
package com.zalviria.sdk.browser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * Inner browser model
 */
public final class InnerBrowserModel {

    /**
     * The only field allowed to be null; setUrl and both constructors accept null.
     */
    private String url;


    /**
     * Has a setter but no getter in this class. It is read only by equals, hashCode and toString.
     */
    private boolean recordAllViews;


    /**
     * The four confirm-quit texts have setters but no getters here. The four connection-lost texts
     * have both.
     */
    private String confirmQuitTitle;


    private String confirmQuitMessage;


    private String confirmQuitOk;


    private String confirmQuitCancel;


    private String connectionLostTitle;


    private String connectionLostMessage;


    private String connectionLostRetry;


    private String connectionLostQuit;

    public final String getUrl() {
        return this.url;
    }

    /**
     * Unlike the text setters, this one does no null check.
     */
    public final void setUrl(String value) {
        this.url = value;
    }

    public final void setRecordAllViews(boolean value) {
        this.recordAllViews = value;
    }

    public final String getConnectionLostTitle() {
        return this.connectionLostTitle;
    }

    public final void setConfirmQuitTitle(String value) {
        // A null value throws; "<set-?>" is the parameter name reported in the message.
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.confirmQuitTitle = value;
    }

    public final String getConnectionLostMessage() {
        return this.connectionLostMessage;
    }

    public final void setConfirmQuitMessage(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.confirmQuitMessage = value;
    }

    public final String getConnectionLostRetry() {
        return this.connectionLostRetry;
    }

    public final void setConfirmQuitOk(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.confirmQuitOk = value;
    }

    public final String getConnectionLostQuit() {
        return this.connectionLostQuit;
    }

    public final void setConfirmQuitCancel(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.confirmQuitCancel = value;
    }

    public final void setConnectionLostTitle(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.connectionLostTitle = value;
    }

    public final void setConnectionLostMessage(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.connectionLostMessage = value;
    }

    public final void setConnectionLostRetry(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.connectionLostRetry = value;
    }

    public final void setConnectionLostQuit(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.connectionLostQuit = value;
    }


    public InnerBrowserModel() {
        // 1023 is ten set bits, 1+2+4+...+512, so every argument is replaced by its default. For
        // example 1023 & 4 = 4, which is not 0, so confirmQuitTitle becomes "". The nulls passed
        // here therefore never reach the null checks.
        this(null, false, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * All eight texts must be non-null or the constructor throws; url may be null.
     */
    public InnerBrowserModel(String url, boolean recordAllViews, String confirmQuitTitle, String confirmQuitMessage, String confirmQuitOk, String confirmQuitCancel, String connectionLostTitle, String connectionLostMessage, String connectionLostRetry, String connectionLostQuit) {
        super();
        Intrinsics.checkParameterIsNotNull(confirmQuitTitle, "confirmQuitTitle");
        Intrinsics.checkParameterIsNotNull(confirmQuitMessage, "confirmQuitMessage");
        Intrinsics.checkParameterIsNotNull(confirmQuitOk, "confirmQuitOk");
        Intrinsics.checkParameterIsNotNull(confirmQuitCancel, "confirmQuitCancel");
        Intrinsics.checkParameterIsNotNull(connectionLostTitle, "connectionLostTitle");
        Intrinsics.checkParameterIsNotNull(connectionLostMessage, "connectionLostMessage");
        Intrinsics.checkParameterIsNotNull(connectionLostRetry, "connectionLostRetry");
        Intrinsics.checkParameterIsNotNull(connectionLostQuit, "connectionLostQuit");
        this.url = url;
        this.recordAllViews = recordAllViews;
        this.confirmQuitTitle = confirmQuitTitle;
        this.confirmQuitMessage = confirmQuitMessage;
        this.confirmQuitOk = confirmQuitOk;
        this.confirmQuitCancel = confirmQuitCancel;
        this.connectionLostTitle = connectionLostTitle;
        this.connectionLostMessage = connectionLostMessage;
        this.connectionLostRetry = connectionLostRetry;
        this.connectionLostQuit = connectionLostQuit;
    }

    // each set bit of mask replaces the matching argument by its default
    public InnerBrowserModel(String url, boolean recordAllViews, String confirmQuitTitle, String confirmQuitMessage, String confirmQuitOk, String confirmQuitCancel, String connectionLostTitle, String connectionLostMessage, String connectionLostRetry, String connectionLostQuit, int mask, DefaultConstructorMarker marker) {
        // Each bit picks the default for one argument in declaration order. For example, mask 5 is
        // 1|4, which gives a null url and an empty confirmQuitTitle, with every other argument
        // kept as passed. marker is not read; its type only sets this signature apart from the
        // ten-argument one.
        this((mask & 1) != 0 ? (String) null : url,
                (mask & 2) != 0 ? false : recordAllViews,
                (mask & 4) != 0 ? "" : confirmQuitTitle,
                (mask & 8) != 0 ? "" : confirmQuitMessage,
                (mask & 16) != 0 ? "" : confirmQuitOk,
                (mask & 32) != 0 ? "" : confirmQuitCancel,
                (mask & 64) != 0 ? "" : connectionLostTitle,
                (mask & 128) != 0 ? "" : connectionLostMessage,
                (mask & 256) != 0 ? "" : connectionLostRetry,
                (mask & 512) != 0 ? "" : connectionLostQuit);
    }

    public String toString() {
        // A null url is printed as "null".
        return "InnerBrowserModel(url=" + this.url + ", recordAllViews=" + this.recordAllViews + ", confirmQuitTitle=" + this.confirmQuitTitle + ", confirmQuitMessage=" + this.confirmQuitMessage + ", confirmQuitOk=" + this.confirmQuitOk + ", confirmQuitCancel=" + this.confirmQuitCancel + ", connectionLostTitle=" + this.connectionLostTitle + ", connectionLostMessage=" + this.connectionLostMessage + ", connectionLostRetry=" + this.connectionLostRetry + ", connectionLostQuit=" + this.connectionLostQuit + ")";
    }

    public int hashCode() {
        // At each step the field's hash is added and the total multiplied by 31, with null
        // counting as 0 and true as 1. For example, with a null url and recordAllViews true, the
        // first two steps give 0*31 = 0 and then (0+1)*31 = 31. The last field is added without a
        // final multiply.
        String urlValue = this.url;
        int result = (urlValue != null ? urlValue.hashCode() : 0) * 31;
        result = (result + (recordAllViews ? 1 : 0)) * 31;
        String field = this.confirmQuitTitle;
        result = ((field != null ? field.hashCode() : 0) + result) * 31;
        field = this.confirmQuitMessage;
        result = ((field != null ? field.hashCode() : 0) + result) * 31;
        field = this.confirmQuitOk;
        result = ((field != null ? field.hashCode() : 0) + result) * 31;
        field = this.confirmQuitCancel;
        result = ((field != null ? field.hashCode() : 0) + result) * 31;
        field = this.connectionLostTitle;
        result = ((field != null ? field.hashCode() : 0) + result) * 31;
        field = this.connectionLostMessage;
        result = ((field != null ? field.hashCode() : 0) + result) * 31;
        field = this.connectionLostRetry;
        result = ((field != null ? field.hashCode() : 0) + result) * 31;
        field = this.connectionLostQuit;
        return result + (field != null ? field.hashCode() : 0);
    }

    public boolean equals(Object other) {
        // The same reference returns true immediately. Otherwise all ten fields are compared with
        // null-aware equality. A null argument, or one of another type, gives false.
        if (this != other) {
            if (other instanceof InnerBrowserModel) {
                InnerBrowserModel model = (InnerBrowserModel) other;
                if (Intrinsics.areEqual((Object) this.url, (Object) model.url) && this.recordAllViews == model.recordAllViews && Intrinsics.areEqual((Object) this.confirmQuitTitle, (Object) model.confirmQuitTitle) && Intrinsics.areEqual((Object) this.confirmQuitMessage, (Object) model.confirmQuitMessage) && Intrinsics.areEqual((Object) this.confirmQuitOk, (Object) model.confirmQuitOk) && Intrinsics.areEqual((Object) this.confirmQuitCancel, (Object) model.confirmQuitCancel) && Intrinsics.areEqual((Object) this.connectionLostTitle, (Object) model.connectionLostTitle) && Intrinsics.areEqual((Object) this.connectionLostMessage, (Object) model.connectionLostMessage) && Intrinsics.areEqual((Object) this.connectionLostRetry, (Object) model.connectionLostRetry) && Intrinsics.areEqual((Object) this.connectionLostQuit, (Object) model.connectionLostQuit)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}

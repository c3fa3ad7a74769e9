// Stand-in for Gigya's GigyaAccount (SAP CDC / Gigya Android SDK, not served by Maven Central): the account model
// the app extends.
package com.gigya.android.sdk.account.models;

/** A signed-in account: its UID, the UID's signature and when it was signed, and the profile. */
public class GigyaAccount {
    private String UID;
    private String UIDSignature;
    private String signatureTimestamp;
    private Profile profile;

    public String getUID() {
        return UID;
    }

    public String getUIDSignature() {
        return UIDSignature;
    }

    public String getSignatureTimestamp() {
        return signatureTimestamp;
    }

    public Profile getProfile() {
        return profile;
    }

    /** Fills the account (the SDK does so from the server's answer). */
    public void setAccount(String uid, String uidSignature, String signatureTimestamp, Profile profile) {
        this.UID = uid;
        this.UIDSignature = uidSignature;
        this.signatureTimestamp = signatureTimestamp;
        this.profile = profile;
    }
}

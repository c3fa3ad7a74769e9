// Stand-in for Gigya's account Profile (SAP CDC / Gigya Android SDK, not served by Maven Central).
package com.gigya.android.sdk.account.models;

public class Profile {
    private final String email;
    private final String username;

    public Profile(String email, String username) {
        this.email = email;
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }
}

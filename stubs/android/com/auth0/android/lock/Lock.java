// Stand-in for Auth0 Lock's Lock (com.auth0.android:lock, not served by Maven Central). No Auth0 server: the
// log-in screen is LockActivity, and the credentials it hands back are built from what was typed.
package com.auth0.android.lock;

import android.content.Context;
import android.content.Intent;

import com.auth0.android.Auth0;

public class Lock {
    /** The lock whose screen is shown: LockActivity answers its callback. */
    private static Lock current;

    final Auth0 account;
    final AuthenticationCallback callback;
    final String scope;
    final boolean closable;
    final boolean labeledSubmitButton;

    private Lock(Builder builder) {
        account = builder.account;
        callback = builder.callback;
        scope = builder.scope;
        closable = builder.closable;
        labeledSubmitButton = builder.labeledSubmitButton;
    }

    public static Builder newBuilder(Auth0 account, AuthenticationCallback callback) {
        return new Builder(account, callback);
    }

    /** The intent that starts the log-in screen. */
    public Intent newIntent(Context context) {
        synchronized (Lock.class) {
            current = this;
        }
        return new Intent(context, LockActivity.class);
    }

    static synchronized Lock current() {
        return current;
    }

    public static class Builder {
        private final Auth0 account;
        private final AuthenticationCallback callback;
        private String scheme = "https";
        private String scope = "openid";
        private String databaseConnection;
        private boolean closable;
        private boolean labeledSubmitButton;
        private boolean loginAfterSignUp = true;

        private Builder(Auth0 account, AuthenticationCallback callback) {
            this.account = account;
            this.callback = callback;
        }

        public Builder withScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder closable(boolean closable) {
            this.closable = closable;
            return this;
        }

        public Builder withScope(String scope) {
            this.scope = scope;
            return this;
        }

        public Builder useLabeledSubmitButton(boolean labeled) {
            labeledSubmitButton = labeled;
            return this;
        }

        public Builder loginAfterSignUp(boolean login) {
            loginAfterSignUp = login;
            return this;
        }

        public Builder setDefaultDatabaseConnection(String name) {
            databaseConnection = name;
            return this;
        }

        public Lock build(Context context) {
            return new Lock(this);
        }
    }
}

// Stand-in for Auth0 Lock's AuthenticationCallback (com.auth0.android:lock, not served by Maven Central).
package com.auth0.android.lock;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.result.Credentials;

/** Told the result of the log-in screen: the credentials, or why there are none (e.g. it was closed). */
public abstract class AuthenticationCallback {
    public abstract void onAuthentication(Credentials credentials);

    public abstract void onError(AuthenticationException error);
}

// Stand-in for Auth0 Lock's log-in screen, LockActivity (com.auth0.android:lock, not served by Maven Central):
// a plain form taking an e-mail and a password. Submitted, it hands the Lock's callback credentials built from
// what was typed (an unsigned ID token naming the e-mail, fresh access and refresh tokens); closed, an
// "a0.authentication_canceled" error. The app's manifest must declare it.
package com.auth0.android.lock;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.result.Credentials;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class LockActivity extends Activity {
    private static final long TOKEN_LIFETIME_SECONDS = 24 * 60 * 60;

    private Lock lock;
    private EditText email;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lock = Lock.current();
        if (lock == null) {
            finish();
            return;
        }
        email = new EditText(this);
        email.setHint("E-mail");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        password = new EditText(this);
        password.setHint("Password");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button submit = new Button(this);
        submit.setText(lock.labeledSubmitButton ? "Log in" : ">");
        submit.setOnClickListener(v -> submit());
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(email);
        form.addView(password);
        form.addView(submit);
        setContentView(form);
    }

    private void submit() {
        String typedEmail = email.getText().toString().trim();
        if (!typedEmail.contains("@")) {
            email.setError("Enter an e-mail address");
            return;
        }
        if (password.getText().length() == 0) {
            password.setError("Enter a password");
            return;
        }
        Credentials credentials;
        try {
            credentials = credentialsFor(typedEmail.toLowerCase(Locale.ROOT));
        } catch (JSONException e) {
            lock.callback.onError(new AuthenticationException("a0.invalid_credentials", e.getMessage()));
            finish();
            return;
        }
        lock.callback.onAuthentication(credentials);
        finish();
    }

    private Credentials credentialsFor(String typedEmail) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        String subject = "auth0|" + UUID.nameUUIDFromBytes(typedEmail.getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        JSONObject claims = new JSONObject()
                .put("iss", lock.account.getDomainUrl())
                .put("aud", lock.account.getClientId())
                .put("sub", subject)
                .put("email", typedEmail)
                .put("name", typedEmail)
                .put("iat", now)
                .put("exp", now + TOKEN_LIFETIME_SECONDS);
        String idToken = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(claims.toString()) + ".";
        boolean offline = lock.scope.contains("offline_access");
        return new Credentials(idToken, UUID.randomUUID().toString(), "Bearer",
                offline ? UUID.randomUUID().toString() : null, new Date((now + TOKEN_LIFETIME_SECONDS) * 1000),
                lock.scope);
    }

    private static String base64Url(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @Override
    public void onBackPressed() {
        if (lock != null && lock.closable) {
            lock.callback.onError(new AuthenticationException("a0.authentication_canceled",
                    "The user closed the log-in screen."));
            super.onBackPressed();
        }
    }
}

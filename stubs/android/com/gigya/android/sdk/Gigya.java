// Stand-in for Gigya's Gigya entry point (SAP CDC / Gigya Android SDK, not served by Maven Central). No Gigya
// server: the screen-set is a plain dialog taking an e-mail and a password, and the account it logs in is
// built from what was typed (UID from the e-mail, signed with the API key).
package com.gigya.android.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.account.models.Profile;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Gigya<T extends GigyaAccount> {
    private static Application application;
    private static Activity resumedActivity;
    private static Gigya<? extends GigyaAccount> instance;

    private final Class<T> accountClass;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apiKey = "";
    private T account;

    private Gigya(Class<T> accountClass) {
        this.accountClass = accountClass;
    }

    /** Must come first: the screen-sets are shown over the app's resumed activity. */
    public static synchronized void setApplication(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @SuppressWarnings("rawtypes")
    public static synchronized Gigya getInstance() {
        if (instance == null) {
            instance = new Gigya<>(GigyaAccount.class);
        }
        return instance;
    }

    /** The instance whose accounts are of accountClass. */
    @SuppressWarnings("unchecked")
    public static synchronized <V extends GigyaAccount> Gigya<V> getInstance(Class<V> accountClass) {
        if (instance == null || instance.accountClass != accountClass) {
            instance = new Gigya<>(accountClass);
        }
        return (Gigya<V>) instance;
    }

    public void init(String apiKey) {
        this.apiKey = apiKey;
    }

    public synchronized boolean isLoggedIn() {
        return account != null;
    }

    public synchronized void logout() {
        account = null;
    }

    /** The logged-in account, or error 403005 (unauthorized user) when there is none. */
    public void getAccount(boolean invalidateCache, GigyaCallback<T> callback) {
        T current;
        synchronized (this) {
            current = account;
        }
        mainHandler.post(() -> {
            if (current != null) {
                callback.onSuccess(current);
            } else {
                callback.onError(new GigyaError(403, 403005, "Unauthorized user", "{}"));
            }
        });
    }

    /** Shows the log-in screen-set (a dialog) over the resumed activity. */
    public void showScreenSet(String screenSet, boolean fullScreen, Map<String, Object> params,
            GigyaPluginCallback<T> callback) {
        mainHandler.post(() -> {
            Activity activity = resumedActivity;
            if (activity == null) {
                callback.onError(event("error", screenSet));
                return;
            }
            callback.onBeforeScreenLoad(event("beforeScreenLoad", screenSet));
            EditText email = new EditText(activity);
            email.setHint("E-mail");
            email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            EditText password = new EditText(activity);
            password.setHint("Password");
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            LinearLayout form = new LinearLayout(activity);
            form.setOrientation(LinearLayout.VERTICAL);
            form.addView(email);
            form.addView(password);
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("Log in")
                    .setView(form)
                    .setPositiveButton("Log in", null)
                    .setNegativeButton("Cancel", (d, which) -> d.cancel())
                    .setOnCancelListener(d -> {
                        callback.onHide(event("hide", screenSet), "canceled");
                        callback.onCanceled();
                    })
                    .create();
            dialog.show();
            callback.onAfterScreenLoad(event("afterScreenLoad", screenSet));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                String typedEmail = email.getText().toString().trim();
                callback.onBeforeValidation(event("beforeValidation", screenSet));
                if (!typedEmail.contains("@")) {
                    email.setError("Enter an e-mail address");
                    return;
                }
                if (password.getText().length() == 0) {
                    password.setError("Enter a password");
                    return;
                }
                callback.onAfterValidation(event("afterValidation", screenSet));
                callback.onBeforeSubmit(event("beforeSubmit", screenSet));
                callback.onSubmit(event("submit", screenSet));
                T loggedIn = logIn(typedEmail);
                callback.onAfterSubmit(event("afterSubmit", screenSet));
                dialog.dismiss();
                callback.onLogin(loggedIn);
                callback.onHide(event("hide", screenSet), "finished");
            });
        });
    }

    private synchronized T logIn(String email) {
        try {
            String uid = UUID.nameUUIDFromBytes(email.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "");
            String timestamp = Long.toString(System.currentTimeMillis() / 1000);
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(("key:" + apiKey).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = android.util.Base64.encodeToString(
                    mac.doFinal((timestamp + "_" + uid).getBytes(StandardCharsets.UTF_8)), android.util.Base64.NO_WRAP);
            T newAccount = accountClass.getDeclaredConstructor().newInstance();
            newAccount.setAccount(uid, signature, timestamp, new Profile(email, email.substring(0, email.indexOf('@'))));
            account = newAccount;
            return newAccount;
        } catch (ReflectiveOperationException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("cannot make a " + accountClass.getName(), e);
        }
    }

    private static GigyaPluginEvent event(String name, String screenSet) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("eventName", name);
        fields.put("screenSetID", screenSet);
        return new GigyaPluginEvent(fields);
    }
}

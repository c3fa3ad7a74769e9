/*
 * Reports each article view to Piano Composer with targeting variables built from the app name,
 * article tags and login state, then reacts to the result through listeners. Most listeners only
 * log; the template listener is the one with an effect, broadcasting an OpenPayWall event on the
 * notifications bus when the user service says the user is not subscribed. Each trackMeter call
 * builds and executes a fresh Composer request.
 */
package com.bravevan.myapplication.paywall.piano_impl;

import android.content.Context;
import android.util.Log;

import com.bravevan.articles.details.PianoManger;
import com.bravevan.core.bus.AdvanceEvent;
import com.bravevan.core.bus.NotificationsBus;
import com.bravevan.core.user.UserService;
import com.bravevan.data.restructure.prefs.Prefs;

import io.piano.android.composer.Composer;
import io.piano.android.composer.ExperienceExecuteListener;
import io.piano.android.composer.MeterActiveListener;
import io.piano.android.composer.MeterExpiredListener;
import io.piano.android.composer.NonSiteListener;
import io.piano.android.composer.ShowTemplateListener;
import io.piano.android.composer.exception.ComposerExceptionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PianoMangerImpl implements PianoManger {
    private static final String TAG = "PianoMangerImpl";

    Context mContext;
    Prefs mPreferenceUtils;
    NotificationsBus mNotificationsBus;
    UserService mUserService;

    public PianoMangerImpl(Context context, Prefs preferenceUtils,
                           NotificationsBus notificationsBus, UserService userService) {
        mContext = context;
        mPreferenceUtils = preferenceUtils;
        mNotificationsBus = notificationsBus;
        mUserService = userService;
    }

    /**
     * Logs the cause's message when the exception wraps one, otherwise its own message.
     */
    private ComposerExceptionListener composerExceptionListener = exception -> Log.d(TAG, ": ComposerExceptionListener " + (exception.getCause() == null ? exception.getMessage() : exception.getCause().getMessage()));

    private ExperienceExecuteListener experienceExecuteListener = execute -> Log.d(TAG, ": ExperienceExecuteListener " + execute.eventExecutionContext.country);

    private NonSiteListener nonSiteListener = site -> Log.d(TAG, ": NonSiteListener");

    private MeterActiveListener meterActiveListener = active -> Log.d(TAG, "meterActiveListener: " + active.totalViews + "  " + active.viewsLeft);

    private MeterExpiredListener meterExpiredListener = expired -> Log.d(TAG, "MeterExpiredListener: " + expired.totalViews + "  " + expired.viewsLeft);

    /**
     * Runs when Composer asks to show a template; subscribed users get nothing beyond the log
     * line, others get the paywall event carrying the template's container selector.
     */
    private final ShowTemplateListener SHOW_TEMPLATE_LISTENER = template -> {
        Log.d(TAG, "ShowTemplateListener: " + template.containerSelector);
        if (!mUserService.isUserSubscribed()) {
            mNotificationsBus.broadcast(
                    new AdvanceEvent.OpenPayWall(template.containerSelector));
        }

    };

    @Override
    public void trackMeter(String articleUrl, String appName, List<String> tags) {
        // For appName "news" and tags ["@subscriberexclusive"] the map becomes news=1,
        // subscriber_exclusive=1, app_name=news, subex_insider=0 and logged_in=yes or no.
        Map<String, String> customVariables = new HashMap<>();
        customVariables.put(appName, "1");
        customVariables.put("subscriber_exclusive", tags.contains("@subscriberexclusive") ? "1" : "0");
        customVariables.put("app_name", appName);
        customVariables.put("subex_insider", (tags.contains("@subex-insider") ? "1" : "0"));
        customVariables.put("logged_in", checkIfLoggedIn());

        // The Piano user token from preferences is attached so Composer can recognise the user;
        // the listeners added here receive this request's results.
        new Composer(mContext, "", false)
                .url(articleUrl)
                .tags(tags)
                .customVariables(customVariables)
                .addListener(SHOW_TEMPLATE_LISTENER)
                .addListener(meterActiveListener)
                .addListener(meterExpiredListener)
                .addListener(experienceExecuteListener)
                .addListener(nonSiteListener)
                .addExceptionListener(composerExceptionListener)
                .userToken(mPreferenceUtils.getPianoToken())
                .execute();
    }

    private String checkIfLoggedIn() {
        // Login state is inferred from a non-empty stored email, not from the user service.
        return !mPreferenceUtils.getEmail().isEmpty() ? "yes" : "no";
    }

    private String isNullReturn(String returnString) {
        // Maps an empty string to "unidentified" and passes any other value through.
        return returnString.isEmpty() ? "unidentified" : returnString;
    }
}

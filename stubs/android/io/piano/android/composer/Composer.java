// Stand-in for Piano Composer 1.x's Composer (io.piano.android:composer, not served by Maven Central). No Piano
// server: execute runs a local meter (per application id) over the distinct page URLs seen in this process.
// While views are left it reports MeterActive; past the limit MeterExpired and ShowTemplate (the paywall, inline in its "paywall" container).
package io.piano.android.composer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.piano.android.composer.exception.ComposerException;
import io.piano.android.composer.exception.ComposerExceptionListener;
import io.piano.android.composer.model.ExperienceExecute;
import io.piano.android.composer.model.MeterActive;
import io.piano.android.composer.model.MeterExpired;
import io.piano.android.composer.model.ShowTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Composer {
    /** Page views the local meter allows per application id; a test or start command may change it. */
    public static volatile int meterLimit = 10;

    private static final Map<String, Set<String>> viewedUrls = new HashMap<>();

    private final String aid;
    private String url;
    private final List<String> tags = new ArrayList<>();
    private final Map<String, String> customVariables = new HashMap<>();
    private String userToken;
    private final List<EventTypeListener<?>> listeners = new ArrayList<>();
    private final List<ComposerExceptionListener> exceptionListeners = new ArrayList<>();

    public Composer(Context context, String aid, boolean sandbox) {
        this.aid = aid;
    }

    public Composer url(String url) {
        this.url = url;
        return this;
    }

    public Composer tags(Collection<String> tags) {
        this.tags.addAll(tags);
        return this;
    }

    public Composer customVariables(Map<String, String> customVariables) {
        this.customVariables.putAll(customVariables);
        return this;
    }

    public Composer userToken(String userToken) {
        this.userToken = userToken;
        return this;
    }

    public Composer addListener(EventTypeListener<?> listener) {
        listeners.add(listener);
        return this;
    }

    public Composer addExceptionListener(ComposerExceptionListener listener) {
        exceptionListeners.add(listener);
        return this;
    }

    /** Runs the experience for the page; the listeners are told on the main thread. */
    public void execute() {
        new Handler(Looper.getMainLooper()).post(this::run);
    }

    private void run() {
        if (url == null || url.isEmpty()) {
            ComposerException error = new ComposerException("no page url to execute the experience for");
            for (ComposerExceptionListener listener : exceptionListeners) {
                listener.onComposerException(error);
            }
            return;
        }
        int views;
        synchronized (viewedUrls) {
            Set<String> seen = viewedUrls.get(aid);
            if (seen == null) {
                seen = new LinkedHashSet<>();
                viewedUrls.put(aid, seen);
            }
            seen.add(url);
            views = seen.size();
        }
        int limit = meterLimit;
        dispatch(ExperienceExecuteListener.class,
                new ExperienceExecute(new ExperienceExecute.EventExecutionContext(Locale.getDefault().getCountry())));
        if (views <= limit) {
            dispatch(MeterActiveListener.class, new MeterActive(limit, limit - views));
        } else {
            dispatch(MeterExpiredListener.class, new MeterExpired(limit, 0));
            dispatch(ShowTemplateListener.class, new ShowTemplate("paywall", "paywall"));
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void dispatch(Class<? extends EventTypeListener<T>> type, T event) {
        for (EventTypeListener<?> listener : listeners) {
            if (type.isInstance(listener)) {
                ((EventTypeListener<T>) listener).onExecuted(event);
            }
        }
    }
}

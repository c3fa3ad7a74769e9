/*
 * Creates each browser object with its no-argument constructor, then runs the supplied
 * MembersInjector on it to fill its fields before returning it. The four methods share that
 * pattern and keep no state, so every call yields a new, separate instance.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.browser.BrowserDialog;
import com.zalviria.sdk.browser.BrowserSession;
import com.zalviria.sdk.browser.BrowserToolbar;

public final class BrowserModule {
    public final BrowserController provideBrowserController(MembersInjector<BrowserController> injector) {
        // A null injector fails here at once, naming the parameter, before any object is built.
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        BrowserController browserController = new BrowserController();
        // Injection comes before the return, so callers never receive a controller whose fields
        // the injector has not yet set.
        injector.injectMembers(browserController);
        return browserController;
    }

    public final BrowserDialog provideBrowserDialog(MembersInjector<BrowserDialog> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        BrowserDialog browserDialog = new BrowserDialog();
        injector.injectMembers(browserDialog);
        return browserDialog;
    }

    public final BrowserToolbar provideBrowserToolbar(MembersInjector<BrowserToolbar> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        BrowserToolbar browserToolbar = new BrowserToolbar();
        injector.injectMembers(browserToolbar);
        return browserToolbar;
    }

    public final BrowserSession provideBrowserSession(MembersInjector<BrowserSession> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        BrowserSession browserSession = new BrowserSession();
        injector.injectMembers(browserSession);
        return browserSession;
    }
}

/*
 * Supplies BrowserSession objects: get fetches a members injector, BrowserModule builds and
 * injects a new session, and the result is checked for null. create and the static provide method
 * expose the same steps, so no factory instance is needed for them.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserSession;

public final class BrowserSessionProvider implements Factory {
    private final BrowserModule module;
    private final Provider<MembersInjector<BrowserSession>> injectorProvider;

    public BrowserSessionProvider(BrowserModule module, Provider<MembersInjector<BrowserSession>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static BrowserSessionProvider create(BrowserModule module, Provider<MembersInjector<BrowserSession>> injectorProvider) {
        return new BrowserSessionProvider(module, injectorProvider);
    }

    /**
     * Rejects a null module result with a NullPointerException and the fixed message.
     */
    public static BrowserSession provideBrowserSession(BrowserModule module, MembersInjector<BrowserSession> injector) {
        return Preconditions.checkNotNull(module.provideBrowserSession(injector), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A new session is made on every call, so any sharing of one session must be arranged by the
     * caller.
     */
    public BrowserSession get() {
        return provideBrowserSession(module, this.injectorProvider.get());
    }

    public Object getAsObject() {
        return get();
    }
}

/*
 * Builds a new BrowserToolbar on each get through BrowserModule, using an injector fetched from
 * the stored provider, and refuses a null result.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserToolbar;

public final class BrowserToolbarProvider implements Factory {
    private BrowserModule module;
    private Provider<MembersInjector<BrowserToolbar>> injectorProvider;

    public BrowserToolbarProvider(BrowserModule module, Provider<MembersInjector<BrowserToolbar>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    /**
     * Callable without a factory instance, and throws NullPointerException with the message below
     * if the module returns null.
     */
    public static BrowserToolbar provideBrowserToolbar(BrowserModule module, MembersInjector<BrowserToolbar> injector) {
        return Preconditions.checkNotNull(module.provideBrowserToolbar(injector), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BrowserToolbar get() {
        return provideBrowserToolbar(module, this.injectorProvider.get());
    }

    /**
     * The same object that get returns, widened to Object.
     */
    public Object getAsObject() {
        return get();
    }
}

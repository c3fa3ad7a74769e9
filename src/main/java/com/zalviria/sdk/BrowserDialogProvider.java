/*
 * Builds a BrowserDialog on each get by passing a freshly fetched members injector to
 * BrowserModule.provideBrowserDialog and checking that the result is not null.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserDialog;

public final class BrowserDialogProvider implements Factory {
    private BrowserModule module;
    private Provider<MembersInjector<BrowserDialog>> injectorProvider;

    public BrowserDialogProvider(BrowserModule module, Provider<MembersInjector<BrowserDialog>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    /**
     * A null result from the module becomes a NullPointerException carrying the message below.
     */
    public static BrowserDialog provideBrowserDialog(BrowserModule module, MembersInjector<BrowserDialog> injector) {
        return Preconditions.checkNotNull(module.provideBrowserDialog(injector), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BrowserDialog get() {
        return provideBrowserDialog(module, this.injectorProvider.get());
    }

    /**
     * Returns the same new dialog that get builds, typed as Object.
     */
    public Object getAsObject() {
        return get();
    }
}

/*
 * Builds a BrowserController on request by fetching a members injector from the held provider and
 * handing it to BrowserModule, which creates the object and fills it. Static helpers let callers
 * build one without an instance of this factory.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.browser.BrowserController;

public final class BrowserControllerProvider implements Factory {
    private final BrowserModule module;
    private final Provider<MembersInjector<BrowserController>> injectorProvider;

    public BrowserControllerProvider(BrowserModule module, Provider<MembersInjector<BrowserController>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static BrowserControllerProvider create(BrowserModule module, Provider<MembersInjector<BrowserController>> injectorProvider) {
        return new BrowserControllerProvider(module, injectorProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null, so get never
     * hands out null.
     */
    public static BrowserController provideBrowserController(BrowserModule module, MembersInjector<BrowserController> injector) {
        return Preconditions.checkNotNull(module.provideBrowserController(injector), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call makes a new controller, and nothing is cached here.
     */
    public BrowserController get() {
        return provideBrowserController(module, this.injectorProvider.get());
    }

    public Object getAsObject() {
        return get();
    }
}

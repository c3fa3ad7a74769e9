/*
 * A factory that yields a FloatingBarModelPopulator on each get(). It fetches a MembersInjector
 * from injectorProvider and passes it to FloatingBarModule.provideFloatingBar, which builds and
 * injects the object.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.task.floatingbar.FloatingBarModelPopulator;

public final class FloatingBarProvider implements Factory {
private final FloatingBarModule module;
private final Provider<MembersInjector<FloatingBarModelPopulator>> injectorProvider;

public FloatingBarProvider(FloatingBarModule module, Provider<MembersInjector<FloatingBarModelPopulator>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
        }

public static FloatingBarProvider create(FloatingBarModule module, Provider<MembersInjector<FloatingBarModelPopulator>> injectorProvider) {
        return new FloatingBarProvider(module, injectorProvider);
        }

public static FloatingBarModelPopulator provideFloatingBar(FloatingBarModule instance, MembersInjector<FloatingBarModelPopulator> injector) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(instance.provideFloatingBar(injector), "Cannot return null from a non-@Nullable @Provides method");
        }

public FloatingBarModelPopulator get() {
        // A fresh injector is taken on every call, and the module builds a new populator each
        // time, so nothing is cached here.
        return provideFloatingBar(module, injectorProvider.get());
        }

/**
 * Delegates to get() and returns the same populator typed as Object.
 */
public Object b() {
        return get();
        }
}

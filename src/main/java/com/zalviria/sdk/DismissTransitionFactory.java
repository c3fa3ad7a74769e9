/*
 * Produces a new DismissTransition per get() call. It fetches a MembersInjector from
 * injectorProvider and delegates to PresentationModule.provideDismissTransition, which injects the
 * object and then calls its attachActivity(). Any exception raised while building propagates out
 * of get().
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DismissTransitionFactory implements Factory {
    private final PresentationModule module;
    private final Provider<MembersInjector<DismissTransition>>
            injectorProvider;

    public DismissTransitionFactory(
            PresentationModule module,
            Provider<MembersInjector<DismissTransition>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    /**
     * Static counterpart of the constructor: unlike the instance create(), it builds the factory,
     * not the transition.
     */
    public static DismissTransitionFactory create(
            PresentationModule module,
            Provider<MembersInjector<DismissTransition>> injectorProvider) {
        return new DismissTransitionFactory(module, injectorProvider);
    }

    public static DismissTransition provideDismissTransition(
            PresentationModule instance, MembersInjector<DismissTransition> injector) {
        return Preconditions.checkNotNull(
                instance.provideDismissTransition(injector),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public DismissTransition create() {
        return provideDismissTransition(module, injectorProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }
}

/*
 * Creates a RemoveContentTransition each time get() or create() runs. It obtains a fresh
 * MembersInjector from injectorProvider and delegates to
 * PresentationModule.provideRemoveContentTransition, which injects the object and then calls its
 * attachActivity(). Successive calls return distinct objects, and any exception from that attach
 * step surfaces from get().
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoveContentTransitionFactory implements Factory {

    private final PresentationModule module;
    private final Provider<MembersInjector<RemoveContentTransition>>
            injectorProvider;

    public RemoveContentTransitionFactory(
            PresentationModule module,
            Provider<MembersInjector<RemoveContentTransition>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static RemoveContentTransitionFactory create(
            PresentationModule module,
            Provider<MembersInjector<RemoveContentTransition>> injectorProvider) {
        return new RemoveContentTransitionFactory(module, injectorProvider);
    }

    /**
     * A null result from the module is turned into a NullPointerException with the message below.
     */
    public static RemoveContentTransition provideRemoveContentTransition(
            PresentationModule instance, MembersInjector<RemoveContentTransition> injector) {
        return Preconditions.checkNotNull(
                instance.provideRemoveContentTransition(injector),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public RemoveContentTransition create() {
        return provideRemoveContentTransition(module, injectorProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }
}

/*
 * Produces a new TransitionSelector for each get() or create(). The MembersInjector comes fresh
 * from injectorProvider and goes to PresentationModule.provideTransitionSelector, which builds the
 * selector and fills its members; that method calls no attachActivity(). Since nothing is cached,
 * holders of one selector must keep the reference themselves.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransitionSelectorFactory implements Factory {

    private final PresentationModule module;
    private final Provider<MembersInjector<TransitionSelector>>
            injectorProvider;

    public TransitionSelectorFactory(
            PresentationModule module,
            Provider<MembersInjector<TransitionSelector>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static TransitionSelectorFactory create(
            PresentationModule module,
            Provider<MembersInjector<TransitionSelector>> injectorProvider) {
        return new TransitionSelectorFactory(module, injectorProvider);
    }

    /**
     * A null return from the module is turned into a NullPointerException with the message below.
     */
    public static TransitionSelector provideTransitionSelector(
            PresentationModule instance, MembersInjector<TransitionSelector> injector) {
        return Preconditions.checkNotNull(
                instance.provideTransitionSelector(injector),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public TransitionSelector create() {
        return provideTransitionSelector(module, injectorProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }
}

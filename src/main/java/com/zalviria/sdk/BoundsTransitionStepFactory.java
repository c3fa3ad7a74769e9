/*
 * Builds a new BoundsTransitionStep on every get() or create(). Each call fetches a
 * MembersInjector from injectorProvider and passes it to
 * PresentationModule.provideBoundsTransitionStep, which injects the step and then calls its
 * attachActivity(). Nothing is cached, so repeated calls return distinct steps.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoundsTransitionStepFactory implements Factory {
    private final PresentationModule module;
    private final Provider<MembersInjector<BoundsTransitionStep>>
            injectorProvider;

    public BoundsTransitionStepFactory(
            PresentationModule module,
            Provider<MembersInjector<BoundsTransitionStep>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static BoundsTransitionStepFactory create(
            PresentationModule module,
            Provider<MembersInjector<BoundsTransitionStep>> injectorProvider) {
        return new BoundsTransitionStepFactory(module, injectorProvider);
    }

    /**
     * If the module returns null, checkNotNull throws NullPointerException with this message, so
     * this path never hands out null.
     */
    public static BoundsTransitionStep provideBoundsTransitionStep(
            PresentationModule instance, MembersInjector<BoundsTransitionStep> injector) {
        return Preconditions.checkNotNull(
                instance.provideBoundsTransitionStep(injector),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public BoundsTransitionStep create() {
        return provideBoundsTransitionStep(module, injectorProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }
}

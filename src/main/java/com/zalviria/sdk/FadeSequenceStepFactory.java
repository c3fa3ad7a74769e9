/*
 * Returns a fresh FadeSequenceStep on each get() or create(). The MembersInjector is taken anew
 * from injectorProvider and passed to PresentationModule.provideFadeSequenceStep, which injects
 * the step and calls attachActivity() before returning it. No instance is kept between calls.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FadeSequenceStepFactory implements Factory {

    private final PresentationModule module;
    private final Provider<MembersInjector<FadeSequenceStep>> injectorProvider;

    public FadeSequenceStepFactory(
            PresentationModule module,
            Provider<MembersInjector<FadeSequenceStep>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static FadeSequenceStepFactory create(
            PresentationModule module,
            Provider<MembersInjector<FadeSequenceStep>> injectorProvider) {
        return new FadeSequenceStepFactory(module, injectorProvider);
    }

    /**
     * A null result from the module becomes a NullPointerException with the message below instead
     * of being returned.
     */
    public static FadeSequenceStep provideFadeSequenceStep(
            PresentationModule instance, MembersInjector<FadeSequenceStep> injector) {
        return Preconditions.checkNotNull(
                instance.provideFadeSequenceStep(injector),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public FadeSequenceStep create() {
        return provideFadeSequenceStep(module, injectorProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }
}

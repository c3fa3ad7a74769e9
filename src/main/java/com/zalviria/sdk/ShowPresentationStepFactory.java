/*
 * Returns a new ShowPresentationStep on every get() or create(). It takes a MembersInjector fresh
 * from injectorProvider and delegates to PresentationModule.provideShowPresentationStep, which
 * injects the step and then calls attachActivity() on it. No step is retained between calls, and
 * any exception during attachment propagates to the caller.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShowPresentationStepFactory implements Factory {
    private final PresentationModule module;
    private final Provider<MembersInjector<ShowPresentationStep>>
            injectorProvider;

    public ShowPresentationStepFactory(
            PresentationModule module,
            Provider<MembersInjector<ShowPresentationStep>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static ShowPresentationStepFactory create(
            PresentationModule module,
            Provider<MembersInjector<ShowPresentationStep>> injectorProvider) {
        return new ShowPresentationStepFactory(module, injectorProvider);
    }

    /**
     * checkNotNull throws NullPointerException with this message if the module returns null.
     */
    public static ShowPresentationStep provideShowPresentationStep(
            PresentationModule instance, MembersInjector<ShowPresentationStep> injector) {
        return Preconditions.checkNotNull(
                instance.provideShowPresentationStep(injector),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public ShowPresentationStep create() {
        return provideShowPresentationStep(module, injectorProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }
}

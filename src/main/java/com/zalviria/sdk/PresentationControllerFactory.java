/*
 * Creates a new PresentationController on every get() or create(). It pulls a MembersInjector from
 * injectorProvider and passes it to PresentationModule.providePresentationManager, which
 * constructs the controller and injects its members; unlike the step providers, that method calls
 * no attachActivity(). Nothing is cached, so each call yields a separate controller.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.presentation.PresentationController;

public final class PresentationControllerFactory implements Factory {

    private final PresentationModule module;
    private final Provider<MembersInjector<PresentationController>> injectorProvider;

    public PresentationControllerFactory(
            PresentationModule module,
            Provider<MembersInjector<PresentationController>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static PresentationControllerFactory create(
            PresentationModule module,
            Provider<MembersInjector<PresentationController>> injectorProvider) {
        return new PresentationControllerFactory(module, injectorProvider);
    }

    /**
     * checkNotNull throws NullPointerException with this message if the module yields null.
     */
    public static PresentationController providePresentationManager(
            PresentationModule instance, MembersInjector<PresentationController> injector) {
        return Preconditions.checkNotNull(
                instance.providePresentationManager(injector),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public PresentationController create() {
        return providePresentationManager(module, injectorProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }
}

/*
 * Yields a new PresentationMapper per get() or create(). The MembersInjector is fetched from
 * injectorProvider on each call and handed to PresentationModule.providePresentationMapper, which
 * builds the mapper and fills its members. No instance is kept, so callers needing one shared
 * mapper must hold it themselves.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.presentation.PresentationMapper;

public final class PresentationMapperFactory implements Factory {
    private final PresentationModule module;
    private final Provider<MembersInjector<PresentationMapper>>
            injectorProvider;

    public PresentationMapperFactory(
            PresentationModule module,
            Provider<MembersInjector<PresentationMapper>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static PresentationMapperFactory create(
            PresentationModule module,
            Provider<MembersInjector<PresentationMapper>> injectorProvider) {
        return new PresentationMapperFactory(module, injectorProvider);
    }

    /**
     * Rejects a null module result with a NullPointerException carrying the message below.
     */
    public static PresentationMapper providePresentationMapper(
            PresentationModule instance, MembersInjector<PresentationMapper> injector) {
        return Preconditions.checkNotNull(
                instance.providePresentationMapper(injector),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public PresentationMapper create() {
        return providePresentationMapper(module, injectorProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }
}

/*
 * Supplies a new BoundsUtils on every get() or create(). The injector is fetched from
 * injectorProvider on each call and handed to PresentationModule.provideBoundsUtils, which
 * constructs the object and fills its members.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.presentation.BoundsUtils;

/**
 * Its module and injectorProvider are assigned in the constructor, so create() uses the values
 * given to it.
 */
public final class BoundsUtilsFactory implements Factory {

    private PresentationModule module;
    private Provider<MembersInjector<BoundsUtils>> injectorProvider;

    public BoundsUtilsFactory(PresentationModule module, Provider<MembersInjector<BoundsUtils>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    /**
     * Preconditions.checkNotNull turns a null result from the module into a NullPointerException
     * carrying the message below.
     */
    public static BoundsUtils provideBoundsUtils(
            PresentationModule instance, MembersInjector<BoundsUtils> injector) {
        return Preconditions.checkNotNull(
                instance.provideBoundsUtils(injector),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public BoundsUtils create() {
        return provideBoundsUtils(module, injectorProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }
}

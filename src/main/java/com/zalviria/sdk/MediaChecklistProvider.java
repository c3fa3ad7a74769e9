/*
 * Produces MediaCheckPresenter objects: get takes a fresh MembersInjector from its provider and
 * lets ChecklistModule build and inject the presenter, then rejects a null result. create and the
 * static provide method expose the same steps.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.checklist.media.MediaCheckPresenter;

public final class MediaChecklistProvider implements Factory {
    private final ChecklistModule module;
    private final Provider<MembersInjector<MediaCheckPresenter>> injectorProvider;

    public MediaChecklistProvider(ChecklistModule module, Provider<MembersInjector<MediaCheckPresenter>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static MediaChecklistProvider create(ChecklistModule module, Provider<MembersInjector<MediaCheckPresenter>> injectorProvider) {
        return new MediaChecklistProvider(module, injectorProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null.
     */
    public static MediaCheckPresenter provideMediaChecklist(ChecklistModule module, MembersInjector<MediaCheckPresenter> injector) {
        return Preconditions.checkNotNull(module.provideMediaChecklist(injector), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No caching, so each call yields a separate presenter.
     */
    public MediaCheckPresenter get() {
        return provideMediaChecklist(module, this.injectorProvider.get());
    }

    public Object getAsObject() {
        return get();
    }
}

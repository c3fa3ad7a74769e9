/*
 * Supplies CheckOkStep objects: each get fetches an injector, ChecklistModule constructs and
 * injects a new step, and the result is null-checked before it is returned.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.checklist.ok.CheckOkStep;

public final class OkChecklistProvider implements Factory {
    private final ChecklistModule module;
    private final Provider<MembersInjector<CheckOkStep>> injectorProvider;

    public OkChecklistProvider(ChecklistModule module, Provider<MembersInjector<CheckOkStep>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static OkChecklistProvider create(ChecklistModule module, Provider<MembersInjector<CheckOkStep>> injectorProvider) {
        return new OkChecklistProvider(module, injectorProvider);
    }

    /**
     * A null module result becomes a NullPointerException with the message below.
     */
    public static CheckOkStep provideOkChecklist(ChecklistModule module, MembersInjector<CheckOkStep> injector) {
        return Preconditions.checkNotNull(module.provideOkChecklist(injector), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call builds a new, injected step, and nothing is reused between calls.
     */
    public CheckOkStep get() {
        return provideOkChecklist(module, this.injectorProvider.get());
    }

    public Object getAsObject() {
        return get();
    }
}

/*
 * Supplies ChecklistManager objects: get pulls a MembersInjector from the stored provider and lets
 * ChecklistModule construct the manager and fill all its fields through it. The result is
 * null-checked before it is returned.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChecklistFactory implements Factory {
    private final ChecklistModule module;
    private final Provider<MembersInjector<ChecklistManager>> injectorProvider;

    public ChecklistFactory(ChecklistModule module, Provider<MembersInjector<ChecklistManager>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    /**
     * A NullPointerException with the message below replaces a null module result.
     */
    public static ChecklistManager provideChecklist(ChecklistModule module, MembersInjector<ChecklistManager> injector) {
        return Preconditions.checkNotNull(module.provideChecklist(injector), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChecklistFactory create(ChecklistModule module, Provider<MembersInjector<ChecklistManager>> injectorProvider) {
        return new ChecklistFactory(module, injectorProvider);
    }

    /**
     * Returns a new, fully injected manager on each call.
     */
    public ChecklistManager get() {
        return provideChecklist(module, this.injectorProvider.get());
    }

    public Object getAsObject() {
        return get();
    }
}

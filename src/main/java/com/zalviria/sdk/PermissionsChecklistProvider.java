/*
 * Supplies PermissionsStep objects through ChecklistModule: get pulls a MembersInjector from the
 * stored provider, the module constructs and injects a new step, and the static helper turns a
 * null result into an exception. create just wraps the constructor.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.checklist.permissions.PermissionsStep;

public final class PermissionsChecklistProvider implements Factory {
    private final ChecklistModule module;
    private final Provider<MembersInjector<PermissionsStep>> injectorProvider;

    public PermissionsChecklistProvider(ChecklistModule module, Provider<MembersInjector<PermissionsStep>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static PermissionsChecklistProvider create(ChecklistModule module, Provider<MembersInjector<PermissionsStep>> injectorProvider) {
        return new PermissionsChecklistProvider(module, injectorProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module gives back null.
     */
    public static PermissionsStep providePermissionsChecklist(ChecklistModule module, MembersInjector<PermissionsStep> injector) {
        return Preconditions.checkNotNull(module.providePermissionsChecklist(injector), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new, injected step on every call.
     */
    public PermissionsStep get() {
        return providePermissionsChecklist(module, this.injectorProvider.get());
    }

    public Object getAsObject() {
        return get();
    }
}

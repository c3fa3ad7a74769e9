/*
 * Builds a TaskElapsedTimeManager2 by passing a MembersInjector, taken from the stored provider,
 * to the stored InjectionModule's provideTaskElapsedTimeManager2. Each get() fetches the injector
 * again and calls the module again, with no caching, and a null result throws a
 * NullPointerException carrying the @Provides message.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskElapsedTimeManager2Provider implements Factory {
    private final InjectionModule module;
    /**
     * Supplies the MembersInjector handed to the module; it is queried on every get().
     */
    private final Provider<MembersInjector<TaskElapsedTimeManager2>> provider;

    public TaskElapsedTimeManager2Provider(InjectionModule injectionModule, Provider<MembersInjector<TaskElapsedTimeManager2>> provider2) {
        this.module = injectionModule;
        this.provider = provider2;
    }

    public static TaskElapsedTimeManager2Provider create(InjectionModule injectionModule, Provider<MembersInjector<TaskElapsedTimeManager2>> provider2) {
        return new TaskElapsedTimeManager2Provider(injectionModule, provider2);
    }

    /**
     * Rejects a null result from the module with a NullPointerException instead of returning it.
     */
    public static TaskElapsedTimeManager2 provideTaskElapsedTimeManager2(InjectionModule injectionModule, MembersInjector<TaskElapsedTimeManager2> taskElapsedTimeManager2MembersInjector) {
        return Preconditions.checkNotNull(injectionModule.provideTaskElapsedTimeManager2(taskElapsedTimeManager2MembersInjector), "Cannot return null from a non-@Nullable @Provides method");
    }

    public TaskElapsedTimeManager2 get() {
        return provideTaskElapsedTimeManager2(this.module, this.provider.get());
    }

    /**
     * Returns exactly what get() returns.
     */
    public Object b() {
        return get();
    }
}

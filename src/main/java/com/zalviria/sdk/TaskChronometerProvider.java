/*
 * Builds a TaskChronometer by passing a MembersInjector, taken from the stored provider, to the
 * stored InjectionModule's provideTaskChronometer. Each get() fetches the injector again and calls
 * the module again, with no caching, and a null result throws a NullPointerException carrying the
 * @Provides message.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskChronometerProvider implements Factory {
    private final InjectionModule module;
    /**
     * Supplies the MembersInjector handed to the module; it is queried on every get().
     */
    private final Provider<MembersInjector<TaskChronometer>> provider;

    public TaskChronometerProvider(InjectionModule injectionModule, Provider<MembersInjector<TaskChronometer>> provider2) {
        this.module = injectionModule;
        this.provider = provider2;
    }

    public static TaskChronometerProvider create(InjectionModule injectionModule, Provider<MembersInjector<TaskChronometer>> provider2) {
        return new TaskChronometerProvider(injectionModule, provider2);
    }

    /**
     * Rejects a null result from the module with a NullPointerException instead of returning it.
     */
    public static TaskChronometer provideTaskChronometer(InjectionModule injectionModule, MembersInjector<TaskChronometer> taskChronometerMembersInjector) {
        return Preconditions.checkNotNull(injectionModule.provideTaskChronometer(taskChronometerMembersInjector), "Cannot return null from a non-@Nullable @Provides method");
    }

    public TaskChronometer get() {
        return provideTaskChronometer(this.module, this.provider.get());
    }

    /**
     * Returns exactly what get() returns.
     */
    public Object b() {
        return get();
    }
}

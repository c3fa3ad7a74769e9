package com.zalviria.sdk;

public final class TaskChronometerProvider implements sw {
    private final InjectionModule module;
    private final tb<st<TaskChronometer>> provider;

    public TaskChronometerProvider(InjectionModule injectionModule, tb<st<TaskChronometer>> provider2) {
        this.module = injectionModule;
        this.provider = provider2;
    }

    public static TaskChronometerProvider create(InjectionModule injectionModule, tb<st<TaskChronometer>> provider2) {
        return new TaskChronometerProvider(injectionModule, provider2);
    }

    public static TaskChronometer provideTaskChronometer(InjectionModule injectionModule, st<TaskChronometer> taskChronometerMembersInjector) {
        return ta.a(injectionModule.provideTaskChronometer(taskChronometerMembersInjector), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call asks the wrapped tb for a fresh st and builds through the module again, so any
     * caching must happen in the module or a wrapping provider.
     */
    public TaskChronometer get() {
        return provideTaskChronometer(this.module, this.provider.b());
    }

    /**
     * The untyped entry point from sw; it only forwards to get().
     */
    @Override
    public Object b() {
        return get();
    }
}

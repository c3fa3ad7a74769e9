/*
 * A factory that produces a TaskModel on each get(). It takes a MembersInjector from
 * injectorProvider and passes it to TaskModelModule.create, which builds and injects the model.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskModelProvider implements Factory {
private final TaskModelModule module;
private final Provider<MembersInjector<TaskModel>> injectorProvider;

public TaskModelProvider(TaskModelModule module, Provider<MembersInjector<TaskModel>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
        }

public static TaskModel provideTaskModel(TaskModelModule instance, MembersInjector<TaskModel> injector) {
        // checkNotNull throws a NullPointerException with this message if create returns null.
        return Preconditions.checkNotNull(instance.create(injector), "Cannot return null from a non-@Nullable @Provides method");
        }

public static TaskModelProvider create(TaskModelModule module, Provider<MembersInjector<TaskModel>> injectorProvider) {
        return new TaskModelProvider(module, injectorProvider);
        }

public TaskModel get() {
        // Each call yields a newly created TaskModel, so state set on one is not seen through
        // another.
        return provideTaskModel(module, injectorProvider.get());
        }

/**
 * Delegates to get(), returning the model typed as Object.
 */
public Object b() {
        return get();
        }
}

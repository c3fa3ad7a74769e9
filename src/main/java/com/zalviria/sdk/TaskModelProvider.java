package com.zalviria.sdk;

public final class TaskModelProvider implements sw {
private final TaskModelModule module;
private final tb<st<TaskModel>> injectorProvider;

public TaskModelProvider(TaskModelModule module, tb<st<TaskModel>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
        }

public static TaskModel provideTaskModel(TaskModelModule instance, st<TaskModel> injector) {
        // The result goes through a null check carrying the standard message for @Provides methods
        // that are not @Nullable.
        return ta.a(instance.create(injector), "Cannot return null from a non-@Nullable @Provides method");
        }

public static TaskModelProvider create(TaskModelModule module, tb<st<TaskModel>> injectorProvider) {
        return new TaskModelProvider(module, injectorProvider);
        }

public TaskModel get() {
        // Each get resolves the injector and builds a new TaskModel.
        return provideTaskModel(module, injectorProvider.b());
        }

@Override
public Object b() {
        return get();
        }
}

package com.zalviria.sdk;

import com.zalviria.sdk.task.floatingbar.FloatingBarController;

/**
 * Supplies FloatingBarController despite its name, through FloatingBarModule.provideTaskBar.
 */
public final class TaskBarProvider implements sw {
private final FloatingBarModule module;
private final tb<st<FloatingBarController>> injectorProvider;

public TaskBarProvider(FloatingBarModule module, tb<st<FloatingBarController>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
        }

public static TaskBarProvider create(FloatingBarModule module, tb<st<FloatingBarController>> injectorProvider) {
        return new TaskBarProvider(module, injectorProvider);
        }

public static FloatingBarController provideTaskBar(FloatingBarModule instance, st<FloatingBarController> injector) {
        // A null result from the module fails the null check instead of being handed on.
        return ta.a(instance.provideTaskBar(injector), "Cannot return null from a non-@Nullable @Provides method");
        }

public FloatingBarController get() {
        // The injector is resolved again on every get, and each call builds a new controller.
        return provideTaskBar(module, injectorProvider.b());
        }

@Override
public Object b() {
        return get();
        }
}

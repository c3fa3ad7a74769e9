/*
 * A factory that yields a FloatingBarController on each get(). It takes a MembersInjector from
 * injectorProvider and passes it to FloatingBarModule.provideTaskBar, which builds and injects the
 * controller.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.task.floatingbar.FloatingBarController;

public final class TaskBarProvider implements Factory {
private final FloatingBarModule module;
private final Provider<MembersInjector<FloatingBarController>> injectorProvider;

public TaskBarProvider(FloatingBarModule module, Provider<MembersInjector<FloatingBarController>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
        }

public static TaskBarProvider create(FloatingBarModule module, Provider<MembersInjector<FloatingBarController>> injectorProvider) {
        return new TaskBarProvider(module, injectorProvider);
        }

public static FloatingBarController provideTaskBar(FloatingBarModule instance, MembersInjector<FloatingBarController> injector) {
        // Dagger's checkNotNull turns a null result from the module into a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(instance.provideTaskBar(injector), "Cannot return null from a non-@Nullable @Provides method");
        }

public FloatingBarController get() {
        // Each call fetches a new injector and gets a newly built controller, so repeated calls
        // return distinct instances.
        return provideTaskBar(module, injectorProvider.get());
        }

/**
 * Delegates to get(), returning the controller typed as Object.
 */
public Object b() {
        return get();
        }
}

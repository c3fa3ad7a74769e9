package com.zalviria.sdk;

import com.zalviria.sdk.task.floatingbar.FloatingBarModelPopulator;

/**
 * Supplies a new FloatingBarModelPopulator from FloatingBarModule on every get.
 */
public final class FloatingBarProvider implements sw {
private final FloatingBarModule module;
private final tb<st<FloatingBarModelPopulator>> injectorProvider;

public FloatingBarProvider(FloatingBarModule module, tb<st<FloatingBarModelPopulator>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
        }

public static FloatingBarProvider create(FloatingBarModule module, tb<st<FloatingBarModelPopulator>> injectorProvider) {
        return new FloatingBarProvider(module, injectorProvider);
        }

public static FloatingBarModelPopulator provideFloatingBar(FloatingBarModule instance, st<FloatingBarModelPopulator> injector) {
        // The null check guards a provider method that must not return null.
        return ta.a(instance.provideFloatingBar(injector), "Cannot return null from a non-@Nullable @Provides method");
        }

public FloatingBarModelPopulator get() {
        // The injector is resolved and the populator built on each call; nothing is cached.
        return provideFloatingBar(module, injectorProvider.b());
        }

@Override
public Object b() {
        return get();
        }
}

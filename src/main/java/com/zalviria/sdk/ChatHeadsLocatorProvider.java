/*
 * Produces a ChatHeadsLocator each time get is called, by pulling a members injector from the
 * stored provider and passing it, with the module, to ChatHeadModule.provideChatHeadsLocator. The
 * static methods let the same build run without holding a factory.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.chatheads.ChatHeadsLocator;

public final class ChatHeadsLocatorProvider implements Factory {
    private final ChatHeadModule module;
    private final Provider<MembersInjector<ChatHeadsLocator>> injectorProvider;

    public ChatHeadsLocatorProvider(ChatHeadModule module, Provider<MembersInjector<ChatHeadsLocator>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static ChatHeadsLocatorProvider create(ChatHeadModule module, Provider<MembersInjector<ChatHeadsLocator>> injectorProvider) {
        return new ChatHeadsLocatorProvider(module, injectorProvider);
    }

    /**
     * A null from the module raises a NullPointerException with the message below instead of being
     * returned.
     */
    public static ChatHeadsLocator provideChatHeadsLocator(ChatHeadModule module, MembersInjector<ChatHeadsLocator> injector) {
        return Preconditions.checkNotNull(module.provideChatHeadsLocator(injector), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No caching, so two calls give two separate locators.
     */
    public ChatHeadsLocator get() {
        return provideChatHeadsLocator(module, this.injectorProvider.get());
    }

    public Object getAsObject() {
        return get();
    }
}

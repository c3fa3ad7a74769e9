/*
 * Hands out ChatHeadsManager objects: get fetches an injector from the stored provider,
 * ChatHeadModule constructs and injects a new manager, and the static helper rejects null. create
 * only wraps the constructor.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.chatheads.ChatHeadsManager;

public final class ChatHeadsManagerProvider implements Factory {
    private final ChatHeadModule module;
    private final Provider<MembersInjector<ChatHeadsManager>> injectorProvider;

    public ChatHeadsManagerProvider(ChatHeadModule module, Provider<MembersInjector<ChatHeadsManager>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    public static ChatHeadsManagerProvider create(ChatHeadModule module, Provider<MembersInjector<ChatHeadsManager>> injectorProvider) {
        return new ChatHeadsManagerProvider(module, injectorProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module yields null, so callers can
     * rely on getting a non-null manager.
     */
    public static ChatHeadsManager provideChatHeadsManager(ChatHeadModule module, MembersInjector<ChatHeadsManager> injector) {
        return Preconditions.checkNotNull(module.provideChatHeadsManager(injector), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Every call builds and injects a fresh manager.
     */
    public ChatHeadsManager get() {
        return provideChatHeadsManager(module, this.injectorProvider.get());
    }

    public Object getAsObject() {
        return get();
    }
}

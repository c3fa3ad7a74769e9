/*
 * Makes ChatHeadsManager and ChatHeadsLocator objects: each method constructs a new instance, lets
 * the given MembersInjector fill its fields, then returns it. No state is kept between calls.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.chatheads.ChatHeadsLocator;
import com.zalviria.sdk.chatheads.ChatHeadsManager;

public final class ChatHeadModule {
    public final ChatHeadsManager provideChatHeadsManager(MembersInjector<ChatHeadsManager> injector) {
        // Fails at once on a null injector, naming the parameter.
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        ChatHeadsManager chatHeadsManager = new ChatHeadsManager();
        injector.injectMembers(chatHeadsManager);
        return chatHeadsManager;
    }

    public final ChatHeadsLocator provideChatHeadsLocator(MembersInjector<ChatHeadsLocator> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        ChatHeadsLocator chatHeadsLocator = new ChatHeadsLocator();
        injector.injectMembers(chatHeadsLocator);
        return chatHeadsLocator;
    }
}

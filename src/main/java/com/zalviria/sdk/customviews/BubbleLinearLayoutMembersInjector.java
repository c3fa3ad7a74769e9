/*
 * Dagger members injector: injectMembers asks the stored provider for a DeviceInfo and writes it
 * into the layout's deviceInfo field through injectProvider.
 */
package com.zalviria.sdk.customviews;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.DeviceInfo;

public final class BubbleLinearLayoutMembersInjector implements MembersInjector<BubbleLinearLayout>{
    private Provider<DeviceInfo> provider;

    public BubbleLinearLayoutMembersInjector(Provider<DeviceInfo> provider) {
        this.provider = provider;
    }

    /**
     * Static, so a caller that already holds a DeviceInfo can set the field without an injector
     * instance.
     */
    public static void injectProvider(BubbleLinearLayout instance, DeviceInfo provider) {
        instance.deviceInfo = provider;
    }

    @Override
    public void injectMembers(BubbleLinearLayout instance) {
        injectProvider(instance, provider.get());
    }
}

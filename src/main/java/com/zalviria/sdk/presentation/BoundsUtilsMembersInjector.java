/*
 * Dagger members injector for BoundsUtils. injectMembers resolves a DeviceInfo and a
 * ChatHeadsLocator from its two providers and writes them into the public fields. getTopInset
 * throws on either field while it is still null, so this must run before any top-anchored layout
 * is computed.
 */
package com.zalviria.sdk.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.chatheads.ChatHeadsLocator;

public final class BoundsUtilsMembersInjector implements MembersInjector<BoundsUtils> {
  private final Provider<DeviceInfo> deviceUtilsProvider;

  private final Provider<ChatHeadsLocator> chatHeadsLocatorProvider;

  public BoundsUtilsMembersInjector(Provider<DeviceInfo> deviceUtilsProvider, Provider<ChatHeadsLocator> chatHeadsLocatorProvider) {   
     this.deviceUtilsProvider = deviceUtilsProvider;  
     this.chatHeadsLocatorProvider = chatHeadsLocatorProvider;  
  }

  public static MembersInjector<BoundsUtils> create(Provider<DeviceInfo> deviceUtilsProvider, Provider<ChatHeadsLocator> chatHeadsLocatorProvider) {
      return new BoundsUtilsMembersInjector(deviceUtilsProvider, chatHeadsLocatorProvider);
  }

  public static void setChatHeadsLocator(BoundsUtils instance, ChatHeadsLocator chatHeadsLocator) {
    instance.chatHeadsLocator = chatHeadsLocator;
  }

  public static void setDeviceUtils(BoundsUtils instance, DeviceInfo deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  @Override
  public void injectMembers(BoundsUtils instance) {
    // The two setters write separate fields, so their order here does not matter.
    setDeviceUtils(instance, deviceUtilsProvider.get());
    setChatHeadsLocator(instance, chatHeadsLocatorProvider.get());
  }
}

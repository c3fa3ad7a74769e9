/*
 * Gives a PresentationMapper its ResourceManager and DeviceInfo from Dagger providers.
 * injectMembers() takes one value from each provider and passes it to a static inject method that
 * assigns the public field. populateModel() needs both fields set, so injection must happen before
 * it is called.
 */
package com.zalviria.sdk.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.ResourceManager;

public final class PresentationMapperMembersInjector implements MembersInjector<PresentationMapper> {
   private final Provider<ResourceManager> resourceManagerProvider;
   private final Provider<DeviceInfo> deviceUtilsProvider;


   public PresentationMapperMembersInjector(Provider<ResourceManager> resourceManagerProvider, Provider<DeviceInfo> deviceUtilsProvider) {
      this.resourceManagerProvider = resourceManagerProvider;
      this.deviceUtilsProvider = deviceUtilsProvider;
   }

   public static MembersInjector<PresentationMapper> create(Provider<ResourceManager> resourceManager, Provider<DeviceInfo> deviceUtils) {
      return new PresentationMapperMembersInjector(resourceManager, deviceUtils);
   }

   public static void injectResourceManager(PresentationMapper instance, ResourceManager resourceManager) {
      instance.resourceManager = resourceManager;
   }

   public static void injectDeviceUtils(PresentationMapper instance, DeviceInfo deviceUtils) {
      instance.deviceUtils = deviceUtils;
   }

   @Override
   public void injectMembers(PresentationMapper instance) {
      // Both fields are set before the method returns, in the order resource manager first, then
      // device info.
      injectResourceManager(instance, this.resourceManagerProvider.get());
      injectDeviceUtils(instance, this.deviceUtilsProvider.get());
   }
}

/*
 * Fills a TooltipModelMapper's two public fields from Dagger providers. injectMembers asks each
 * provider for a value on every call, the resource manager first and the device info second. The
 * static inject methods each set one field directly and need no injector instance.
 */
package com.zalviria.sdk.task.tooltip;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.ResourceManager;

public final class TooltipModelMapperInjector implements MembersInjector<TooltipModelMapper> {
	private final Provider<DeviceInfo> deviceUtilsProvider;
	private final Provider<ResourceManager> resourceManagerProvider;

	public TooltipModelMapperInjector(Provider<ResourceManager> resourceManagerProvider,
			Provider<DeviceInfo> deviceUtilsProvider) {
		super();
		this.resourceManagerProvider = resourceManagerProvider;
		this.deviceUtilsProvider = deviceUtilsProvider;
	}

	/**
	 * The factory takes its arguments in the same order as the constructor, with the resource
	 * manager provider first.
	 */
	public static MembersInjector<TooltipModelMapper> create(Provider<ResourceManager> resourceManagerProvider,
			Provider<DeviceInfo> deviceUtilsProvider) {
		return new TooltipModelMapperInjector(resourceManagerProvider,
				deviceUtilsProvider);
	}

	public static void injectDeviceUtils(TooltipModelMapper instance,
			DeviceInfo deviceUtils) {
		instance.deviceUtils = deviceUtils;
	}

	public static void injectResourceManager(TooltipModelMapper instance,
			ResourceManager resourceManager) {
		instance.resourceManager = resourceManager;
	}

	@Override
	public void injectMembers(TooltipModelMapper instance) {
		injectResourceManager(instance, resourceManagerProvider.get());
		injectDeviceUtils(instance, deviceUtilsProvider.get());
	}
}

/*
 * A Dagger members injector for MediaCheckPresenter. injectMembers assigns device info and the
 * resource manager straight from their providers and the logger as a DoubleCheck lazy. Each value
 * is written into the presenter's package-visible fields.
 */
package com.zalviria.sdk.checklist.media;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.log.Logger;

public final class MediaCheckPresenterMembersInjector implements MembersInjector<MediaCheckPresenter> {
    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * Parameter order is device info, resource manager, logger, and create uses the same order.
     */
    public MediaCheckPresenterMembersInjector(Provider<DeviceInfo> provider, Provider<ResourceManager> provider2, Provider<Logger> provider3) {
        this.deviceInfoProvider = provider;
        this.resourceManagerProvider = provider2;
        this.loggerProvider = provider3;
    }

    public static MembersInjector<MediaCheckPresenter> create(Provider<DeviceInfo> provider, Provider<ResourceManager> provider2, Provider<Logger> provider3) {
        return new MediaCheckPresenterMembersInjector(provider, provider2, provider3);
    }

    public static void injectResourceManager(MediaCheckPresenter mediaCheckPresenter, ResourceManager resourceManager) {
        mediaCheckPresenter.resourceManager = resourceManager;
    }

    public static void injectDeviceInfo(MediaCheckPresenter mediaCheckPresenter, DeviceInfo deviceInfo) {
        // The DeviceInfo goes into the presenter's renderOptions field, which the presenter passes
        // to the views it builds.
        mediaCheckPresenter.renderOptions = deviceInfo;
    }

    /**
     * The logger arrives as a Lazy and is resolved only when the presenter first logs.
     */
    public static void injectLogger(MediaCheckPresenter mediaCheckPresenter, Lazy<Logger> lazy) {
        mediaCheckPresenter.loggerSource = lazy;
    }

    @Override
    public void injectMembers(MediaCheckPresenter mediaCheckPresenter) {
        injectDeviceInfo(mediaCheckPresenter, this.deviceInfoProvider.get());
        injectResourceManager(mediaCheckPresenter, this.resourceManagerProvider.get());
        // DoubleCheck.lazy calls the logger provider at most once and caches that result for later
        // get() calls.
        injectLogger(mediaCheckPresenter, DoubleCheck.lazy(this.loggerProvider));
    }
}

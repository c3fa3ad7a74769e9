package com.zalviria.sdk.checklist.storage;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.SessionInfo2;
import com.zalviria.sdk.log.Logger;

/**
* <p>Injector的实现类，实现了Dependency Injection，分配对象依赖。</p>
*/
public final class StorageCheckStepInjector implements MembersInjector<StorageCheckStep> {
    /**
     * Providers are stored rather than resolved, so each injectMembers call fetches fresh values
     * from them.
     */
    private final Provider<DeviceInfo> providerDevice;
    private final Provider<SessionInfo2> providerSession;
    private final Provider<ResourceManager> providerStudy;
    private final Provider<Logger> providerLogger;

    /**
    * <p>添加Provider为成员变量。</p>
    *
    * @param providerDevice the {@link Provider} instance
    * @param providerSession the {@link Provider} instance
    * @param providerStudy the {@link Provider} instance
    * @param providerLogger the {@link Provider} instance
    */
    public StorageCheckStepInjector(final Provider<DeviceInfo> providerDevice, final Provider<SessionInfo2> providerSession,
            final Provider<ResourceManager> providerStudy, final Provider<Logger> providerLogger) {
        this.providerDevice = providerDevice;
        this.providerSession = providerSession;
        this.providerStudy = providerStudy;
        this.providerLogger = providerLogger;
    }

    /**
    * <p>创建一个注入程序，该程序可以注入对象。</p>
    *
    * @param providerDevice the {@link Provider} instance
    * @param providerSession the {@link Provider} instance
    * @param providerStudy the {@link Provider} instance
    * @param providerLogger the {@link Provider} instance
    * @return  {@link MembersInjector}
    */
    public static MembersInjector<StorageCheckStep> create(final Provider<DeviceInfo> providerDevice,
            final Provider<SessionInfo2> providerSession, final Provider<ResourceManager> providerStudy,
            final Provider<Logger> providerLogger) {
        // Static factory with the same arguments as the constructor; callers receive it typed as
        // the MembersInjector interface.
        return new StorageCheckStepInjector(providerDevice, providerSession, providerStudy, providerLogger);
    }

    /**
    * <p>注入studyContext字段。</p>
    *
    * @param instance the {@link StorageCheckStep} instance
    * @param studyContext the ResourceManager instance
    */
    public static void injectStudyContext(final StorageCheckStep instance, final ResourceManager studyContext) {
        // Writes the package-visible field directly; this needs the injector to sit in the same
        // package as StorageCheckStep.
        instance.studyContext = studyContext;
    }

    /**
    * <p>注入deviceInfo字段。</p>
    *
    * @param instance the {@link StorageCheckStep} instance
    * @param deviceInfo the DeviceInfo instance
    */
    public static void injectDeviceInfo(final StorageCheckStep instance, final DeviceInfo deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }

    /**
    * <p>注入session字段。</p>
    *
    * @param instance the {@link StorageCheckStep} instance
    * @param session the SessionInfo2 instance
    */
    public static void injectSession(final StorageCheckStep instance, final SessionInfo2 session) {
        instance.session = session;
    }

    /**
    * <p>注入logger字段。</p>
    *
    * @param instance the {@link StorageCheckStep} instance
    * @param logger the Lazy instance
    */
    public static void injectLogger(final StorageCheckStep instance, final Lazy<Logger> logger) {
        // The logger is passed as a Lazy wrapper, so the Logger is only obtained when the step
        // first calls get().
        instance.logger = logger;
    }

    @Override
    public void injectMembers(final StorageCheckStep instance) {
        // Device, session and study context are resolved eagerly at injection time, while the
        // logger stays deferred.
        StorageCheckStepInjector.injectDeviceInfo(instance, providerDevice.get());
        StorageCheckStepInjector.injectSession(instance, providerSession.get());
        StorageCheckStepInjector.injectStudyContext(instance, providerStudy.get());
        // DoubleCheck.lazy wraps the provider so that repeated get() calls on the same Lazy
        // return one Logger instance.
        StorageCheckStepInjector.injectLogger(instance, DoubleCheck.lazy(providerLogger));
    }
}

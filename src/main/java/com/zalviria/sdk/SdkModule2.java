/*
 * Creates SDK objects for the dependency graph. Each provider constructs a new instance, passes it
 * to the supplied MembersInjector to fill its injected fields, and then returns it. All providers
 * except provideServerConfig and provideSdkSession reject a null injector with an exception first.
 */
package com.zalviria.sdk;

import android.content.Context;
import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;

public final class SdkModule2 {

    public final ServerConfig provideServerConfig(MembersInjector<ServerConfig> injector) {
        ServerConfig config = new ServerConfig();
        injector.injectMembers(config);
        return config;
    }

    public final SdkSession provideSdkSession(MembersInjector<SdkSession> injector) {
        // The SdkSession injector sets config and deviceInfo, which the URL methods of SdkSession
        // read.
        SdkSession session = new SdkSession();
        injector.injectMembers(session);
        return session;
    }

    public final Clock2 provideClock2(MembersInjector<Clock2> injector) {
        // Fails at once with an exception when the injector is null.
        Intrinsics.checkNotNullParameter(injector, "injector");
        Clock2 target = new Clock2();
        injector.injectMembers(target);
        return target;
    }

    public final ApplicationUtils provideApplicationUtils(MembersInjector<ApplicationUtils> injector, Context context) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The context reaches it through its injector.
        ApplicationUtils target = new ApplicationUtils();
        injector.injectMembers(target);
        return target;
    }

    public final PermissionsUtils providePermissionsUtils(MembersInjector<PermissionsUtils> injector, Context context) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The context reaches it through its injector.
        PermissionsUtils target = new PermissionsUtils();
        injector.injectMembers(target);
        return target;
    }

    public final DeviceInfo provideDeviceInfo(MembersInjector<DeviceInfo> injector, Context context) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The context goes in through the constructor; DeviceInfoMembersInjector then writes the
        // context and the ApplicationUtils holder again.
        DeviceInfo target = new DeviceInfo(context);
        injector.injectMembers(target);
        return target;
    }

    public final StudyUtils provideStudyUtils(MembersInjector<StudyUtils> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        StudyUtils target = new StudyUtils();
        injector.injectMembers(target);
        return target;
    }

    public final SessionInfo2 provideSessionInfo2(MembersInjector<SessionInfo2> injector, Context context) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The context reaches it through its injector.
        SessionInfo2 target = new SessionInfo2();
        injector.injectMembers(target);
        return target;
    }

    public final FragmentTagTracker provideFragmentTagTracker(MembersInjector<FragmentTagTracker> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        FragmentTagTracker target = new FragmentTagTracker();
        injector.injectMembers(target);
        // Returns the instance only after injection, so callers get it with its fields filled.
        return target;
    }

    public final SettingsStore provideSettingsStore(MembersInjector<SettingsStore> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        SettingsStore target = new SettingsStore();
        injector.injectMembers(target);
        return target;
    }

    public final StorageInfo provideStorageInfo(MembersInjector<StorageInfo> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        StorageInfo target = new StorageInfo();
        injector.injectMembers(target);
        return target;
    }

    public final DialogHelper provideDialogHelper(MembersInjector<DialogHelper> injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        DialogHelper target = new DialogHelper();
        injector.injectMembers(target);
        return target;
    }
}

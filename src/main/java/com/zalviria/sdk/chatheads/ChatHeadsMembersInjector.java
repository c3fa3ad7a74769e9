/*
 * A Dagger members injector that fills the dependency fields of a ChatHeadsManager. injectMembers
 * takes one value from each of nine providers and passes it to a static inject method, which
 * writes the matching field of the manager directly. The record manager is the one exception: it
 * is wrapped with DoubleCheck.lazy and stored unresolved. The static inject methods can also be
 * called alone to set a single field.
 */
package com.zalviria.sdk.chatheads;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.ApplicationUtils;
import com.zalviria.sdk.CoordinatorSelector;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.RecordManager;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.log.Logger;

public final class ChatHeadsMembersInjector implements MembersInjector<ChatHeadsManager> {
    private final Provider<RecordManager> recordManagerProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<CoordinatorSelector> coordinatorSelectorProvider;

    /**
     * This provider supplies the ChatHeadsLocator that ends up in the manager's locator field.
     */
    private final Provider<ChatHeadsLocator> mediaPresenterProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<StateMachine> stateMachineProvider;

    private final Provider<ApplicationUtils> applicationUtilsProvider;

    /**
     * Parameter order is locator, resources, logger, context, utils, record manager, state
     * machine, coordinator selector, device info. This differs from the field order, and create
     * must follow it.
     */
    public ChatHeadsMembersInjector(Provider<ChatHeadsLocator> provider, Provider<ResourceManager> provider2, Provider<Logger> provider3, Provider<Context> provider4, Provider<ApplicationUtils> provider5, Provider<RecordManager> provider6, Provider<StateMachine> provider7, Provider<CoordinatorSelector> provider8, Provider<DeviceInfo> provider9) {
        this.mediaPresenterProvider = provider;
        this.resourceManagerProvider = provider2;
        this.loggerProvider = provider3;
        this.contextProvider = provider4;
        this.applicationUtilsProvider = provider5;
        this.recordManagerProvider = provider6;
        this.stateMachineProvider = provider7;
        this.coordinatorSelectorProvider = provider8;
        this.deviceInfoProvider = provider9;
    }

    /**
     * Static factory that takes the same parameter order as the constructor.
     */
    public static MembersInjector<ChatHeadsManager> create(Provider<ChatHeadsLocator> provider, Provider<ResourceManager> provider2, Provider<Logger> provider3, Provider<Context> provider4, Provider<ApplicationUtils> provider5, Provider<RecordManager> provider6, Provider<StateMachine> provider7, Provider<CoordinatorSelector> provider8, Provider<DeviceInfo> provider9) {
        return new ChatHeadsMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    public static void injectContext(ChatHeadsManager chatHeadsManager, Context context) {
        // Each inject method assigns straight into a field of the manager, overwriting any earlier
        // value without a null check.
        chatHeadsManager.appContext = context;
    }

    public static void injectCoordinatorSelector(ChatHeadsManager chatHeadsManager, CoordinatorSelector coordinatorSelector) {
        chatHeadsManager.coordinatorFactory = coordinatorSelector;
    }

    public static void injectLocator(ChatHeadsManager chatHeadsManager, ChatHeadsLocator chatHeadsLocator) {
        chatHeadsManager.locator = chatHeadsLocator;
    }

    public static void injectResourceManager(ChatHeadsManager chatHeadsManager, ResourceManager resourceManager) {
        chatHeadsManager.resourceManager = resourceManager;
    }

    public static void injectStateMachine(ChatHeadsManager chatHeadsManager, StateMachine stateMachine) {
        chatHeadsManager.stateMachine = stateMachine;
    }

    public static void injectLogger(ChatHeadsManager chatHeadsManager, Logger logger) {
        chatHeadsManager.log = logger;
    }

    public static void injectApplicationUtils(ChatHeadsManager chatHeadsManager, ApplicationUtils applicationUtils) {
        chatHeadsManager.helper = applicationUtils;
    }

    public static void injectDeviceInfo(ChatHeadsManager chatHeadsManager, DeviceInfo deviceInfo) {
        chatHeadsManager.deviceUtils = deviceInfo;
    }

    /**
     * Takes a Lazy rather than a RecordManager, so the record manager is only resolved when the
     * chat heads manager first asks for it.
     */
    public static void injectRecordManager(ChatHeadsManager chatHeadsManager, Lazy<RecordManager> lazy) {
        chatHeadsManager.recordManager = lazy;
    }

    @Override
    public void injectMembers(ChatHeadsManager chatHeadsManager) {
        // Each get() asks its provider for a value at injection time. Whether that value is new or
        // shared depends on the provider's binding.
        injectLocator(chatHeadsManager, this.mediaPresenterProvider.get());
        injectResourceManager(chatHeadsManager, this.resourceManagerProvider.get());
        injectLogger(chatHeadsManager, this.loggerProvider.get());
        injectContext(chatHeadsManager, this.contextProvider.get());
        injectApplicationUtils(chatHeadsManager, this.applicationUtilsProvider.get());
        // DoubleCheck.lazy returns a Lazy that calls the provider at most once and caches the
        // result. The record manager is therefore created on first use and reused afterwards.
        injectRecordManager(chatHeadsManager, DoubleCheck.lazy(this.recordManagerProvider));
        injectStateMachine(chatHeadsManager, this.stateMachineProvider.get());
        injectCoordinatorSelector(chatHeadsManager, this.coordinatorSelectorProvider.get());
        injectDeviceInfo(chatHeadsManager, this.deviceInfoProvider.get());
    }
}

/*
 * Fills in an AppReturnAlertPresenter's dependencies after it has been constructed. The
 * constructor or create keeps seven providers. Each injectMembers call then resolves them and
 * writes the results into the instance: the four members that every injector here sets go through
 * FieldInjector, and the three presenter-specific ones go straight into its public fields. The
 * presenter's getters throw if injectMembers has not run before they are used.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.content.Context;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

public final class AppReturnAlertMembersInjector implements MembersInjector<AppReturnAlertPresenter> {
    private final Provider<StateMachine> stateMachineProvider;

    private final Provider<ActionFactory> actionFactoryProvider;

    private final Provider<PresentationController> presentationProvider;

    private final Provider<Logger> logProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<DialogHelper> alertUtilsProvider;

    private final Provider<Context> contextProvider;

    /**
     * Only the providers are stored, not their values, so no dependency is built until
     * injectMembers runs.
     */
    public AppReturnAlertMembersInjector(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationProvider, Provider<Logger> logProvider, Provider<ResourceManager> resourceManagerProvider, Provider<DialogHelper> alertUtilsProvider, Provider<Context> contextProvider) {

        this.stateMachineProvider = stateMachineProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.presentationProvider = presentationProvider;
        this.logProvider = logProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.alertUtilsProvider = alertUtilsProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<AppReturnAlertPresenter> create(Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<PresentationController> presentationProvider, Provider<Logger> logProvider, Provider<ResourceManager> resourceManagerProvider, Provider<DialogHelper> alertUtilsProvider, Provider<Context> contextProvider) {

        return new AppReturnAlertMembersInjector(stateMachineProvider, actionFactoryProvider, presentationProvider, logProvider, resourceManagerProvider, alertUtilsProvider, contextProvider);
    }

    /**
     * These static setters assign the presenter's public fields directly, so each can also be
     * called on its own with any instance of the right type.
     */
    public static void injectContext(AppReturnAlertPresenter instance, Context context) {

        instance.context = context;
    }

    public static void injectResourceManager(AppReturnAlertPresenter instance, ResourceManager resourceManager) {

        instance.resourceManager = resourceManager;
    }

    public static void injectAlertUtils(AppReturnAlertPresenter instance, DialogHelper alertUtils) {

        instance.alertUtils = alertUtils;
    }

    @Override
    public void injectMembers(AppReturnAlertPresenter instance) {

        // The state machine is wrapped with DoubleCheck.lazy instead of being fetched. Its
        // provider is asked at most once, on the first get() of the returned Lazy, and that
        // instance is returned on every later get().
        FieldInjector.injectField(instance, DoubleCheck.lazy(stateMachineProvider));
        // The other dependencies are fetched eagerly: each get() here runs during injection, once
        // per injectMembers call.
        FieldInjector.injectField(instance, actionFactoryProvider.get());
        FieldInjector.injectField(instance, presentationProvider.get());
        FieldInjector.injectField(instance, logProvider.get());
        // The values set here are what getResourceManager and getAlertUtils return; if these calls
        // are skipped, those getters throw UninitializedPropertyAccessException.
        injectResourceManager(instance, resourceManagerProvider.get());
        injectAlertUtils(instance, alertUtilsProvider.get());
        injectContext(instance, contextProvider.get());
    }
}

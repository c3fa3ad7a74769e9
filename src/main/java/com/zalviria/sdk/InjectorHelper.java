package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

import dagger.Lazy;

/**
 * Sets a {@link BaseActionHandler} field for the handlers' members injectors; the overload is
 * picked by the value's type (state machine, action factory, presentation, logger).
 */
public final class InjectorHelper {
    private InjectorHelper() {
    }

    public static void inject(BaseActionHandler instance, Lazy<StateMachine> stateMachine) {
        BaseActionHandlerInjector.setStateMachine(instance, stateMachine);
    }

    public static void inject(BaseActionHandler instance, ActionFactory actionFactory) {
        BaseActionHandlerInjector.setActionFactory(instance, actionFactory);
    }

    public static void inject(BaseActionHandler instance, PresentationController presentationController) {
        BaseActionHandlerInjector.setPresentationController(instance, presentationController);
    }

    public static void inject(BaseActionHandler instance, Logger logger) {
        BaseActionHandlerInjector.setLogger(instance, logger);
    }
}
